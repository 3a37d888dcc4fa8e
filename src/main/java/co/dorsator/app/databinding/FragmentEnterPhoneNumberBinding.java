/*
 * Binds the enter-phone-number layout by looking up each child view by id once and keeping typed
 * references, with the layout's root ConstraintLayout exposed through getRoot. Both inflate
 * overloads end in bind, which either returns a complete instance or throws, so no field of a
 * returned instance is null. Nothing is kept beyond these references: there are no variables,
 * listeners or other state.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.hbb20.CountryCodePicker;

public final class FragmentEnterPhoneNumberBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowIv;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ConstraintLayout enterPhoneNumCl;

  @NonNull
  public final TextView enterPhoneNumHuding;

  @NonNull
  public final TextView enterPhoneNumTitle;

  @NonNull
  public final LinearLayout llTooltip;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final ProgressBar requestOtpPb;

  private FragmentEnterPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowIv, @NonNull CountryCodePicker ccp,
      @NonNull ConstraintLayout enterPhoneNumCl, @NonNull TextView enterPhoneNumHuding,
      @NonNull TextView enterPhoneNumTitle, @NonNull LinearLayout llTooltip,
      @NonNull LinearLayout phoneLl, @NonNull EditText phoneNumEt,
      @NonNull ProgressBar requestOtpPb) {
    this.rootView = rootView;
    this.backArrowIv = backArrowIv;
    this.ccp = ccp;
    this.enterPhoneNumCl = enterPhoneNumCl;
    this.enterPhoneNumHuding = enterPhoneNumHuding;
    this.enterPhoneNumTitle = enterPhoneNumTitle;
    this.llTooltip = llTooltip;
    this.phoneLl = phoneLl;
    this.phoneNumEt = phoneNumEt;
    this.requestOtpPb = requestOtpPb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params are applied and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs, while a
    // given parent still supplies layout params; attaching happens afterwards.
    View root = inflater.inflate(R.layout.fragment_enter_phone_number, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the missing
    // view; lookups run in field order, and the first absent view is the one reported.
    missingId: {
      id = R.id.back_arrow_iv;
      ImageView backArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIv == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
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

      id = R.id.request_otp_pb;
      ProgressBar requestOtpPb = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpPb == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentEnterPhoneNumberBinding((ConstraintLayout) rootView, backArrowIv, ccp,
          enterPhoneNumCl, enterPhoneNumHuding, enterPhoneNumTitle, llTooltip, phoneLl, phoneNumEt,
          requestOtpPb);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view,
    // for example ending in back_arrow_iv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
