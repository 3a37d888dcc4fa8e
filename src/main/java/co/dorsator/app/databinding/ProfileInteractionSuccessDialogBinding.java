/*
 * Binds the views of the profile_interaction_success_dialog layout to typed fields. The inflate
 * overloads create the layout and pass its root to bind. bind finds four views by id below a
 * LinearLayout root and throws at the first one missing. Otherwise it builds an immutable holder
 * through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ProfileInteractionSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnKeepExploring;

  @NonNull
  public final ImageView ivInteractionSuccess;

  @NonNull
  public final TextView tvInteractionMsg;

  @NonNull
  public final TextView tvInteractionSuccess;

  private ProfileInteractionSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnKeepExploring, @NonNull ImageView ivInteractionSuccess,
      @NonNull TextView tvInteractionMsg, @NonNull TextView tvInteractionSuccess) {
    this.rootView = rootView;
    this.btnKeepExploring = btnKeepExploring;
    this.ivInteractionSuccess = ivInteractionSuccess;
    this.tvInteractionMsg = tvInteractionMsg;
    this.tvInteractionSuccess = tvInteractionSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInteractionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout parameters are not applied. The caller is
    // expected to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInteractionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view returned here is the layout root that bind expects.
    // A given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.profile_interaction_success_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInteractionSuccessDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If btn_keep_exploring is absent, the
      // error names it and none of the other three ids is checked.
      id = R.id.btn_keep_exploring;
      // A view found with this id but of a class other than AppCompatButton throws
      // ClassCastException at the assignment, not the missing-view error.
      AppCompatButton btnKeepExploring = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepExploring == null) {
        break missingId;
      }

      id = R.id.iv_interaction_success;
      ImageView ivInteractionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivInteractionSuccess == null) {
        break missingId;
      }

      id = R.id.tv_interaction_msg;
      TextView tvInteractionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionMsg == null) {
        break missingId;
      }

      id = R.id.tv_interaction_success;
      TextView tvInteractionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionSuccess == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new ProfileInteractionSuccessDialogBinding((LinearLayout) rootView, btnKeepExploring,
          ivInteractionSuccess, tvInteractionMsg, tvInteractionSuccess);
    }
    // For example, a tree without tv_interaction_msg breaks with id set to
    // R.id.tv_interaction_msg, and getResourceName turns that into the full package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
