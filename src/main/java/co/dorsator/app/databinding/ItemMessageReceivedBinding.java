/*
 * Holds direct references to the views of the received-message list item so callers skip repeated
 * lookups. Views come either from inflate, which expands the item_message_received layout and
 * hands the result to bind, or from bind alone on an existing view. bind resolves nine child ids
 * in a fixed order and fails on the first absent one, so an instance only exists with every field
 * filled. The root must be a LinearLayout, since bind casts it.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemMessageReceivedBinding implements ViewBinding {
  /**
   * Root returned by getRoot; kept private so callers reach it only through that accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageDateHeaderLayout;

  @NonNull
  public final TextView messageHeaderDate;

  @NonNull
  public final TextView messageHeaderDate2;

  /**
   * Looked up by id like the platform views, so the layout must declare this exact type at
   * message_profile_pic_iv or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final CircularImageView messageProfilePicIv;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final ConstraintLayout textMessageBodyCl;

  @NonNull
  public final LinearLayout textMessageCl;

  @NonNull
  public final TextView textMessageDate;

  private ItemMessageReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageDateHeaderLayout, @NonNull TextView messageHeaderDate,
      @NonNull TextView messageHeaderDate2, @NonNull CircularImageView messageProfilePicIv,
      @NonNull View placeholderView, @NonNull TextView textMessageBody,
      @NonNull ConstraintLayout textMessageBodyCl, @NonNull LinearLayout textMessageCl,
      @NonNull TextView textMessageDate) {
    this.rootView = rootView;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.messageProfilePicIv = messageProfilePicIv;
    this.placeholderView = placeholderView;
    this.textMessageBody = textMessageBody;
    this.textMessageBodyCl = textMessageBodyCl;
    this.textMessageCl = textMessageCl;
    this.textMessageDate = textMessageDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent without adding the view yet. Attaching happens below, so bind always receives the
    // item root itself.
    View root = inflater.inflate(R.layout.item_message_received, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id still holding the missing id, so the
    // code after the block can name it.
    missingId: {
      id = R.id.message_date_header_layout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id.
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

      id = R.id.placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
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

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemMessageReceivedBinding((LinearLayout) rootView, messageDateHeaderLayout,
          messageHeaderDate, messageHeaderDate2, messageProfilePicIv, placeholderView,
          textMessageBody, textMessageBodyCl, textMessageCl, textMessageDate);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing
    // text_message_date reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
