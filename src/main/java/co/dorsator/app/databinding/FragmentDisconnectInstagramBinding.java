/*
 * Declares the abstract binding for a disconnect screen, holding a DisconnectInstagramViewModel
 * that subclasses set through setViewModel. The static inflate overloads create the binding from a
 * fixed layout resource, and the bind overloads attach it to a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil's default component.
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
import co.dorsator.app.ui.linkAccounts.insta.disconnect.DisconnectInstagramViewModel;

public abstract class FragmentDisconnectInstagramBinding extends ViewDataBinding {
  @Bindable
  protected DisconnectInstagramViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the concrete subclass tracks.
   */
  protected FragmentDisconnectInstagramBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DisconnectInstagramViewModel viewModel);

  @Nullable
  public DisconnectInstagramViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDisconnectInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the fixed layout resource; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDisconnectInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the same layout id, so every inflate overload produces the
    // same layout.
    return ViewDataBinding.<FragmentDisconnectInstagramBinding>inflateInternal(inflater, R.layout.fragment_disconnect_instagram, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisconnectInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDisconnectInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<FragmentDisconnectInstagramBinding>inflateInternal(inflater, R.layout.fragment_disconnect_instagram, null, false, component);
  }

  public static FragmentDisconnectInstagramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDisconnectInstagramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's bind result for this layout id to this binding type.
    return (FragmentDisconnectInstagramBinding)bind(component, view, R.layout.fragment_disconnect_instagram);
  }
}
