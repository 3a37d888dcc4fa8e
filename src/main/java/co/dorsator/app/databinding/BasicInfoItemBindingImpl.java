/*
 * Implements the basic_info_item binding by keeping the title and content strings in sync with two
 * TextViews. Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under a lock and rewrites only the TextViews whose bits are
 * set. The lock guards mDirtyFlags, which setters and rebinds can touch from different threads.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class BasicInfoItemBindingImpl extends BasicInfoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 3 of the bindings array is reserved for the view with the profile_info_cl id; slots
        // 0 to 2 hold the root and the two TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_info_cl, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BasicInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size, one slot for each of the four views mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BasicInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable values are watched, matching the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker used during mapping, so later tag use starts
        // from null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the full-rebind bit, 0x4, so the
                // first executeBindings writes both TextViews.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to the title setter and id 10 to the content setter, the same ids each
        // setter passes to notifyPropertyChanged; any other id leaves everything unchanged and
        // returns false.
        if (11 == variableId) {
            setBasicInfoTitle((String) variable);
        }
        else if (10 == variableId) {
            setBasicInfoContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasicInfoTitle(@Nullable String BasicInfoTitle) {
        this.mBasicInfoTitle = BasicInfoTitle;
        synchronized(this) {
            // Setting the bit under the lock makes sure the next executeBindings sees it; title
            // uses 0x1 and content 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setBasicInfoContent(@Nullable String BasicInfoContent) {
        this.mBasicInfoContent = BasicInfoContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change callback never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together, so a setter running during the updates below
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String basicInfoTitle = mBasicInfoTitle;
        java.lang.String basicInfoContent = mBasicInfoContent;
        // 0x5 combines the title bit 0x1 and the full-rebind bit 0x4. After only
        // setBasicInfoTitle, dirty is 0x1 and 0x1 & 0x5 = 1, so the title is written.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, basicInfoTitle);
        }
        // In that same case, 0x1 & 0x6 = 0, so the content TextView is skipped; only 0x2 or a full
        // rebind writes it.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, basicInfoContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): basicInfoTitle
        flag 1 (0x2L): basicInfoContent
        flag 2 (0x4L): full rebind
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
