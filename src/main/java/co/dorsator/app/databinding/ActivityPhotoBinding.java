/*
 * Inflates the photo viewer layout and wraps its root together with three views: the page
 * indicator, the back button and the ViewPager of images. bind looks the three up by id in that
 * order, and the first one that is missing ends the search with a NullPointerException naming its
 * resource. All fields are final and filled in one constructor call, so a binding never holds a
 * partial set of views.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.dorsator.app.R;

import com.rd.PageIndicatorView;

/**
 * Views of R.layout.activity_photo: the photo pager, its page indicator and the back button.
 */
public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView imageIndicator;

  @NonNull
  public final ImageView photoBackBtn;

  @NonNull
  public final ViewPager vpImages;

  private ActivityPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView imageIndicator,
      @NonNull ImageView photoBackBtn,
      @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.imageIndicator = imageIndicator;
    this.photoBackBtn = photoBackBtn;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached in the next step, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup a single exit: a null result breaks out with id still
    // set to the view that failed, and reaching the return means all three were found.
    missingId: {
      id = R.id.image_indicator;
      // findChildViewById casts to the declared type, so a view with this id but another class
      // fails with a ClassCastException rather than returning null.
      PageIndicatorView imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.photo_back_btn;
      ImageView photoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoBackBtn == null) {
        break missingId;
      }

      id = R.id.vp_images;
      ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, and the root must be a ConstraintLayout
      // or the cast throws.
      return new ActivityPhotoBinding((ConstraintLayout) rootView, imageIndicator, photoBackBtn, vpImages);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
