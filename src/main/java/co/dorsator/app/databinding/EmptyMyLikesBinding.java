/*
 * View binding for the empty my-likes layout, whose root is a LinearLayout. The inflate overloads
 * inflate the layout and call bind, which casts the root and keeps it both as the root and as
 * noLikesLl, the same object.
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

public final class EmptyMyLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noLikesLl;

  private EmptyMyLikesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noLikesLl) {
    this.rootView = rootView;
    this.noLikesLl = noLikesLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMyLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMyLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and calls addView afterward only when attachToParent is true. A
    // null parent in that case makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.empty_my_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMyLikesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as noLikesLl; a root that is not a LinearLayout throws ClassCastException
    // at this cast.
    LinearLayout noLikesLl = (LinearLayout) rootView;

    return new EmptyMyLikesBinding((LinearLayout) rootView, noLikesLl);
  }
}
