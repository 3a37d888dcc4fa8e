/*
 * Holds typed references to the nine required children of the submit-photo layout under a
 * ConstraintLayout root. These are the retake and submit buttons, two pose images, a toolbar
 * container, a blur view and two text labels. inflate turns the layout resource into views and
 * passes the root to bind. bind looks up each child by id and creates the holder only when every
 * child exists; otherwise it throws, naming the first missing id. Because the fields are final,
 * one holder always points at the views of a single inflation.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentPhotoVerificationSubmitPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blurView;

  @NonNull
  public final AppCompatButton btnRetake;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivCopyPose;

  @NonNull
  public final ShapeableImageView ivVerifyPhoto;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvSkip;

  /**
   * The constructor is private, so bind is the only way in, and bind passes only views it has
   * actually found.
   */
  private FragmentPhotoVerificationSubmitPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blurView, @NonNull AppCompatButton btnRetake,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivCopyPose,
      @NonNull ShapeableImageView ivVerifyPhoto, @NonNull TextView tvLastStep,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnRetake = btnRetake;
    this.btnSubmit = btnSubmit;
    this.clToolbar = clToolbar;
    this.ivClose = ivClose;
    this.ivCopyPose = ivCopyPose;
    this.ivVerifyPhoto = ivVerifyPhoto;
    this.tvLastStep = tvLastStep;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoVerificationSubmitPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. Root layout attributes that need a
    // parent to resolve are therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoVerificationSubmitPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens separately, so bind always
    // receives the layout's own root and not the parent. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_photo_verification_submit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoVerificationSubmitPhotoBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported.
    int id;
    // Lookups run in field order, and the first break ends the search. For example, if blur_view
    // and btn_submit were both absent, only blur_view would be reported.
    missingId: {
      id = R.id.blur_view;
      View blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_retake;
      AppCompatButton btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      // clToolbar is itself a ConstraintLayout nested under the root. findChildViewById searches
      // below the root for it, the same way it does for every other child.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_copy_pose;
      ShapeableImageView ivCopyPose = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyPose == null) {
        break missingId;
      }

      id = R.id.iv_verify_photo;
      ShapeableImageView ivVerifyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyPhoto == null) {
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

      return new FragmentPhotoVerificationSubmitPhotoBinding((ConstraintLayout) rootView, blurView,
          btnRetake, btnSubmit, clToolbar, ivClose, ivCopyPose, ivVerifyPhoto, tvLastStep, tvSkip);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
