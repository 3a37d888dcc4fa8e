/*
 * Binds a nullable isSelected flag and a name onto a nested row of views. The flag chooses one of
 * two background drawables for the inner layout, and the name becomes the text. Each setter stores
 * its value, ORs in a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, then updates only the views whose bits are set. Bit 0x4 stands for a full
 * rebind and is included in both view masks.
 */
package co.dorsator.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.dorsator.app.R;

public class ItemOpenToFilterBindingImpl extends ItemOpenToFilterBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemOpenToFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's three bound views into the array that the private constructor reads by
        // index: the root at index 0, then the inner layout and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOpenToFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag each view carried for the binding lookup once the view is held in a field;
        // the next two views get the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings applies both the background and
        // the text even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough to force every update, because
                // both masks, 0x5 and 0x6, contain it. The assignment also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A leftover bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell this layout has no such variable.
        // A value of the wrong type throws ClassCastException from the cast.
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

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Only the isSelected bit is added; a pending name change keeps its own bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local field count 0), so a field change
        // never marks anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the same lock the setters use matters here. A
        // setter that runs while the views are being updated sets a fresh bit and schedules
        // another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        String name = mName;
        boolean isSelectedBoolean = false;
        Drawable drawable = null;

        // 0x5 is the isSelected bit plus the full-rebind bit. For example, after only setName the
        // flags are 0x2. Then 0x2 & 0x5 is 0, so the background is left alone, while 0x2 & 0x6 is
        // 2, so the text is set.
        if ((dirtyFlags & 0x5L) != 0) {

            // read isSelected
            isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x5L) != 0) {
                // safeUnbox above turns a null isSelected into false, so null shows the unselected
                // drawable.
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read AppCompatResources.getDrawable(isSelected ? @drawable/open_to_filter_selected : @drawable/open_to_filter)
            drawable = AppCompatResources.getDrawable(mboundView1.getContext(), isSelectedBoolean ? R.drawable.open_to_filter_selected : R.drawable.open_to_filter);
        }
        // The drawable is resolved with the inner layout's context. It stays null only when this
        // branch is skipped, so a null background is never applied by it.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, drawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null name is passed to the adapter as is.
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): name
        flag 2 (0x4L): null
        flag 3 (0x8L): isSelected ? @drawable/open_to_filter_selected : @drawable/open_to_filter
        flag 4 (0x10L): isSelected ? @drawable/open_to_filter_selected : @drawable/open_to_filter
    flag mapping end*/
}
