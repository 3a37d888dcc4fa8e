/*
 * Declares the typed binding for the item_archetype layout. It exposes a chevron image and the
 * item row container, and holds three bindable values: a title, a drawable resource id and a
 * selected flag. Subclasses supply the setters that store these values and schedule a rebind, and
 * the getters return the stored values, which are null until set. The static inflate and bind
 * methods pass the item_archetype resource and use the default DataBindingUtil component when none
 * is given.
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

public abstract class ItemArchetypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final LinearLayout llItem;

  @Bindable
  protected String mTitle;

  /**
   * This is a boxed Integer, so it can be null when nothing has been set.
   */
  @Bindable
  protected Integer mDrawableRes;

  @Bindable
  protected Boolean mIsSelected;

  /**
   * The chevron and row references are cast from the subclass's mapped bindings array.
   */
  protected ItemArchetypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChevron, LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.llItem = llItem;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDrawableRes(@Nullable Integer DrawableRes);

  @Nullable
  public Integer getDrawableRes() {
    return mDrawableRes;
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemArchetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArchetypeBinding>inflateInternal(inflater, R.layout.item_archetype, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and without attaching it to one.
   */
  @NonNull
  public static ItemArchetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArchetypeBinding>inflateInternal(inflater, R.layout.item_archetype, null, false, component);
  }

  /**
   * The view must come from item_archetype, because that layout id is what the lookup uses.
   */
  public static ItemArchetypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArchetypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArchetypeBinding)bind(component, view, R.layout.item_archetype);
  }
}
