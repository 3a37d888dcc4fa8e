/*
 * Binds the profile_scroll_bar layout, whose LinearLayout root is itself the scrollTrack, together
 * with a view found by the scroll_thumb ID. inflate builds the tree and delegates to bind, which
 * has only the thumb to look up.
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

public final class ProfileScrollBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class at that ID is accepted.
   */
  @NonNull
  public final View scrollThumb;

  @NonNull
  public final LinearLayout scrollTrack;

  private ProfileScrollBarBinding(@NonNull LinearLayout rootView, @NonNull View scrollThumb,
      @NonNull LinearLayout scrollTrack) {
    this.rootView = rootView;
    this.scrollThumb = scrollThumb;
    this.scrollTrack = scrollTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileScrollBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileScrollBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_scroll_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileScrollBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scroll_thumb;
      View scrollThumb = ViewBindings.findChildViewById(rootView, id);
      if (scrollThumb == null) {
        break missingId;
      }

      // The track is the root view itself, so no lookup happens here and this step cannot fail.
      // scrollTrack and getRoot() return the same object.
      LinearLayout scrollTrack = (LinearLayout) rootView;

      return new ProfileScrollBarBinding((LinearLayout) rootView, scrollThumb, scrollTrack);
    }
    // Only the scroll_thumb lookup can reach this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
