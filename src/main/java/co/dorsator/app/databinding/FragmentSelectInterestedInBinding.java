/*
 * Gives typed access to the views and the SelectInterestedInViewModel of the
 * fragment_select_interested_in layout, together with static ways to inflate that layout or bind a
 * view that already exists. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one. Every path ends in the base class's
 * inflateInternal or bind with this layout's id and returns the binding cast to this type.
 * setViewModel is abstract, so a subclass stores the model into mViewModel and schedules the view
 * updates.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.basicInfo.interestedIn.SelectInterestedInViewModel;

public abstract class FragmentSelectInterestedInBinding extends ViewDataBinding {

    /**
     * The only view of the layout exposed by name; it is fixed at construction and never
     * reassigned.
     */
    @NonNull
    public final ProgressBar pb;

    /**
     * Written only through the subclass's setViewModel; getViewModel returns it as is, so it is
     * null until a model is set.
     */
    @Bindable
    protected SelectInterestedInViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track, so
     * it can size its listener slots.
     */
    protected FragmentSelectInterestedInBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressBar pb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pb = pb;
    }

    public abstract void setViewModel(@Nullable SelectInterestedInViewModel viewModel);

    @Nullable
    public SelectInterestedInViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSelectInterestedInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers that do not supply one get the same
        // result as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectInterestedInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout into root, attaching it only when attachToRoot is true, and returns
        // the binding the data binding library creates for it.
        return ViewDataBinding.<FragmentSelectInterestedInBinding>inflateInternal(inflater, R.layout.fragment_select_interested_in, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectInterestedInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectInterestedInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false for attachToRoot give a detached view tree that the caller must
        // add to a hierarchy itself.
        return ViewDataBinding.<FragmentSelectInterestedInBinding>inflateInternal(inflater, R.layout.fragment_select_interested_in, null, false, component);
    }

    public static FragmentSelectInterestedInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectInterestedInBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an inflated fragment_select_interested_in layout, because
        // the result is cast to this binding type.
        return (FragmentSelectInterestedInBinding)bind(component, view, R.layout.fragment_select_interested_in);
    }
}
