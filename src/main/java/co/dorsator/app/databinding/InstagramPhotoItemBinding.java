/*
 * Gives typed access to the selection RadioButton of R.layout.instagram_photo_item and three
 * bindable variables: the photo URL, a select-mode flag and a selected flag. Each variable sits in
 * a protected field that its getter returns, while the setters are abstract and left to the
 * subclass. The static factories inflate or bind against this layout through ViewDataBinding. The
 * overloads without a component use the default DataBindingComponent.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

/**
 * Base type for one Instagram photo cell.
 */
public abstract class InstagramPhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbSelectPhoto;
    @Bindable
    protected String mInstaPhotoUrl;
    /**
     * The flag is a boxed Boolean, so it can be null; its getter, like the other two, returns null
     * until a value is set.
     */
    @Bindable
    protected Boolean mIsTypeSelect;
    @Bindable
    protected Boolean mIsPhotoSelected;

    /**
     * The subclass passes rbSelectPhoto up after resolving the layout's views; the count goes
     * straight to ViewDataBinding.
     */
    protected InstagramPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbSelectPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbSelectPhoto = rbSelectPhoto;
    }

    public abstract void setInstaPhotoUrl(@Nullable String instaPhotoUrl);

    @Nullable
    public String getInstaPhotoUrl() {
        return mInstaPhotoUrl;
    }

    public abstract void setIsTypeSelect(@Nullable Boolean isTypeSelect);

    @Nullable
    public Boolean getIsTypeSelect() {
        return mIsTypeSelect;
    }

    public abstract void setIsPhotoSelected(@Nullable Boolean isPhotoSelected);

    @Nullable
    public Boolean getIsPhotoSelected() {
        return mIsPhotoSelected;
    }

    @NonNull
    public static InstagramPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstagramPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false, the cell takes root's layout params but is
        // not added to it.
        return ViewDataBinding.<InstagramPhotoItemBinding>inflateInternal(inflater, R.layout.instagram_photo_item, root, attachToRoot, component);
    }
    @NonNull
    public static InstagramPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstagramPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the cell is inflated without layout params from a container.
        return ViewDataBinding.<InstagramPhotoItemBinding>inflateInternal(inflater, R.layout.instagram_photo_item, null, false, component);
    }
    public static InstagramPhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InstagramPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from instagram_photo_item for the cast to hold.
        return (InstagramPhotoItemBinding)bind(component, view, R.layout.instagram_photo_item);
    }
}
