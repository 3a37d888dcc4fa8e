/*
 * Typed binding for the fragment_dashboard_settings layout that exposes only a view-model slot and
 * has no view fields. Every static inflate and bind overload passes this layout id to
 * ViewDataBinding, and the shorter ones fill in DataBindingUtil's default component. setViewModel
 * is left abstract for a concrete subclass. Callers inflate or bind, then set the view model, and
 * getViewModel returns the last value stored.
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

public abstract class FragmentDashboardSettingsBinding extends ViewDataBinding {
  /**
   * Only passes the observed field count to the base class, since there are no views to keep here.
   */
  protected FragmentDashboardSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super( _bindingComponent,  _root,  _localFieldCount);
  }

  /**
   * Returned by getViewModel, and null before any view model is stored.
   */
  @Bindable
  protected DashboardSettingsViewModel mViewModel;

  public abstract void setViewModel(@Nullable DashboardSettingsViewModel viewModel);

  @Nullable
  public DashboardSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout is inflated with no parent and left unattached.
    return (FragmentDashboardSettingsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_dashboard_settings, null, false, component);
  }

  @NonNull
  public static FragmentDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent chooses whether the inflated root is added to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (FragmentDashboardSettingsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_dashboard_settings, root, attachToParent, component);
  }

  @NonNull
  public static FragmentDashboardSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_dashboard_settings.
    return (FragmentDashboardSettingsBinding) bind(component, view, R.layout.fragment_dashboard_settings);
  }
}
