/*
 * Declares the data-binding class for the returning-user login layout. It holds the one id'd
 * ImageView and the view model variable, and leaves setViewModel abstract for a subclass that
 * reacts to new values. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with this layout id. Both of those create the concrete subclass registered for the layout,
 * and the returned types and casts depend on that registration.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.returningUserLogin.ReturningUserLoginViewModel;

public abstract class FragmentReturningUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab;

  /**
   * Protected so the implementing subclass can read it when evaluating bindings. getViewModel
   * returns whatever was last set, which may be null.
   */
  @Bindable
  protected ReturningUserLoginViewModel mViewModel;

  protected FragmentReturningUserLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView ivTab) {
    // _localFieldCount tells the base class how many observable values the subclass tracks, each
    // under its own local field id.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
  }

  public abstract void setViewModel(@Nullable ReturningUserLoginViewModel viewModel);

  @Nullable
  public ReturningUserLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReturningUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturningUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReturningUserLoginBinding>inflateInternal(inflater, R.layout.fragment_returning_user_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReturningUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturningUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReturningUserLoginBinding>inflateInternal(inflater, R.layout.fragment_returning_user_login, null, false, component);
  }

  @NonNull
  public static FragmentReturningUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturningUserLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from fragment_returning_user_login, because
    // the library chooses the binding class from that layout id.
    return (FragmentReturningUserLoginBinding)bind(component, view, R.layout.fragment_returning_user_login);
  }
}
