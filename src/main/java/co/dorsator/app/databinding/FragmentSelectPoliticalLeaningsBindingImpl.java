/*
 * Connects a layout's views to a SelectPoliticalLeaningsViewModel. Four LiveData properties of the
 * view model drive the done button's text and enabled state, the visibility of a text view and of
 * tvStepCount, and the list's adapter, while three click listeners forward taps to the view model.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates just the views whose bits are set.
 * The constructor must end by calling invalidateAll so the first pass attaches the listeners and
 * reads every property.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Implements the Listener so that each OnClickListener made in the constructor can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentSelectPoliticalLeaningsBindingImpl extends FragmentSelectPoliticalLeaningsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions. The numbers are their slots in the
        // bindings array that mapBindings fills, so ll_toolbar lands in bindings[6] and pb in
        // bindings[7], and both are handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 6);
        sViewsWithIds.put(R.id.pb, 7);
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
    /**
     * Each listener carries a source id (mCallback14 is 2, mCallback15 is 3, mCallback13 is 1),
     * and a tap reaches _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentSelectPoliticalLeaningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root into an 8-slot array, indices 0 to 7, which covers the highest slot, 7,
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPoliticalLeaningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding watches: indices 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Once mapBindings has located the views, their tags are reset to null, and setRootTag
        // associates this binding with root.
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
        mCallback14 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback15 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback13 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, since the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20), but every mask tested in executeBindings includes 0x20,
                // so a full pass follows. For example, 0x20 & 0x31 = 0x20 is non-zero, so the
                // adapter is re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 92 is accepted, the same id setViewModel passes to notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false, so the caller learns the
        // variable does not belong here.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.politicalLeanings.SelectPoliticalLeaningsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.politicalLeanings.SelectPoliticalLeaningsViewModel ViewModel) {
        // The field is stored before flag 4 (0x10) is set, so the next pass sees the new view
        // model. 0x10 is part of all four property masks, so every LiveData is re-read and
        // re-registered. A null view model is allowed and leaves the views fed with default
        // values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 adapter, 1 visibility, 2
        // button text, 3 button enabled. Returning true asks the base class to schedule a rebind;
        // an unknown slot returns false.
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
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter> ViewModelAdapter, int fieldId) {
        // Only fieldId 0 is treated as a change. The bit set matches the slot, 1 << 0 = 0x1, just
        // as slot 3 maps to 0x8 below.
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
    private boolean onChangeViewModelIsDoneBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDoneBtnEnabled, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProfileBuildingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDoneBtnEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneBtnText = null;
        int androidxDataBindingViewDataBindingSafeUnboxViewModelProfileBuildingVisibility = 0;
        boolean androidxDataBindingViewDataBindingSafeUnboxViewModelIsDoneBtnEnabled = false;
        int androidxDataBindingViewDataBindingSafeUnboxViewModelDoneBtnText = 0;
        java.lang.Integer viewModelProfileBuildingVisibilityAndroidxLifecycleLiveDataIntegerValue = null;
        java.lang.Integer viewModelDoneBtnTextAndroidxLifecycleLiveDataIntegerValue = null;
        java.lang.Boolean viewModelIsDoneBtnEnabledAndroidxLifecycleLiveDataBooleanValue = null;
        co.dorsator.app.ui.editProfile.basicInfo.politicalLeanings.SelectPoliticalLeaningsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter> viewModelAdapter = null;
        co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter viewModelAdapterAndroidxLifecycleLiveDataBasicInfoAdapterValue = null;

        // 0x3f covers flags 0 to 5. Each inner mask joins one property bit with 0x10 (view model
        // replaced) and 0x20 (full invalidation), for example 0x31 = 0x1 | 0x10 | 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                        }
                        // Registration runs even when viewModelAdapter is null, so a replaced or
                        // removed view model's LiveData stops being observed and slot 0 always
                        // tracks the current one.
                        updateLiveDataRegistration(0, viewModelAdapter);


                        if (viewModelAdapter != null) {
                            // read viewModel.adapter.getValue()
                            viewModelAdapterAndroidxLifecycleLiveDataBasicInfoAdapterValue = viewModelAdapter.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.profileBuildingVisibility
                            viewModelProfileBuildingVisibility = viewModel.getProfileBuildingVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelProfileBuildingVisibility);


                        // A null LiveData or null value unboxes to 0, which is View.VISIBLE, so
                        // both views show until a value arrives.
                        if (viewModelProfileBuildingVisibility != null) {
                            // read viewModel.profileBuildingVisibility.getValue()
                            viewModelProfileBuildingVisibilityAndroidxLifecycleLiveDataIntegerValue = viewModelProfileBuildingVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.profileBuildingVisibility.getValue())
                        androidxDataBindingViewDataBindingSafeUnboxViewModelProfileBuildingVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileBuildingVisibilityAndroidxLifecycleLiveDataIntegerValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.doneBtnText
                            viewModelDoneBtnText = viewModel.getDoneBtnText();
                        }
                        updateLiveDataRegistration(2, viewModelDoneBtnText);


                        if (viewModelDoneBtnText != null) {
                            // read viewModel.doneBtnText.getValue()
                            viewModelDoneBtnTextAndroidxLifecycleLiveDataIntegerValue = viewModelDoneBtnText.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneBtnText.getValue())
                        androidxDataBindingViewDataBindingSafeUnboxViewModelDoneBtnText = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneBtnTextAndroidxLifecycleLiveDataIntegerValue);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDoneBtnEnabled
                            viewModelIsDoneBtnEnabled = viewModel.isDoneBtnEnabled();
                        }
                        updateLiveDataRegistration(3, viewModelIsDoneBtnEnabled);


                        // A null LiveData or null value unboxes to false, so the done button stays
                        // disabled until the LiveData holds true.
                        if (viewModelIsDoneBtnEnabled != null) {
                            // read viewModel.isDoneBtnEnabled.getValue()
                            viewModelIsDoneBtnEnabledAndroidxLifecycleLiveDataBooleanValue = viewModelIsDoneBtnEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDoneBtnEnabled.getValue())
                        androidxDataBindingViewDataBindingSafeUnboxViewModelIsDoneBtnEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneBtnEnabledAndroidxLifecycleLiveDataBooleanValue);
                }
        }
        // The unboxed Integer reaches setText(int), so it is read as a string resource id rather
        // than as text.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnDone.setText(androidxDataBindingViewDataBindingSafeUnboxViewModelDoneBtnText);
        }
        // Listeners are attached only on full invalidation. A later setViewModel need not
        // re-attach them, because each callback reads mViewModel at tap time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnDone.setOnClickListener(mCallback15);
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnDone.setEnabled(androidxDataBindingViewDataBindingSafeUnboxViewModelIsDoneBtnEnabled);
        }
        // One value drives both the text view at slot 2 and tvStepCount, so they always share the
        // same visibility.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(androidxDataBindingViewDataBindingSafeUnboxViewModelProfileBuildingVisibility);
            this.tvStepCount.setVisibility(androidxDataBindingViewDataBindingSafeUnboxViewModelProfileBuildingVisibility);
        }
        // A null LiveData value passes null to setAdapter, leaving the list without an adapter.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setAdapter(viewModelAdapterAndroidxLifecycleLiveDataBasicInfoAdapterValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is the image view (back), 2 the text view (skip), 3
        // the done button. The view model is copied to a local before the null check, so a
        // concurrent setViewModel(null) cannot clear it between check and call. A tap with no view
        // model does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.politicalLeanings.SelectPoliticalLeaningsViewModel viewModel = mViewModel;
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
                co.dorsator.app.ui.editProfile.basicInfo.politicalLeanings.SelectPoliticalLeaningsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDonePressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.politicalLeanings.SelectPoliticalLeaningsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.profileBuildingVisibility
        flag 2 (0x4L): viewModel.doneBtnText
        flag 3 (0x8L): viewModel.isDoneBtnEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
