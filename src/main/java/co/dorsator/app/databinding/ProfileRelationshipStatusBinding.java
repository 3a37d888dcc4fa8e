/*
 * Binds the profile_relationship_status layout, a LinearLayout root holding three TextViews that
 * bind fetches by ID in the order tv_status_1, tv_status_2, tv_status_3. Both inflate overloads
 * build the tree from that layout and hand it to bind. bind returns a binding only when all three
 * views are present and otherwise throws a NullPointerException naming the first absent ID.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ProfileRelationshipStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  /**
   * The three TextViews map one to one to the numbered IDs. The constructor only stores the
   * references and runs no checks of its own.
   */
  private ProfileRelationshipStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStatus1, @NonNull TextView tvStatus2, @NonNull TextView tvStatus3) {
    this.rootView = rootView;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRelationshipStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRelationshipStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the inflater uses parent only to compute layout params for the
    // root. The view is added on the next line when the flag asks for it.
    View root = inflater.inflate(R.layout.profile_relationship_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRelationshipStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_status_1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status_2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status_3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      // rootView is the same object the caller passed in, so getRoot() returns exactly that view.
      return new ProfileRelationshipStatusBinding((LinearLayout) rootView, tvStatus1, tvStatus2,
          tvStatus3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
