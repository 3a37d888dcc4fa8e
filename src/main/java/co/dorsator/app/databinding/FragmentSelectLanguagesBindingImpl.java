/*
 * Binds a language-selection screen's views to a SelectLanguagesViewModel. Five LiveData values
 * set the done button's text and enabled state, the visibility of a text view and the step-count
 * view, and the RecyclerView's adapter and layout manager. A bit mask of dirty flags records which
 * inputs changed: setViewModel and the LiveData change hooks set bits and request a rebind.
 * executeBindings then takes and clears the mask, re-reads only the sources whose bits are set,
 * and pushes their values to the views. Three click listeners, created once, pass a source id back
 * to _internalCallbackOnClick, which calls the view model's back, skip or done handler.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Implements the callback listener interface so each of the three click listeners can call back
 * into this binding with its own source id.
 */
public class FragmentSelectLanguagesBindingImpl extends FragmentSelectLanguagesBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots in the bindings array, so
        // mapBindings places the toolbar, heading, tooltip and progress bar at slots 6 to 9.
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
    // listeners
    private final android.view.View.OnClickListener mCallback378;
    /**
     * Each listener is tied to a source id in the constructor: 378 to id 1 (back), 379 to id 2
     * (skip) and 380 to id 3 (done).
     */
    private final android.view.View.OnClickListener mCallback380;
    private final android.view.View.OnClickListener mCallback379;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the ten views (slots 0 to 9) under root into an array and hands it to the private
     * constructor.
     */
    public FragmentSelectLanguagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLanguagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching cases 0 to 4 in onFieldChange.
        // Slots 4 to 9 become btnDone, llToolbar, llTooltip, pb, tvHeading and tvStepCount.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each bound view's tag and then tagging root ties the view tree to this binding
        // instance.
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
        mCallback378 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback380 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback379 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, replacing the all-ones starting mask with flag 6 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) alone is enough for a full bind, because every condition mask in
                // executeBindings includes 0x40 (0x61, 0x62, 0x64, 0x68, 0x70). Each source is
                // therefore re-read and the click listeners are attached. The mask is assigned
                // here, not OR-ed, so any earlier bits are dropped.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is accepted. Any other id returns false, so the caller
        // learns the variable was not applied.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.languages.SelectLanguagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.languages.SelectLanguagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) appears in all five source masks, so a new view model re-reads and
            // re-registers every LiveData. It leaves out 0x40, so the click listeners are not set
            // again.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets the
        // dirty flag for that slot. An unknown slot returns false and nothing is rebound.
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
        // fieldId 0 means the LiveData's value changed. Any other id is ignored and returns false,
        // so no rebind is requested. The other four hooks follow the same pattern with their own
        // flag bit.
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
        synchronized(this) {
            // The mask is read and cleared under the lock, so changes that arrive during this pass
            // set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProfileBuildingVisibility = null;
        int viewModelProfileBuildingVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter> viewModelAdapter = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneBtnText = null;
        boolean viewModelIsDoneBtnEnabledGetValue = false;
        int viewModelDoneBtnTextGetValue = 0;
        co.dorsator.app.ui.editProfile.basicInfo.languages.SelectLanguagesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDoneBtnEnabled = null;
        com.google.android.flexbox.FlexboxLayoutManager viewModelLayoutManagerGetValue = null;
        co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter viewModelAdapterGetValue = null;
        androidx.lifecycle.LiveData<com.google.android.flexbox.FlexboxLayoutManager> viewModelLayoutManager = null;

        // 0x7f covers flags 0 to 6. If none is set, no source is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is flags 0, 5 and 6: the visibility is re-read when its LiveData changed, when
            // the view model was replaced, or on a full invalidate.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileBuildingVisibility
                        viewModelProfileBuildingVisibility = viewModel.getProfileBuildingVisibility();
                    }
                    // This runs even when viewModel is null. It then registers null, which drops
                    // the observer on the previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelProfileBuildingVisibility);


                    // read viewModel.profileBuildingVisibility.getValue()
                    viewModelProfileBuildingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileBuildingVisibility != null ? viewModelProfileBuildingVisibility.getValue() : null);
            }
            // 0x62 combines flag 1 with flags 5 and 6. In the blocks above and below, safeUnbox
            // turns a missing LiveData or a null value into 0 or false.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneBtnText
                        viewModelDoneBtnText = viewModel.getDoneBtnText();
                    }
                    updateLiveDataRegistration(1, viewModelDoneBtnText);


                    // read viewModel.doneBtnText.getValue()
                    viewModelDoneBtnTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneBtnText != null ? viewModelDoneBtnText.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDoneBtnEnabled
                        viewModelIsDoneBtnEnabled = viewModel.isDoneBtnEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsDoneBtnEnabled);


                    // read viewModel.isDoneBtnEnabled.getValue()
                    viewModelIsDoneBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneBtnEnabled != null ? viewModelIsDoneBtnEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    updateLiveDataRegistration(3, viewModelAdapter);


                    // If the adapter LiveData or its value is missing, the value stays null and
                    // the RecyclerView is given a null adapter below.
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
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnDone.setText(viewModelDoneBtnTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnDone.setEnabled(viewModelIsDoneBtnEnabledGetValue);
        }
        // The listeners are attached only on a full invalidate. They read mViewModel when clicked,
        // so replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnDone.setOnClickListener(mCallback380);
            this.mboundView1.setOnClickListener(mCallback378);
            this.mboundView2.setOnClickListener(mCallback379);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One visibility value drives both views, so they always show or hide together.
            this.mboundView2.setVisibility(viewModelProfileBuildingVisibilityGetValue);
            this.tvStepCount.setVisibility(viewModelProfileBuildingVisibilityGetValue);
        }
        // 0x70 is flag 4 plus flags 5 and 6. The layout manager is applied before the adapter in
        // this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView3.setLayoutManager(viewModelLayoutManagerGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setAdapter(viewModelAdapterGetValue);
        }
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.basicInfo.languages.SelectLanguagesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read into a local when the click happens. If none is set, the click
        // does nothing. The skip and done handlers below follow the same pattern.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.basicInfo.languages.SelectLanguagesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSkipPressed();
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.basicInfo.languages.SelectLanguagesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onDonePressed();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Routes by the id each listener was built with: 1 is back, 2 is skip, 3 is done. Any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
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
