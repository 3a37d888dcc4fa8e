/*
 * Declares the data binding contract for chip_item, with two nullable bindable variables: a
 * selected flag and a title. The getters read the protected fields. The setters are abstract, and
 * the generated implementation fills them in to record the value and schedule a rebind. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component. The
 * deprecated overloads do the actual work through ViewDataBinding's inflateInternal and bind
 * helpers, keyed by R.layout.chip_item.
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

public abstract class ChipItemBinding extends ViewDataBinding {
  /**
   * May be null; the implementation unboxes it with safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields that the subclass tracks;
   * ChipItemBindingImpl passes 0.
   */
  protected ChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that data binding creates for
    // it, attached to root only if attachToRoot is set.
    return ViewDataBinding.<ChipItemBinding>inflateInternal(inflater, R.layout.chip_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, so no layout params from a container are applied.
    return ViewDataBinding.<ChipItemBinding>inflateInternal(inflater, R.layout.chip_item, null, false, component);
  }

  @NonNull
  public static ChipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view that was inflated from chip_item; the cast
    // relies on that layout id.
    return (ChipItemBinding)bind(component, view, R.layout.chip_item);
  }
}
