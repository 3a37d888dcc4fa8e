/*
 * Declares the typed binding for the fragment_profile_building_onboarding layout. It holds a
 * nullable ProfileBuildingOnboardingViewModel and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. The short inflate and bind overloads fill
 * in DataBindingUtil's default component and defer to the component-taking overloads, which pass
 * the layout id to ViewDataBinding. A subclass supplies setViewModel, so getViewModel returns
 * whatever was last stored, or null before any set.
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
import co.dorsator.app.ui.editProfile.profileBuilding.onboarding.ProfileBuildingOnboardingViewModel;

public abstract class FragmentProfileBuildingOnboardingBinding extends ViewDataBinding {

    @Bindable
    protected ProfileBuildingOnboardingViewModel mViewModel;

    protected FragmentProfileBuildingOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ProfileBuildingOnboardingViewModel viewModel);

    @Nullable
    public ProfileBuildingOnboardingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProfileBuildingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any DataBindingComponent set globally
        // through DataBindingUtil supplies the binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBuildingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root,
                                                                   boolean attachToRoot,
                                                                   @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileBuildingOnboardingBinding>inflateInternal(
                inflater, R.layout.fragment_profile_building_onboarding, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileBuildingOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBuildingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileBuildingOnboardingBinding>inflateInternal(
                inflater, R.layout.fragment_profile_building_onboarding, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_profile_building_onboarding layout; the
     * result is cast to this type.
     */
    public static FragmentProfileBuildingOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileBuildingOnboardingBinding bind(@NonNull View view,
                                                                @Nullable Object component) {
        return (FragmentProfileBuildingOnboardingBinding)bind(component, view, R.layout.fragment_profile_building_onboarding);
    }
}
