/*
 * Implements the desires binding by keeping one dirty bit per bindable value and writing only the
 * views whose inputs changed. Each setter stores its value, marks its bit, announces the property
 * change and asks for a rebind; executeBindings later reads and clears all bits at once and pushes
 * the current values into the two photos, the title and three desire images. Bit 0x40 stands for a
 * full refresh and is set by invalidateAll, which the constructor calls so the first pass writes
 * every view.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.dorsator.app.R;

public class ItemMatchCommonalityDesiresBindingImpl extends ItemMatchCommonalityDesiresBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the commonality container is found by id; it lands in slot 7 of the array
        // mapBindings fills, after the tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.ll_commonality, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView4;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView5;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView6;

    public ItemMatchCommonalityDesiresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 views, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMatchCommonalityDesiresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the match photo and slot 1 the user's own photo, so swapping these
        // arguments would load each photo into the other view.
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Each bound view's tag is cleared once the mapping step has located it.
        this.civMatchPhoto.setTag(null);
        this.civMyPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.imageview.ShapeableImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x40 is part of every mask tested
                // in executeBindings.
                mDirtyFlags = 0x40L;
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
        // Each id is the one the matching setter passes to notifyPropertyChanged; an unknown id
        // returns false so callers can tell this layout has no such variable, and a value of the
        // wrong type fails its cast with ClassCastException.
        if (22 == variableId) {
            setDesire3Drawable((Integer) variable);
        }
        else if (21 == variableId) {
            setDesire2Drawable((Integer) variable);
        }
        else if (20 == variableId) {
            setDesire1Drawable((Integer) variable);
        }
        else if (90 == variableId) {
            setTitle((String) variable);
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
    public void setDesire3Drawable(@Nullable Integer Desire3Drawable) {
        this.mDesire3Drawable = Desire3Drawable;
        // Setter bits are 0x1 third desire, 0x2 second, 0x4 first, 0x8 title, 0x10 own photo and
        // 0x20 match photo; the lock keeps a concurrent executeBindings from losing the bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setDesire2Drawable(@Nullable Integer Desire2Drawable) {
        this.mDesire2Drawable = Desire2Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setDesire1Drawable(@Nullable Integer Desire1Drawable) {
        this.mDesire1Drawable = Desire1Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setMyPhotoUrl(@Nullable String MyPhotoUrl) {
        this.mMyPhotoUrl = MyPhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setMatchPhotoUrl(@Nullable String MatchPhotoUrl) {
        this.mMatchPhotoUrl = MatchPhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, the local field count being 0, so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer desire3Drawable = mDesire3Drawable;
        java.lang.Integer desire2Drawable = mDesire2Drawable;
        java.lang.Integer desire1Drawable = mDesire1Drawable;
        java.lang.String title = mTitle;
        java.lang.String myPhotoUrl = mMyPhotoUrl;
        java.lang.String matchPhotoUrl = mMatchPhotoUrl;
        int desire3Visibility = 0;
        int desire2Visibility = 0;

        // a desire image without a drawable is hidden
        if ((dirtyFlags & 0x41L) != 0) {
            boolean desire3Missing = desire3Drawable == null;
            dirtyFlags |= desire3Missing ? 0x400L : 0x200L;
            desire3Visibility = desire3Missing ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            boolean desire2Missing = desire2Drawable == null;
            dirtyFlags |= desire2Missing ? 0x100L : 0x80L;
            desire2Visibility = desire2Missing ? View.GONE : View.VISIBLE;
        }

        // Each mask pairs one value's bit with 0x40; for example after setTitle alone the flags
        // are 0x8, only the 0x48 test passes and just the title text is rewritten.
        if ((dirtyFlags & 0x60L) != 0) {
            co.dorsator.app.common.BindingAdapters.loadUrl(this.civMatchPhoto, matchPhotoUrl, null, false, true, 0);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            co.dorsator.app.common.BindingAdapters.loadUrl(this.civMyPhoto, myPhotoUrl, null, false, true, 0);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        // The first desire image only receives its drawable; its visibility stays as the layout
        // defines it.
        if ((dirtyFlags & 0x44L) != 0) {
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView4, desire1Drawable);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView5, desire2Drawable);
            // Drawable and visibility change under the same mask, so an image and whether it shows
            // are updated in the same pass.
            this.mboundView5.setVisibility(desire2Visibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView6, desire3Drawable);
            this.mboundView6.setVisibility(desire3Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
