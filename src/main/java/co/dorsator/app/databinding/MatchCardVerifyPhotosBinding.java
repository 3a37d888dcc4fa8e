/*
 * Wraps the match_card_verify_photos layout with only two required children: a skip TextView and a
 * LinearLayout under btn_verify_photos. Both inflate paths inflate the layout and call bind. bind
 * resolves the two children by ID and throws naming the first missing one.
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

public final class MatchCardVerifyPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout btnVerifyPhotos;

  private MatchCardVerifyPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSkip, @NonNull LinearLayout btnVerifyPhotos) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnVerifyPhotos = btnVerifyPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCardVerifyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCardVerifyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true, addView attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.match_card_verify_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCardVerifyPhotosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_verify_photos;
      // Despite its name, this child is bound as a LinearLayout, so the view with this ID must be
      // a LinearLayout or subclass for the assignment to succeed.
      LinearLayout btnVerifyPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyPhotos == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MatchCardVerifyPhotosBinding((ConstraintLayout) rootView, btnSkip,
          btnVerifyPhotos);
    }
    // id names whichever of the two lookups failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
