/*
 * Wraps an inflated reactions_constraint_layout. bind looks up the five reaction TextViews under
 * the root ConstraintLayout and returns an object holding them, and inflate creates the layout and
 * then calls bind. The class keeps no state beyond these view references, which never change after
 * construction.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ReactionsConstraintLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reaction1;

  @NonNull
  public final TextView reaction2;

  @NonNull
  public final TextView reaction3;

  @NonNull
  public final TextView reaction4;

  @NonNull
  public final TextView reaction5;

  private ReactionsConstraintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reaction1, @NonNull TextView reaction2, @NonNull TextView reaction3,
      @NonNull TextView reaction4, @NonNull TextView reaction5) {
    this.rootView = rootView;
    this.reaction1 = reaction1;
    this.reaction2 = reaction2;
    this.reaction3 = reaction3;
    this.reaction4 = reaction4;
    this.reaction5 = reaction5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionsConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionsConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false lets the root take its layout params from parent
    // without being added to it. The root is added only when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.reactions_constraint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionsConstraintLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order from reaction1 to reaction5. The first one not found breaks out of the
    // labelled block with id still set to that view's id, so the error names exactly the missing
    // view.
    missingId: {
      id = R.id.reaction1;
      TextView reaction1 = ViewBindings.findChildViewById(rootView, id);
      if (reaction1 == null) {
        break missingId;
      }

      id = R.id.reaction2;
      TextView reaction2 = ViewBindings.findChildViewById(rootView, id);
      if (reaction2 == null) {
        break missingId;
      }

      id = R.id.reaction3;
      TextView reaction3 = ViewBindings.findChildViewById(rootView, id);
      if (reaction3 == null) {
        break missingId;
      }

      id = R.id.reaction4;
      TextView reaction4 = ViewBindings.findChildViewById(rootView, id);
      if (reaction4 == null) {
        break missingId;
      }

      id = R.id.reaction5;
      TextView reaction5 = ViewBindings.findChildViewById(rootView, id);
      if (reaction5 == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ReactionsConstraintLayoutBinding((ConstraintLayout) rootView, reaction1, reaction2,
          reaction3, reaction4, reaction5);
    }
    // getResourceName gives the full package:type/name form of the missing id for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
