/*
 * Holds typed references to the views of the photo-guideline popup layout, whose root is a
 * LinearLayout. inflate creates the layout and passes it to bind. bind looks up eight descendants
 * by id, reuses the root itself as one more field, and passes all of them to the private
 * constructor. A missing descendant stops bind with an exception naming its id, so a returned
 * binding has every field set.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentRegisterPhotoGuidelinePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout noLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout yesLayout;

  /**
   * Only bind calls this, after all of its checks have passed.
   */
  private FragmentRegisterPhotoGuidelinePopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull Button btnGotIt, @NonNull LinearLayout footer,
      @NonNull TextView guideline, @NonNull ImageView image, @NonNull LinearLayout noLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView title, @NonNull LinearLayout yesLayout) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnGotIt = btnGotIt;
    this.footer = footer;
    this.guideline = guideline;
    this.image = image;
    this.noLayout = noLayout;
    this.rootLayout = rootLayout;
    this.title = title;
    this.yesLayout = yesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPhotoGuidelinePopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no container layout parameters, and adding it to
    // a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPhotoGuidelinePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_photo_guideline_popup, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPhotoGuidelinePopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // Every break leaves id at the failed lookup, for use by the message after the block.
    missingId: {
      id = R.id.back_arrow;
      // The search covers views below rootView only; a view of the wrong class throws
      // ClassCastException here rather than reaching the null check.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.guideline;
      TextView guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.no_layout;
      LinearLayout noLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLayout == null) {
        break missingId;
      }

      // rootLayout comes from rootView itself, not from a lookup, so it is the same object getRoot
      // returns. Because this cast runs before the title and yes_layout lookups, a root that is
      // not a LinearLayout throws ClassCastException even if those views are also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_layout;
      LinearLayout yesLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesLayout == null) {
        break missingId;
      }

      return new FragmentRegisterPhotoGuidelinePopupBinding((LinearLayout) rootView, backArrow,
          btnGotIt, footer, guideline, image, noLayout, rootLayout, title, yesLayout);
    }
    // id names the first failed lookup; for example, with no_layout absent, the message carries
    // the resource name of R.id.no_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
