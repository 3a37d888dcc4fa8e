/*
 * Holds typed references to the views of the delete_confirm_dialog layout, so callers read fields
 * instead of looking views up by id. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child under that root, casts the root to ConstraintLayout and
 * stores everything in an instance whose fields never change. If a child is missing, binding stops
 * with a NullPointerException that names that view's resource.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class DeleteConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView messageDelAcc;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final TextView titleDelAcc;

  /**
   * The constructor is private, so only bind creates instances, and it does so only after all six
   * views have been found.
   */
  private DeleteConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView messageDelAcc, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton positiveButton, @NonNull TextView titleDelAcc) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.messageDelAcc = messageDelAcc;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleDelAcc = titleDelAcc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached, and the caller must add getRoot() to
    // a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and the root is added by hand only when
    // asked. If attachToParent is true and parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.delete_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. On break it therefore still holds the first view that was
    // not found, and the code below reports that id.
    missingId: {
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.message_del_acc;
      TextView messageDelAcc = ViewBindings.findChildViewById(rootView, id);
      if (messageDelAcc == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title_del_acc;
      TextView titleDelAcc = ViewBindings.findChildViewById(rootView, id);
      if (titleDelAcc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Binding a view of any other
      // type throws ClassCastException here.
      return new DeleteConfirmDialogBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, messageDelAcc, negativeButton, positiveButton, titleDelAcc);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
