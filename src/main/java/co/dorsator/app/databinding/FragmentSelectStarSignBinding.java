/*
 * Declares the binding type for the star-sign selection layout. It holds final references to five
 * views found in that layout and keeps the bound SelectStarSignViewModel in mViewModel. It also
 * offers static inflate and bind factories that create a binding or attach one to an existing
 * view. FragmentSelectStarSignBindingImpl supplies setViewModel and the view updates, and callers
 * obtain instances through the factories.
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
import co.dorsator.app.ui.editProfile.basicInfo.starSign.SelectStarSignViewModel;

public abstract class FragmentSelectStarSignBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDone;
    @NonNull
    public final android.widget.LinearLayout llToolbar;
    @NonNull
    public final android.widget.ProgressBar pb;
    @NonNull
    public final android.widget.TextView tvHeading;
    @NonNull
    public final android.widget.TextView tvStepCount;
    /**
     * Written by the subclass's setViewModel and read by getViewModel and by the rebind step. It
     * may be null before a view model is set.
     */
    @Bindable
    protected SelectStarSignViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class reserves for this binding.
     * The views arrive already located by the subclass.
     */
    protected FragmentSelectStarSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnDone
        , android.widget.LinearLayout llToolbar
        , android.widget.ProgressBar pb
        , android.widget.TextView tvHeading
        , android.widget.TextView tvStepCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.llToolbar = llToolbar;
        this.pb = pb;
        this.tvHeading = tvHeading;
        this.tvStepCount = tvStepCount;
    }
    public abstract void setViewModel(@Nullable SelectStarSignViewModel viewModel);
    @Nullable
    public SelectStarSignViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSelectStarSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads forward to the deprecated ones with DataBindingUtil's
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectStarSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectStarSignBinding>inflateInternal(inflater, R.layout.fragment_select_star_sign, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectStarSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectStarSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and is not attached
        // anywhere.
        return ViewDataBinding.<FragmentSelectStarSignBinding>inflateInternal(inflater, R.layout.fragment_select_star_sign, null, false, component);
    }
    @NonNull
    public static FragmentSelectStarSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectStarSignBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a fragment_select_star_sign layout, and the
        // result is cast to this type.
        return (FragmentSelectStarSignBinding)bind(component, view, R.layout.fragment_select_star_sign);
    }
}
