/*
 * Declares the typed view handles and four bindable values (comment, interaction message, spark
 * flag, title) for the item_profile_interaction_spotify_sent layout, and supplies the static entry
 * points that inflate or bind that layout. Getters read the protected fields directly, while
 * setters are abstract so a subclass decides how a new value marks views for refresh. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout ID,
 * and the shorter ones fill in DataBindingUtil's default component.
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

public abstract class ItemProfileInteractionSpotifySentBinding extends ViewDataBinding {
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

  /**
   * Backing value for getComment, written through the subclass's setComment; assigning the field
   * directly would skip the refresh request that setter makes.
   */
  @Bindable
  protected String mComment;

  @Bindable
  protected String mInteractionMsg;

  @Bindable
  protected Boolean mIsSpark;

  @Bindable
  protected String mTitle;

  @NonNull
  public final RelativeLayout rlReactions;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView tvMessageStatus;

  /**
   * Receives views the subclass has already located and stores them in the public final fields;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ItemProfileInteractionSpotifySentBinding(Object _bindingComponent, View _root,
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

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters and the returned binding's root view stays detached.
   */
  @NonNull
  public static ItemProfileInteractionSpotifySentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileInteractionSpotifySentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileInteractionSpotifySentBinding>inflateInternal(inflater, R.layout.item_profile_interaction_spotify_sent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters from a container are applied to the root
   * view.
   */
  @NonNull
  public static ItemProfileInteractionSpotifySentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileInteractionSpotifySentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileInteractionSpotifySentBinding>inflateInternal(inflater, R.layout.item_profile_interaction_spotify_sent, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the binding found for that
   * view is of this type.
   */
  public static ItemProfileInteractionSpotifySentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileInteractionSpotifySentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProfileInteractionSpotifySentBinding)bind(component, view, R.layout.item_profile_interaction_spotify_sent);
  }
}
