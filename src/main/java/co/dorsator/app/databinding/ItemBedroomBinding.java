/*
 * Declares a data-bound item for the item_bedroom layout. It holds six child views that the
 * constructor receives and seven bindable variables covering the title, drawable resource,
 * selection state, giving and receiving selection, options visibility and layout-change animation.
 * The setters are abstract, so storing a value and refreshing views is left to a subclass; the
 * getters read the protected fields back. Every inflate and bind overload goes through
 * ViewDataBinding with R.layout.item_bedroom.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public abstract class ItemBedroomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivCloseGiving;

  @NonNull
  public final ImageView ivCloseReceiving;

  @NonNull
  public final LinearLayout llGiving;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llReceiving;

  /**
   * Like every variable here, this is a boxed, nullable type, so a getter returns null until its
   * setter has run.
   */
  @Bindable
  protected Boolean mAnimateLayoutChanges;

  @Bindable
  protected Integer mDrawableRes;

  @Bindable
  protected Boolean mIsGivingSelected;

  @Bindable
  protected Boolean mIsReceivingSelected;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Boolean mShowOptions;

  @Bindable
  protected String mTitle;

  /**
   * The six views arrive already resolved from the layout and are stored as final public fields
   * for direct access.
   */
  protected ItemBedroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChevron, ImageView ivCloseGiving, ImageView ivCloseReceiving,
      LinearLayout llGiving, LinearLayout llItem, LinearLayout llReceiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.ivCloseGiving = ivCloseGiving;
    this.ivCloseReceiving = ivCloseReceiving;
    this.llGiving = llGiving;
    this.llItem = llItem;
    this.llReceiving = llReceiving;
  }

  public abstract void setAnimateLayoutChanges(@Nullable Boolean animateLayoutChanges);

  @Nullable
  public Boolean getAnimateLayoutChanges() {
    return mAnimateLayoutChanges;
  }

  public abstract void setDrawableRes(@Nullable Integer drawableRes);

  @Nullable
  public Integer getDrawableRes() {
    return mDrawableRes;
  }

  public abstract void setIsGivingSelected(@Nullable Boolean isGivingSelected);

  @Nullable
  public Boolean getIsGivingSelected() {
    return mIsGivingSelected;
  }

  public abstract void setIsReceivingSelected(@Nullable Boolean isReceivingSelected);

  @Nullable
  public Boolean getIsReceivingSelected() {
    return mIsReceivingSelected;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setShowOptions(@Nullable Boolean showOptions);

  @Nullable
  public Boolean getShowOptions() {
    return mShowOptions;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemBedroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBedroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_bedroom and returns its binding. The view joins root only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemBedroomBinding>inflateInternal(inflater, R.layout.item_bedroom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBedroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBedroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemBedroomBinding>inflateInternal(inflater, R.layout.item_bedroom, null, false, component);
  }

  @NonNull
  public static ItemBedroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBedroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up from the layout ID of an existing view and cast to this abstract
    // type.
    return (ItemBedroomBinding)bind(component, view, R.layout.item_bedroom);
  }
}
