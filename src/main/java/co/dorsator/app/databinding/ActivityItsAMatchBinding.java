/*
 * Binds the activity_its_a_match layout, rooted in a RelativeLayout, to final references for its
 * thirteen child views: two profile images, two text views, a message input with a send button,
 * extra action buttons and a guideline. Either inflate method inflates the layout and calls bind,
 * which finds the children by id in a fixed order. The private constructor runs only once all
 * thirteen are found, so no public field is ever null. A missing child throws a
 * NullPointerException naming the first id that failed.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;
import co.dorsator.app.util.CustomEditText;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityItsAMatchBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout circularImageViewCl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout itsAMatchEt;

  @NonNull
  public final FlexboxLayout itsAMatchExtraActions;

  @NonNull
  public final LinearLayout itsAMatchGifBtn;

  @NonNull
  public final LinearLayout itsAMatchIceBreakerBtn;

  @NonNull
  public final TextView matchTextMe;

  @NonNull
  public final TextView matchTextYou;

  @NonNull
  public final CustomEditText messageInputToMatchEt;

  @NonNull
  public final ShapeableImageView profilePicOfMatchedUserCiv;

  @NonNull
  public final ShapeableImageView profilePicOfMeCiv;

  @NonNull
  public final ImageView sendMessageToMatchBtn;

  /**
   * Reachable only from bind, which passes views it has already checked are non-null.
   */
  private ActivityItsAMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout circularImageViewCl, @NonNull ImageView closeIv,
      @NonNull Guideline guideline, @NonNull LinearLayout itsAMatchEt,
      @NonNull FlexboxLayout itsAMatchExtraActions, @NonNull LinearLayout itsAMatchGifBtn,
      @NonNull LinearLayout itsAMatchIceBreakerBtn, @NonNull TextView matchTextMe,
      @NonNull TextView matchTextYou, @NonNull CustomEditText messageInputToMatchEt,
      @NonNull ShapeableImageView profilePicOfMatchedUserCiv,
      @NonNull ShapeableImageView profilePicOfMeCiv, @NonNull ImageView sendMessageToMatchBtn) {
    this.rootView = rootView;
    this.circularImageViewCl = circularImageViewCl;
    this.closeIv = closeIv;
    this.guideline = guideline;
    this.itsAMatchEt = itsAMatchEt;
    this.itsAMatchExtraActions = itsAMatchExtraActions;
    this.itsAMatchGifBtn = itsAMatchGifBtn;
    this.itsAMatchIceBreakerBtn = itsAMatchIceBreakerBtn;
    this.matchTextMe = matchTextMe;
    this.matchTextYou = matchTextYou;
    this.messageInputToMatchEt = messageInputToMatchEt;
    this.profilePicOfMatchedUserCiv = profilePicOfMatchedUserCiv;
    this.profilePicOfMeCiv = profilePicOfMeCiv;
    this.sendMessageToMatchBtn = sendMessageToMatchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItsAMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams come from the root's layout_ attributes, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItsAMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs rather than the
    // parent, while the parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_its_a_match, parent, false);
    // Manual attachment. parent must be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItsAMatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    // A failed lookup breaks to the code after this block, keeping in id the value it was
    // searching for.
    missingId: {
      id = R.id.circularImageView_cl;
      // Only descendants of the root are searched. Assigning the generic result casts it, so a
      // view of a different class under this id throws ClassCastException rather than breaking
      // out.
      ConstraintLayout circularImageViewCl = ViewBindings.findChildViewById(rootView, id);
      if (circularImageViewCl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is looked up like any other child, so the layout must contain it or binding
      // fails.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.its_a_match_et;
      LinearLayout itsAMatchEt = ViewBindings.findChildViewById(rootView, id);
      if (itsAMatchEt == null) {
        break missingId;
      }

      id = R.id.its_a_match_extra_actions;
      FlexboxLayout itsAMatchExtraActions = ViewBindings.findChildViewById(rootView, id);
      if (itsAMatchExtraActions == null) {
        break missingId;
      }

      id = R.id.its_a_match_gif_btn;
      LinearLayout itsAMatchGifBtn = ViewBindings.findChildViewById(rootView, id);
      if (itsAMatchGifBtn == null) {
        break missingId;
      }

      id = R.id.its_a_match_ice_breaker_btn;
      LinearLayout itsAMatchIceBreakerBtn = ViewBindings.findChildViewById(rootView, id);
      if (itsAMatchIceBreakerBtn == null) {
        break missingId;
      }

      id = R.id.match_text_me;
      TextView matchTextMe = ViewBindings.findChildViewById(rootView, id);
      if (matchTextMe == null) {
        break missingId;
      }

      id = R.id.match_text_you;
      TextView matchTextYou = ViewBindings.findChildViewById(rootView, id);
      if (matchTextYou == null) {
        break missingId;
      }

      id = R.id.message_input_to_match_et;
      // The view under this id must be a CustomEditText or a subclass, or the assignment's cast
      // fails.
      CustomEditText messageInputToMatchEt = ViewBindings.findChildViewById(rootView, id);
      if (messageInputToMatchEt == null) {
        break missingId;
      }

      id = R.id.profile_pic_of_matched_user_civ;
      ShapeableImageView profilePicOfMatchedUserCiv = ViewBindings.findChildViewById(rootView, id);
      if (profilePicOfMatchedUserCiv == null) {
        break missingId;
      }

      id = R.id.profile_pic_of_me_civ;
      ShapeableImageView profilePicOfMeCiv = ViewBindings.findChildViewById(rootView, id);
      if (profilePicOfMeCiv == null) {
        break missingId;
      }

      id = R.id.send_message_to_match_btn;
      ImageView sendMessageToMatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageToMatchBtn == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups pass. The arguments follow the constructor's
      // order, which a swap between the two ShapeableImageView or two TextView arguments would
      // silently break.
      return new ActivityItsAMatchBinding((RelativeLayout) rootView, circularImageViewCl, closeIv,
          guideline, itsAMatchEt, itsAMatchExtraActions, itsAMatchGifBtn, itsAMatchIceBreakerBtn,
          matchTextMe, matchTextYou, messageInputToMatchEt, profilePicOfMatchedUserCiv,
          profilePicOfMeCiv, sendMessageToMatchBtn);
    }
    // The message names only the first missing id in lookup order. With close_iv and guideline
    // both absent, close_iv is reported as its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
