/*
 * Binds the restore_purchase_dialog layout. inflate builds the view tree and bind collects the
 * done button, the fetching panel and its label, the progress bar, the result list and the result
 * text into final fields. The root view itself also serves as dialogLayoutTranspCl, so that field
 * and getRoot() return the same ConstraintLayout. Lookups run in a fixed order and stop at the
 * first absent id, whose resource name is thrown in a NullPointerException. A returned binding
 * therefore has no null fields.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class RestorePurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind takes it from the root instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout dialogLayoutTranspCl;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final ConstraintLayout fetchingPurchasesCl;

  @NonNull
  public final TextView fetchingPurchasesTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout restorePurchaseResultLl;

  @NonNull
  public final TextView restorePurchaseTv;

  private RestorePurchaseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogLayoutTranspCl, @NonNull AppCompatButton doneBtn,
      @NonNull ConstraintLayout fetchingPurchasesCl, @NonNull TextView fetchingPurchasesTv,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout restorePurchaseResultLl,
      @NonNull TextView restorePurchaseTv) {
    this.rootView = rootView;
    this.dialogLayoutTranspCl = dialogLayoutTranspCl;
    this.doneBtn = doneBtn;
    this.fetchingPurchasesCl = fetchingPurchasesCl;
    this.fetchingPurchasesTv = fetchingPurchasesTv;
    this.progressBar = progressBar;
    this.restorePurchaseResultLl = restorePurchaseResultLl;
    this.restorePurchaseTv = restorePurchaseTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestorePurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds getRoot() wherever the dialog is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestorePurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent's layout params still apply, then attaches
    // separately. When attachToParent is true, parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.restore_purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestorePurchaseDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // No lookup is done here because the root itself is this view. It can never be missing, and
      // id is not assigned for it.
      ConstraintLayout dialogLayoutTranspCl = (ConstraintLayout) rootView;

      id = R.id.done_btn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.fetching_purchases_cl;
      ConstraintLayout fetchingPurchasesCl = ViewBindings.findChildViewById(rootView, id);
      if (fetchingPurchasesCl == null) {
        break missingId;
      }

      id = R.id.fetching_purchases_tv;
      TextView fetchingPurchasesTv = ViewBindings.findChildViewById(rootView, id);
      if (fetchingPurchasesTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restore_purchase_result_ll;
      LinearLayout restorePurchaseResultLl = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchaseResultLl == null) {
        break missingId;
      }

      id = R.id.restore_purchase_tv;
      TextView restorePurchaseTv = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchaseTv == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and dialogLayoutTranspCl end up as one
      // instance. A root that is not a ConstraintLayout fails with ClassCastException.
      return new RestorePurchaseDialogBinding((ConstraintLayout) rootView,
          dialogLayoutTranspCl, doneBtn, fetchingPurchasesCl, fetchingPurchasesTv, progressBar,
          restorePurchaseResultLl, restorePurchaseTv);
    }
    // Runs only after a break, with id naming the first lookup that failed. For example, if
    // fetching_purchases_cl is absent, the message names it and progress_bar and the later ids are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
