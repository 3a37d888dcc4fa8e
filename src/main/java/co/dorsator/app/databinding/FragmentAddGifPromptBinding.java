/*
 * Declares the binding type for the GIF prompt layout, exposing btnAddToProfile and the bindable
 * view model field that a concrete subclass fills through setViewModel. Every inflate and bind
 * overload ends in ViewDataBinding using R.layout.fragment_add_gif_prompt, and the shorter
 * overloads pass DataBindingUtil's default component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.profilePrompts.addGifPrompt.AddGifPromptViewModel;

public abstract class FragmentAddGifPromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddToProfile;

  @Bindable
  protected AddGifPromptViewModel mViewModel;

  /**
   * The local field count passed to the base class sets how many observable fields a subclass may
   * register.
   */
  protected FragmentAddGifPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddToProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToProfile = btnAddToProfile;
  }

  public abstract void setViewModel(@Nullable AddGifPromptViewModel viewModel);

  @Nullable
  public AddGifPromptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddGifPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGifPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddGifPromptBinding>inflateInternal(inflater, R.layout.fragment_add_gif_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddGifPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGifPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not added to any
    // container.
    return ViewDataBinding.<FragmentAddGifPromptBinding>inflateInternal(inflater, R.layout.fragment_add_gif_prompt, null, false, component);
  }

  @NonNull
  public static FragmentAddGifPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGifPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_add_gif_prompt, since the binding is
    // looked up by that layout id.
    return (FragmentAddGifPromptBinding)bind(component, view, R.layout.fragment_add_gif_prompt);
  }
}
