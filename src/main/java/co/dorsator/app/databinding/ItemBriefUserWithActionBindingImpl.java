/*
 * Binds a brief user row from four String variables. The first name and the location-age text go
 * into two TextViews, the photo URL goes into the profile image through BindingAdapters.loadUrl
 * along with the loader's id, and a fourth value sets the action button's text. Each setter stores
 * its value, raises its own bit in mDirtyFlags, notifies the property and requests a rebind.
 * executeBindings snapshots and clears the bits, then re-applies only the views whose bit, or the
 * full-invalidate bit 0x10, is set. Nothing is observed, so the row changes only through the
 * setters.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Shows the user's name, age and place, profile photo (with the shimmer loader) and the action
 * button text. Dirty bits: 0x1 firstName, 0x2 locationAgeStr, 0x4 photoUrl, 0x8 btnText, 0x10 a
 * full invalidate.
 */
public class ItemBriefUserWithActionBindingImpl extends ItemBriefUserWithActionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The loader has no binding expression, so it is found by id into slot 5; slots 0 to 4
        // hold views with bindings.
        sViewsWithIds.put(R.id.loader, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemBriefUserWithActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBriefUserWithActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared, so no LiveData is registered and onFieldChange never
        // asks for a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (co.dorsator.app.common.ShimmerView) bindings[5]
            );
        this.btn.setTag(null);
        this.ivProfileImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds all four views even if no setter has run, which leaves the
        // texts and the URL null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below (0x11, 0x12, 0x14, 0x18), so all four bindings
                // rerun.
                mDirtyFlags = 0x10L;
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
        // Unmatched ids return false; each matched id is the one its setter passes to
        // notifyPropertyChanged.
        if (25 == variableId) {
            setFirstName((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setLocationAgeStr((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setPhotoUrl((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setBtnText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstName(@Nullable java.lang.String FirstName) {
        // The field is written before the flag, so the next bind reads the new name; the other
        // three setters follow the same order.
        this.mFirstName = FirstName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setLocationAgeStr(@Nullable java.lang.String LocationAgeStr) {
        this.mLocationAgeStr = LocationAgeStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setPhotoUrl(@Nullable java.lang.String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setBtnText(@Nullable java.lang.String BtnText) {
        this.mBtnText = BtnText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered for observation, there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs mid-bind
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstName = mFirstName;
        java.lang.String locationAgeStr = mLocationAgeStr;
        java.lang.String photoUrl = mPhotoUrl;
        java.lang.String btnText = mBtnText;
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: calling setFirstName and then setBtnText before a bind gives flags 0x9. 0x9
            // & 0x11 and 0x9 & 0x18 are non-zero, so the name and the button text update. 0x9 &
            // 0x12 and 0x9 & 0x14 are zero, so the location text and the photo are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, firstName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, locationAgeStr);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The photo cell calls loadUrl with false, false and 0; this call instead sets the
            // fourth argument to true and passes R.id.loader, the id of the ShimmerView in slot 5.
            co.dorsator.app.common.BindingAdapters.loadUrl(this.ivProfileImg, photoUrl, null, false, true, R.id.loader);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null btnText leaves the button with no label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, btnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstName
        flag 1 (0x2L): locationAgeStr
        flag 2 (0x4L): photoUrl
        flag 3 (0x8L): btnText
        flag 4 (0x10L): null
    flag mapping end*/
}
