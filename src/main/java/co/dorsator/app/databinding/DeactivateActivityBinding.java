/*
 * Wraps the views of the deactivate_activity layout in typed fields. inflate builds the layout and
 * hands its root to bind, which looks up twelve child views by id in a fixed order and passes them
 * with the root to the private constructor. The first lookup that fails stops the search and
 * throws with that view's resource name, so a binding is only ever made with every view present.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

/**
 * Fields are final and set once in the constructor; each names one view of the layout and none is
 * ever null.
 */
public final class DeactivateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final LinearLayout buttonsLl;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatButton deleteAccActivityBtn;

  @NonNull
  public final ListView listOfReasons;

  @NonNull
  public final AppCompatButton pauseAccActivityBtn;

  @NonNull
  public final ProgressBar pauseAccountLoading;

  @NonNull
  public final ConstraintLayout sorryToSeeYouGoCl;

  @NonNull
  public final TextView tvWhyLeavingDesc;

  @NonNull
  public final TextView tvWhyLeavingTitle;

  @NonNull
  public final ConstraintLayout whyLeavingCl;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private DeactivateActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnCancel, @NonNull LinearLayout buttonsLl,
      @NonNull FrameLayout container, @NonNull AppCompatButton deleteAccActivityBtn,
      @NonNull ListView listOfReasons, @NonNull AppCompatButton pauseAccActivityBtn,
      @NonNull ProgressBar pauseAccountLoading, @NonNull ConstraintLayout sorryToSeeYouGoCl,
      @NonNull TextView tvWhyLeavingDesc, @NonNull TextView tvWhyLeavingTitle,
      @NonNull ConstraintLayout whyLeavingCl) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.buttonsLl = buttonsLl;
    this.container = container;
    this.deleteAccActivityBtn = deleteAccActivityBtn;
    this.listOfReasons = listOfReasons;
    this.pauseAccActivityBtn = pauseAccActivityBtn;
    this.pauseAccountLoading = pauseAccountLoading;
    this.sorryToSeeYouGoCl = sorryToSeeYouGoCl;
    this.tvWhyLeavingDesc = tvWhyLeavingDesc;
    this.tvWhyLeavingTitle = tvWhyLeavingTitle;
    this.whyLeavingCl = whyLeavingCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeactivateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeactivateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root by hand when asked; the parent is still passed
    // so layout parameters are built for it. attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.deactivate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeactivateActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return; id then still
    // holds the id that failed.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.buttons_ll;
      LinearLayout buttonsLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLl == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete_acc_activity_btn;
      AppCompatButton deleteAccActivityBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccActivityBtn == null) {
        break missingId;
      }

      id = R.id.list_of_reasons;
      ListView listOfReasons = ViewBindings.findChildViewById(rootView, id);
      if (listOfReasons == null) {
        break missingId;
      }

      id = R.id.pause_acc_activity_btn;
      AppCompatButton pauseAccActivityBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseAccActivityBtn == null) {
        break missingId;
      }

      id = R.id.pause_account_loading;
      ProgressBar pauseAccountLoading = ViewBindings.findChildViewById(rootView, id);
      if (pauseAccountLoading == null) {
        break missingId;
      }

      id = R.id.sorry_to_see_you_go_cl;
      ConstraintLayout sorryToSeeYouGoCl = ViewBindings.findChildViewById(rootView, id);
      if (sorryToSeeYouGoCl == null) {
        break missingId;
      }

      id = R.id.tv_why_leaving_desc;
      TextView tvWhyLeavingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyLeavingDesc == null) {
        break missingId;
      }

      id = R.id.tv_why_leaving_title;
      TextView tvWhyLeavingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyLeavingTitle == null) {
        break missingId;
      }

      id = R.id.why_leaving_cl;
      ConstraintLayout whyLeavingCl = ViewBindings.findChildViewById(rootView, id);
      if (whyLeavingCl == null) {
        break missingId;
      }

      // All twelve lookups succeeded, so every argument is non-null.
      return new DeactivateActivityBinding((ConstraintLayout) rootView, btnBack, btnCancel,
          buttonsLl, container, deleteAccActivityBtn, listOfReasons, pauseAccActivityBtn,
          pauseAccountLoading, sorryToSeeYouGoCl, tvWhyLeavingDesc, tvWhyLeavingTitle, whyLeavingCl);
    }
    // Reached only when a lookup breaks out. The numeric id is turned into a readable name such as
    // co.dorsator.app:id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and inflate never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
