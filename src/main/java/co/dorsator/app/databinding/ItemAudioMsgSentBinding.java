/*
 * Gives typed access to the views of the sent audio message layout. Inflating or binding a view
 * runs one lookup pass, bind, that requires nine child views. The pass either returns a binding
 * holding every one of them or throws a NullPointerException naming the first missing ID. getRoot
 * exposes the LinearLayout root.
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
import co.dorsator.app.view.customviews.VoicePlayerView;

public final class ItemAudioMsgSentBinding implements ViewBinding {
  /**
   * The root passed to bind, held as a LinearLayout because bind casts it. It is only reachable
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout audioMsgCl;

  @NonNull
  public final LinearLayout audioMsgLl;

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
  public final TextView tvMessageStatus;

  @NonNull
  public final VoicePlayerView voicePlayerViewSent;

  private ItemAudioMsgSentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout audioMsgCl, @NonNull LinearLayout audioMsgLl,
      @NonNull LinearLayout messageDateHeaderLayout, @NonNull TextView messageHeaderDate,
      @NonNull TextView messageHeaderDate2, @NonNull TextView messageRead,
      @NonNull RelativeLayout reactionsRl, @NonNull TextView tvMessageStatus,
      @NonNull VoicePlayerView voicePlayerViewSent) {
    this.rootView = rootView;
    this.audioMsgCl = audioMsgCl;
    this.audioMsgLl = audioMsgLl;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.messageRead = messageRead;
    this.reactionsRl = reactionsRl;
    this.tvMessageStatus = tvMessageStatus;
    this.voicePlayerViewSent = voicePlayerViewSent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioMsgSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to size the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioMsgSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the inflater returns the layout root and not
    // the parent. The parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_audio_msg_sent, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException in addView, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioMsgSentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the error path. At that point id keeps the last ID
    // tried, which is the first one missing in the order below.
    missingId: {
      id = R.id.audio_msg_cl;
      // The search covers the descendants of rootView but not rootView itself.
      ConstraintLayout audioMsgCl = ViewBindings.findChildViewById(rootView, id);
      if (audioMsgCl == null) {
        break missingId;
      }

      id = R.id.audio_msg_ll;
      LinearLayout audioMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (audioMsgLl == null) {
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

      // message_read and tv_message_status are both required, so a layout variant lacking either
      // one cannot be bound.
      id = R.id.message_read;
      TextView messageRead = ViewBindings.findChildViewById(rootView, id);
      if (messageRead == null) {
        break missingId;
      }

      id = R.id.reactions_rl;
      RelativeLayout reactionsRl = ViewBindings.findChildViewById(rootView, id);
      if (reactionsRl == null) {
        break missingId;
      }

      id = R.id.tv_message_status;
      TextView tvMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      id = R.id.voicePlayerViewSent;
      VoicePlayerView voicePlayerViewSent = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayerViewSent == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      return new ItemAudioMsgSentBinding((LinearLayout) rootView, audioMsgCl, audioMsgLl,
          messageDateHeaderLayout, messageHeaderDate, messageHeaderDate2, messageRead, reactionsRl,
          tvMessageStatus, voicePlayerViewSent);
    }
    // The ID is converted to its resource name, such as one ending "id/tv_message_status", so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
