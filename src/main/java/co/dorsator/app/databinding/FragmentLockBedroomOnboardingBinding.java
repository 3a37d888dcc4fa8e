/*
 * Declares the binding surface for fragment_lock_bedroom_onboarding: one view, ivBedroom, and one
 * bindable LockBedroomOnboardingViewModel variable. Every inflate and bind overload routes through
 * ViewDataBinding with this layout id, substituting DataBindingUtil's default component when none
 * is passed. setViewModel is abstract and left to a concrete subclass.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.lockBedroom.LockBedroomOnboardingViewModel;

public abstract class FragmentLockBedroomOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBedroom;

  /**
   * Returned by getViewModel; null until a subclass stores a model.
   */
  @Bindable
  protected LockBedroomOnboardingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   */
  protected FragmentLockBedroomOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBedroom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBedroom = ivBedroom;
  }

  public abstract void setViewModel(@Nullable LockBedroomOnboardingViewModel viewModel);

  @Nullable
  public LockBedroomOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLockBedroomOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockBedroomOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded as given, null included.
    return ViewDataBinding.<FragmentLockBedroomOnboardingBinding>inflateInternal(inflater, R.layout.fragment_lock_bedroom_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockBedroomOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockBedroomOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<FragmentLockBedroomOnboardingBinding>inflateInternal(inflater, R.layout.fragment_lock_bedroom_onboarding, null, false, component);
  }

  public static FragmentLockBedroomOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockBedroomOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for this layout id.
    return (FragmentLockBedroomOnboardingBinding)bind(component, view, R.layout.fragment_lock_bedroom_onboarding);
  }
}
