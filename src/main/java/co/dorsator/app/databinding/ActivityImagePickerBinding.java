/*
 * Binds the activity_image_picker layout to final references for its fourteen child views,
 * including photo and video previews with their buttons, send controls and an overlay. Both
 * inflate methods inflate the layout and call bind, which finds each child by id and calls the
 * private constructor only once all fourteen are found. A missing child throws a
 * NullPointerException naming the first missing id, so a returned binding never holds a null
 * field. The root is kept as a ConstraintLayout and returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ActivityImagePickerBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackOverlayView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ConstraintLayout clBottomControls;

  @NonNull
  public final ConstraintLayout clVideoPreview;

  @NonNull
  public final ImageView ivFormat;

  @NonNull
  public final LinearLayout llSendFormat;

  @NonNull
  public final LinearLayout llSendOptions;

  @NonNull
  public final ImageView photoPreview;

  @NonNull
  public final ConstraintLayout photoPreviewCl;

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
   * Only bind calls this, after every lookup has succeeded, so each parameter is known to be
   * non-null.
   */
  private ActivityImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blackOverlayView, @NonNull AppCompatButton btnSend,
      @NonNull ConstraintLayout clBottomControls, @NonNull ConstraintLayout clVideoPreview,
      @NonNull ImageView ivFormat, @NonNull LinearLayout llSendFormat,
      @NonNull LinearLayout llSendOptions, @NonNull ImageView photoPreview,
      @NonNull ConstraintLayout photoPreviewCl, @NonNull ImageView photoPreviewCloseBtn,
      @NonNull ImageView photoPreviewEditBtn, @NonNull TextView tvSendFormat,
      @NonNull VideoView videoPreview, @NonNull ImageView videoPreviewCloseBtn) {
    this.rootView = rootView;
    this.blackOverlayView = blackOverlayView;
    this.btnSend = btnSend;
    this.clBottomControls = clBottomControls;
    this.clVideoPreview = clVideoPreview;
    this.ivFormat = ivFormat;
    this.llSendFormat = llSendFormat;
    this.llSendOptions = llSendOptions;
    this.photoPreview = photoPreview;
    this.photoPreviewCl = photoPreviewCl;
    this.photoPreviewCloseBtn = photoPreviewCloseBtn;
    this.photoPreviewEditBtn = photoPreviewEditBtn;
    this.tvSendFormat = tvSendFormat;
    this.videoPreview = videoPreview;
    this.videoPreviewCloseBtn = videoPreviewCloseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the parent. The parent
    // is still given so the root's LayoutParams are built for it.
    View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
    // Attaching is done manually. A true attachToParent with a null parent throws a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    // Breaking out of this label skips the return and lands on the error path, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.black_overlay_view;
      // The search covers the root's children, not the root. The generic result is cast on
      // assignment, so a view of another class under this id throws ClassCastException here.
      View blackOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (blackOverlayView == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_bottom_controls;
      ConstraintLayout clBottomControls = ViewBindings.findChildViewById(rootView, id);
      if (clBottomControls == null) {
        break missingId;
      }

      id = R.id.cl_video_preview;
      ConstraintLayout clVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (clVideoPreview == null) {
        break missingId;
      }

      id = R.id.iv_format;
      ImageView ivFormat = ViewBindings.findChildViewById(rootView, id);
      if (ivFormat == null) {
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

      id = R.id.photo_preview_cl;
      ConstraintLayout photoPreviewCl = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewCl == null) {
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
      // Reached only if the twelve lookups above succeeded. The order of these checks decides
      // which id is reported: if btn_send and video_preview are both absent, only btn_send is
      // named.
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.video_preview_close_btn;
      ImageView videoPreviewCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewCloseBtn == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order, because several neighbours
      // share a type and a swap would still compile.
      return new ActivityImagePickerBinding((ConstraintLayout) rootView, blackOverlayView, btnSend,
          clBottomControls, clVideoPreview, ivFormat, llSendFormat, llSendOptions, photoPreview,
          photoPreviewCl, photoPreviewCloseBtn, photoPreviewEditBtn, tvSendFormat, videoPreview,
          videoPreviewCloseBtn);
    }
    // Converts the failing int id into its package:type/entry resource name to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
