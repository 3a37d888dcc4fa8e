/*
 * Defines the typed binding for the item_profile_interaction_prompt_sent layout. It exposes eleven
 * views as public final fields, among them messageRead, tvMessageStatus and rlReactions, and has
 * no profile picture or placeholder view. Its eight bindable fields and getters hold the same
 * kinds of values as the received row: strings for text, a spark flag, an answer type, a
 * pause-play drawable id and waveform progress. The setters are abstract, leaving storage, dirty
 * marking and view refresh to a subclass. The static inflate and bind methods resolve the layout
 * resource through ViewDataBinding.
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

import com.masoudss.lib.WaveformSeekBar;

/**
 * The view fields are fixed at construction; values reach the row only through the abstract
 * setters.
 */
public abstract class ItemProfileInteractionPromptSentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPausePlay;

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
   * Holds the read-state text view for the sent row; no bindable variable in this class writes to
   * it.
   */
  @NonNull
  public final TextView messageRead;

  /**
   * Public on this type, so callers can reach the reactions container directly.
   */
  @NonNull
  public final RelativeLayout rlReactions;

  @NonNull
  public final TextView textMessageDate;

  /**
   * Holds a status text view that is managed by callers, since none of the bindable variables
   * target it.
   */
  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final WaveformSeekBar wfsbAudioRecording;

  /**
   * Holds the last value given to each setter, null until set. The getters below return these
   * values without touching the views.
   */
  @Bindable
  protected Integer mPausePlayBtnDrawable;

  @Bindable
  protected String mComment;

  @Bindable
  protected String mInteractionMsg;

  @Bindable
  protected String mPromptAnswer;

  @Bindable
  protected String mPrompt;

  @Bindable
  protected Boolean mIsSpark;

  @Bindable
  protected Integer mAnswerType;

  @Bindable
  protected Float mWaveformProgress;

  /**
   * Takes the located views in a fixed parameter order that a subclass must match when it passes
   * them in.
   */
  protected ItemProfileInteractionPromptSentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnPausePlay, ImageView ivInteraction,
      LinearLayout llContent, LinearLayout messageDateHeaderLayout, TextView messageHeaderDate,
      TextView messageHeaderDate2, TextView messageRead, RelativeLayout rlReactions,
      TextView textMessageDate, TextView tvMessageStatus, WaveformSeekBar wfsbAudioRecording) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPausePlay = btnPausePlay;
    this.ivInteraction = ivInteraction;
    this.llContent = llContent;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.messageRead = messageRead;
    this.rlReactions = rlReactions;
    this.textMessageDate = textMessageDate;
    this.tvMessageStatus = tvMessageStatus;
    this.wfsbAudioRecording = wfsbAudioRecording;
  }

  /**
   * The implementation is expected to record the change and defer the view update to the next
   * binding pass.
   */
  public abstract void setPausePlayBtnDrawable(@Nullable Integer PausePlayBtnDrawable);

  @Nullable
  public Integer getPausePlayBtnDrawable() {
    return mPausePlayBtnDrawable;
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

  public abstract void setPromptAnswer(@Nullable String PromptAnswer);

  @Nullable
  public String getPromptAnswer() {
    return mPromptAnswer;
  }

  public abstract void setPrompt(@Nullable String Prompt);

  @Nullable
  public String getPrompt() {
    return mPrompt;
  }

  public abstract void setIsSpark(@Nullable Boolean IsSpark);

  @Nullable
  public Boolean getIsSpark() {
    return mIsSpark;
  }

  public abstract void setAnswerType(@Nullable Integer AnswerType);

  @Nullable
  public Integer getAnswerType() {
    return mAnswerType;
  }

  public abstract void setWaveformProgress(@Nullable Float WaveformProgress);

  @Nullable
  public Float getWaveformProgress() {
    return mWaveformProgress;
  }

  /**
   * Inflates with the default component; the attachToRoot flag decides whether the row joins root
   * or only borrows its layout parameters.
   */
  @NonNull
  public static ItemProfileInteractionPromptSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component, passed through to ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static ItemProfileInteractionPromptSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileInteractionPromptSentBinding>inflateInternal(inflater, R.layout.item_profile_interaction_prompt_sent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ItemProfileInteractionPromptSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parentless inflate.
   */
  @NonNull
  @Deprecated
  public static ItemProfileInteractionPromptSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileInteractionPromptSentBinding>inflateInternal(inflater, R.layout.item_profile_interaction_prompt_sent, null, false, component);
  }

  /**
   * Binds an existing view of item_profile_interaction_prompt_sent using the default component.
   */
  public static ItemProfileInteractionPromptSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileInteractionPromptSentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up for the view by the layout id, and the result is cast to this type.
    return (ItemProfileInteractionPromptSentBinding)bind(component, view, R.layout.item_profile_interaction_prompt_sent);
  }
}
