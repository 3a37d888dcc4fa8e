/*
 * Declares the typed binding for R.layout.fragment_app_settings. It exposes three nested
 * ListButtonBinding objects (btnDistance, btnHeight, muteSoundsBtn) and one bindable
 * AppSettingsViewModel. The static factories inflate or bind that layout through the base class
 * and cast the result to this type, and a concrete subclass supplies setViewModel.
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
import co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel;

/**
 * The getter returns whatever the subclass's setViewModel last stored in mViewModel.
 */
public abstract class FragmentAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ListButtonBinding btnDistance;

  @NonNull
  public final ListButtonBinding btnHeight;

  @NonNull
  public final ListButtonBinding muteSoundsBtn;

  @Bindable
  protected AppSettingsViewModel mViewModel;

  /**
   * The three nested bindings are passed in ready-made and kept in final fields, so callers reach
   * each button's own views through them.
   */
  protected FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListButtonBinding btnDistance, ListButtonBinding btnHeight, ListButtonBinding muteSoundsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDistance = btnDistance;
    this.btnHeight = btnHeight;
    this.muteSoundsBtn = muteSoundsBtn;
  }

  public abstract void setViewModel(@Nullable AppSettingsViewModel viewModel);

  @Nullable
  public AppSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root stays unattached and gets no container layout
    // parameters.
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.fragment_app_settings, and uses the default binding
   * component.
   */
  public static FragmentAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppSettingsBinding)bind(component, view, R.layout.fragment_app_settings);
  }
}
