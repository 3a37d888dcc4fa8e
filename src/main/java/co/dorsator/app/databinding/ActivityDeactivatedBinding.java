/*
 * Binds the activity_deactivated layout, a ConstraintLayout root with two AppCompatButtons for
 * activating and logging out, to typed fields. inflate creates the tree, and bind resolves both
 * buttons by ID before constructing, throwing if either is absent.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ActivityDeactivatedBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton activateBtn;

    public final AppCompatButton logoutBtn;

    private ActivityDeactivatedBinding(ConstraintLayout rootView, AppCompatButton activateBtn,
            AppCompatButton logoutBtn) {
        this.rootView = rootView;
        this.activateBtn = activateBtn;
        this.logoutBtn = logoutBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDeactivatedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false is passed to the inflater so parent only supplies layout params. The root is added to
     * parent afterwards when attachToParent is true, which then needs a non-null parent.
     */
    public static ActivityDeactivatedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_deactivated, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * activateBtn is looked up first, so if both buttons are missing the exception names
     * activateBtn.
     */
    public static ActivityDeactivatedBinding bind(View rootView) {
        int id;
        missingId:
        {
            AppCompatButton activateBtn = ViewBindings.findChildViewById(rootView, R.id.activateBtn);
            if (activateBtn == null) {
                id = R.id.activateBtn;
                break missingId;
            }
            AppCompatButton logoutBtn = ViewBindings.findChildViewById(rootView, R.id.logoutBtn);
            if (logoutBtn == null) {
                id = R.id.logoutBtn;
                break missingId;
            }

            // The cast requires rootView to be the ConstraintLayout root of this layout; any other
            // view type throws ClassCastException.
            return new ActivityDeactivatedBinding((ConstraintLayout) rootView, activateBtn, logoutBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
