/*
 * Declares the typed binding for fragment_profile_report_block, holding only a nullable
 * ProfileReportBlockViewModel and no view fields. setViewModel is left to a subclass, and
 * getViewModel returns mViewModel exactly as stored. The factories come in pairs: the short forms
 * supply DataBindingUtil's default component and defer to the component forms. Those forms inflate
 * or bind R.layout.fragment_profile_report_block through ViewDataBinding.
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
import co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel;

public abstract class FragmentProfileReportBlockBinding extends ViewDataBinding {

    /**
     * Null until a subclass sets it; getViewModel returns it without a null check.
     */
    @Bindable
    protected ProfileReportBlockViewModel mViewModel;

    protected FragmentProfileReportBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount is the number of observed fields the subclass reserves; this class adds
        // none of its own.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ProfileReportBlockViewModel viewModel);

    @Nullable
    public ProfileReportBlockViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProfileReportBlockBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so globally set binding adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileReportBlockBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileReportBlockBinding>inflateInternal(
                inflater, R.layout.fragment_profile_report_block, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileReportBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent and unattached; the caller adds getRoot() to its
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileReportBlockBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileReportBlockBinding>inflateInternal(
                inflater, R.layout.fragment_profile_report_block, null, false, component);
    }

    public static FragmentProfileReportBlockBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_profile_report_block layout, since
        // bind uses that layout id and casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileReportBlockBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        return (FragmentProfileReportBlockBinding)bind(component, view, R.layout.fragment_profile_report_block);
    }
}
