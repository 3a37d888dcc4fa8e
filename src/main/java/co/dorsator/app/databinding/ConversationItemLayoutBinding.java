/*
 * Exposes the eight views of the conversation_item_layout row as public final fields through the
 * data binding library. The class is abstract: ViewDataBinding.inflateInternal and the inherited
 * three-argument bind build the concrete binding for R.layout.conversation_item_layout. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to their
 * deprecated counterparts, so all paths end in those two library calls. The layout declares no
 * bindable variables here, so the fields are the only way callers reach the row's views.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ConversationItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView conversationActiveStatus;

  @NonNull
  public final ShapeableImageView conversationIv;

  @NonNull
  public final TextView conversationMessageTv;

  @NonNull
  public final TextView conversationNameTv;

  @NonNull
  public final TextView conversationTimeTv;

  @NonNull
  public final TextView conversationUnreadIndicator;

  @NonNull
  public final ImageView instantChatBorder;

  @NonNull
  public final ImageView ivConvoType;

  /**
   * Called by the concrete subclass with views it already found; nothing here checks them for
   * null. _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  protected ConversationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView conversationActiveStatus, ShapeableImageView conversationIv,
      TextView conversationMessageTv, TextView conversationNameTv, TextView conversationTimeTv,
      TextView conversationUnreadIndicator, ImageView instantChatBorder, ImageView ivConvoType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationActiveStatus = conversationActiveStatus;
    this.conversationIv = conversationIv;
    this.conversationMessageTv = conversationMessageTv;
    this.conversationNameTv = conversationNameTv;
    this.conversationTimeTv = conversationTimeTv;
    this.conversationUnreadIndicator = conversationUnreadIndicator;
    this.instantChatBorder = instantChatBorder;
    this.ivConvoType = ivConvoType;
  }

  @NonNull
  public static ConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout params, which suits list adapters that attach rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must belong to a data binding layout, because inflateInternal resolves the
    // binding class from that id through DataBindingUtil.
    return ViewDataBinding.<ConversationItemLayoutBinding>inflateInternal(inflater, R.layout.conversation_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload but with no parent, so the root gets no layout params
    // from a container.
    return ViewDataBinding.<ConversationItemLayoutBinding>inflateInternal(inflater, R.layout.conversation_item_layout, null, false, component);
  }

  @NonNull
  public static ConversationItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from conversation_item_layout, since the library picks the
    // binding class by this layout id and the result is cast to this type.
    return (ConversationItemLayoutBinding)bind(component, view, R.layout.conversation_item_layout);
  }
}
