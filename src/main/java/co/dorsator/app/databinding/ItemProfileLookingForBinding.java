/*
 * Holds three bindable values for the item_profile_looking_for layout: an icon drawable reference,
 * a label and a commonality flag. The getters are plain and the setters are abstract, left to a
 * subclass that refreshes the views. No view fields are declared, so callers reach the views only
 * through the root. The inflate and bind overloads all end in ViewDataBinding's inflateInternal or
 * bind for this one layout, using DataBindingUtil's default component unless one is passed.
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

public abstract class ItemProfileLookingForBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so the value may be null; how it is applied to a view is left to the
   * subclass.
   */
  @Bindable
  protected Integer mIconDrawable;

  @Bindable
  protected Boolean mIsCommon;

  @Bindable
  protected String mLabel;

  /**
   * Passes the local field count straight through; no view references are captured here.
   */
  protected ItemProfileLookingForBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIconDrawable(@Nullable Integer IconDrawable);

  @Nullable
  public Integer getIconDrawable() {
    return mIconDrawable;
  }

  public abstract void setIsCommon(@Nullable Boolean IsCommon);

  @Nullable
  public Boolean getIsCommon() {
    return mIsCommon;
  }

  @NonNull
  public static ItemProfileLookingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileLookingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileLookingForBinding>inflateInternal(inflater, R.layout.item_profile_looking_for, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileLookingForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileLookingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileLookingForBinding>inflateInternal(inflater, R.layout.item_profile_looking_for, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ItemProfileLookingForBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileLookingForBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileLookingForBinding)bind(component, view, R.layout.item_profile_looking_for);
  }
}
