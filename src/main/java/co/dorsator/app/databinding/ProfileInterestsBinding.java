/*
 * Binds the views of the profile_interests layout to typed fields. inflate creates the layout and
 * hands its root to bind, which finds two views by id below a ConstraintLayout root. bind throws
 * if either view is missing, and otherwise builds a fixed holder through the private constructor.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ProfileInterestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvInterests;

  private ProfileInterestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvInterests) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvInterests = rvInterests;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, reaches bind. A given
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.profile_interests, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInterestsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // ll_content is checked first. If it is missing, the error names it and rv_interests is
      // never looked up.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_interests;
      RecyclerView rvInterests = ViewBindings.findChildViewById(rootView, id);
      if (rvInterests == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once both
      // lookups have succeeded.
      return new ProfileInterestsBinding((ConstraintLayout) rootView, llContent, rvInterests);
    }
    // For example, a tree with ll_content but no rv_interests breaks with id set to
    // R.id.rv_interests, whose full name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
