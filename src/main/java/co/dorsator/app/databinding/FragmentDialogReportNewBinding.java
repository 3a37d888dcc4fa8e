/*
 * Provides the binding type for the report dialog layout. It carries only the ReportViewModel and
 * static ways to create the binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the forms that call ViewDataBinding.inflateInternal with
 * R.layout.fragment_dialog_report_new. bind instead wraps a view already inflated from that
 * layout. A concrete subclass supplies setViewModel.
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
import co.dorsator.app.ui.reportBlock.report.ReportViewModel;

/**
 * Base type for the fragment_dialog_report_new layout; it exposes no views, only the view model.
 */
public abstract class FragmentDialogReportNewBinding extends ViewDataBinding {
    @Bindable
    protected ReportViewModel mViewModel;

    /**
     * There are no view references to assign, so the constructor only hands its arguments to
     * ViewDataBinding.
     */
    protected FragmentDialogReportNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ReportViewModel viewModel);

    @Nullable
    public ReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDialogReportNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogReportNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and receives the view only when attachToRoot is true.
        return ViewDataBinding.<FragmentDialogReportNewBinding>inflateInternal(inflater, R.layout.fragment_dialog_report_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDialogReportNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogReportNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent, so it comes back unattached.
        return ViewDataBinding.<FragmentDialogReportNewBinding>inflateInternal(inflater, R.layout.fragment_dialog_report_new, null, false, component);
    }
    public static FragmentDialogReportNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDialogReportNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id. The view must
        // come from fragment_dialog_report_new.
        return (FragmentDialogReportNewBinding)bind(component, view, R.layout.fragment_dialog_report_new);
    }
}
