/*
 * Declares the typed view handle for the item_profile_interaction_bedroom_sent layout. Public
 * final fields hold views found in that layout, and seven nullable bindable variables hold the
 * data a concrete subclass pushes into them. Callers get an instance from an inflate overload,
 * which inflates the layout and builds the binding in one step, or from bind, which wraps a view
 * already inflated from that layout. The setters are abstract, so the subclass marks its own dirty
 * state and schedules the rebind. The getters here only return the last stored value, which is
 * null before any setter runs.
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

public abstract class ItemProfileInteractionBedroomSentBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once in the constructor and cannot be reassigned, so a
   * held reference stays the same view for the binding's whole lifetime.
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
   * The bindable variables start null, and each getter returns its value as stored, so a caller
   * that reads before setting gets null rather than a default.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected Integer mColorCode;

  @Bindable
  protected String mComment;

  @Bindable
  protected String mInteractionMsg;

  @Bindable
  protected Integer mDrawable;

  @Bindable
  protected Boolean mIsSpark;

  @Bindable
  protected String mGivingReceiving;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments arrive already looked
   * up, in the order the subclass casts them out of its bindings array.
   */
  protected ItemProfileInteractionBedroomSentBinding(Object _bindingComponent, View _root,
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

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setColorCode(@Nullable Integer ColorCode);

  @Nullable
  public Integer getColorCode() {
    return mColorCode;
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

  public abstract void setDrawable(@Nullable Integer Drawable);

  @Nullable
  public Integer getDrawable() {
    return mDrawable;
  }

  public abstract void setIsSpark(@Nullable Boolean IsSpark);

  @Nullable
  public Boolean getIsSpark() {
    return mIsSpark;
  }

  public abstract void setGivingReceiving(@Nullable String GivingReceiving);

  @Nullable
  public String getGivingReceiving() {
    return mGivingReceiving;
  }

  /**
   * Uses the default binding component. With attachToParent false, the parent only supplies layout
   * parameters and the returned root is not added to it.
   */
  @NonNull
  public static ItemProfileInteractionBedroomSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionBedroomSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileInteractionBedroomSentBinding>inflateInternal(inflater, R.layout.item_profile_interaction_bedroom_sent, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemProfileInteractionBedroomSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionBedroomSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileInteractionBedroomSentBinding>inflateInternal(inflater, R.layout.item_profile_interaction_bedroom_sent, null, false, component);
  }

  /**
   * Passes this layout's id along with the view, so the view is resolved as a root of
   * item_profile_interaction_bedroom_sent.
   */
  public static ItemProfileInteractionBedroomSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileInteractionBedroomSentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProfileInteractionBedroomSentBinding)bind(component, view, R.layout.item_profile_interaction_bedroom_sent);
  }
}
