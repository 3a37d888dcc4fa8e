/*
 * Declares the view fields and bindable values of the item_profile_interaction_intro_sent layout,
 * plus static entry points that inflate or bind it. The factories pass the layout id to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements the abstract
 * setters, while the getters here just return the stored fields, which are null until first set.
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
 * The view fields are final and assigned once from the subclass's mapped views, so each refers to
 * the same view for the binding's whole life.
 */
public abstract class ItemProfileInteractionIntroSentBinding extends ViewDataBinding {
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
   * These fields are protected so the implementing subclass's setters can write them directly.
   */
  @Bindable
  protected String mComment;

  @Bindable
  protected String mInteractionMsg;

  @Bindable
  protected Boolean mIsSpark;

  @Bindable
  protected String mIntro;

  /**
   * The view parameters are positional. The subclass must pass its mapped views in exactly this
   * order, because several share the TextView type and a misplaced one would still compile into
   * the wrong field.
   */
  protected ItemProfileInteractionIntroSentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInteraction, LinearLayout llContent,
      LinearLayout messageDateHeaderLayout, TextView messageHeaderDate, TextView messageHeaderDate2,
      TextView messageRead, RelativeLayout rlReactions, TextView textMessageDate,
      TextView tvMessageStatus) {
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

  public abstract void setIntro(@Nullable String Intro);

  @Nullable
  public String getIntro() {
    return mIntro;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the returned view is
   * not added to it.
   */
  @NonNull
  public static ItemProfileInteractionIntroSentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileInteractionIntroSentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileInteractionIntroSentBinding>inflateInternal(inflater, R.layout.item_profile_interaction_intro_sent, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from one.
   */
  @NonNull
  public static ItemProfileInteractionIntroSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileInteractionIntroSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileInteractionIntroSentBinding>inflateInternal(inflater, R.layout.item_profile_interaction_intro_sent, null, false, component);
  }

  /**
   * Intended for a view already inflated from this layout; the cast assumes the view came from
   * item_profile_interaction_intro_sent.
   */
  public static ItemProfileInteractionIntroSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileInteractionIntroSentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProfileInteractionIntroSentBinding)bind(component, view, R.layout.item_profile_interaction_intro_sent);
  }
}
