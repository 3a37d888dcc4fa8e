/*
 * Declares the view handles and the view-model slot for the political-leanings layout, along with
 * static factories that inflate or bind R.layout.fragment_select_political_leanings into this
 * type. The non-deprecated factories pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take a component. Those overloads go through ViewDataBinding.inflateInternal or
 * bind and cast the result. setViewModel is left to a concrete subclass, which also keeps the
 * views in step with the view model.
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
import co.dorsator.app.ui.editProfile.basicInfo.politicalLeanings.SelectPoliticalLeaningsViewModel;

/**
 * Exposes four views to outside code: the done button, the toolbar row, a progress bar and the
 * step-count text. Each is fixed at construction.
 */
public abstract class FragmentSelectPoliticalLeaningsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvStepCount;

  @Bindable
  protected SelectPoliticalLeaningsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are passed in by that subclass.
   */
  protected FragmentSelectPoliticalLeaningsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDone, LinearLayout llToolbar, ProgressBar pb,
      TextView tvStepCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.llToolbar = llToolbar;
    this.pb = pb;
    this.tvStepCount = tvStepCount;
  }

  public abstract void setViewModel(@Nullable SelectPoliticalLeaningsViewModel viewModel);

  @Nullable
  public SelectPoliticalLeaningsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectPoliticalLeaningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPoliticalLeaningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal creating the binding registered for this layout id.
    return (FragmentSelectPoliticalLeaningsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_political_leanings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPoliticalLeaningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPoliticalLeaningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSelectPoliticalLeaningsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_political_leanings, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_select_political_leanings layout, since that
   * layout id is passed and the result is cast to this type.
   */
  public static FragmentSelectPoliticalLeaningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPoliticalLeaningsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id, with the given component.
    return (FragmentSelectPoliticalLeaningsBinding)bind(component, view, R.layout.fragment_select_political_leanings);
  }
}
