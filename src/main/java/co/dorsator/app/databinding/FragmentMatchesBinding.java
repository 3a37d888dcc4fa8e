/*
 * Gives typed access to the views of the fragment_matches layout and declares two bindable
 * variables: an activity type string and an ActivityViewModel. The static inflate and bind
 * factories hand the layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass passes the five views to the protected constructor and implements both setters. The
 * getters return whatever those setters stored.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.dorsator.app.R;
import co.dorsator.app.ui.activity.ActivityViewModel;

public abstract class FragmentMatchesBinding extends ViewDataBinding {
  /**
   * This is the binding of a nested layout rather than a view. Its variables and rebinding are
   * handled through that object.
   */
  @NonNull
  public final ErrorFetchingDataBinding errorFetchingDataLayout;

  @NonNull
  public final SwipeRefreshLayout matchesRefreshLayout;

  @NonNull
  public final RecyclerView matchesRv;

  /**
   * This is a nested binding too. Data reaches it only through what the concrete subclass forwards
   * into it.
   */
  @NonNull
  public final EmptyStateBoostBinding noLikesLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The concrete subclass's setter writes this value, and it is null until set. mActivityViewModel
   * below follows the same rule.
   */
  @Bindable
  protected String mActivityTypeString;

  @Bindable
  protected ActivityViewModel mActivityViewModel;

  /**
   * The five view parameters must arrive in this order. Each is stored once in the matching final
   * field.
   */
  protected FragmentMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorFetchingDataBinding errorFetchingDataLayout, SwipeRefreshLayout matchesRefreshLayout,
      RecyclerView matchesRv, EmptyStateBoostBinding noLikesLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorFetchingDataLayout = errorFetchingDataLayout;
    this.matchesRefreshLayout = matchesRefreshLayout;
    this.matchesRv = matchesRv;
    this.noLikesLayout = noLikesLayout;
    this.progressBar = progressBar;
  }

  /**
   * This setter is abstract so the subclass can pair storing the value with scheduling a rebind.
   * The same holds for setActivityViewModel.
   */
  public abstract void setActivityTypeString(@Nullable String activityTypeString);

  @Nullable
  public String getActivityTypeString() {
    return mActivityTypeString;
  }

  public abstract void setActivityViewModel(@Nullable ActivityViewModel activityViewModel);

  @Nullable
  public ActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_matches and builds its binding. attachToRoot follows LayoutInflater rules.
    return ViewDataBinding.<FragmentMatchesBinding>inflateInternal(inflater, R.layout.fragment_matches, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchesBinding>inflateInternal(inflater, R.layout.fragment_matches, null, false, component);
  }

  @NonNull
  public static FragmentMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the existing view. The result is then cast
    // to this type.
    return (FragmentMatchesBinding)bind(component, view, R.layout.fragment_matches);
  }
}
