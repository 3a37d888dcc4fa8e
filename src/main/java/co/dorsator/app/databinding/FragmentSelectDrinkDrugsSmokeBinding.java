/*
 * Holds the SelectDrinkDrugsSmokeViewModel for the fragment_select_drink_drugs_smoke layout. It
 * also provides the inflate and bind factories, through which the data binding library builds the
 * concrete subclass. Callers reach the view hierarchy through getRoot, and the layout's own
 * expressions read the model.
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
import co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke.SelectDrinkDrugsSmokeViewModel;

/**
 * Base type for the fragment_select_drink_drugs_smoke layout; it exposes no views, only the view
 * model.
 */
public abstract class FragmentSelectDrinkDrugsSmokeBinding extends ViewDataBinding {
    @Bindable
    protected SelectDrinkDrugsSmokeViewModel mViewModel;

    /**
     * The constructor takes only the binding component, the root and the observable-slot count,
     * because this class keeps no view references.
     */
    protected FragmentSelectDrinkDrugsSmokeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SelectDrinkDrugsSmokeViewModel viewModel);

    @Nullable
    public SelectDrinkDrugsSmokeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. root provides the layout parameters, and attachToRoot true adds
     * the inflated view to root.
     */
    @NonNull
    public static FragmentSelectDrinkDrugsSmokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectDrinkDrugsSmokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectDrinkDrugsSmokeBinding>inflateInternal(inflater, R.layout.fragment_select_drink_drugs_smoke, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectDrinkDrugsSmokeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectDrinkDrugsSmokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned root view is not attached to any parent.
        return ViewDataBinding.<FragmentSelectDrinkDrugsSmokeBinding>inflateInternal(inflater, R.layout.fragment_select_drink_drugs_smoke, null, false, component);
    }
    /**
     * Binds an already inflated hierarchy of this layout with the default component.
     */
    public static FragmentSelectDrinkDrugsSmokeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectDrinkDrugsSmokeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectDrinkDrugsSmokeBinding)bind(component, view, R.layout.fragment_select_drink_drugs_smoke);
    }
}
