/*
 * Connects the looking-for layout to a SelectLookingForViewModel. The adapter LiveData feeds the
 * RecyclerView, and the isDoneBtnEnabled LiveData enables or disables the done button. Four click
 * targets, the back image, two LinearLayouts and the done button, call onBackPressed,
 * onOpenAcmToggle, onOpenAcmQuiz and onDonePressed. Changes flow through mDirtyFlags: 0x1 for the
 * adapter, 0x2 for the enabled flag, 0x4 for a new view model and 0x8 for a full invalidation that
 * also attaches listeners. Observers and setViewModel raise bits and request a rebind;
 * executeBindings snapshots and clears them, then updates only the matching views.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentSelectLookingForBindingImpl extends FragmentSelectLookingForBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression take slots 6 and 7, after the tagged views in
        // slots 0 to 5, giving the 8 slots asked of mapBindings.
        sViewsWithIds.put(R.id.tv_heading, 6);
        sViewsWithIds.put(R.id.pb, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback368;
    @Nullable
    private final android.view.View.OnClickListener mCallback365;
    @Nullable
    private final android.view.View.OnClickListener mCallback367;
    @Nullable
    private final android.view.View.OnClickListener mCallback366;

    public FragmentSelectLookingForBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLookingForBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the adapter LiveData and 1 for the enabled LiveData, matching
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.btnDone.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback368 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback365 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback367 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback366 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full pass because both data masks, 0xd and 0xe, contain it.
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
        // Accepts only id 92, the id setViewModel reports; any other id returns false and changes
        // nothing.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.lookingFor.SelectLookingForViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.lookingFor.SelectLookingForViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-observes both
            // LiveData values but leaves the listeners, which read mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.BasicInfoListAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDoneBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.BasicInfoListAdapter> ViewModelAdapter, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, raises the bit and asks for a
        // rebind by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDoneBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDoneBtnEnabled, int fieldId) {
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
            // Snapshot and clear under one lock, so bits raised during the pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDoneBtnEnabled = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.BasicInfoListAdapter> viewModelAdapter = null;
        co.dorsator.app.ui.editProfile.basicInfo.lookingFor.SelectLookingForViewModel viewModel = mViewModel;
        boolean viewModelIsDoneBtnEnabledGetValue = false;
        co.dorsator.app.ui.editProfile.basicInfo.BasicInfoListAdapter viewModelAdapterGetValue = null;

        // Example: a new view model gives 0x4; 0x4 & 0xd and 0x4 & 0xe are both non-zero, so both
        // LiveData are read, while 0x4 & 0x8 is zero and listeners are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    // Without a view model both LiveData stay null: the RecyclerView gets a null
                    // adapter and the enabled flag unboxes to false.
                    if (viewModel != null) {
                        // read viewModel.getAdapter()
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    // Registering each time keeps slot 0 observing the LiveData of the current
                    // view model.
                    updateLiveDataRegistration(0, viewModelAdapter);

                    if (viewModelAdapter != null) {
                        // read viewModel.getAdapter().getValue()
                        viewModelAdapterGetValue = viewModelAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDoneBtnEnabled()
                        viewModelIsDoneBtnEnabled = viewModel.isDoneBtnEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsDoneBtnEnabled);

                    // read safeUnbox(viewModel.isDoneBtnEnabled().getValue())
                    viewModelIsDoneBtnEnabledGetValue = safeUnbox(viewModelIsDoneBtnEnabled != null ? viewModelIsDoneBtnEnabled.getValue() : null);
            }
        }
        // The back image gets id 1, the LinearLayouts in slots 2 and 3 get ids 2 and 3, and the
        // done button id 4.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnDone.setOnClickListener(mCallback368);
            this.ivBack.setOnClickListener(mCallback365);
            this.mboundView2.setOnClickListener(mCallback366);
            this.mboundView3.setOnClickListener(mCallback367);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.btnDone.setEnabled(viewModelIsDoneBtnEnabledGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView4.setAdapter(viewModelAdapterGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel once and skips the call when it is null, so a click before a
        // view model is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                final co.dorsator.app.ui.editProfile.basicInfo.lookingFor.SelectLookingForViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.onBackPressed();
                }
                break;
            }
            case 2: {
                final co.dorsator.app.ui.editProfile.basicInfo.lookingFor.SelectLookingForViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel2.onOpenAcmToggle();
                }
                break;
            }
            case 3: {
                final co.dorsator.app.ui.editProfile.basicInfo.lookingFor.SelectLookingForViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel3.onOpenAcmQuiz();
                }
                break;
            }
            case 4: {
                final co.dorsator.app.ui.editProfile.basicInfo.lookingFor.SelectLookingForViewModel viewModel4 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel4.onDonePressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.isDoneBtnEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
