/*
 * Binds the three required children of the how-to layout to typed final fields: a selfie button, a
 * close image and a pose image. Callers then use these fields instead of repeating lookups. A
 * caller either calls inflate, which builds the layout and hands its root to bind, or calls bind
 * on a view it already holds. In both cases bind creates the object only after every child has
 * been found.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentPhotoVerificationHowToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnTakeSelfie;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivCopyPose;

  private FragmentPhotoVerificationHowToBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnTakeSelfie, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivCopyPose) {
    this.rootView = rootView;
    this.btnTakeSelfie = btnTakeSelfie;
    this.ivClose = ivClose;
    this.ivCopyPose = ivCopyPose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoVerificationHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoVerificationHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and attachToRoot stays false, because
    // inflating with true would return the parent instead of the layout root. Attaching is done by
    // hand below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_photo_verification_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoVerificationHowToBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported.
    int id;
    // Labelled block: any break skips the return and falls through to the throw. At that point id
    // still holds the id that was not found, so the message names the first missing view.
    missingId: {
      id = R.id.btn_take_selfie;
      AppCompatButton btnTakeSelfie = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeSelfie == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_copy_pose;
      ShapeableImageView ivCopyPose = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyPose == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new FragmentPhotoVerificationHowToBinding((LinearLayout) rootView, btnTakeSelfie,
          ivClose, ivCopyPose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
