/*
 * Inflates the registration screen layout and wraps its root together with thirteen views found by
 * id: the pager, its toolbar pieces, the navigation and submit buttons, the disclaimer and the two
 * account panels. bind looks the views up one by one in a fixed order and builds the binding only
 * after all thirteen are found. The first missing id stops the search and is reported by resource
 * name in a NullPointerException. Adding a view to this binding takes a final field, a constructor
 * parameter, a lookup step in bind and the same position in the constructor call.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;
import co.dorsator.app.view.customviews.CustomViewPager;

/**
 * Views of R.layout.activity_register: the registration pager with its toolbar, navigation
 * buttons and the creating-account and existing-account panels.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPhoneVerifNext;

  @NonNull
  public final ConstraintLayout creatingAccountCl;

  @NonNull
  public final ConstraintLayout loginToExistingAccCl;

  @NonNull
  public final ConstraintLayout registerActivity;

  @NonNull
  public final ImageView registerPrevBtn;

  @NonNull
  public final TextView registerSubmitBtn;

  /**
   * Typed as the custom pager class, so the view with this id in the layout must be that class or
   * a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomViewPager registerVp;

  @NonNull
  public final FrameLayout toolbarMiddleContainer;

  @NonNull
  public final FrameLayout toolbarRightContainer;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDisclaimer;

  /**
   * Parameter order matches the field order, and the single call in bind passes its arguments in
   * that same order.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext,
      @NonNull TextView btnPhoneVerifNext,
      @NonNull ConstraintLayout creatingAccountCl,
      @NonNull ConstraintLayout loginToExistingAccCl,
      @NonNull ConstraintLayout registerActivity,
      @NonNull ImageView registerPrevBtn,
      @NonNull TextView registerSubmitBtn,
      @NonNull CustomViewPager registerVp,
      @NonNull FrameLayout toolbarMiddleContainer,
      @NonNull FrameLayout toolbarRightContainer,
      @NonNull TextView toolbarRightTv,
      @NonNull TextView toolbarTitle,
      @NonNull TextView tvDisclaimer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPhoneVerifNext = btnPhoneVerifNext;
    this.creatingAccountCl = creatingAccountCl;
    this.loginToExistingAccCl = loginToExistingAccCl;
    this.registerActivity = registerActivity;
    this.registerPrevBtn = registerPrevBtn;
    this.registerSubmitBtn = registerSubmitBtn;
    this.registerVp = registerVp;
    this.toolbarMiddleContainer = toolbarMiddleContainer;
    this.toolbarRightContainer = toolbarRightContainer;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params at this point; it is attached below, so
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names the view whose lookup
    // returned null.
    int id;
    // Checks run in field order and stop at the first gap, so when two views are missing only the
    // earlier one, for example btn_next before tv_disclaimer, appears in the message.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_phone_verif_next;
      TextView btnPhoneVerifNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneVerifNext == null) {
        break missingId;
      }

      id = R.id.creating_account_cl;
      ConstraintLayout creatingAccountCl = ViewBindings.findChildViewById(rootView, id);
      if (creatingAccountCl == null) {
        break missingId;
      }

      id = R.id.login_to_existing_acc_cl;
      ConstraintLayout loginToExistingAccCl = ViewBindings.findChildViewById(rootView, id);
      if (loginToExistingAccCl == null) {
        break missingId;
      }

      id = R.id.register_activity;
      // This panel is searched for among the root's descendants like the other views; it is not
      // taken from the root that is passed in.
      ConstraintLayout registerActivity = ViewBindings.findChildViewById(rootView, id);
      if (registerActivity == null) {
        break missingId;
      }

      id = R.id.register_prev_btn;
      ImageView registerPrevBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerPrevBtn == null) {
        break missingId;
      }

      id = R.id.register_submit_btn;
      TextView registerSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerSubmitBtn == null) {
        break missingId;
      }

      id = R.id.register_vp;
      CustomViewPager registerVp = ViewBindings.findChildViewById(rootView, id);
      if (registerVp == null) {
        break missingId;
      }

      id = R.id.toolbar_middle_container;
      FrameLayout toolbarMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMiddleContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_right_container;
      FrameLayout toolbarRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout, or the cast
      // throws a ClassCastException.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnNext, btnPhoneVerifNext, creatingAccountCl, loginToExistingAccCl, registerActivity, registerPrevBtn, registerSubmitBtn, registerVp, toolbarMiddleContainer, toolbarRightContainer, toolbarRightTv, toolbarTitle, tvDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view, so a layout that has lost or
    // renamed an id fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
