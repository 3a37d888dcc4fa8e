/*
 * Declares the data-binding contract for the fragment_valentines_day_badge layout: a nullable view
 * model slot plus static factories that inflate the layout or bind an existing view. Subclasses
 * supply setViewModel and the view wiring. Callers get an instance only through these factories,
 * which delegate to ViewDataBinding with this layout's id and return the binding the data binding
 * library maps to it.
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
import co.dorsator.app.ui.editProfile.valentinesDayBadge.ValentinesDayBadgeViewModel;

public abstract class FragmentValentinesDayBadgeBinding extends ViewDataBinding {
  @Bindable
  protected ValentinesDayBadgeViewModel mViewModel;

  protected FragmentValentinesDayBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ValentinesDayBadgeViewModel viewModel);

  @Nullable
  public ValentinesDayBadgeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentValentinesDayBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValentinesDayBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValentinesDayBadgeBinding>inflateInternal(inflater, R.layout.fragment_valentines_day_badge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValentinesDayBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValentinesDayBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching off means the root comes back detached and without
    // parent-derived layout params.
    return ViewDataBinding.<FragmentValentinesDayBadgeBinding>inflateInternal(inflater, R.layout.fragment_valentines_day_badge, null, false, component);
  }

  public static FragmentValentinesDayBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValentinesDayBadgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, and casts the result back
    // because that method returns the general binding type.
    return (FragmentValentinesDayBadgeBinding)bind(component, view, R.layout.fragment_valentines_day_badge);
  }
}
