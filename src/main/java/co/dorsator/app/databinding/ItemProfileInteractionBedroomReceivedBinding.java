/*
 * Declares the binding for the item_profile_interaction_bedroom_received layout. It exposes eight
 * views that have ids as public fields and keeps seven bindable variables: name, color code,
 * comment, interaction message, drawable, spark flag and giving/receiving text. The constructor
 * only stores the view references that the subclass passes in, the setters are abstract, and the
 * getters return the stored fields. Callers get an instance through inflate, which creates the
 * layout, or through bind on an existing view. The overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class ItemProfileInteractionBedroomReceivedBinding extends ViewDataBinding {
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

  @Bindable
  protected String mName;

  /**
   * Chooses the bubble background in the implementation: 1, 2 and any other value, null included,
   * each select a different drawable.
   */
  @Bindable
  protected Integer mColorCode;

  /**
   * A null comment hides the comment view in the implementation; any non-null string, even an
   * empty one, leaves it visible.
   */
  @Bindable
  protected String mComment;

  @Bindable
  protected String mInteractionMsg;

  /**
   * Passed unchanged as a resource id to BindingAdapters.drawable for the drawable image view.
   */
  @Bindable
  protected Integer mDrawable;

  /**
   * True selects the spark icon; false or null selects the like icon.
   */
  @Bindable
  protected Boolean mIsSpark;

  @Bindable
  protected String mGivingReceiving;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0, and the view arguments must come from the matching slots of the inflated layout.
   */
  protected ItemProfileInteractionBedroomReceivedBinding(Object _bindingComponent, View _root,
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

  public abstract void setName(String Name);

  public String getName() {
    return mName;
  }

  public abstract void setColorCode(Integer ColorCode);

  public Integer getColorCode() {
    return mColorCode;
  }

  public abstract void setComment(String Comment);

  public String getComment() {
    return mComment;
  }

  public abstract void setInteractionMsg(String InteractionMsg);

  public String getInteractionMsg() {
    return mInteractionMsg;
  }

  public abstract void setDrawable(Integer Drawable);

  public Integer getDrawable() {
    return mDrawable;
  }

  public abstract void setIsSpark(Boolean IsSpark);

  public Boolean getIsSpark() {
    return mIsSpark;
  }

  public abstract void setGivingReceiving(String GivingReceiving);

  public String getGivingReceiving() {
    return mGivingReceiving;
  }

  @NonNull
  public static ItemProfileInteractionBedroomReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionBedroomReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout under the given parent and casts the result, since inflateInternal
    // returns the binding for this layout id.
    return (ItemProfileInteractionBedroomReceivedBinding)ViewDataBinding.<ItemProfileInteractionBedroomReceivedBinding>inflateInternal(inflater, R.layout.item_profile_interaction_bedroom_received, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProfileInteractionBedroomReceivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionBedroomReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Uses a null parent and false for attachToRoot, so the caller must add the returned root view
    // to a parent itself.
    return (ItemProfileInteractionBedroomReceivedBinding)ViewDataBinding.<ItemProfileInteractionBedroomReceivedBinding>inflateInternal(inflater, R.layout.item_profile_interaction_bedroom_received, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProfileInteractionBedroomReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionBedroomReceivedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from this layout, instead of creating a new one.
    return (ItemProfileInteractionBedroomReceivedBinding)bind(bindingComponent, view, R.layout.item_profile_interaction_bedroom_received);
  }
}
