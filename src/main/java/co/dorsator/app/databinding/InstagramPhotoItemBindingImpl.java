/*
 * Binds a photo cell from three plain variables rather than observables. The URL goes to an
 * ImageView through BindingAdapters.loadUrl, the select-mode flag sets the RadioButton's
 * visibility and the selected flag sets its checked state. Each setter stores its value, raises
 * its own bit in mDirtyFlags, notifies the property and requests a rebind. executeBindings then
 * re-applies only the views whose bit, or the full-invalidate bit 0x8, is set. Nothing is
 * observed, so a value changes on screen only when its setter is called again.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads the photo and shows the selection radio button only in select mode, checked when the
 * photo is selected. Dirty bits: 0x1 instaPhotoUrl, 0x2 isTypeSelect, 0x4 isPhotoSelected, 0x8 a
 * full invalidate.
 */
public class InstagramPhotoItemBindingImpl extends InstagramPhotoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has an id without a binding expression, so no id table is needed; all three
        // views are found by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public InstagramPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the image and the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InstagramPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared: no LiveData or Observable is registered, and
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            );
        this.rbSelectPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask in executeBindings (0x9, 0xa, 0xc), so all three bindings
                // rerun.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; each matched id is the one its setter passes to
        // notifyPropertyChanged.
        if (31 == variableId) {
            setInstaPhotoUrl((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setIsTypeSelect((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setIsPhotoSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstaPhotoUrl(@Nullable java.lang.String InstaPhotoUrl) {
        // The field is written before the flag, so the next bind reads the new URL.
        this.mInstaPhotoUrl = InstaPhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsTypeSelect(@Nullable java.lang.Boolean IsTypeSelect) {
        this.mIsTypeSelect = IsTypeSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsPhotoSelected(@Nullable java.lang.Boolean IsPhotoSelected) {
        this.mIsPhotoSelected = IsPhotoSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so this class has no field changes to turn into
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs during the
            // bind leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String instaPhotoUrl = mInstaPhotoUrl;
        java.lang.Boolean isTypeSelect = mIsTypeSelect;
        java.lang.Boolean isPhotoSelected = mIsPhotoSelected;
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after setInstaPhotoUrl alone the flags are 0x1; 0x1 & 0x9 is non-zero, so
            // the image reloads, while 0x1 & 0xa and 0x1 & 0xc are zero, so the radio button is
            // left unchanged.
            co.dorsator.app.common.BindingAdapters.loadUrl(this.mboundView1, instaPhotoUrl, null, false, false, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null flag into false, so with no select-mode value the radio
            // button is GONE.
            this.rbSelectPhoto.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isTypeSelect) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null selected flag unboxes to false and unchecks the button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelectPhoto, androidx.databinding.ViewDataBinding.safeUnbox(isPhotoSelected));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instaPhotoUrl
        flag 1 (0x2L): isTypeSelect
        flag 2 (0x4L): isPhotoSelected
        flag 3 (0x8L): null
    flag mapping end*/
}
