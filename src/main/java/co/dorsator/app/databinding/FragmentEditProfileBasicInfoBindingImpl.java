/*
 * Binds an edit-profile layout to an EditProfileBasicInfoViewModel. It colors the TextView in
 * bindings[1] with font_black while the view model's basicInfoComplete LiveData holds true, and
 * with button_deactivated_text otherwise. Setting the view model, invalidating, or a change of
 * that LiveData sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes those
 * bits, registers the LiveData again under local field id 0 and applies the color. mDirtyFlags is
 * the only shared state and is read and written under synchronized(this).
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class FragmentEditProfileBasicInfoBindingImpl extends FragmentEditProfileBasicInfoBinding {

    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array: tv_my_bio goes to slot 2 and
        // profile_info_rv to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_bio, 2);
        sViewsWithIds.put(R.id.profile_info_rv, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentEditProfileBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 is the colored TextView, and 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which executeBindings uses for the basicInfoComplete LiveData as
        // local field id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets the text color even before any
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, which falls inside the 0x7 mask, so
                // executeBindings recomputes everything.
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
        // Only variable id 92 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.EditProfileBasicInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.EditProfileBasicInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, which makes executeBindings re-read its
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBasicInfoComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData changed as a whole; any other id is ignored and returns false,
     * so no rebind follows.
     */
    private boolean onChangeViewModelBasicInfoComplete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBasicInfoComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBasicInfoComplete = null;
        int viewModelBasicInfoCompleteBoolean0ViewFont1ColorBlack2ViewFont3ColorButtonDeactivatedTextAndroidColorBlack = 0;
        co.dorsator.app.ui.editProfile.basicInfo.EditProfileBasicInfoViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelBasicInfoCompleteBoolean = null;
        boolean viewModelBasicInfoCompleteBoolean0 = false;

        // Mask 0x7 covers the LiveData (0x1), the view model (0x2) and full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.basicInfoComplete
                    viewModelBasicInfoComplete = viewModel.getBasicInfoComplete();
                }
                // This runs even with null, so the observer on a previous view model's LiveData is
                // replaced or dropped.
                updateLiveDataRegistration(0, viewModelBasicInfoComplete);


                // safeUnbox below turns a null LiveData value, or a missing LiveData, into false.
                if (viewModelBasicInfoComplete != null) {
                    // read viewModel.basicInfoComplete.getValue()
                    viewModelBasicInfoCompleteBoolean = viewModelBasicInfoComplete.getValue();
                }
                // read safeUnbox(viewModel.basicInfoComplete.getValue())
                viewModelBasicInfoCompleteBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBasicInfoCompleteBoolean);
            // These bits record the chosen branch only in the local copy; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBasicInfoCompleteBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.basicInfoComplete.getValue() ? @color/font_black : @color/button_deactivated_text
                viewModelBasicInfoCompleteBoolean0ViewFont1ColorBlack2ViewFont3ColorButtonDeactivatedTextAndroidColorBlack = ((viewModelBasicInfoCompleteBoolean0) ? (getColorFromResource(mboundView1, R.color.font_black)) : (getColorFromResource(mboundView1, R.color.button_deactivated_text)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: basicInfoComplete holds true, so the text is font_black; it holds false or
            // null, or there is no view model, so the text is button_deactivated_text.
            this.mboundView1.setTextColor(viewModelBasicInfoCompleteBoolean0ViewFont1ColorBlack2ViewFont3ColorButtonDeactivatedTextAndroidColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.basicInfoComplete
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.basicInfoComplete.getValue() ? @color/font_black : @color/button_deactivated_text
        flag 4 (0x10L): viewModel.basicInfoComplete.getValue() ? @color/font_black : @color/button_deactivated_text
    flag mapping end*/
}
