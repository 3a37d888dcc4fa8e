/*
 * Binds the frag_acm_intro layout, a ConstraintLayout root with a back arrow, a label, a subtitle
 * image and a subtitle text. inflate builds the views and hands the root to bind. bind finds the
 * four children by id in a fixed order and builds the holder only if all are present, otherwise it
 * throws naming the first id not found.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragAcmIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowIv;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView subtitleImage;

  @NonNull
  public final TextView subtitleText;

  private FragAcmIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrowIv,
      @NonNull TextView label, @NonNull ImageView subtitleImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.backArrowIv = backArrowIv;
    this.label = label;
    this.subtitleImage = subtitleImage;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAcmIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAcmIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_acm_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAcmIntroBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Lookup order is back arrow, label, subtitle image, subtitle text; the first null ends the
    // search and keeps that id.
    missingId: {
      id = R.id.back_arrow_iv;
      ImageView backArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIv == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.subtitle_image;
      ImageView subtitleImage = ViewBindings.findChildViewById(rootView, id);
      if (subtitleImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this root must be a ConstraintLayout or the cast
      // fails.
      return new FragAcmIntroBinding((ConstraintLayout) rootView, backArrowIv, label, subtitleImage,
          subtitleText);
    }
    // Example: if label is absent, backArrowIv is found, id stays R.id.label, and the two subtitle
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
