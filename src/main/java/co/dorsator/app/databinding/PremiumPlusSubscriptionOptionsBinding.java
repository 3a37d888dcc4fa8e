/*
 * Declares the binding type for the premium_plus_subscription_options layout, which holds one
 * bindable PremiumPlusViewModel that subclasses apply through setViewModel. Every inflate and bind
 * variant goes to the ViewDataBinding helpers with that layout's resource id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel;

public abstract class PremiumPlusSubscriptionOptionsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected PremiumPlusViewModel mViewModel;

    protected PremiumPlusSubscriptionOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    // Getters
    @Nullable
    public PremiumPlusViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Left to the concrete binding class; getViewModel only returns the stored field.
     */
    public abstract void setViewModel(@Nullable PremiumPlusViewModel value);
    // Methods
    @NonNull
    public static PremiumPlusSubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumPlusSubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding of the inflated layout, which is attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<PremiumPlusSubscriptionOptionsBinding>inflateInternal(inflater, R.layout.premium_plus_subscription_options, root, attachToRoot, component);
    }
    @NonNull
    public static PremiumPlusSubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumPlusSubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<PremiumPlusSubscriptionOptionsBinding>inflateInternal(inflater, R.layout.premium_plus_subscription_options, null, false, component);
    }
    @NonNull
    public static PremiumPlusSubscriptionOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumPlusSubscriptionOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists and must come from this layout; the result is cast to
        // this type.
        return (PremiumPlusSubscriptionOptionsBinding)bind(component, view, R.layout.premium_plus_subscription_options);
    }
}
