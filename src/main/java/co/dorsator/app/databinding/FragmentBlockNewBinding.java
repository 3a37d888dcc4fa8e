/*
 * Declares the abstract binding type for the fragment_block_new layout, holding the blockReason
 * view and a bindable BlockViewModel. Its static inflate and bind methods build a concrete binding
 * from that layout, using the default binding component unless one is passed to the deprecated
 * overloads.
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

import co.dorsator.app.R;
import co.dorsator.app.ui.reportBlock.block.BlockViewModel;

public abstract class FragmentBlockNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView blockReason;
    /**
     * Read through getViewModel; the subclass's setViewModel writes it and schedules a rebind.
     */
    @Bindable
    protected BlockViewModel mViewModel;

    protected FragmentBlockNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView blockReason
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockReason = blockReason;
    }
    public abstract void setViewModel(@Nullable BlockViewModel viewModel);

    public BlockViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBlockNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root with attachToRoot false lets the inflated view take layout params from
        // root without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBlockNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBlockNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_block_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBlockNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBlockNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated view is returned unattached, with no parent layout params.
        return (FragmentBlockNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_block_new, null, false, component);
    }
    public static FragmentBlockNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlockNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in is expected to be the root of a
        // fragment_block_new layout.
        return (FragmentBlockNewBinding)bind(component, view, R.layout.fragment_block_new);
    }
}
