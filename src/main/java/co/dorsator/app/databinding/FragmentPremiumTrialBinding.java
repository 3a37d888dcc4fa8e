/*
 * Abstract binding for the fragment_premium_trial layout that exposes its continue button, bottom
 * layout and recurring-billing text, and holds a PremiumTrialViewModel that subclasses store
 * through setViewModel. Static inflate and bind overloads create or attach the binding, the
 * shorter ones supplying DataBindingUtil's default component.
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
import co.dorsator.app.ui.paywall.premium.trial.PremiumTrialViewModel;

public abstract class FragmentPremiumTrialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final TextView recurringBillingTv;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected PremiumTrialViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; the views
   * arrive already resolved from the layout.
   */
  protected FragmentPremiumTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, LinearLayout linearLayoutBottom, TextView recurringBillingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.linearLayoutBottom = linearLayoutBottom;
    this.recurringBillingTv = recurringBillingTv;
  }

  public abstract void setViewModel(@Nullable PremiumTrialViewModel viewModel);

  @Nullable
  public PremiumTrialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPremiumTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumTrialBinding>inflateInternal(inflater, R.layout.fragment_premium_trial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentPremiumTrialBinding>inflateInternal(inflater, R.layout.fragment_premium_trial, null, false, component);
  }

  @NonNull
  public static FragmentPremiumTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_premium_trial layout.
    return (FragmentPremiumTrialBinding)bind(component, view, R.layout.fragment_premium_trial);
  }
}
