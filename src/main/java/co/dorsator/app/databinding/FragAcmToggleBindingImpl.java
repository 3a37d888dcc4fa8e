/*
 * Keeps four Boolean LiveData values of ACMToggleViewModel in step with the frag_acm_toggle
 * screen. isAceOn checks the first switch, isAceBadgeSwitchEnabled enables the second,
 * isAceBadgeOn checks the second, and isLoading shows or hides a ProgressBar. Each change, whether
 * from setViewModel or a LiveData observer, sets a bit in mDirtyFlags under the instance lock.
 * executeBindings then snapshots and clears those bits and updates only the views whose bits are
 * set. User flips of either switch travel the other way, through generated OnCheckedChangeListener
 * objects into _internalCallbackOnCheckedChanged and on to the view model's setters.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class FragAcmToggleBindingImpl extends FragAcmToggleBinding implements co.dorsator.app.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id that carries no binding expression to its slot in the array filled
        // by mapBindings; slots 0 to 3 hold the bound views, whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow_iv, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.subtitle_image, 6);
        sViewsWithIds.put(R.id.subtitle_text, 7);
        sViewsWithIds.put(R.id.bottomSheet, 8);
        sViewsWithIds.put(R.id.learnMore, 9);
        sViewsWithIds.put(R.id.fragmentHost, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback253;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback252;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragAcmToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10 used by this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragAcmToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, one per LiveData registered at indexes 0 to
        // 3 in executeBindings and dispatched by onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The bound views were located by their binding tags during mapBindings, so those tags are
        // cleared once the views are captured.
        this.acmModToggle.setTag(null);
        this.acmProfileToggle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback253 = new co.dorsator.app.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback252 = new co.dorsator.app.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs last so the first executeBindings sees bit 0x20, binds every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x20, so this one bit refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false to report it as not handled here.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.acm.toggle.ACMToggleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.acm.toggle.ACMToggleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside the 0x31, 0x32, 0x34 and 0x38 masks, so a new model makes
            // executeBindings re-read all four LiveData and move their observers to the new
            // objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        // Schedules a later executeBindings pass rather than updating views inside this setter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 isAceOn, 1
        // isAceBadgeSwitchEnabled, 2 isAceBadgeOn, 3 isLoading; an unknown index returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAceOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAceBadgeSwitchEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAceBadgeOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAceOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAceOn, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base class a rebind is
        // needed, and bit 0x1 confines that rebind to the acmModToggle checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAceBadgeSwitchEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAceBadgeSwitchEnabled, int fieldId) {
        // Same pattern with bit 0x2, which reaches only the enabled state of acmProfileToggle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAceBadgeOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAceBadgeOn, int fieldId) {
        // Same pattern with bit 0x4, which reaches only the checked state of acmProfileToggle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same pattern with bit 0x8, which reaches only the ProgressBar visibility.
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
        // Snapshot and clear happen under the lock, so a change that lands while views are being
        // set writes a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.acm.toggle.ACMToggleViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAceOn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAceBadgeOn = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAceBadgeOn = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAceBadgeSwitchEnabled = null;
        boolean viewModelIsAceBadgeSwitchEnabledGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAceOn = false;

        // 0x3f covers every bit from 0x1 to 0x20 that the fields can hold, so this block computes
        // all values the view updates below may read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only isAceOn changed, dirtyFlags is 0x1. 0x1 & 0x31 is non-zero while
            // 0x1 & 0x32, 0x34 and 0x38 are zero, so only acmModToggle is touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAceOn()
                        viewModelIsAceOn = viewModel.isAceOn();
                    }
                    // Observes the current LiveData at slot 0; with no view model the value passed
                    // is null, and the slot ends up with no observer.
                    updateLiveDataRegistration(0, viewModelIsAceOn);


                    if (viewModelIsAceOn != null) {
                        // read viewModel.isAceOn().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsAceOn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAceOn.getValue());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAceBadgeSwitchEnabled()
                        viewModelIsAceBadgeSwitchEnabled = viewModel.isAceBadgeSwitchEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsAceBadgeSwitchEnabled);


                    if (viewModelIsAceBadgeSwitchEnabled != null) {
                        // read viewModel.isAceBadgeSwitchEnabled().getValue()
                        viewModelIsAceBadgeSwitchEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAceBadgeSwitchEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAceBadgeOn()
                        viewModelIsAceBadgeOn = viewModel.isAceBadgeOn();
                    }
                    updateLiveDataRegistration(2, viewModelIsAceBadgeOn);


                    if (viewModelIsAceBadgeOn != null) {
                        // read viewModel.isAceBadgeOn().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsAceBadgeOn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAceBadgeOn.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isLoading() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acmModToggle, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAceOn);
        }
        // Only invalidateAll sets 0x20, so the listeners are attached on the first pass and not
        // re-set on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // No InverseBindingListener is given, so a user flip reaches the model only through
            // mCallback252 and mCallback253, never through two-way binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acmModToggle, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback252, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acmProfileToggle, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback253, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.acmProfileToggle.setEnabled(viewModelIsAceBadgeSwitchEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acmProfileToggle, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAceBadgeOn);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView3 is the ProgressBar in bindings slot 3, which has no public field in the
            // base class.
            this.mboundView3.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.acm.toggle.ACMToggleViewModel viewModel = mViewModel;


        // sourceId is the id given when the listener was built: 1 from mCallback252 on
        // acmModToggle, 2 from mCallback253 on acmProfileToggle; callbackArg_1 is the new checked
        // state.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the flip is dropped without error.
                if (viewModelJavaLangObjectNull) {




                    viewModel.setAceEnabled(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.acm.toggle.ACMToggleViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.setAceBadgeEnabled(callbackArg_1);
                }
                break;
            }
        }
    }
}
