/*
 * Holds the root ConstraintLayout of R.layout.get_started_fragment and its two buttons, each
 * looked up once by id. inflate builds the view tree and passes its root to bind, which throws if
 * either button is missing.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

/**
 * Views of R.layout.get_started_fragment: the get-started and sign-in buttons.
 */
public final class GetStartedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton getStartedBtn;

  @NonNull
  public final AppCompatButton signInBtn;

  private GetStartedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton getStartedBtn,
      @NonNull AppCompatButton signInBtn) {
    this.rootView = rootView;
    this.getStartedBtn = getStartedBtn;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetStartedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetStartedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It inflates with attach set to false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.get_started_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetStartedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id that was
    // not found. The code after the block turns that id into a resource name for the error. For
    // example, if sign_in_btn is missing, id equals R.id.sign_in_btn when the exception is built.
    missingId: {
      id = R.id.get_started_btn;
      AppCompatButton getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      AppCompatButton signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new GetStartedFragmentBinding((ConstraintLayout) rootView, getStartedBtn, signInBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
