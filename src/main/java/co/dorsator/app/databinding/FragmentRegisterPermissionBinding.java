/*
 * Exposes the permission registration layout as typed fields: a LinearLayout root, an
 * AppCompatButton, three TextViews and an ImageView. bind finds the five children under the root
 * in declaration order and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first id not found. Both inflate overloads inflate detached and
 * then call bind.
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

public final class FragmentRegisterPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnEnable;

  @NonNull
  public final TextView enterPhoneNumHuding;

  @NonNull
  public final TextView enterPhoneNumSubtitle;

  @NonNull
  public final ImageView enterPhoneNumSubtitleImage;

  @NonNull
  public final TextView enterPhoneNumTitle;

  private FragmentRegisterPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnEnable, @NonNull TextView enterPhoneNumHuding,
      @NonNull TextView enterPhoneNumSubtitle, @NonNull ImageView enterPhoneNumSubtitleImage,
      @NonNull TextView enterPhoneNumTitle) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.enterPhoneNumHuding = enterPhoneNumHuding;
    this.enterPhoneNumSubtitle = enterPhoneNumSubtitle;
    this.enterPhoneNumSubtitleImage = enterPhoneNumSubtitleImage;
    this.enterPhoneNumTitle = enterPhoneNumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the inflated layout itself rather
    // than the parent. Attaching happens afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPermissionBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found, for the error message
    int id;
    // The five lookups run in order: btn_enable, enter_phone_num_huding, enter_phone_num_subtitle,
    // enter_phone_num_subtitle_image, enter_phone_num_title. The first null breaks to the throw
    // with id still set to that view.
    missingId: {
      id = R.id.btn_enable;
      AppCompatButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.enter_phone_num_huding;
      TextView enterPhoneNumHuding = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumHuding == null) {
        break missingId;
      }

      id = R.id.enter_phone_num_subtitle;
      TextView enterPhoneNumSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumSubtitle == null) {
        break missingId;
      }

      id = R.id.enter_phone_num_subtitle_image;
      ImageView enterPhoneNumSubtitleImage = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumSubtitleImage == null) {
        break missingId;
      }

      id = R.id.enter_phone_num_title;
      TextView enterPhoneNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException after all five lookups have succeeded.
      return new FragmentRegisterPermissionBinding((LinearLayout) rootView, btnEnable,
          enterPhoneNumHuding, enterPhoneNumSubtitle, enterPhoneNumSubtitleImage,
          enterPhoneNumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
