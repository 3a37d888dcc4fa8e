/*
 * Binds three nullable values, a photo URL, a select-mode flag and a selected flag, onto a layout
 * that holds an image and a radio button. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes the
 * collected bits and updates only the views whose masks match. invalidateAll writes 0x8, and every
 * mask that executeBindings tests contains that bit, so the first bind after construction
 * refreshes all three views. setVariable routes the same values by numeric id.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The base class holds the radio button as rbSelectPhoto; this class keeps the root layout and the
 * image view.
 */
public class InstagramPhotoItemBindingSw600dpImpl extends InstagramPhotoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts and no views that are found by id alone, so the mapping step
     * collects only views that carry binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public InstagramPhotoItemBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are reserved, read by the private constructor as 0 for the root layout, 1
        // for the image and 2 for the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InstagramPhotoItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rbSelectPhoto.setTag(null);
        // The root tag is set before invalidateAll, so the first executeBindings pass applies
        // every value even if no setter has been called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so pending setter bits are
                // dropped. Nothing is lost, because 0x8 is inside 0x9, 0xa and 0xc, and every view
                // is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings next zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed here returns false, so the caller can tell that the variable does not
        // belong to this layout. A value of the wrong type throws ClassCastException at the cast.
        if (31 == variableId) {
            setInstaPhotoUrl((String) variable);
        }
        else if (51 == variableId) {
            setIsTypeSelect((Boolean) variable);
        }
        else if (41 == variableId) {
            setIsPhotoSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstaPhotoUrl(@Nullable String InstaPhotoUrl) {
        this.mInstaPhotoUrl = InstaPhotoUrl;
        synchronized(this) {
            // Only the image reload tests this bit, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        // Several setters called before the rebind runs add their bits together, so a single
        // executeBindings pass handles them all.
        super.requestRebind();
    }
    @Override
    public void setIsTypeSelect(@Nullable Boolean IsTypeSelect) {
        this.mIsTypeSelect = IsTypeSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsPhotoSelected(@Nullable Boolean IsPhotoSelected) {
        this.mIsPhotoSelected = IsPhotoSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String instaPhotoUrl = mInstaPhotoUrl;
        java.lang.Boolean isTypeSelect = mIsTypeSelect;
        java.lang.Boolean isPhotoSelected = mIsPhotoSelected;

        int isTypeSelectVSGONE = 0;
        boolean isTypeSelectJavaLangObjectNullIsTypeSelect = false;
        boolean isPhotoSelectedUnboxed = false;

        // The mask 0xa combines the isTypeSelect bit 0x2 with the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null flag stays false, so the radio button is hidden with GONE. For example,
                // setIsTypeSelect(null) gives GONE and setIsTypeSelect(true) gives VISIBLE.
                if (isTypeSelect != null) {
                    // read IsTypeSelect
                    isTypeSelectJavaLangObjectNullIsTypeSelect = androidx.databinding.ViewDataBinding.safeUnbox(isTypeSelect);
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(isTypeSelectJavaLangObjectNullIsTypeSelect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read IsTypeSelect ? View.VISIBLE : View.GONE
                isTypeSelectVSGONE = ((isTypeSelectJavaLangObjectNullIsTypeSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The mask 0xc is 0x4 | 0x8. safeUnbox maps null to false, so setIsPhotoSelected(null)
        // unchecks the button.
        if ((dirtyFlags & 0xcL) != 0) {
                // read isPhotoSelected, treating null as false
                isPhotoSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isPhotoSelected);
        }
        // The image is reloaded only when the URL bit 0x1 or the full-invalidate bit 0x8 is
        // pending. The remaining arguments are fixed for this layout.
        if ((dirtyFlags & 0x9L) != 0) {

                co.dorsator.app.common.BindingAdapters.loadUrl(this.mboundView1, instaPhotoUrl, null, false, false, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.rbSelectPhoto.setVisibility(isTypeSelectVSGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelectPhoto, isPhotoSelectedUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instaPhotoUrl
        flag 1 (0x2L): isTypeSelect
        flag 2 (0x4L): isPhotoSelected
        flag 3 (0x8L): null
        flag 4 (0x10L): isTypeSelect ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isTypeSelect ? View.VISIBLE : View.GONE
    flag mapping end*/
}
