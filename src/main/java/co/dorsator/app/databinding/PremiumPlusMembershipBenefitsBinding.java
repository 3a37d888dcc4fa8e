/*
 * Declares the binding for the premium_plus_membership_benefits layout, with two bindable inputs,
 * a DashboardExploreViewModel and an isVisible flag, and no exposed child views. The getters
 * return the stored fields, while the setters are left to a subclass that must also mark its dirty
 * state. The static inflate and bind factories all resolve to
 * R.layout.premium_plus_membership_benefits, using the default DataBindingComponent unless one is
 * given.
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
import co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel;

public abstract class PremiumPlusMembershipBenefitsBinding extends ViewDataBinding {
  @Nullable
  public DashboardExploreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DashboardExploreViewModel viewModel);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Bindable
  protected DashboardExploreViewModel mViewModel;

  @Bindable
  protected Boolean mIsVisible;

  /**
   * _localFieldCount goes straight to the base class, so the subclass decides how many observable
   * slots it uses.
   */
  protected PremiumPlusMembershipBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PremiumPlusMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumPlusMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumPlusMembershipBenefitsBinding>inflateInternal(inflater, R.layout.premium_plus_membership_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumPlusMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumPlusMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<PremiumPlusMembershipBenefitsBinding>inflateInternal(inflater, R.layout.premium_plus_membership_benefits, null, false, component);
  }

  public static PremiumPlusMembershipBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumPlusMembershipBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (PremiumPlusMembershipBenefitsBinding)bind(component, view, R.layout.premium_plus_membership_benefits);
  }
}
