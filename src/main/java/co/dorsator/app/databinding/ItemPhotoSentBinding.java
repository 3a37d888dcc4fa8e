/*
 * Holds typed references to the views of the sent-photo message row, including the read and status
 * text views. Callers get an instance from either inflate overload or by passing an inflated view
 * to bind. bind looks up each required child and throws a NullPointerException naming the first
 * one that is absent.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ItemPhotoSentBinding implements ViewBinding {
  /**
   * The root given to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageDateHeaderLayout;

  @NonNull
  public final TextView messageHeaderDate;

  @NonNull
  public final TextView messageHeaderDate2;

  @NonNull
  public final TextView messageRead;

  @NonNull
  public final ProgressBar photoMessagePb;

  @NonNull
  public final ImageView photoMessageSentIv;

  @NonNull
  public final RelativeLayout photoRl;

  @NonNull
  public final LinearLayout photoSentLl;

  @NonNull
  public final RelativeLayout reactionsCl;

  @NonNull
  public final TextView tvMessageStatus;

  /**
   * Called only from bind once every view has been found, so each field is non-null.
   */
  private ItemPhotoSentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageDateHeaderLayout, @NonNull TextView messageHeaderDate,
      @NonNull TextView messageHeaderDate2, @NonNull TextView messageRead,
      @NonNull ProgressBar photoMessagePb, @NonNull ImageView photoMessageSentIv,
      @NonNull RelativeLayout photoRl, @NonNull LinearLayout photoSentLl,
      @NonNull RelativeLayout reactionsCl, @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.messageRead = messageRead;
    this.photoMessagePb = photoMessagePb;
    this.photoMessageSentIv = photoMessageSentIv;
    this.photoRl = photoRl;
    this.photoSentLl = photoSentLl;
    this.reactionsCl = reactionsCl;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters for it; attachment is done
    // by hand below because attach is false here.
    View root = inflater.inflate(R.layout.item_photo_sent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. A break on the first null view leaves id holding that
    // view's id, which the message after the block uses.
    missingId: {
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

      id = R.id.message_read;
      TextView messageRead = ViewBindings.findChildViewById(rootView, id);
      if (messageRead == null) {
        break missingId;
      }

      id = R.id.photo_message_pb;
      ProgressBar photoMessagePb = ViewBindings.findChildViewById(rootView, id);
      if (photoMessagePb == null) {
        break missingId;
      }

      id = R.id.photo_message_sent_iv;
      ImageView photoMessageSentIv = ViewBindings.findChildViewById(rootView, id);
      if (photoMessageSentIv == null) {
        break missingId;
      }

      id = R.id.photo_rl;
      RelativeLayout photoRl = ViewBindings.findChildViewById(rootView, id);
      if (photoRl == null) {
        break missingId;
      }

      id = R.id.photo_sent_ll;
      LinearLayout photoSentLl = ViewBindings.findChildViewById(rootView, id);
      if (photoSentLl == null) {
        break missingId;
      }

      id = R.id.reactions_cl;
      RelativeLayout reactionsCl = ViewBindings.findChildViewById(rootView, id);
      if (reactionsCl == null) {
        break missingId;
      }

      // Checks follow this fixed order, so if several views are missing only the first one is
      // reported.
      id = R.id.tv_message_status;
      TextView tvMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemPhotoSentBinding((LinearLayout) rootView, messageDateHeaderLayout,
          messageHeaderDate, messageHeaderDate2, messageRead, photoMessagePb, photoMessageSentIv,
          photoRl, photoSentLl, reactionsCl, tvMessageStatus);
    }
    // Runs only after a break and converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
