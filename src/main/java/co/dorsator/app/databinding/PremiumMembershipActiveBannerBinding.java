/*
 * Declares the data-binding contract for the premium_membership_active_banner layout. It exposes
 * the learn-more button, the premium option container, and two bindable variables: a
 * DashboardExploreViewModel and a nullable visibility flag. The setters are abstract and left to a
 * subclass, while the getters just return the stored fields. Every static inflate and bind goes
 * through ViewDataBinding with this layout id, using the default binding component unless one is
 * passed.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel;

public abstract class PremiumMembershipActiveBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLearnMore;

  @NonNull
  public final ConstraintLayout llPremiumOption;

  @Bindable
  protected DashboardExploreViewModel mViewModel;

  @Bindable
  protected Boolean mIsVisible;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the two views
   * arrive already resolved from the mapped layout.
   */
  protected PremiumMembershipActiveBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLearnMore, ConstraintLayout llPremiumOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearnMore = btnLearnMore;
    this.llPremiumOption = llPremiumOption;
  }

  public abstract void setViewModel(@Nullable DashboardExploreViewModel viewModel);

  @Nullable
  public DashboardExploreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null flag is allowed here, and how it maps to visibility is decided by the implementing
   * class.
   */
  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static PremiumMembershipActiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumMembershipActiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<PremiumMembershipActiveBannerBinding>inflateInternal(inflater, R.layout.premium_membership_active_banner, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumMembershipActiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumMembershipActiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumMembershipActiveBannerBinding>inflateInternal(inflater, R.layout.premium_membership_active_banner, null, false, component);
  }

  public static PremiumMembershipActiveBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumMembershipActiveBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout, and the cast holds only if the view
    // came from it.
    return (PremiumMembershipActiveBannerBinding)bind(component, view, R.layout.premium_membership_active_banner);
  }
}
