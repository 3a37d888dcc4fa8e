/*
 * Gives typed access to the title, subtitle, confirm and cancel views of the confirm_cancel_dialog
 * layout. The inflate overloads inflate the layout and pass the root to bind. bind finds each
 * child by id in a fixed order. If all four are found, bind builds the holder with the root cast
 * to ConstraintLayout. The first missing child stops the search and becomes an exception naming
 * its resource. Fields are final and set once, so an instance always describes a single inflated
 * tree.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.button.MaterialButton;

public final class ConfirmCancelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not as a button, so the layout is expected to declare btn_cancel as a
   * TextView or one of its subclasses.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ConfirmCancelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so the dialog root gets no layout params from a container.
   */
  @NonNull
  public static ConfirmCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ConfirmCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand means bind always receives
    // the dialog root rather than the parent.
    View root = inflater.inflate(R.layout.confirm_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCancelDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a null result breaks out of this labeled block, so the
    // code after it can name the missing view. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when all four
      // children were found.
      return new ConfirmCancelDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          tvSubtitle, tvTitle);
    }
    // Reached only after a lookup returned null. The resource name makes the message readable,
    // e.g. "co.dorsator.app:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
