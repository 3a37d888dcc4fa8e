/*
 * Declares the data binding contract for chip_item_circle, which exposes its icon and text views
 * as public fields and holds one bindable title. The concrete subclass supplies the two views from
 * the bindings array produced by mapBindings, and implements setTitle. The inflate and bind
 * overloads without a component use DataBindingUtil's default component. The deprecated overloads
 * do the actual work through ViewDataBinding keyed by R.layout.chip_item_circle, so a view
 * inflated from any other layout cannot be bound here.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ChipItemCircleBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the slot that the implementation maps to R.id.icon.
   */
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Read through getTitle; how it reaches the views depends on the implementation of setTitle.
   */
  @Bindable
  protected String mTitle;

  protected ChipItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ChipItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; root may be null when it
    // is false.
    return ViewDataBinding.<ChipItemCircleBinding>inflateInternal(inflater, R.layout.chip_item_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ChipItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, so no layout params from a container are applied.
    return ViewDataBinding.<ChipItemCircleBinding>inflateInternal(inflater, R.layout.chip_item_circle, null, false, component);
  }

  @NonNull
  public static ChipItemCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from chip_item_circle.
    return (ChipItemCircleBinding)bind(component, view, R.layout.chip_item_circle);
  }
}
