/*
 * Gives typed access to the layout for the start of photo verification: a LinearLayout root
 * holding a ConstraintLayout with id cl_take_selfie, an ImageView with id iv_back and two
 * TextViews, tv_last_step and tv_skip. Both inflate variants hand the new root to bind. bind
 * resolves those four ids in that order and constructs the object only when all four exist;
 * otherwise it throws a NullPointerException naming the first missing id. The resulting object
 * holds only these references and the root.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class PhotoVerificationStartFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout, not a button, so any click handling on it goes through the View listener
     * API.
     */
    @NonNull
    public final ConstraintLayout clTakeSelfie;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvLastStep;

    @NonNull
    public final TextView tvSkip;

    private PhotoVerificationStartFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clTakeSelfie, @NonNull ImageView ivBack,
            @NonNull TextView tvLastStep, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.clTakeSelfie = clTakeSelfie;
        this.ivBack = ivBack;
        this.tvLastStep = tvLastStep;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoVerificationStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false means no layout params come from a container. To get
        // them, use the three-argument overload with the container as parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoVerificationStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps LayoutInflater from returning parent. The later addView attaches
        // the root only when asked, and needs a non-null parent then.
        View root = inflater.inflate(R.layout.photo_verification_start_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoVerificationStartFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Each id assignment precedes its lookup so that the labelled block can report which
            // view failed. For example, with iv_back missing, the block exits after cl_take_selfie
            // is found and the message names iv_back.
            id = R.id.cl_take_selfie;
            ConstraintLayout clTakeSelfie = ViewBindings.findChildViewById(rootView, id);
            if (clTakeSelfie == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_last_step;
            TextView tvLastStep = ViewBindings.findChildViewById(rootView, id);
            if (tvLastStep == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            // Only reached when all four children were found; the cast requires the layout root to
            // be a LinearLayout.
            return new PhotoVerificationStartFragmentBinding((LinearLayout) rootView, clTakeSelfie,
                    ivBack, tvLastStep, tvSkip);
        }
        // Converts the failing id to its resource name for the message; an id unknown to the
        // resources would make getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
