/*
 * Declares the abstract binding for the purchase_boost_spark_section layout: it holds final
 * references to the spark and boost cards, their inner layouts, icons and text views, plus a
 * bindable DashboardExploreViewModel. The static inflate and bind methods pass the work to
 * ViewDataBinding, which creates the concrete subclass for this layout and hands the found views
 * to the constructor. Callers then supply the view model through setViewModel, which the subclass
 * implements so that it schedules a rebind of the views.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class PurchaseBoostSparkSectionBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView boostCv;

  @NonNull
  public final ImageView boostRocketIv;

  @NonNull
  public final MaterialCardView claimBoostCv;

  @NonNull
  public final ConstraintLayout insideCvBoostCl;

  @NonNull
  public final ConstraintLayout insideCvSparkCl;

  @NonNull
  public final ConstraintLayout profileBoostLl;

  @NonNull
  public final LinearLayout sparkAndBoostLl;

  @NonNull
  public final MaterialCardView sparkCv;

  @NonNull
  public final ImageView sparkIv;

  @NonNull
  public final TextView tvBoost;

  @NonNull
  public final TextView tvBoostCredits;

  @NonNull
  public final TextView tvSparkCredit;

  @NonNull
  public final TextView tvSparks;

  /**
   * setViewModel assigns this field. It is null until that call, and it is read both when binding
   * values and when handling clicks.
   */
  @Bindable
  protected DashboardExploreViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Every view argument is
   * stored as it is, so the subclass must pass the views in exactly the order the parameters list
   * them.
   */
  protected PurchaseBoostSparkSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView boostCv, ImageView boostRocketIv,
      MaterialCardView claimBoostCv, ConstraintLayout insideCvBoostCl,
      ConstraintLayout insideCvSparkCl, ConstraintLayout profileBoostLl,
      LinearLayout sparkAndBoostLl, MaterialCardView sparkCv, ImageView sparkIv, TextView tvBoost,
      TextView tvBoostCredits, TextView tvSparkCredit, TextView tvSparks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostCv = boostCv;
    this.boostRocketIv = boostRocketIv;
    this.claimBoostCv = claimBoostCv;
    this.insideCvBoostCl = insideCvBoostCl;
    this.insideCvSparkCl = insideCvSparkCl;
    this.profileBoostLl = profileBoostLl;
    this.sparkAndBoostLl = sparkAndBoostLl;
    this.sparkCv = sparkCv;
    this.sparkIv = sparkIv;
    this.tvBoost = tvBoost;
    this.tvBoostCredits = tvBoostCredits;
    this.tvSparkCredit = tvSparkCredit;
    this.tvSparks = tvSparks;
  }

  public abstract void setViewModel(@Nullable DashboardExploreViewModel viewModel);

  @Nullable
  public DashboardExploreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot false, the new root takes
   * its layout params from root without being added to it.
   */
  @NonNull
  public static PurchaseBoostSparkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseBoostSparkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurchaseBoostSparkSectionBinding>inflateInternal(inflater, R.layout.purchase_boost_spark_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not applied until the
   * caller places the view in a parent.
   */
  @NonNull
  public static PurchaseBoostSparkSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseBoostSparkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchaseBoostSparkSectionBinding>inflateInternal(inflater, R.layout.purchase_boost_spark_section, null, false, component);
  }

  /**
   * view must be the root of an inflated purchase_boost_spark_section layout, because the result
   * is cast to this type.
   */
  public static PurchaseBoostSparkSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseBoostSparkSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PurchaseBoostSparkSectionBinding)bind(component, view, R.layout.purchase_boost_spark_section);
  }
}
