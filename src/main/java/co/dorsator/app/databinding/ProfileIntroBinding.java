/*
 * Binds the views of the profile_intro layout to typed fields. The inflate overloads create the
 * layout and pass its root to bind. bind finds three views by id, in order, below a
 * ConstraintLayout root and throws at the first one missing. Otherwise it stores them in an
 * immutable holder.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ProfileIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnInteract;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvIntro;

  private ProfileIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnInteract,
      @NonNull LinearLayout llContent, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.btnInteract = btnInteract;
    this.llContent = llContent;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root bind needs. A given
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.profile_intro, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // The search covers only the tree below this root, so the same ids used in other layouts
      // cannot be picked up from elsewhere.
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

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new ProfileIntroBinding((ConstraintLayout) rootView, btnInteract, llContent, tvIntro);
    }
    // For example, if tv_intro is absent, two lookups pass and id holds R.id.tv_intro, whose full
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
