/*
 * Binds the views of the profile_instagram layout to typed fields. bind checks five child views by
 * id in a fixed order, plus the root itself. It throws at the first missing view and otherwise
 * passes everything to the private constructor. Callers get a binding either by inflating the
 * layout through inflate or by handing an existing tree to bind.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ProfileInstagramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named as a button, this is a LinearLayout, so only View and LinearLayout methods are
   * available on it.
   */
  @NonNull
  public final LinearLayout btnConnectInsta;

  @NonNull
  public final ConstraintLayout connectInstagramCl;

  /**
   * This is the same object as rootView, as set up in bind.
   */
  @NonNull
  public final LinearLayout llInstagram;

  @NonNull
  public final RecyclerView rvInstaPhotos;

  @NonNull
  public final TextView tvInstaDesc;

  @NonNull
  public final TextView tvInstaTitle;

  private ProfileInstagramBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnConnectInsta, @NonNull ConstraintLayout connectInstagramCl,
      @NonNull LinearLayout llInstagram, @NonNull RecyclerView rvInstaPhotos,
      @NonNull TextView tvInstaDesc, @NonNull TextView tvInstaTitle) {
    this.rootView = rootView;
    this.btnConnectInsta = btnConnectInsta;
    this.connectInstagramCl = connectInstagramCl;
    this.llInstagram = llInstagram;
    this.rvInstaPhotos = rvInstaPhotos;
    this.tvInstaDesc = tvInstaDesc;
    this.tvInstaTitle = tvInstaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. A given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.profile_instagram, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInstagramBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.btn_connect_insta;
      LinearLayout btnConnectInsta = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectInsta == null) {
        break missingId;
      }

      id = R.id.connect_instagram_cl;
      ConstraintLayout connectInstagramCl = ViewBindings.findChildViewById(rootView, id);
      if (connectInstagramCl == null) {
        break missingId;
      }

      // This view is not looked up: the root itself serves as llInstagram, and findChildViewById
      // searches only below the root. Because of this cast, a root that is not a LinearLayout
      // throws ClassCastException here, before the last three lookups run. No id is assigned at
      // this step, so it can never be the one named in the error.
      LinearLayout llInstagram = (LinearLayout) rootView;

      id = R.id.rv_insta_photos;
      RecyclerView rvInstaPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvInstaPhotos == null) {
        break missingId;
      }

      id = R.id.tv_insta_desc;
      TextView tvInstaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaDesc == null) {
        break missingId;
      }

      id = R.id.tv_insta_title;
      TextView tvInstaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llInstagram, so both fields hold one object.
      return new ProfileInstagramBinding((LinearLayout) rootView, btnConnectInsta,
          connectInstagramCl, llInstagram, rvInstaPhotos, tvInstaDesc, tvInstaTitle);
    }
    // For example, if rv_insta_photos is absent, two lookups and the cast succeed, then id holds
    // R.id.rv_insta_photos and its full name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
