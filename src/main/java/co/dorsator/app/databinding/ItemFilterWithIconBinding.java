/*
 * Holds a filter chip's state, a name, an icon resource and a selected flag, all nullable, and
 * offers the ways to inflate or bind the item_filter_with_icon layout. The abstract setters leave
 * it to the subclass to update views, and the getters return the last stored values. No view is
 * exposed as a field, so callers change the chip only through these properties.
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

/**
 * Base type for a selectable filter chip with an icon.
 */
public abstract class ItemFilterWithIconBinding extends ViewDataBinding {
    @Bindable
    protected String mName;
    /**
     * A drawable resource id, boxed so that it can be null.
     */
    @Bindable
    protected Integer mDrawableRes;
    /**
     * Read back exactly as given; a null is not turned into false here.
     */
    @Bindable
    protected Boolean mIsSelected;

    protected ItemFilterWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setDrawableRes(@Nullable Integer drawableRes);

    @Nullable
    public Integer getDrawableRes() {
        return mDrawableRes;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    @NonNull
    public static ItemFilterWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component overloads are deprecated; the other overloads pass DataBindingUtil's default
     * component to them.
     */
    @NonNull
    @Deprecated
    public static ItemFilterWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterWithIconBinding>inflateInternal(inflater, R.layout.item_filter_with_icon, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterWithIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterWithIconBinding>inflateInternal(inflater, R.layout.item_filter_with_icon, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_filter_with_icon, using the default component.
     */
    public static ItemFilterWithIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterWithIconBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFilterWithIconBinding)bind(component, view, R.layout.item_filter_with_icon);
    }
}
