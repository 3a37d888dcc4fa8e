/*
 * Typed holder for the registration photo cell layout, exposing its delete icon, image and loader.
 * inflate creates the view tree and passes its root to bind. bind finds the three children by ID
 * in that order and fails with a NullPointerException naming the first one that is absent. The
 * root must be a ConstraintLayout for the final cast to succeed.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ViewRegisterPhotoCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ProgressBar loader;

  private ViewRegisterPhotoCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull ShapeableImageView image, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterPhotoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterPhotoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_register_photo_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterPhotoCellBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break below carries the missing view's ID out of the
    // block. If both image and loader are missing, image is reported because it is checked first.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new ViewRegisterPhotoCellBinding((ConstraintLayout) rootView, delete, image, loader);
    }
    // Reached only through a break. The ID is turned into its resource name for the message, so a
    // missing loader gives an error naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
