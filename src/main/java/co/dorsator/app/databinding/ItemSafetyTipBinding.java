/*
 * Abstract binding for the item_safety_tip layout. It holds the image view and two bindable
 * values, a SafetyTip and a first-item flag, whose setters a subclass must supply. Every inflate
 * and bind overload ends in ViewDataBinding with the same layout id. The shorter forms fill in
 * DataBindingUtil's default component, so all paths produce the same kind of binding.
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
import co.dorsator.app.data.models.SafetyTip;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSafetyTipBinding extends ViewDataBinding {
  /**
   * Final reference to the image view, fixed once in the constructor; callers can reach it
   * directly without going through a variable.
   */
  @NonNull
  public final ShapeableImageView iv;

  /**
   * Last SafetyTip stored by a subclass setter; getSafetyTip returns it as is, including null.
   */
  @Bindable
  protected SafetyTip mSafetyTip;

  @Bindable
  protected Boolean mIsFirstItem;

  /**
   * _localFieldCount tells the base class how many observable fields it may track; the view is
   * handed in already resolved.
   */
  protected ItemSafetyTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setSafetyTip(@Nullable SafetyTip safetyTip);

  @Nullable
  public SafetyTip getSafetyTip() {
    return mSafetyTip;
  }

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  @NonNull
  public static ItemSafetyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then goes through the deprecated four-argument form, so both
    // paths inflate item_safety_tip the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafetyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSafetyTipBinding>inflateInternal(inflater, R.layout.item_safety_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSafetyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafetyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemSafetyTipBinding>inflateInternal(inflater, R.layout.item_safety_tip, null, false, component);
  }

  public static ItemSafetyTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSafetyTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_safety_tip layout, since bind resolves the
    // binding from that layout id.
    return (ItemSafetyTipBinding)bind(component, view, R.layout.item_safety_tip);
  }
}
