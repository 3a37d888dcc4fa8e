/*
 * Declares the five views and view model slot of the more-gender-options layout's binding, and
 * builds it by inflating fragment_select_more_gender_options or by binding a view already inflated
 * from it. Overloads without a component use DataBindingUtil.getDefaultComponent(), and those
 * taking a component are deprecated. setViewModel is abstract, so storing the model and rebinding
 * are up to the concrete subclass.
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

public abstract class FragmentSelectMoreGenderOptionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDone;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llTooltip;
    @NonNull
    public final android.widget.TextView tvHeading;
    @NonNull
    public final android.widget.TextView tvHowCanWeImprove;
    /**
     * Returned unchanged by getViewModel, null until a model is set.
     */
    @Bindable
    protected co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many LiveData observer slots to reserve; the five
     * views arrive already found in the inflated layout.
     */
    protected FragmentSelectMoreGenderOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnDone
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llTooltip
        , android.widget.TextView tvHeading
        , android.widget.TextView tvHowCanWeImprove
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.ivBack = ivBack;
        this.llTooltip = llTooltip;
        this.tvHeading = tvHeading;
        this.tvHowCanWeImprove = tvHowCanWeImprove;
    }
    public abstract void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsViewModel viewModel);
    @Nullable
    public co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSelectMoreGenderOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectMoreGenderOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSelectMoreGenderOptionsBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_select_more_gender_options, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectMoreGenderOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectMoreGenderOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view is neither attached nor given a
        // container's layout params.
        return androidx.databinding.ViewDataBinding.<FragmentSelectMoreGenderOptionsBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_select_more_gender_options, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentSelectMoreGenderOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectMoreGenderOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectMoreGenderOptionsBinding)bind(component, view, co.dorsator.app.R.layout.fragment_select_more_gender_options);
    }
}
