/*
 * Gives typed handles to the views of R.layout.fragment_select_sexuality (done button, toolbar
 * row, progress bar, heading and step-count text) and holds a bindable SelectSexualityViewModel.
 * The overloads without a component parameter delegate to the deprecated ones, passing the default
 * DataBindingComponent. Those overloads hand this one layout id to ViewDataBinding.inflateInternal
 * or bind. setViewModel is abstract, so a subclass decides how a new view model reaches the views.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.basicInfo.sexuality.SelectSexualityViewModel;

/**
 * Base type for the fragment_select_sexuality layout.
 */
public abstract class FragmentSelectSexualityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnDone;
    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView tvStepCount;
    /**
     * getViewModel returns this field as last stored; it is null until a view model is stored.
     */
    @Bindable
    protected SelectSexualityViewModel mViewModel;

    /**
     * The subclass passes the views after resolving them from the layout; _localFieldCount goes
     * straight to ViewDataBinding and sizes its table of observed fields.
     */
    protected FragmentSelectSexualityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnDone
        , LinearLayout llToolbar
        , ProgressBar pb
        , TextView tvHeading
        , TextView tvStepCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.llToolbar = llToolbar;
        this.pb = pb;
        this.tvHeading = tvHeading;
        this.tvStepCount = tvStepCount;
    }

    public abstract void setViewModel(@Nullable SelectSexualityViewModel viewModel);

    @Nullable
    public SelectSexualityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSelectSexualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call and handed to the deprecated overload,
        // which does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectSexualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false, LayoutInflater uses root only for layout
        // params and does not add the view to it.
        return ViewDataBinding.<FragmentSelectSexualityBinding>inflateInternal(inflater, R.layout.fragment_select_sexuality, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectSexualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectSexualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container until it is
        // added to one.
        return ViewDataBinding.<FragmentSelectSexualityBinding>inflateInternal(inflater, R.layout.fragment_select_sexuality, null, false, component);
    }
    public static FragmentSelectSexualityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectSexualityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_select_sexuality.
        return (FragmentSelectSexualityBinding)bind(component, view, R.layout.fragment_select_sexuality);
    }
}
