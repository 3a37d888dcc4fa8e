/*
 * Holds direct references to the four views of the strike-warning bottom-sheet layout, whose root
 * is a LinearLayout. Both inflate overloads inflate the layout detached and pass the root to bind.
 * bind looks up each child by id and either builds the binding or throws, naming the first view it
 * cannot find.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

/**
 * The constructor is private, so instances come only from inflate or bind.
 */
public final class FragmentStrikeWarningBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStrikeWarningAcknowledge;

  @NonNull
  public final TextView tvStrikeWarningMessage;

  @NonNull
  public final TextView tvStrikeWarningTitle;

  @NonNull
  public final View viewStrikeWarningTopDragBar;

  private FragmentStrikeWarningBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnStrikeWarningAcknowledge, @NonNull TextView tvStrikeWarningMessage,
      @NonNull TextView tvStrikeWarningTitle, @NonNull View viewStrikeWarningTopDragBar) {
    this.rootView = rootView;
    this.btnStrikeWarningAcknowledge = btnStrikeWarningAcknowledge;
    this.tvStrikeWarningMessage = tvStrikeWarningMessage;
    this.tvStrikeWarningTitle = tvStrikeWarningTitle;
    this.viewStrikeWarningTopDragBar = viewStrikeWarningTopDragBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrikeWarningBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root view gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrikeWarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so the result is the
    // layout's own root rather than parent. Calling with attachToParent true and a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_strike_warning_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrikeWarningBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // The lookups run in order. The first missing view breaks out of the block with id still
    // holding its id, so later views are not checked.
    missingId: {
      id = R.id.btnStrikeWarningAcknowledge;
      TextView btnStrikeWarningAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (btnStrikeWarningAcknowledge == null) {
        break missingId;
      }

      id = R.id.tvStrikeWarningMessage;
      TextView tvStrikeWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeWarningMessage == null) {
        break missingId;
      }

      id = R.id.tvStrikeWarningTitle;
      TextView tvStrikeWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeWarningTitle == null) {
        break missingId;
      }

      id = R.id.viewStrikeWarningTopDragBar;
      View viewStrikeWarningTopDragBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStrikeWarningTopDragBar == null) {
        break missingId;
      }

      // Reached only when all four views are found. The cast assumes the layout's root is a
      // LinearLayout, and any other root type fails with ClassCastException.
      return new FragmentStrikeWarningBottomSheetBinding((LinearLayout) rootView,
          btnStrikeWarningAcknowledge, tvStrikeWarningMessage, tvStrikeWarningTitle,
          viewStrikeWarningTopDragBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
