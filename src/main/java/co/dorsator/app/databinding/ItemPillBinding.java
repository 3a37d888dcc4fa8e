/*
 * Declares the data-binding contract for the pill layout: a name and a drawable resource id,
 * stored in protected fields that the subclass setters write and push to the views. The static
 * inflate and bind methods produce the binding for R.layout.item_pill. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads.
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

public abstract class ItemPillBinding extends ViewDataBinding {
    /**
     * Written by the subclass setters and read back by the getters below; null is allowed for both
     * values.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected Integer mDrawableRes;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemPillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setDrawableRes(@Nullable Integer DrawableRes);
    @Nullable
    public Integer getDrawableRes() {
        return mDrawableRes;
    }


    public static ItemPillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding created for item_pill.
        return (ItemPillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pill, root, attachToRoot, bindingComponent);
    }
    public static ItemPillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pill, null, false, bindingComponent);
    }
    public static ItemPillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPillBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the inherited static bind with the pill layout id. The view must come from
        // that layout for the cast to hold.
        return (ItemPillBinding)bind(bindingComponent, view, R.layout.item_pill);
    }
}
