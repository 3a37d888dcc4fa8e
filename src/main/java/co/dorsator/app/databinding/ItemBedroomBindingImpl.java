/*
 * Binds one bedroom option item to seven nullable variables: a title, an icon resource,
 * layout-change animation, the item's own selection, two sub-option selections ("giving" and
 * "receiving") and whether the sub-options are shown. Each setter stores its value, raises one bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose masks match. Selection flags become pink or unselected
 * background tints and VISIBLE or GONE close icons. The options container shows only when
 * showOptions and isSelected are both true, and the 0x80 bit from invalidateAll is part of every
 * mask, so it forces a full refresh.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.common.BindingAdapters;

public class ItemBedroomBindingImpl extends ItemBedroomBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id; iv_chevron fills slot 9,
        // after the nine bound views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_chevron, 9);
    }
    /**
     * Root of the item; it is the view that receives the animateLayoutChanges setting.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the image chosen by drawableRes.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    /**
     * Shows the title text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Options container whose visibility combines showOptions and isSelected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ItemBedroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array, so every index
        // read below must be less than 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBedroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; slots 9, 6, 8, 5, 1 and 7 become the chevron, the two
        // close icons and the giving, item and receiving layouts held by the base class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags that were used to find each view, leaving the tags free for other uses.
        this.ivCloseGiving.setTag(null);
        this.ivCloseReceiving.setTag(null);
        this.llGiving.setTag(null);
        this.llItem.setTag(null);
        this.llReceiving.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Queues the first full bind; views stay unset until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in, which is harmless because every mask in
     * executeBindings includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including a branch bit that executeBindings added to
        // its own copy and never wrote back.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter; an unknown id returns false and changes
     * nothing, while a value of the wrong type throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setIsGivingSelected((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setDrawableRes((java.lang.Integer) variable);
        }
        else if (88 == variableId) {
            setShowOptions((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setIsReceivingSelected((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setAnimateLayoutChanges((java.lang.Boolean) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is isSelected; the later setters use 0x2 isGivingSelected, 0x4 drawableRes, 0x8
     * showOptions, 0x10 isReceivingSelected, 0x20 animateLayoutChanges and 0x40 title.
     */
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings instead of updating
        // views at once.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsGivingSelected(@Nullable java.lang.Boolean IsGivingSelected) {
        this.mIsGivingSelected = IsGivingSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setDrawableRes(@Nullable java.lang.Integer DrawableRes) {
        this.mDrawableRes = DrawableRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setShowOptions(@Nullable java.lang.Boolean ShowOptions) {
        this.mShowOptions = ShowOptions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setIsReceivingSelected(@Nullable java.lang.Boolean IsReceivingSelected) {
        this.mIsReceivingSelected = IsReceivingSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setAnimateLayoutChanges(@Nullable java.lang.Boolean AnimateLayoutChanges) {
        this.mAnimateLayoutChanges = AnimateLayoutChanges;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a setter that runs during this pass
        // raises a new bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isGivingSelected = mIsGivingSelected;
        java.lang.Integer drawableRes = mDrawableRes;
        java.lang.Boolean showOptions = mShowOptions;
        java.lang.Boolean isReceivingSelected = mIsReceivingSelected;
        // Zero defaults equal View.VISIBLE and a zero color, but each value is applied only when
        // its own mask matches.
        int llItemViewControlsSelectedVisibility = 0;
        int colorPrimaryPinkIsSelectedColorColorBedroomOptionUnselectedBgLlItemAndroidColorPrimaryPinkLlItemAndroidColorBedroomOptionUnselectedBg = 0;
        boolean animateLayoutChanges = false;
        int llReceivingViewControlsSelectedColorColorBedroomOptionUnselectedBgLlReceivingAndroidColorPrimaryPinkLlReceivingAndroidColorBedroomOptionUnselectedBg = 0;
        int llGivingColorPrimaryPinkIsGivingSelectedColorColorBedroomOptionUnselectedBgLlGivingAndroidColorPrimaryPinkLlGivingAndroidColorBedroomOptionUnselectedBg = 0;
        int ivCloseGivingViewControlsSelectedVisibility = 0;
        java.lang.String title = mTitle;
        int mboundView4VisibilityAndShowOptionsViewControlsSelectedVisibility = 0;
        int ivCloseReceivingViewControlsSelectedVisibility = 0;
        boolean showOptions1 = false;

        // Matches on an isSelected change or a full refresh; safeUnbox turns a null Boolean into
        // false, so null counts as unselected.
        if ((dirtyFlags & 0x81L) != 0) {
            // read isSelected
            boolean isSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);


            if((dirtyFlags & 0x800L) != 0) {
                if(isSelected1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(isSelected1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            if((dirtyFlags & 0x81L) != 0) {


                // read isSelected ? @color/primary_pink : @color/bedroom_option_unselected_bg
                colorPrimaryPinkIsSelectedColorColorBedroomOptionUnselectedBgLlItemAndroidColorPrimaryPinkLlItemAndroidColorBedroomOptionUnselectedBg = ((isSelected1) ? (getColorFromResource(llItem, R.color.primary_pink)) : (getColorFromResource(llItem, R.color.bedroom_option_unselected_bg)));
            }
        }
        // A null mAnimateLayoutChanges unboxes to false.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read animateLayoutChanges
            animateLayoutChanges = androidx.databinding.ViewDataBinding.safeUnbox(mAnimateLayoutChanges);
        }
        // Giving selection drives both the pink or unselected tint of llGiving and whether its
        // close icon is VISIBLE or GONE.
        if ((dirtyFlags & 0x82L) != 0) {
            // read isGivingSelected
            boolean isGivingSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(isGivingSelected);


            if((dirtyFlags & 0x82L) != 0) {
                if(isGivingSelected1) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read isGivingSelected ? @color/primary_pink : @color/bedroom_option_unselected_bg
                llGivingColorPrimaryPinkIsGivingSelectedColorColorBedroomOptionUnselectedBgLlGivingAndroidColorPrimaryPinkLlGivingAndroidColorBedroomOptionUnselectedBg = ((isGivingSelected1) ? (getColorFromResource(llGiving, R.color.primary_pink)) : (getColorFromResource(llGiving, R.color.bedroom_option_unselected_bg)));
                // read isGivingSelected ? View.VISIBLE : View.GONE
                ivCloseGivingViewControlsSelectedVisibility = ((isGivingSelected1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x89 also matches on an isSelected change, so the container is recomputed when either
        // input moves; a true showOptions adds 0x800 to open the block below.
        if ((dirtyFlags & 0x89L) != 0) {
            // read showOptions
            showOptions1 = androidx.databinding.ViewDataBinding.safeUnbox(showOptions);


            if((dirtyFlags & 0x89L) != 0) {
                if(showOptions1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Receiving selection mirrors the giving block, driving llReceiving's tint and its close
        // icon.
        if ((dirtyFlags & 0x90L) != 0) {
            // read isReceivingSelected
            boolean isReceivingSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(isReceivingSelected);


            if((dirtyFlags & 0x90L) != 0) {
                if(isReceivingSelected1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read isReceivingSelected ? @color/primary_pink : @color/bedroom_option_unselected_bg
            llReceivingViewControlsSelectedColorColorBedroomOptionUnselectedBgLlReceivingAndroidColorPrimaryPinkLlReceivingAndroidColorBedroomOptionUnselectedBg = ((isReceivingSelected1) ? (getColorFromResource(llReceiving, R.color.primary_pink)) : (getColorFromResource(llReceiving, R.color.bedroom_option_unselected_bg)));

                // read isReceivingSelected ? View.VISIBLE : View.GONE
                ivCloseReceivingViewControlsSelectedVisibility = ((isReceivingSelected1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when showOptions was true above. Example: setIsSelected(true) with showOptions
        // true gives 0x1, then 0x800, then VISIBLE here.
        if ((dirtyFlags & 0x800L) != 0) {
            // read isSelected, only needed while the options are shown
            boolean isSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);

            if((dirtyFlags & 0x800L) != 0) {
                if(isSelected1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(isSelected1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read isSelected ? View.VISIBLE : View.GONE
                llItemViewControlsSelectedVisibility = ((isSelected1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With showOptions false the result is GONE, whatever llItemViewControlsSelectedVisibility
        // holds, because that local is filled only inside the 0x800 block.
        if ((dirtyFlags & 0x89L) != 0) {

                // read showOptions ? (isSelected ? View.VISIBLE : View.GONE) : View.GONE
                mboundView4VisibilityAndShowOptionsViewControlsSelectedVisibility = ((showOptions1) ? (llItemViewControlsSelectedVisibility) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x82L) != 0) {
                this.ivCloseGiving.setVisibility(ivCloseGivingViewControlsSelectedVisibility);
                // setBackgroundTintList exists from API 21, so on older devices the tints are
                // skipped and only visibility changes.
                if (getBuildSdkInt() >= 21) {
                    this.llGiving.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(llGivingColorPrimaryPinkIsGivingSelectedColorColorBedroomOptionUnselectedBgLlGivingAndroidColorPrimaryPinkLlGivingAndroidColorBedroomOptionUnselectedBg));
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {
                this.ivCloseReceiving.setVisibility(ivCloseReceivingViewControlsSelectedVisibility);
                if (getBuildSdkInt() >= 21) {
                    this.llReceiving.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(llReceivingViewControlsSelectedColorColorBedroomOptionUnselectedBgLlReceivingAndroidColorPrimaryPinkLlReceivingAndroidColorBedroomOptionUnselectedBg));
                }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            if (getBuildSdkInt() >= 21) {


                this.llItem.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimaryPinkIsSelectedColorColorBedroomOptionUnselectedBgLlItemAndroidColorPrimaryPinkLlItemAndroidColorBedroomOptionUnselectedBg));
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Turns layout-change animation on the root on or off.
            androidx.databinding.adapters.ViewGroupBindingAdapter.setAnimateLayoutChanges(this.mboundView0, animateLayoutChanges);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Passes drawableRes, which may be null, to the app's drawable adapter.
            BindingAdapters.drawable(this.mboundView2, drawableRes);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        // Applies the combined showOptions and isSelected visibility computed above.
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView4.setVisibility(mboundView4VisibilityAndShowOptionsViewControlsSelectedVisibility);
        }
    }
    /**
     * The all-ones start value is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No observable fields are registered (local field count 0), so there are no field changes to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
