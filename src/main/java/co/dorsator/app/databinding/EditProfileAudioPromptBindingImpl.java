/*
 * Binds three values to a prompt row: a prompt string into a text view, a drawable resource id
 * into an image view, and a float progress into a waveform seek bar. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings then
 * reads and clears those bits under the object's lock and updates only the views whose bits are
 * set. setVariable reaches the same setters by numeric id.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditProfileAudioPromptBindingImpl extends EditProfileAudioPromptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with these ids have no binding expressions. They take slots 4 and 5 in the
        // six-slot array that mapBindings fills, and the private constructor passes those slots to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.dorsator.app.R.id.iv_remove, 4);
        sViewsWithIds.put(co.dorsator.app.R.id.btn_pause_play, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public EditProfileAudioPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the views in a six-element array indexed by slot; the
        // private constructor reads slots 0 to 5 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditProfileAudioPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.masoudss.lib.WaveformSeekBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.wfsbAudioRecording.setTag(null);
        setRootTag(root);
        // Sets flag 3 so the first executeBindings pass applies all three values, including nulls
        // if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is part of masks 0x9, 0xa and 0xc, so 0x8 alone makes every branch in
                // executeBindings run. It also replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and change nothing. A value of the wrong type throws
        // ClassCastException from the cast.
        if (80 == variableId) {
            setPrompt((String) variable);
        }
        else if (77 == variableId) {
            setPausePlayBtnDrawable((Integer) variable);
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
    public void setPrompt(@Nullable String Prompt) {
        this.mPrompt = Prompt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setPausePlayBtnDrawable(@Nullable Integer PausePlayBtnDrawable) {
        this.mPausePlayBtnDrawable = PausePlayBtnDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setWaveformProgress(@Nullable Float WaveformProgress) {
        this.mWaveformProgress = WaveformProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so no observable fields are watched
        // and there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setter that runs while the views
            // are being updated sets a fresh bit and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prompt = mPrompt;
        java.lang.Integer pausePlayBtnDrawable = mPausePlayBtnDrawable;
        java.lang.Float waveformProgress = mWaveformProgress;

        // A null waveformProgress reaches the seek bar as 0f.
        float waveformProgressF = 0f;

        if ((dirtyFlags & 0xcL) != 0) {

                if (waveformProgress != null) {
                    waveformProgressF = waveformProgress.floatValue();
                }

        }
        // Example: after only setPrompt, dirtyFlags is 0x1. 0x1 & 0x9 is nonzero, so the text
        // updates. 0x1 & 0xa and 0x1 & 0xc are zero, so the drawable and waveform are left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, prompt);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView2, pausePlayBtnDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            co.dorsator.app.common.BindingAdapters.waveformProgress(this.wfsbAudioRecording, waveformProgressF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prompt
        flag 1 (0x2L): pausePlayBtnDrawable
        flag 2 (0x4L): waveformProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
