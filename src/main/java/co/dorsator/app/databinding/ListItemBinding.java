/*
 * Declares the binding type for R.layout.list_item, with one bindable title and the static inflate
 * and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal, and bind
 * ends in the superclass bind, both with the same layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Writing the title is left to a subclass
 * through setListItemTitle.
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

public abstract class ListItemBinding extends ViewDataBinding {
  @Bindable
  protected String mListItemTitle;

  /**
   * The field count is passed straight through and sizes the superclass's table of observed
   * fields.
   */
  protected ListItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListItemTitle(@Nullable final String listItemTitle);

  @Nullable
  public String getListItemTitle() {
    return mListItemTitle;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // The cast throws ClassCastException if the layout does not produce a ListItemBinding.
    return (ListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent and no attach, leaving the caller to add the root view.
    return (ListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds an existing view inflated from list_item instead of inflating a new one.
    return (ListItemBinding)bind(bindingComponent, view, R.layout.list_item);
  }
}
