package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

/**
 * Binding Class for two_button_dialog.xml
 */
@SuppressWarnings("unused")
public final class TwoButtonDialogBinding implements ViewBinding {
    /**
     * Binding for two_button_dialog. The root is a ConstraintLayout, and the four child views are
     * required.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNegative;

    /**
     * The two buttons are typed differently: btnNegative accepts any Button, while btnPositive
     * must be an AppCompatButton or a subclass, or its lookup throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton btnPositive;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind with all four views already checked non-null.
     */
    private TwoButtonDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
            @NonNull AppCompatButton btnPositive, @NonNull TextView tvBody,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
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
    public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. When attachToParent is true, a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.two_button_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of the given root view.
     *
     * @param rootView the root view
     * @return the TwoButtonDialogBinding object
     */
    @NonNull
    public static TwoButtonDialogBinding bind(@NonNull View rootView) {
        int id;
        // Order of lookups: btn_negative, btn_positive, tv_body, tv_title. The first one absent is
        // the one reported.
        missingId: {
            id = R.id.btn_negative;
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.tv_body;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new TwoButtonDialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
                    tvBody, tvTitle);
        }
        // Throws NullPointerException rather than returning null, so callers never receive a
        // partly bound object.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
