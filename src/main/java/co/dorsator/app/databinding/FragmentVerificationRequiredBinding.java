/*
 * Declares the typed handle for the verification-required layout, exposing the tab image view and
 * a bindable VerificationRequiredViewModel. Its static inflate and bind entry points all end in
 * the data binding library with R.layout.fragment_verification_required. A subclass supplies
 * setViewModel and fills mViewModel, which getViewModel returns and which may be null before any
 * view model is set.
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
import co.dorsator.app.ui.verificationRequired.VerificationRequiredViewModel;

public abstract class FragmentVerificationRequiredBinding extends ViewDataBinding {
  public final ImageView ivTab;

  @Bindable
  protected VerificationRequiredViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentVerificationRequiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
  }

  public abstract void setViewModel(@Nullable VerificationRequiredViewModel viewModel);

  @Nullable
  public VerificationRequiredViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentVerificationRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout resource being mapped to this binding type.
    return (FragmentVerificationRequiredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification_required, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerificationRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so there is no container to resolve layout
    // params against.
    return (FragmentVerificationRequiredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification_required, null, false, component);
  }

  @NonNull
  public static FragmentVerificationRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationRequiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes the view came from this
    // layout.
    return (FragmentVerificationRequiredBinding)bind(component, view, R.layout.fragment_verification_required);
  }
}
