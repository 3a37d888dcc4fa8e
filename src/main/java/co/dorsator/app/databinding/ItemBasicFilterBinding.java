/*
 * Declares a data-bound item with two bindable variables, a selection flag and a name, whose
 * setters are left abstract for a concrete subclass. Each inflate and bind overload ends in
 * ViewDataBinding, passing the item_basic_filter layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class ItemBasicFilterBinding extends ViewDataBinding {
  /**
   * Nullable, so it can be unset. The getter returns the raw Boolean without unboxing it.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mName;

  protected ItemBasicFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemBasicFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_basic_filter and returns the binding created for it. It
    // attaches the view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemBasicFilterBinding>inflateInternal(inflater, R.layout.item_basic_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBasicFilterBinding>inflateInternal(inflater, R.layout.item_basic_filter, null, false, component);
  }

  @NonNull
  public static ItemBasicFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for an existing view by the layout ID. The result
    // is cast to this abstract type.
    return (ItemBasicFilterBinding)bind(component, view, R.layout.item_basic_filter);
  }
}
