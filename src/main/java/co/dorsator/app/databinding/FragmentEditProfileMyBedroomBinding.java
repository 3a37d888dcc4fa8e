/*
 * Declares the binding type for the fragment_edit_profile_my_bedroom layout: it holds two TextView
 * references and an EditProfileMyBedroomViewModel field, and its static inflate and bind methods
 * give that layout id to ViewDataBinding, which builds the concrete binding. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.myBedroom.EditProfileMyBedroomViewModel;

/**
 * setViewModel is left abstract, so a subclass decides how a new view model reaches the views.
 */
public abstract class FragmentEditProfileMyBedroomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBedroomPercentVal;

  @NonNull
  public final TextView tvMyBedroom;

  /**
   * getViewModel returns this field as last stored, which may be null.
   */
  @Bindable
  protected EditProfileMyBedroomViewModel mViewModel;

  protected FragmentEditProfileMyBedroomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBedroomPercentVal, TextView tvMyBedroom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBedroomPercentVal = tvBedroomPercentVal;
    this.tvMyBedroom = tvMyBedroom;
  }

  public abstract void setViewModel(@Nullable EditProfileMyBedroomViewModel viewModel);

  @Nullable
  public EditProfileMyBedroomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditProfileMyBedroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the layout is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileMyBedroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileMyBedroomBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_my_bedroom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileMyBedroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileMyBedroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has none until the caller adds it.
    return ViewDataBinding.<FragmentEditProfileMyBedroomBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_my_bedroom, null, false, component);
  }

  public static FragmentEditProfileMyBedroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileMyBedroomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for an already-inflated view; the
    // cast narrows the result to this type.
    return (FragmentEditProfileMyBedroomBinding)bind(component, view, R.layout.fragment_edit_profile_my_bedroom);
  }
}
