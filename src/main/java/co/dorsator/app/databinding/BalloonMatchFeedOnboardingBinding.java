/*
 * Wraps the inflated balloon_match_feed_onboarding layout, a LinearLayout root, in typed
 * references to eleven views under it. These are two image views, four image buttons, an
 * AppCompatButton, a ConstraintLayout, a page indicator view from the com.rd library and two text
 * views. The inflate overloads create the view tree and hand it to bind. bind searches for each
 * child by id in a fixed order and builds the binding only if all eleven exist; otherwise it
 * throws at the first gap. The private constructor only stores the found views, so any binding in
 * hand holds every view, and the fields never change afterwards.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.rd.PageIndicatorView;

public final class BalloonMatchFeedOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageButton btnActionChat;

  @NonNull
  public final ImageButton btnActionLike;

  @NonNull
  public final ImageButton btnActionNext;

  @NonNull
  public final ImageButton btnActionSpark;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Holds the ConstraintLayout itself; the four action image buttons are separate fields, found by
   * their own ids anywhere under the root.
   */
  @NonNull
  public final ConstraintLayout clActionBtns;

  @NonNull
  public final PageIndicatorView pivOnboarding;

  @NonNull
  public final TextView tvOnboardingSubtitle;

  @NonNull
  public final TextView tvOnboardingTitle;

  private BalloonMatchFeedOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAction, @NonNull ImageButton btnActionChat,
      @NonNull ImageButton btnActionLike, @NonNull ImageButton btnActionNext,
      @NonNull ImageButton btnActionSpark, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout clActionBtns,
      @NonNull PageIndicatorView pivOnboarding, @NonNull TextView tvOnboardingSubtitle,
      @NonNull TextView tvOnboardingTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnActionChat = btnActionChat;
    this.btnActionLike = btnActionLike;
    this.btnActionNext = btnActionNext;
    this.btnActionSpark = btnActionSpark;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.clActionBtns = clActionBtns;
    this.pivOnboarding = pivOnboarding;
    this.tvOnboardingSubtitle = tvOnboardingSubtitle;
    this.tvOnboardingTitle = tvOnboardingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonMatchFeedOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonMatchFeedOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when a parent is given; the parent only shapes the layout
    // params. Attachment follows through addView, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.balloon_match_feed_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonMatchFeedOnboardingBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup stores its id before searching, so a break from any step leaves id naming
    // exactly the view that was not found.
    missingId: {
      // The order of these eleven steps decides which id is reported. If btn_action and
      // tv_onboarding_title were both absent, the message would name btn_action, because it is
      // checked first.
      id = R.id.btn_action;
      ImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_action_chat;
      ImageButton btnActionChat = ViewBindings.findChildViewById(rootView, id);
      if (btnActionChat == null) {
        break missingId;
      }

      id = R.id.btn_action_like;
      ImageButton btnActionLike = ViewBindings.findChildViewById(rootView, id);
      if (btnActionLike == null) {
        break missingId;
      }

      id = R.id.btn_action_next;
      ImageButton btnActionNext = ViewBindings.findChildViewById(rootView, id);
      if (btnActionNext == null) {
        break missingId;
      }

      id = R.id.btn_action_spark;
      ImageButton btnActionSpark = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSpark == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Here the action-button container is found as a child like the others, not taken from the
      // root.
      id = R.id.cl_action_btns;
      ConstraintLayout clActionBtns = ViewBindings.findChildViewById(rootView, id);
      if (clActionBtns == null) {
        break missingId;
      }

      // The lookup result is assigned straight to the PageIndicatorView type. If the view under
      // this id is of another class, the assignment fails with a ClassCastException rather than
      // returning null.
      id = R.id.piv_onboarding;
      PageIndicatorView pivOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (pivOnboarding == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_subtitle;
      TextView tvOnboardingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_title;
      TextView tvOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all eleven lookups succeeded, so a
      // wrong root type fails late with a ClassCastException.
      return new BalloonMatchFeedOnboardingBinding((LinearLayout) rootView, btnAction,
          btnActionChat, btnActionLike, btnActionNext, btnActionSpark, btnClose, btnNext,
          clActionBtns, pivOnboarding, tvOnboardingSubtitle, tvOnboardingTitle);
    }
    // getResourceName converts the numeric id to its resource name, so the thrown message names
    // the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
