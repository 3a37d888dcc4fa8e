package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

/**
 * Binding Class for spinner_text_bottom_dialog.xml
 */
@SuppressWarnings("unused")
public final class SpinnerTextBottomDialogBinding implements ViewBinding {
    /**
     * Holds the views of one inflated spinner_text_bottom_dialog layout. The root is the layout's
     * top-level LinearLayout, and getRoot returns that view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSpinner;

    @NonNull
    public final TextView textTv;

    /**
     * Private, so only bind creates instances. bind reaches it only after every required view was
     * found, which keeps each field non-null.
     */
    private SpinnerTextBottomDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSpinner, @NonNull TextView textTv) {
        this.rootView = rootView;
        this.ivSpinner = ivSpinner;
        this.textTv = textTv;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the binding from layout without needing to pass in a view.
     * 
     * @param inflater LayoutInflater used to inflate the layout
     * @return the binding object
     */
    @NonNull
    public static SpinnerTextBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static SpinnerTextBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params, and
        // attaching happens in the step below. When attachToParent is true, parent must be
        // non-null, or parent.addView throws.
        View root = inflater.inflate(R.layout.spinner_text_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of the given root view.
     *
     * @param rootView the root view
     * @return the SpinnerTextBottomDialogBinding object
     */
    @NonNull
    public static SpinnerTextBottomDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the most recent lookup, so after a break it names the view
        // that was not found.
        missingId: {
            id = R.id.iv_spinner;
            ImageView ivSpinner = ViewBindings.findChildViewById(rootView, id);
            if (ivSpinner == null) {
                break missingId;
            }

            id = R.id.text_tv;
            TextView textTv = ViewBindings.findChildViewById(rootView, id);
            if (textTv == null) {
                break missingId;
            }

            return new SpinnerTextBottomDialogBinding((LinearLayout) rootView, ivSpinner, textTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
