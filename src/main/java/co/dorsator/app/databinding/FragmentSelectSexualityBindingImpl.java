/*
 * Binds the sexuality-selection screen's views to a SelectSexualityViewModel. It observes four
 * LiveData values on the view model (adapter, profileBuildingVisibility, doneBtnText,
 * isDoneBtnEnabled) and sends clicks on three views back to it. A LiveData change, a new view
 * model or invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views that depend on them.
 * Clicks pass through three OnClickListener objects, each carrying a source id, into
 * _internalCallbackOnClick, which calls the matching view-model method when a view model is set.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;

/**
 * Acts as its own click listener target: each OnClickListener field forwards to
 * _internalCallbackOnClick with the source id it was built with.
 */
public class FragmentSelectSexualityBindingImpl extends FragmentSelectSexualityBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expression to slots 6 to 8 of the
        // bindings array. Slots 0 to 5 hold the tagged, bound views; mapBindings uses this table
        // to fill the higher slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 6);
        sViewsWithIds.put(R.id.tv_heading, 7);
        sViewsWithIds.put(R.id.pb, 8);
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
    private OnClickListener mCallback369;
    /**
     * Together with mCallback369 and mCallback370, created once in the constructor and reused for
     * the binding's whole life.
     */
    private OnClickListener mCallback371;
    private OnClickListener mCallback370;

    public FragmentSelectSexualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine views (slots 0 to 8) under root and hands them to the private
        // constructor. The array size 9 must cover the highest slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSexualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots. It matches the local field ids 0 to 3
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The tags on bound views only served to locate them in mapBindings, so they are cleared
        // once each view is found.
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
        // Stores this binding on the root view so later lookups on the same root return it.
        setRootTag(root);
        // listeners
        mCallback369 = new OnClickListener(this, 1);
        // The source ids 1, 2 and 3 choose the case in _internalCallbackOnClick: back, skip and
        // done.
        mCallback371 = new OnClickListener(this, 3);
        mCallback370 = new OnClickListener(this, 2);
        // Triggers the first rebind, which is also the only point where the click listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 is part of every mask in executeBindings
                // (0x31, 0x32, 0x34, 0x38), so this bit alone refreshes every view and attaches
                // the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A dirty bit that executeBindings has not yet consumed means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 92. Any other id leaves the binding unchanged and returns false,
     * and an object of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92: viewModel
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.sexuality.SelectSexualityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.sexuality.SelectSexualityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four LiveData masks, so a new view model, including null,
            // re-reads every value and re-registers every observer. The listeners stay as they are
            // because 0x20 is not set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        // A rebind is still needed even with no LiveData change, because the views must pick up
        // the new view model's values.
        super.requestRebind();
    }

    /**
     * Runs when the LiveData observed in slot localFieldId changes, and returning true asks for a
     * rebind. These slot numbers must match the registrations in executeBindings: 0 adapter, 1
     * profileBuildingVisibility, 2 doneBtnText, 3 isDoneBtnEnabled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileBuildingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDoneBtnText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDoneBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and causes no rebind.
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter> ViewModelAdapter, int fieldId) {
        // Only field id 0 counts as a change of the LiveData's value. Any other id returns false
        // without setting bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileBuildingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProfileBuildingVisibility, int fieldId) {
        // Sets bit 0x2, which the 0x32 blocks in executeBindings test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneBtnText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDoneBtnText, int fieldId) {
        // Sets bit 0x4, which the 0x34 blocks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDoneBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDoneBtnEnabled, int fieldId) {
        // Sets bit 0x8, which the 0x38 blocks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being written sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDoneBtnTextGetValue = null;
        java.lang.Boolean viewModelIsDoneBtnEnabledGetValue = null;
        boolean viewModelIsDoneBtnEnabledSafeUnbox = false;
        java.lang.Integer viewModelProfileBuildingVisibilityGetValue = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter> viewModelAdapter = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProfileBuildingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneBtnText = null;
        co.dorsator.app.ui.editProfile.basicInfo.sexuality.SelectSexualityViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDoneBtnEnabled = null;
        co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter viewModelAdapterGetValue = null;

        // 0x3f is the union of all six bits. Each inner block tests its own bit plus 0x10 (new
        // view model) and 0x20 (invalidateAll). For example, if only doneBtnText changed,
        // dirtyFlags is 0x4, so only the 0x34 block reads a value and only btnDone's text is set
        // below.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    // Registering even when the LiveData is null moves slot 0 away from any
                    // LiveData of an earlier view model, so stale changes no longer mark bits.
                    updateLiveDataRegistration(0, viewModelAdapter);


                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.getValue()
                        viewModelAdapterGetValue = viewModelAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileBuildingVisibility
                        viewModelProfileBuildingVisibility = viewModel.getProfileBuildingVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelProfileBuildingVisibility);


                    // If the view model or the value is missing, the safeUnbox that follows turns
                    // null into 0, which equals View.VISIBLE.
                    if (viewModelProfileBuildingVisibility != null) {
                        // read viewModel.profileBuildingVisibility.getValue()
                        viewModelProfileBuildingVisibilityGetValue = viewModelProfileBuildingVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.profileBuildingVisibility.getValue())
                    viewModelProfileBuildingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileBuildingVisibilityGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneBtnText
                        viewModelDoneBtnText = viewModel.getDoneBtnText();
                    }
                    updateLiveDataRegistration(2, viewModelDoneBtnText);


                    // A null text becomes 0 after safeUnbox. At the setText call the Integer
                    // unboxes to the int overload, so the value is used as a string resource id.
                    if (viewModelDoneBtnText != null) {
                        // read viewModel.doneBtnText.getValue()
                        viewModelDoneBtnTextGetValue = viewModelDoneBtnText.getValue();
                    }


                    // read safeUnbox(viewModel.doneBtnText.getValue())
                    viewModelDoneBtnTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneBtnTextGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDoneBtnEnabled
                        viewModelIsDoneBtnEnabled = viewModel.isDoneBtnEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsDoneBtnEnabled);


                    // A missing or null flag unboxes to false, so btnDone stays disabled until the
                    // view model supplies true.
                    if (viewModelIsDoneBtnEnabled != null) {
                        // read viewModel.isDoneBtnEnabled.getValue()
                        viewModelIsDoneBtnEnabledGetValue = viewModelIsDoneBtnEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.isDoneBtnEnabled.getValue())
                    viewModelIsDoneBtnEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneBtnEnabledGetValue);
            }
        }
        // Each view is written under the same mask that read its value above. A value that was not
        // read keeps its default and is never applied.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnDone.setText(viewModelDoneBtnTextGetValue);
        }
        // Attached only on invalidateAll. The listeners read mViewModel when clicked, so
        // setViewModel never needs to attach them again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnDone.setOnClickListener(mCallback371);
            this.mboundView1.setOnClickListener(mCallback369);
            this.mboundView2.setOnClickListener(mCallback370);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnDone.setEnabled(viewModelIsDoneBtnEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One value drives both the text view in slot 2 and tvStepCount.
            this.mboundView2.setVisibility(viewModelProfileBuildingVisibilityGetValue);
            this.tvStepCount.setVisibility(viewModelProfileBuildingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null adapter value, or no view model at all, clears the RecyclerView's adapter.
            this.mboundView3.setAdapter(viewModelAdapterGetValue);
        }
    }
    /**
     * sourceId is the id each OnClickListener was given in the constructor. The clicked View
     * argument is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from the image view in slot 1.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.sexuality.SelectSexualityViewModel viewModel = mViewModel;



                // mViewModel is read once into a local, so the null check and the call use the
                // same reference. With no view model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            // Source 2 comes from the text view in slot 2, whose visibility follows
            // profileBuildingVisibility.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.sexuality.SelectSexualityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSkipPressed();
                }
                break;
            }
            // Source 3 comes from btnDone.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.sexuality.SelectSexualityViewModel viewModel = mViewModel;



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
}
