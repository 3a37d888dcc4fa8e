/*
 * Declares the binding type for the onboarding layout. It holds the view model and offers static
 * factories that either inflate fragment_edit_bedroom_onboarding or bind an already inflated view,
 * each returning the concrete binding cast to this type.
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
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.EditBedroomOnboardingViewModel;

public abstract class FragmentEditBedroomOnboardingBinding extends ViewDataBinding {
    /**
     * Subclasses assign this in setViewModel; it stays null until a view model is set, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected EditBedroomOnboardingViewModel mViewModel;

    protected FragmentEditBedroomOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable EditBedroomOnboardingViewModel viewModel);
    @Nullable
    public EditBedroomOnboardingViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component; when attachToRoot is true the inflated layout is added
     * to root.
     */
    @NonNull
    public static FragmentEditBedroomOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBedroomOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEditBedroomOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_bedroom_onboarding, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the layout is not given layout params from
     * a parent.
     */
    @NonNull
    public static FragmentEditBedroomOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBedroomOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentEditBedroomOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_bedroom_onboarding, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated; the cast holds only if that view came from
     * fragment_edit_bedroom_onboarding.
     */
    @NonNull
    public static FragmentEditBedroomOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBedroomOnboardingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentEditBedroomOnboardingBinding)bind(bindingComponent, view, R.layout.fragment_edit_bedroom_onboarding);
    }
}
