/*
 * Holds typed references to the views of the photo-editing registration layout, whose root is a
 * ConstraintLayout. inflate creates the layout and calls bind. bind looks up seven required
 * descendants by id, in the same order as the constructor parameters, and builds the object only
 * when all of them are found; otherwise it throws with the first missing id. Fields are final, so
 * a binding never points at a different view after creation.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.dorsator.app.R;

public final class FragmentRegisterPhotosEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout done;

  @NonNull
  public final TextView doneTV;

  @NonNull
  public final ImageView edit;

  /**
   * Holds a ViewPager2, not a RecyclerView; thumbnailsRV is the field typed as RecyclerView.
   */
  @NonNull
  public final ViewPager2 imageRV;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView thumbnailsRV;

  @NonNull
  public final TextView topLabel;

  /**
   * Reachable only through bind, which passes views that were all found.
   */
  private FragmentRegisterPhotosEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout done, @NonNull TextView doneTV, @NonNull ImageView edit,
      @NonNull ViewPager2 imageRV, @NonNull ProgressBar loader, @NonNull RecyclerView thumbnailsRV,
      @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.done = done;
    this.doneTV = doneTV;
    this.edit = edit;
    this.imageRV = imageRV;
    this.loader = loader;
    this.thumbnailsRV = thumbnailsRV;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPhotosEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPhotosEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_photos_edit, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it;
    // inflation itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPhotosEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // A failed check jumps past the return to the code after the block, where id still names the
    // view that was not found.
    missingId: {
      id = R.id.done;
      RelativeLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.doneTV;
      TextView doneTV = ViewBindings.findChildViewById(rootView, id);
      if (doneTV == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.imageRV;
      // The lookup is typed by this assignment, so a view with id imageRV that is not a ViewPager2
      // throws ClassCastException instead of returning null.
      ViewPager2 imageRV = ViewBindings.findChildViewById(rootView, id);
      if (imageRV == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.thumbnailsRV;
      RecyclerView thumbnailsRV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsRV == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast.
      return new FragmentRegisterPhotosEditBinding((ConstraintLayout) rootView, done, doneTV, edit,
          imageRV, loader, thumbnailsRV, topLabel);
    }
    // If, for example, done and topLabel are both missing, id is R.id.done, because lookups stop
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
