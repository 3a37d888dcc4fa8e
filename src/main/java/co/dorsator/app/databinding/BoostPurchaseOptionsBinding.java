/*
 * Declares the typed data-binding class for the boost purchase options layout, which holds the
 * BoostViewModel its expressions read. Every inflate and bind overload ends in a ViewDataBinding
 * helper with R.layout.boost_purchase_options, and the overloads without a component argument pass
 * DataBindingUtil's default component. setViewModel is abstract, so storing the model is left to a
 * concrete subclass. getViewModel returns whatever is in mViewModel, which is null before any set.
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
import co.dorsator.app.ui.paywall.boost.BoostViewModel;

public abstract class BoostPurchaseOptionsBinding extends ViewDataBinding {
  @Bindable
  protected BoostViewModel mViewModel;

  protected BoostPurchaseOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BoostViewModel viewModel);

  @Nullable
  public BoostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BoostPurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoostPurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the framework creating, for this layout ID, a binding that extends this
    // class.
    return (BoostPurchaseOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.boost_purchase_options, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BoostPurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoostPurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BoostPurchaseOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.boost_purchase_options, null, false, bindingComponent);
  }

  public static BoostPurchaseOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostPurchaseOptionsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view tree instead of inflating one; the layout ID tells the framework
    // which binding to build for view.
    return (BoostPurchaseOptionsBinding)bind(bindingComponent, view, R.layout.boost_purchase_options);
  }
}
