/*
 * Binds the profile_secondary_genders layout: a LinearLayout root and two TextViews, tv_gender_1
 * and tv_gender_2. The inflate overloads inflate that layout and pass it to bind. bind looks up
 * both views in order and either returns the binding or throws a NullPointerException naming the
 * first absent ID.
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

public final class ProfileSecondaryGendersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGender1;

  @NonNull
  public final TextView tvGender2;

  private ProfileSecondaryGendersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGender1, @NonNull TextView tvGender2) {
    this.rootView = rootView;
    this.tvGender1 = tvGender1;
    this.tvGender2 = tvGender2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, narrowed from the View type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ProfileSecondaryGendersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built without a container and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSecondaryGendersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_secondary_genders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSecondaryGendersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_gender_1;
      // If this lookup fails, tv_gender_2 is never checked, so the error names only tv_gender_1
      // even when both views are absent.
      TextView tvGender1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender1 == null) {
        break missingId;
      }

      id = R.id.tv_gender_2;
      TextView tvGender2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender2 == null) {
        break missingId;
      }

      return new ProfileSecondaryGendersBinding((LinearLayout) rootView, tvGender1, tvGender2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
