/*
 * Binds the match screen layout to a MatchViewModel: it gives the rewind button, the filters
 * button and a SwitchCompat listeners that call back into the view model, and it keeps the
 * switch's checked state and a LinearLayout's visibility in step with two LiveData values.
 * Replacing the view model, a LiveData emission or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-reads and re-observes
 * only the LiveData whose bits are set, and pushes the values into the views. Listener objects
 * carry a numeric source id back into the _internalCallback methods, which reach the view model
 * only when one is set.
 */
package co.dorsator.app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class FragmentMatchBindingSw600dpImpl extends FragmentMatchBinding implements co.dorsator.app.generated.callback.OnCheckedChangeListener.Listener, co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills; the constructor casts
     * these same slots (5 to 10), so the numbers here and the casts must stay in step.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_toolbar, 5);
        sViewsWithIds.put(R.id.iv_rewind, 6);
        sViewsWithIds.put(R.id.tl_matches, 7);
        sViewsWithIds.put(R.id.iv_filters, 8);
        sViewsWithIds.put(R.id.vp_matches, 9);
        sViewsWithIds.put(R.id.toolbar_actions_overlay, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    // listeners
    private final View.OnClickListener mCallback356;
    private final CompoundButton.OnCheckedChangeListener mCallback357;
    private final View.OnClickListener mCallback355;

    public FragmentMatchBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 to 10: the five slots 0 to 4 found without an id
        // entry here plus the six mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.filtersButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.rewindButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback357 = new co.dorsator.app.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback356 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback355 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x8, so the first executeBindings attaches the listeners and also reads
        // both LiveData, because 0x8 lies inside both masks 0xd and 0xe.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x8 on its own already selects every
                // branch of executeBindings.
                mDirtyFlags = 0x8L;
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
        // 92 is the id of the viewModel variable; any other id returns false, telling the caller
        // this layout has no such variable.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.match.MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.match.MatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model makes executeBindings
            // re-read and re-register both LiveData from it.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of the bindable getViewModel know the value changed.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks the
        // base class to schedule a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIncognitoSwitchChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIncognitoVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIncognitoSwitchChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIncognitoSwitchChecked, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change that a LiveData emission reports, marks the
            // switch value dirty; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIncognitoVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIncognitoVisibility, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIncognitoSwitchChecked = null;
        int viewModelIncognitoVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIncognitoVisibility = null;
        java.lang.Boolean viewModelIncognitoSwitchCheckedGetValue = null;
        co.dorsator.app.ui.match.MatchViewModel viewModel = mViewModel;
        java.lang.Integer viewModelIncognitoVisibilityGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0x1, 0x4 and 0x8; for example, if only the visibility LiveData
            // emits, the flags are 0x2, so 0x2 & 0xd is 0 and this block is skipped while the 0xe
            // block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incognitoSwitchChecked
                        viewModelIncognitoSwitchChecked = viewModel.getIncognitoSwitchChecked();
                    }
                    // Runs even when the LiveData is null, so an observer left from an earlier
                    // view model is dropped.
                    updateLiveDataRegistration(0, viewModelIncognitoSwitchChecked);


                    if (viewModelIncognitoSwitchChecked != null) {
                        // read viewModel.incognitoSwitchChecked.getValue()
                        viewModelIncognitoSwitchCheckedGetValue = viewModelIncognitoSwitchChecked.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incognitoVisibility
                        viewModelIncognitoVisibility = viewModel.getIncognitoVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelIncognitoVisibility);


                    if (viewModelIncognitoVisibility != null) {
                        // read viewModel.incognitoVisibility.getValue()
                        viewModelIncognitoVisibilityGetValue = viewModelIncognitoVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.incognitoVisibility.getValue())
                    viewModelIncognitoVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIncognitoVisibilityGetValue);
            }
        }
        // The callback objects are final, so they are attached only on a full invalidation and not
        // on every LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.filtersButton.setOnClickListener(mCallback356);
            // A null InverseBindingListener means the switch's state is not written back to any
            // LiveData; user toggles arrive only through mCallback357.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback357, (androidx.databinding.InverseBindingListener)null);
            this.rewindButton.setOnClickListener(mCallback355);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelIncognitoVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no view model, no LiveData or no value yet.
            co.dorsator.app.common.BindingAdapters.isChecked(this.mboundView4, viewModelIncognitoSwitchCheckedGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.match.MatchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The button and checked-state arguments are not passed on, and sourceId is not
            // checked, because mCallback357 is the only checked-change listener here.
            viewModel.onIncognitoCheckedChange();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.match.MatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFiltersClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.match.MatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRewindsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.incognitoSwitchChecked
        flag 1 (0x2L): viewModel.incognitoVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
