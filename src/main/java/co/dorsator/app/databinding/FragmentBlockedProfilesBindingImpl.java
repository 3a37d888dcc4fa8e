/*
 * Binds the blocked-profiles screen to its view model: four LiveData visibility values drive an
 * overlay container, a progress bar, the list and the empty-state text, and a click on the image
 * view is forwarded to the view model's onBackPressed. Each trigger sets a bit in mDirtyFlags and
 * then asks for a rebind: a LiveData change arrives through onFieldChange, a new view model
 * through setViewModel, and a full refresh through invalidateAll. executeBindings later takes and
 * clears those bits under the lock and touches only the views whose mask intersects them. The
 * constructor maps the views and creates the click callback before it calls invalidateAll, because
 * the first pass attaches that callback.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class FragmentBlockedProfilesBindingImpl extends FragmentBlockedProfilesBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by id, into slot 6 of the bindings array; slots 0 to 5 are
        // filled from the views' binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback383;

    public FragmentBlockedProfilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-slot array indexed as described above, and the private
        // constructor casts the slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBlockedProfilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching localFieldId 0 to 3 in
        // onFieldChange. Slots 6, 2 and 3 become the toolbar, list and empty-text fields of the
        // base class.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that the view was located by.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.rvBlocked.setTag(null);
        this.tvNoData.setTag(null);
        // Records this binding on the root view so that a later lookup on that view returns it.
        setRootTag(root);
        // listeners
        mCallback383 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x20 set, and that bit matches every mask in executeBindings, so the
        // first pass reads every value and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already covers every mask and
                // earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass is running, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the only variable id routed to setViewModel; any other id is left unhandled and
        // reported with false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.blockedProfiles.BlockedProfilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.blockedProfiles.BlockedProfilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 belongs to all four visibility masks, so a new view model makes the next
            // pass re-read and re-register every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 overlay, 1 progress
        // bar, 2 empty text, 3 list. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOverlayVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPbVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNoDataVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRvVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOverlayVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOverlayVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks bit 0x1; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPbVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPbVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDataVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRvVisibility, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOverlayVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNoDataVisibility = null;
        int viewModelRvVisibilityLiveDataGetValueViewModelRvVisibilityInt1Int0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPbVisibility = null;
        int viewModelOverlayVisibilityLiveDataGetValueViewModelOverlayVisibilityInt0Int1 = 0;
        co.dorsator.app.ui.blockedProfiles.BlockedProfilesViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPbVisibilityJavaLangObjectNullViewModelPbVisibilityInt0 = null;
        int viewModelNoDataVisibilityLiveDataGetValueViewModelNoDataVisibilityInt0 = 0;
        java.lang.Integer viewModelOverlayVisibilityJavaLangObjectNull = null;
        java.lang.Integer viewModelRvVisibilityLiveDataGetValueViewModelRvVisibilityInt0 = null;
        int viewModelPbVisibilityInt01 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRvVisibility = null;
        java.lang.Integer viewModelNoDataVisibilityJavaLangObjectNull = null;

        // 0x3f is the union of all six flag bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the overlay LiveData bit 0x1, the view model bit 0x10 and the full
            // refresh bit 0x20. Example: pbVisibility emits, so dirtyFlags is 0x2; 0x2 & 0x31 is
            // 0, which skips this block and the overlay update, while 0x2 & 0x32 runs the
            // progress-bar path.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overlayVisibility
                        viewModelOverlayVisibility = viewModel.getOverlayVisibility();
                    }
                    // Slot 0 is re-registered against whatever LiveData the current view model
                    // returns, null included, so observation follows a swapped view model.
                    updateLiveDataRegistration(0, viewModelOverlayVisibility);


                    // A missing view model, a missing LiveData or a null value leaves the Integer
                    // null; safeUnbox turns that into 0, which is View.VISIBLE, so the overlay
                    // shows.
                    if (viewModelOverlayVisibility != null) {
                        // read viewModel.overlayVisibility.getValue()
                        viewModelOverlayVisibilityJavaLangObjectNull = viewModelOverlayVisibility.getValue();
                    }


                    // read ViewModel != null ? viewModel.overlayVisibility.getValue() : null
                    viewModelOverlayVisibilityLiveDataGetValueViewModelOverlayVisibilityInt0Int1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOverlayVisibilityJavaLangObjectNull);
            }
            // 0x32 swaps in the progress-bar bit 0x2; the read, register and unbox steps are the
            // same as for the overlay, using slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pbVisibility
                        viewModelPbVisibility = viewModel.getPbVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelPbVisibility);


                    if (viewModelPbVisibility != null) {
                        // read viewModel.pbVisibility.getValue()
                        viewModelPbVisibilityJavaLangObjectNullViewModelPbVisibilityInt0 = viewModelPbVisibility.getValue();
                    }


                    // read ViewModel != null ? viewModel.pbVisibility.getValue() : null
                    viewModelPbVisibilityInt01 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPbVisibilityJavaLangObjectNullViewModelPbVisibilityInt0);
            }
            // 0x34 uses the empty-text bit 0x4 and slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDataVisibility
                        viewModelNoDataVisibility = viewModel.getNoDataVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelNoDataVisibility);


                    if (viewModelNoDataVisibility != null) {
                        // read viewModel.noDataVisibility.getValue()
                        viewModelNoDataVisibilityJavaLangObjectNull = viewModelNoDataVisibility.getValue();
                    }


                    // read ViewModel != null ? viewModel.noDataVisibility.getValue() : null
                    viewModelNoDataVisibilityLiveDataGetValueViewModelNoDataVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataVisibilityJavaLangObjectNull);
            }
            // 0x38 uses the list bit 0x8 and slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rvVisibility
                        viewModelRvVisibility = viewModel.getRvVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelRvVisibility);


                    if (viewModelRvVisibility != null) {
                        // read viewModel.rvVisibility.getValue()
                        viewModelRvVisibilityLiveDataGetValueViewModelRvVisibilityInt0 = viewModelRvVisibility.getValue();
                    }


                    // read ViewModel != null ? viewModel.rvVisibility.getValue() : null
                    viewModelRvVisibilityLiveDataGetValueViewModelRvVisibilityInt1Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRvVisibilityLiveDataGetValueViewModelRvVisibilityInt0);
            }
        }
        // The listener is attached only on a full refresh. It reads mViewModel at click time, so a
        // later view model change needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback383);
        }
        // Each view update uses the same mask as its read block above, so a view is set only when
        // its value was just computed.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(viewModelOverlayVisibilityLiveDataGetValueViewModelOverlayVisibilityInt0Int1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView5.setVisibility(viewModelPbVisibilityInt01);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.rvBlocked.setVisibility(viewModelRvVisibilityLiveDataGetValueViewModelRvVisibilityInt1Int0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvNoData.setVisibility(viewModelNoDataVisibilityLiveDataGetValueViewModelNoDataVisibilityInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.blockedProfiles.BlockedProfilesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time; while none is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.overlayVisibility
        flag 1 (0x2L): viewModel.pbVisibility
        flag 2 (0x4L): viewModel.noDataVisibility
        flag 3 (0x8L): viewModel.rvVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
