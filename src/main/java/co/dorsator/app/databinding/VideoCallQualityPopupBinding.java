/*
 * Gives typed access to the twelve named child views of the video_call_quality_popup layout, which
 * sit under a ScrollView root, so callers read fields instead of searching the tree. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every child and builds an
 * instance only when all twelve are present; otherwise it throws a NullPointerException naming the
 * first missing ID. An instance holds no other state, and each field is set once in the
 * constructor.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class VideoCallQualityPopupBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the view it receives to ScrollView before
   * storing it here.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field and every public field below are filled by bind from a descendant of the root. None
   * is null once an instance exists, because bind throws before constructing when any lookup
   * fails.
   */
  @NonNull
  public final LinearLayout buttonsLl;

  @NonNull
  public final ImageView fiveStar;

  @NonNull
  public final ImageView fourStar;

  @NonNull
  public final AppCompatButton notNowBtn;

  @NonNull
  public final ImageView oneStar;

  @NonNull
  public final TextView ratingTitleTv;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final EditText reviewEt;

  @NonNull
  public final LinearLayout starRatingLl;

  @NonNull
  public final AppCompatButton submitRatingBtn;

  @NonNull
  public final ImageView threeStar;

  @NonNull
  public final ImageView twoStar;

  /**
   * Only bind calls this, after each argument has been checked as non-null, so it simply stores
   * them.
   */
  private VideoCallQualityPopupBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonsLl, @NonNull ImageView fiveStar, @NonNull ImageView fourStar,
      @NonNull AppCompatButton notNowBtn, @NonNull ImageView oneStar,
      @NonNull TextView ratingTitleTv, @NonNull TextView ratingTv, @NonNull EditText reviewEt,
      @NonNull LinearLayout starRatingLl, @NonNull AppCompatButton submitRatingBtn,
      @NonNull ImageView threeStar, @NonNull ImageView twoStar) {
    this.rootView = rootView;
    this.buttonsLl = buttonsLl;
    this.fiveStar = fiveStar;
    this.fourStar = fourStar;
    this.notNowBtn = notNowBtn;
    this.oneStar = oneStar;
    this.ratingTitleTv = ratingTitleTv;
    this.ratingTv = ratingTv;
    this.reviewEt = reviewEt;
    this.starRatingLl = starRatingLl;
    this.submitRatingBtn = submitRatingBtn;
    this.threeStar = threeStar;
    this.twoStar = twoStar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no container from
   * which to build layout params for the root.
   */
  @NonNull
  public static VideoCallQualityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static VideoCallQualityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build the root's layout params
    // from the parent. It also still returns the inflated root, which bind needs; attaching here
    // would return the parent instead.
    View root = inflater.inflate(R.layout.video_call_quality_popup, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the layout params the inflater just assigned to the root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these IDs, not only one from inflate. rootView must itself be
   * a ScrollView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static VideoCallQualityPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one aborts with its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported. If one_star
      // and two_star are both absent, the message names one_star.
      id = R.id.buttons_ll;
      LinearLayout buttonsLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLl == null) {
        break missingId;
      }

      id = R.id.five_star;
      ImageView fiveStar = ViewBindings.findChildViewById(rootView, id);
      if (fiveStar == null) {
        break missingId;
      }

      id = R.id.four_star;
      ImageView fourStar = ViewBindings.findChildViewById(rootView, id);
      if (fourStar == null) {
        break missingId;
      }

      id = R.id.not_now_btn;
      AppCompatButton notNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }

      id = R.id.one_star;
      ImageView oneStar = ViewBindings.findChildViewById(rootView, id);
      if (oneStar == null) {
        break missingId;
      }

      id = R.id.rating_title_tv;
      TextView ratingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitleTv == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.review_et;
      EditText reviewEt = ViewBindings.findChildViewById(rootView, id);
      if (reviewEt == null) {
        break missingId;
      }

      id = R.id.star_rating_ll;
      LinearLayout starRatingLl = ViewBindings.findChildViewById(rootView, id);
      if (starRatingLl == null) {
        break missingId;
      }

      id = R.id.submit_rating_btn;
      AppCompatButton submitRatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitRatingBtn == null) {
        break missingId;
      }

      id = R.id.three_star;
      ImageView threeStar = ViewBindings.findChildViewById(rootView, id);
      if (threeStar == null) {
        break missingId;
      }

      id = R.id.two_star;
      ImageView twoStar = ViewBindings.findChildViewById(rootView, id);
      if (twoStar == null) {
        break missingId;
      }

      // The cast comes only after every lookup has succeeded, so a missing child is reported ahead
      // of a wrong root type.
      return new VideoCallQualityPopupBinding((ScrollView) rootView, buttonsLl, fiveStar, fourStar,
          notNowBtn, oneStar, ratingTitleTv, ratingTv, reviewEt, starRatingLl, submitRatingBtn,
          threeStar, twoStar);
    }
    // Reached only through a break, so id still holds the ID that failed. For example, a missing
    // two_star is reported as "co.dorsator.app:id/two_star".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
