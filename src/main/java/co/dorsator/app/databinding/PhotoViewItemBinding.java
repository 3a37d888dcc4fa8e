/*
 * Wraps a view tree inflated from the photo_view_item layout and gives typed access to its button,
 * overlay, PhotoView and text view. Both inflate overloads end in bind. bind looks up each child
 * by id and builds the binding only when all four are found. A missing child raises an exception
 * that names its resource id. getRoot returns the RelativeLayout root.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddPhotos;

  @NonNull
  public final LinearLayout llOverlay;

  @NonNull
  public final PhotoView pvUserImage;

  @NonNull
  public final TextView tvUploadToSee;

  /**
   * Only bind calls this, and only after every child has been found, so no field of a built
   * binding is null.
   */
  private PhotoViewItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddPhotos,
      @NonNull LinearLayout llOverlay, @NonNull PhotoView pvUserImage,
      @NonNull TextView tvUploadToSee) {
    this.rootView = rootView;
    this.btnAddPhotos = btnAddPhotos;
    this.llOverlay = llOverlay;
    this.pvUserImage = pvUserImage;
    this.tvUploadToSee = tvUploadToSee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so parent only supplies
    // layout params here. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view. For
    // example, if the button is found but ll_overlay is not, the exception message names
    // ll_overlay.
    missingId: {
      id = R.id.btn_add_photos;
      Button btnAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhotos == null) {
        break missingId;
      }

      id = R.id.ll_overlay;
      LinearLayout llOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llOverlay == null) {
        break missingId;
      }

      id = R.id.pv_user_image;
      PhotoView pvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (pvUserImage == null) {
        break missingId;
      }

      id = R.id.tv_upload_to_see;
      TextView tvUploadToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadToSee == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, because any other type fails this cast.
      return new PhotoViewItemBinding((RelativeLayout) rootView, btnAddPhotos, llOverlay,
          pvUserImage, tvUploadToSee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
