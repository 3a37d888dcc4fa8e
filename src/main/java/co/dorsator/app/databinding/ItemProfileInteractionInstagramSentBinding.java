/*
 * Declares the view handles, the bindable values and the factory methods for the sent interaction
 * row layout. Building the views is left to the factories: each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_profile_interaction_instagram_sent. A
 * concrete subclass supplies the four abstract setters. The getters return the protected fields
 * unchanged.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

/**
 * Nine view references are fixed at construction, and four bindable fields hold the values the
 * setters receive.
 */
public abstract class ItemProfileInteractionInstagramSentBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView messageRead;

  @NonNull
  public final RelativeLayout rlReactions;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView tvMessageStatus;

  /**
   * The bindable fields start null until a setter runs.
   */
  @Bindable
  protected String mComment;

  @Bindable
  protected String mInteractionMsg;

  @Bindable
  protected Boolean mIsSpark;

  /**
   * Title has no counterpart in the received row; in the sent row it feeds its own text view.
   */
  @Bindable
  protected String mTitle;

  /**
   * The views arrive already resolved and cast by the subclass, and the count is passed straight
   * to ViewDataBinding.
   */
  protected ItemProfileInteractionInstagramSentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInteraction, LinearLayout llContent,
      LinearLayout messageDateHeaderLayout, TextView messageHeaderDate,
      TextView messageHeaderDate2, TextView messageRead, RelativeLayout rlReactions,
      TextView textMessageDate, TextView tvMessageStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInteraction = ivInteraction;
    this.llContent = llContent;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.messageRead = messageRead;
    this.rlReactions = rlReactions;
    this.textMessageDate = textMessageDate;
    this.tvMessageStatus = tvMessageStatus;
  }

  /**
   * getComment below returns the stored field, not anything read back from the view.
   */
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

  @Nullable
  public Boolean getIsSpark() {
    return mIsSpark;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemProfileInteractionInstagramSentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, so the result is created without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionInstagramSentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with attachToRoot false gives a detached view whose layout params are not taken
    // from any parent.
    return ViewDataBinding
        .<ItemProfileInteractionInstagramSentBinding>inflateInternal(inflater, R.layout.item_profile_interaction_instagram_sent, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProfileInteractionInstagramSentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the inflated view pick up that parent's layout parameters; attachToRoot
    // decides whether it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionInstagramSentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemProfileInteractionInstagramSentBinding>inflateInternal(inflater, R.layout.item_profile_interaction_instagram_sent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProfileInteractionInstagramSentBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionInstagramSentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (ItemProfileInteractionInstagramSentBinding)bind(bindingComponent, view, R.layout.item_profile_interaction_instagram_sent);
  }
}
