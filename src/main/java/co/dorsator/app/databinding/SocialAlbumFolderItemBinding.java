/*
 * Binds an album folder tile layout made of a linear layout with an album name text, two cards, an
 * image, a progress bar and nested containers. bind looks up eight child views by ID in a fixed
 * order and reuses the root itself as photoUploadConstraintLayout, so that field and rootView are
 * the same object. A missing view stops the sequence and raises a NullPointerException naming its
 * resource ID. The inflate overloads only build the view tree and delegate to bind.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class SocialAlbumFolderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout albumLl;

  @NonNull
  public final TextView albumNameTv;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final CardView photoItemCv;

  @NonNull
  public final CardView photoItemOutlineCardview;

  /**
   * Not found by ID: bind fills it with the root view, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout photoUploadConstraintLayout;

  @NonNull
  public final ImageView photoUploadIv;

  @NonNull
  public final ProgressBar photoUploadProgress;

  @NonNull
  public final RelativeLayout relativeLayout2;

  private SocialAlbumFolderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout albumLl, @NonNull TextView albumNameTv,
      @NonNull ConstraintLayout constraintLayout5, @NonNull CardView photoItemCv,
      @NonNull CardView photoItemOutlineCardview,
      @NonNull ConstraintLayout photoUploadConstraintLayout, @NonNull ImageView photoUploadIv,
      @NonNull ProgressBar photoUploadProgress, @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.albumLl = albumLl;
    this.albumNameTv = albumNameTv;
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
  public static SocialAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the tile's own layout, which bind casts to
    // ConstraintLayout; addView then attaches it when asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.social_album_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialAlbumFolderItemBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first one in this
    // order is named.
    missingId: {
      id = R.id.album_ll;
      LinearLayout albumLl = ViewBindings.findChildViewById(rootView, id);
      if (albumLl == null) {
        break missingId;
      }

      id = R.id.album_name_tv;
      TextView albumNameTv = ViewBindings.findChildViewById(rootView, id);
      if (albumNameTv == null) {
        break missingId;
      }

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

      // Uses the root instead of searching, so this field has no missing-view check; the cast
      // happens here, and a root of another type fails with ClassCastException before the
      // remaining lookups run.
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

      // rootView goes in twice in effect, once as the root and once as
      // photoUploadConstraintLayout.
      return new SocialAlbumFolderItemBinding((ConstraintLayout) rootView, albumLl, albumNameTv,
          constraintLayout5, photoItemCv, photoItemOutlineCardview, photoUploadConstraintLayout,
          photoUploadIv, photoUploadProgress, relativeLayout2);
    }
    // id still holds the lookup that failed, for example R.id.photo_upload_iv when both cards were
    // found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
