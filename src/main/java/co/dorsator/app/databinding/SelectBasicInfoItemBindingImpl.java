/*
 * Keeps a list row (a LinearLayout, an icon, a title text and a check mark image) in step with
 * four variables: selection, icon resource, multi-select mode and title. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose inputs changed. Bit 0x10
 * means refresh everything, so every mask tested there includes it. Selection tints the row, a
 * zero or null icon hides the image, and the check mark depends on both selection and multi-select
 * mode.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class SelectBasicInfoItemBindingImpl extends SelectBasicInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set so the binding counts as pending before the constructor runs
     * invalidateAll; bits 0x1, 0x2, 0x4 and 0x8 belong to isSelected, iconRes, isMultiSelect and
     * title, and 0x10 means refresh all.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public SelectBasicInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four tagged views under root into an array indexed 0 to 3, with no included
        // layouts and no views looked up by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectBasicInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observable fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views show their initial state even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits instead of OR-ing, which loses nothing because every
                // mask in executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind was requested and
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (29 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (40 == variableId) {
            setIsMultiSelect((Boolean) variable);
        }
        else if (90 == variableId) {
            setTitle((String) variable);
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
            // Marks only the selection bit, so the next pass retints the row and rechecks the
            // check mark but leaves the icon and title alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIconRes(@Nullable Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            // Bit 0x2 drives only the icon view's drawable and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsMultiSelect(@Nullable Boolean IsMultiSelect) {
        this.mIsMultiSelect = IsMultiSelect;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x15, so a mode change also re-evaluates the check mark.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 only refreshes the title text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a setter racing with this pass sets
        // fresh bits that trigger a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the values into locals once, so every expression below works from the same
        // snapshot.
        java.lang.Boolean IsSelected = mIsSelected;
        java.lang.Integer IconRes = mIconRes;
        java.lang.Boolean IsMultiSelect = mIsMultiSelect;
        java.lang.String Title = mTitle;
        java.lang.Integer mboundView1Drawable = null;
        boolean IconResMboundView1AndroidInt0 = false;
        int isCheckIntGONEIsCheckBooleanFalseInt0 = 0;
        boolean IsMultiSelectInt0 = false;
        int mboundView3AndroidVisibilityIntVISIBLEMboundView3BooleanFalseInt0 = 0;
        int mboundView0BooleanTrueViewPrimaryPinkMboundView0BooleanFalseViewBedroomOptionUnselectedBgDimen0 = 0;
        boolean IsMultiSelectInt0IsSelectedBooleanFalse = false;
        boolean IsSelectedBooleanTrue = false;
        int mboundView3AndroidVisibilityIntVISIBLEMboundView3BooleanFalse = 0;

        // Mask 0x11 covers a selection change or a full refresh; safeUnbox turns a null selection
        // into false, which picks the unselected colour for the row tint.
        if ((dirtyFlags & 0x11L) != 0) {
            // read ViewDataBinding.safeUnbox(IsSelected)
            IsSelectedBooleanTrue = ViewDataBinding.safeUnbox(IsSelected);
            if((dirtyFlags & 0x11L) != 0) {
                if(IsSelectedBooleanTrue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(IsSelectedBooleanTrue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read IsSelectedBooleanTrue ? @color/primary_pink : @color/bedroom_option_unselected_bg
                mboundView0BooleanTrueViewPrimaryPinkMboundView0BooleanFalseViewBedroomOptionUnselectedBgDimen0 = ((IsSelectedBooleanTrue) ? (getColorFromResource(mboundView0, R.color.primary_pink)) : (getColorFromResource(mboundView0, R.color.bedroom_option_unselected_bg)));
        }
        // Null and 0 both unbox to 0, giving GONE and a null drawable; for example iconRes 0 hides
        // the image, while any other ID is passed on as the drawable and the image becomes
        // VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            // read ViewDataBinding.safeUnbox(IconRes) == 0
            IconResMboundView1AndroidInt0 = (ViewDataBinding.safeUnbox(IconRes)) == (0);
            if((dirtyFlags & 0x12L) != 0) {
                if(IconResMboundView1AndroidInt0) {
                        dirtyFlags |= 0x4400L;
                }
                else {
                        dirtyFlags |= 0x2200L;
                }
            }
                // read IconResMboundView1AndroidInt0 ? View.GONE : View.VISIBLE
                isCheckIntGONEIsCheckBooleanFalseInt0 = ((IconResMboundView1AndroidInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read IconResMboundView1AndroidInt0 ? null : IconRes
                mboundView1Drawable = ((IconResMboundView1AndroidInt0) ? (null) : (IconRes));
        }
        // Mask 0x15 reacts to a selection change, a mode change or a full refresh; when
        // multi-select is true, bit 0x40 is set in the local flags, and only that lets the next
        // block run.
        if ((dirtyFlags & 0x15L) != 0) {
            // read ViewDataBinding.safeUnbox(IsMultiSelect)
            IsMultiSelectInt0 = ViewDataBinding.safeUnbox(IsMultiSelect);
            if((dirtyFlags & 0x15L) != 0) {
                if(IsMultiSelectInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Runs only when multi-select is on in this pass, and rereads the selection to choose
        // VISIBLE for a selected item and GONE otherwise.
        if ((dirtyFlags & 0x40L) != 0) {
            // read ViewDataBinding.safeUnbox(IsSelected)
            IsMultiSelectInt0IsSelectedBooleanFalse = ViewDataBinding.safeUnbox(IsSelected);
            if((dirtyFlags & 0x11L) != 0) {
                if(IsMultiSelectInt0IsSelectedBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(IsMultiSelectInt0IsSelectedBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read !IsMultiSelectInt0IsSelectedBooleanFalse ? View.GONE : View.VISIBLE
                mboundView3AndroidVisibilityIntVISIBLEMboundView3BooleanFalse = ((!IsMultiSelectInt0IsSelectedBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With multi-select false the result is GONE whatever the selection; with multi-select
        // true and isSelected null, safeUnbox gives false and the mark is GONE as well.
        if ((dirtyFlags & 0x15L) != 0) {
                // the check mark is only shown for a selected item in multi-select mode
                mboundView3AndroidVisibilityIntVISIBLEMboundView3BooleanFalseInt0 = ((IsMultiSelectInt0) ? (mboundView3AndroidVisibilityIntVISIBLEMboundView3BooleanFalse) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // setBackgroundTintList exists only from API 21, so on older builds the row keeps its
            // background untinted.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView0BooleanTrueViewPrimaryPinkMboundView0BooleanFalseViewBedroomOptionUnselectedBgDimen0));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Both values come from the same zero test, so the image is hidden exactly when the
            // adapter receives a null drawable.
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView1, mboundView1Drawable);
            this.mboundView1.setVisibility(isCheckIntGONEIsCheckBooleanFalseInt0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 limits text updates to a title change or a full refresh; a null title is
            // passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Title);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityIntVISIBLEMboundView3BooleanFalseInt0);
        }
    }
}
