/*
 * Binds the floating_profile_actions layout, a LinearLayout root holding five floating action
 * buttons: chat, dislike, like, rewind and spark. inflate creates the views and gives the root to
 * bind, which finds each button by id in a fixed order. It builds the holder only when all five
 * are present, and otherwise throws naming the first id it could not find.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FloatingProfileActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final FloatingActionButton fabDislike;

  @NonNull
  public final FloatingActionButton fabLike;

  @NonNull
  public final FloatingActionButton fabRewind;

  @NonNull
  public final FloatingActionButton fabSpark;

  private FloatingProfileActionsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabChat, @NonNull FloatingActionButton fabDislike,
      @NonNull FloatingActionButton fabLike, @NonNull FloatingActionButton fabRewind,
      @NonNull FloatingActionButton fabSpark) {
    this.rootView = rootView;
    this.fabChat = fabChat;
    this.fabDislike = fabDislike;
    this.fabLike = fabLike;
    this.fabRewind = fabRewind;
    this.fabSpark = fabSpark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingProfileActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingProfileActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params; addView attaches explicitly
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.floating_profile_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingProfileActionsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Order is chat, dislike, like, rewind, spark; the first lookup that returns null stops the
    // search.
    missingId: {
      id = R.id.fab_chat;
      FloatingActionButton fabChat = ViewBindings.findChildViewById(rootView, id);
      if (fabChat == null) {
        break missingId;
      }

      id = R.id.fab_dislike;
      FloatingActionButton fabDislike = ViewBindings.findChildViewById(rootView, id);
      if (fabDislike == null) {
        break missingId;
      }

      id = R.id.fab_like;
      FloatingActionButton fabLike = ViewBindings.findChildViewById(rootView, id);
      if (fabLike == null) {
        break missingId;
      }

      id = R.id.fab_rewind;
      FloatingActionButton fabRewind = ViewBindings.findChildViewById(rootView, id);
      if (fabRewind == null) {
        break missingId;
      }

      id = R.id.fab_spark;
      FloatingActionButton fabSpark = ViewBindings.findChildViewById(rootView, id);
      if (fabSpark == null) {
        break missingId;
      }

      // All five buttons are non-null here, and the root must be a LinearLayout for the cast to
      // succeed.
      return new FloatingProfileActionsBinding((LinearLayout) rootView, fabChat, fabDislike,
          fabLike, fabRewind, fabSpark);
    }
    // Example: with fab_chat, fab_dislike and fab_like found but fab_rewind absent, id is
    // R.id.fab_rewind, fab_spark is never searched, and the message names fab_rewind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
