/*
 * Gives typed access to the ten child views of the chat request item layout, so callers avoid
 * repeated view lookups. The inflate overloads inflate chat_request_item and pass the root to
 * bind. bind finds each required child by id in a fixed order. If every child is found, bind
 * builds the holder with the root cast to CardView. The first missing child stops the search and
 * becomes an exception that names its resource. All fields are final and set once in the private
 * constructor, so an instance always refers to the single tree it was bound from.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ChatRequestItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton chatRequestAcceptBtn;

  @NonNull
  public final AppCompatButton chatRequestDenyBtn;

  @NonNull
  public final ShapeableImageView chatRequestIv;

  @NonNull
  public final TextView chatRequestLastMessageTv;

  @NonNull
  public final LinearLayout chatRequestLayout;

  @NonNull
  public final TextView chatRequestName;

  @NonNull
  public final ImageView conversationActiveStatus;

  @NonNull
  public final ImageView ivSparkedYou;

  @NonNull
  public final ImageView ivVerifiedStatus;

  @NonNull
  public final TextView tvVerifiedStatus;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ChatRequestItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton chatRequestAcceptBtn, @NonNull AppCompatButton chatRequestDenyBtn,
      @NonNull ShapeableImageView chatRequestIv, @NonNull TextView chatRequestLastMessageTv,
      @NonNull LinearLayout chatRequestLayout, @NonNull TextView chatRequestName,
      @NonNull ImageView conversationActiveStatus, @NonNull ImageView ivSparkedYou,
      @NonNull ImageView ivVerifiedStatus, @NonNull TextView tvVerifiedStatus) {
    this.rootView = rootView;
    this.chatRequestAcceptBtn = chatRequestAcceptBtn;
    this.chatRequestDenyBtn = chatRequestDenyBtn;
    this.chatRequestIv = chatRequestIv;
    this.chatRequestLastMessageTv = chatRequestLastMessageTv;
    this.chatRequestLayout = chatRequestLayout;
    this.chatRequestName = chatRequestName;
    this.conversationActiveStatus = conversationActiveStatus;
    this.ivSparkedYou = ivSparkedYou;
    this.ivVerifiedStatus = ivVerifiedStatus;
    this.tvVerifiedStatus = tvVerifiedStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the item root gets no layout params from a container, and the
   * result is detached.
   */
  @NonNull
  public static ChatRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ChatRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets the inflater build layout
    // params for the root from parent. Attaching by hand afterwards means the view handed to bind
    // is always the item root, never the parent.
    View root = inflater.inflate(R.layout.chat_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRequestItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, and a null result breaks out of this labeled block.
    // The code after the block then knows which view failed. Lookups run in the order listed, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.chat_request_accept_btn;
      // ViewBindings.findChildViewById searches below rootView and returns null when no descendant
      // carries the id.
      AppCompatButton chatRequestAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatRequestAcceptBtn == null) {
        break missingId;
      }

      id = R.id.chat_request_deny_btn;
      AppCompatButton chatRequestDenyBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatRequestDenyBtn == null) {
        break missingId;
      }

      id = R.id.chat_request_iv;
      ShapeableImageView chatRequestIv = ViewBindings.findChildViewById(rootView, id);
      if (chatRequestIv == null) {
        break missingId;
      }

      id = R.id.chat_request_last_message_tv;
      TextView chatRequestLastMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (chatRequestLastMessageTv == null) {
        break missingId;
      }

      id = R.id.chat_request_layout;
      LinearLayout chatRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRequestLayout == null) {
        break missingId;
      }

      id = R.id.chat_request_name;
      TextView chatRequestName = ViewBindings.findChildViewById(rootView, id);
      if (chatRequestName == null) {
        break missingId;
      }

      id = R.id.conversation_active_status;
      ImageView conversationActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (conversationActiveStatus == null) {
        break missingId;
      }

      id = R.id.iv_sparked_you;
      ImageView ivSparkedYou = ViewBindings.findChildViewById(rootView, id);
      if (ivSparkedYou == null) {
        break missingId;
      }

      id = R.id.iv_verified_status;
      ImageView ivVerifiedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedStatus == null) {
        break missingId;
      }

      id = R.id.tv_verified_status;
      TextView tvVerifiedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView, even when all ten
      // children were found.
      return new ChatRequestItemBinding((CardView) rootView, chatRequestAcceptBtn,
          chatRequestDenyBtn, chatRequestIv, chatRequestLastMessageTv, chatRequestLayout,
          chatRequestName, conversationActiveStatus, ivSparkedYou, ivVerifiedStatus,
          tvVerifiedStatus);
    }
    // Reached only after a lookup returned null. The name has the form package:type/entry, e.g.
    // "co.dorsator.app:id/chat_request_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
