/*
 * Binds the single-photo editing layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up the ZoomImageView and the ProgressBar by id and wraps them,
 * with the root, in an instance whose fields never change afterwards. Callers can inflate a fresh
 * tree or call bind on a view already built from this layout. Both paths end in bind, so a missing
 * id fails the same way either way.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;
import co.dorsator.app.view.register.photos.ZoomImageView;

public final class FragmentRegisterPhotosEditSinglePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomImageView image;

  @NonNull
  public final ProgressBar loader;

  private FragmentRegisterPhotosEditSinglePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomImageView image, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.image = image;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPhotosEditSinglePhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPhotosEditSinglePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the layout's
    // own root and not the parent. An attachToParent value of true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_photos_edit_single_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPhotosEditSinglePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves the id of the first
    // missing view for the message below. For example, if image is found but loader is not, id
    // ends as R.id.loader.
    missingId: {
      id = R.id.image;
      ZoomImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout root; any other root type throws
      // ClassCastException here.
      return new FragmentRegisterPhotosEditSinglePhotoBinding((ConstraintLayout) rootView, image,
          loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
