/*
 * Declares the progress bar of fragment_select_relationship_status and the
 * SelectRelationshipStatusViewModel slot. FragmentSelectRelationshipStatusBindingImpl supplies
 * setViewModel and the binding logic. The static inflate and bind methods obtain that
 * implementation from the data binding library by layout id.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.couples.relationshipStatus.SelectRelationshipStatusViewModel;

/**
 * Base type for the fragment_select_relationship_status layout.
 */
public abstract class FragmentSelectRelationshipStatusBinding extends ViewDataBinding {
    /**
     * The only view kept as a field. The implementation finds it by its id, not by a binding tag.
     */
    @NonNull
    public final ProgressBar pb;
    /**
     * Stored by the implementation's setViewModel and read by its binding pass and click handler.
     */
    @Bindable
    protected SelectRelationshipStatusViewModel mViewModel;

    /**
     * The implementation passes 1 as _localFieldCount, for its single observed adapter LiveData.
     */
    protected FragmentSelectRelationshipStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar pb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pb = pb;
    }

    public abstract void setViewModel(@Nullable SelectRelationshipStatusViewModel viewModel);

    /**
     * Null until a model has been stored.
     */
    @Nullable
    public SelectRelationshipStatusViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; attachToRoot true adds the inflated view to root.
     */
    @NonNull
    public static FragmentSelectRelationshipStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectRelationshipStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectRelationshipStatusBinding>inflateInternal(inflater, R.layout.fragment_select_relationship_status, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectRelationshipStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectRelationshipStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentSelectRelationshipStatusBinding>inflateInternal(inflater, R.layout.fragment_select_relationship_status, null, false, component);
    }
    /**
     * Wraps an already inflated hierarchy of this layout, using the default component.
     */
    public static FragmentSelectRelationshipStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectRelationshipStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectRelationshipStatusBinding)bind(component, view, R.layout.fragment_select_relationship_status);
    }
}
