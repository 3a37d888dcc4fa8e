/*
 * Holds typed references to the root ConstraintLayout and six required child views of
 * fragment_live_verification_signup. inflate always inflates without attaching, optionally adds
 * the root to the parent itself, and then calls bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all six are found. It has no variables or rebinding;
 * every field is final and set once.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentLiveVerificationSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton getStartedBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private FragmentLiveVerificationSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull AppCompatButton btnLater,
      @NonNull AppCompatButton getStartedBtn, @NonNull ImageView image, @NonNull TextView msg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.btnLater = btnLater;
    this.getStartedBtn = getStartedBtn;
    this.image = image;
    this.msg = msg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveVerificationSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveVerificationSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent, if given, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_live_verification_signup, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveVerificationSignupBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still holding the missing view's id; e.g. a
    // missing btn_later leaves id = R.id.btn_later, and later views are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_later;
      AppCompatButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.get_started_btn;
      AppCompatButton getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root, so the layout's root must be a ConstraintLayout.
      return new FragmentLiveVerificationSignupBinding((ConstraintLayout) rootView, back, btnLater,
          getStartedBtn, image, msg, title);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
