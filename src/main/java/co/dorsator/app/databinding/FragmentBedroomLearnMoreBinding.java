/*
 * Declares the binding type for the bedroom learn-more screen. It holds four view references fixed
 * at construction and a view model field whose setter is abstract and left to subclasses. Static
 * factories inflate or bind R.layout.fragment_bedroom_learn_more, and callers then hand over the
 * view model through setViewModel.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.bedroom.learnMore.BedroomLearnMoreViewModel;

/**
 * Base type for the fragment_bedroom_learn_more layout.
 */
public abstract class FragmentBedroomLearnMoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnDiscoverMore;
    @NonNull
    public final Guideline gl1;
    @NonNull
    public final Guideline gl2;
    @NonNull
    public final LinearLayout llContent;
    /**
     * This is null until a subclass setter stores a view model. getViewModel returns this field
     * directly.
     */
    @Bindable
    protected BedroomLearnMoreViewModel mViewModel;

    /**
     * The views are kept as final fields. _localFieldCount goes to the base class, which keeps
     * that many slots for observed fields.
     */
    protected FragmentBedroomLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnDiscoverMore
        , Guideline gl1
        , Guideline gl2
        , LinearLayout llContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDiscoverMore = btnDiscoverMore;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.llContent = llContent;
    }

    public abstract void setViewModel(@Nullable BedroomLearnMoreViewModel viewModel);

    @Nullable
    public BedroomLearnMoreViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent and passes attachToRoot through unchanged, so with
     * true the inflated screen is added to root.
     */
    @NonNull
    public static FragmentBedroomLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBedroomLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its root view.
        return ViewDataBinding.<FragmentBedroomLearnMoreBinding>inflateInternal(inflater, R.layout.fragment_bedroom_learn_more, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBedroomLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBedroomLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is inflated detached, and its
        // layout params are not resolved against any container.
        return ViewDataBinding.<FragmentBedroomLearnMoreBinding>inflateInternal(inflater, R.layout.fragment_bedroom_learn_more, null, false, component);
    }
    public static FragmentBedroomLearnMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBedroomLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_bedroom_learn_more layout.
        return (FragmentBedroomLearnMoreBinding)bind(component, view, R.layout.fragment_bedroom_learn_more);
    }
}
