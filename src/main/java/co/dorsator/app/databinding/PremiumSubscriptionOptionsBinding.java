/*
 * Abstract binding for the premium_subscription_options layout that holds a PremiumViewModel for a
 * subclass to bind. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with that layout id, and the overloads without a component pass DataBindingUtil's default
 * one.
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
import co.dorsator.app.ui.paywall.premium.PremiumViewModel;

abstract public class PremiumSubscriptionOptionsBinding extends ViewDataBinding {
    /**
     * Marked bindable so notifyPropertyChanged on this field reaches observers of the binding.
     */
    @Bindable
    protected PremiumViewModel mViewModel;

    protected PremiumSubscriptionOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the view model and schedule a rebind; getViewModel returns whatever
     * was last stored, or null.
     */
    public abstract void setViewModel(@Nullable PremiumViewModel viewModel);

    @Nullable
    public PremiumViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PremiumSubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumSubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or only uses root for
        // layout parameters.
        return ViewDataBinding.<PremiumSubscriptionOptionsBinding>inflateInternal(inflater, R.layout.premium_subscription_options, root, attachToRoot, component);
    }
    @NonNull
    public static PremiumSubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumSubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<PremiumSubscriptionOptionsBinding>inflateInternal(inflater, R.layout.premium_subscription_options, null, false, component);
    }
    public static PremiumSubscriptionOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PremiumSubscriptionOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from premium_subscription_options.
        return (PremiumSubscriptionOptionsBinding)bind(component, view, R.layout.premium_subscription_options);
    }
}
