/*
 * View binding for the empty chat requests layout, whose root is a LinearLayout. Both inflate
 * overloads inflate the layout and pass the result to bind. bind casts the root and stores it
 * twice: once as the root and once as noLikesLl, which is the same object.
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

public final class EmptyChatRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noLikesLl;

  private EmptyChatRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noLikesLl) {
    this.rootView = rootView;
    this.noLikesLl = noLikesLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyChatRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyChatRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward. Passing attachToParent as true needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_chat_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyChatRequestsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // noLikesLl is the root view itself; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout noLikesLl = (LinearLayout) rootView;

    return new EmptyChatRequestsBinding((LinearLayout) rootView, noLikesLl);
  }
}
