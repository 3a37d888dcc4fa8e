/*
 * Binds the views of the profile_bedroom layout to typed fields so callers reach them without
 * their own lookups. Callers either use an inflate overload, which inflates the layout and passes
 * its root to bind, or call bind on a view tree they already hold. bind looks up sixteen child
 * views by id in a fixed order. It throws at the first one it cannot find, and otherwise hands
 * them all, with the root, to the private constructor. The resulting object keeps every view in a
 * final field and never changes after construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileBedroomBinding implements ViewBinding {
  /**
   * The view bind received, kept as a LinearLayout. It is the root below which all the other
   * fields were found, and it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAskCompleteBedroom;

  @NonNull
  public final AppCompatButton btnCompleteBedroom;

  @NonNull
  public final AppCompatButton btnPeekInside;

  @NonNull
  public final ImageView ivBedroom;

  @NonNull
  public final ShapeableImageView ivDesire1;

  @NonNull
  public final ShapeableImageView ivDesire2;

  @NonNull
  public final ShapeableImageView ivDesire3;

  @NonNull
  public final LinearLayout llArchetype;

  @NonNull
  public final LinearLayout llDesireMatches;

  @NonNull
  public final LinearLayout llDesires;

  @NonNull
  public final TextView tvArchetype;

  @NonNull
  public final TextView tvArchetypeHeading;

  @NonNull
  public final TextView tvBedroomEmpty;

  @NonNull
  public final TextView tvBedroomLockedIncomplete;

  @NonNull
  public final TextView tvDesireMatches;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor itself does no checks and only stores references.
   */
  private ProfileBedroomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAskCompleteBedroom, @NonNull AppCompatButton btnCompleteBedroom,
      @NonNull AppCompatButton btnPeekInside, @NonNull ImageView ivBedroom,
      @NonNull ShapeableImageView ivDesire1, @NonNull ShapeableImageView ivDesire2,
      @NonNull ShapeableImageView ivDesire3, @NonNull LinearLayout llArchetype,
      @NonNull LinearLayout llDesireMatches, @NonNull LinearLayout llDesires,
      @NonNull TextView tvArchetype, @NonNull TextView tvArchetypeHeading,
      @NonNull TextView tvBedroomEmpty, @NonNull TextView tvBedroomLockedIncomplete,
      @NonNull TextView tvDesireMatches, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btnAskCompleteBedroom = btnAskCompleteBedroom;
    this.btnCompleteBedroom = btnCompleteBedroom;
    this.btnPeekInside = btnPeekInside;
    this.ivBedroom = ivBedroom;
    this.ivDesire1 = ivDesire1;
    this.ivDesire2 = ivDesire2;
    this.ivDesire3 = ivDesire3;
    this.llArchetype = llArchetype;
    this.llDesireMatches = llDesireMatches;
    this.llDesires = llDesires;
    this.tvArchetype = tvArchetype;
    this.tvArchetypeHeading = tvArchetypeHeading;
    this.tvBedroomEmpty = tvBedroomEmpty;
    this.tvBedroomLockedIncomplete = tvBedroomLockedIncomplete;
    this.tvDesireMatches = tvDesireMatches;
    this.tvHeading = tvHeading;
  }

  /**
   * Returns the stored root, typed as LinearLayout through a covariant override of the ViewBinding
   * method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The caller must add getRoot() to a container
   * itself, and the layout root's own layout parameters are not applied without a parent.
   */
  @NonNull
  public static ProfileBedroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBedroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's root and
    // not the parent, which is what bind needs. A given parent only supplies layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.profile_bedroom, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so if bind throws, the view is
    // still in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, including one inflated elsewhere, as long as the root is a LinearLayout
   * with all sixteen ids below it. ViewBindings.findChildViewById searches only the root's
   * children and their subtrees, so a matching id on the root itself does not count.
   */
  @NonNull
  public static ProfileBedroomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the view that failed.
      // For example, if iv_desire_2 is absent, the first five lookups succeed, id holds
      // iv_desire_2 when the break runs, and the ten later lookups never happen.
      id = R.id.btn_ask_complete_bedroom;
      // findChildViewById returns null when the root is not a ViewGroup, so such a root fails here
      // on the first id. A view with the right id but the wrong class throws ClassCastException at
      // the assignment instead.
      AppCompatButton btnAskCompleteBedroom = ViewBindings.findChildViewById(rootView, id);
      if (btnAskCompleteBedroom == null) {
        break missingId;
      }

      id = R.id.btn_complete_bedroom;
      AppCompatButton btnCompleteBedroom = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteBedroom == null) {
        break missingId;
      }

      id = R.id.btn_peek_inside;
      AppCompatButton btnPeekInside = ViewBindings.findChildViewById(rootView, id);
      if (btnPeekInside == null) {
        break missingId;
      }

      id = R.id.iv_bedroom;
      ImageView ivBedroom = ViewBindings.findChildViewById(rootView, id);
      if (ivBedroom == null) {
        break missingId;
      }

      id = R.id.iv_desire_1;
      ShapeableImageView ivDesire1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesire1 == null) {
        break missingId;
      }

      id = R.id.iv_desire_2;
      ShapeableImageView ivDesire2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesire2 == null) {
        break missingId;
      }

      id = R.id.iv_desire_3;
      ShapeableImageView ivDesire3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesire3 == null) {
        break missingId;
      }

      id = R.id.ll_archetype;
      LinearLayout llArchetype = ViewBindings.findChildViewById(rootView, id);
      if (llArchetype == null) {
        break missingId;
      }

      id = R.id.ll_desire_matches;
      LinearLayout llDesireMatches = ViewBindings.findChildViewById(rootView, id);
      if (llDesireMatches == null) {
        break missingId;
      }

      id = R.id.ll_desires;
      LinearLayout llDesires = ViewBindings.findChildViewById(rootView, id);
      if (llDesires == null) {
        break missingId;
      }

      id = R.id.tv_archetype;
      TextView tvArchetype = ViewBindings.findChildViewById(rootView, id);
      if (tvArchetype == null) {
        break missingId;
      }

      id = R.id.tv_archetype_heading;
      TextView tvArchetypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvArchetypeHeading == null) {
        break missingId;
      }

      id = R.id.tv_bedroom_empty;
      TextView tvBedroomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBedroomEmpty == null) {
        break missingId;
      }

      id = R.id.tv_bedroom_locked_incomplete;
      TextView tvBedroomLockedIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (tvBedroomLockedIncomplete == null) {
        break missingId;
      }

      id = R.id.tv_desire_matches;
      TextView tvDesireMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvDesireMatches == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all sixteen lookups have passed.
      return new ProfileBedroomBinding((LinearLayout) rootView, btnAskCompleteBedroom,
          btnCompleteBedroom, btnPeekInside, ivBedroom, ivDesire1, ivDesire2, ivDesire3,
          llArchetype, llDesireMatches, llDesires, tvArchetype, tvArchetypeHeading, tvBedroomEmpty,
          tvBedroomLockedIncomplete, tvDesireMatches, tvHeading);
    }
    // getResourceName returns the full name, of the form package:id/entry, so the message ends in
    // something like id/iv_desire_2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
