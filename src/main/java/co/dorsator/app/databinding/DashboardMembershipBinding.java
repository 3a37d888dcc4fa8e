/*
 * Abstract data binding for the dashboard_membership layout. It composes five child bindings for
 * the layout's included sections and four bindable variables: a DashboardExploreViewModel and
 * three Boolean membership flags. The setters are abstract and implemented by the layout's
 * concrete binding; the getters just return the protected fields that implementation writes. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited bind, with
 * the non-deprecated ones supplying DataBindingUtil's default component.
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

public abstract class DashboardMembershipBinding extends ViewDataBinding {
  /**
   * Child bindings are received through the constructor, so their views exist as soon as this
   * binding does, before any variable is set.
   */
  @NonNull
  public final NoMembershipActiveBinding noMembershipActiveLayout;

  @NonNull
  public final PremiumMembershipActiveBannerBinding premiumMembershipActiveBanner;

  @NonNull
  public final PremiumMembershipBenefitsBinding premiumMembershipBenefitsLayout;

  @NonNull
  public final PremiumPlusMembershipBenefitsBinding premiumPlusMembershipBenefitsLayout;

  @NonNull
  public final PurchaseBoostSparkSectionBinding sparkAndBoostLayout;

  /**
   * Null until setViewModel is called; getViewModel returns whatever the concrete binding last
   * stored here.
   */
  @Bindable
  protected DashboardExploreViewModel mViewModel;

  /**
   * The flags are boxed Booleans, so each can be null before its setter runs. getIsBasicType then
   * returns null, not false, and callers unboxing it would throw NullPointerException.
   */
  @Bindable
  protected Boolean mIsBasicType;

  @Bindable
  protected Boolean mIsPremiumType;

  @Bindable
  protected Boolean mIsPremiumPlusType;

  /**
   * Called only by the concrete subclass, which passes the already-built child bindings; they are
   * stored without null checks.
   */
  protected DashboardMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoMembershipActiveBinding noMembershipActiveLayout,
      PremiumMembershipActiveBannerBinding premiumMembershipActiveBanner,
      PremiumMembershipBenefitsBinding premiumMembershipBenefitsLayout,
      PremiumPlusMembershipBenefitsBinding premiumPlusMembershipBenefitsLayout,
      PurchaseBoostSparkSectionBinding sparkAndBoostLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noMembershipActiveLayout = noMembershipActiveLayout;
    this.premiumMembershipActiveBanner = premiumMembershipActiveBanner;
    this.premiumMembershipBenefitsLayout = premiumMembershipBenefitsLayout;
    this.premiumPlusMembershipBenefitsLayout = premiumPlusMembershipBenefitsLayout;
    this.sparkAndBoostLayout = sparkAndBoostLayout;
  }

  /**
   * The concrete binding implements this setter and writes mViewModel, so getViewModel reflects
   * only values passed through here.
   */
  public abstract void setViewModel(@Nullable DashboardExploreViewModel viewModel);

  @Nullable
  public DashboardExploreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The three type flags are set independently; nothing in this class keeps them mutually
   * exclusive.
   */
  public abstract void setIsBasicType(@Nullable Boolean isBasicType);

  @Nullable
  public Boolean getIsBasicType() {
    return mIsBasicType;
  }

  public abstract void setIsPremiumType(@Nullable Boolean isPremiumType);

  @Nullable
  public Boolean getIsPremiumType() {
    return mIsPremiumType;
  }

  public abstract void setIsPremiumPlusType(@Nullable Boolean isPremiumPlusType);

  @Nullable
  public Boolean getIsPremiumPlusType() {
    return mIsPremiumPlusType;
  }

  @NonNull
  public static DashboardMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding from R.layout.dashboard_membership, so that layout must be a
    // data binding layout.
    return ViewDataBinding.<DashboardMembershipBinding>inflateInternal(inflater, R.layout.dashboard_membership, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<DashboardMembershipBinding>inflateInternal(inflater, R.layout.dashboard_membership, null, false, component);
  }

  @NonNull
  public static DashboardMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dashboard_membership, because the library selects the binding by
    // this layout id before the cast.
    return (DashboardMembershipBinding)bind(component, view, R.layout.dashboard_membership);
  }
}
