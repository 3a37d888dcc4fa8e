/*
 * Binds the activity_tele_sign layout's root and its three required children, btnNext, container
 * and tvDisclaimer, to final fields. inflate inflates the layout, optionally adds it to a parent,
 * and passes the root to bind. bind builds the binding only if all three lookups succeed;
 * otherwise it throws, naming the first absent id.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ActivityTeleSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvDisclaimer;

  private ActivityTeleSignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull FrameLayout container, @NonNull TextView tvDisclaimer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeleSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent, which bind needs.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_tele_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeleSignBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_next;
      // btnNext is typed TextView, so the view under btn_next must be a TextView or a subclass;
      // otherwise the assignment throws ClassCastException.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // Lookup order btnNext, container, tvDisclaimer decides which id is reported when several
      // are missing.
      return new ActivityTeleSignBinding((ConstraintLayout) rootView, btnNext, container,
          tvDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
