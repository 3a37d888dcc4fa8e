/*
 * Binds the photo upload item layout to eight typed fields: nested ConstraintLayout and
 * RelativeLayout containers, two CardViews, the image, its progress bar and a delete ImageButton.
 * bind resolves seven of them by id in a fixed order and throws a NullPointerException naming the
 * first missing id. The eighth, photoUploadConstraintLayout, is not looked up at all: it is the
 * root itself. So that field and rootView point to one object, which getRoot also returns.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class PhotoUploadItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is verified non-null in bind before the constructor runs, so code using
     * these fields needs no null checks.
     */
    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final CardView photoItemCv;

    @NonNull
    public final CardView photoItemOutlineCardview;

    /**
     * Same object as rootView; public access to the root under this name, alongside getRoot.
     */
    @NonNull
    public final ConstraintLayout photoUploadConstraintLayout;

    @NonNull
    public final ImageButton photoUploadDelBtn;

    @NonNull
    public final ImageView photoUploadIv;

    @NonNull
    public final ProgressBar photoUploadProgress;

    @NonNull
    public final RelativeLayout relativeLayout2;

    /**
     * Parameters follow the field order. rootView and photoUploadConstraintLayout receive the same
     * view from bind.
     */
    private PhotoUploadItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout5, @NonNull CardView photoItemCv,
            @NonNull CardView photoItemOutlineCardview,
            @NonNull ConstraintLayout photoUploadConstraintLayout,
            @NonNull ImageButton photoUploadDelBtn, @NonNull ImageView photoUploadIv,
            @NonNull ProgressBar photoUploadProgress, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = rootView;
        this.constraintLayout5 = constraintLayout5;
        this.photoItemCv = photoItemCv;
        this.photoItemOutlineCardview = photoItemOutlineCardview;
        this.photoUploadConstraintLayout = photoUploadConstraintLayout;
        this.photoUploadDelBtn = photoUploadDelBtn;
        this.photoUploadIv = photoUploadIv;
        this.photoUploadProgress = photoUploadProgress;
        this.relativeLayout2 = relativeLayout2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root gets no layout params from a
        // container until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoUploadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that bind receives the item root itself. With attachToParent true,
        // parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.photo_upload_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoUploadItemBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in the listed order, so with several views absent the error names the
            // earliest. For example, if both photo_item_cv and relativeLayout2 are gone, the
            // message names photo_item_cv.
            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.photo_item_cv;
            CardView photoItemCv = ViewBindings.findChildViewById(rootView, id);
            if (photoItemCv == null) {
                break missingId;
            }

            id = R.id.photo_item_outline_cardview;
            // The outline card and photoItemCv are separate CardView children with separate ids,
            // and each is checked on its own.
            CardView photoItemOutlineCardview = ViewBindings.findChildViewById(rootView, id);
            if (photoItemOutlineCardview == null) {
                break missingId;
            }

            // No lookup and no change of id here: the root is taken as this field, because
            // findChildViewById searches only below the root and would not find it. If the root is
            // not a ConstraintLayout, this cast throws ClassCastException before any later lookup
            // runs.
            ConstraintLayout photoUploadConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.photo_upload_del_btn;
            // A child with this id that is not an ImageButton fails with ClassCastException at
            // this assignment, not with the missing-view error.
            ImageButton photoUploadDelBtn = ViewBindings.findChildViewById(rootView, id);
            if (photoUploadDelBtn == null) {
                break missingId;
            }

            id = R.id.photo_upload_iv;
            ImageView photoUploadIv = ViewBindings.findChildViewById(rootView, id);
            if (photoUploadIv == null) {
                break missingId;
            }

            id = R.id.photo_upload_progress;
            ProgressBar photoUploadProgress = ViewBindings.findChildViewById(rootView, id);
            if (photoUploadProgress == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            // The root is cast again for rootView; it is the same object as
            // photoUploadConstraintLayout.
            return new PhotoUploadItemBinding((ConstraintLayout) rootView, constraintLayout5,
                    photoItemCv, photoItemOutlineCardview, photoUploadConstraintLayout,
                    photoUploadDelBtn, photoUploadIv, photoUploadProgress, relativeLayout2);
        }
        // id still holds the value set before the failed lookup. The root step between lookups
        // leaves it unchanged, so the message never names the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
