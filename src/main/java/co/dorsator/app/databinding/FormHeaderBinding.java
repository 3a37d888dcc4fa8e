/*
 * Binds the form_header layout, a LinearLayout root with a title, a subtitle and a subtitle image.
 * inflate creates the views and passes the root to bind, which finds the three children by id and
 * builds the holder, or throws naming the first one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FormHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerSubtitleTv;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final ImageView subtitleImage;

  private FormHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerSubtitleTv,
      @NonNull TextView headerTitleTv, @NonNull ImageView subtitleImage) {
    this.rootView = rootView;
    this.headerSubtitleTv = headerSubtitleTv;
    this.headerTitleTv = headerTitleTv;
    this.subtitleImage = subtitleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the header detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; addView attaches it afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.form_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Subtitle is searched first, then title, then image, so if several are absent the error names
    // header_subtitle_tv.
    missingId: {
      id = R.id.header_subtitle_tv;
      TextView headerSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitleTv == null) {
        break missingId;
      }

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.subtitle_image;
      ImageView subtitleImage = ViewBindings.findChildViewById(rootView, id);
      if (subtitleImage == null) {
        break missingId;
      }

      // Constructor order is subtitle, title, image, matching the field order rather than the
      // screen order.
      return new FormHeaderBinding((LinearLayout) rootView, headerSubtitleTv, headerTitleTv,
          subtitleImage);
    }
    // The resource name is resolved through the root's own resources, so it reflects the package
    // the layout came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
