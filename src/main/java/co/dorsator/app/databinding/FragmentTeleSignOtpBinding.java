/*
 * Binds the fragment_tele_sign_otp layout, rooted in a ConstraintLayout, to typed fields for the
 * views of the OTP entry screen. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then pass the root to bind. bind resolves the ten children
 * in a fixed order and builds the binding only once all are found, so every public field is
 * non-null for as long as the binding exists.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;
import co.dorsator.app.view.customviews.OtpEntryEditText;

public final class FragmentTeleSignOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar OTPMobileLoginPb;

  @NonNull
  public final AppCompatButton btnContinueWithGoogle;

  @NonNull
  public final TextView btnResendCode;

  @NonNull
  public final TextView enterCodeTitle;

  @NonNull
  public final LinearLayout llContinueWithGoogle;

  @NonNull
  public final LinearLayout llTooltip;

  @NonNull
  public final ImageView otpBackBtn;

  @NonNull
  public final ConstraintLayout otpCl;

  /**
   * A custom view type that bind looks up by id like the platform widgets, so the view under that
   * id must be an OtpEntryEditText or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final OtpEntryEditText otpEntryEditText;

  @NonNull
  public final TextView tvResendCountDown;

  private FragmentTeleSignOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar OTPMobileLoginPb, @NonNull AppCompatButton btnContinueWithGoogle,
      @NonNull TextView btnResendCode, @NonNull TextView enterCodeTitle,
      @NonNull LinearLayout llContinueWithGoogle, @NonNull LinearLayout llTooltip,
      @NonNull ImageView otpBackBtn, @NonNull ConstraintLayout otpCl,
      @NonNull OtpEntryEditText otpEntryEditText, @NonNull TextView tvResendCountDown) {
    this.rootView = rootView;
    this.OTPMobileLoginPb = OTPMobileLoginPb;
    this.btnContinueWithGoogle = btnContinueWithGoogle;
    this.btnResendCode = btnResendCode;
    this.enterCodeTitle = enterCodeTitle;
    this.llContinueWithGoogle = llContinueWithGoogle;
    this.llTooltip = llTooltip;
    this.otpBackBtn = otpBackBtn;
    this.otpCl = otpCl;
    this.otpEntryEditText = otpEntryEditText;
    this.tvResendCountDown = tvResendCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeleSignOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeleSignOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, because an attaching inflate would
    // return the parent instead of the layout's root that bind expects; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tele_sign_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeleSignOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching; a null result breaks out of the labeled block,
    // skipping the constructor, and the code after the block turns that id into a resource name
    // for the error.
    missingId: {
      id = R.id.OTP_mobile_login_pb;
      ProgressBar OTPMobileLoginPb = ViewBindings.findChildViewById(rootView, id);
      if (OTPMobileLoginPb == null) {
        break missingId;
      }

      id = R.id.btn_continue_with_google;
      AppCompatButton btnContinueWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithGoogle == null) {
        break missingId;
      }

      id = R.id.btn_resend_code;
      TextView btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.enter_code_title;
      TextView enterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeTitle == null) {
        break missingId;
      }

      id = R.id.ll_continue_with_google;
      LinearLayout llContinueWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llContinueWithGoogle == null) {
        break missingId;
      }

      id = R.id.ll_tooltip;
      LinearLayout llTooltip = ViewBindings.findChildViewById(rootView, id);
      if (llTooltip == null) {
        break missingId;
      }

      id = R.id.otp_back_btn;
      ImageView otpBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (otpBackBtn == null) {
        break missingId;
      }

      id = R.id.otp_cl;
      ConstraintLayout otpCl = ViewBindings.findChildViewById(rootView, id);
      if (otpCl == null) {
        break missingId;
      }

      id = R.id.otpEntryEditText;
      OtpEntryEditText otpEntryEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEntryEditText == null) {
        break missingId;
      }

      id = R.id.tv_resend_count_down;
      TextView tvResendCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCountDown == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentTeleSignOtpBinding((ConstraintLayout) rootView, OTPMobileLoginPb,
          btnContinueWithGoogle, btnResendCode, enterCodeTitle, llContinueWithGoogle, llTooltip,
          otpBackBtn, otpCl, otpEntryEditText, tvResendCountDown);
    }
    // getResourceName returns the full package:type/entry form, so the message names the missing
    // id together with its package and resource type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
