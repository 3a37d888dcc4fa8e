/*
 * Keeps typed references to the root ConstraintLayout and six required children of
 * fragment_liveness_verification_guideline_popup. Both inflate overloads inflate without
 * attaching, let the caller's flag decide whether the root is added to the parent, and finish in
 * bind. bind finds each child by id in a set order and constructs the binding only if none is
 * missing. Nothing here observes data; the fields are final references fixed at construction.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentLivenessVerificationGuidelinePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSkip;

  /**
   * Reached only from bind once all six views were found.
   */
  private FragmentLivenessVerificationGuidelinePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull AppCompatButton btnGotIt, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.back = back;
    this.btnGotIt = btnGotIt;
    this.description = description;
    this.image = image;
    this.title = title;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivenessVerificationGuidelinePopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivenessVerificationGuidelinePopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result while still using the parent for layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_liveness_verification_guideline_popup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivenessVerificationGuidelinePopupBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early skips the remaining lookups; id then names the first missing
    // view, e.g. R.id.description if that lookup returned null.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_got_it;
      AppCompatButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast, so it must be a ConstraintLayout.
      return new FragmentLivenessVerificationGuidelinePopupBinding((ConstraintLayout) rootView,
          back, btnGotIt, description, image, title, tvSkip);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
