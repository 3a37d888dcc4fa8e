/*
 * Declares the views and four bindable values for the
 * item_profile_interaction_looking_for_received layout: a raw List, a comment, an interaction
 * message and a spark flag. It also provides static methods that inflate or bind the layout. The
 * setters are abstract and left to a concrete subclass, while the getters return the protected
 * fields, which stay null until a value is stored. Every factory ends in ViewDataBinding with this
 * layout id, which produces the concrete binding.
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

import java.util.List;

public abstract class ItemProfileInteractionLookingForReceivedBinding extends ViewDataBinding {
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
   * Unlike the intro-sent binding, this row exposes a circular profile image and a placeholder
   * view, and it has no read or status TextViews.
   */
  @NonNull
  public final CircularImageView messageProfilePicIv;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView textMessageDate;

  /**
   * This is a raw List, so element types are not checked and readers must cast each element
   * themselves.
   */
  @Bindable
  protected List mLookingFor;

  @Bindable
  protected String mComment;

  @Bindable
  protected String mInteractionMsg;

  @Bindable
  protected Boolean mIsSpark;

  /**
   * The eight view arguments are positional and must arrive in this order. messageHeaderDate,
   * messageHeaderDate2 and textMessageDate are all TextViews, so a misordered call still compiles.
   */
  protected ItemProfileInteractionLookingForReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInteraction, LinearLayout llContent,
      LinearLayout messageDateHeaderLayout, TextView messageHeaderDate, TextView messageHeaderDate2,
      CircularImageView messageProfilePicIv, View placeholderView, TextView textMessageDate) {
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

  public abstract void setLookingFor(@Nullable List LookingFor);

  @Nullable
  public List getLookingFor() {
    return mLookingFor;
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

  @Nullable
  public Boolean getIsSpark() {
    return mIsSpark;
  }

  /**
   * Delegates with the default DataBindingComponent. attachToRoot decides whether the inflated row
   * is added to root or only takes its layout parameters.
   */
  @NonNull
  public static ItemProfileInteractionLookingForReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileInteractionLookingForReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileInteractionLookingForReceivedBinding>inflateInternal(inflater, R.layout.item_profile_interaction_looking_for_received, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileInteractionLookingForReceivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileInteractionLookingForReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated standalone and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemProfileInteractionLookingForReceivedBinding>inflateInternal(inflater, R.layout.item_profile_interaction_looking_for_received, null, false, component);
  }

  public static ItemProfileInteractionLookingForReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileInteractionLookingForReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_profile_interaction_looking_for_received for the cast to this
    // type to hold.
    return (ItemProfileInteractionLookingForReceivedBinding)bind(component, view, R.layout.item_profile_interaction_looking_for_received);
  }
}
