/*
 * Connects the lifestyle-preferences layout to a SelectLifestylePreferencesViewModel. Five
 * LiveData values from the view model set the done button's text and enabled state, the visibility
 * of a text view and of the step counter, and the RecyclerView's layout manager and adapter. Taps
 * on the image, the text view and the done button call onBackPressed, onSkipPressed and
 * onDonePressed. Every update goes through the mDirtyFlags bit set: observers and setViewModel OR
 * in bits, invalidateAll resets it to the listener bit, and executeBindings snapshots and clears
 * it, then touches only views whose masks hit the snapshot. The public constructor must run first,
 * since it finds the views, creates the callbacks and schedules the first full pass.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentSelectLifestylePreferencesBindingImpl extends FragmentSelectLifestylePreferencesBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout embeds no other binding layouts for mapBindings to attach.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 6 to 9 of the bindings array,
        // after the tagged views in slots 0 to 5, which is why mapBindings is asked for 10 slots.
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
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public FragmentSelectLifestylePreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLifestylePreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, matching localFieldId 0 to 4 in
        // onFieldChange and the indexes given to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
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
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback29 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback28 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Schedules a full pass so listeners and all values are applied once even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough for a full pass because every mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70 and 0x40) contains 0x40; for
                // example 0x40 & 0x61 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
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
        // 92 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // leaves this binding unchanged and returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesViewModel ViewModel) {
        // Stored before the flag is raised, so any executeBindings that sees bit 0x20 reads the
        // new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five data masks but not in 0x40, so a new view model makes every
            // LiveData be re-read and re-observed while the click listeners stay attached as they
            // are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration; slots 0 to 4 map
        // to bits 0x1 to 0x10, and an unknown slot returns false so no rebind is requested.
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
        // Only fieldId 0, a change of the LiveData's whole value, raises the bit; returning true
        // tells the base class to schedule a rebind. The four handlers below follow the same rule
        // with their own bits.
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
            // Reading and clearing under one lock means a change arriving during this pass raises
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.google.android.flexbox.FlexboxLayoutManager> viewModelLayoutManager = null;
        int viewModelDoneBtnTextGetValue = 0;
        co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneBtnText = null;
        co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter viewModelAdapterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDoneBtnEnabled = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter> viewModelAdapter = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProfileBuildingVisibility = null;
        int viewModelProfileBuildingVisibilityGetValue = 0;
        com.google.android.flexbox.FlexboxLayoutManager viewModelLayoutManagerGetValue = null;
        boolean viewModelIsDoneBtnEnabledGetValue = false;

        // 0x7f covers all seven bits. Example: after only the done-text LiveData changes,
        // dirtyFlags is 0x2, so only the 0x62 block runs and only btnDone.setText is called.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    // With no view model the LiveData stays null and safeUnbox turns the missing
                    // value into 0, which setVisibility treats as View.VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.getProfileBuildingVisibility()
                        viewModelProfileBuildingVisibility = viewModel.getProfileBuildingVisibility();
                    }
                    // Registering each time the block runs keeps slot 0 observing the LiveData of
                    // the current view model rather than a previous one.
                    updateLiveDataRegistration(0, viewModelProfileBuildingVisibility);

                    // read safeUnbox(viewModel.getProfileBuildingVisibility().getValue())
                    viewModelProfileBuildingVisibilityGetValue = safeUnbox(viewModelProfileBuildingVisibility != null ? viewModelProfileBuildingVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDoneBtnText()
                        viewModelDoneBtnText = viewModel.getDoneBtnText();
                    }
                    updateLiveDataRegistration(1, viewModelDoneBtnText);

                    // read safeUnbox(viewModel.getDoneBtnText().getValue())
                    viewModelDoneBtnTextGetValue = safeUnbox(viewModelDoneBtnText != null ? viewModelDoneBtnText.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDoneBtnEnabled()
                        viewModelIsDoneBtnEnabled = viewModel.isDoneBtnEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsDoneBtnEnabled);

                    // read safeUnbox(viewModel.isDoneBtnEnabled().getValue())
                    viewModelIsDoneBtnEnabledGetValue = safeUnbox(viewModelIsDoneBtnEnabled != null ? viewModelIsDoneBtnEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAdapter()
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    updateLiveDataRegistration(3, viewModelAdapter);

                    // Adapter and layout manager are passed through without unboxing, so a null
                    // LiveData or value reaches the RecyclerView as null.
                    if (viewModelAdapter != null) {
                        // read viewModel.getAdapter().getValue()
                        viewModelAdapterGetValue = viewModelAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLayoutManager()
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
                    updateLiveDataRegistration(4, viewModelLayoutManager);

                    if (viewModelLayoutManager != null) {
                        // read viewModel.getLayoutManager().getValue()
                        viewModelLayoutManagerGetValue = viewModelLayoutManager.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.btnDone.setText(viewModelDoneBtnTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.btnDone.setEnabled(viewModelIsDoneBtnEnabledGetValue);
        }
        // Only the full-invalidation bit attaches listeners; a new view model needs no
        // reattachment because each callback reads mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnDone.setOnClickListener(mCallback29);
            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView2.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // One value drives both the text view and the step counter, so they always share
            // visibility.
            this.mboundView2.setVisibility(viewModelProfileBuildingVisibilityGetValue);
            this.tvStepCount.setVisibility(viewModelProfileBuildingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView3.setLayoutManager(viewModelLayoutManagerGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView3.setAdapter(viewModelAdapterGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given in the constructor: 3 for btnDone, 1 for the image view, 2
        // for the text view; a click while no view model is set does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                final co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDonePressed();
                }
                break;
            }
            case 1: {
                final co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.onBackPressed();
                }
                break;
            }
            case 2: {
                final co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel2.onSkipPressed();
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
        flag 2 (0x4L): viewModel.doneBtnEnabled
        flag 3 (0x8L): viewModel.adapter
        flag 4 (0x10L): viewModel.layoutManager
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
