/*
 * Wraps the empty_viewed_me layout, whose root LinearLayout is itself the only exposed view.
 * inflate builds the layout and bind wraps an existing root, so noLikesLl and getRoot return the
 * same object.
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

public final class EmptyViewedMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noLikesLl;

  private EmptyViewedMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noLikesLl) {
    this.rootView = rootView;
    this.noLikesLl = noLikesLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewedMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the explicit addView does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_viewed_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewedMeBinding bind(@NonNull View rootView) {
    // Null is the only failure checked here, since no child lookup is needed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    LinearLayout noLikesLl = (LinearLayout) rootView;

    return new EmptyViewedMeBinding((LinearLayout) rootView, noLikesLl);
  }
}
