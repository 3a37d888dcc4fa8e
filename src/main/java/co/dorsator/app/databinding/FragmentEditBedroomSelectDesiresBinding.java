/*
 * Declares the abstract binding for the desires-selection layout. It holds non-null references to
 * seven views and the @Bindable view model field, and a concrete subclass provides setViewModel.
 * The static inflate overloads all end in inflateInternal with
 * R.layout.fragment_edit_bedroom_select_desires. The bind overloads cast what ViewDataBinding.bind
 * returns for a view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresViewModel;

/**
 * Every view field is final and set once in the constructor, so the references never change for a
 * binding's lifetime.
 */
public abstract class FragmentEditBedroomSelectDesiresBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final AppCompatButton btnDone;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final LinearLayout llTooltip;

    @NonNull
    public final RecyclerView rvSelectDesires;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvStepCount;

    @Bindable
    protected EditBedroomSelectDesiresViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * views are stored in parameter order, so a subclass must pass them in exactly this order.
     */
    protected FragmentEditBedroomSelectDesiresBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnBack, AppCompatButton btnDone, LinearLayout llToolbar,
        LinearLayout llTooltip, RecyclerView rvSelectDesires, TextView tvHeading,
        TextView tvStepCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.llToolbar = llToolbar;
        this.llTooltip = llTooltip;
        this.rvSelectDesires = rvSelectDesires;
        this.tvHeading = tvHeading;
        this.tvStepCount = tvStepCount;
    }

    public abstract void setViewModel(@Nullable EditBedroomSelectDesiresViewModel viewModel);

    @Nullable
    public EditBedroomSelectDesiresViewModel getViewModel() {
        // The field is returned as is, so the result is null if nothing has been stored.
        return mViewModel;
    }

    @NonNull
    public static FragmentEditBedroomSelectDesiresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBedroomSelectDesiresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditBedroomSelectDesiresBinding>inflateInternal(inflater, R.layout.fragment_edit_bedroom_select_desires, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditBedroomSelectDesiresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBedroomSelectDesiresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false mean the layout is inflated without parent layout parameters
        // and is not attached anywhere.
        return ViewDataBinding.<FragmentEditBedroomSelectDesiresBinding>inflateInternal(inflater, R.layout.fragment_edit_bedroom_select_desires, null, false, component);
    }
    public static FragmentEditBedroomSelectDesiresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditBedroomSelectDesiresBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects the view to come from this layout, whose id is passed so that the right
        // binding class is chosen.
        return (FragmentEditBedroomSelectDesiresBinding)bind(component, view, R.layout.fragment_edit_bedroom_select_desires);
    }
}
