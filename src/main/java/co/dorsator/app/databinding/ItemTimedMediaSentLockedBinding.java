/*
 * Provides typed references to the six children of the item_timed_media_sent_locked layout,
 * inflating it when needed. The inflated root flows from inflate into bind. bind checks the ids in
 * order and either returns a holder with every field set or throws, naming the first id it cannot
 * find. Compared with the received locked variant, it has no message container, placeholder or
 * profile picture.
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

public final class ItemTimedMediaSentLockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMediaItem;

  @NonNull
  public final LinearLayout messageDateHeaderLayout;

  @NonNull
  public final TextView messageHeaderDate;

  @NonNull
  public final TextView messageHeaderDate2;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView tvMediaLabel;

  private ItemTimedMediaSentLockedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMediaItem, @NonNull LinearLayout messageDateHeaderLayout,
      @NonNull TextView messageHeaderDate, @NonNull TextView messageHeaderDate2,
      @NonNull TextView textMessageDate, @NonNull TextView tvMediaLabel) {
    this.rootView = rootView;
    this.llMediaItem = llMediaItem;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.textMessageDate = textMessageDate;
    this.tvMediaLabel = tvMediaLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimedMediaSentLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimedMediaSentLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always gets the layout root; the parent, if any, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_timed_media_sent_locked, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimedMediaSentLockedBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends up in the exception below.
    int id;
    missingId: {
      id = R.id.ll_media_item;
      // Each id is stored before its lookup so the statement after the block can report it.
      LinearLayout llMediaItem = ViewBindings.findChildViewById(rootView, id);
      if (llMediaItem == null) {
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

      // text_message_date and tv_media_label are the last two required views; either one being
      // absent still ends in the exception below.
      id = R.id.text_message_date;
      TextView textMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (textMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_media_label;
      TextView tvMediaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaLabel == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed, so every public field is non-null.
      return new ItemTimedMediaSentLockedBinding((LinearLayout) rootView, llMediaItem,
          messageDateHeaderLayout, messageHeaderDate, messageHeaderDate2, textMessageDate,
          tvMediaLabel);
    }
    // getResourceName yields the resource name of the failing id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
