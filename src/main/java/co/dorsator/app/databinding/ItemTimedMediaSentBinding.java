/*
 * Gives typed access to the five child views of the item_timed_media_sent layout. inflate creates
 * the tree and calls bind, which looks the children up by id and returns the holder or throws on
 * the first id it cannot find. Unlike the received variant, it holds no profile picture view, so
 * bind performs one lookup fewer.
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

public final class ItemTimedMediaSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llViewMedia;

  @NonNull
  public final LinearLayout messageDateHeaderLayout;

  @NonNull
  public final TextView messageHeaderDate;

  @NonNull
  public final TextView messageHeaderDate2;

  @NonNull
  public final TextView tvViewMedia;

  private ItemTimedMediaSentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llViewMedia, @NonNull LinearLayout messageDateHeaderLayout,
      @NonNull TextView messageHeaderDate, @NonNull TextView messageHeaderDate2,
      @NonNull TextView tvViewMedia) {
    this.rootView = rootView;
    this.llViewMedia = llViewMedia;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.tvViewMedia = tvViewMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimedMediaSentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimedMediaSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root its layout params but
    // returns the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_timed_media_sent, parent, false);
    if (attachToParent) {
      // Attaching is manual, so a null parent with attachToParent set to true fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimedMediaSentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends up in the exception below.
    int id;
    missingId: {
      id = R.id.ll_view_media;
      // The search covers the root's descendants; the root itself is not matched.
      LinearLayout llViewMedia = ViewBindings.findChildViewById(rootView, id);
      if (llViewMedia == null) {
        break missingId;
      }

      id = R.id.message_date_header_layout;
      LinearLayout messageDateHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDateHeaderLayout == null) {
        break missingId;
      }

      id = R.id.message_header_date;
      TextView messageHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderDate == null) {
        break missingId;
      }

      id = R.id.message_header_date_2;
      TextView messageHeaderDate2 = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderDate2 == null) {
        break missingId;
      }

      id = R.id.tv_view_media;
      TextView tvViewMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMedia == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTimedMediaSentBinding((LinearLayout) rootView, llViewMedia,
          messageDateHeaderLayout, messageHeaderDate, messageHeaderDate2, tvViewMedia);
    }
    // With five lookups, the message names whichever of the five ids failed first, e.g.
    // tv_view_media when only the last one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
