/*
 * Implements the interests binding with one dirty bit per value: 0x1 adapter, 0x2 layout manager,
 * 0x4 own photo, 0x8 match photo, and 0x10 for a full refresh. Setters store a value, mark its
 * bit, announce the change and ask for a rebind; executeBindings later takes and clears the bits
 * and updates only the photos or list settings whose bits are set. The constructor ends with
 * invalidateAll so the first pass writes every view.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;
import co.dorsator.app.util.adapter.ChipGroupAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;

public class ItemMatchCommonalityInterestsBindingImpl extends ItemMatchCommonalityInterestsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The commonality container is found by id into slot 4, after the tagged views in slots 0
        // to 3.
        sViewsWithIds.put(R.id.ll_commonality, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ItemMatchCommonalityInterestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views indexed by slot, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMatchCommonalityInterestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the match photo and slot 1 the user's own photo, matching the order the
        // base constructor expects.
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Tags are cleared once the mapping step has located each view.
        this.civMatchPhoto.setTag(null);
        this.civMyPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so setting it alone refreshes all
                // four outputs.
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
        // Ids match those the setters pass to notifyPropertyChanged; an unknown id returns false,
        // and a value of the wrong type fails its cast with ClassCastException.
        if (4 == variableId) {
            setAdapter((co.dorsator.app.util.adapter.ChipGroupAdapter) variable);
        }
        else if (55 == variableId) {
            setLayoutManager((com.google.android.flexbox.FlexboxLayoutManager) variable);
        }
        else if (69 == variableId) {
            setMyPhotoUrl((String) variable);
        }
        else if (67 == variableId) {
            setMatchPhotoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ChipGroupAdapter Adapter) {
        this.mAdapter = Adapter;
        // The lock keeps a concurrent executeBindings from clearing the flags between reading them
        // and this bit being set.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable FlexboxLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setMyPhotoUrl(@Nullable String MyPhotoUrl) {
        this.mMyPhotoUrl = MyPhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setMatchPhotoUrl(@Nullable String MatchPhotoUrl) {
        this.mMatchPhotoUrl = MatchPhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, the local field count being 0, so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so values set during this pass mark their
        // bits again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.util.adapter.ChipGroupAdapter adapter = mAdapter;
        com.google.android.flexbox.FlexboxLayoutManager layoutManager = mLayoutManager;
        java.lang.String myPhotoUrl = mMyPhotoUrl;
        java.lang.String matchPhotoUrl = mMatchPhotoUrl;

        if ((dirtyFlags & 0x18L) != 0) {
            co.dorsator.app.common.BindingAdapters.loadUrl(this.civMatchPhoto, matchPhotoUrl, null, false, true, 0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            co.dorsator.app.common.BindingAdapters.loadUrl(this.civMyPhoto, myPhotoUrl, null, false, true, 0);
        }
        // The layout manager is applied before the adapter, so on a full refresh the list has its
        // manager when the adapter arrives; after setAdapter alone the flags are 0x1, only the
        // 0x11 test passes and the manager is left untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView3.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
