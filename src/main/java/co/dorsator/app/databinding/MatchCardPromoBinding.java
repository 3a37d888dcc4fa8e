/*
 * Wraps the match_card_promo layout, exposing its two buttons, an image, a content LinearLayout
 * and three TextViews as typed final fields. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves the seven children by ID in order and throws
 * NullPointerException naming the first one it cannot find. The ConstraintLayout root is kept
 * privately and returned by getRoot.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class MatchCardPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnExploreNow;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final ImageView ivSpecialOffer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvTitle;

  private MatchCardPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnExploreNow, @NonNull AppCompatButton btnSkip,
      @NonNull ImageView ivSpecialOffer, @NonNull LinearLayout llContent,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTimeRemaining, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExploreNow = btnExploreNow;
    this.btnSkip = btnSkip;
    this.ivSpecialOffer = ivSpecialOffer;
    this.llContent = llContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCardPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCardPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.match_card_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCardPromoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first missing child. If tv_subtitle and tv_title are both absent, only
    // tv_subtitle is reported, because the break after it skips the rest.
    missingId: {
      id = R.id.btn_explore_now;
      AppCompatButton btnExploreNow = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreNow == null) {
        break missingId;
      }

      // This skip control is typed AppCompatButton, so the view with this ID in the promo layout
      // must be an AppCompatButton or subclass. Otherwise the assignment throws
      // ClassCastException.
      id = R.id.btn_skip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.iv_special_offer;
      ImageView ivSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialOffer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // llContent is bound as a LinearLayout, so the view with this ID must be that type for the
      // generic lookup's implicit cast to pass.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; the seven found children go to the
      // constructor in declaration order.
      return new MatchCardPromoBinding((ConstraintLayout) rootView, btnExploreNow, btnSkip,
          ivSpecialOffer, llContent, tvSubtitle, tvTimeRemaining, tvTitle);
    }
    // id was last set to the ID whose lookup failed; getResourceName converts it to
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
