/*
 * Wraps the content_viewed_me layout, whose root FrameLayout also serves as the fragment
 * container. Both inflate overloads build the tree and hand it to bind, which wraps the root
 * without looking up any child.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.dorsator.app.R;

public final class ContentViewedMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ContentViewedMeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewedMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout params;
    // attaching happens next, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_viewed_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewedMeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, so both fields hold the same FrameLayout; a root of any other type
    // fails here with ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ContentViewedMeBinding((FrameLayout) rootView, fragmentContainer);
  }
}
