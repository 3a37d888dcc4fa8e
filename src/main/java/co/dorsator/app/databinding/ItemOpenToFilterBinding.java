/*
 * Declares the two bindable values of the open-to filter item, a selection flag and a name. A
 * concrete subclass implements the abstract setters, and the getters read the protected fields.
 * The factories inflate or bind the item_open_to_filter layout through ViewDataBinding, falling
 * back to DataBindingUtil's default component when none is passed.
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

public abstract class ItemOpenToFilterBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so null is a third state beside true and false, and getIsSelected can return
   * it.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mName;

  protected ItemOpenToFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemOpenToFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenToFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether inflateInternal adds the new view to root.
    return ViewDataBinding.<ItemOpenToFilterBinding>inflateInternal(inflater, R.layout.item_open_to_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenToFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenToFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the item's root carries no parent layout params.
    return ViewDataBinding.<ItemOpenToFilterBinding>inflateInternal(inflater, R.layout.item_open_to_filter, null, false, component);
  }

  public static ItemOpenToFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenToFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_open_to_filter.
    return (ItemOpenToFilterBinding)bind(component, view, R.layout.item_open_to_filter);
  }
}
