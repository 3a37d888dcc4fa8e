/*
 * Declares a typed handle for a row inflated from item_profile_interaction_open_to_sent. It
 * exposes the row's named views, including message status, read marker and reactions container,
 * and holds the same five bindable values as the received row. inflate creates a fresh view tree
 * and bind wraps an existing one; both load the same layout id. Setters are abstract and getters
 * just return the protected fields, so the concrete subclass is what marks values dirty and writes
 * them to views.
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
import co.dorsator.app.util.adapter.ChipGroupAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;

public abstract class ItemProfileInteractionOpenToSentBinding extends ViewDataBinding {
  /**
   * Views are assigned once by the constructor. rlReactions also occupies a tagged slot in the
   * concrete subclass, where its tag is cleared.
   */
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
   * These values are read only during a rebind, so they should be changed through the setters,
   * which raise the matching dirty bit.
   */
  @Bindable
  protected String mComment;

  @Bindable
  protected FlexboxLayoutManager mLayoutManager;

  @Bindable
  protected String mInteractionMsg;

  @Bindable
  protected Boolean mIsSpark;

  @Bindable
  protected ChipGroupAdapter mAdapter;

  /**
   * Stores the views the caller resolved from the inflated tree. _localFieldCount counts watched
   * observable fields, and the concrete subclass passes 0.
   */
  protected ItemProfileInteractionOpenToSentBinding(Object _bindingComponent, View _root,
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
   * A null comment makes the comment view GONE on the next rebind, while any non-null text, even
   * empty, keeps it VISIBLE.
   */
  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  /**
   * The layout manager is applied to the inner RecyclerView, independently of the adapter.
   */
  public abstract void setLayoutManager(@Nullable FlexboxLayoutManager layoutManager);

  @Nullable
  public FlexboxLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setInteractionMsg(@Nullable String interactionMsg);

  @Nullable
  public String getInteractionMsg() {
    return mInteractionMsg;
  }

  /**
   * Null is treated as false and shows the like icon.
   */
  public abstract void setIsSpark(@Nullable Boolean isSpark);

  @Nullable
  public Boolean getIsSpark() {
    return mIsSpark;
  }

  /**
   * The adapter feeds the chip RecyclerView that uses the layout manager above.
   */
  public abstract void setAdapter(@Nullable ChipGroupAdapter adapter);

  @Nullable
  public ChipGroupAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates with the default component; when attachToRoot is true, the row joins root.
   */
  @NonNull
  public static ItemProfileInteractionOpenToSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionOpenToSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileInteractionOpenToSentBinding>inflateInternal(inflater, R.layout.item_profile_interaction_open_to_sent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so parent layout params are not applied.
   */
  @NonNull
  public static ItemProfileInteractionOpenToSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionOpenToSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what leaves the new view detached.
    return ViewDataBinding.<ItemProfileInteractionOpenToSentBinding>inflateInternal(inflater, R.layout.item_profile_interaction_open_to_sent, null, false, component);
  }

  /**
   * Wraps a view already built from this layout instead of inflating a new one.
   */
  public static ItemProfileInteractionOpenToSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileInteractionOpenToSentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProfileInteractionOpenToSentBinding)bind(component, view, R.layout.item_profile_interaction_open_to_sent);
  }
}
