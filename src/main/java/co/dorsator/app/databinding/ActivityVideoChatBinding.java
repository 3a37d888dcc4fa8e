/*
 * Holds typed references to the views with ids in the video chat layout, so calling code can reach
 * the call buttons, profile images, blur overlays, text labels, the elapsed-time Chronometer and
 * two ZoomVideoSDKVideoView surfaces without its own lookups. Both inflate methods build
 * R.layout.activity_video_chat and pass the resulting root to bind. bind looks up each id in a
 * fixed order. It either returns a binding with every field set or throws naming the first id it
 * could not find. Nothing in the binding changes after construction, and getRoot returns the
 * ConstraintLayout root the caller puts on screen.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import us.zoom.sdk.ZoomVideoSDKVideoView;

/**
 * Every field is public final and is set once in the private constructor, so bind and the two
 * inflate methods are the only ways to get an instance, and each field is non-null from then on.
 */
public final class ActivityVideoChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnDecline;

  @NonNull
  public final ImageView btnEndcall;

  @NonNull
  public final ImageView btnFlipCam;

  /**
   * Declared as MaterialButton, unlike the ImageView and TextView fields with the btn prefix. The
   * view under btn_name must be that class, or the lookup in bind fails its cast.
   */
  @NonNull
  public final MaterialButton btnName;

  @NonNull
  public final TextView btnUnblur;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final LinearLayout callingButtonsLl;

  @NonNull
  public final CircularImageView civProfileImage;

  @NonNull
  public final CircularImageView civProfileImageNoCam;

  @NonNull
  public final ConstraintLayout clBlurMain;

  @NonNull
  public final ConstraintLayout clCalling;

  @NonNull
  public final ConstraintLayout clDialing;

  @NonNull
  public final ConstraintLayout clTimerAndVideo;

  @NonNull
  public final ConstraintLayout clVideos;

  @NonNull
  public final ImageView inCallReportFlagIv;

  @NonNull
  public final ImageView ivBlurOverlayMain;

  @NonNull
  public final ImageView ivBlurOverlayThmbnl;

  @NonNull
  public final ImageView ivProfileBackg;

  /**
   * Typed ConstraintLayout whatever its name suggests, and the type here, not the name, is what
   * the layout's view must match.
   */
  @NonNull
  public final ConstraintLayout linearLayout11;

  @NonNull
  public final LinearLayout llNoCamera;

  @NonNull
  public final ImageView overlay;

  /**
   * First of two fields with the same ZoomVideoSDKVideoView type, so the compiler cannot catch
   * this one being used in place of thumbnailVideoView. Callers must choose by field.
   */
  @NonNull
  public final ZoomVideoSDKVideoView primaryVideoView;

  @NonNull
  public final CardView thumbnailVideoCardView;

  @NonNull
  public final ZoomVideoSDKVideoView thumbnailVideoView;

  @NonNull
  public final TextView tvCalling;

  @NonNull
  public final TextView tvCamUnavailable;

  @NonNull
  public final TextView tvIsCalling;

  @NonNull
  public final TextView tvUnblurState;

  @NonNull
  public final TextView tvUnblurWarning;

  /**
   * Binding does not start the Chronometer. It counts only after the caller sets its base and
   * calls start.
   */
  @NonNull
  public final Chronometer videoChatTimeCallElapsed;

  @NonNull
  public final FrameLayout videochatReportContainer;

  /**
   * The argument order must match the call at the end of bind exactly. Many neighbours share a
   * type, so a swapped pair such as btnAudio and btnDecline, both ImageView, would still compile
   * and bind the wrong views.
   */
  private ActivityVideoChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAccept,
      @NonNull ImageView btnAudio, @NonNull ImageView btnDecline, @NonNull ImageView btnEndcall,
      @NonNull ImageView btnFlipCam, @NonNull MaterialButton btnName, @NonNull TextView btnUnblur,
      @NonNull ImageView btnVideo, @NonNull LinearLayout callingButtonsLl,
      @NonNull CircularImageView civProfileImage, @NonNull CircularImageView civProfileImageNoCam,
      @NonNull ConstraintLayout clBlurMain, @NonNull ConstraintLayout clCalling,
      @NonNull ConstraintLayout clDialing, @NonNull ConstraintLayout clTimerAndVideo,
      @NonNull ConstraintLayout clVideos, @NonNull ImageView inCallReportFlagIv,
      @NonNull ImageView ivBlurOverlayMain, @NonNull ImageView ivBlurOverlayThmbnl,
      @NonNull ImageView ivProfileBackg, @NonNull ConstraintLayout linearLayout11,
      @NonNull LinearLayout llNoCamera, @NonNull ImageView overlay,
      @NonNull ZoomVideoSDKVideoView primaryVideoView, @NonNull CardView thumbnailVideoCardView,
      @NonNull ZoomVideoSDKVideoView thumbnailVideoView, @NonNull TextView tvCalling,
      @NonNull TextView tvCamUnavailable, @NonNull TextView tvIsCalling,
      @NonNull TextView tvUnblurState, @NonNull TextView tvUnblurWarning,
      @NonNull Chronometer videoChatTimeCallElapsed, @NonNull FrameLayout videochatReportContainer) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnAudio = btnAudio;
    this.btnDecline = btnDecline;
    this.btnEndcall = btnEndcall;
    this.btnFlipCam = btnFlipCam;
    this.btnName = btnName;
    this.btnUnblur = btnUnblur;
    this.btnVideo = btnVideo;
    this.callingButtonsLl = callingButtonsLl;
    this.civProfileImage = civProfileImage;
    this.civProfileImageNoCam = civProfileImageNoCam;
    this.clBlurMain = clBlurMain;
    this.clCalling = clCalling;
    this.clDialing = clDialing;
    this.clTimerAndVideo = clTimerAndVideo;
    this.clVideos = clVideos;
    this.inCallReportFlagIv = inCallReportFlagIv;
    this.ivBlurOverlayMain = ivBlurOverlayMain;
    this.ivBlurOverlayThmbnl = ivBlurOverlayThmbnl;
    this.ivProfileBackg = ivProfileBackg;
    this.linearLayout11 = linearLayout11;
    this.llNoCamera = llNoCamera;
    this.overlay = overlay;
    this.primaryVideoView = primaryVideoView;
    this.thumbnailVideoCardView = thumbnailVideoCardView;
    this.thumbnailVideoView = thumbnailVideoView;
    this.tvCalling = tvCalling;
    this.tvCamUnavailable = tvCamUnavailable;
    this.tvIsCalling = tvIsCalling;
    this.tvUnblurState = tvUnblurState;
    this.tvUnblurWarning = tvUnblurWarning;
    this.videoChatTimeCallElapsed = videoChatTimeCallElapsed;
    this.videochatReportContainer = videochatReportContainer;
  }

  /**
   * Returns the same view object that was passed to bind, after bind's cast, so the layout's root
   * must be a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The layout_ attributes on the layout's root tag
   * are then not resolved against any container.
   */
  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards. That way the returned view
    // is the layout's own root rather than the parent, which is what bind needs, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first absent id is reported. For example,
      // with both btn_audio and tv_calling missing, the message names btn_audio, and fixing it
      // then reveals tv_calling on the next run.
      id = R.id.btn_accept;
      // findChildViewById infers its return type from the assignment target. A view that has this
      // id but a different class fails here with ClassCastException, not with the
      // NullPointerException at the end.
      ImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_audio;
      ImageView btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      ImageView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btn_endcall;
      ImageView btnEndcall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndcall == null) {
        break missingId;
      }

      id = R.id.btn_flip_cam;
      ImageView btnFlipCam = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipCam == null) {
        break missingId;
      }

      id = R.id.btn_name;
      // The target type here is MaterialButton, so a plain button under btn_name passes the null
      // check but fails this assignment's cast.
      MaterialButton btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.btn_unblur;
      TextView btnUnblur = ViewBindings.findChildViewById(rootView, id);
      if (btnUnblur == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.calling_buttons_ll;
      LinearLayout callingButtonsLl = ViewBindings.findChildViewById(rootView, id);
      if (callingButtonsLl == null) {
        break missingId;
      }

      id = R.id.civ_profile_image;
      // CircularImageView comes from an imported library. The layout must declare that exact
      // class, or a subclass, under civ_profile_image.
      CircularImageView civProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (civProfileImage == null) {
        break missingId;
      }

      id = R.id.civ_profile_image_no_cam;
      CircularImageView civProfileImageNoCam = ViewBindings.findChildViewById(rootView, id);
      if (civProfileImageNoCam == null) {
        break missingId;
      }

      id = R.id.cl_blur_main;
      ConstraintLayout clBlurMain = ViewBindings.findChildViewById(rootView, id);
      if (clBlurMain == null) {
        break missingId;
      }

      id = R.id.cl_calling;
      ConstraintLayout clCalling = ViewBindings.findChildViewById(rootView, id);
      if (clCalling == null) {
        break missingId;
      }

      id = R.id.cl_dialing;
      ConstraintLayout clDialing = ViewBindings.findChildViewById(rootView, id);
      if (clDialing == null) {
        break missingId;
      }

      id = R.id.cl_timer_and_video;
      ConstraintLayout clTimerAndVideo = ViewBindings.findChildViewById(rootView, id);
      if (clTimerAndVideo == null) {
        break missingId;
      }

      id = R.id.cl_videos;
      ConstraintLayout clVideos = ViewBindings.findChildViewById(rootView, id);
      if (clVideos == null) {
        break missingId;
      }

      id = R.id.in_call_report_flag_iv;
      ImageView inCallReportFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (inCallReportFlagIv == null) {
        break missingId;
      }

      id = R.id.iv_blur_overlay_main;
      ImageView ivBlurOverlayMain = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurOverlayMain == null) {
        break missingId;
      }

      id = R.id.iv_blur_overlay_thmbnl;
      ImageView ivBlurOverlayThmbnl = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurOverlayThmbnl == null) {
        break missingId;
      }

      id = R.id.iv_profile_backg;
      ImageView ivProfileBackg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileBackg == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      // Same null check as the others. The view must also be a ConstraintLayout to survive the
      // cast.
      ConstraintLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.ll_no_camera;
      LinearLayout llNoCamera = ViewBindings.findChildViewById(rootView, id);
      if (llNoCamera == null) {
        break missingId;
      }

      id = R.id.overlay;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.primaryVideoView;
      // Both video surfaces are required, so a layout variant lacking either primaryVideoView or
      // thumbnailVideoView cannot be bound at all.
      ZoomVideoSDKVideoView primaryVideoView = ViewBindings.findChildViewById(rootView, id);
      if (primaryVideoView == null) {
        break missingId;
      }

      id = R.id.thumbnailVideoCardView;
      // CardView from androidx.cardview, so the layout must use that class under
      // thumbnailVideoCardView rather than another card type.
      CardView thumbnailVideoCardView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoCardView == null) {
        break missingId;
      }

      id = R.id.thumbnailVideoView;
      ZoomVideoSDKVideoView thumbnailVideoView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoView == null) {
        break missingId;
      }

      id = R.id.tv_calling;
      TextView tvCalling = ViewBindings.findChildViewById(rootView, id);
      if (tvCalling == null) {
        break missingId;
      }

      id = R.id.tv_cam_unavailable;
      TextView tvCamUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCamUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_is_calling;
      TextView tvIsCalling = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCalling == null) {
        break missingId;
      }

      id = R.id.tv_unblur_state;
      TextView tvUnblurState = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblurState == null) {
        break missingId;
      }

      id = R.id.tv_unblur_warning;
      TextView tvUnblurWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblurWarning == null) {
        break missingId;
      }

      id = R.id.video_chat_time_call_elapsed;
      // A Chronometer subclass is accepted here, but a plain TextView under this id fails the
      // cast.
      Chronometer videoChatTimeCallElapsed = ViewBindings.findChildViewById(rootView, id);
      if (videoChatTimeCallElapsed == null) {
        break missingId;
      }

      id = R.id.videochat_report_container;
      // Last lookup. Reaching the constructor call below means all thirty-three child views were
      // found.
      FrameLayout videochatReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (videochatReportContainer == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast requires rootView itself to be a
      // ConstraintLayout, otherwise it throws ClassCastException instead of building a binding.
      return new ActivityVideoChatBinding((ConstraintLayout) rootView, btnAccept, btnAudio,
          btnDecline, btnEndcall, btnFlipCam, btnName, btnUnblur, btnVideo, callingButtonsLl,
          civProfileImage, civProfileImageNoCam, clBlurMain, clCalling, clDialing, clTimerAndVideo,
          clVideos, inCallReportFlagIv, ivBlurOverlayMain, ivBlurOverlayThmbnl, ivProfileBackg,
          linearLayout11, llNoCamera, overlay, primaryVideoView, thumbnailVideoCardView,
          thumbnailVideoView, tvCalling, tvCamUnavailable, tvIsCalling, tvUnblurState,
          tvUnblurWarning, videoChatTimeCallElapsed, videochatReportContainer);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "co.dorsator.app:id/btn_accept", so the message names the exact layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to handle a
    // layout that lacks a required view. The failure surfaces at bind time rather than on first
    // use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
