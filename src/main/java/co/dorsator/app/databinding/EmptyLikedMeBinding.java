/*
 * View binding for the empty liked-me layout, whose root is a LinearLayout. The inflate overloads
 * inflate the layout and hand it to bind, which keeps the cast root both as the root and as
 * noLikesLl, one object under two names.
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

public final class EmptyLikedMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noLikesLl;

  private EmptyLikedMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noLikesLl) {
    this.rootView = rootView;
    this.noLikesLl = noLikesLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLikedMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent afterward when asked. A true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.empty_liked_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLikedMeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as noLikesLl; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout noLikesLl = (LinearLayout) rootView;

    return new EmptyLikedMeBinding((LinearLayout) rootView, noLikesLl);
  }
}
