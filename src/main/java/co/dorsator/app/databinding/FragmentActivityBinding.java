/*
 * Exposes the fragment_activity layout as a data binding: a view pager and a tab layout picked out
 * by id, plus an ActivityViewModel variable whose setter a subclass implements. Callers get an
 * instance either by inflating the layout through an inflate overload or by wrapping an existing
 * view with bind. The overloads without a component argument use the default binding component
 * from DataBindingUtil.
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
import androidx.viewpager2.widget.ViewPager2;

import co.dorsator.app.R;
import co.dorsator.app.ui.activity.ActivityViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 activityPager;

  @NonNull
  public final TabLayout activityTabLayout;

  /**
   * Holds the last view model given to setViewModel, and getViewModel only reads it, so it is null
   * until one is set.
   */
  @Bindable
  protected ActivityViewModel mViewModel;

  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 activityPager, TabLayout activityTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPager = activityPager;
    this.activityTabLayout = activityTabLayout;
  }

  /**
   * FragmentActivityBindingImpl stores the value in mViewModel, marks it dirty and requests a
   * rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a root passed with false still
   * supplies layout parameters to the new tree.
   */
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned tree is detached and the caller must add it somewhere.
   */
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_activity rather than inflating a new one.
   */
  @NonNull
  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
