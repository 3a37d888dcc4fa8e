/*
 * Holds typed references to the views of the received-photo message row, looked up once so callers
 * can reach them directly. Both inflate overloads end in bind, and so does passing an already
 * inflated view to bind. bind fails with a NullPointerException that names the first required view
 * it cannot find.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemPhotoReceivedBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot for placing the row in a parent or list.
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
  public final ShapeableImageView photoMessageIv;

  @NonNull
  public final LinearLayout photoMessageLl;

  @NonNull
  public final ProgressBar photoMessagePb;

  @NonNull
  public final CircularImageView photoMessageProfilePicIv;

  @NonNull
  public final TextView photoMessageRevealTv;

  @NonNull
  public final RelativeLayout photoReceivedRl;

  @NonNull
  public final RelativeLayout reactionsCl;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is
   * null.
   */
  private ItemPhotoReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageDateHeaderLayout, @NonNull TextView messageHeaderDate,
      @NonNull TextView messageHeaderDate2, @NonNull ShapeableImageView photoMessageIv,
      @NonNull LinearLayout photoMessageLl, @NonNull ProgressBar photoMessagePb,
      @NonNull CircularImageView photoMessageProfilePicIv, @NonNull TextView photoMessageRevealTv,
      @NonNull RelativeLayout photoReceivedRl, @NonNull RelativeLayout reactionsCl) {
    this.rootView = rootView;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.photoMessageIv = photoMessageIv;
    this.photoMessageLl = photoMessageLl;
    this.photoMessagePb = photoMessagePb;
    this.photoMessageProfilePicIv = photoMessageProfilePicIv;
    this.photoMessageRevealTv = photoMessageRevealTv;
    this.photoReceivedRl = photoReceivedRl;
    this.reactionsCl = reactionsCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent is passed only so the root gets layout
    // parameters suited to it; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_photo_received, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoReceivedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. On the first miss, the break leaves the block with
    // id still naming that view, and the code after the block reports it.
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

      id = R.id.photo_message_iv;
      ShapeableImageView photoMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (photoMessageIv == null) {
        break missingId;
      }

      id = R.id.photo_message_ll;
      LinearLayout photoMessageLl = ViewBindings.findChildViewById(rootView, id);
      if (photoMessageLl == null) {
        break missingId;
      }

      id = R.id.photo_message_pb;
      ProgressBar photoMessagePb = ViewBindings.findChildViewById(rootView, id);
      if (photoMessagePb == null) {
        break missingId;
      }

      id = R.id.photo_message_profile_pic_iv;
      CircularImageView photoMessageProfilePicIv = ViewBindings.findChildViewById(rootView, id);
      if (photoMessageProfilePicIv == null) {
        break missingId;
      }

      id = R.id.photo_message_reveal_tv;
      TextView photoMessageRevealTv = ViewBindings.findChildViewById(rootView, id);
      if (photoMessageRevealTv == null) {
        break missingId;
      }

      id = R.id.photo_received_rl;
      RelativeLayout photoReceivedRl = ViewBindings.findChildViewById(rootView, id);
      if (photoReceivedRl == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are missing only the earliest one
      // in this sequence is reported.
      id = R.id.reactions_cl;
      RelativeLayout reactionsCl = ViewBindings.findChildViewById(rootView, id);
      if (reactionsCl == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemPhotoReceivedBinding((LinearLayout) rootView, messageDateHeaderLayout,
          messageHeaderDate, messageHeaderDate2, photoMessageIv, photoMessageLl, photoMessagePb,
          photoMessageProfilePicIv, photoMessageRevealTv, photoReceivedRl, reactionsCl);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
