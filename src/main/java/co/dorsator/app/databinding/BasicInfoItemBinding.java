/*
 * Declares the data-binding base for the basic_info_item layout: two bindable string variables, a
 * title and a content, plus a LinearLayout reference. The variables are read through plain
 * getters, but their setters are abstract and written by a generated subclass that also pushes the
 * values into the views. The static inflate and bind overloads fall back to the default binding
 * component and go through ViewDataBinding's own inflate and bind routines.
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

import co.dorsator.app.R;

public abstract class BasicInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout profileInfoCl;

  /**
   * The values stay in these fields even after the views have been updated, so the getters return
   * the last value set, which may be null.
   */
  @Bindable
  protected String mBasicInfoTitle;

  @Bindable
  protected String mBasicInfoContent;

  /**
   * The component, root and local field count go straight to ViewDataBinding; the LinearLayout
   * arrives already found by the subclass.
   */
  protected BasicInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout profileInfoCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileInfoCl = profileInfoCl;
  }

  /**
   * Declared abstract so the implementing class can mark the title dirty and schedule a rebind
   * whenever it is set.
   */
  public abstract void setBasicInfoTitle(@Nullable String BasicInfoTitle);

  @Nullable
  public String getBasicInfoTitle() {
    return mBasicInfoTitle;
  }

  public abstract void setBasicInfoContent(@Nullable String BasicInfoContent);

  @Nullable
  public String getBasicInfoContent() {
    return mBasicInfoContent;
  }

  @NonNull
  public static BasicInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot on lets ViewDataBinding attach the inflated layout to root as part of
    // inflation.
    return ViewDataBinding.<BasicInfoItemBinding>inflateInternal(inflater, R.layout.basic_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static BasicInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicInfoItemBinding>inflateInternal(inflater, R.layout.basic_info_item, null, false, component);
  }

  @NonNull
  public static BasicInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a basic_info_item layout, since the layout id
    // picks which binding class is made.
    return (BasicInfoItemBinding)bind(component, view, R.layout.basic_info_item);
  }
}
