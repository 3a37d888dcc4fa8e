/*
 * Base type for the edit-profile add-prompt row binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.edit_profile_add_prompt, and bind wraps a row view
 * that has already been inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent, and the deprecated ones take the component explicitly.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

/**
 * Base type for the edit_profile_add_prompt row, which binds nothing; callers use its root.
 */
public abstract class EditProfileAddPromptBinding extends ViewDataBinding {

    /**
     * The local field count tells the base class how many observed fields to track; this row
     * passes zero from its implementation.
     */
    protected EditProfileAddPromptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EditProfileAddPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditProfileAddPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A list adapter would normally pass its parent here with attachToRoot false, so the row
        // gets the parent's layout params and the list adds it itself.
        return ViewDataBinding.<EditProfileAddPromptBinding>inflateInternal(inflater, R.layout.edit_profile_add_prompt, root, attachToRoot, component);
    }
    @NonNull
    public static EditProfileAddPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditProfileAddPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no parent layout params and must be attached by the
        // caller.
        return ViewDataBinding.<EditProfileAddPromptBinding>inflateInternal(inflater, R.layout.edit_profile_add_prompt, null, false, component);
    }
    public static EditProfileAddPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditProfileAddPromptBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding to build, and the cast is valid only for a view
        // inflated from edit_profile_add_prompt.
        return (EditProfileAddPromptBinding)bind(component, view, R.layout.edit_profile_add_prompt);
    }
}
