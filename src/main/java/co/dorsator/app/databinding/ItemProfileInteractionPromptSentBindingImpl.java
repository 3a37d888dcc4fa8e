/*
 * Binds eight nullable variables of a sent prompt-interaction list item onto its views: the like
 * or spark icon, the interaction message, the prompt, an answer shown as text, image or audio
 * player according to answerType, a pause/play icon, a waveform position and an optional comment.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and writes only the views whose inputs changed.
 * Bit 0x100 stands for a full refresh and is part of every mask, so after invalidateAll every view
 * is written. Setters may run in any order and any number of times before a pass, and only the
 * last value of each is applied.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class ItemProfileInteractionPromptSentBindingImpl extends ItemProfileInteractionPromptSentBinding  {

    /**
     * No layouts are listed here as includes, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 19 of the 20-slot bindings array that mapBindings fills.
        // Those views are handed to the superclass rather than kept here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_date_header_layout, 12);
        sViewsWithIds.put(R.id.message_header_date, 13);
        sViewsWithIds.put(R.id.message_header_date_2, 14);
        sViewsWithIds.put(R.id.text_message_date, 15);
        sViewsWithIds.put(R.id.ll_content, 16);
        sViewsWithIds.put(R.id.btn_pause_play, 17);
        sViewsWithIds.put(R.id.tv_message_status, 18);
        sViewsWithIds.put(R.id.message_read, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 shows interactionMsg and mboundView3 the prompt; neither has a visibility rule,
     * so they stay shown whatever their values.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4, mboundView5 and mboundView6 hold the three answer forms. For answerType 0, 1 or
     * 2 exactly one of them is visible, and any other value hides all three.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Receives pausePlayBtnDrawable through BindingAdapters.drawable whenever bit 0x1 or the
     * full-refresh bit is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Null when slot 11 of the bindings array is empty; otherwise that view is wrapped in its own
     * ReactionsConstraintLayoutBinding. No variable of this class is passed on to it.
     */
    @Nullable
    private final co.dorsator.app.databinding.ReactionsConstraintLayoutBinding mboundView10;

    /**
     * Collects the item's views into a 20-slot array with mapBindings and hands it to the private
     * constructor.
     */
    public ItemProfileInteractionPromptSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the id-located views and several tagged views to the superclass and keeps the rest in
     * private fields. It clears each bound view's tag once the view has been captured, and ends
     * with invalidateAll so that the first pass writes every view.
     */
    private ItemProfileInteractionPromptSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.masoudss.lib.WaveformSeekBar) bindings[8]
            );
        this.ivInteraction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = bindings[11] != null ? co.dorsator.app.databinding.ReactionsConstraintLayoutBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlReactions.setTag(null);
        this.wfsbAudioRecording.setTag(null);
        // Registers this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // At this point the field initializer has already set mDirtyFlags to all ones; this call
        // replaces that value with the single full-refresh bit 0x100 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setPausePlayBtnDrawable((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setInteractionMsg((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setPromptAnswer((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setPrompt((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setIsSpark((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setAnswerType((java.lang.Integer) variable);
        }
        else if (93 == variableId) {
            setWaveformProgress((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPausePlayBtnDrawable(@Nullable java.lang.Integer PausePlayBtnDrawable) {
        this.mPausePlayBtnDrawable = PausePlayBtnDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setInteractionMsg(@Nullable java.lang.String InteractionMsg) {
        this.mInteractionMsg = InteractionMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPromptAnswer(@Nullable java.lang.String PromptAnswer) {
        this.mPromptAnswer = PromptAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setPrompt(@Nullable java.lang.String Prompt) {
        this.mPrompt = Prompt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setIsSpark(@Nullable java.lang.Boolean IsSpark) {
        this.mIsSpark = IsSpark;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setAnswerType(@Nullable java.lang.Integer AnswerType) {
        this.mAnswerType = AnswerType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setWaveformProgress(@Nullable java.lang.Float WaveformProgress) {
        this.mWaveformProgress = WaveformProgress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits inside the lock means a setter that runs during this pass sets a fresh
        // bit and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer pausePlayBtnDrawable = mPausePlayBtnDrawable;
        java.lang.String comment = mComment;
        java.lang.String interactionMsg = mInteractionMsg;
        java.lang.String promptAnswer = mPromptAnswer;
        java.lang.String prompt = mPrompt;
        java.lang.Boolean isSpark = mIsSpark;
        java.lang.Integer answerType = mAnswerType;
        java.lang.Float waveformProgress = mWaveformProgress;
        int commentVisibility = 0;
        boolean isSparkValue = false;
        boolean answerTypeEqual1 = false;
        int textAnswerVisibility = 0;
        int imageAnswerVisibility = 0;
        int audioAnswerVisibility = 0;
        float waveformValue = 0;
        int likeDrawable = 0;
        int sparkDrawable = 0;
        int interactionDrawable = 0;
        java.lang.String imageAnswerUrl = null;

        if (((dirtyFlags & 0x102L)) != 0) {
            // Only null hides mboundView9; an empty string still leaves it VISIBLE.
            boolean commentIsNull = (comment) == (null);
            if((dirtyFlags & 0x102L) != 0) {
                if(commentIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            commentVisibility = ((commentIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        if (((dirtyFlags & 0x120L)) != 0) {
            // safeUnbox turns a null isSpark into false, so an unset flag shows the like icon.
            isSparkValue = ViewDataBinding.safeUnbox(isSpark);
            if((dirtyFlags & 0x120L) != 0) {
                if(isSparkValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // answerType: 0 shows the text answer, 1 the image, 2 the audio player
        if (((dirtyFlags & 0x148L)) != 0) {
            // A null answerType unboxes to 0 and therefore shows the text answer. Example:
            // answerType 2 gives text GONE, image GONE, audio VISIBLE, and imageAnswerUrl null.
            int answerTypeValue = ViewDataBinding.safeUnbox(answerType);
            answerTypeEqual1 = (answerTypeValue) == (1);
            if((dirtyFlags & 0x148L) != 0) {
                if(answerTypeEqual1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(answerTypeEqual1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // The visibilities are recomputed only when answerType changed or on a full refresh; a
            // change to promptAnswer alone keeps the current visibilities.
            if((dirtyFlags & 0x140L) != 0) {
                imageAnswerVisibility = ((answerTypeEqual1) ? (View.VISIBLE) : (View.GONE));
                boolean answerTypeEqual2 = (answerTypeValue) == (2);
                boolean answerTypeEqual0 = (answerTypeValue) == (0);
                if(answerTypeEqual2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if(answerTypeEqual0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                audioAnswerVisibility = ((answerTypeEqual2) ? (View.VISIBLE) : (View.GONE));
                textAnswerVisibility = ((answerTypeEqual0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if (((dirtyFlags & 0x180L)) != 0) {
                // A null waveformProgress unboxes to 0f.
                waveformValue = ViewDataBinding.safeUnbox(waveformProgress);
        }
        // Example: when isSpark is true, local bit 0x400 is set, so sparkDrawable becomes
        // ic_spark_new, likeDrawable stays 0, and interactionDrawable takes ic_spark_new. When
        // isSpark is false or null, the icon is ic_like_new.
        likeDrawable = (((dirtyFlags & 0x200L)) != 0) ? (co.dorsator.app.R.drawable.ic_like_new) : (0);
        sparkDrawable = (((dirtyFlags & 0x400L)) != 0) ? (co.dorsator.app.R.drawable.ic_spark_new) : (0);
        if (((dirtyFlags & 0x120L)) != 0) {
            interactionDrawable = ((isSparkValue) ? (sparkDrawable) : (likeDrawable));
        }
        if (((dirtyFlags & 0x148L)) != 0) {
            // promptAnswer is used as a URL only for answerType 1; any other type passes null to
            // loadUrl. answerTypeEqual1 is recomputed whenever mask 0x148 matches, so a change to
            // promptAnswer alone still reads the current answerType.
            imageAnswerUrl = ((answerTypeEqual1) ? (promptAnswer) : (null));
        }

        if ((dirtyFlags & 0x120L) != 0) {
            co.dorsator.app.common.BindingAdapters.drawable(this.ivInteraction, interactionDrawable);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, interactionMsg);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, prompt);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The text answer view receives promptAnswer whatever the answerType; only its
            // visibility depends on the type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, promptAnswer);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView4.setVisibility(textAnswerVisibility);
            this.mboundView5.setVisibility(imageAnswerVisibility);
            this.mboundView6.setVisibility(audioAnswerVisibility);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            co.dorsator.app.common.BindingAdapters.loadUrl(this.mboundView5, imageAnswerUrl, null, false, false, 0);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView7, pausePlayBtnDrawable);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, comment);
            this.mboundView9.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            co.dorsator.app.common.BindingAdapters.waveformProgress(this.wfsbAudioRecording, waveformValue);
        }
    }
    /**
     * Guarded by synchronized(this) in every read and write after construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
