/*
 * View binding for the empty matches layout, whose root is a LinearLayout. Each inflate overload
 * passes the inflated view to bind, which stores the cast root as both the root and noLikesLl, so
 * both fields refer to the same view.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.dorsator.app.R;

public final class EmptyMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noLikesLl;

  private EmptyMatchesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noLikesLl) {
    this.rootView = rootView;
    this.noLikesLl = noLikesLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to parent if attachToParent is true. That
    // case requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMatchesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // noLikesLl is simply the root; a root that is not a LinearLayout throws ClassCastException.
    LinearLayout noLikesLl = (LinearLayout) rootView;

    return new EmptyMatchesBinding((LinearLayout) rootView, noLikesLl);
  }
}
