/*
 * Declares the data binding contract for chip_item_pink, with the llGiving layout as a public
 * field and two nullable bindable variables: a selected flag and a title. The getters read the
 * protected fields. The abstract setters are implemented by the generated subclass, which records
 * changes and schedules rebinding. The overloads without a component pass DataBindingUtil's
 * default component. The deprecated overloads do the actual work through ViewDataBinding keyed by
 * R.layout.chip_item_pink.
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

public abstract class ChipItemPinkBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from bindings slot 1; the implementation also drives its selected
   * state from isSelected.
   */
  @NonNull
  public final LinearLayout llGiving;

  /**
   * Nullable; the implementation treats null as false through safeUnbox.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount counts the observable fields that the subclass tracks; the implementation
   * passes 0.
   */
  protected ChipItemPinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGiving = llGiving;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ChipItemPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated chip_item_pink view, attached to root
    // only when attachToRoot is set.
    return ViewDataBinding.<ChipItemPinkBinding>inflateInternal(inflater, R.layout.chip_item_pink, root, attachToRoot, component);
  }

  @NonNull
  public static ChipItemPinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChipItemPinkBinding>inflateInternal(inflater, R.layout.chip_item_pink, null, false, component);
  }

  @NonNull
  public static ChipItemPinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemPinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from chip_item_pink.
    return (ChipItemPinkBinding)bind(component, view, R.layout.chip_item_pink);
  }
}
