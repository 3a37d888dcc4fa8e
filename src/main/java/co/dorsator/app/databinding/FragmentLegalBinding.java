/*
 * Declares the abstract binding for the fragment_legal layout, which holds a LegalViewModel
 * variable and leaves its setter to a subclass. Every static inflate and bind factory funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.ui.legal.LegalViewModel;

public abstract class FragmentLegalBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LegalViewModel mViewModel;


    /**
     * _localFieldCount is passed on unchanged, so the concrete binding decides how many observed
     * fields it has.
     */
    protected FragmentLegalBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getViewModel returns mViewModel, which this class never writes, so its result reflects only
     * what a subclass's setter stores.
     */
    public abstract void setViewModel(@Nullable LegalViewModel viewModel);

    @Nullable
    public LegalViewModel getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static FragmentLegalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentLegalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentLegalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentLegalBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_legal, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentLegalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // container itself.
        return androidx.databinding.ViewDataBinding.<FragmentLegalBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_legal, null, false, component);
    }
    public static FragmentLegalBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLegalBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_legal.
        return (FragmentLegalBinding)bind(component, view, co.dorsator.app.R.layout.fragment_legal);
    }
}
