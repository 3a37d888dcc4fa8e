/*
 * Puts the row's title into its text view and shows or hides the two column marks, batching
 * changes through a set of dirty bits. Each setter stores its value, sets its bit, notifies
 * property listeners and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and updates only the views whose mask overlaps them. setVariable routes numeric
 * variable ids to the same setters, and the constructor maps the views and schedules a first full
 * bind.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Shows the feature title and a mark in the Premium and Premium Plus columns that include it.
 * Dirty bits: 0x1 title, 0x2 isPremium, 0x4 isPremiumPlus, 0x8 a full invalidate.
 */
public class ItemFeatureCompareBindingImpl extends ItemFeatureCompareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 4 of the mapped views is the tooltip icon, which the base class keeps in
        // ivTooltip; indices 0 to 3 are the root, the title and the two marks.
        sViewsWithIds.put(R.id.iv_tooltip, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemFeatureCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the title text, the two marks and the tooltip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFeatureCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with every view pending, so the first executeBindings writes all three even if no
        // setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings (0x9, 0xa, 0xc), so this one
                // bit refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this row does not know changes nothing and returns false.
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setIsPremium((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setIsPremiumPlus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 meets only the 0x9 mask, so a new title rewrites the text and leaves both
            // marks as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setIsPremium(@Nullable java.lang.Boolean IsPremium) {
        this.mIsPremium = IsPremium;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIsPremiumPlus(@Nullable java.lang.Boolean IsPremiumPlus) {
        this.mIsPremiumPlus = IsPremiumPlus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets its bit again and gets a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken, so each view gets the newest value even
        // when several setters ran before this pass.
        java.lang.String title = mTitle;
        java.lang.Boolean isPremium = mIsPremium;
        java.lang.Boolean isPremiumPlus = mIsPremiumPlus;
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null flag into false, so an unset or null isPremium leaves the
            // mark INVISIBLE; INVISIBLE still takes up space, so the other columns do not shift.
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isPremium) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setIsPremiumPlus sets 0x4, and 0x4 & 0xc is non-zero while 0x4 & 0x9 and
            // 0x4 & 0xa are zero, so only this mark is updated.
            this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isPremiumPlus) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isPremium
        flag 2 (0x4L): isPremiumPlus
        flag 3 (0x8L): null
    flag mapping end*/
}
