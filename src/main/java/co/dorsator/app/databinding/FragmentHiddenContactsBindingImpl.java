/*
 * Binds the hidden-contacts layout to its parent view model by showing two LiveData visibility
 * values on two text views. Setting the parent model, or a change in either LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and reads and applies only the values whose bits are set. While reading, it re-registers
 * observers on the current LiveData objects in slots 0 and 1, so later value changes arrive
 * through onFieldChange. The child viewModel is stored but is not used by any binding here.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class FragmentHiddenContactsBindingImpl extends FragmentHiddenContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have ids to fixed array slots 3 to 5. Slots 0 to 2 hold the root and
        // two text views without ids, which are found through their binding tags and read in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcv_search_hidden_contacts, 3);
        sViewsWithIds.put(R.id.et_search_hidden_contacts, 4);
        sViewsWithIds.put(R.id.rv_hidden_contacts, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentHiddenContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, one per bound view, and mapBindings fills them by walking the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHiddenContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, which updateLiveDataRegistration uses for the two
        // visibility LiveData objects.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The tags were only needed to find these views during mapping, so they are cleared now
        // that the views are held in fields.
        this.tvNoContactsFound.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings applies both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks 0x15 and 0x16, so it forces both visibility branches
                // to run no matter which value changed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means there is work waiting for the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 76 maps to the parent view model and 92 to the child. An unknown id returns
        // false so the caller knows nothing was set, and a value of the wrong type fails the cast.
        if (76 == variableId) {
            setParentViewModel((co.dorsator.app.ui.hideContacts.HideContactsViewModel) variable);
        }
        else if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.hideContacts.hiddenContacts.HiddenContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentViewModel(@Nullable co.dorsator.app.ui.hideContacts.HideContactsViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16, so a new parent model makes both LiveData objects
            // get fetched again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    // viewModel is not read by any binding expression, so no rebind is requested
    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.hideContacts.hiddenContacts.HiddenContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 1 match the first argument passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeParentViewModelHiddenContactsEmptySearchVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeParentViewModelNoHiddenContactsFoundVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentViewModelHiddenContactsEmptySearchVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ParentViewModelHiddenContactsEmptySearchVisibility, int fieldId) {
        // Only fieldId 0 counts as a change here. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentViewModelNoHiddenContactsFoundVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ParentViewModelNoHiddenContactsFoundVisibility, int fieldId) {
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
            // Because the flags are copied and zeroed under the lock, a change that arrives during
            // this pass sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> parentViewModelNoHiddenContactsFoundVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> parentViewModelHiddenContactsEmptySearchVisibility = null;
        co.dorsator.app.ui.hideContacts.HideContactsViewModel parentViewModel = mParentViewModel;
        int safeUnboxParentViewModelNoHiddenContactsFoundVisibility = 0;
        java.lang.Integer parentViewModelHiddenContactsEmptySearchVisibilityGetValue = null;
        int safeUnboxParentViewModelHiddenContactsEmptySearchVisibility = 0;
        java.lang.Integer parentViewModelNoHiddenContactsFoundVisibilityGetValue = null;

        // 0x17 is the union of every bit that needs a value read. Bit 0x8, for the child view
        // model, is outside it.
        if ((dirtyFlags & 0x17L) != 0) {

                // Example: if only the empty-search LiveData changed, dirtyFlags is 0x1. Then 0x1
                // & 0x15 is nonzero while 0x1 & 0x16 is zero, so only this branch and the
                // mboundView1 update run.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (parentViewModel != null) {
                            // read parentViewModel.hiddenContactsEmptySearchVisibility
                            parentViewModelHiddenContactsEmptySearchVisibility = parentViewModel.getHiddenContactsEmptySearchVisibility();
                        }
                        // This runs even when the LiveData is null, so an observer left from a
                        // previous parent model is dropped and stops reporting into slot 0.
                        updateLiveDataRegistration(0, parentViewModelHiddenContactsEmptySearchVisibility);

                        // read parentViewModel.hiddenContactsEmptySearchVisibility.getValue()
                        parentViewModelHiddenContactsEmptySearchVisibilityGetValue = (parentViewModelHiddenContactsEmptySearchVisibility != null) ? parentViewModelHiddenContactsEmptySearchVisibility.getValue() : null;

                        // safeUnbox turns a null Integer into 0, which is View.VISIBLE. As a
                        // result, a null parent model or an unset LiveData value leaves the view
                        // shown.
                        safeUnboxParentViewModelHiddenContactsEmptySearchVisibility = androidx.databinding.ViewDataBinding.safeUnbox(parentViewModelHiddenContactsEmptySearchVisibilityGetValue);
                }

                if ((dirtyFlags & 0x16L) != 0) {

                        if (parentViewModel != null) {
                            // read parentViewModel.noHiddenContactsFoundVisibility
                            parentViewModelNoHiddenContactsFoundVisibility = parentViewModel.getNoHiddenContactsFoundVisibility();
                        }
                        // Same handling as slot 0, but for the no-contacts-found LiveData in slot
                        // 1.
                        updateLiveDataRegistration(1, parentViewModelNoHiddenContactsFoundVisibility);

                        // read parentViewModel.noHiddenContactsFoundVisibility.getValue()
                        parentViewModelNoHiddenContactsFoundVisibilityGetValue = (parentViewModelNoHiddenContactsFoundVisibility != null) ? parentViewModelNoHiddenContactsFoundVisibility.getValue() : null;

                        safeUnboxParentViewModelNoHiddenContactsFoundVisibility = androidx.databinding.ViewDataBinding.safeUnbox(parentViewModelNoHiddenContactsFoundVisibilityGetValue);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The integer goes straight to setVisibility, so the LiveData values must be View
            // visibility constants.
            this.mboundView1.setVisibility(safeUnboxParentViewModelHiddenContactsEmptySearchVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.tvNoContactsFound.setVisibility(safeUnboxParentViewModelNoHiddenContactsFoundVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentViewModel.hiddenContactsEmptySearchVisibility
        flag 1 (0x2L): parentViewModel.noHiddenContactsFoundVisibility
        flag 2 (0x4L): parentViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
