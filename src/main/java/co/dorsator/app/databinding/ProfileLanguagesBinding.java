/*
 * Binds the single RecyclerView of the profile_languages layout to a typed field, under a
 * LinearLayout root. inflate creates the layout and passes its root to bind, which looks up the
 * one view and either throws or builds the holder.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ProfileLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLanguages;

  private ProfileLanguagesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLanguages) {
    this.rootView = rootView;
    this.rvLanguages = rvLanguages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. A given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.profile_languages, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLanguagesBinding bind(@NonNull View rootView) {
    // With only one lookup, the miss is handled inline rather than by breaking out of a labelled
    // block as the other bindings do.
    int id = R.id.rv_languages;
    RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
    if (rvLanguages == null) {
      // The full name, of the form package:id/rv_languages, goes into the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ProfileLanguagesBinding((LinearLayout) rootView, rvLanguages);
  }
}
