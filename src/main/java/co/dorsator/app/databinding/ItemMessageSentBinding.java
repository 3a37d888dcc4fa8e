/*
 * Binds the sent-message list item. inflate expands item_message_sent and calls bind, which looks
 * up ten views beneath the root in a fixed order, from the date header through reactionsRl and
 * textBodyLl to tvMessageStatus. Binding stops at the first absent id and throws with its resource
 * name, so every public field of a returned instance is non-null.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

/**
 * Unlike the received-message binding, this one has no profile picture view but adds read, status
 * and reactions views.
 */
public final class ItemMessageSentBinding implements ViewBinding {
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
  public final RelativeLayout reactionsRl;

  @NonNull
  public final LinearLayout textBodyLl;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final ConstraintLayout textMessageBodyCl;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView tvMessageStatus;

  /**
   * Parameters follow the order in which bind resolves the ids; the constructor is private, so
   * only bind creates instances.
   */
  private ItemMessageSentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageDateHeaderLayout, @NonNull TextView messageHeaderDate,
      @NonNull TextView messageHeaderDate2, @NonNull TextView messageRead,
      @NonNull RelativeLayout reactionsRl, @NonNull LinearLayout textBodyLl,
      @NonNull TextView textMessageBody, @NonNull ConstraintLayout textMessageBodyCl,
      @NonNull TextView textMessageDate, @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.messageRead = messageRead;
    this.reactionsRl = reactionsRl;
    this.textBodyLl = textBodyLl;
    this.textMessageBody = textMessageBody;
    this.textMessageBodyCl = textMessageBodyCl;
    this.textMessageDate = textMessageDate;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the item root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_message_sent, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first null result breaks out with id still set to that id, so
    // later ids are not checked.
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

      // reactionsRl must be a RelativeLayout in the layout, or the typed lookup throws
      // ClassCastException on assignment.
      id = R.id.reactions_rl;
      RelativeLayout reactionsRl = ViewBindings.findChildViewById(rootView, id);
      if (reactionsRl == null) {
        break missingId;
      }

      id = R.id.text_body_ll;
      LinearLayout textBodyLl = ViewBindings.findChildViewById(rootView, id);
      if (textBodyLl == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_body_cl;
      ConstraintLayout textMessageBodyCl = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBodyCl == null) {
        break missingId;
      }

      id = R.id.text_message_date;
      TextView textMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (textMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_message_status;
      TextView tvMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when bind is given a view whose top is not
      // a LinearLayout.
      return new ItemMessageSentBinding((LinearLayout) rootView, messageDateHeaderLayout,
          messageHeaderDate, messageHeaderDate2, messageRead, reactionsRl, textBodyLl,
          textMessageBody, textMessageBodyCl, textMessageDate, tvMessageStatus);
    }
    // Example: if text_body_ll is absent, id holds R.id.text_body_ll here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
