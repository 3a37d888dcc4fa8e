/*
 * Holds typed references to the views of the photo registration layout, whose root is a
 * LinearLayout. inflate creates the layout and calls bind. bind looks up sixteen required
 * descendants by id in a fixed order, then builds the object through the private constructor.
 * Because bind throws on the first absent view, a returned binding always has every field set, and
 * those fields never change afterward.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentRegisterPhotoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPhotosLayout;

  @NonNull
  public final LinearLayout editProfileEmptyState;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final LinearLayout llTooltip;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FrameLayout photoEditContainer;

  @NonNull
  public final ImageView registerPrevBtn;

  @NonNull
  public final ImageView subtitleImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final FrameLayout toolbarMiddleContainer;

  @NonNull
  public final FrameLayout toolbarRightContainer;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvPhotoGuidelines;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all sixteen views were found, so no argument here is
   * null.
   */
  private FragmentRegisterPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPhotosLayout, @NonNull LinearLayout editProfileEmptyState,
      @NonNull LinearLayout emptyStateLayout, @NonNull LinearLayout llTooltip,
      @NonNull ProgressBar loader, @NonNull FrameLayout photoEditContainer,
      @NonNull ImageView registerPrevBtn, @NonNull ImageView subtitleImage,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout toolbar,
      @NonNull FrameLayout toolbarMiddleContainer, @NonNull FrameLayout toolbarRightContainer,
      @NonNull TextView toolbarRightTv, @NonNull TextView toolbarTitle,
      @NonNull TextView tvPhotoGuidelines, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addPhotosLayout = addPhotosLayout;
    this.editProfileEmptyState = editProfileEmptyState;
    this.emptyStateLayout = emptyStateLayout;
    this.llTooltip = llTooltip;
    this.loader = loader;
    this.photoEditContainer = photoEditContainer;
    this.registerPrevBtn = registerPrevBtn;
    this.subtitleImage = subtitleImage;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.toolbarMiddleContainer = toolbarMiddleContainer;
    this.toolbarRightContainer = toolbarRightContainer;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
    this.tvPhotoGuidelines = tvPhotoGuidelines;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and no attaching, so the root has no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the root is added in the next
    // step, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_register_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached, so getRoot
    // refers to the view now inside parent when attaching was asked for.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // Each failed check breaks out to the code after this block, which reads id; the id assignment
    // before each lookup is what makes the error name the right view.
    missingId: {
      id = R.id.add_photos_layout;
      // Searches every level below rootView, not only direct children, but never rootView itself;
      // if two descendants share an id, the match under the earliest child of the root is
      // returned.
      LinearLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.edit_profile_empty_state;
      LinearLayout editProfileEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEmptyState == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.ll_tooltip;
      LinearLayout llTooltip = ViewBindings.findChildViewById(rootView, id);
      if (llTooltip == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.photo_edit_container;
      FrameLayout photoEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoEditContainer == null) {
        break missingId;
      }

      id = R.id.register_prev_btn;
      ImageView registerPrevBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerPrevBtn == null) {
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

      // toolbar is found like the other views, and views such as toolbar_title are also looked up
      // from rootView, because the search reaches nested views without first looking up their
      // container.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_middle_container;
      FrameLayout toolbarMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMiddleContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_right_container;
      FrameLayout toolbarRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo_guidelines;
      TextView tvPhotoGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoGuidelines == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when none of the sixteen checks broke out; a root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new FragmentRegisterPhotoBinding((LinearLayout) rootView, addPhotosLayout,
          editProfileEmptyState, emptyStateLayout, llTooltip, loader, photoEditContainer,
          registerPrevBtn, subtitleImage, subtitleText, toolbar, toolbarMiddleContainer,
          toolbarRightContainer, toolbarRightTv, toolbarTitle, tvPhotoGuidelines, tvTitle);
    }
    // Builds the message from the failed id: if tv_title alone is missing, id is still
    // R.id.tv_title here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
