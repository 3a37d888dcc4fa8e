/*
 * Wraps the photo verification activity layout, a ConstraintLayout root with a single ViewPager,
 * in a typed binding. inflate creates the root and passes it to bind, which requires the pager
 * child. If the pager is absent, bind throws a NullPointerException naming its id; otherwise it
 * returns an object holding the root and the pager.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.dorsator.app.R;

public final class PhotoVerificationViewpagerActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager verificationPager;

    private PhotoVerificationViewpagerActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager verificationPager) {
        this.rootView = rootView;
        this.verificationPager = verificationPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoVerificationViewpagerActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root takes no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoVerificationViewpagerActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that bind gets the layout root rather than parent; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.photo_verification_viewpager_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoVerificationViewpagerActivityBinding bind(@NonNull View rootView) {
        // With only one required view, the check is inline and needs no labelled block. id is kept
        // in a variable for the error message.
        int id = R.id.verificationPager;
        ViewPager verificationPager = ViewBindings.findChildViewById(rootView, id);
        if (verificationPager == null) {
            // Gives the package-qualified resource name of the pager id for the exception text.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a ConstraintLayout; any other type throws
        // ClassCastException.
        return new PhotoVerificationViewpagerActivityBinding((ConstraintLayout) rootView,
                verificationPager);
    }
}
