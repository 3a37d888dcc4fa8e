/*
 * Exposes the fragment_add_audio_prompt layout as a data binding with an add-to-profile button, a
 * start-recording container, a waveform seek bar and an AddAudioPromptViewModel variable.
 * Instances come from the inflate overloads or from bind on an already inflated view. The
 * overloads without a component argument use the default binding component. setViewModel is left
 * to a subclass, which decides which views update when the view model changes.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt.AddAudioPromptViewModel;

import com.masoudss.lib.WaveformSeekBar;

public abstract class FragmentAddAudioPromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddToProfile;

  @NonNull
  public final LinearLayout btnStartRecording;

  @NonNull
  public final WaveformSeekBar wfsbAudioRecording;

  /**
   * Last view model given to setViewModel; getViewModel returns it, and it is null before any is
   * set.
   */
  @Bindable
  protected AddAudioPromptViewModel mViewModel;

  protected FragmentAddAudioPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddToProfile, LinearLayout btnStartRecording,
      WaveformSeekBar wfsbAudioRecording) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToProfile = btnAddToProfile;
    this.btnStartRecording = btnStartRecording;
    this.wfsbAudioRecording = wfsbAudioRecording;
  }

  public abstract void setViewModel(@Nullable AddAudioPromptViewModel viewModel);

  @Nullable
  public AddAudioPromptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentAddAudioPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAudioPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAudioPromptBinding>inflateInternal(inflater, R.layout.fragment_add_audio_prompt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned tree is detached for the
   * caller to place.
   */
  @NonNull
  public static FragmentAddAudioPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAudioPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAudioPromptBinding>inflateInternal(inflater, R.layout.fragment_add_audio_prompt, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_audio_prompt instead of inflating a new one.
   */
  @NonNull
  public static FragmentAddAudioPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAudioPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddAudioPromptBinding)bind(component, view, R.layout.fragment_add_audio_prompt);
  }
}
