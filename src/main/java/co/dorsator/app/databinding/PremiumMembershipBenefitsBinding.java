/*
 * Declares the data-binding contract for the premium_membership_benefits layout. It exposes the
 * nested binding of an included list-button layout as premiumChatsTooltip, plus the same two
 * bindable variables: a DashboardExploreViewModel and a visibility flag. The setters are abstract
 * for a subclass to implement. The static inflate and bind methods all resolve to ViewDataBinding
 * with this layout id, using the default component when none is given.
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

public abstract class PremiumMembershipBenefitsBinding extends ViewDataBinding {
  /**
   * This is the binding of the included layout, so its views are reached through this object
   * rather than as direct fields.
   */
  @NonNull
  public final ListButtonBinding premiumChatsTooltip;

  @Bindable
  protected DashboardExploreViewModel mViewModel;

  @Bindable
  protected Boolean mIsVisible;

  /**
   * The included binding arrives already built, alongside the count of observed fields that the
   * subclass uses.
   */
  protected PremiumMembershipBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListButtonBinding premiumChatsTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumChatsTooltip = premiumChatsTooltip;
  }

  public abstract void setViewModel(@Nullable DashboardExploreViewModel viewModel);

  @Nullable
  public DashboardExploreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static PremiumMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding created for it, attaching it to root when
    // attachToRoot is set.
    return ViewDataBinding.<PremiumMembershipBenefitsBinding>inflateInternal(inflater, R.layout.premium_membership_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PremiumMembershipBenefitsBinding>inflateInternal(inflater, R.layout.premium_membership_benefits, null, false, component);
  }

  public static PremiumMembershipBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumMembershipBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout, and the cast fails if the returned binding is of
    // another type.
    return (PremiumMembershipBenefitsBinding)bind(component, view, R.layout.premium_membership_benefits);
  }
}
