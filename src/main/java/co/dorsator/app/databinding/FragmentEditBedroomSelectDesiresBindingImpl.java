/*
 * Connects the edit-bedroom select-desires layout to its view model: it maps the layout's views,
 * sends three click sources to view model methods, and copies five LiveData values into view text
 * and visibility. Both setViewModel and onFieldChange set bits in mDirtyFlags, and the binding
 * then asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * and refreshes only the views tied to set bits. The constructor ends with invalidateAll, so the
 * first pass installs the click listeners and reads every value.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

/**
 * Implementing the generated OnClickListener.Listener lets each callback object route its click
 * back here by numeric id, through _internalCallbackOnClick.
 */
public class FragmentEditBedroomSelectDesiresBindingImpl extends FragmentEditBedroomSelectDesiresBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 7 to 9 of the bindings array,
        // after the tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 7);
        sViewsWithIds.put(R.id.ll_tooltip, 8);
        sViewsWithIds.put(R.id.rv_select_desires, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private android.view.View.OnClickListener mCallback203;
    private android.view.View.OnClickListener mCallback201;
    private android.view.View.OnClickListener mCallback202;

    public FragmentEditBedroomSelectDesiresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 to 9: the seven tagged views plus the three id-only
        // views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditBedroomSelectDesiresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five LiveData registration slots, 0 to 4, handled
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find each view, now that the views are
        // stored in fields.
        this.btnBack.setTag(null);
        this.btnDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvHeading.setTag(null);
        this.tvStepCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback201 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback202 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are built, because the first executeBindings pass installs
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x40 rather than OR-ing it in. Every section mask in
                // executeBindings includes 0x40: for example, 0x40 & 0x61 is 0x40, which is
                // non-zero. So one pass rereads all five values and also installs the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; this layout has no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 92 is the only one this binding accepts; any other id leaves state untouched
        // and returns false, so the caller can try elsewhere.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in all five section masks. A new view model therefore rereads and
            // re-registers every LiveData, but does not reinstall listeners, because bit 0x40
            // stays clear. The listeners read mViewModel only at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets dirty bit
        // 1 << n; for example, slot 3 (tooltipText) sets 0x8. Returning true tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileBuildingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDoneBtnText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTooltipText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStepCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelTitleText, int fieldId) {
        // LiveData changes arrive with field id 0; any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileBuildingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProfileBuildingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneBtnText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDoneBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTooltipText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTooltipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a change that lands during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelTitleTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelTitleText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProfileBuildingVisibility = null;
        int viewModelProfileBuildingVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneBtnText = null;
        int viewModelDoneBtnTextGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTooltipText = null;
        java.lang.String viewModelTooltipTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStepCount = null;
        java.lang.String portGeneratedAndCastViewModelStepCountValue = null;

        // 0x7f covers all seven flag bits, 0x1 through 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is titleText (0x1), the view model (0x20) and full invalidation (0x40). Each
            // later section follows the same pattern with its own value bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Registering null when there is no view model drops the previous observer, so
                    // an old view model's LiveData stops marking this binding dirty.
                    updateLiveDataRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileBuildingVisibility
                        viewModelProfileBuildingVisibility = viewModel.getProfileBuildingVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelProfileBuildingVisibility);


                    if (viewModelProfileBuildingVisibility != null) {
                        // read viewModel.profileBuildingVisibility.getValue()
                        viewModelProfileBuildingVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelProfileBuildingVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneBtnText
                        viewModelDoneBtnText = viewModel.getDoneBtnText();
                    }
                    updateLiveDataRegistration(2, viewModelDoneBtnText);


                    if (viewModelDoneBtnText != null) {
                        // read viewModel.doneBtnText.getValue()
                        viewModelDoneBtnTextGetValue = ViewDataBinding.safeUnbox(viewModelDoneBtnText.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tooltipText
                        viewModelTooltipText = viewModel.getTooltipText();
                    }
                    updateLiveDataRegistration(3, viewModelTooltipText);


                    if (viewModelTooltipText != null) {
                        // read viewModel.tooltipText.getValue()
                        viewModelTooltipTextGetValue = viewModelTooltipText.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stepCount
                        viewModelStepCount = viewModel.getStepCount();
                    }
                    updateLiveDataRegistration(4, viewModelStepCount);


                    if (viewModelStepCount != null) {
                        // read viewModel.stepCount.getValue()
                        portGeneratedAndCastViewModelStepCountValue = viewModelStepCount.getValue();
                    }
            }
        }
        // Listeners are set only on full invalidation, since they never depend on view model
        // values.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnBack.setOnClickListener(mCallback201);
            this.btnDone.setOnClickListener(mCallback203);
            this.mboundView2.setOnClickListener(mCallback202);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The Integer is passed to the setText(int) overload, so it is read as a string
            // resource id.
            this.btnDone.setText(viewModelDoneBtnTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The same visibility value drives both the skip text view and the step counter.
            this.mboundView2.setVisibility(viewModelProfileBuildingVisibilityGetValue);
            this.tvStepCount.setVisibility(viewModelProfileBuildingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTooltipTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepCount, portGeneratedAndCastViewModelStepCountValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before testing it, so a concurrent setViewModel
        // cannot null it between the check and the call; with no view model, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSkipPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDonePressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.profileBuildingVisibility
        flag 2 (0x4L): viewModel.doneBtnText
        flag 3 (0x8L): viewModel.tooltipText
        flag 4 (0x10L): viewModel.stepCount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
