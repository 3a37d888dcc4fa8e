/*
 * Exposes the eight child views of the item_unsend_received layout through final fields. inflate
 * builds the tree and hands its root to bind, which resolves each id in order. bind returns a
 * filled holder when every view exists, or throws with the name of the first id it could not
 * resolve. The body here is a RelativeLayout that holds a dedicated text view for unsent received
 * content, next to the shared date header and profile picture views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemUnsendReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageDateHeaderLayout;

  @NonNull
  public final TextView messageHeaderDate;

  @NonNull
  public final TextView messageHeaderDate2;

  @NonNull
  public final CircularImageView messageProfilePicIv;

  /**
   * The only RelativeLayout field; bind resolves it with the same generic lookup, so its type
   * comes from the assignment target.
   */
  @NonNull
  public final RelativeLayout textMessageBodyRl;

  @NonNull
  public final TextView textMessageBodyUnsentReceived;

  @NonNull
  public final LinearLayout textMessageCl;

  @NonNull
  public final TextView textMessageDate;

  private ItemUnsendReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageDateHeaderLayout, @NonNull TextView messageHeaderDate,
      @NonNull TextView messageHeaderDate2, @NonNull CircularImageView messageProfilePicIv,
      @NonNull RelativeLayout textMessageBodyRl, @NonNull TextView textMessageBodyUnsentReceived,
      @NonNull LinearLayout textMessageCl, @NonNull TextView textMessageDate) {
    this.rootView = rootView;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.messageProfilePicIv = messageProfilePicIv;
    this.textMessageBodyRl = textMessageBodyRl;
    this.textMessageBodyUnsentReceived = textMessageBodyUnsentReceived;
    this.textMessageCl = textMessageCl;
    this.textMessageDate = textMessageDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnsendReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnsendReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater with attachToRoot false keeps the returned view the
    // layout root, so bind can search beneath it.
    View root = inflater.inflate(R.layout.item_unsend_received, parent, false);
    if (attachToParent) {
      // addView is called on the parent directly, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnsendReceivedBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends up in the exception below.
    int id;
    missingId: {
      id = R.id.message_date_header_layout;
      // Only descendants of the root are searched; the first lookup in this file is the date
      // header layout.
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

      id = R.id.message_profile_pic_iv;
      CircularImageView messageProfilePicIv = ViewBindings.findChildViewById(rootView, id);
      if (messageProfilePicIv == null) {
        break missingId;
      }

      id = R.id.text_message_body_rl;
      // If a view with this id exists but is not a RelativeLayout, the assignment fails with
      // ClassCastException instead of the missing-view exception.
      RelativeLayout textMessageBodyRl = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBodyRl == null) {
        break missingId;
      }

      id = R.id.text_message_body_unsent_received;
      TextView textMessageBodyUnsentReceived = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBodyUnsentReceived == null) {
        break missingId;
      }

      id = R.id.text_message_cl;
      LinearLayout textMessageCl = ViewBindings.findChildViewById(rootView, id);
      if (textMessageCl == null) {
        break missingId;
      }

      id = R.id.text_message_date;
      TextView textMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (textMessageDate == null) {
        break missingId;
      }

      // Reached only after all eight lookups have passed; the root cast fails if the root is not a
      // LinearLayout.
      return new ItemUnsendReceivedBinding((LinearLayout) rootView, messageDateHeaderLayout,
          messageHeaderDate, messageHeaderDate2, messageProfilePicIv, textMessageBodyRl,
          textMessageBodyUnsentReceived, textMessageCl, textMessageDate);
    }
    // For example, when the profile picture is the first absent view, the message names
    // message_profile_pic_iv, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
