/*
 * Binding for a layout whose root is itself a single AppCompatButton, so no child lookups are
 * needed. rootView and getStartedBtn refer to the same button object. bind checks only for a null
 * root before casting.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import co.dorsator.app.R;

public final class ViewSignUpButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton getStartedBtn;

  private ViewSignUpButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton getStartedBtn) {
    this.rootView = rootView;
    this.getStartedBtn = getStartedBtn;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignUpButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignUpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sign_up_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignUpButtonBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no ID lookup exists here that would otherwise
    // report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the button, so a root of any other type throws ClassCastException here.
    AppCompatButton getStartedBtn = (AppCompatButton) rootView;

    return new ViewSignUpButtonBinding((AppCompatButton) rootView, getStartedBtn);
  }
}
