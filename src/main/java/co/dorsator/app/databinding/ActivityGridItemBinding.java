/*
 * Binds the activity_grid_item layout to typed, final references for its twelve child views, so
 * callers need no lookups of their own. Both inflate methods inflate the layout and then call
 * bind, and callers holding an already inflated view can call bind directly. bind finds each child
 * by id and calls the private constructor only after all twelve are found, so every public field
 * of a returned binding is non-null. If a child is missing, an exception names its id and no
 * binding is created.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;
import co.dorsator.app.common.ShimmerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityGridItemBinding implements ViewBinding {
  /**
   * Layout root, kept private and reached only through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout gridItemCl;

  @NonNull
  public final View gridItemNameBlocker;

  @NonNull
  public final TextView gridItemNameTv;

  @NonNull
  public final ShapeableImageView gridPic;

  @NonNull
  public final View gridPicGradient;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout llLikedProfile;

  @NonNull
  public final MaterialCardView mcvLikedContent;

  @NonNull
  public final AppCompatImageView onlineStatusIv;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final TextView tvLikedContent;

  @NonNull
  public final TextView tvSparkedYou;

  /**
   * Private, so bind is the only way to build a binding, and the rule that every field was found
   * holds for each instance.
   */
  private ActivityGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout gridItemCl, @NonNull View gridItemNameBlocker,
      @NonNull TextView gridItemNameTv, @NonNull ShapeableImageView gridPic,
      @NonNull View gridPicGradient, @NonNull ImageView ivVerified,
      @NonNull LinearLayout llLikedProfile, @NonNull MaterialCardView mcvLikedContent,
      @NonNull AppCompatImageView onlineStatusIv, @NonNull ShimmerView shimmerView,
      @NonNull TextView tvLikedContent, @NonNull TextView tvSparkedYou) {
    this.rootView = rootView;
    this.gridItemCl = gridItemCl;
    this.gridItemNameBlocker = gridItemNameBlocker;
    this.gridItemNameTv = gridItemNameTv;
    this.gridPic = gridPic;
    this.gridPicGradient = gridPicGradient;
    this.ivVerified = ivVerified;
    this.llLikedProfile = llLikedProfile;
    this.mcvLikedContent = mcvLikedContent;
    this.onlineStatusIv = onlineStatusIv;
    this.shimmerView = shimmerView;
    this.tvLikedContent = tvLikedContent;
    this.tvSparkedYou = tvSparkedYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root that bind needs. The parent is still passed so that the root's
    // layout_ attributes become LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_grid_item, parent, false);
    // Attaching happens here by hand after inflation. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    // Each failed lookup jumps straight to the error path, with id still holding the id that
    // failed. Control leaves the block normally only through the return at its end.
    missingId: {
      id = R.id.grid_item_cl;
      // findChildViewById searches the root's children rather than the root itself. Its generic
      // result is cast on assignment, so a view of the wrong class under this id throws
      // ClassCastException here instead of returning null.
      ConstraintLayout gridItemCl = ViewBindings.findChildViewById(rootView, id);
      if (gridItemCl == null) {
        break missingId;
      }

      id = R.id.grid_item_name_blocker;
      View gridItemNameBlocker = ViewBindings.findChildViewById(rootView, id);
      if (gridItemNameBlocker == null) {
        break missingId;
      }

      id = R.id.grid_item_name_tv;
      TextView gridItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gridItemNameTv == null) {
        break missingId;
      }

      id = R.id.grid_pic;
      ShapeableImageView gridPic = ViewBindings.findChildViewById(rootView, id);
      if (gridPic == null) {
        break missingId;
      }

      id = R.id.grid_pic_gradient;
      View gridPicGradient = ViewBindings.findChildViewById(rootView, id);
      if (gridPicGradient == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.ll_liked_profile;
      LinearLayout llLikedProfile = ViewBindings.findChildViewById(rootView, id);
      if (llLikedProfile == null) {
        break missingId;
      }

      id = R.id.mcv_liked_content;
      MaterialCardView mcvLikedContent = ViewBindings.findChildViewById(rootView, id);
      if (mcvLikedContent == null) {
        break missingId;
      }

      id = R.id.online_status_iv;
      AppCompatImageView onlineStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusIv == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tv_liked_content;
      TextView tvLikedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLikedContent == null) {
        break missingId;
      }

      id = R.id.tv_sparked_you;
      TextView tvSparkedYou = ViewBindings.findChildViewById(rootView, id);
      if (tvSparkedYou == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The arguments must follow the constructor's
      // parameter order exactly.
      return new ActivityGridItemBinding((LinearLayout) rootView, gridItemCl, gridItemNameBlocker,
          gridItemNameTv, gridPic, gridPicGradient, ivVerified, llLikedProfile, mcvLikedContent,
          onlineStatusIv, shimmerView, tvLikedContent, tvSparkedYou);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. Only
    // the first missing id in lookup order is reported: if both grid_pic and shimmer_view are
    // absent, the message names grid_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
