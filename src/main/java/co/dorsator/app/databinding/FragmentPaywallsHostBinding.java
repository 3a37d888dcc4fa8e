/*
 * Declares the data-binding contract for the paywalls host layout: a TabLayout and a ViewPager2
 * exposed as fields, plus a bindable view model. A generated subclass supplies setViewModel. Every
 * inflate and bind overload goes through ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_paywalls_host. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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
import co.dorsator.app.ui.paywall.host.PaywallsHostViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPaywallsHostBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlPaywalls;

  @NonNull
  public final ViewPager2 vpPaywalls;

  /**
   * Protected so the concrete binding can store the model in setViewModel, while getViewModel
   * exposes it read-only.
   */
  @Bindable
  protected PaywallsHostViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected FragmentPaywallsHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlPaywalls, ViewPager2 vpPaywalls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlPaywalls = tlPaywalls;
    this.vpPaywalls = vpPaywalls;
  }

  public abstract void setViewModel(@Nullable PaywallsHostViewModel viewModel);

  @Nullable
  public PaywallsHostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaywallsHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallsHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallsHostBinding>inflateInternal(inflater, R.layout.fragment_paywalls_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaywallsHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallsHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallsHostBinding>inflateInternal(inflater, R.layout.fragment_paywalls_host, null, false, component);
  }

  @NonNull
  public static FragmentPaywallsHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallsHostBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class registered for this layout id, so the cast
    // holds only for a view inflated from that layout.
    return (FragmentPaywallsHostBinding)bind(component, view, R.layout.fragment_paywalls_host);
  }
}
