/*
 * Puts the adapter held by SelectRelationshipStatusViewModel onto the status RecyclerView and
 * sends back and done taps to the model. A change to the adapter LiveData marks the binding dirty
 * in onFieldChange, and so does a new model in setViewModel. Either one makes executeBindings read
 * the adapter again on the next frame and call setAdapter. The click listeners are attached only
 * on a full pass.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Sets the status list adapter from SelectRelationshipStatusViewModel and routes back and done to
 * it. Dirty bits: 0x1 adapter, 0x2 the view model, 0x4 a full invalidate.
 */
public class FragmentSelectRelationshipStatusBindingImpl extends FragmentSelectRelationshipStatusBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has an id but no expression, so it is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.pb, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Its adapter is replaced whenever any dirty bit is set.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSelectRelationshipStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: slots 0 to 3 hold the tagged views and slot 4 the progress
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectRelationshipStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the adapter LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Overrides the all-ones initial value with 0x4 and schedules the first pass, which
        // attaches the listeners and sets the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, because invalidateAll leaves 0x4 set.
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
        // 92 matches the id that setViewModel reports; other ids return false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.couples.relationshipStatus.SelectRelationshipStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.couples.relationshipStatus.SelectRelationshipStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x7, so the next pass re-reads the adapter from the new model. The
            // listeners stay as they are, because 0x4 is not set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property listeners, then requests the rebind.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 counts. Anything else returns false, and no rebind is
        // scheduled.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives mid-pass
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.editProfile.couples.relationshipStatus.SelectRelationshipStatusViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter> viewModelAdapter = null;
        co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter viewModelAdapterGetValue = null;

        // 0x7 covers every bit, so every pass reads the adapter. With no model, the registration
        // is cleared and the adapter value stays null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter();
                }
                updateLiveDataRegistration(0, viewModelAdapter);
                if (viewModelAdapter != null) {
                    viewModelAdapterGetValue = viewModelAdapter.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null adapter detaches whatever adapter the list had. For example,
            // setViewModel(null) sets 0x2, the pass reads nothing, and it calls setAdapter(null).
            this.mboundView2.setAdapter(viewModelAdapterGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        co.dorsator.app.ui.editProfile.couples.relationshipStatus.SelectRelationshipStatusViewModel viewModel = mViewModel;
        // Taps made while no model is set are ignored.
        if (viewModel == null) {
            return;
        }
        // Id 1 is the back image and id 2 the done button; other ids do nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onBackClick();
                break;
            }
            case 2: {
                viewModel.onDoneClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
