/*
 * Gives typed access to the two controls of the dialog_bedroom_existing_user_onboarding_warning
 * layout: a TextView btnUpdateLater and an AppCompatButton btnUpdateNow under a LinearLayout root.
 * Every instance comes from bind. bind looks up both views in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class DialogBedroomExistingUserOnboardingWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdateLater;

  @NonNull
  public final AppCompatButton btnUpdateNow;

  /**
   * The constructor is private, so an instance exists only after bind has found both controls.
   */
  private DialogBedroomExistingUserOnboardingWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUpdateLater, @NonNull AppCompatButton btnUpdateNow) {
    this.rootView = rootView;
    this.btnUpdateLater = btnUpdateLater;
    this.btnUpdateNow = btnUpdateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBedroomExistingUserOnboardingWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBedroomExistingUserOnboardingWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true. In that
    // case a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bedroom_existing_user_onboarding_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBedroomExistingUserOnboardingWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after break it names the view that was not found.
      id = R.id.btn_update_later;
      TextView btnUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLater == null) {
        break missingId;
      }

      id = R.id.btn_update_now;
      AppCompatButton btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise the cast throws ClassCastException.
      return new DialogBedroomExistingUserOnboardingWarningBinding((LinearLayout) rootView,
          btnUpdateLater, btnUpdateNow);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
