/*
 * Declares the binding type for the dashboard_settings layout. It holds a bindable
 * DashboardSettingsViewModel that subclasses assign through setViewModel. Static inflate and bind
 * factories create or attach a binding for R.layout.dashboard_settings, and the plain overloads
 * forward to the deprecated ones with DataBindingUtil's default component.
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

import co.dorsator.app.R;
import co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel;

public abstract class DashboardSettingsBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field; it is assigned by subclass implementations of setViewModel.
   */
  @Bindable
  protected DashboardSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected DashboardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DashboardSettingsViewModel viewModel);

  @Nullable
  public DashboardSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public static DashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return ViewDataBinding.<DashboardSettingsBinding>inflateInternal(inflater, R.layout.dashboard_settings, root, attachToRoot, component);
  }

  public static DashboardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view starts detached.
    return ViewDataBinding.<DashboardSettingsBinding>inflateInternal(inflater, R.layout.dashboard_settings, null, false, component);
  }

  public static DashboardSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (DashboardSettingsBinding)bind(component, view, R.layout.dashboard_settings);
  }
}
