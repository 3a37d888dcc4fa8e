/*
 * Writes a filter chip's name, icon and selected tint into its three views, batching changes
 * through dirty bits. A setter stores its value, marks its bit, notifies property listeners and
 * asks for a rebind. executeBindings takes and clears the bits under the lock and touches only the
 * views whose mask overlaps them. setVariable maps variable ids to those setters, and the
 * constructor maps the views and schedules a first full bind.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the filter's icon and name and tints the chip by its selected state. Dirty bits: 0x1
 * name, 0x2 drawableRes, 0x4 isSelected, 0x8 a full invalidate.
 */
public class ItemFilterWithIconBindingImpl extends ItemFilterWithIconBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id of its own, so only the three tagged views are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFilterWithIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the chip layout, the icon and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterWithIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a bind of all three views, so a new chip gets its name, icon and tint on the
        // first pass even if no setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask used in executeBindings (0x9, 0xa, 0xc), so a full
                // invalidate refreshes name, icon and tint together.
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
        // Unknown ids return false and change nothing.
        if (70 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setDrawableRes((java.lang.Integer) variable);
        }
        else if (47 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setDrawableRes(@Nullable java.lang.Integer DrawableRes) {
        this.mDrawableRes = DrawableRes;
        synchronized(this) {
            // 0x2 meets only the 0xa mask, so a new icon reruns the drawable adapter and nothing
            // else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Example: selecting a chip sets 0x4; 0x4 & 0xc is non-zero while 0x4 & 0x9 and 0x4 &
            // 0xa are zero, so only the tint is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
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
            // Taking and zeroing the flags under the same lock the setters use leaves a change
            // made during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Integer drawableRes = mDrawableRes;
        java.lang.Boolean isSelected = mIsSelected;
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The boxed id goes to the app's drawable adapter as it is, null included.
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView1, drawableRes);
        }
        // safeUnbox makes a null isSelected count as unselected, so such a chip gets the
        // pink_light tint.
        if ((dirtyFlags & 0xcL) != 0) {
            // Selected chips get the primary pink tint, others the light pink one, as in item_basic_filter.
            this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? getColorFromResource(this.mboundView0, co.dorsator.app.R.color.primary_pink) : getColorFromResource(this.mboundView0, co.dorsator.app.R.color.pink_light)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): drawableRes
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): null
    flag mapping end*/
}
