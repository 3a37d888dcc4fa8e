/*
 * Wraps the match_card_multi_choice layout, which has three MaterialButtons, three ImageViews, a
 * circular profile image, a question TextView and a skip TextView. Both inflate overloads build
 * the tree from that layout and route it through bind. bind looks up all nine children in a fixed
 * order. It either returns a binding holding them and the ConstraintLayout root, or throws. The
 * fields are final and set only by the private constructor, so an instance comes only from inflate
 * or bind.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class MatchCardMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNever;

  @NonNull
  public final MaterialButton btnOften;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final MaterialButton btnSocially;

  @NonNull
  public final CircularImageView civProfilePic;

  @NonNull
  public final ImageView ivDrinking;

  @NonNull
  public final ImageView ivDrugs;

  @NonNull
  public final ImageView ivSmoking;

  @NonNull
  public final TextView tvQuestion;

  private MatchCardMultiChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNever, @NonNull MaterialButton btnOften,
      @NonNull TextView btnSkip, @NonNull MaterialButton btnSocially,
      @NonNull CircularImageView civProfilePic, @NonNull ImageView ivDrinking,
      @NonNull ImageView ivDrugs, @NonNull ImageView ivSmoking, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnNever = btnNever;
    this.btnOften = btnOften;
    this.btnSkip = btnSkip;
    this.btnSocially = btnSocially;
    this.civProfilePic = civProfilePic;
    this.ivDrinking = ivDrinking;
    this.ivDrugs = ivDrugs;
    this.ivSmoking = ivSmoking;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCardMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the card comes back detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCardMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only supplies layout params; a true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.match_card_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCardMultiChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each break skips every later lookup. For example, if both btn_often and iv_drugs are absent,
    // the break after btn_often leaves iv_drugs unchecked, and only btn_often appears in the
    // message.
    missingId: {
      id = R.id.btn_never;
      // findChildViewById returns a generic type, so a view with this ID that is not a
      // MaterialButton fails with ClassCastException at this assignment rather than returning
      // null.
      MaterialButton btnNever = ViewBindings.findChildViewById(rootView, id);
      if (btnNever == null) {
        break missingId;
      }

      id = R.id.btn_often;
      MaterialButton btnOften = ViewBindings.findChildViewById(rootView, id);
      if (btnOften == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_socially;
      MaterialButton btnSocially = ViewBindings.findChildViewById(rootView, id);
      if (btnSocially == null) {
        break missingId;
      }

      id = R.id.civ_profile_pic;
      CircularImageView civProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (civProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_drinking;
      ImageView ivDrinking = ViewBindings.findChildViewById(rootView, id);
      if (ivDrinking == null) {
        break missingId;
      }

      id = R.id.iv_drugs;
      ImageView ivDrugs = ViewBindings.findChildViewById(rootView, id);
      if (ivDrugs == null) {
        break missingId;
      }

      id = R.id.iv_smoking;
      ImageView ivSmoking = ViewBindings.findChildViewById(rootView, id);
      if (ivSmoking == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the nine children are passed
      // in the constructor's parameter order.
      return new MatchCardMultiChoiceBinding((ConstraintLayout) rootView, btnNever, btnOften,
          btnSkip, btnSocially, civProfilePic, ivDrinking, ivDrugs, ivSmoking, tvQuestion);
    }
    // id holds whichever ID was assigned just before the failing break; it is turned into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
