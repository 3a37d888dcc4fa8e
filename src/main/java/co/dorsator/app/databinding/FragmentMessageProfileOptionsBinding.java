/*
 * Declares the typed binding for R.layout.fragment_message_profile_options, which holds the
 * MessageProfileOptionsViewModel that the layout reads. Every inflate and bind overload routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies setViewModel, which stores the view model and schedules a rebind, while
 * getViewModel returns what was stored, or null before any set.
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
import co.dorsator.app.ui.message.profileOptions.MessageProfileOptionsViewModel;

public abstract class FragmentMessageProfileOptionsBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel, which fires the property change for it right after the
   * assignment.
   */
  @Bindable
  protected MessageProfileOptionsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   * FragmentMessageProfileOptionsBindingImpl passes 1, for the firstName LiveData.
   */
  protected FragmentMessageProfileOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MessageProfileOptionsViewModel viewModel);

  @Nullable
  public MessageProfileOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageProfileOptionsBinding>inflateInternal(inflater, R.layout.fragment_message_profile_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageProfileOptionsBinding>inflateInternal(inflater, R.layout.fragment_message_profile_options, null, false, component);
  }

  public static FragmentMessageProfileOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageProfileOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMessageProfileOptionsBinding)bind(component, view, R.layout.fragment_message_profile_options);
  }
}
