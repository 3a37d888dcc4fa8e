/*
 * Concrete binding for the basic filter item; it pushes two variables into two views. The setters
 * record which inputs changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits under the same lock and updates only the affected views. The selection flag
 * picks the root's background tint, and the name becomes the TextView's text.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import co.dorsator.app.R;

public class ItemBasicFilterBindingImpl extends ItemBasicFilterBinding  {

    /**
     * Both are null because the layout has no included layouts and no ID-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemBasicFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two bound views of this layout into an array: index 0 is the
        // root and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBasicFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings fills both views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is tested by both the 0x5 mask and the 0x6 mask in executeBindings, so
                // this single bit forces both the tint and the text to refresh.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The IDs 47 and 70 are the same ones the setters pass to notifyPropertyChanged. Any other
        // ID returns false and changes nothing.
        if (47 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (70 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 falls only under the 0x5 mask. Setting the flag recomputes the tint but
            // leaves the text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 falls only under the 0x6 mask. A name change therefore updates only the
            // TextView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are copied and reset under the lock. A setter that runs after this point
        // marks its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String name = mName;
        int colorFromResourceIsSelectedPrimaryPinkPinkLightMboundView0AndroidColorPrimaryPinkColorPinkLight = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected1 = false;

        if ((dirtyFlags & 0x5L) != 0L) {



                // read ViewDataBinding.safeUnbox(isSelected)
                androidxDatabindingViewDataBindingSafeUnboxIsSelected1 = ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x5L) != 0) {
                // These bits only record which branch of the color choice was taken; the tint
                // itself is computed from the same boolean just below.
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(isSelected) ? @color/primary_pink : @color/pink_light
                colorFromResourceIsSelectedPrimaryPinkPinkLightMboundView0AndroidColorPrimaryPinkColorPinkLight =
                    ((androidxDatabindingViewDataBindingSafeUnboxIsSelected1) ? (getColorFromResource(mboundView0, R.color.primary_pink)) : (getColorFromResource(mboundView0, R.color.pink_light)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setBackgroundTintList needs API 21, so on older builds the root keeps its untinted
            // background.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(colorFromResourceIsSelectedPrimaryPinkPinkLightMboundView0AndroidColorPrimaryPinkColorPinkLight));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs whenever the name bit or the invalidate bit is set. Example: after
            // setName("Any"), the dirty bits are 0x2, so only this call runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): name
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(isSelected) ? @color/primary_pink : @color/pink_light (false)
        flag 4 (0x10L): ViewDataBinding.safeUnbox(isSelected) ? @color/primary_pink : @color/pink_light (true)
    flag mapping end*/
}
