/*
 * Declares the bindable title, drawable resource and giving/receiving text of the
 * item_bedroom_not_into layout, with getters and abstract setters left to the implementing class.
 * The static inflate and bind overloads all lead to the data binding library's inflateInternal or
 * bind with that layout id, using the default component unless one is passed in.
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

public abstract class ItemBedroomNotIntoBinding extends ViewDataBinding {
  /**
   * Backing fields are protected so the implementing class can write them in its setters, while
   * callers read them through the getters.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Integer mDrawableRes;

  @Bindable
  protected String mGivingReceiving;

  protected ItemBedroomNotIntoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String Title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setDrawableRes(Integer DrawableRes);

  public Integer getDrawableRes() {
    return mDrawableRes;
  }

  public abstract void setGivingReceiving(String GivingReceiving);

  public String getGivingReceiving() {
    return mGivingReceiving;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; the binding is returned
   * either way.
   */
  @NonNull
  public static ItemBedroomNotIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBedroomNotIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBedroomNotIntoBinding)inflateInternal(inflater, R.layout.item_bedroom_not_into, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemBedroomNotIntoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBedroomNotIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBedroomNotIntoBinding)inflateInternal(inflater, R.layout.item_bedroom_not_into, null, false, component);
  }

  /**
   * Binds an existing view that must be the root of item_bedroom_not_into.
   */
  public static ItemBedroomNotIntoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBedroomNotIntoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBedroomNotIntoBinding)bind(component, view, R.layout.item_bedroom_not_into);
  }
}
