/*
 * Declares the views and view model slot of the looking-for layout's binding, and builds it either
 * by inflating fragment_select_looking_for or by binding a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), while those taking one
 * are deprecated. setViewModel is abstract, so storing the model and scheduling a rebind belong to
 * the concrete subclass.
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

public abstract class FragmentSelectLookingForBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDone;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ProgressBar pb;
    @NonNull
    public final android.widget.TextView tvHeading;
    /**
     * Written through the subclass's setViewModel; getViewModel returns it unchanged, null until a
     * model is set.
     */
    @Bindable
    protected co.dorsator.app.ui.editProfile.basicInfo.lookingFor.SelectLookingForViewModel mViewModel;

    /**
     * _localFieldCount is the number of LiveData observer slots the subclass will register.
     */
    protected FragmentSelectLookingForBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnDone
        , android.widget.ImageView ivBack
        , android.widget.ProgressBar pb
        , android.widget.TextView tvHeading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.ivBack = ivBack;
        this.pb = pb;
        this.tvHeading = tvHeading;
    }
    public abstract void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.lookingFor.SelectLookingForViewModel viewModel);
    @Nullable
    public co.dorsator.app.ui.editProfile.basicInfo.lookingFor.SelectLookingForViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSelectLookingForBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectLookingForBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSelectLookingForBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_select_looking_for, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectLookingForBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectLookingForBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, so the view is neither attached nor given a
        // container's layout params.
        return androidx.databinding.ViewDataBinding.<FragmentSelectLookingForBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_select_looking_for, null, false, component);
    }
    public static FragmentSelectLookingForBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectLookingForBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_select_looking_for instead of inflating a
        // new one.
        return (FragmentSelectLookingForBinding)bind(component, view, co.dorsator.app.R.layout.fragment_select_looking_for);
    }
}
