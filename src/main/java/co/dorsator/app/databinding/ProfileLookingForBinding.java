/*
 * Wraps the view tree of the profile_looking_for layout and holds typed references to its
 * ConstraintLayout root, an ImageView, a LinearLayout and a RecyclerView. Both inflate overloads
 * end in bind, and callers can also pass an already inflated tree to bind directly. bind looks up
 * each child once and throws a NullPointerException naming the first absent ID, so a returned
 * instance holds non-null references to all three children.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ProfileLookingForBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnInteract;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvLookingFor;

  private ProfileLookingForBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnInteract, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvLookingFor) {
    this.rootView = rootView;
    this.btnInteract = btnInteract;
    this.llContent = llContent;
    this.rvLookingFor = rvLookingFor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLookingForBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without a container's layout params and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLookingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, the parent only gives the inflater the layout params for the
    // root. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.profile_looking_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLookingForBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_interact;
      ImageView btnInteract = ViewBindings.findChildViewById(rootView, id);
      if (btnInteract == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_looking_for;
      RecyclerView rvLookingFor = ViewBindings.findChildViewById(rootView, id);
      if (rvLookingFor == null) {
        break missingId;
      }

      return new ProfileLookingForBinding((ConstraintLayout) rootView, btnInteract, llContent,
          rvLookingFor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
