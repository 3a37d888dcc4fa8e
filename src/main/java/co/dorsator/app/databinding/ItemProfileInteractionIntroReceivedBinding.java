/*
 * Declares the view handles, the bindable values and the factory methods for the received intro
 * interaction row. It carries four bindable values: comment, interaction message, intro and spark
 * flag. Each has an abstract setter for the concrete subclass and a getter that returns the stored
 * field. The inflate and bind overloads fill in the default binding component when none is given
 * and route to ViewDataBinding with R.layout.item_profile_interaction_intro_received.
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

public abstract class ItemProfileInteractionIntroReceivedBinding extends ViewDataBinding {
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
   * The profile picture uses a circular image view type from an imported library, while
   * placeholderView is typed as a plain View.
   */
  @NonNull
  public final CircularImageView messageProfilePicIv;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView textMessageDate;

  @Bindable
  protected String mComment;

  @Bindable
  protected String mInteractionMsg;

  /**
   * Intro is the value this row adds beyond comment, interaction message and spark flag.
   */
  @Bindable
  protected String mIntro;

  @Bindable
  protected Boolean mIsSpark;

  /**
   * The views arrive resolved by the subclass and are stored as given, and the count goes straight
   * to ViewDataBinding.
   */
  protected ItemProfileInteractionIntroReceivedBinding(Object _bindingComponent, View _root,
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

  /**
   * getIntro returns mIntro as stored, not anything read back from the views.
   */
  public abstract void setIntro(@Nullable String Intro);

  @Nullable
  public String getIntro() {
    return mIntro;
  }

  public abstract void setIsSpark(@Nullable Boolean IsSpark);

  @Nullable
  public Boolean getIsSpark() {
    return mIsSpark;
  }

  @NonNull
  public static ItemProfileInteractionIntroReceivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionIntroReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached hierarchy.
    return ViewDataBinding
        .<ItemProfileInteractionIntroReceivedBinding>inflateInternal(inflater, R.layout.item_profile_interaction_intro_received, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProfileInteractionIntroReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root given, the view gets that parent's layout params, and attachToRoot decides
    // whether it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionIntroReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemProfileInteractionIntroReceivedBinding>inflateInternal(inflater, R.layout.item_profile_interaction_intro_received, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProfileInteractionIntroReceivedBinding bind(@NonNull View view) {
    // Binds an existing hierarchy inflated from item_profile_interaction_intro_received, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInteractionIntroReceivedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind result is cast to this type.
    return (ItemProfileInteractionIntroReceivedBinding)bind(bindingComponent, view, R.layout.item_profile_interaction_intro_received);
  }
}
