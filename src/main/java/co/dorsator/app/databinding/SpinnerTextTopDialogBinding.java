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
 * Binding Class for spinner_text_top_dialog.xml
 */
@SuppressWarnings("unused")
public final class SpinnerTextTopDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * R.id.iv_spinner is shared with the bottom variant. The lookup resolves it only inside the
     * tree under rootView, so each layout gets its own view.
     */
    @NonNull
    public final ImageView ivSpinner;

    @NonNull
    public final TextView tvTitle;

    private SpinnerTextTopDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSpinner, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSpinner = ivSpinner;
        this.tvTitle = tvTitle;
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
    public static SpinnerTextTopDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static SpinnerTextTopDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.spinner_text_top_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of the given root view.
     *
     * @param rootView the root view
     * @return the SpinnerTextTopDialogBinding object
     */
    @NonNull
    public static SpinnerTextTopDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss. Only that id is reported, even
        // when later views are missing too.
        missingId: {
            id = R.id.iv_spinner;
            ImageView ivSpinner = ViewBindings.findChildViewById(rootView, id);
            if (ivSpinner == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a LinearLayout, so bind
            // expects this layout's own root view.
            return new SpinnerTextTopDialogBinding((LinearLayout) rootView, ivSpinner, tvTitle);
        }
        // getResourceName gives the full "package:type/entry" form, so a missing title is reported
        // with a name ending in "id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
