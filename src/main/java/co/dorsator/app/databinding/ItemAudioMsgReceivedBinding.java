/*
 * Gives typed access to the views of the received audio message layout. Either inflate overload
 * builds the layout and hands its root to bind. bind finds eight required child views by ID and
 * returns a binding that holds them, or throws an exception that names the first view it could not
 * find. getRoot returns the LinearLayout root that bind was given.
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

import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemAudioMsgReceivedBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot hands it back so a caller can add it to
   * a list or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioMessageLl;

  @NonNull
  public final CircularImageView audioMessageProfilePicIv;

  @NonNull
  public final ConstraintLayout audioMessageReceivedCl;

  @NonNull
  public final LinearLayout messageDateHeaderLayout;

  @NonNull
  public final TextView messageHeaderDate;

  @NonNull
  public final TextView messageHeaderDate2;

  @NonNull
  public final RelativeLayout reactionsRl;

  @NonNull
  public final VoicePlayerView voicePlayerViewReceived;

  private ItemAudioMsgReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioMessageLl, @NonNull CircularImageView audioMessageProfilePicIv,
      @NonNull ConstraintLayout audioMessageReceivedCl,
      @NonNull LinearLayout messageDateHeaderLayout, @NonNull TextView messageHeaderDate,
      @NonNull TextView messageHeaderDate2, @NonNull RelativeLayout reactionsRl,
      @NonNull VoicePlayerView voicePlayerViewReceived) {
    this.rootView = rootView;
    this.audioMessageLl = audioMessageLl;
    this.audioMessageProfilePicIv = audioMessageProfilePicIv;
    this.audioMessageReceivedCl = audioMessageReceivedCl;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.reactionsRl = reactionsRl;
    this.voicePlayerViewReceived = voicePlayerViewReceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioMsgReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioMsgReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that container, but
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; bind needs that root.
    View root = inflater.inflate(R.layout.item_audio_msg_received, parent, false);
    // Attaching is done here by hand instead. If attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioMsgReceivedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves this labelled block through break, with id still holding the ID
    // that was not found. The code after the block reads it, so the lookup order decides which
    // view is reported when several are absent.
    missingId: {
      id = R.id.audio_message_ll;
      // findChildViewById searches only the children of rootView, so the root view itself can
      // never satisfy one of these lookups.
      LinearLayout audioMessageLl = ViewBindings.findChildViewById(rootView, id);
      if (audioMessageLl == null) {
        break missingId;
      }

      id = R.id.audio_message_profile_pic_iv;
      CircularImageView audioMessageProfilePicIv = ViewBindings.findChildViewById(rootView, id);
      if (audioMessageProfilePicIv == null) {
        break missingId;
      }

      id = R.id.audio_message_received_cl;
      ConstraintLayout audioMessageReceivedCl = ViewBindings.findChildViewById(rootView, id);
      if (audioMessageReceivedCl == null) {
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

      id = R.id.reactions_rl;
      RelativeLayout reactionsRl = ViewBindings.findChildViewById(rootView, id);
      if (reactionsRl == null) {
        break missingId;
      }

      id = R.id.voicePlayerViewReceived;
      VoicePlayerView voicePlayerViewReceived = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayerViewReceived == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast still requires the root to be a
      // LinearLayout, and any other view type throws ClassCastException here.
      return new ItemAudioMsgReceivedBinding((LinearLayout) rootView, audioMessageLl,
          audioMessageProfilePicIv, audioMessageReceivedCl, messageDateHeaderLayout,
          messageHeaderDate, messageHeaderDate2, reactionsRl, voicePlayerViewReceived);
    }
    // getResourceName turns the numeric ID into its readable "package:type/entry" name. For
    // example, a missing reactions_rl produces a message ending in "id/reactions_rl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
