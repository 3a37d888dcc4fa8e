/*
 * Declares the data-binding class for the fragment_edit_bedroom_hosting layout: it exposes the
 * toolbar LinearLayout and holds a bindable EditBedroomHostingViewModel that subclasses assign in
 * setViewModel. Every static inflate and bind method passes that layout id to ViewDataBinding, and
 * the overloads without a component use DataBindingUtil's default component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting.EditBedroomHostingViewModel;

public abstract class FragmentEditBedroomHostingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected EditBedroomHostingViewModel mViewModel;

  protected FragmentEditBedroomHostingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
  }

  public abstract void setViewModel(@Nullable EditBedroomHostingViewModel viewModel);

  @Nullable
  public EditBedroomHostingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditBedroomHostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBedroomHostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBedroomHostingBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_edit_bedroom_hosting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBedroomHostingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the new view gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBedroomHostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBedroomHostingBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_edit_bedroom_hosting, null, false, component);
  }

  public static FragmentEditBedroomHostingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBedroomHostingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_edit_bedroom_hosting, because the layout id passed
    // here selects which binding class is built.
    return (FragmentEditBedroomHostingBinding)bind(component, view, co.dorsator.app.R.layout.fragment_edit_bedroom_hosting);
  }
}
