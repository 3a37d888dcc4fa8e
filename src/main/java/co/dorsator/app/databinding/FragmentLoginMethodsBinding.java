/*
 * Declares typed fields for the login-methods layout, a toolbar container and four text views,
 * plus a bindable LoginMethodsViewModel whose setter a subclass supplies. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_login_methods. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.loginMethods.LoginMethodsViewModel;

public abstract class FragmentLoginMethodsBinding extends ViewDataBinding {
  public final ConstraintLayout clToolbar;

  public final TextView tvCurrentMethods;

  public final TextView tvOtherMethods;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  @Bindable
  protected LoginMethodsViewModel mViewModel;

  protected FragmentLoginMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, TextView tvCurrentMethods, TextView tvOtherMethods,
      TextView tvSubtitle, TextView tvTitle) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.tvCurrentMethods = tvCurrentMethods;
    this.tvOtherMethods = tvOtherMethods;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(LoginMethodsViewModel viewModel);

  public LoginMethodsViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentLoginMethodsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginMethodsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentLoginMethodsBinding>inflateInternal(inflater, R.layout.fragment_login_methods, root, attachToRoot, component);
  }

  public static FragmentLoginMethodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginMethodsBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view is never attached and the layout's root params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentLoginMethodsBinding>inflateInternal(inflater, R.layout.fragment_login_methods, null, false, component);
  }

  public static FragmentLoginMethodsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginMethodsBinding bind(View view, Object component) {
    // The cast assumes the view is the root of an inflated fragment_login_methods layout.
    return (FragmentLoginMethodsBinding)bind(component, view, R.layout.fragment_login_methods);
  }
}
