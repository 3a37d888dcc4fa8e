/*
 * Concrete binding for the received prompt-interaction row. The constructor locates every view
 * once. Each of the eight setters stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later copies and clears the dirty mask under the instance lock, derives
 * visibilities and drawables only for the groups whose bits are set, and pushes them to the views
 * through TextViewBindingAdapter and BindingAdapters. Bit 0x100, set by invalidateAll, is part of
 * every mask tested, so a full invalidation refreshes every bound view.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.dorsator.app.R;
import co.dorsator.app.common.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;

public class ItemProfileInteractionPromptReceivedBindingImpl extends ItemProfileInteractionPromptReceivedBinding {

    /**
     * No included layouts are registered, so mapBindings finds views only through the binding
     * markers and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 19 of the bindings array. The constructor casts each slot
        // to a fixed view type, so these slot numbers must stay in step with the casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_date_header_layout, 12);
        sViewsWithIds.put(R.id.message_header_date, 13);
        sViewsWithIds.put(R.id.message_header_date_2, 14);
        sViewsWithIds.put(R.id.text_message_date, 15);
        sViewsWithIds.put(R.id.message_profile_pic_iv, 16);
        sViewsWithIds.put(R.id.placeholder_view, 17);
        sViewsWithIds.put(R.id.ll_content, 18);
        sViewsWithIds.put(R.id.btn_pause_play, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Views used only by this class are held privately instead of being exposed on the abstract
     * type.
     */
    @NonNull
    private final LinearLayout layoutPromptAnswer;
    @NonNull
    private final android.widget.ImageView ivPausePlay;
    @NonNull
    private final ShapeableImageView ivPromptAnswer;
    @NonNull
    private final android.widget.TextView tvComment;
    @NonNull
    private final android.widget.TextView tvInteractionMsg;
    @NonNull
    private final android.widget.TextView tvPrompt;
    @NonNull
    private final android.widget.RelativeLayout rlReactions;
    /**
     * Nullable because slot 11 may be empty; when it is present, it wraps that view with
     * ReactionsConstraintLayoutBinding.
     */
    @Nullable
    private final co.dorsator.app.databinding.ReactionsConstraintLayoutBinding reactionsBinding;
    @NonNull
    private final android.widget.TextView tvPromptAnswer;

    /**
     * Collects the layout's views into a 20-slot array, one slot per marked or id-mapped view,
     * then delegates to the private constructor.
     */
    public ItemProfileInteractionPromptReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemProfileInteractionPromptReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. A local field count of 0
        // means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.masoudss.lib.WaveformSeekBar) bindings[8]
            );
        // Each view found through its tag has that tag reset to null once it has been captured.
        this.ivInteraction.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlReactions = (android.widget.RelativeLayout) bindings[10];
        this.rlReactions.setTag(null);
        // Slot 11 holds the reactions layout's root view. A null slot leaves reactionsBinding null
        // instead of failing.
        Object lockedContent = (Object) bindings[11];
        this.reactionsBinding = (lockedContent != null) ? co.dorsator.app.databinding.ReactionsConstraintLayoutBinding.bind((android.view.View) lockedContent) : null;
        this.tvInteractionMsg = (android.widget.TextView) bindings[2];
        this.tvInteractionMsg.setTag(null);
        this.tvPrompt = (android.widget.TextView) bindings[3];
        this.tvPrompt.setTag(null);
        this.tvPromptAnswer = (android.widget.TextView) bindings[4];
        this.tvPromptAnswer.setTag(null);
        this.ivPromptAnswer = (ShapeableImageView) bindings[5];
        this.ivPromptAnswer.setTag(null);
        this.layoutPromptAnswer = (LinearLayout) bindings[6];
        this.layoutPromptAnswer.setTag(null);
        this.ivPausePlay = (android.widget.ImageView) bindings[7];
        this.ivPausePlay.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[9];
        this.tvComment.setTag(null);
        this.wfsbAudioRecording.setTag(null);
        // Attaches this binding to the root view, so that a later lookup for the same view returns
        // this instance.
        setRootTag(root);
        // Forces the first pass to bind every view before any setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The single bit 0x100 is enough because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter. A value of the wrong type throws
     * ClassCastException, and an unknown id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setPausePlayBtnDrawable((Integer) variable);
        }
        else if (16 == variableId) {
            setComment((String) variable);
        }
        else if (33 == variableId) {
            setInteractionMsg((String) variable);
        }
        else if (81 == variableId) {
            setPromptAnswer((String) variable);
        }
        else if (80 == variableId) {
            setPrompt((String) variable);
        }
        else if (48 == variableId) {
            setIsSpark((Boolean) variable);
        }
        else if (9 == variableId) {
            setAnswerType((Integer) variable);
        }
        else if (93 == variableId) {
            setWaveformProgress((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPausePlayBtnDrawable(@Nullable Integer PausePlayBtnDrawable) {
        this.mPausePlayBtnDrawable = PausePlayBtnDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setInteractionMsg(@Nullable String InteractionMsg) {
        this.mInteractionMsg = InteractionMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPromptAnswer(@Nullable String PromptAnswer) {
        this.mPromptAnswer = PromptAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setPrompt(@Nullable String Prompt) {
        this.mPrompt = Prompt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setIsSpark(@Nullable Boolean IsSpark) {
        this.mIsSpark = IsSpark;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setAnswerType(@Nullable Integer AnswerType) {
        this.mAnswerType = AnswerType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setWaveformProgress(@Nullable Float WaveformProgress) {
        this.mWaveformProgress = WaveformProgress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since there are no observable local fields whose changes could
        // mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local; values set after this point wait for the next
        // pass.
        java.lang.Integer pausePlayBtnDrawable = mPausePlayBtnDrawable;
        java.lang.String comment = mComment;
        java.lang.String interactionMsg = mInteractionMsg;
        java.lang.String promptAnswer = mPromptAnswer;
        java.lang.String prompt = mPrompt;
        java.lang.Boolean isSpark = mIsSpark;
        java.lang.Integer answerType = mAnswerType;
        java.lang.Float waveformProgress = mWaveformProgress;
        // Derived values start at 0, false or null, and each is used only under the same mask that
        // computed it.
        int commentTextViewVISIBLEGONE = 0;
        boolean isSparkBoolean = false;
        int tvPromptAnswerVISIBLEGONEAnswerType0tvPromptAnswerAndroidVISIBLE = 0;
        int answerTypeInt = 0;
        boolean answerTypeInt0 = false;
        boolean answerTypeInt1 = false;
        boolean answerTypeInt2 = false;
        int ivPromptAnswerVISIBLEGONE = 0;
        int layoutPromptAnswerVISIBLEGONEAnswerType2layoutPromptAnswerAndroidVISIBLE = 0;
        int icLikeNew = 0;
        int icSparkNew = 0;
        int ivInteractionIsSparkIvInteractionAndroidDrawableIcLikeNewIvInteractionAndroidDrawableIcSparkNew = 0;
        boolean commentNull = false;
        java.lang.String answerTypeInt1promptAnswerNull = null;
        float waveformProgressFloat = 0.0F;

        // Mask 0x102 means the comment changed or a full refresh was requested. For example, a
        // null comment gives GONE, while any non-null string, even an empty one, gives VISIBLE.
        if ((dirtyFlags & 0x102L) != 0) {

                // read comment == null
                commentNull = (comment) == (null);
            if ((dirtyFlags & 0x102L) != 0) {
                if(commentNull) {
                        // Bits from 0x200 upward record in the local copy which branch was taken.
                        // Of these, only 0x200 and 0x400 are read later, to choose a drawable.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read comment == null ? GONE : VISIBLE
                commentTextViewVISIBLEGONE = ((commentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns a null isSpark into false, so an unset flag leads to ic_like_new.
        if ((dirtyFlags & 0x120L) != 0) {

                // read isSpark == true
                isSparkBoolean = ViewDataBinding.safeUnbox(isSpark);
            if ((dirtyFlags & 0x120L) != 0) {
                if(isSparkBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Mask 0x148 covers a change to promptAnswer or to answerType, since both feed the image
        // URL. safeUnbox maps a null answerType to 0.
        if ((dirtyFlags & 0x148L) != 0) {

                // read answerType == 1
                answerTypeInt = ViewDataBinding.safeUnbox(answerType);
                answerTypeInt1 = answerTypeInt == 1;
            if ((dirtyFlags & 0x148L) != 0) {
                if(answerTypeInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if(answerTypeInt1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Only an answerType change or a full refresh recomputes visibility. With answerType
            // 2, layoutPromptAnswer is VISIBLE and both tvPromptAnswer and ivPromptAnswer are
            // GONE. A null type unboxes to 0 and shows tvPromptAnswer, and a value outside 0 to 2
            // hides all three.
            if ((dirtyFlags & 0x140L) != 0) {

                    // read answerType == 1 ? VISIBLE : GONE
                    ivPromptAnswerVISIBLEGONE = ((answerTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read answerType == 2
                    answerTypeInt2 = answerTypeInt == 2;
                    // read answerType == 0
                    answerTypeInt0 = answerTypeInt == 0;
                if(answerTypeInt2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if(answerTypeInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read answerType == 2 ? VISIBLE : GONE
                    layoutPromptAnswerVISIBLEGONEAnswerType2layoutPromptAnswerAndroidVISIBLE = ((answerTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read answerType == 0 ? VISIBLE : GONE
                    tvPromptAnswerVISIBLEGONEAnswerType0tvPromptAnswerAndroidVISIBLE = ((answerTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // read waveformProgress
                waveformProgressFloat = ViewDataBinding.safeUnbox(waveformProgress);
        }

        // Each drawable id is loaded only when its branch bit was set above, so the id for the
        // other branch stays 0 and is never chosen.
        if ((dirtyFlags & 0x200L) != 0) {
                icLikeNew = R.drawable.ic_like_new;
        }
        if ((dirtyFlags & 0x400L) != 0) {
                icSparkNew = R.drawable.ic_spark_new;
        }

        if ((dirtyFlags & 0x120L) != 0) {

                // read isSpark ? ic_spark_new : ic_like_new
                ivInteractionIsSparkIvInteractionAndroidDrawableIcLikeNewIvInteractionAndroidDrawableIcSparkNew = ((isSparkBoolean) ? (icSparkNew) : (icLikeNew));
        }
        // For answer type 1 the promptAnswer string is passed to loadUrl as the image source; for
        // every other type loadUrl receives null.
        if ((dirtyFlags & 0x148L) != 0) {
                // read answerType == 1 ? promptAnswer : null
                answerTypeInt1promptAnswerNull = ((answerTypeInt1) ? (promptAnswer) : (null));
        }
        // Runs on an isSpark change, applying whichever of the two drawables was chosen.
        if ((dirtyFlags & 0x120L) != 0) {
            BindingAdapters.drawable(this.ivInteraction, ivInteractionIsSparkIvInteractionAndroidDrawableIcLikeNewIvInteractionAndroidDrawableIcSparkNew);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.tvInteractionMsg, interactionMsg);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrompt, prompt);
        }
        // The answer text is set whenever promptAnswer changes, whatever the answer type;
        // visibility alone decides whether it is seen.
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.tvPromptAnswer, promptAnswer);
        }
        // All three answer views are updated together, so at most one of them is VISIBLE at a
        // time.
        if ((dirtyFlags & 0x140L) != 0) {
            this.tvPromptAnswer.setVisibility(tvPromptAnswerVISIBLEGONEAnswerType0tvPromptAnswerAndroidVISIBLE);
            this.ivPromptAnswer.setVisibility(ivPromptAnswerVISIBLEGONE);
            this.layoutPromptAnswer.setVisibility(layoutPromptAnswerVISIBLEGONEAnswerType2layoutPromptAnswerAndroidVISIBLE);
        }
        // Runs on a change to either promptAnswer or answerType, since either one can change the
        // URL computed above.
        if ((dirtyFlags & 0x148L) != 0) {
            BindingAdapters.loadUrl(this.ivPromptAnswer, answerTypeInt1promptAnswerNull, null, false, false, 0);
        }
        // The pausePlayBtnDrawable value, null included, is passed directly to
        // BindingAdapters.drawable.
        if ((dirtyFlags & 0x101L) != 0) {
            BindingAdapters.drawable(this.ivPausePlay, pausePlayBtnDrawable);
        }
        // Text and visibility are applied together, so the comment view is hidden exactly when the
        // text is null.
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.tvComment, comment);
            this.tvComment.setVisibility(commentTextViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A null progress reaches the seek bar as 0.0, after safeUnbox.
            BindingAdapters.waveformProgress(this.wfsbAudioRecording, waveformProgressFloat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
