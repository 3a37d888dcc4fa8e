/*
 * Declares the view handles and the view-model slot for the open-to selection layout, and offers
 * static factories that inflate or bind that layout into this type. The non-deprecated factories
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component.
 * Those overloads go through ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_select_open_to and cast the result. The concrete subclass supplies
 * setViewModel and the update logic.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.basicInfo.openTo.SelectOpenToViewModel;

/**
 * Holds the views that code outside the layout may reach. Each is fixed at construction and marked
 * non-null.
 */
public abstract class FragmentSelectOpenToBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llTooltip;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvStepCount;

  @Bindable
  protected SelectOpenToViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are whatever the subclass pulled out of its bindings array.
   */
  protected FragmentSelectOpenToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDone, LinearLayout llToolbar, LinearLayout llTooltip, ProgressBar pb,
      TextView tvHeading, TextView tvStepCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.llToolbar = llToolbar;
    this.llTooltip = llTooltip;
    this.pb = pb;
    this.tvHeading = tvHeading;
    this.tvStepCount = tvStepCount;
  }

  public abstract void setViewModel(@Nullable SelectOpenToViewModel viewModel);

  @Nullable
  public SelectOpenToViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectOpenToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectOpenToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal produces the binding registered for
    // R.layout.fragment_select_open_to.
    return (FragmentSelectOpenToBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_open_to, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectOpenToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectOpenToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSelectOpenToBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_open_to, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated fragment_select_open_to layout, since the
   * layout id is passed along and the result is cast to this type.
   */
  public static FragmentSelectOpenToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectOpenToBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectOpenToBinding)bind(component, view, R.layout.fragment_select_open_to);
  }
}
