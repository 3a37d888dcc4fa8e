/*
 * Declares the binding surface for the fragment_liked_me layout. It exposes the swipe-refresh
 * container, list, included empty-state binding, premium button, progress bar and upgrade text as
 * final fields. It also holds two bindable variables, an ActivityViewModel and an activity type
 * string. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout id, using DataBindingUtil's default component when none is given. The variable
 * setters are abstract and supplied by FragmentLikedMeBindingImpl.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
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

public abstract class FragmentLikedMeBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout likedMeRefreshLayout;

  @NonNull
  public final RecyclerView likedYouRv;

  /**
   * A nested binding for an included layout, not a plain view; the subclass pushes both variables
   * into it.
   */
  @NonNull
  public final EmptyStateBoostBinding noLikesLayout;

  @NonNull
  public final Button openPremiumBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView upgradeToPremiumTv;

  /**
   * Returned by getActivityViewModel; null until a subclass setter stores a value.
   */
  @Bindable
  protected ActivityViewModel mActivityViewModel;

  /**
   * Returned by getActivityTypeString; null until set.
   */
  @Bindable
  protected String mActivityTypeString;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observables
   * the subclass tracks.
   */
  protected FragmentLikedMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout likedMeRefreshLayout, RecyclerView likedYouRv,
      EmptyStateBoostBinding noLikesLayout, Button openPremiumBtn, ProgressBar progressBar,
      TextView upgradeToPremiumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likedMeRefreshLayout = likedMeRefreshLayout;
    this.likedYouRv = likedYouRv;
    this.noLikesLayout = noLikesLayout;
    this.openPremiumBtn = openPremiumBtn;
    this.progressBar = progressBar;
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
  public static FragmentLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged, null included.
    return ViewDataBinding.<FragmentLikedMeBinding>inflateInternal(inflater, R.layout.fragment_liked_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikedMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentLikedMeBinding>inflateInternal(inflater, R.layout.fragment_liked_me, null, false, component);
  }

  public static FragmentLikedMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikedMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id.
    return (FragmentLikedMeBinding)bind(component, view, R.layout.fragment_liked_me);
  }
}
