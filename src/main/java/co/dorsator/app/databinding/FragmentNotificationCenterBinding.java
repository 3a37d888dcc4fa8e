/*
 * Holds typed references to the views of R.layout.fragment_notification_center, found by looking
 * up each required child by its id. inflate always inflates without attaching and adds the root to
 * parent itself when asked, then hands the root to bind. bind either returns a binding holding all
 * six children or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;
import co.dorsator.app.view.customviews.SwitchCompat;

public final class FragmentNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat pauseAllNotifTb;

  @NonNull
  public final TextView pauseAllNotifTv;

  @NonNull
  public final RecyclerView rvCustomizeNotifs;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView76;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has found.
   */
  private FragmentNotificationCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull SwitchCompat pauseAllNotifTb,
      @NonNull TextView pauseAllNotifTv, @NonNull RecyclerView rvCustomizeNotifs,
      @NonNull TextView textView70, @NonNull TextView textView76) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pauseAllNotifTb = pauseAllNotifTb;
    this.pauseAllNotifTv = pauseAllNotifTv;
    this.rvCustomizeNotifs = rvCustomizeNotifs;
    this.textView70 = textView70;
    this.textView76 = textView76;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters while bind still
    // receives the layout's own root. The addView call below then attaches it, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCenterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the labelled block is left at the first view not
    // found, so id always holds the id that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pause_all_notif_tb;
      SwitchCompat pauseAllNotifTb = ViewBindings.findChildViewById(rootView, id);
      if (pauseAllNotifTb == null) {
        break missingId;
      }

      id = R.id.pause_all_notif_tv;
      TextView pauseAllNotifTv = ViewBindings.findChildViewById(rootView, id);
      if (pauseAllNotifTv == null) {
        break missingId;
      }

      id = R.id.rv_customize_notifs;
      RecyclerView rvCustomizeNotifs = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomizeNotifs == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this throws ClassCastException if the layout's
      // root is any other type.
      return new FragmentNotificationCenterBinding((ConstraintLayout) rootView, ivBack,
          pauseAllNotifTb, pauseAllNotifTv, rvCustomizeNotifs, textView70, textView76);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
