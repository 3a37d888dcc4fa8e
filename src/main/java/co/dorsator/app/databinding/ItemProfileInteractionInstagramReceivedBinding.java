/*
 * Declares the typed view handle for the item_profile_interaction_instagram_received layout. It
 * exposes eight of the layout's views as public final fields and holds three nullable bindable
 * values: comment, interaction message and spark flag. A concrete subclass supplies the abstract
 * setters, and that is where change tracking and rebinding happen; the getters here return only
 * what was last stored, or null before any set. Instances come from the inflate overloads, which
 * build the layout and the binding together, or from bind, which wraps a root already inflated
 * from that layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemProfileInteractionInstagramReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInteraction;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout messageDateHeaderLayout;

  @NonNull
  public final TextView messageHeaderDate;

  @NonNull
  public final TextView messageHeaderDate2;

  /**
   * Held as a CircularImageView from the circularimageview library, so callers can use that
   * class's API directly.
   */
  @NonNull
  public final CircularImageView messageProfilePicIv;

  /**
   * Typed as a plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView textMessageDate;

  @Bindable
  protected String mComment;

  @Bindable
  protected String mInteractionMsg;

  @Bindable
  protected Boolean mIsSpark;

  /**
   * The subclass looks the views up and passes them in this order. Each one is stored once in a
   * final field.
   */
  protected ItemProfileInteractionInstagramReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInteraction, LinearLayout llContent,
      LinearLayout messageDateHeaderLayout, TextView messageHeaderDate,
      TextView messageHeaderDate2, CircularImageView messageProfilePicIv, View placeholderView,
      TextView textMessageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInteraction = ivInteraction;
    this.llContent = llContent;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.messageProfilePicIv = messageProfilePicIv;
    this.placeholderView = placeholderView;
    this.textMessageDate = textMessageDate;
  }

  public abstract void setComment(@Nullable String Comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  public abstract void setInteractionMsg(@Nullable String InteractionMsg);

  @Nullable
  public String getInteractionMsg() {
    return mInteractionMsg;
  }

  public abstract void setIsSpark(@Nullable Boolean IsSpark);

  /**
   * Returns the boxed Boolean as stored, so a caller must handle null rather than assume false.
   */
  @Nullable
  public Boolean getIsSpark() {
    return mIsSpark;
  }

  /**
   * Delegates with the default binding component. With attachToParent false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemProfileInteractionInstagramReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionInstagramReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileInteractionInstagramReceivedBinding>inflateInternal(inflater, R.layout.item_profile_interaction_instagram_received, parent, attachToParent, component);
  }

  @NonNull
  public static ItemProfileInteractionInstagramReceivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionInstagramReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ItemProfileInteractionInstagramReceivedBinding>inflateInternal(inflater, R.layout.item_profile_interaction_instagram_received, null, false, component);
  }

  /**
   * Passes this layout's id along with the view, so the view is resolved as a root of
   * item_profile_interaction_instagram_received.
   */
  public static ItemProfileInteractionInstagramReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileInteractionInstagramReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProfileInteractionInstagramReceivedBinding)bind(component, view, R.layout.item_profile_interaction_instagram_received);
  }
}
