/*
 * Declares the binding for the edit-profile prompts layout. It exposes the prompts RecyclerView
 * and holds the EditProfilePromptsViewModel variable, and its static inflate and bind methods
 * create or attach an instance for R.layout.fragment_edit_profile_prompts. The concrete subclass
 * supplies setViewModel and the view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.profilePrompts.EditProfilePromptsViewModel;

public abstract class FragmentEditProfilePromptsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvPrompts;
    @Bindable
    protected EditProfilePromptsViewModel mViewModel;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected FragmentEditProfilePromptsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvPrompts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPrompts = rvPrompts;
    }
    public abstract void setViewModel(@Nullable EditProfilePromptsViewModel viewModel);
    @Nullable
    public EditProfilePromptsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The overloads without a component delegate to the deprecated ones, passing DataBindingUtil's
     * default component.
     */
    @NonNull
    public static FragmentEditProfilePromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditProfilePromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditProfilePromptsBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_prompts, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditProfilePromptsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditProfilePromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<FragmentEditProfilePromptsBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_prompts, null, false, component);
    }
    /**
     * Attaches to a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static FragmentEditProfilePromptsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditProfilePromptsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditProfilePromptsBinding)bind(component, view, R.layout.fragment_edit_profile_prompts);
    }
}
