/*
 * Wraps the inflated arrow_item layout, whose root must be a ConstraintLayout, in references to a
 * LinearLayout and a TextView found under it by id. inflate always goes through bind, which fails
 * with a NullPointerException naming the first id it cannot find.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ArrowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout arrowItem;

  @NonNull
  public final TextView tvItemLabel;

  private ArrowItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout arrowItem,
      @NonNull TextView tvItemLabel) {
    this.rootView = rootView;
    this.arrowItem = arrowItem;
    this.tvItemLabel = tvItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it. Attaching happens only
    // through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.arrow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // arrow_item is checked before tv_item_label, so if both are absent the error names
      // arrow_item.
      id = R.id.arrow_item;
      LinearLayout arrowItem = ViewBindings.findChildViewById(rootView, id);
      if (arrowItem == null) {
        break missingId;
      }

      id = R.id.tv_item_label;
      TextView tvItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLabel == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded; a root of another type fails here with a
      // ClassCastException.
      return new ArrowItemBinding((ConstraintLayout) rootView, arrowItem, tvItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
