/*
 * Wraps the inflated alert_notification_balloon layout, whose root must be a LinearLayout, in
 * typed references to five child views. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. bind either builds the binding from all five or throws on the
 * first one it cannot find, so every final field holds a non-null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class AlertNotificationBalloonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llVerifiedDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPercentVal;

  @NonNull
  public final TextView tvTitle;

  private AlertNotificationBalloonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llVerifiedDesc, @NonNull TextView tvDesc,
      @NonNull TextView tvPercentVal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llVerifiedDesc = llVerifiedDesc;
    this.tvDesc = tvDesc;
    this.tvPercentVal = tvPercentVal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertNotificationBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertNotificationBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it, and
    // the view is attached by hand below. A true attachToParent therefore needs a non-null parent,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.alert_notification_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertNotificationBalloonBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A break leaves this block and skips the return, so the code after it runs only when a lookup
    // came back null.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_verified_desc;
      LinearLayout llVerifiedDesc = ViewBindings.findChildViewById(rootView, id);
      if (llVerifiedDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_percent_val;
      TextView tvPercentVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentVal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, even after all
      // five children were found.
      return new AlertNotificationBalloonBinding((LinearLayout) rootView, ivIcon, llVerifiedDesc,
          tvDesc, tvPercentVal, tvTitle);
    }
    // The int id is turned into its resource name so the message names the absent view, for
    // example the tv_title entry when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
