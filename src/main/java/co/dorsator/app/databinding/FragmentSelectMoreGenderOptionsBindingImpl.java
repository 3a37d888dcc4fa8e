/*
 * Wires the more-gender-options layout to its view model. It feeds a RecyclerView its adapter and
 * layout manager from two LiveData values on the view model, and routes three clicks (ivBack,
 * tvHowCanWeImprove, btnDone) to view-model methods. setViewModel, invalidateAll and LiveData
 * emissions only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose bits are set. The click listeners are
 * attached in the pass that follows invalidateAll, which the constructor calls.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Implements the click Listener interface so that the three listener objects built in the
 * constructor can call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentSelectMoreGenderOptionsBindingImpl extends FragmentSelectMoreGenderOptionsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because no included layouts have to be mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that are found by id rather than by a
     * binding expression: tvHeading goes to slot 5 and llTooltip to slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_heading, 5);
        sViewsWithIds.put(R.id.ll_tooltip, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The list view at slot 2, whose layout manager and adapter come from the view model's
     * LiveData. The root at slot 0 is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Each listener carries the source id it is built with (1 back, 2 how-can-we-improve, 3 done),
     * and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 7 views. Slots 0 to 4 are the views that take part in
     * bindings, and slots 5 and 6 come from sViewsWithIds.
     */
    public FragmentSelectMoreGenderOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectMoreGenderOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData ids 0 (adapter) and 1
        // (layout manager) in onFieldChange. The casts pick slots 4, 1, 6, 5 and 3 in the order
        // the base constructor expects.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag by which mapBindings located each bound view.
        this.btnDone.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHowCanWeImprove.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback19 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback20 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8 and schedules the first pass, which attaches the listeners and reads the
        // view model if one is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, yet every mask tested in executeBindings (0xf, 0xd, 0xe, 0x8)
                // contains 0x8. A full invalidate therefore rereads both LiveData values and
                // reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. Right after construction this is true until
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the one variable id this binding accepts, and it routes to setViewModel. Any other
        // id returns false so the caller knows the variable was not taken.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so the next pass rereads and re-registers both
            // LiveData from the new view model. It is not inside 0x8, so the listeners are left as
            // they are.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of this binding that variable 92 changed.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the adapter LiveData
        // and 1 for the layout manager LiveData. Any other slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutManager((androidx.lifecycle.LiveData<com.google.android.flexbox.FlexboxLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsAdapter> ViewModelAdapter, int fieldId) {
        // Only fieldId 0 marks the adapter dirty (bit 0x1). Any other fieldId returns false, and
        // no rebind follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutManager(androidx.lifecycle.LiveData<com.google.android.flexbox.FlexboxLayoutManager> ViewModelLayoutManager, int fieldId) {
        // Same rule for the layout manager: fieldId 0 sets bit 0x2 and returns true, anything else
        // is ignored.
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
        // Takes the bits and zeroes them under the lock. A change that arrives during this pass
        // then sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.google.android.flexbox.FlexboxLayoutManager> viewModelLayoutManager = null;
        co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsViewModel viewModel = mViewModel;
        co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsAdapter viewModelAdapterGetValue = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsAdapter> viewModelAdapter = null;
        com.google.android.flexbox.FlexboxLayoutManager viewModelLayoutManagerGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is adapter, viewModel and full invalidate. If only the adapter LiveData emitted
            // (0x1), then 0x1 & 0xd is nonzero and the adapter is reread, while 0x1 & 0xe is zero
            // and the layout manager is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    // Runs even when viewModel is null, so slot 0 follows whatever LiveData the
                    // current view model exposes and its later emissions come back through
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelAdapter);


                    // With no view model or no LiveData the value stays null, and null is passed
                    // to setAdapter below.
                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.getValue()
                        viewModelAdapterGetValue = viewModelAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
                    updateLiveDataRegistration(1, viewModelLayoutManager);


                    if (viewModelLayoutManager != null) {
                        // read viewModel.layoutManager.getValue()
                        viewModelLayoutManagerGetValue = viewModelLayoutManager.getValue();
                    }
            }
        }
        // Bit 0x8 is set only by invalidateAll, so the listeners are attached in that pass and are
        // not reattached on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnDone.setOnClickListener(mCallback21);
            this.ivBack.setOnClickListener(mCallback19);
            this.tvHowCanWeImprove.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // In a pass where both are dirty, the layout manager is applied before the adapter.
            this.mboundView2.setLayoutManager(viewModelLayoutManagerGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setAdapter(viewModelAdapterGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local. If it is null at click time the click does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onHowCanWeImprovePressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsViewModel viewModel = mViewModel;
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
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.layoutManager
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
