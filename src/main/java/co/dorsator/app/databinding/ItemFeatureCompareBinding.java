/*
 * Holds the state for one row of a feature comparison, a title and two nullable flags, and offers
 * the ways to inflate or bind the item_feature_compare layout. The setters are abstract, so the
 * subclass decides how a change reaches the views, while the getters here only return the stored
 * fields. Every inflate and bind overload ends in inflateInternal or bind with the same layout id.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

/**
 * Base type for one row of the membership feature comparison.
 */
public abstract class ItemFeatureCompareBinding extends ViewDataBinding {
    /**
     * The one view of the row exposed to callers; the row's other views stay private to the
     * subclass.
     */
    @NonNull
    public final ImageView ivTooltip;
    /**
     * Written only through setTitle; a null is kept and read back as null.
     */
    @Bindable
    protected String mTitle;
    /**
     * Boxed, so a flag can be null as well as true or false; the getter returns it unchanged.
     */
    @Bindable
    protected Boolean mIsPremium;
    @Bindable
    protected Boolean mIsPremiumPlus;

    protected ItemFeatureCompareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTooltip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTooltip = ivTooltip;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setIsPremium(@Nullable Boolean isPremium);

    @Nullable
    public Boolean getIsPremium() {
        return mIsPremium;
    }

    public abstract void setIsPremiumPlus(@Nullable Boolean isPremiumPlus);

    @Nullable
    public Boolean getIsPremiumPlus() {
        return mIsPremiumPlus;
    }

    /**
     * Uses the default component; as with LayoutInflater, root only supplies layout params when
     * attachToRoot is false.
     */
    @NonNull
    public static ItemFeatureCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take a component are deprecated; the others pass DataBindingUtil's
     * default component to them.
     */
    @NonNull
    @Deprecated
    public static ItemFeatureCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeatureCompareBinding>inflateInternal(inflater, R.layout.item_feature_compare, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFeatureCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeatureCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFeatureCompareBinding>inflateInternal(inflater, R.layout.item_feature_compare, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_feature_compare, using the default component.
     */
    public static ItemFeatureCompareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFeatureCompareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFeatureCompareBinding)bind(component, view, R.layout.item_feature_compare);
    }
}
