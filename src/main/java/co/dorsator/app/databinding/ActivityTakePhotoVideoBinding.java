/*
 * Holds typed references to the views of the activity_take_photo_video layout, so callers use
 * fields instead of repeated id lookups. Either inflate builds the layout and hands its root to
 * bind, or a caller passes an already inflated root straight to bind. bind looks up all twenty
 * child views, and only when every one is found does it call the private constructor, so a
 * constructed binding never carries a null field. A missing view ends in a NullPointerException
 * naming that view instead of a binding.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityTakePhotoVideoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to ConstraintLayout only after
   * all children are found, so a layout whose root is another type fails with ClassCastException
   * at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final CameraView camera2;

  @NonNull
  public final ConstraintLayout clBottomControls;

  @NonNull
  public final ConstraintLayout clPhotoPreview;

  @NonNull
  public final ConstraintLayout clVideoPreview;

  @NonNull
  public final CircularProgressBar cpRecord;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivFlip;

  @NonNull
  public final ImageView ivFormat;

  @NonNull
  public final AppCompatImageView ivGalleryThumb;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llSendFormat;

  @NonNull
  public final LinearLayout llSendOptions;

  @NonNull
  public final ImageView photoPreview;

  @NonNull
  public final ImageView photoPreviewCloseBtn;

  @NonNull
  public final ImageView photoPreviewEditBtn;

  @NonNull
  public final TextView tvSendFormat;

  @NonNull
  public final VideoView videoPreview;

  @NonNull
  public final ImageView videoPreviewCloseBtn;

  /**
   * Private so instances come only from bind, which passes views it has already found under
   * rootView; the constructor itself just stores references and checks nothing.
   */
  private ActivityTakePhotoVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull CameraView camera2,
      @NonNull ConstraintLayout clBottomControls, @NonNull ConstraintLayout clPhotoPreview,
      @NonNull ConstraintLayout clVideoPreview, @NonNull CircularProgressBar cpRecord,
      @NonNull ImageView ivClose, @NonNull ImageView ivFlash, @NonNull ImageView ivFlip,
      @NonNull ImageView ivFormat, @NonNull AppCompatImageView ivGalleryThumb,
      @NonNull ImageView ivRecord, @NonNull LinearLayout llSendFormat,
      @NonNull LinearLayout llSendOptions, @NonNull ImageView photoPreview,
      @NonNull ImageView photoPreviewCloseBtn, @NonNull ImageView photoPreviewEditBtn,
      @NonNull TextView tvSendFormat, @NonNull VideoView videoPreview,
      @NonNull ImageView videoPreviewCloseBtn) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.camera2 = camera2;
    this.clBottomControls = clBottomControls;
    this.clPhotoPreview = clPhotoPreview;
    this.clVideoPreview = clVideoPreview;
    this.cpRecord = cpRecord;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivFlip = ivFlip;
    this.ivFormat = ivFormat;
    this.ivGalleryThumb = ivGalleryThumb;
    this.ivRecord = ivRecord;
    this.llSendFormat = llSendFormat;
    this.llSendOptions = llSendOptions;
    this.photoPreview = photoPreview;
    this.photoPreviewCloseBtn = photoPreviewCloseBtn;
    this.photoPreviewEditBtn = photoPreviewEditBtn;
    this.tvSendFormat = tvSendFormat;
    this.videoPreview = videoPreview;
    this.videoPreviewCloseBtn = videoPreviewCloseBtn;
  }

  /**
   * Returns the same view that was given to bind, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityTakePhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the inflater still uses parent to build
    // LayoutParams but returns the layout's own root instead of parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_take_photo_video, parent, false);
    // If attachToParent is true, parent must be non-null; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout with a missing view throws while its root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Any break skips the return and falls through to the throw below, with id still holding the
    // last id tried. For example, if camera2 is absent, id is R.id.camera2 and the later lookups
    // never run.
    missingId: {
      id = R.id.btn_send;
      // findChildViewById returns null when no descendant of rootView has this id. The assignment
      // fixes the view type, so a view of another class under btn_send fails with
      // ClassCastException instead of a missing-id error.
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.camera2;
      CameraView camera2 = ViewBindings.findChildViewById(rootView, id);
      if (camera2 == null) {
        break missingId;
      }

      id = R.id.cl_bottom_controls;
      ConstraintLayout clBottomControls = ViewBindings.findChildViewById(rootView, id);
      if (clBottomControls == null) {
        break missingId;
      }

      id = R.id.cl_photo_preview;
      ConstraintLayout clPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoPreview == null) {
        break missingId;
      }

      id = R.id.cl_video_preview;
      ConstraintLayout clVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (clVideoPreview == null) {
        break missingId;
      }

      id = R.id.cp_record;
      CircularProgressBar cpRecord = ViewBindings.findChildViewById(rootView, id);
      if (cpRecord == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_flip;
      ImageView ivFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivFlip == null) {
        break missingId;
      }

      id = R.id.iv_format;
      ImageView ivFormat = ViewBindings.findChildViewById(rootView, id);
      if (ivFormat == null) {
        break missingId;
      }

      id = R.id.iv_gallery_thumb;
      AppCompatImageView ivGalleryThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryThumb == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ll_send_format;
      LinearLayout llSendFormat = ViewBindings.findChildViewById(rootView, id);
      if (llSendFormat == null) {
        break missingId;
      }

      id = R.id.ll_send_options;
      LinearLayout llSendOptions = ViewBindings.findChildViewById(rootView, id);
      if (llSendOptions == null) {
        break missingId;
      }

      id = R.id.photo_preview;
      ImageView photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }

      id = R.id.photo_preview_close_btn;
      ImageView photoPreviewCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewCloseBtn == null) {
        break missingId;
      }

      id = R.id.photo_preview_edit_btn;
      ImageView photoPreviewEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewEditBtn == null) {
        break missingId;
      }

      id = R.id.tv_send_format;
      TextView tvSendFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFormat == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.video_preview_close_btn;
      ImageView videoPreviewCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewCloseBtn == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; this is where a root that is not a
      // ConstraintLayout throws.
      return new ActivityTakePhotoVideoBinding((ConstraintLayout) rootView, btnSend, camera2,
          clBottomControls, clPhotoPreview, clVideoPreview, cpRecord, ivClose, ivFlash, ivFlip,
          ivFormat, ivGalleryThumb, ivRecord, llSendFormat, llSendOptions, photoPreview,
          photoPreviewCloseBtn, photoPreviewEditBtn, tvSendFormat, videoPreview, videoPreviewCloseBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
