/*
 * Binds the photo capture layout: a ConstraintLayout root holding a CameraView from the
 * otaliastudios camera library and three ImageViews with ids iv_close, snapshot_selfie_iv and
 * take_photo_btn. Inflation always runs through bind. bind requires all four children, looked up
 * by id in the order camera, iv_close, snapshot_selfie_iv, take_photo_btn, and throws a
 * NullPointerException naming the first one missing. The take-photo control is typed as ImageView
 * rather than a Button, so only View-level click handling applies to it.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.otaliastudios.cameraview.CameraView;

public final class PhotoVerificationTakePhotoFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held here but not opened or configured; the binding does nothing with the camera beyond
     * storing the reference.
     */
    @NonNull
    public final CameraView camera;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView snapshotSelfieIv;

    /**
     * An ImageView acting as the capture control; give it a listener through the View API.
     */
    @NonNull
    public final ImageView takePhotoBtn;

    private PhotoVerificationTakePhotoFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CameraView camera, @NonNull ImageView ivClose,
            @NonNull ImageView snapshotSelfieIv, @NonNull ImageView takePhotoBtn) {
        this.rootView = rootView;
        this.camera = camera;
        this.ivClose = ivClose;
        this.snapshotSelfieIv = snapshotSelfieIv;
        this.takePhotoBtn = takePhotoBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoVerificationTakePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoVerificationTakePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that LayoutInflater returns the root rather than parent; addView
        // runs only on request and needs a non-null parent then.
        View root = inflater.inflate(R.layout.photo_verification_take_photo_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoVerificationTakePhotoFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.camera;
            // The lookup's generic result is assigned straight into CameraView. A different view
            // class under R.id.camera fails with ClassCastException at this assignment, not with
            // the missing-view error.
            CameraView camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.snapshot_selfie_iv;
            ImageView snapshotSelfieIv = ViewBindings.findChildViewById(rootView, id);
            if (snapshotSelfieIv == null) {
                break missingId;
            }

            // Last in the order, so it is reported only when the three views before it are all
            // present.
            id = R.id.take_photo_btn;
            ImageView takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoBtn == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast requires the layout root to
            // be a ConstraintLayout.
            return new PhotoVerificationTakePhotoFragmentBinding((ConstraintLayout) rootView, camera,
                    ivClose, snapshotSelfieIv, takePhotoBtn);
        }
        // id holds the id of the failed lookup, so the message names exactly the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
