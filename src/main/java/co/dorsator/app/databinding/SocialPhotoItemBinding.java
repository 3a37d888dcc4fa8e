/*
 * Binds a photo tile layout with the same cards, image, progress bar and containers as the album
 * folder tile, but without the album name text and its linear layout. bind finds six child views
 * by ID in order and reuses the root as photoUploadConstraintLayout. It throws a
 * NullPointerException naming the first missing ID.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SocialPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final CardView photoItemCv;

  @NonNull
  public final CardView photoItemOutlineCardview;

  /**
   * Holds the same object as rootView, since bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout photoUploadConstraintLayout;

  @NonNull
  public final ImageView photoUploadIv;

  @NonNull
  public final ProgressBar photoUploadProgress;

  @NonNull
  public final RelativeLayout relativeLayout2;

  private SocialPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull CardView photoItemCv,
      @NonNull CardView photoItemOutlineCardview,
      @NonNull ConstraintLayout photoUploadConstraintLayout, @NonNull ImageView photoUploadIv,
      @NonNull ProgressBar photoUploadProgress, @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.photoItemCv = photoItemCv;
    this.photoItemOutlineCardview = photoItemOutlineCardview;
    this.photoUploadConstraintLayout = photoUploadConstraintLayout;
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
  public static SocialPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root, which keeps the cast in
    // bind valid; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.social_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialPhotoItemBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves id at the lookup that failed; for example, if photo_item_cv is absent, the
    // later card, image and progress lookups never run.
    missingId: {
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
      CardView photoItemOutlineCardview = ViewBindings.findChildViewById(rootView, id);
      if (photoItemOutlineCardview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, after three lookups, so a root of another type
      // fails with ClassCastException rather than the missing-ID error.
      ConstraintLayout photoUploadConstraintLayout = (ConstraintLayout) rootView;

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

      // Only reached when all six lookups returned non-null views.
      return new SocialPhotoItemBinding((ConstraintLayout) rootView, constraintLayout5, photoItemCv,
          photoItemOutlineCardview, photoUploadConstraintLayout, photoUploadIv, photoUploadProgress,
          relativeLayout2);
    }
    // The message carries the resource name of the missing ID rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
