/*
 * Holds typed references to the views of the boost dialog layout so callers reach them without
 * repeated lookups. The inflate overloads build R.layout.boost_dialog and pass its root to bind.
 * bind finds each required child by ID, and only when every one is present does it call the
 * private constructor to store them in final fields. The root must be a ConstraintLayout, and it
 * also fills dialogLayoutTranspCl. A missing child ends construction with a NullPointerException
 * naming that child's resource, so a built binding holds every view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class BoostDialogBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; the same object is also stored in
   * dialogLayoutTranspCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton alreadyBoostingNoThanksBtn;

  @NonNull
  public final CircularImageView civProfileImage;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final AppCompatButton continueBtn;

  /**
   * Not found by an ID lookup: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dialogLayoutTranspCl;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final AppCompatButton noThanksBtn;

  @NonNull
  public final LinearLayout postBoostConfirmationLl;

  @NonNull
  public final AppCompatButton startBoostBtn;

  @NonNull
  public final AppCompatButton stillHaveBoostsBuyMoreBtn;

  @NonNull
  public final LinearLayout stillHaveBoostsLl;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final AppCompatButton useBoostBtn;

  @NonNull
  public final LinearLayout useBoostConfirmationLl;

  @NonNull
  public final LinearLayout userAlreadyBoostingLl;

  @NonNull
  public final AppCompatButton yesBtn;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null as
   * annotated; the arguments follow the field order.
   */
  private BoostDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton alreadyBoostingNoThanksBtn,
      @NonNull CircularImageView civProfileImage, @NonNull ImageView closeDialogBtn,
      @NonNull AppCompatButton continueBtn, @NonNull ConstraintLayout dialogLayoutTranspCl,
      @NonNull ConstraintLayout loadingLayout, @NonNull AppCompatButton noThanksBtn,
      @NonNull LinearLayout postBoostConfirmationLl, @NonNull AppCompatButton startBoostBtn,
      @NonNull AppCompatButton stillHaveBoostsBuyMoreBtn, @NonNull LinearLayout stillHaveBoostsLl,
      @NonNull TextView textView61, @NonNull TextView textView62,
      @NonNull AppCompatButton useBoostBtn, @NonNull LinearLayout useBoostConfirmationLl,
      @NonNull LinearLayout userAlreadyBoostingLl, @NonNull AppCompatButton yesBtn) {
    this.rootView = rootView;
    this.alreadyBoostingNoThanksBtn = alreadyBoostingNoThanksBtn;
    this.civProfileImage = civProfileImage;
    this.closeDialogBtn = closeDialogBtn;
    this.continueBtn = continueBtn;
    this.dialogLayoutTranspCl = dialogLayoutTranspCl;
    this.loadingLayout = loadingLayout;
    this.noThanksBtn = noThanksBtn;
    this.postBoostConfirmationLl = postBoostConfirmationLl;
    this.startBoostBtn = startBoostBtn;
    this.stillHaveBoostsBuyMoreBtn = stillHaveBoostsBuyMoreBtn;
    this.stillHaveBoostsLl = stillHaveBoostsLl;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.useBoostBtn = useBoostBtn;
    this.useBoostConfirmationLl = useBoostConfirmationLl;
    this.userAlreadyBoostingLl = userAlreadyBoostingLl;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; parent is passed only so the root gets layout
    // parameters suited to that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.boost_dialog, parent, false);
    // Setting attachToParent with a null parent makes addView throw a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static BoostDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Labeled block: when all lookups succeed, control reaches the return inside it; any break
    // jumps past it to the error code while id still holds the ID that failed. For example, if
    // close_dialog_btn is absent, id equals R.id.close_dialog_btn when the break runs, and the
    // message names that resource.
    missingId: {
      // id must be assigned before each lookup; assigning it after the null check would make the
      // error report the previous view's ID.
      id = R.id.already_boosting_no_thanks_btn;
      AppCompatButton alreadyBoostingNoThanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (alreadyBoostingNoThanksBtn == null) {
        break missingId;
      }

      id = R.id.civ_profile_image;
      CircularImageView civProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (civProfileImage == null) {
        break missingId;
      }

      id = R.id.close_dialog_btn;
      ImageView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no ID check guards it; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout dialogLayoutTransp = (ConstraintLayout) rootView;

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.no_thanks_btn;
      AppCompatButton noThanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (noThanksBtn == null) {
        break missingId;
      }

      id = R.id.post_boost_confirmation_ll;
      LinearLayout postBoostConfirmationLl = ViewBindings.findChildViewById(rootView, id);
      if (postBoostConfirmationLl == null) {
        break missingId;
      }

      id = R.id.start_boost_btn;
      AppCompatButton startBoostBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBoostBtn == null) {
        break missingId;
      }

      id = R.id.still_have_boosts_buy_more_btn;
      AppCompatButton stillHaveBoostsBuyMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (stillHaveBoostsBuyMoreBtn == null) {
        break missingId;
      }

      id = R.id.still_have_boosts_ll;
      LinearLayout stillHaveBoostsLl = ViewBindings.findChildViewById(rootView, id);
      if (stillHaveBoostsLl == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.use_boost_btn;
      AppCompatButton useBoostBtn = ViewBindings.findChildViewById(rootView, id);
      if (useBoostBtn == null) {
        break missingId;
      }

      id = R.id.use_boost_confirmation_ll;
      LinearLayout useBoostConfirmationLl = ViewBindings.findChildViewById(rootView, id);
      if (useBoostConfirmationLl == null) {
        break missingId;
      }

      id = R.id.user_already_boosting_ll;
      LinearLayout userAlreadyBoostingLl = ViewBindings.findChildViewById(rootView, id);
      if (userAlreadyBoostingLl == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      AppCompatButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views; the root is cast again for
      // the rootView field.
      return new BoostDialogBinding((ConstraintLayout) rootView, alreadyBoostingNoThanksBtn,
          civProfileImage, closeDialogBtn, continueBtn, dialogLayoutTransp, loadingLayout,
          noThanksBtn, postBoostConfirmationLl, startBoostBtn, stillHaveBoostsBuyMoreBtn,
          stillHaveBoostsLl, textView61, textView62, useBoostBtn, useBoostConfirmationLl,
          userAlreadyBoostingLl, yesBtn);
    }
    // getResourceName turns the numeric ID into its full resource name (package:type/entry) for
    // the message; it throws NotFoundException if rootView's Resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
