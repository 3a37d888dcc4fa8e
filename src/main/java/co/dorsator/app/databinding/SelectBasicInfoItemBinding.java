/*
 * Declares the binding for the select_basic_info_item layout. It has four @Bindable variables
 * (title, icon resource, a selected flag and a multi-select flag) with getters, plus abstract
 * setters that a subclass implements to push values into views. No view references are exposed,
 * and the constructor only forwards to ViewDataBinding. The static inflate and bind overloads
 * resolve the layout through ViewDataBinding, with the shorter forms taking DataBindingUtil's
 * default component.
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

public abstract class SelectBasicInfoItemBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * Boxed types allow null, and the getters return the stored field as it is, null included, until
   * a setter is called.
   */
  @Bindable
  protected Integer mIconRes;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Boolean mIsMultiSelect;

  protected SelectBasicInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIconRes(@Nullable Integer iconRes);

  @Nullable
  public Integer getIconRes() {
    return mIconRes;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsMultiSelect(@Nullable Boolean isMultiSelect);

  @Nullable
  public Boolean getIsMultiSelect() {
    return mIsMultiSelect;
  }

  @NonNull
  public static SelectBasicInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBasicInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null when it is false.
    return ViewDataBinding.<SelectBasicInfoItemBinding>inflateInternal(inflater, R.layout.select_basic_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectBasicInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBasicInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, leaving placement to the caller.
    return ViewDataBinding.<SelectBasicInfoItemBinding>inflateInternal(inflater, R.layout.select_basic_info_item, null, false, component);
  }

  public static SelectBasicInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectBasicInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast requires the view to have come from
    // select_basic_info_item.
    return (SelectBasicInfoItemBinding)bind(component, view, R.layout.select_basic_info_item);
  }
}
