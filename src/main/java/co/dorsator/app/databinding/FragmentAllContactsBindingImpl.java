/*
 * Binds the all-contacts layout to a parent and a child view model. It pushes four LiveData
 * Integer values into the hide button and two text views, and sends the button's click to the
 * parent model. Setters and LiveData changes record what changed as bits in mDirtyFlags, then
 * request a rebind. executeBindings takes and clears those bits under the instance lock and
 * rereads only the affected LiveData. It re-registers their observers and writes only the views
 * whose masks match. The constructor maps seven views, creates the click listener and sets the
 * full-invalidation bit, so the first pass fills every view.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

/**
 * Implements OnClickListener.Listener so the listener created in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class FragmentAllContactsBindingImpl extends FragmentAllContactsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression are found by resource id and placed in fixed slots 4 to 6.
     * Slots 0 to 3 come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcv_search_all_contacts, 4);
        sViewsWithIds.put(R.id.et_search_all_contacts, 5);
        sViewsWithIds.put(R.id.rv_all_contacts, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its only binding is visibility, driven by the parent model's empty-search LiveData in slot
     * 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback219;

    public FragmentAllContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count: indices 0 to 3 for bound views and 4 to 6 for the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, local field ids 0 to 3 in onFieldChange. The
        // casts take each public view from its fixed slot: slot 3 is the hide button and slot 2
        // the no-contacts text.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.btnHideContacts.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNoContactsFound.setTag(null);
        // Attaches this binding to the root view so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback219 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Runs last because the pass it schedules touches every view and the listener assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every view mask in
                // executeBindings includes it, so one pass rereads both models and reattaches the
                // listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 76 and 92 are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false. An object of the wrong type throws ClassCastException
        // at the cast, and null is passed through.
        boolean variableSet = true;
        if (76 == variableId) {
            setParentViewModel((co.dorsator.app.ui.hideContacts.HideContactsViewModel) variable);
        }
        else if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.hideContacts.allContacts.AllContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentViewModel(@Nullable co.dorsator.app.ui.hideContacts.HideContactsViewModel ParentViewModel) {
        // The field is stored before the bit is set, so the bind pass sees the new model. 0x10
        // appears only in masks 0x5a, 0x52 and 0x58, so only the two parent-driven visibilities
        // are reread and re-observed.
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.hideContacts.allContacts.AllContactsViewModel ViewModel) {
        // 0x20 reaches masks 0x61 and 0x64. For example, dirty = 0x20 skips the parent block (0x5a
        // & 0x20 = 0) and refreshes only the button's text and visibility. The listener is not
        // reattached because 0x40 is clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 hide text, 1
        // empty-search visibility, 2 button visibility, 3 no-contacts visibility. Returning true
        // reports that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideButtonText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeParentViewModelAllContactsEmptySearchVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHideContactsButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeParentViewModelNoContactsFoundVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideButtonText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHideButtonText, int fieldId) {
        // Only fieldId 0 sets the bit. Any other id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentViewModelAllContactsEmptySearchVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ParentViewModelAllContactsEmptySearchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideContactsButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHideContactsButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentViewModelNoContactsFoundVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ParentViewModelNoContactsFoundVisibility, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // written sets fresh bits for a later pass, instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelHideContactsButtonVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> parentViewModelAllContactsEmptySearchVisibility = null;
        // Both models are read once into locals, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        co.dorsator.app.ui.hideContacts.HideContactsViewModel parentViewModel = mParentViewModel;
        int safeUnboxParentViewModelNoContactsFoundVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHideContactsButtonVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHideButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> parentViewModelNoContactsFoundVisibility = null;
        int safeUnboxParentViewModelAllContactsEmptySearchVisibilityGetValue = 0;
        java.lang.Integer viewModelHideButtonTextGetValue = null;
        int viewModelHideButtonTextSafeUnbox = 0;
        co.dorsator.app.ui.hideContacts.allContacts.AllContactsViewModel viewModel = mViewModel;
        int safeUnboxViewModelHideContactsButtonVisibilityGetValue = 0;
        java.lang.Integer parentViewModelNoContactsFoundVisibilityGetValue = null;
        java.lang.Integer parentViewModelAllContactsEmptySearchVisibilityGetValue = null;

        // 0x5a is 0x52 | 0x58 and gates every read from the parent model.
        if ((dirtyFlags & 0x5aL) != 0) {


            // 0x52 = 0x40 | 0x10 | 0x2: a full invalidation, a new parent model, or a change in
            // its empty-search LiveData.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (parentViewModel != null) {
                        // read parentViewModel.allContactsEmptySearchVisibility
                        parentViewModelAllContactsEmptySearchVisibility = parentViewModel.getAllContactsEmptySearchVisibility();
                    }
                    // Called even when the LiveData is null, so setting a null parent drops the
                    // observer on slot 1 instead of leaving the old LiveData watched.
                    updateLiveDataRegistration(1, parentViewModelAllContactsEmptySearchVisibility);


                    if (parentViewModelAllContactsEmptySearchVisibility != null) {
                        // read parentViewModel.allContactsEmptySearchVisibility.getValue()
                        parentViewModelAllContactsEmptySearchVisibilityGetValue = parentViewModelAllContactsEmptySearchVisibility.getValue();
                    }
                    // safeUnbox turns a null model, null LiveData or null value into 0, which
                    // equals View.VISIBLE.
                    safeUnboxParentViewModelAllContactsEmptySearchVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(parentViewModelAllContactsEmptySearchVisibilityGetValue);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (parentViewModel != null) {
                        // read parentViewModel.noContactsFoundVisibility
                        parentViewModelNoContactsFoundVisibility = parentViewModel.getNoContactsFoundVisibility();
                    }
                    updateLiveDataRegistration(3, parentViewModelNoContactsFoundVisibility);


                    if (parentViewModelNoContactsFoundVisibility != null) {
                        // read parentViewModel.noContactsFoundVisibility.getValue()
                        parentViewModelNoContactsFoundVisibilityGetValue = parentViewModelNoContactsFoundVisibility.getValue();
                    }
                    safeUnboxParentViewModelNoContactsFoundVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(parentViewModelNoContactsFoundVisibilityGetValue);
            }
        }
        // 0x65 is 0x61 | 0x64 and gates every read from the child view model.
        if ((dirtyFlags & 0x65L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideButtonText
                        viewModelHideButtonText = viewModel.getHideButtonText();
                    }
                    updateLiveDataRegistration(0, viewModelHideButtonText);


                    if (viewModelHideButtonText != null) {
                        // read viewModel.hideButtonText.getValue()
                        viewModelHideButtonTextGetValue = viewModelHideButtonText.getValue();
                    }
                    // The unboxed Integer is used as a string resource id by setText(int) below,
                    // and null becomes 0.
                    viewModelHideButtonTextSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideButtonTextGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideContactsButtonVisibility
                        viewModelHideContactsButtonVisibility = viewModel.getHideContactsButtonVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelHideContactsButtonVisibility);


                    if (viewModelHideContactsButtonVisibility != null) {
                        // read viewModel.hideContactsButtonVisibility.getValue()
                        viewModelHideContactsButtonVisibilityGetValue = viewModelHideContactsButtonVisibility.getValue();
                    }
                    safeUnboxViewModelHideContactsButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideContactsButtonVisibilityGetValue);
            }
        }
        // Each write has its own mask. A hideButtonText change alone (dirty = 0x1) matches only
        // 0x61 here, so only setText runs.
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnHideContacts.setText(viewModelHideButtonTextSafeUnbox);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener object never changes, so it is set only on full invalidation, which the
            // constructor triggers.
            this.btnHideContacts.setOnClickListener(mCallback219);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnHideContacts.setVisibility(safeUnboxViewModelHideContactsButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView1.setVisibility(safeUnboxParentViewModelAllContactsEmptySearchVisibilityGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.tvNoContactsFound.setVisibility(safeUnboxParentViewModelNoContactsFoundVisibilityGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // parentViewModel != null
        boolean parentViewModelJavaLangObjectNull = false;
        // parentViewModel
        co.dorsator.app.ui.hideContacts.HideContactsViewModel parentViewModel = mParentViewModel;



        // With no parent model set, the click is dropped. sourceId is not checked because this
        // binding creates a single listener, with id 1.
        parentViewModelJavaLangObjectNull = (parentViewModel) != (null);
        if (parentViewModelJavaLangObjectNull) {


            // Clicks go to the parent model, while the child view model supplies the button's text
            // and visibility.
            parentViewModel.hideContacts();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hideButtonText
        flag 1 (0x2L): parentViewModel.allContactsEmptySearchVisibility
        flag 2 (0x4L): viewModel.hideContactsButtonVisibility
        flag 3 (0x8L): parentViewModel.noContactsFoundVisibility
        flag 4 (0x10L): parentViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
