/*
 * Maps the photo consent error dialog layout onto typed fields: a ConstraintLayout root holding
 * title and message labels, a plain negative Button and an AppCompatButton as the positive one.
 * Inflation always passes through bind. bind checks negativeButton, positiveButton, tv_message and
 * tv_title in that order and stops at the first one absent, throwing a NullPointerException that
 * names it. Beyond the root and the four views, the object holds no state.
 */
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

public final class PhotoConsentErrorDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button negativeButton;

    /**
     * Typed as AppCompatButton while negativeButton is a plain Button, so the two fields are not
     * interchangeable in code that expects one type.
     */
    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private PhotoConsentErrorDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button negativeButton, @NonNull AppCompatButton positiveButton,
            @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoConsentErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attach false, so no container layout params are applied
        // to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoConsentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that LayoutInflater returns the dialog root, not parent. addView
        // then attaches it only on request and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.photo_consent_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoConsentErrorDialogBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            // id is reassigned before each lookup so that, after a break, it names the view that
            // was missing. For example, if only tv_message is absent, both buttons are found and
            // the error names tv_message.
            id = R.id.negativeButton;
            Button negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positiveButton;
            // A view with this id but another class fails with ClassCastException at this
            // assignment, not with the missing-view error.
            AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded, so every field passed here is
            // non-null. The cast requires a ConstraintLayout root.
            return new PhotoConsentErrorDialogBinding((ConstraintLayout) rootView, negativeButton,
                    positiveButton, tvMessage, tvTitle);
        }
        // getResourceName gives the package-qualified name of the id, so the message shows which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
