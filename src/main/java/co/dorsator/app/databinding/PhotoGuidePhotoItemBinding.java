/*
 * Binds the photo guide item layout, a ConstraintLayout holding an ImageView and an upload
 * ProgressBar, to typed final fields. Callers either inflate the layout, optionally into a parent,
 * or pass an already inflated root to bind. Both routes resolve photo_guide_item_iv and then
 * photo_upload_progress, and throw a NullPointerException naming the missing id rather than build
 * a partial object.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class PhotoGuidePhotoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView photoGuideItemIv;

    @NonNull
    public final ProgressBar photoUploadProgress;

    private PhotoGuidePhotoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView photoGuideItemIv, @NonNull ProgressBar photoUploadProgress) {
        this.rootView = rootView;
        this.photoGuideItemIv = photoGuideItemIv;
        this.photoUploadProgress = photoUploadProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind checked and cast.
        return rootView;
    }

    @NonNull
    public static PhotoGuidePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoGuidePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, with addView below. With attach true LayoutInflater would return
        // parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.photo_guide_photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoGuidePhotoItemBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.photo_guide_item_iv;
            // findChildViewById searches the root's descendants only. A null result means the
            // layout has no such child, and the break skips the later lookups.
            ImageView photoGuideItemIv = ViewBindings.findChildViewById(rootView, id);
            if (photoGuideItemIv == null) {
                break missingId;
            }

            id = R.id.photo_upload_progress;
            ProgressBar photoUploadProgress = ViewBindings.findChildViewById(rootView, id);
            if (photoUploadProgress == null) {
                break missingId;
            }

            // Both fields are known non-null here; the cast requires the layout root to be a
            // ConstraintLayout.
            return new PhotoGuidePhotoItemBinding((ConstraintLayout) rootView, photoGuideItemIv,
                    photoUploadProgress);
        }
        // id still holds the id set just before the failed lookup, so the message names exactly
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
