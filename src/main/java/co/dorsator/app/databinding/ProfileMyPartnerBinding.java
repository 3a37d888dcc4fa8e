/*
 * Binds the profile_my_partner layout: a LinearLayout root with an AppCompatButton, a
 * ShapeableImageView and three TextViews. Callers get an instance from an inflate overload, which
 * inflates that layout, optionally adds it to a parent and then calls bind, or from bind directly
 * on a tree they already have. bind resolves the five IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileMyPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnViewProfile;

  @NonNull
  public final ShapeableImageView ivMyPartner;

  @NonNull
  public final TextView tvMyPartner;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvPartnerRelationshipStatus;

  /**
   * Private, so instances come only from bind, which checks every reference before calling it.
   */
  private ProfileMyPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnViewProfile, @NonNull ShapeableImageView ivMyPartner,
      @NonNull TextView tvMyPartner, @NonNull TextView tvPartnerName,
      @NonNull TextView tvPartnerRelationshipStatus) {
    this.rootView = rootView;
    this.btnViewProfile = btnViewProfile;
    this.ivMyPartner = ivMyPartner;
    this.tvMyPartner = tvMyPartner;
    this.tvPartnerName = tvPartnerName;
    this.tvPartnerRelationshipStatus = tvPartnerRelationshipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_my_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMyPartnerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.btn_view_profile;
      AppCompatButton btnViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProfile == null) {
        break missingId;
      }

      id = R.id.iv_my_partner;
      ShapeableImageView ivMyPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPartner == null) {
        break missingId;
      }

      id = R.id.tv_my_partner;
      TextView tvMyPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPartner == null) {
        break missingId;
      }

      id = R.id.tv_partner_name;
      TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tv_partner_relationship_status;
      TextView tvPartnerRelationshipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerRelationshipStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type makes this
      // throw ClassCastException instead of the missing-view error.
      return new ProfileMyPartnerBinding((LinearLayout) rootView, btnViewProfile, ivMyPartner,
          tvMyPartner, tvPartnerName, tvPartnerRelationshipStatus);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if only the
    // tv_partner_name lookup returned null, the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
