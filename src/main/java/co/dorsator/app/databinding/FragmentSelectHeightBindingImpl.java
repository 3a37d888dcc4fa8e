/*
 * Binds the height-selection screen to a SelectHeightViewModel. Four LiveData integers drive the
 * number picker's maximum and current value, the visibility of two views and the done button's
 * text resource. LiveData changes reach onFieldChange and a new view model reaches setViewModel;
 * both set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits
 * and updates only the matching views. The picker's value-change listener and three click
 * listeners are attached on the invalidateAll pass, and each forwards to the view model read at
 * call time, doing nothing while it is null.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentSelectHeightBindingImpl extends FragmentSelectHeightBinding implements co.dorsator.app.generated.callback.OnValueChangeListener.Listener, co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // pb is found by its id and stored at slot 6 of the seven-slot array, which the
        // constructor hands to the base class as the public pb field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 calls onBackPressed, and mboundView2 calls onSkipPressed and shares its
     * visibility with tvStepCount. mboundView4 calls onDonePressed and takes its text from
     * doneBtnText.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    private final android.widget.NumberPicker.OnValueChangeListener mCallback263;
    /**
     * mCallback263 carries source id 3 for the picker; the click listeners carry 4, 1 and 2, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback264;
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;

    /**
     * Bits: 0x1 maxIndex, 0x2 heightIndex, 0x4 profileBuildingVisibility, 0x8 doneBtnText, 0x10
     * view model replaced, 0x20 full refresh. The constructor's invalidateAll replaces the
     * all-ones start value with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectHeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable local fields match slots 0 to 3, and bindings 3, 6 and 5 become npHeight,
        // pb and tvStepCount.
        super(bindingComponent, root, 4
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.npHeight.setTag(null);
        this.tvStepCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback263 = new co.dorsator.app.generated.callback.OnValueChangeListener(this, 3);
        mCallback264 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback261 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback262 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Called after the listeners are built, because the 0x20 pass it schedules is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits in every mask executeBindings tests (0x3f, 0x31, 0x32, 0x34, 0x38 and
                // 0x20), so assigning it alone redoes the whole screen.
                mDirtyFlags = 0x20L;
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
        // Variable id 92 alone is passed to setViewModel; other ids return false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four LiveData masks but not in the listener mask 0x20. A new view
            // model therefore re-reads and re-registers each LiveData without attaching listeners
            // again. Example: dirty 0x10 gives 0x10 & 0x31 = 0x10, so maxIndex is fetched again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 maxIndex, 1 heightIndex, 2 profileBuildingVisibility, 3 doneBtnText. Each
        // handler sets its own bit only for fieldId 0 and otherwise reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHeightIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileBuildingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDoneBtnText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaxIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMaxIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeightIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeightIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProfileBuildingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProfileBuildingVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDoneBtnText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDoneBtnText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a LiveData change arriving mid-pass sets new bits
        // and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHeightIndexGetValue = 0;
        int viewModelDoneBtnTextGetValue = 0;
        java.lang.Integer viewModelProfileBuildingVisibilityGetValue = null;
        int viewModelMaxIndexGetValue = 0;
        // Read once so that a single pass works on one instance even if setViewModel runs
        // concurrently.
        co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHeightIndex = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProfileBuildingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneBtnText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxIndex = null;
        java.lang.Integer viewModelDoneBtnTextGetValue1 = null;
        int viewModelProfileBuildingVisibilityInt2 = 0;
        java.lang.Integer viewModelHeightIndexGetValue1 = null;
        java.lang.Integer viewModelMaxIndexGetValue1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxIndex
                        viewModelMaxIndex = viewModel.getMaxIndex();
                    }
                    // Registering a null LiveData drops the observer in slot 0, so an old view
                    // model's maxIndex stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelMaxIndex);


                    // safeUnbox turns a missing LiveData or a null value into 0, so the maximum
                    // handed to the picker becomes 0.
                    if (viewModelMaxIndex != null) {
                        // read viewModel.maxIndex.getValue()
                        viewModelMaxIndexGetValue1 = viewModelMaxIndex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxIndex.getValue())
                    viewModelMaxIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxIndexGetValue1);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightIndex
                        viewModelHeightIndex = viewModel.getHeightIndex();
                    }
                    updateLiveDataRegistration(1, viewModelHeightIndex);


                    if (viewModelHeightIndex != null) {
                        // read viewModel.heightIndex.getValue()
                        viewModelHeightIndexGetValue1 = viewModelHeightIndex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.heightIndex.getValue())
                    viewModelHeightIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeightIndexGetValue1);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileBuildingVisibility
                        viewModelProfileBuildingVisibility = viewModel.getProfileBuildingVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelProfileBuildingVisibility);


                    // A null visibility unboxes to 0, which is View.VISIBLE, so both views show
                    // until the view model supplies a value.
                    if (viewModelProfileBuildingVisibility != null) {
                        // read viewModel.profileBuildingVisibility.getValue()
                        viewModelProfileBuildingVisibilityGetValue = viewModelProfileBuildingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.profileBuildingVisibility.getValue())
                    viewModelProfileBuildingVisibilityInt2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileBuildingVisibilityGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneBtnText
                        viewModelDoneBtnText = viewModel.getDoneBtnText();
                    }
                    updateLiveDataRegistration(3, viewModelDoneBtnText);


                    // The integer later goes to TextView.setText(int), which reads it as a string
                    // resource id, not as text to display.
                    if (viewModelDoneBtnText != null) {
                        // read viewModel.doneBtnText.getValue()
                        viewModelDoneBtnTextGetValue1 = viewModelDoneBtnText.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneBtnText.getValue())
                    viewModelDoneBtnTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneBtnTextGetValue1);
            }
        }
        // Runs only on the invalidateAll pass, since the listeners look up mViewModel when they
        // fire. The picker's minimum is fixed at 0 here and never rebound.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback261);
            this.mboundView2.setOnClickListener(mCallback262);
            this.mboundView4.setOnClickListener(mCallback264);
            co.dorsator.app.common.BindingAdapters.minValue(this.npHeight, 0);
            // With no inverse listener, the picker does not write back into heightIndex; the new
            // value reaches the view model only through onValueChange.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.npHeight, mCallback263, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The raw integer goes to setVisibility, so the view model has to supply the
            // View.VISIBLE, INVISIBLE or GONE constants.
            this.mboundView2.setVisibility(viewModelProfileBuildingVisibilityInt2);
            this.tvStepCount.setVisibility(viewModelProfileBuildingVisibilityInt2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView4.setText(viewModelDoneBtnTextGetValue);
        }
        // On a full pass maxValue is applied before value. When only heightIndex changes (bit
        // 0x2), just the value step runs and the maximum stays as last set.
        if ((dirtyFlags & 0x31L) != 0) {

            co.dorsator.app.common.BindingAdapters.maxValue(this.npHeight, viewModelMaxIndexGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            co.dorsator.app.common.BindingAdapters.value(this.npHeight, viewModelHeightIndexGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChange(int sourceId , android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightViewModel viewModel = mViewModel;



        // sourceId is not checked because the picker's listener is the only value-change listener.
        // callbackArg_2, the picker's new value, is forwarded, while callbackArg_1, the old value,
        // is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onValueChange(callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 for mboundView1, 4 for mboundView4, 2 for mboundView2; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDonePressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSkipPressed();
                }
                break;
            }
        }
    }
}
