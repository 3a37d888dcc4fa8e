/*
 * Declares the binding type for the premium_membership_active layout. It exposes the Learn More
 * button and the premium-plus row as public fields, holds the view model and isVisible variables,
 * and leaves their setters to a subclass. Every static inflate and bind method ends in
 * inflateInternal or bind with that layout id, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel;

public abstract class PremiumMembershipActiveBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLearnMore;
    @NonNull
    public final LinearLayout llPremiumPlus;
    /**
     * Both variables are written by the subclass setters and returned unchanged by the getters, so
     * each getter returns null until its setter has run.
     */
    @Bindable
    protected DashboardExploreViewModel mViewModel;
    @Bindable
    protected Boolean mIsVisible;

    /**
     * _localFieldCount is the number of observer slots the subclass watches; the two views come
     * from the subclass's bindings array.
     */
    protected PremiumMembershipActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLearnMore, LinearLayout llPremiumPlus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLearnMore = btnLearnMore;
        this.llPremiumPlus = llPremiumPlus;
    }
    public abstract void setViewModel(@Nullable DashboardExploreViewModel viewModel);
    @Nullable
    public DashboardExploreViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setIsVisible(@Nullable Boolean isVisible);
    @Nullable
    public Boolean getIsVisible() {
        return mIsVisible;
    }

    @NonNull
    public static PremiumMembershipActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumMembershipActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<PremiumMembershipActiveBinding>inflateInternal(inflater, R.layout.premium_membership_active, root, attachToRoot, component);
    }
    @NonNull
    public static PremiumMembershipActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumMembershipActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // somewhere itself.
        return ViewDataBinding.<PremiumMembershipActiveBinding>inflateInternal(inflater, R.layout.premium_membership_active, null, false, component);
    }
    @NonNull
    public static PremiumMembershipActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PremiumMembershipActiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, so the view passed in is expected to be the root of
        // premium_membership_active.
        return (PremiumMembershipActiveBinding)bind(component, view, R.layout.premium_membership_active);
    }
}
