/*
 * Declares the data-binding surface for the connect-with-HUD settings screen: one bindable
 * ConnectWithHudViewModel plus static factories that inflate or bind the fragment_connect_with_hud
 * layout. The abstract setViewModel is implemented by a concrete subclass that stores the model
 * and schedules a rebind. getViewModel only returns what was last stored and is null until then.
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
import co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel;

public abstract class FragmentConnectWithHudBinding extends ViewDataBinding {
  @Bindable
  protected ConnectWithHudViewModel mViewModel;

  /**
   * The concrete subclass passes a local field count of zero, so no observable fields are watched.
   */
  protected FragmentConnectWithHudBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ConnectWithHudViewModel viewModel);

  /**
   * Reads the field directly, so it reflects the latest setViewModel call even before any rebind
   * has run.
   */
  @Nullable
  public ConnectWithHudViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectWithHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to their deprecated twins with the default
    // binding component, so all inflation funnels into inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectWithHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectWithHudBinding>inflateInternal(inflater, R.layout.fragment_connect_with_hud, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectWithHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectWithHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectWithHudBinding>inflateInternal(inflater, R.layout.fragment_connect_with_hud, null, false, component);
  }

  @NonNull
  public static FragmentConnectWithHudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectWithHudBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding by layout id, and the cast assumes the view was inflated
    // from fragment_connect_with_hud.
    return (FragmentConnectWithHudBinding)bind(component, view, R.layout.fragment_connect_with_hud);
  }
}
