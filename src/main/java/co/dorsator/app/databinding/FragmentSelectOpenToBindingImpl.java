/*
 * Binds the open-to selection layout to SelectOpenToViewModel. Five LiveData values drive it: a
 * visibility int shared by two views, a string resource id and an enabled flag for btnDone, and an
 * adapter and layout manager for a RecyclerView. Three clicks go to onBackPressed, onSkipPressed
 * and onDonePressed. Setters and LiveData emissions set bits in mDirtyFlags, and executeBindings
 * consumes and clears them, recomputing only the values whose mask overlaps the set bits. Bit 0x40
 * comes from invalidateAll, which the constructor calls, and the pass after it attaches the
 * listeners.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Implements the click Listener so that the three listener objects can call back into
 * _internalCallbackOnClick with the source id each was built with.
 */
public class FragmentSelectOpenToBindingImpl extends FragmentSelectOpenToBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because no included layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views used only by id to bindings slots: llToolbar goes to 6, tvHeading to
     * 7, llTooltip to 8 and pb to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 6);
        sViewsWithIds.put(R.id.tv_heading, 7);
        sViewsWithIds.put(R.id.ll_tooltip, 8);
        sViewsWithIds.put(R.id.pb, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ImageView at slot 1 gets the listener with source id 1, which leads to onBackPressed.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The TextView at slot 2 gets source id 2, which leads to onSkipPressed. It also shares the
     * visibility value with tvStepCount.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The list at slot 3 receives the layout manager and the adapter from the view model.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Listener ids are 1 for mCallback30, 2 for mCallback31 and 3 for mCallback32. The id, not the
     * field name, decides which view-model method runs.
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentSelectOpenToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots. Slots 0 to 5 are views used in bindings, and slots 6 to 9
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSelectOpenToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five LiveData slots (0 to 4) handled in onFieldChange. btnDone is slot
        // 4 and tvStepCount is slot 5.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tag by which mapBindings located each bound view.
        this.btnDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStepCount.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback32 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback31 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x40 and schedules the first pass, which attaches the listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 6 is set, but every mask tested later (0x61, 0x62, 0x64, 0x68, 0x70,
                // 0x40) contains 0x40. A full invalidate therefore refreshes every view and
                // reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted, and it routes to setViewModel. Any other id returns
        // false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.openTo.SelectOpenToViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.openTo.SelectOpenToViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in all five LiveData masks, so a new view model causes all five to
            // be reread and re-registered. It is not in 0x40, so the listeners stay attached.
            mDirtyFlags |= 0x20L;
        }
        // Tells property observers of this binding that variable 92 changed.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration. 0 is visibility, 1 is
        // done-button text, 2 is done-button enabled, 3 is adapter and 4 is layout manager.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileBuildingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDoneBtnText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDoneBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter>) object, fieldId);
            case 4 :
                return onChangeViewModelLayoutManager((androidx.lifecycle.LiveData<com.google.android.flexbox.FlexboxLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileBuildingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProfileBuildingVisibility, int fieldId) {
        // Only fieldId 0 marks visibility dirty (0x1). Other ids return false and schedule
        // nothing. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneBtnText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDoneBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDoneBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDoneBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter> ViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutManager(androidx.lifecycle.LiveData<com.google.android.flexbox.FlexboxLayoutManager> ViewModelLayoutManager, int fieldId) {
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
        // Copies and zeroes the bits under the lock, so a change arriving mid-pass sets new bits
        // and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDoneBtnEnabled = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProfileBuildingVisibilityGetValue = 0;
        co.dorsator.app.ui.editProfile.basicInfo.openTo.SelectOpenToViewModel viewModel = mViewModel;
        java.lang.Integer viewModelDoneBtnTextGetValue = null;
        co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter viewModelAdapterGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBtnTextGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneBtnEnabledGetValue = false;
        java.lang.Boolean viewModelIsDoneBtnEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneBtnText = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter> viewModelAdapter = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProfileBuildingVisibility = null;
        java.lang.Integer viewModelProfileBuildingVisibilityGetValue = null;
        androidx.lifecycle.LiveData<com.google.android.flexbox.FlexboxLayoutManager> viewModelLayoutManager = null;
        com.google.android.flexbox.FlexboxLayoutManager viewModelLayoutManagerGetValue = null;

        // 0x7f covers all seven bits. If none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is visibility, viewModel and full invalidate. For example, an emission from the
            // done-enabled LiveData sets 0x4, and 0x4 & 0x61 is zero, so visibility is neither
            // reread nor reapplied.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileBuildingVisibility
                        viewModelProfileBuildingVisibility = viewModel.getProfileBuildingVisibility();
                    }
                    // Registers slot 0 even when viewModel is null, so the observed LiveData
                    // always follows the current view model.
                    updateLiveDataRegistration(0, viewModelProfileBuildingVisibility);


                    if (viewModelProfileBuildingVisibility != null) {
                        // read viewModel.profileBuildingVisibility.getValue()
                        viewModelProfileBuildingVisibilityGetValue = viewModelProfileBuildingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.profileBuildingVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProfileBuildingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileBuildingVisibilityGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneBtnText
                        viewModelDoneBtnText = viewModel.getDoneBtnText();
                    }
                    // The text LiveData is registered under slot 1, matching
                    // onChangeViewModelDoneBtnText.
                    updateLiveDataRegistration(1, viewModelDoneBtnText);


                    if (viewModelDoneBtnText != null) {
                        // read viewModel.doneBtnText.getValue()
                        viewModelDoneBtnTextGetValue = viewModelDoneBtnText.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneBtnText.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBtnTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneBtnTextGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDoneBtnEnabled
                        viewModelIsDoneBtnEnabled = viewModel.isDoneBtnEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsDoneBtnEnabled);


                    if (viewModelIsDoneBtnEnabled != null) {
                        // read viewModel.isDoneBtnEnabled.getValue()
                        viewModelIsDoneBtnEnabledGetValue = viewModelIsDoneBtnEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDoneBtnEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneBtnEnabledGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    // Slot 3 is the adapter, whose emissions set 0x8 through
                    // onChangeViewModelAdapter.
                    updateLiveDataRegistration(3, viewModelAdapter);


                    // Left null when the LiveData is absent, and setAdapter then receives null.
                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.getValue()
                        viewModelAdapterGetValue = viewModelAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
                    // Slot 4 is the layout manager, whose emissions set 0x10.
                    updateLiveDataRegistration(4, viewModelLayoutManager);


                    if (viewModelLayoutManager != null) {
                        // read viewModel.layoutManager.getValue()
                        viewModelLayoutManagerGetValue = viewModelLayoutManager.getValue();
                    }
            }
        }
        // 0x62 is text, viewModel and full invalidate. Only those bits reapply the button text.
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnDone.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBtnTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnDone.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneBtnEnabledGetValue);
        }
        // Only invalidateAll sets 0x40, so listeners are attached on full passes and not on data
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnDone.setOnClickListener(mCallback32);
            this.mboundView1.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One visibility value drives both the slot-2 TextView and tvStepCount, so the two
            // always show or hide together.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProfileBuildingVisibilityGetValue);
            this.tvStepCount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProfileBuildingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // When both are dirty, the layout manager is applied before the adapter in the same
            // pass.
            this.mboundView3.setLayoutManager(viewModelLayoutManagerGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setAdapter(viewModelAdapterGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId comes from the listener constructed with it. Ids outside 1 to 3 fall through
        // and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.openTo.SelectOpenToViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is snapshotted into a local. If it is null at click time, the click
                // is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.openTo.SelectOpenToViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Source id 2 comes from the slot-2 TextView and ends in onSkipPressed.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onSkipPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.openTo.SelectOpenToViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Source id 3 comes from btnDone and ends in onDonePressed.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onDonePressed();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.profileBuildingVisibility
        flag 1 (0x2L): viewModel.doneBtnText
        flag 2 (0x4L): viewModel.isDoneBtnEnabled
        flag 3 (0x8L): viewModel.adapter
        flag 4 (0x10L): viewModel.layoutManager
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
