/*
 * Declares a typed handle for a row inflated from item_profile_interaction_open_to_received. It
 * holds final references to the row's named child views and five bindable values: a comment, a
 * flexbox layout manager, an interaction message, a spark flag and a chip adapter. Callers get an
 * instance from inflate, which builds a new view tree from that layout, or from bind, which wraps
 * a tree that already exists. Setters are abstract and getters only return the protected fields,
 * so a subclass must push each value into the views.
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
import co.dorsator.app.util.adapter.ChipGroupAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemProfileInteractionOpenToReceivedBinding extends ViewDataBinding {
  /**
   * Child views are assigned once in the constructor and never reassigned. ivInteraction is also
   * rewritten on each rebind with the like or spark icon.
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
  public final CircularImageView messageProfilePicIv;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView textMessageDate;

  /**
   * This state is read by the rebind pass. It should change only through its setter, so that the
   * matching dirty bit is raised at the same time.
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
   * Only stores the views it is handed; the caller resolves them from the inflated tree.
   * _localFieldCount is the number of observable fields watched, and the concrete subclass passes
   * 0.
   */
  protected ItemProfileInteractionOpenToReceivedBinding(Object _bindingComponent, View _root,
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

  /**
   * A null comment hides the comment text view on the next rebind. An empty string keeps that view
   * shown but blank.
   */
  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  /**
   * The layout manager is applied to the row's inner RecyclerView. Its dirty bit is separate from
   * the adapter's, so setting one does not reapply the other.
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
   * Null is unboxed as false, which selects the like icon instead of the spark icon.
   */
  public abstract void setIsSpark(@Nullable Boolean isSpark);

  @Nullable
  public Boolean getIsSpark() {
    return mIsSpark;
  }

  /**
   * The adapter is set on the same RecyclerView that receives the layout manager.
   */
  public abstract void setAdapter(@Nullable ChipGroupAdapter adapter);

  @Nullable
  public ChipGroupAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new row is added to root.
   */
  @NonNull
  public static ItemProfileInteractionOpenToReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated overload, which carries the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionOpenToReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileInteractionOpenToReceivedBinding>inflateInternal(inflater, R.layout.item_profile_interaction_open_to_received, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout params are not applied and the view is not attached
   * anywhere.
   */
  @NonNull
  public static ItemProfileInteractionOpenToReceivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionOpenToReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileInteractionOpenToReceivedBinding>inflateInternal(inflater, R.layout.item_profile_interaction_open_to_received, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ItemProfileInteractionOpenToReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileInteractionOpenToReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProfileInteractionOpenToReceivedBinding)bind(component, view, R.layout.item_profile_interaction_open_to_received);
  }
}
