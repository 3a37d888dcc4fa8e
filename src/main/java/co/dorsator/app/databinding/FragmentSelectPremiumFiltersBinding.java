/*
 * Declares the views and bindable variables of the fragment_select_premium_filters layout's
 * binding, plus static factories that inflate that layout or bind an already inflated view and
 * cast the result to this type. The constructor fills the four view fields once from the
 * subclass's bindings array. The two variables are written only through the abstract setters,
 * which the implementation uses to flag a rebind.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.match.matchFeedFilters.selectPremium.SelectPremiumFiltersViewModel;

public abstract class FragmentSelectPremiumFiltersBinding extends ViewDataBinding {


    /**
     * _localFieldCount tells the base class how many observable slots to track; the implementation
     * passes 3.
     */
    protected FragmentSelectPremiumFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , androidx.appcompat.widget.AppCompatButton btnDone
        , android.widget.FrameLayout container
        , android.widget.TextView tvHeading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.container = container;
        this.tvHeading = tvHeading;
    }
    // variables
    @Bindable
    protected SelectPremiumFiltersViewModel mViewModel;
    /**
     * Nullable: the implementation unboxes null as false, which leaves the list's start margin at
     * 0.
     */
    @Bindable
    protected Boolean mAddMargin;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDone;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView tvHeading;

    public abstract void setViewModel(@Nullable SelectPremiumFiltersViewModel viewModel);
    @Nullable
    public SelectPremiumFiltersViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAddMargin(@Nullable Boolean addMargin);
    @Nullable
    public Boolean getAddMargin() {
        return mAddMargin;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root,
     * as with LayoutInflater.
     */
    @NonNull
    public static FragmentSelectPremiumFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectPremiumFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSelectPremiumFiltersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_premium_filters, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static FragmentSelectPremiumFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectPremiumFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSelectPremiumFiltersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_premium_filters, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_select_premium_filters instead of inflating a
     * new one, using the default component.
     */
    public static FragmentSelectPremiumFiltersBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectPremiumFiltersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSelectPremiumFiltersBinding)bind(component, view, R.layout.fragment_select_premium_filters);
    }
}
