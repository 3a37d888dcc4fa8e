/*
 * Gives typed access to the view_item_full_gender layout's LinearLayout root and three named
 * children: an ImageView, a FrameLayout and a TextView. Inflation in either inflate overload ends
 * in bind, which finds each child and returns an instance only when all three exist. Otherwise
 * bind throws a NullPointerException carrying the first absent ID.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ViewItemFullGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * bind only checks that this FrameLayout exists; it adds nothing to it.
   */
  @NonNull
  public final FrameLayout secondaryGenderHolder;

  @NonNull
  public final TextView text;

  private ViewItemFullGenderBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull FrameLayout secondaryGenderHolder, @NonNull TextView text) {
    this.rootView = rootView;
    this.check = check;
    this.secondaryGenderHolder = secondaryGenderHolder;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFullGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since addView runs on it.
   */
  @NonNull
  public static ViewItemFullGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the root gets layout params from it, while
    // the call still returns the root for bind.
    View root = inflater.inflate(R.layout.view_item_full_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast to one before construction.
   */
  @NonNull
  public static ViewItemFullGenderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one aborts with its ID.
    int id;
    missingId: {
      // Lookup order sets which ID is reported: with check and text both absent, the message names
      // check.
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.secondaryGenderHolder;
      FrameLayout secondaryGenderHolder = ViewBindings.findChildViewById(rootView, id);
      if (secondaryGenderHolder == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewItemFullGenderBinding((LinearLayout) rootView, check, secondaryGenderHolder,
          text);
    }
    // Reached only by a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
