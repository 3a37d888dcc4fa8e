/*
 * Gives typed access to the description and title text views and an AppCompatImageView under the
 * LinearLayout root of the view_onboard_walkthrough_content layout. Both inflate overloads route
 * the inflated root through bind. bind finds all three children before constructing, and throws a
 * NullPointerException with the first missing ID if any lookup returns null.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ViewOnboardWalkthroughContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Declared as AppCompatImageView, so the view with ID image must be of that class or a subclass,
   * or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  private ViewOnboardWalkthroughContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull AppCompatImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardWalkthroughContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ViewOnboardWalkthroughContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params and
    // still returns the root for bind.
    View root = inflater.inflate(R.layout.view_onboard_walkthrough_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root, which is cast just before construction.
   */
  @NonNull
  public static ViewOnboardWalkthroughContentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one aborts with its ID.
    int id;
    missingId: {
      // In this order, a layout lacking both description and title reports only description.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewOnboardWalkthroughContentBinding((LinearLayout) rootView, description, image,
          title);
    }
    // Turns the failing id into its package:type/name form, for example co.dorsator.app:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
