/*
 * Declares the binding for the onboarding dialog layout: it holds the ViewPager2 found in that
 * layout and a bindable view model, which the concrete subclass sets through setViewModel. Every
 * static inflate and bind factory resolves to R.layout.dialog_existing_user_onboarding; the
 * overloads without a component pass DataBindingUtil's default component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.dorsator.app.R;
import co.dorsator.app.ui.existingUserOnboarding.ExistingUserOnboardingViewModel;

public abstract class DialogExistingUserOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vp;

  /**
   * Null until setViewModel runs in the concrete subclass, which is also responsible for notifying
   * and rebinding.
   */
  @Bindable
  protected ExistingUserOnboardingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected DialogExistingUserOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable ExistingUserOnboardingViewModel viewModel);

  @Nullable
  public ExistingUserOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogExistingUserOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExistingUserOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExistingUserOnboardingBinding>inflateInternal(inflater, R.layout.dialog_existing_user_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExistingUserOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExistingUserOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExistingUserOnboardingBinding>inflateInternal(inflater, R.layout.dialog_existing_user_onboarding, null, false, component);
  }

  /**
   * Wraps an already-inflated view, which is expected to be the root of this layout.
   */
  public static DialogExistingUserOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExistingUserOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogExistingUserOnboardingBinding)bind(component, view, R.layout.dialog_existing_user_onboarding);
  }
}
