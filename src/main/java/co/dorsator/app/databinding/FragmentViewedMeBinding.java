/*
 * Abstract binding for the fragment_viewed_me layout. It holds an included empty-state binding, a
 * premium button, a list, a swipe-refresh container and an upgrade text view, plus two bindable
 * variables: an ActivityViewModel and a type string. A subclass implements the setters for both
 * variables. All the static inflate and bind overloads end in inflateInternal or bind with this
 * layout id, and the overloads without a component pass DataBindingUtil's default one.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.dorsator.app.R;
import co.dorsator.app.ui.activity.ActivityViewModel;

public abstract class FragmentViewedMeBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout rather than a plain view, so its own variables can be
   * set through it.
   */
  public final EmptyStateBoostBinding emptyViewedMe;

  public final Button openPremiumBtn;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView upgradeToPremiumTv;

  @Bindable
  protected ActivityViewModel mActivityViewModel;

  @Bindable
  protected String mActivityTypeString;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the implementation passes
   * 1, for the included binding.
   */
  protected FragmentViewedMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBoostBinding emptyViewedMe, Button openPremiumBtn, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView upgradeToPremiumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewedMe = emptyViewedMe;
    this.openPremiumBtn = openPremiumBtn;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upgradeToPremiumTv = upgradeToPremiumTv;
  }

  public abstract void setActivityViewModel(@Nullable ActivityViewModel activityViewModel);

  @Nullable
  public ActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  public abstract void setActivityTypeString(@Nullable String activityTypeString);

  @Nullable
  public String getActivityTypeString() {
    return mActivityTypeString;
  }

  @NonNull
  public static FragmentViewedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewedMeBinding>inflateInternal(inflater, R.layout.fragment_viewed_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewedMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, null and false are passed, so the view is inflated detached.
    return ViewDataBinding.<FragmentViewedMeBinding>inflateInternal(inflater, R.layout.fragment_viewed_me, null, false, component);
  }

  @NonNull
  public static FragmentViewedMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewedMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_viewed_me; the result of bind is cast to this
    // type.
    return (FragmentViewedMeBinding)bind(component, view, R.layout.fragment_viewed_me);
  }
}
