/*
 * Binds a title, an icon resource and a selected flag onto a row whose background tint follows the
 * selection. Setter bits are 0x1 for selected, 0x2 for title and 0x4 for drawable, and
 * invalidateAll sets 0x8. executeBindings matches each view against its own mask, so changing one
 * value touches only its view. A selected flag of true picks primary_pink and false or null picks
 * pink_light. The tint is applied only on API 21 or newer.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import co.dorsator.app.R;

public class ItemArchetypeBindingImpl extends ItemArchetypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The chevron carries no binding expression, so it is found by its id and placed in slot 4
        // of the bindings array.
        sViewsWithIds.put(R.id.iv_chevron, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemArchetypeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: 0 for the outer layout, 1 for llItem, 2 for the icon, 3 for the
        // title text and 4 for the chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArchetypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.llItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside 0x9, 0xa and 0xc, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the state unchanged.
        if (47 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (24 == variableId) {
            setDrawableRes((Integer) variable);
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
            // This bit is read only by the tint step, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setDrawableRes(@Nullable Integer DrawableRes) {
        this.mDrawableRes = DrawableRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        int llItemAndroidColorLLItemAndroidColorPinkLightLLItemAndroidColorPrimaryPink = 0;
        java.lang.Integer drawableRes = mDrawableRes;
        boolean isSelectedJavaLangObjectNullIsSelected = false;

        // The mask 0x9 is 0x1 | 0x8. A null isSelected stays false, which selects pink_light.
        if ((dirtyFlags & 0x9L) != 0) {


                if (isSelected != null) {
                    // read isSelected
                    isSelectedJavaLangObjectNullIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isSelectedJavaLangObjectNullIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isSelected ? @color/primary_pink : @color/pink_light
                llItemAndroidColorLLItemAndroidColorPinkLightLLItemAndroidColorPrimaryPink = ((isSelectedJavaLangObjectNullIsSelected) ? (getColorFromResource(llItem, R.color.primary_pink)) : (getColorFromResource(llItem, R.color.pink_light)));
        }

        // On devices below 21, selecting the row changes nothing visible here.
        if ((dirtyFlags & 0x9L) != 0) {
            // background tint is only available from API 21
            if(getBuildSdkInt() >= 21) {
                this.llItem.setBackgroundTintList(Converters.convertColorToColorStateList(llItemAndroidColorLLItemAndroidColorPinkLightLLItemAndroidColorPrimaryPink));
            }
        }
        // The mask 0xc is 0x4 | 0x8. drawableRes is passed as is, so null reaches the adapter
        // unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView2, drawableRes);
        }
        // The title text is refreshed only when bit 0x2 or 0x8 is set.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): title
        flag 2 (0x4L): drawableRes
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelected ? @color/primary_pink : @color/pink_light
        flag 5 (0x20L): isSelected ? @color/primary_pink : @color/pink_light
    flag mapping end*/
}
