/*
 * Wraps an inflated reactions_constraint_layout_sent, holding its root ConstraintLayout and five
 * reaction TextViews. inflate creates the layout and passes the root to bind. bind checks each
 * required view and either returns the filled-in holder or throws, naming the first view it could
 * not find.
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

public final class ReactionsConstraintLayoutSentBinding implements ViewBinding {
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

  private ReactionsConstraintLayoutSentBinding(@NonNull ConstraintLayout rootView,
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
  public static ReactionsConstraintLayoutSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionsConstraintLayoutSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent but is added to it only when attachToParent is
    // true. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.reactions_constraint_layout_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionsConstraintLayoutSentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing. For
    // example, if reaction1 and reaction2 are found but reaction3 is absent, the message names
    // reaction3.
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

      // Reached only when all five views exist, and it succeeds only if rootView is a
      // ConstraintLayout.
      return new ReactionsConstraintLayoutSentBinding((ConstraintLayout) rootView, reaction1,
          reaction2, reaction3, reaction4, reaction5);
    }
    // Turns the numeric id into its resource name so that the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
