/*
 * Declares the typed holder for the empty_state_boost layout: two views, ivBoost and tvBoost, and
 * two bindable variables, an activity type string and an ActivityViewModel. The setters for those
 * variables are abstract, so a subclass supplies the refresh logic. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.empty_state_boost, using
 * the default binding component unless one is passed in.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.activity.ActivityViewModel;

public abstract class EmptyStateBoostBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; the getter returns it as stored, which may be null.
   */
  @Bindable
  protected String mActivityTypeString;

  @Bindable
  protected ActivityViewModel mViewModel;

  public final ImageView ivBoost;

  public final TextView tvBoost;

  /**
   * Takes view references the subclass has already looked up; _localFieldCount is the number of
   * observable sources the subclass tracks.
   */
  protected EmptyStateBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBoost, TextView tvBoost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoost = ivBoost;
    this.tvBoost = tvBoost;
  }

  /**
   * Abstract so an implementation can also mark its state dirty and request a rebind whenever the
   * value is stored.
   */
  public abstract void setActivityTypeString(@Nullable String activityTypeString);

  @Nullable
  public String getActivityTypeString() {
    return mActivityTypeString;
  }

  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmptyStateBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot mean what they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyStateBoostBinding>inflateInternal(inflater, R.layout.empty_state_boost, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyStateBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached.
    return ViewDataBinding.<EmptyStateBoostBinding>inflateInternal(inflater, R.layout.empty_state_boost, null, false, component);
  }

  public static EmptyStateBoostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateBoostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an empty_state_boost layout, because that layout id drives the
    // lookup.
    return (EmptyStateBoostBinding)bind(component, view, R.layout.empty_state_boost);
  }
}
