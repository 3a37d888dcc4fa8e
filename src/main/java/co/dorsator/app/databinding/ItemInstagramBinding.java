/*
 * Declares the data-binding class for the item_instagram layout, with one nullable String
 * variable, photoUrl, whose setter a subclass supplies. inflate and bind go through
 * ViewDataBinding and DataBindingUtil, which create the concrete binding for that layout. The
 * overloads without a component argument pass the default DataBindingUtil component.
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

public abstract class ItemInstagramBinding extends ViewDataBinding {
  /**
   * Last value given to setPhotoUrl, returned as is by getPhotoUrl.
   */
  @Bindable
  protected String mPhotoUrl;

  protected ItemInstagramBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPhotoUrl(@Nullable String photoUrl);

  @Nullable
  public String getPhotoUrl() {
    return mPhotoUrl;
  }

  @NonNull
  public static ItemInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding attaches the new root to root only when attachToRoot is true.
    return ViewDataBinding.<ItemInstagramBinding>inflateInternal(inflater, R.layout.item_instagram, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return ViewDataBinding.<ItemInstagramBinding>inflateInternal(inflater, R.layout.item_instagram, null, false, component);
  }

  public static ItemInstagramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstagramBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_instagram layout for this cast to succeed.
    return (ItemInstagramBinding)bind(component, view, R.layout.item_instagram);
  }
}
