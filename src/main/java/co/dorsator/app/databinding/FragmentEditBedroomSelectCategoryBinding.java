/*
 * Declares the binding type for the category-selection layout. Besides the view model, it exposes
 * five views as public final fields: a back image and four LinearLayout rows, which a subclass
 * passes in through the constructor once it has located them. Static factories inflate
 * fragment_edit_bedroom_select_category or bind an existing view, and return the result cast to
 * this type.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryViewModel;

public abstract class FragmentEditBedroomSelectCategoryBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so each field refers to the same view of the inflated
     * layout for the life of the binding.
     */
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final LinearLayout llArchetype;
    @NonNull
    public final LinearLayout llNotInto;
    @NonNull
    public final LinearLayout llOpenTo;
    @NonNull
    public final LinearLayout llReallyInto;
    @Bindable
    protected EditBedroomSelectCategoryViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. The
     * five views follow in the same order as the fields they fill.
     */
    protected FragmentEditBedroomSelectCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, LinearLayout llArchetype, LinearLayout llNotInto, LinearLayout llOpenTo
        , LinearLayout llReallyInto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.llArchetype = llArchetype;
        this.llNotInto = llNotInto;
        this.llOpenTo = llOpenTo;
        this.llReallyInto = llReallyInto;
    }
    /**
     * A subclass stores the view model in mViewModel here and schedules a rebind so the views
     * reflect it.
     */
    public abstract void setViewModel(@Nullable EditBedroomSelectCategoryViewModel viewModel);
    @Nullable
    public EditBedroomSelectCategoryViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component; root may be null, and the layout is added to it only
     * when attachToRoot is true.
     */
    @NonNull
    public static FragmentEditBedroomSelectCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBedroomSelectCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEditBedroomSelectCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_bedroom_select_category, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a parent.
     */
    @NonNull
    public static FragmentEditBedroomSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBedroomSelectCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentEditBedroomSelectCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_bedroom_select_category, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated; the cast holds only if that view came from
     * fragment_edit_bedroom_select_category.
     */
    @NonNull
    public static FragmentEditBedroomSelectCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBedroomSelectCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentEditBedroomSelectCategoryBinding)bind(bindingComponent, view, R.layout.fragment_edit_bedroom_select_category);
    }
}
