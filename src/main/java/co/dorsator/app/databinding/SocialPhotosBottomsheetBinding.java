/*
 * Holds typed references to the views of the social_photos_bottomsheet layout: a LinearLayout root
 * with two RecyclerViews, a photo preview area, loading views, text buttons and a WebView. An
 * instance comes from inflate, which builds the view tree and then hands it to bind, or from bind
 * called directly on an existing root. bind finds each listed child by id before it calls the
 * private constructor, so every public field is non-null once an object exists. If the layout
 * lacks any of these ids, bind throws instead of returning a partial binding.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class SocialPhotosBottomsheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPhotoBtn;

  @NonNull
  public final RecyclerView albumsRv;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView collapseBtn;

  /**
   * Declared as a ConstraintLayout, not a ProgressBar; the separate progressBar field holds the
   * ProgressBar.
   */
  @NonNull
  public final ConstraintLayout loadingPhotosPb;

  @NonNull
  public final TextView loadingTextTv;

  @NonNull
  public final ImageView photoPreview;

  @NonNull
  public final ConstraintLayout photoPreviewCl;

  @NonNull
  public final RecyclerView photosRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView socialPhotosTitle;

  @NonNull
  public final ConstraintLayout webviewCl;

  @NonNull
  public final WebView wvInstaLogin;

  /**
   * Private, so instances only come from bind after each view has been found. It stores the
   * references without checking them.
   */
  private SocialPhotosBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPhotoBtn, @NonNull RecyclerView albumsRv, @NonNull TextView backBtn,
      @NonNull TextView cancelBtn, @NonNull ImageView collapseBtn,
      @NonNull ConstraintLayout loadingPhotosPb, @NonNull TextView loadingTextTv,
      @NonNull ImageView photoPreview, @NonNull ConstraintLayout photoPreviewCl,
      @NonNull RecyclerView photosRv, @NonNull ProgressBar progressBar,
      @NonNull TextView socialPhotosTitle, @NonNull ConstraintLayout webviewCl,
      @NonNull WebView wvInstaLogin) {
    this.rootView = rootView;
    this.addPhotoBtn = addPhotoBtn;
    this.albumsRv = albumsRv;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.collapseBtn = collapseBtn;
    this.loadingPhotosPb = loadingPhotosPb;
    this.loadingTextTv = loadingTextTv;
    this.photoPreview = photoPreview;
    this.photoPreviewCl = photoPreviewCl;
    this.photosRv = photosRv;
    this.progressBar = progressBar;
    this.socialPhotosTitle = socialPhotosTitle;
    this.webviewCl = webviewCl;
    this.wvInstaLogin = wvInstaLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialPhotosBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialPhotosBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens on the next lines. When
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.social_photos_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialPhotosBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the lookup with its id kept.
    int id;
    // Any break from this labeled block skips the return, so the code after it runs only on
    // failure. The order of lookups decides which id is reported: if both back_btn and photos_rv
    // are absent, the message names back_btn because it is checked first.
    missingId: {
      id = R.id.add_photo_btn;
      TextView addPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoBtn == null) {
        break missingId;
      }

      id = R.id.albums_rv;
      RecyclerView albumsRv = ViewBindings.findChildViewById(rootView, id);
      if (albumsRv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.collapse_btn;
      ImageView collapseBtn = ViewBindings.findChildViewById(rootView, id);
      if (collapseBtn == null) {
        break missingId;
      }

      id = R.id.loading_photos_pb;
      ConstraintLayout loadingPhotosPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPhotosPb == null) {
        break missingId;
      }

      id = R.id.loading_text_tv;
      TextView loadingTextTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextTv == null) {
        break missingId;
      }

      id = R.id.photo_preview;
      ImageView photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }

      id = R.id.photo_preview_cl;
      ConstraintLayout photoPreviewCl = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewCl == null) {
        break missingId;
      }

      id = R.id.photos_rv;
      RecyclerView photosRv = ViewBindings.findChildViewById(rootView, id);
      if (photosRv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.social_photos_title;
      TextView socialPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialPhotosTitle == null) {
        break missingId;
      }

      id = R.id.webview_cl;
      ConstraintLayout webviewCl = ViewBindings.findChildViewById(rootView, id);
      if (webviewCl == null) {
        break missingId;
      }

      id = R.id.wv_insta_login;
      WebView wvInstaLogin = ViewBindings.findChildViewById(rootView, id);
      if (wvInstaLogin == null) {
        break missingId;
      }

      return new SocialPhotosBottomsheetBinding((LinearLayout) rootView, addPhotoBtn, albumsRv,
          backBtn, cancelBtn, collapseBtn, loadingPhotosPb, loadingTextTv, photoPreview,
          photoPreviewCl, photosRv, progressBar, socialPhotosTitle, webviewCl, wvInstaLogin);
    }
    // Turns the numeric id into its resource name so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate callers declare nothing and see the failure at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
