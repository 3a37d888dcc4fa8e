/*
 * Declares the binding type for the edit-photos layout: it holds a bindable EditPhotosViewModel,
 * leaves setViewModel to a subclass, and offers static factories that either inflate
 * R.layout.fragment_edit_photos or attach to an already-inflated view. The simpler overloads fill
 * in DataBindingUtil's default component and delegate to the overloads taking an explicit
 * component.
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
import co.dorsator.app.ui.editProfile.photos.editPhotos.EditPhotosViewModel;

public abstract class FragmentEditPhotosBinding extends ViewDataBinding {
    /**
     * Read by getViewModel; the subclass's setViewModel writes it.
     */
    @Bindable
    protected EditPhotosViewModel mViewModel;

    protected FragmentEditPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the subclass, which decides whether setting the view model schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable EditPhotosViewModel viewModel);
    @Nullable
    public EditPhotosViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static FragmentEditPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditPhotosBinding>inflateInternal(inflater, R.layout.fragment_edit_photos, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root is never attached.
     */
    @NonNull
    public static FragmentEditPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditPhotosBinding>inflateInternal(inflater, R.layout.fragment_edit_photos, null, false, component);
    }
    /**
     * Binds to a view that was already inflated from fragment_edit_photos, using the default
     * component.
     */
    @NonNull
    public static FragmentEditPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditPhotosBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditPhotosBinding)bind(component, view, R.layout.fragment_edit_photos);
    }
}
