/*
 * Binds the select-vibe fragment layout to a SelectVibeViewModel. Five LiveData values from the
 * view model drive the done button's text and enabled state, the visibility of a text view and the
 * step count, and the RecyclerView's adapter and layout manager. Three click listeners send taps
 * back to the view model. Pending work is kept as a bitmask in mDirtyFlags: LiveData changes, a
 * new view model and invalidateAll each set bits under the object's lock and then request a
 * rebind. executeBindings later takes and clears the mask, then re-reads and re-applies only the
 * values whose bits are set.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Implements the Listener callback so that each OnClickListener built in the constructor can route
 * its click back into this binding, identified by a source id.
 */
public class FragmentSelectVibeBindingImpl extends FragmentSelectVibeBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, keyed by resource id to their slot in
        // the bindings array; they take slots 6 to 9 after the bound slots 0 to 5, which is why
        // mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 6);
        sViewsWithIds.put(R.id.tv_heading, 7);
        sViewsWithIds.put(R.id.ll_tooltip, 8);
        sViewsWithIds.put(R.id.pb, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback334;
    @Nullable
    private final android.view.View.OnClickListener mCallback335;
    @Nullable
    private final android.view.View.OnClickListener mCallback333;

    public FragmentSelectVibeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 10-slot array, using sViewsWithIds for the
        // id-only views; the private constructor then takes each view out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSelectVibeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, one registration slot per observed LiveData (slots 0
        // to 4 in onFieldChange), and hands btnDone, tvStepCount and the id-only views in slots 6
        // to 9 to the base class.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each bound view's tag, then setRootTag links the root view to this binding.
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
        setRootTag(root);
        // listeners
        mCallback334 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 are what _internalCallbackOnClick switches on: mCallback333 (id 1)
        // goes on the image view, mCallback334 (id 2) on the text view in slot 2, and mCallback335
        // (id 3) on btnDone.
        mCallback335 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback333 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x40 set, so the first executeBindings pass re-reads every value,
        // because 0x40 is part of every mask there, and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already matches every mask tested in
                // executeBindings, so any bits already pending are covered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; any other id returns false, and for id 92 the object is
        // cast, so a value of the wrong type throws ClassCastException.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.vibe.SelectVibeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.vibe.SelectVibeViewModel ViewModel) {
        // Only the dirty bit is set under the lock. Bit 0x20 is part of masks 0x61 through 0x70,
        // so a new view model makes the next pass re-read and re-register all five LiveData, while
        // the listeners, tied to 0x40, stay as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the id-92 property, then requestRebind schedules executeBindings.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n sets dirty bit 1<<n; an unknown slot returns false and causes no rebind.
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
        // Only fieldId 0 marks the value dirty and returns true; any other fieldId leaves the
        // flags alone.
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
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null: safeUnbox turns a null
        // Integer into 0 and a null Boolean into false, and the adapter and layout manager stay
        // null.
        int viewModelProfileBuildingVisibilityGetValueInt = 0;
        int viewModelDoneBtnTextGetValueInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneBtnEnabledGetValueBoolean = false;
        co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter viewModelAdapterGetValue = null;
        com.google.android.flexbox.FlexboxLayoutManager viewModelLayoutManagerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProfileBuildingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneBtnText = null;
        java.lang.Integer viewModelProfileBuildingVisibilityVisibility = null;
        java.lang.Integer viewModelDoneBtnTextBtnText = null;
        co.dorsator.app.ui.editProfile.basicInfo.vibe.SelectVibeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDoneBtnEnabled = null;
        java.lang.Boolean viewModelIsDoneBtnEnabledEnabled = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter> viewModelAdapter = null;
        androidx.lifecycle.LiveData<com.google.android.flexbox.FlexboxLayoutManager> viewModelLayoutManager = null;

        // 0x7f covers all seven flag bits, and each block below re-reads one LiveData when its own
        // bit, the view-model bit 0x20 or the full bit 0x40 is set. For example, a doneBtnText
        // change sets only 0x2, which matches 0x62 but not 0x61, 0x64, 0x68 or 0x70, so only the
        // button text is read again.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileBuildingVisibility
                        viewModelProfileBuildingVisibility = viewModel.getProfileBuildingVisibility();
                    }
                    // Runs even when the LiveData is null, which drops the registration in slot 0;
                    // given a LiveData, the registration moves to it, so its later changes come
                    // back through onFieldChange with slot 0.
                    updateLiveDataRegistration(0, viewModelProfileBuildingVisibility);


                    if (viewModelProfileBuildingVisibility != null) {
                        // read viewModel.profileBuildingVisibility.getValue()
                        viewModelProfileBuildingVisibilityVisibility = viewModelProfileBuildingVisibility.getValue();
                    }


                    // A null view model, LiveData or value becomes 0 here, which setVisibility
                    // later applies as View.VISIBLE.
                    viewModelProfileBuildingVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileBuildingVisibilityVisibility);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneBtnText
                        viewModelDoneBtnText = viewModel.getDoneBtnText();
                    }
                    updateLiveDataRegistration(1, viewModelDoneBtnText);


                    if (viewModelDoneBtnText != null) {
                        // read viewModel.doneBtnText.getValue()
                        viewModelDoneBtnTextBtnText = viewModelDoneBtnText.getValue();
                    }


                    // The Integer is passed to setText as a resource id, and a null becomes 0.
                    viewModelDoneBtnTextGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneBtnTextBtnText);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDoneBtnEnabled
                        viewModelIsDoneBtnEnabled = viewModel.isDoneBtnEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsDoneBtnEnabled);


                    if (viewModelIsDoneBtnEnabled != null) {
                        // read viewModel.isDoneBtnEnabled.getValue()
                        viewModelIsDoneBtnEnabledEnabled = viewModelIsDoneBtnEnabled.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneBtnEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneBtnEnabledEnabled);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    updateLiveDataRegistration(3, viewModelAdapter);


                    // The adapter and layout manager are passed on exactly as the LiveData holds
                    // them, null included, with no unboxing.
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
                    updateLiveDataRegistration(4, viewModelLayoutManager);


                    if (viewModelLayoutManager != null) {
                        // read viewModel.layoutManager.getValue()
                        viewModelLayoutManagerGetValue = viewModelLayoutManager.getValue();
                    }
            }
        }
        // Results are written using the same masks as the reads above, so views tied to unchanged
        // LiveData are not touched.
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnDone.setText(viewModelDoneBtnTextGetValueInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnDone.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneBtnEnabledGetValueBoolean);
        }
        // Only a pass with 0x40, set by invalidateAll, attaches the three listeners; each one
        // calls back into this binding, which reads mViewModel when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnDone.setOnClickListener(mCallback335);
            this.mboundView1.setOnClickListener(mCallback333);
            this.mboundView2.setOnClickListener(mCallback334);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One LiveData sets the visibility of both the slot 2 text view and tvStepCount, so
            // the two always show or hide together.
            this.mboundView2.setVisibility(viewModelProfileBuildingVisibilityGetValueInt);
            this.tvStepCount.setVisibility(viewModelProfileBuildingVisibilityGetValueInt);
        }
        // When both change in one pass, the layout manager is set before the adapter.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView3.setLayoutManager(viewModelLayoutManagerGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setAdapter(viewModelAdapterGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 (image view) calls onBackPressed, 2 (slot 2 text view) calls onSkipPressed
        // and 3 (btnDone) calls onDonePressed; if no view model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.vibe.SelectVibeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel was copied to a local first, so the null check and the call use the
                // same reference even if setViewModel runs in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.vibe.SelectVibeViewModel viewModel = mViewModel;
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
                co.dorsator.app.ui.editProfile.basicInfo.vibe.SelectVibeViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.profileBuildingVisibility
        flag 1 (0x2L): viewModel.doneBtnText
        flag 2 (0x4L): viewModel.isDoneBtnEnabled
        flag 3 (0x8L): viewModel.adapter
        flag 4 (0x10L): viewModel.layoutManager
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
