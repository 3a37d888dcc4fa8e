/*
 * Declares the typed binding for the premium paywall layout. It exposes the continue button, the
 * bottom container, the billing text and a nested PremiumSubscriptionOptionsBinding for the
 * included subscription options. It stores the PremiumViewModel that the layout reads, while the
 * abstract setViewModel leaves to the concrete subclass how a new model is applied and rebound.
 * Every inflate and bind overload ends in the data-binding library with R.layout.fragment_premium
 * and casts the result to this type.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.paywall.premium.PremiumViewModel;

public abstract class FragmentPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  /**
   * This is the binding of an included layout, so the subscription option views are reached
   * through its own fields rather than from this class.
   */
  @NonNull
  public final PremiumSubscriptionOptionsBinding paywallSubscriptionOptions;

  @NonNull
  public final TextView recurringBillingTv;

  @Bindable
  protected PremiumViewModel mViewModel;

  protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, LinearLayout linearLayoutBottom,
      PremiumSubscriptionOptionsBinding paywallSubscriptionOptions,
      TextView recurringBillingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.linearLayoutBottom = linearLayoutBottom;
    this.paywallSubscriptionOptions = paywallSubscriptionOptions;
    this.recurringBillingTv = recurringBillingTv;
  }

  public abstract void setViewModel(@Nullable PremiumViewModel viewModel);

  @Nullable
  public PremiumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component. The overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPremiumBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_premium, null, false, component);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPremiumBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_premium, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can choose the binding for this layout. The cast assumes
    // that binding is of this type.
    return (FragmentPremiumBinding)bind(component, view, R.layout.fragment_premium);
  }
}
