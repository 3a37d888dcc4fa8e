/*
 * Gives typed access to the item_hud_team_message layout: a ConstraintLayout root holding a
 * button, an image and two text views. inflate builds the layout and passes its root to bind. bind
 * finds the four children and constructs the binding, or throws naming the first id it cannot
 * find.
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

public final class ItemHudTeamMessageBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the given root to ConstraintLayout, so the layout
   * root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMessage;

  @NonNull
  public final ImageView ivHudFlame;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ItemHudTeamMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMessage, @NonNull ImageView ivHudFlame,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.ivHudFlame = ivHudFlame;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHudTeamMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHudTeamMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; a given parent is used only for
    // layout params. The attachment that follows requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_hud_team_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHudTeamMessageBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception naming its id.
    int id;
    // A null lookup breaks out here with id still set to that view's id; for example, if only
    // tv_title is missing, the first three lookups succeed and the message names tv_title.
    missingId: {
      id = R.id.btn_message;
      AppCompatButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.iv_hud_flame;
      ImageView ivHudFlame = ViewBindings.findChildViewById(rootView, id);
      if (ivHudFlame == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHudTeamMessageBinding((ConstraintLayout) rootView, btnMessage, ivHudFlame,
          tvMessage, tvTitle);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
