/*
 * View binding for the empty inbox layout, whose root is a LinearLayout. Both inflate overloads
 * end in bind, which casts the root once and stores it twice: as the root and as noLikesLl, the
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

public final class EmptyInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noLikesLl;

  private EmptyInboxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noLikesLl) {
    this.rootView = rootView;
    this.noLikesLl = noLikesLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true. In
    // that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyInboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // noLikesLl and the root are the same view; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout noLikesLl = (LinearLayout) rootView;

    return new EmptyInboxBinding((LinearLayout) rootView, noLikesLl);
  }
}
