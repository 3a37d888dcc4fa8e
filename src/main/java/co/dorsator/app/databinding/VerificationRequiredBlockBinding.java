package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

/**
 * Binding Class for verification_required_block.xml
 */
@SuppressWarnings("unused")
public final class VerificationRequiredBlockBinding implements ViewBinding {
    /**
     * Binding for verification_required_block. The root is a ConstraintLayout, and rootLayout
     * refers to that same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView buttonContactUs;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout llContainer;

    /**
     * Same object as rootView. findChildViewById searches only below rootView, so a lookup of the
     * root's own id would return null, and bind casts rootView instead.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button verifyBtn;

    private VerificationRequiredBlockBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView buttonContactUs, @NonNull ImageView close,
            @NonNull TextView description, @NonNull LinearLayout llContainer,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView title,
            @NonNull Button verifyBtn) {
        this.rootView = rootView;
        this.buttonContactUs = buttonContactUs;
        this.close = close;
        this.description = description;
        this.llContainer = llContainer;
        this.rootLayout = rootLayout;
        this.title = title;
        this.verifyBtn = verifyBtn;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the binding from layout without needing to pass in a view.
     * 
     * @param inflater LayoutInflater used to inflate the layout
     * @return the binding object
     */
    @NonNull
    public static VerificationRequiredBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the binding from layout and optionally attaches it to a parent view.
     * 
     * @param inflater LayoutInflater used to inflate the layout
     * @param parent the parent view
     * @param attachToParent if true, the inflated view is attached to the parent view
     * @return the binding object
     */
    @NonNull
    public static VerificationRequiredBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null. With false, the root is returned
        // unattached, with layout params taken from parent when one is given.
        View root = inflater.inflate(R.layout.verification_required_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of the given root view.
     *
     * @param rootView the root view
     * @return the VerificationRequiredBlockBinding object
     */
    @NonNull
    public static VerificationRequiredBlockBinding bind(@NonNull View rootView) {
        int id;
        // Six ids are looked up in declaration order, root_layout excepted. The first miss aborts,
        // and id then names it.
        missingId: {
            id = R.id.buttonContactUs;
            TextView buttonContactUs = ViewBindings.findChildViewById(rootView, id);
            if (buttonContactUs == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.ll_container;
            // ll_container must be a LinearLayout or a subclass. Another ViewGroup type under that
            // id throws ClassCastException here.
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // The root view itself is the root_layout view
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.verify_btn;
            Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
            if (verifyBtn == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout a second time, so the root and rootLayout
            // arguments are the same view.
            return new VerificationRequiredBlockBinding((ConstraintLayout) rootView, buttonContactUs,
                    close, description, llContainer, rootLayout, title, verifyBtn);
        }
        // Example message ending: "id/verify_btn" when only the verify button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
