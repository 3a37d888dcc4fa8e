/*
 * Holds typed references to the views of the phone-number registration layout, so callers can
 * reach them without doing their own lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind finds each required child by id in a fixed order and hands them all to
 * the private constructor. Callers that already have a root view can call bind directly. Every
 * field is final and set once, and bind either returns a complete object or throws, so no field of
 * a returned binding is null.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;
import co.dorsator.app.view.customviews.OtpEntryEditText;

import com.hbb20.CountryCodePicker;

public final class FragmentRegisterPhoneNumberBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout rather than copied.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnResendCode;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView enterCodeTitle;

  @NonNull
  public final ConstraintLayout enterOtpCl;

  @NonNull
  public final ConstraintLayout enterPhoneNumCl;

  @NonNull
  public final TextView enterPhoneNumHuding;

  @NonNull
  public final TextView enterPhoneNumTitle;

  @NonNull
  public final LinearLayout llTooltip;

  @NonNull
  public final LinearLayout llTooltip2;

  @NonNull
  public final OtpEntryEditText otpEntryEditText;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final ConstraintLayout phoneNumRegisteredSuccessCl;

  @NonNull
  public final ProgressBar requestOtpPb;

  @NonNull
  public final TextView successTv;

  @NonNull
  public final TextView tvResendCountDown;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentRegisterPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnResendCode, @NonNull CountryCodePicker ccp,
      @NonNull TextView enterCodeTitle, @NonNull ConstraintLayout enterOtpCl,
      @NonNull ConstraintLayout enterPhoneNumCl, @NonNull TextView enterPhoneNumHuding,
      @NonNull TextView enterPhoneNumTitle, @NonNull LinearLayout llTooltip,
      @NonNull LinearLayout llTooltip2, @NonNull OtpEntryEditText otpEntryEditText,
      @NonNull LinearLayout phoneLl, @NonNull EditText phoneNumEt,
      @NonNull ConstraintLayout phoneNumRegisteredSuccessCl, @NonNull ProgressBar requestOtpPb,
      @NonNull TextView successTv, @NonNull TextView tvResendCountDown) {
    this.rootView = rootView;
    this.btnResendCode = btnResendCode;
    this.ccp = ccp;
    this.enterCodeTitle = enterCodeTitle;
    this.enterOtpCl = enterOtpCl;
    this.enterPhoneNumCl = enterPhoneNumCl;
    this.enterPhoneNumHuding = enterPhoneNumHuding;
    this.enterPhoneNumTitle = enterPhoneNumTitle;
    this.llTooltip = llTooltip;
    this.llTooltip2 = llTooltip2;
    this.otpEntryEditText = otpEntryEditText;
    this.phoneLl = phoneLl;
    this.phoneNumEt = phoneNumEt;
    this.phoneNumRegisteredSuccessCl = phoneNumRegisteredSuccessCl;
    this.requestOtpPb = requestOtpPb;
    this.successTv = successTv;
    this.tvResendCountDown = tvResendCountDown;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View declared by ViewBinding, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentRegisterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true: the parent only supplies
    // layout parameters, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_register_phone_number, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it; with
    // false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPhoneNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code after it with id
    // still set; only the success path returns from inside it.
    missingId: {
      // The lookup order fixes which id is reported when several are missing: if both ccp and
      // success_tv are absent, the block stops at ccp, so only ccp is named.
      id = R.id.btn_resend_code;
      // findChildViewById searches the views below rootView but not rootView itself, and returns
      // null when none has this id; a match of the wrong class throws ClassCastException at this
      // assignment instead.
      TextView btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.enter_code_title;
      TextView enterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeTitle == null) {
        break missingId;
      }

      id = R.id.enter_otp_cl;
      ConstraintLayout enterOtpCl = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpCl == null) {
        break missingId;
      }

      id = R.id.enter_phone_num_cl;
      ConstraintLayout enterPhoneNumCl = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumCl == null) {
        break missingId;
      }

      id = R.id.enter_phone_num_huding;
      TextView enterPhoneNumHuding = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumHuding == null) {
        break missingId;
      }

      id = R.id.enter_phone_num_title;
      TextView enterPhoneNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumTitle == null) {
        break missingId;
      }

      id = R.id.ll_tooltip;
      LinearLayout llTooltip = ViewBindings.findChildViewById(rootView, id);
      if (llTooltip == null) {
        break missingId;
      }

      id = R.id.ll_tooltip_2;
      LinearLayout llTooltip2 = ViewBindings.findChildViewById(rootView, id);
      if (llTooltip2 == null) {
        break missingId;
      }

      id = R.id.otpEntryEditText;
      OtpEntryEditText otpEntryEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEntryEditText == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.phone_num_et;
      EditText phoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEt == null) {
        break missingId;
      }

      id = R.id.phone_num_registered_success_cl;
      ConstraintLayout phoneNumRegisteredSuccessCl = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumRegisteredSuccessCl == null) {
        break missingId;
      }

      id = R.id.request_otp_pb;
      ProgressBar requestOtpPb = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpPb == null) {
        break missingId;
      }

      id = R.id.success_tv;
      TextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      id = R.id.tv_resend_count_down;
      TextView tvResendCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCountDown == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentRegisterPhoneNumberBinding((ConstraintLayout) rootView, btnResendCode, ccp,
          enterCodeTitle, enterOtpCl, enterPhoneNumCl, enterPhoneNumHuding, enterPhoneNumTitle,
          llTooltip, llTooltip2, otpEntryEditText, phoneLl, phoneNumEt, phoneNumRegisteredSuccessCl,
          requestOtpPb, successTv, tvResendCountDown);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry name, so a missing tv_resend_count_down is reported by that name rather
    // than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding ever escapes; the caller gets an unchecked exception, which the method
    // signature does not need to declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
