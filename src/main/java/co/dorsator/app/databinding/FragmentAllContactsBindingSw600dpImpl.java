/*
 * Connects the all-contacts layout to a parent and a child view model. Four LiveData Integer
 * values set the hide button's text and visibility and the visibility of two text views, and a
 * button click is forwarded to the parent model. Setters and LiveData observers only mark bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears the bits under the
 * instance lock, refetches just the LiveData behind them and renews their observers. It then
 * updates only the views whose masks match. The constructor maps seven views from the root, builds
 * the click listener and invalidates everything, so the first pass populates all bound views.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

/**
 * Acts as the Listener for the click listener it owns, receiving clicks through
 * _internalCallbackOnClick.
 */
public class FragmentAllContactsBindingSw600dpImpl extends FragmentAllContactsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the search card, search field and list by resource id to slots 4, 5 and 6. The
     * remaining slots 0 to 3 come from binding tags in the layout.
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
     * Bound only for visibility, from slot 1, the parent's empty-search LiveData.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback182;

    public FragmentAllContactsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests seven slots from mapBindings: four bound views plus the three id-mapped ones
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllContactsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four observable slots (local field ids 0 to 3). The casts rely on fixed
        // positions, e.g. bindings[3] is the button and bindings[2] the no-contacts text.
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
        // Links this binding to its root view so a later bind on that view returns it.
        setRootTag(root);
        // listeners
        mCallback182 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Placed after every view and the listener are set, since the pass it schedules reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x40. That bit is in every mask below, so a single bit
                // forces a complete refresh, including the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, whether from a setter or an observed
            // LiveData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 76 selects the parent model and 92 the child, matching the ids used with
        // notifyPropertyChanged. Other ids return false with no change. A mismatched type fails
        // the cast with ClassCastException, and null is accepted.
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
        // The new parent is stored first, then 0x10 is set. 0x10 is part of only 0x5a, 0x52 and
        // 0x58, so the next pass refreshes just the empty-search and no-contacts visibilities and
        // re-observes their LiveData.
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.hideContacts.allContacts.AllContactsViewModel ViewModel) {
        // With dirty = 0x20, only 0x65, 0x61 and 0x64 match. The button text and visibility are
        // reread, while the parent views and the listener are left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings, e.g. slot 3 is the
        // no-contacts visibility. A true result requests a rebind, and unknown slots return false.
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
        // Any fieldId other than 0 is ignored and returns false.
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
            // Taking the flags and resetting them in one locked step keeps bits set by a
            // concurrent change during view updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelHideContactsButtonVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> parentViewModelAllContactsEmptySearchVisibility = null;
        // Each model field is read once into a local, so a setter running meanwhile cannot mix old
        // and new models within one pass.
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

        // 0x5a combines the parent masks 0x52 and 0x58. When neither matches, the parent model is
        // not touched.
        if ((dirtyFlags & 0x5aL) != 0) {


            // Matches 0x40, 0x10 or 0x2: full refresh, new parent, or a changed empty-search
            // value.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (parentViewModel != null) {
                        // read parentViewModel.allContactsEmptySearchVisibility
                        parentViewModelAllContactsEmptySearchVisibility = parentViewModel.getAllContactsEmptySearchVisibility();
                    }
                    // Also runs with null, which unregisters slot 1, so a replaced or cleared
                    // model's LiveData is no longer observed.
                    updateLiveDataRegistration(1, parentViewModelAllContactsEmptySearchVisibility);


                    if (parentViewModelAllContactsEmptySearchVisibility != null) {
                        // read parentViewModel.allContactsEmptySearchVisibility.getValue()
                        parentViewModelAllContactsEmptySearchVisibilityGetValue = parentViewModelAllContactsEmptySearchVisibility.getValue();
                    }
                    // A missing model, LiveData or value unboxes to 0, the value of View.VISIBLE.
                    safeUnboxParentViewModelAllContactsEmptySearchVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(parentViewModelAllContactsEmptySearchVisibilityGetValue);
            }
            // 0x58 = 0x40 | 0x10 | 0x8 covers the no-contacts visibility in slot 3.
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
        // 0x65 = 0x61 | 0x64, so the child model is read only when its own bits or 0x40 are set.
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
                    // Becomes the int passed to setText(int), which treats it as a string resource
                    // id. A null value becomes 0.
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
        // Writes are gated separately. A change to hideContactsButtonVisibility alone (dirty =
        // 0x4) matches only 0x64, so only setVisibility runs on the button.
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnHideContacts.setText(viewModelHideButtonTextSafeUnbox);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The same listener object is reused for every pass, so reattaching it is needed only
            // on full invalidation.
            this.btnHideContacts.setOnClickListener(mCallback182);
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



        // No parent model means the click has no effect. sourceId goes unchecked because id 1 is
        // the only one this binding creates.
        parentViewModelJavaLangObjectNull = (parentViewModel) != (null);
        if (parentViewModelJavaLangObjectNull) {


            // The click action belongs to the parent model, even though the child model drives the
            // button's text and visibility.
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
