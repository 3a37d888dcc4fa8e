/*
 * Declares the binding type for the spark_purchase_options layout, whose one bindable variable is
 * a SparkViewModel. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The deprecated overloads take an explicit binding
 * component; the others pass DataBindingUtil.getDefaultComponent(). A concrete subclass implements
 * setViewModel, and getViewModel only returns the stored field.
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
import co.dorsator.app.ui.paywall.spark.SparkViewModel;

public abstract class SparkPurchaseOptionsBinding extends ViewDataBinding {
  @Bindable
  protected SparkViewModel mViewModel;

  protected SparkPurchaseOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SparkViewModel viewModel);

  @Nullable
  public SparkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SparkPurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SparkPurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkPurchaseOptionsBinding>inflateInternal(inflater, R.layout.spark_purchase_options, root, attachToRoot, component);
  }

  @NonNull
  public static SparkPurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SparkPurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkPurchaseOptionsBinding>inflateInternal(inflater, R.layout.spark_purchase_options, null, false, component);
  }

  @NonNull
  public static SparkPurchaseOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SparkPurchaseOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view belongs to spark_purchase_options, the layout id passed in.
    return (SparkPurchaseOptionsBinding)bind(component, view, R.layout.spark_purchase_options);
  }
}
