/*
 * Declares the binding type for one editable audio-prompt row. It holds three view references that
 * are fixed at construction and three bindable values whose setters are abstract and left to
 * subclasses. Static factories inflate or bind R.layout.edit_profile_audio_prompt. A caller gets
 * an instance from inflate or bind and then pushes in the prompt text, the play/pause drawable id
 * and the waveform progress through the setters. Each getter returns its protected field as it
 * stands, so it shows whatever a subclass setter stored.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

import com.masoudss.lib.WaveformSeekBar;

/**
 * Base type for the edit_profile_audio_prompt row: the prompt text, the play/pause icon and the
 * waveform progress are variables; the remove and play/pause controls are found by id.
 */
public abstract class EditProfileAudioPromptBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnPausePlay;
    @NonNull
    public final ImageView ivRemove;
    @NonNull
    public final WaveformSeekBar wfsbAudioRecording;
    /**
     * The three values are boxed, so each is null until a setter stores something, and its getter
     * then returns null.
     */
    @Bindable
    protected String mPrompt;
    @Bindable
    protected Integer mPausePlayBtnDrawable;
    @Bindable
    protected Float mWaveformProgress;

    /**
     * The views are stored as final fields. _localFieldCount goes to the base class, which keeps
     * that many slots for observed fields.
     */
    protected EditProfileAudioPromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnPausePlay
        , ImageView ivRemove
        , WaveformSeekBar wfsbAudioRecording
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPausePlay = btnPausePlay;
        this.ivRemove = ivRemove;
        this.wfsbAudioRecording = wfsbAudioRecording;
    }

    public abstract void setPrompt(@Nullable String prompt);

    @Nullable
    public String getPrompt() {
        return mPrompt;
    }

    public abstract void setPausePlayBtnDrawable(@Nullable Integer pausePlayBtnDrawable);

    @Nullable
    public Integer getPausePlayBtnDrawable() {
        return mPausePlayBtnDrawable;
    }

    public abstract void setWaveformProgress(@Nullable Float waveformProgress);

    @Nullable
    public Float getWaveformProgress() {
        return mWaveformProgress;
    }

    /**
     * Uses the default DataBindingComponent and delegates to the four-argument form. attachToRoot
     * is passed through unchanged, so with true the inflated row is added to root.
     */
    @NonNull
    public static EditProfileAudioPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditProfileAudioPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row layout and returns the binding created for its root
        // view.
        return ViewDataBinding.<EditProfileAudioPromptBinding>inflateInternal(inflater, R.layout.edit_profile_audio_prompt, root, attachToRoot, component);
    }
    @NonNull
    public static EditProfileAudioPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditProfileAudioPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the row is inflated without a parent, so its
        // layout params are not resolved against any container.
        return ViewDataBinding.<EditProfileAudioPromptBinding>inflateInternal(inflater, R.layout.edit_profile_audio_prompt, null, false, component);
    }
    public static EditProfileAudioPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditProfileAudioPromptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an edit_profile_audio_prompt layout,
        // because the base bind picks the binding class by that layout id.
        return (EditProfileAudioPromptBinding)bind(component, view, R.layout.edit_profile_audio_prompt);
    }
}
