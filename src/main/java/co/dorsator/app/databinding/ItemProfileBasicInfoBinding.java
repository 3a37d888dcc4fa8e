/*
 * Declares the binding for the item_profile_basic_info layout, with two bindable variables: a
 * label string and a nullable icon drawable id. Their setters are abstract and
 * ItemProfileBasicInfoBindingImpl implements them, while the getters only return the stored
 * fields. The inflate and bind overloads that take no component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those either inflate
 * R.layout.item_profile_basic_info through ViewDataBinding.inflateInternal or attach to a view
 * that is already inflated.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public abstract class ItemProfileBasicInfoBinding extends ViewDataBinding {
  @Bindable
  protected String mLabel;

  /**
   * Boxed so it can be null; the implementation passes it unchanged to BindingAdapters.drawable
   * for the icon view.
   */
  @Bindable
  protected Integer mIconDrawable;

  protected ItemProfileBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind, because getLabel
   * only reads the stored field.
   */
  public abstract void setLabel(String Label);

  public String getLabel() {
    return mLabel;
  }

  public abstract void setIconDrawable(Integer IconDrawable);

  public Integer getIconDrawable() {
    return mIconDrawable;
  }

  public static ItemProfileBasicInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileBasicInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ItemProfileBasicInfoBinding)ViewDataBinding.<ItemProfileBasicInfoBinding>inflateInternal(inflater, R.layout.item_profile_basic_info, root, attachToRoot, bindingComponent);
  }

  public static ItemProfileBasicInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileBasicInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Passes a null parent and false for attachToRoot, so the returned root view has no parent
    // until the caller adds it somewhere.
    return (ItemProfileBasicInfoBinding)ViewDataBinding.<ItemProfileBasicInfoBinding>inflateInternal(inflater, R.layout.item_profile_basic_info, null, false, bindingComponent);
  }

  public static ItemProfileBasicInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileBasicInfoBinding bind(View view, Object bindingComponent) {
    // Binds a view that was already inflated from this layout, instead of creating a new one.
    return (ItemProfileBasicInfoBinding)bind(bindingComponent, view, R.layout.item_profile_basic_info);
  }
}
