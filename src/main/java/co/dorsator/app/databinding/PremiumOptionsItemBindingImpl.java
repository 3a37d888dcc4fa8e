/*
 * Fills one premium option card. The image is loaded from imageUrl through
 * BindingAdapters.loadUrl, title and description go into two TextViews, and mboundView2 is shown
 * only when isPremiumPlus is true. Each setter stores its value, ORs one dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose input changed, with bit 0x10 from invalidateAll refreshing all of them. No observable
 * fields are watched, so changes arrive only through the setters or setVariable.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;
import co.dorsator.app.common.BindingAdapters;

public class PremiumOptionsItemBindingImpl extends PremiumOptionsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views exposed by the base class need an id lookup. They land at indices 5
        // and 6, after tagged views 0 to 4, giving the seven slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_premium_option, 5);
        sViewsWithIds.put(R.id.btn_learn_more, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PremiumOptionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PremiumOptionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Tags on bound views are cleared once mapBindings has found them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of ORing leaves a single full-refresh bit, which every
                // mask in executeBindings includes.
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
        // Ids 43, 30, 90 and 19 route to the four setters, and any other id returns false.
        if (43 == variableId) {
            setIsPremiumPlus((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPremiumPlus(@Nullable java.lang.Boolean IsPremiumPlus) {
        this.mIsPremiumPlus = IsPremiumPlus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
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
            // Taking a snapshot and clearing it under the lock means a setter called during this
            // pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPremiumPlus = mIsPremiumPlus;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String title = mTitle;
        int isPremiumPlusViewGONEViewVISIBLE = 0;
        java.lang.String description = mDescription;

        // Example: a null or false isPremiumPlus unboxes to false, so mboundView2 gets GONE. Only
        // true gives VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
                    // read safeUnbox(isPremiumPlus)
                    boolean isPremiumPlusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPremiumPlus);
                if((dirtyFlags & 0x11L) != 0) {
                    if(isPremiumPlusBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read isPremiumPlus ? View.VISIBLE : View.GONE
                    isPremiumPlusViewGONEViewVISIBLE = (((isPremiumPlusBoolean) ? (View.VISIBLE) : (View.GONE)));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on an imageUrl change or a full refresh. Only the URL varies, and the other
            // arguments are the same on every call.
            BindingAdapters.loadUrl(this.mboundView1, imageUrl, null, false, false, 0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setVisibility(isPremiumPlusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null title or description is passed through to the TextView unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPremiumPlus
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): title
        flag 3 (0x8L): description
        flag 4 (0x10L): null
    flag mapping end*/
}
