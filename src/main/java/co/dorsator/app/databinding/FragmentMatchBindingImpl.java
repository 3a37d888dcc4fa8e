/*
 * Binds the match screen to a MatchViewModel. Two LiveData values control an incognito row's
 * visibility and a switch's checked state, while rewind clicks, filter clicks and switch toggles
 * go to the view model. The constructor captures eleven views, creates three listener wrappers
 * with source ids 1 to 3, then invalidates everything. mDirtyFlags records what changed, and
 * executeBindings clears it under the lock, re-reads and re-registers only the affected LiveData,
 * then writes the views. Later LiveData changes return through onFieldChange with local field ids
 * 0 and 1, which set bits and request a rebind.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnCheckedChangeListener;
import co.dorsator.app.generated.callback.OnClickListener;

public class FragmentMatchBindingImpl extends FragmentMatchBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 5 to 10; slots 0 to 4 hold the root, the two toolbar buttons,
        // the incognito row and the switch.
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
    private final View.OnClickListener mCallback272;
    private final CompoundButton.OnCheckedChangeListener mCallback273;
    private final View.OnClickListener mCallback271;

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, matching the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 for the switch LiveData and 1 for the visibility
        // LiveData, the same ids executeBindings passes to updateLiveDataRegistration.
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
        mCallback272 = new OnClickListener(this, 2);
        // Source ids: 1 for the rewind click, 2 for the filters click and 3 for the switch toggle.
        mCallback273 = new OnCheckedChangeListener(this, 3);
        mCallback271 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, but the masks 0xd and 0xe both contain it, so a full invalidation
                // also re-reads both LiveData values.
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
        // 92 is the id treated as viewModel; other ids return false so the caller knows the
        // variable was not accepted.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.match.MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.match.MatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model makes the next pass read both
            // LiveData sources from it and register them under ids 0 and 1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is only ever registered with the switch
                // LiveData; local field 1 is the visibility LiveData.
                return onChangeViewModelIncognitoSwitchChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIncognitoVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIncognitoSwitchChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIncognitoSwitchChecked, int fieldId) {
        // Only fieldId 0 marks the value dirty; returning true tells the caller a rebind is
        // needed, and false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncognitoVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIncognitoVisibility, int fieldId) {
        // Same rule as the switch handler, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIncognitoSwitchCheckedGetValue = null;
        co.dorsator.app.ui.match.MatchViewModel viewModel = mViewModel;
        // Defaults used when the view model or a LiveData is null: visibility 0 and a null checked
        // value.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIncognitoVisibilityGetValue = 0;
        java.lang.Integer viewModelIncognitoVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIncognitoVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIncognitoSwitchChecked = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8, 0x4 and 0x1: a full rebind, a new view model or a switch LiveData
                // change.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.incognitoSwitchChecked
                            viewModelIncognitoSwitchChecked = viewModel.getIncognitoSwitchChecked();
                        }
                        // Runs even when the LiveData is null, so slot 0 follows whatever the
                        // current view model exposes.
                        updateLiveDataRegistration(0, viewModelIncognitoSwitchChecked);


                        if (viewModelIncognitoSwitchChecked != null) {
                            // read viewModel.incognitoSwitchChecked.getValue()
                            viewModelIncognitoSwitchCheckedGetValue = viewModelIncognitoSwitchChecked.getValue();
                        }
                }
                // 0xe is 0x8, 0x4 and 0x2: a full rebind, a new view model or a visibility
                // LiveData change.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.incognitoVisibility
                            viewModelIncognitoVisibility = viewModel.getIncognitoVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelIncognitoVisibility);


                        // A null LiveData or a null value leaves the int at safeUnbox's 0, which
                        // is View.VISIBLE, so the row is shown by default.
                        if (viewModelIncognitoVisibility != null) {
                            // read viewModel.incognitoVisibility.getValue()
                            viewModelIncognitoVisibilityGetValue = viewModelIncognitoVisibility.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.incognitoVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIncognitoVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIncognitoVisibilityGetValue);
                }
        }
        // The listeners wrap this binding rather than the view model, so they are set only on a
        // full invalidation and a new view model needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {

            this.filtersButton.setOnClickListener(mCallback272);
            // With a null inverse listener, toggling the switch writes nothing back to the
            // LiveData; the toggle reaches the view model only through mCallback273.
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback273, (androidx.databinding.InverseBindingListener)null);
            this.rewindButton.setOnClickListener(mCallback271);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, a LiveData value of 8 (View.GONE) hides the incognito row, while a null
            // value shows it.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIncognitoVisibilityGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied only when the switch LiveData, the view model or everything is dirty, using
            // the possibly null Boolean read above.
            co.dorsator.app.common.BindingAdapters.isChecked(this.mboundView4, viewModelIncognitoSwitchCheckedGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.match.MatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // While no view model is set, the filters click does nothing.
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
                // While no view model is set, the rewind click does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRewindsClick();
                }
                break;
            }
        }
    }
    /**
     * The switch is the only checked-change source, so sourceId and the new checked value are both
     * ignored; the view model learns only that a change happened.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.match.MatchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // While no view model is set, the toggle is dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.onIncognitoCheckedChange();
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
