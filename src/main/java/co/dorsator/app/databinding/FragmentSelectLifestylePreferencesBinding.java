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
import co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesViewModel;

/**
 * Holds the six views with ids in fragment_select_lifestyle_preferences and the bound view model.
 * A subclass implements setViewModel and performs the binding.
 */
public abstract class FragmentSelectLifestylePreferencesBinding extends ViewDataBinding {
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
  protected SelectLifestylePreferencesViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. It is passed through
   * unchanged.
   */
  protected FragmentSelectLifestylePreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDone, LinearLayout llToolbar, LinearLayout llTooltip,
      ProgressBar pb, TextView tvHeading, TextView tvStepCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.llToolbar = llToolbar;
    this.llTooltip = llTooltip;
    this.pb = pb;
    this.tvHeading = tvHeading;
    this.tvStepCount = tvStepCount;
  }

  /**
   * An implementation must store the model in mViewModel, or getViewModel returns a stale value.
   */
  public abstract void setViewModel(@Nullable SelectLifestylePreferencesViewModel viewModel);

  @Nullable
  public SelectLifestylePreferencesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectLifestylePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatible compile errors in
   * projects that do not use Data Binding. However, the passed in parameter MUST be of type
   * DataBindingComponent as this binding adapter implementation will case it as such.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectLifestylePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated must produce this binding type, or the cast fails.
    return (FragmentSelectLifestylePreferencesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_lifestyle_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLifestylePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatible compile errors in
   * projects that do not use Data Binding. However, the passed in parameter MUST be of type
   * DataBindingComponent as this binding adapter implementation will case it as such.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectLifestylePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // view tree.
    return (FragmentSelectLifestylePreferencesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_lifestyle_preferences, null, false, component);
  }

  /**
   * The view must be the root of fragment_select_lifestyle_preferences.
   */
  public static FragmentSelectLifestylePreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatible compile errors in
   * projects that do not use Data Binding. However, the passed in parameter MUST be of type
   * DataBindingComponent as this binding adapter implementation will case it as such.
   */
  @Deprecated
  public static FragmentSelectLifestylePreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so a view from another layout cannot be bound here.
    return (FragmentSelectLifestylePreferencesBinding)bind(component, view, co.dorsator.app.R.layout.fragment_select_lifestyle_preferences);
  }
}
