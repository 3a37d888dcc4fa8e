/*
 * Binds one sent video-chat message row. It inflates the item_videochat_sent layout and stores its
 * root and ten child views in final fields, so callers can read them without repeated lookups.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order. It then
 * either builds the binding with all eleven views or throws, naming the first id it could not
 * find. The object holds no state beyond these view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ItemVideochatSentBinding implements ViewBinding {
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
  public final ConstraintLayout sentBubbleCl;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final ImageView videochatIconIv;

  private ItemVideochatSentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageDateHeaderLayout, @NonNull TextView messageHeaderDate,
      @NonNull TextView messageHeaderDate2, @NonNull TextView messageRead,
      @NonNull ConstraintLayout sentBubbleCl, @NonNull TextView subtitleTv,
      @NonNull TextView textMessageDate, @NonNull TextView titleTv, @NonNull TextView tvMessageStatus,
      @NonNull ImageView videochatIconIv) {
    this.rootView = rootView;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.messageRead = messageRead;
    this.sentBubbleCl = sentBubbleCl;
    this.subtitleTv = subtitleTv;
    this.textMessageDate = textMessageDate;
    this.titleTv = titleTv;
    this.tvMessageStatus = tvMessageStatus;
    this.videochatIconIv = videochatIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideochatSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideochatSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below, because LayoutInflater.inflate returns the
    // parent rather than the new view when it attaches. Passing parent still lets the root's
    // layout params be generated for that parent.
    View root = inflater.inflate(R.layout.item_videochat_sent, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideochatSentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If a lookup fails, the labeled block jumps past the constructor to the throw below, with id
    // still holding the id that failed. Lookups after the first miss are not tried, so only one
    // missing view is ever reported.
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

      id = R.id.sent_bubble_cl;
      ConstraintLayout sentBubbleCl = ViewBindings.findChildViewById(rootView, id);
      if (sentBubbleCl == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.text_message_date;
      TextView textMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (textMessageDate == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_message_status;
      TextView tvMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      id = R.id.videochat_icon_iv;
      ImageView videochatIconIv = ViewBindings.findChildViewById(rootView, id);
      if (videochatIconIv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException before a binding is built.
      return new ItemVideochatSentBinding((LinearLayout) rootView, messageDateHeaderLayout,
          messageHeaderDate, messageHeaderDate2, messageRead, sentBubbleCl, subtitleTv,
          textMessageDate, titleTv, tvMessageStatus, videochatIconIv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // an entry such as subtitle_tv instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
