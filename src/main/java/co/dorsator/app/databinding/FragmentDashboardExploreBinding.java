/*
 * Typed binding for the fragment_dashboard_explore layout that holds one view-model slot and the
 * binding of an included layout. Every static inflate and bind overload passes this layout id to
 * ViewDataBinding, and each shorter overload fills in DataBindingUtil's default component. The
 * concrete subclass does the view mapping and implements setViewModel. Callers inflate or bind
 * first and then set the view model, and getViewModel returns whatever was last stored.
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

public abstract class FragmentDashboardExploreBinding extends ViewDataBinding {
  /**
   * Stores the included layout's binding as it is passed in, while _localFieldCount tells the base
   * class how many observable sources the subclass will track.
   */
  protected FragmentDashboardExploreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashboardMembershipBinding bottomHalfDashboard) {
    super( _bindingComponent,  _root,  _localFieldCount);
    this.bottomHalfDashboard = bottomHalfDashboard;
  }

  /**
   * The included layout's own binding, which the subclass feeds with the view model and its three
   * type flags.
   */
  public final DashboardMembershipBinding bottomHalfDashboard;

  /**
   * Written by the subclass's setViewModel and read during binding; it is null until a view model
   * is set.
   */
  @Bindable
  protected DashboardExploreViewModel mViewModel;

  public abstract void setViewModel(@Nullable DashboardExploreViewModel viewModel);

  @Nullable
  public DashboardExploreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout is inflated with no parent and left unattached.
    return (FragmentDashboardExploreBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_dashboard_explore, null, false, component);
  }

  @NonNull
  public static FragmentDashboardExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the inflated root is added to root, and the default component
    // is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDashboardExploreBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_dashboard_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardExploreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view hierarchy that already exists, and the cast relies on that view having been
    // inflated from fragment_dashboard_explore.
    return (FragmentDashboardExploreBinding) bind(component, view, R.layout.fragment_dashboard_explore);
  }
}
