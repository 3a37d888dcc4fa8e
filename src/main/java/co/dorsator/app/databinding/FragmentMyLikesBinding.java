/*
 * Holds typed references to the views of the fragment_my_likes layout, so callers look each view
 * up once. Both inflate overloads build that layout and pass its root to bind. bind finds six
 * child views by id and wraps the included empty-state view in its own EmptyMyLikesBinding. It
 * returns a binding only when every lookup succeeds, and getRoot hands back the LinearLayout it
 * was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentMyLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final EmptyMyLikesBinding emptyStateGoToFeedLayout;

  @NonNull
  public final SwipeRefreshLayout myLikesRefreshLayout;

  @NonNull
  public final RecyclerView myLikesRv;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final TextView title;

  private FragmentMyLikesBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull EmptyMyLikesBinding emptyStateGoToFeedLayout,
      @NonNull SwipeRefreshLayout myLikesRefreshLayout, @NonNull RecyclerView myLikesRv,
      @NonNull ImageView sort, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.emptyStateGoToFeedLayout = emptyStateGoToFeedLayout;
    this.myLikesRefreshLayout = myLikesRefreshLayout;
    this.myLikesRv = myLikesRv;
    this.sort = sort;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the XML root are not resolved against any
    // container, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false so that it returns the layout's own root for
    // bind, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLikesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.empty_state_go_to_feed_layout;
      View emptyStateGoToFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGoToFeedLayout == null) {
        break missingId;
      }
      // The included layout's children are resolved here through EmptyMyLikesBinding.bind, before
      // the remaining lookups run.
      EmptyMyLikesBinding binding_emptyStateGoToFeedLayout = EmptyMyLikesBinding.bind(emptyStateGoToFeedLayout);

      id = R.id.my_likes_refresh_layout;
      SwipeRefreshLayout myLikesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLikesRefreshLayout == null) {
        break missingId;
      }

      id = R.id.my_likes_rv;
      RecyclerView myLikesRv = ViewBindings.findChildViewById(rootView, id);
      if (myLikesRv == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMyLikesBinding((LinearLayout) rootView, backArrow,
          binding_emptyStateGoToFeedLayout, myLikesRefreshLayout, myLikesRv, sort, title);
    }
    // This is reached only through a break, with id holding the first lookup that came back null.
    // For example, if back_arrow is found but empty_state_go_to_feed_layout is not, the message
    // carries the resource name of the second id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
