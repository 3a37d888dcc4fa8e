/*
 * Declares the typed handle for the fragment_help_support layout. It exposes no view fields, only
 * a bindable HelpSupportViewModel slot whose setter a concrete subclass supplies. The static
 * inflate and bind methods route through ViewDataBinding with that layout id and return the
 * matching subclass.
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
import co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel;

public abstract class FragmentHelpSupportBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected HelpSupportViewModel mViewModel;

  /**
   * Takes no view arguments, since this class exposes no views of the layout.
   */
  protected FragmentHelpSupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A concrete subclass stores the model here and schedules the bindings that use it.
   */
  public abstract void setViewModel(@Nullable HelpSupportViewModel viewModel);

  @Nullable
  public HelpSupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpSupportBinding>inflateInternal(inflater, R.layout.fragment_help_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, no parent layout params are applied.
    return ViewDataBinding.<FragmentHelpSupportBinding>inflateInternal(inflater, R.layout.fragment_help_support, null, false, component);
  }

  public static FragmentHelpSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_help_support tree; the base bind resolves the type
    // for that layout, and the cast narrows it.
    return (FragmentHelpSupportBinding)bind(component, view, R.layout.fragment_help_support);
  }
}
