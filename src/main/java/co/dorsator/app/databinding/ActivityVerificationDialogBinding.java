/*
 * Holds typed references into the activity_verification_dialog layout: two TextViews, two Buttons,
 * a LinearLayout and two Guidelines under a ConstraintLayout root. inflate inflates and optionally
 * attaches the layout, then calls bind. bind looks up six children in order and calls the private
 * constructor only when all are found. Unlike the other fields, dialogLayoutTranspCl is not looked
 * up: bind takes it from the root itself, so it and rootView end up as the same object.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ActivityVerificationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout dialogLayoutTranspCl;

  @NonNull
  public final TextView dialogMessageTv;

  @NonNull
  public final Button dialogNegativeBtn;

  @NonNull
  public final Button dialogPositiveBtn;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * Guidelines are ConstraintLayout helper views, yet they are required here like any other child;
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  private ActivityVerificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull ConstraintLayout dialogLayoutTranspCl,
      @NonNull TextView dialogMessageTv, @NonNull Button dialogNegativeBtn,
      @NonNull Button dialogPositiveBtn, @NonNull TextView dialogTitleTv,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.dialogLayoutTranspCl = dialogLayoutTranspCl;
    this.dialogMessageTv = dialogMessageTv;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogTitleTv = dialogTitleTv;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching is done below so that bind receives the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.activity_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_layout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. If dialog_layout was found, a
      // non-ConstraintLayout root throws ClassCastException here, before the remaining lookups
      // run.
      ConstraintLayout dialogLayoutTranspCl = (ConstraintLayout) rootView;

      id = R.id.dialog_message_tv;
      TextView dialogMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTv == null) {
        break missingId;
      }

      id = R.id.dialog_negative_btn;
      Button dialogNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      Button dialogPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // rootView is cast again here, but the cast for dialogLayoutTranspCl has already succeeded,
      // so this one cannot fail.
      return new ActivityVerificationDialogBinding((ConstraintLayout) rootView, dialogLayout,
          dialogLayoutTranspCl, dialogMessageTv, dialogNegativeBtn, dialogPositiveBtn, dialogTitleTv,
          guidelineLeft, guidelineRight);
    }
    // id still holds the last id tried. Because the dialogLayoutTranspCl step sets no id, a
    // failure at dialog_message_tv reports dialog_message_tv, not the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
