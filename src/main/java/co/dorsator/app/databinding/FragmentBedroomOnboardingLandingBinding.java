/*
 * Declares the binding type for the bedroom onboarding landing screen. It holds only a view model
 * field, whose setter is abstract and left to subclasses, and static factories that inflate or
 * bind R.layout.fragment_bedroom_onboarding_landing. Callers get an instance and then hand over
 * the view model.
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
import co.dorsator.app.ui.bedroom.onboarding.landing.BedroomOnboardingLandingViewModel;

/**
 * Base type for the fragment_bedroom_onboarding_landing layout; it exposes no views, only the
 * view model.
 */
public abstract class FragmentBedroomOnboardingLandingBinding extends ViewDataBinding {
    /**
     * This is null until a subclass stores a view model, and getViewModel returns that null.
     */
    @Bindable
    protected BedroomOnboardingLandingViewModel mViewModel;

    /**
     * The base type exposes no views, so the constructor takes only the count of observed fields.
     */
    protected FragmentBedroomOnboardingLandingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BedroomOnboardingLandingViewModel viewModel);

    @Nullable
    public BedroomOnboardingLandingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent, and attachToRoot decides whether the screen is added
     * to root.
     */
    @NonNull
    public static FragmentBedroomOnboardingLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBedroomOnboardingLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its root view.
        return ViewDataBinding.<FragmentBedroomOnboardingLandingBinding>inflateInternal(inflater, R.layout.fragment_bedroom_onboarding_landing, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBedroomOnboardingLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBedroomOnboardingLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is inflated detached.
        return ViewDataBinding.<FragmentBedroomOnboardingLandingBinding>inflateInternal(inflater, R.layout.fragment_bedroom_onboarding_landing, null, false, component);
    }
    public static FragmentBedroomOnboardingLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBedroomOnboardingLandingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_bedroom_onboarding_landing
        // layout.
        return (FragmentBedroomOnboardingLandingBinding)bind(component, view, R.layout.fragment_bedroom_onboarding_landing);
    }
}
