/*
 * Declares the abstract binding type for the fragment_blocked_profiles layout. It exposes a
 * ConstraintLayout toolbar, a RecyclerView and a TextView, and keeps a bindable
 * BlockedProfilesViewModel. Its static inflate and bind factories build a concrete binding from
 * that layout with either the default or a given binding component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.blockedProfiles.BlockedProfilesViewModel;

public abstract class FragmentBlockedProfilesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;
    @NonNull
    public final RecyclerView rvBlocked;
    @NonNull
    public final TextView tvNoData;
    @Bindable
    protected BlockedProfilesViewModel mViewModel;

    protected FragmentBlockedProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clToolbar
        , RecyclerView rvBlocked
        , TextView tvNoData
        ) {
        // _localFieldCount tells the base class how many observer slots to reserve for the
        // subclass's LiveData registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolbar = clToolbar;
        this.rvBlocked = rvBlocked;
        this.tvNoData = tvNoData;
    }
    /**
     * Left to the subclass; getViewModel only returns what is stored in mViewModel, which is null
     * until something stores a model.
     */
    public abstract void setViewModel(@Nullable BlockedProfilesViewModel viewModel);

    public BlockedProfilesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBlockedProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; a root with attachToRoot false supplies
        // layout params without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBlockedProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBlockedProfilesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blocked_profiles, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBlockedProfilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBlockedProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated unattached.
        return (FragmentBlockedProfilesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blocked_profiles, null, false, component);
    }
    public static FragmentBlockedProfilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlockedProfilesBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in is expected to be the root of a
        // fragment_blocked_profiles layout.
        return (FragmentBlockedProfilesBinding)bind(component, view, R.layout.fragment_blocked_profiles);
    }
}
