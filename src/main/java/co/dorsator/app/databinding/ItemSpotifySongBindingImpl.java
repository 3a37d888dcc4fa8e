/*
 * Binds one song row to a SpotifyItem: setItem stores the item and marks it dirty, and
 * executeBindings later copies its title, subtitle and selected state into the row's views. A long
 * bit mask, guarded by synchronized blocks on this object, records what changed: bit 0x1 means a
 * new item and bit 0x2 means a full refresh. executeBindings takes and clears that mask in one
 * step before it touches any view. The checkbox is shown only when the item's showSelector is
 * true, and the subtitle is hidden when its text is empty.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class ItemSpotifySongBindingImpl extends ItemSpotifySongBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by id: image goes to slot 4 and loader to slot 5 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.loader, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpotifySongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array with indices 0 to 5, one slot for each view the
        // constructor below casts out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSpotifySongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange returns false. Slot 3 is check, 4 is image, 5 is loader, 2 is subtitle and
        // 1 is title.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (co.dorsator.app.common.ShimmerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.check.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first bind, so the row is
        // drawn once even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the 0x2 left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the id this class maps to the item variable. Any other id is refused with false,
        // so the caller knows the value was not applied.
        if (53 == variableId) {
            setItem((co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionEvent.Data.SpotifyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionEvent.Data.SpotifyItem Item) {
        // The field is written before the dirty bit, so a rebind that sees 0x1 also sees the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that variable 53 changed, then asks for a rebind that will pick up bit
        // 0x1.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that arrives during the view
            // updates sets a fresh bit and causes another pass, and it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item keeps every default below: title and subtitle are null, and selected and
        // showSelector are false. As a result the checkbox and the subtitle both end up GONE.
        co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionEvent.Data.SpotifyItem item = mItem;
        java.lang.String itemTitle = null;
        int itemSelectedViewGONEViewVISIBLE = 0;
        boolean itemSubtitleIsEmpty = false;
        int subtitleAndroidVisibilityItemSubti = 0;
        java.lang.String itemSubtitle = null;
        boolean itemSelected = false;
        boolean itemShowSelector = false;

        // 0x3 covers both the item bit and the full-refresh bit; when neither is set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.showSelector
                    itemShowSelector = item.getShowSelector();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x20 and 0x10 record which visibility branch was taken, and only in the
                    // local copy of the mask.
                    if(itemShowSelector) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read item.showSelector ? View.VISIBLE : View.GONE
                itemSelectedViewGONEViewVISIBLE = ((itemShowSelector) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(item.subtitle)
                itemSubtitleIsEmpty = android.text.TextUtils.isEmpty(itemSubtitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSubtitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE
                subtitleAndroidVisibilityItemSubti = ((itemSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are touched only here, after every value has been computed, and only when
            // bit 0x1 or 0x2 was set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, itemSelected);
            this.check.setVisibility(itemSelectedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            this.subtitle.setVisibility(subtitleAndroidVisibilityItemSubti);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
