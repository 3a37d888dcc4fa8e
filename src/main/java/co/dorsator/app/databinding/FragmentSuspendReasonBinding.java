/*
 * Holds direct references to the seven views of the suspend-reason layout, whose root is a
 * ConstraintLayout: one button, two images and four text views. The three-argument inflate
 * inflates the layout detached and passes its root to bind, and the one-argument form does the
 * same with no parent. bind looks up each child by id and returns the binding, or throws with the
 * resource name of the first view it cannot find.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

/**
 * The constructor is private, so callers get an instance only from inflate or bind.
 */
public final class FragmentSuspendReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button copyUserId;

  @NonNull
  public final ImageView signOutTv;

  @NonNull
  public final TextView suspendAccountContactUs;

  @NonNull
  public final TextView suspendAccountNameTv;

  @NonNull
  public final TextView suspendAccountReasonTitleTv;

  @NonNull
  public final TextView suspendAccountReasonsTv;

  @NonNull
  public final ImageView suspendLock;

  private FragmentSuspendReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button copyUserId, @NonNull ImageView signOutTv,
      @NonNull TextView suspendAccountContactUs, @NonNull TextView suspendAccountNameTv,
      @NonNull TextView suspendAccountReasonTitleTv, @NonNull TextView suspendAccountReasonsTv,
      @NonNull ImageView suspendLock) {
    this.rootView = rootView;
    this.copyUserId = copyUserId;
    this.signOutTv = signOutTv;
    this.suspendAccountContactUs = suspendAccountContactUs;
    this.suspendAccountNameTv = suspendAccountNameTv;
    this.suspendAccountReasonTitleTv = suspendAccountReasonTitleTv;
    this.suspendAccountReasonsTv = suspendAccountReasonsTv;
    this.suspendLock = suspendLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuspendReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuspendReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout's own root. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_suspend_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuspendReasonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The seven lookups run in this fixed order. If copy_user_id is missing, it is the view
      // reported, even when later views are missing as well.
      id = R.id.copy_user_id;
      Button copyUserId = ViewBindings.findChildViewById(rootView, id);
      if (copyUserId == null) {
        break missingId;
      }

      id = R.id.sign_out_tv;
      // Looked up as an ImageView. If the layout's view with this id is not an ImageView, the
      // assignment fails with ClassCastException rather than the missing-view exception.
      ImageView signOutTv = ViewBindings.findChildViewById(rootView, id);
      if (signOutTv == null) {
        break missingId;
      }

      id = R.id.suspend_account_contact_us;
      TextView suspendAccountContactUs = ViewBindings.findChildViewById(rootView, id);
      if (suspendAccountContactUs == null) {
        break missingId;
      }

      id = R.id.suspend_account_name_tv;
      TextView suspendAccountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (suspendAccountNameTv == null) {
        break missingId;
      }

      id = R.id.suspend_account_reason_title_tv;
      TextView suspendAccountReasonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (suspendAccountReasonTitleTv == null) {
        break missingId;
      }

      id = R.id.suspend_account_reasons_tv;
      TextView suspendAccountReasonsTv = ViewBindings.findChildViewById(rootView, id);
      if (suspendAccountReasonsTv == null) {
        break missingId;
      }

      id = R.id.suspend_lock;
      ImageView suspendLock = ViewBindings.findChildViewById(rootView, id);
      if (suspendLock == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all seven views are found, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new FragmentSuspendReasonBinding((ConstraintLayout) rootView, copyUserId, signOutTv,
          suspendAccountContactUs, suspendAccountNameTv, suspendAccountReasonTitleTv,
          suspendAccountReasonsTv, suspendLock);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
