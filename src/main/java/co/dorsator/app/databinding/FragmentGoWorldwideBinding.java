/*
 * Declares the typed handle for the fragment_go_worldwide layout. Its fields expose the views with
 * ids that fragment code needs, and a bindable slot holds the GoWorldwideViewModel, whose setter a
 * concrete subclass supplies. Each static inflate and bind method routes through ViewDataBinding,
 * which inflates or maps the layout and returns the matching subclass instance. Callers therefore
 * get every field filled in before they touch it.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel;

public abstract class FragmentGoWorldwideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton clearMostRecentLocBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatButton finishedClearMostRecentLocBtn;

  @NonNull
  public final TextView goWorldwideCurrentLocationTv;

  @NonNull
  public final LinearLayout goWorldwidePremiumLl;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView recentLocationsRv;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvRecentLocations;

  /**
   * Read by getViewModel and by the subclass when it binds; stays null until setViewModel assigns
   * it.
   */
  @Bindable
  protected GoWorldwideViewModel mViewModel;

  /**
   * Receives the views already found in the inflated tree; _localFieldCount tells the base class
   * how many observable fields it must track for change notices.
   */
  protected FragmentGoWorldwideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton clearMostRecentLocBtn, FrameLayout container,
      AppCompatButton finishedClearMostRecentLocBtn, TextView goWorldwideCurrentLocationTv,
      LinearLayout goWorldwidePremiumLl, LinearLayout llLoading, RecyclerView recentLocationsRv,
      TextView tvHeading, TextView tvRecentLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearMostRecentLocBtn = clearMostRecentLocBtn;
    this.container = container;
    this.finishedClearMostRecentLocBtn = finishedClearMostRecentLocBtn;
    this.goWorldwideCurrentLocationTv = goWorldwideCurrentLocationTv;
    this.goWorldwidePremiumLl = goWorldwidePremiumLl;
    this.llLoading = llLoading;
    this.recentLocationsRv = recentLocationsRv;
    this.tvHeading = tvHeading;
    this.tvRecentLocations = tvRecentLocations;
  }

  public abstract void setViewModel(@Nullable GoWorldwideViewModel viewModel);

  @Nullable
  public GoWorldwideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoWorldwideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component so callers need not pass one; with attachToRoot
    // true the new tree is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoWorldwideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoWorldwideBinding>inflateInternal(inflater, R.layout.fragment_go_worldwide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoWorldwideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoWorldwideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is inflated detached, with no parent layout params
    // applied.
    return ViewDataBinding.<FragmentGoWorldwideBinding>inflateInternal(inflater, R.layout.fragment_go_worldwide, null, false, component);
  }

  public static FragmentGoWorldwideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoWorldwideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_go_worldwide tree; the base bind looks up the
    // binding type for that layout, and the cast narrows the result.
    return (FragmentGoWorldwideBinding)bind(component, view, R.layout.fragment_go_worldwide);
  }
}
