/*
 * Concrete binding that feeds the explore view model into the binding of the included
 * dashboard_membership layout. Changes are tracked as bits in mDirtyFlags. setViewModel,
 * invalidateAll and the three LiveData observers each set a bit and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected LiveData values,
 * pushes them to bottomHalfDashboard and then runs that binding's own pending work. The
 * constructor maps the views, links the included binding and calls invalidateAll, so the first
 * pass binds everything.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import co.dorsator.app.R;

public class FragmentDashboardExploreBindingImpl extends FragmentDashboardExploreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots: slot 0 is the root LinearLayout, and setIncludes says the
        // dashboard_membership layout sits inside slot 0, with its binding placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_membership"},
            new int[] {1},
            new int[] {R.layout.dashboard_membership});
        // No views need id-only references, so there is no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The bits mean 0x1 included binding, 0x2 isBasicType, 0x4 isPremiumPlusType, 0x8
     * isPremiumType, 0x10 view model and 0x20 full invalidation; the starting -1 is replaced by
     * 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentDashboardExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array from the inflated tree using sIncludes, and the
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, which matches the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (co.dorsator.app.databinding.DashboardMembershipBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one before invalidateAll runs, and invalidateAll then
        // invalidates it too.
        setContainedBinding(this.bottomHalfDashboard);
        // Stores this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 lies inside every mask that
                // executeBindings tests and so already forces every value to be re-read.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its own bindings rerun in the next pass.
        bottomHalfDashboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included binding both count, so callers see true while
            // either one has unflushed changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomHalfDashboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the only variable id this binding accepts; any other id leaves state unchanged and
        // returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls in every read mask, so a new view model causes all three LiveData sources
            // to be re-read and is itself passed to the included binding.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding hear of id 92 at once, but the views change only when the
        // requested rebind runs.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle as this one.
        this.bottomHalfDashboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 is the included binding, 1 isBasicType,
        // 2 isPremiumPlusType and 3 isPremiumType; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomHalfDashboard((co.dorsator.app.databinding.DashboardMembershipBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsBasicType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPremiumPlusType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPremiumType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomHalfDashboard(co.dorsator.app.databinding.DashboardMembershipBinding BottomHalfDashboard, int fieldId) {
        // Only fieldId 0 marks the flag. Because 0x1 is in no mask that executeBindings tests,
        // such a change only leads to the unconditional executeBindingsOn at the end.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsBasicType(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBasicType, int fieldId) {
        // The same pattern holds for each LiveData source: fieldId 0 sets that source's bit and
        // returns true, and any other field id is ignored.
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
    private boolean onChangeViewModelIsPremiumPlusType(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPremiumPlusType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsPremiumType(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPremiumType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag set by another thread during
            // binding lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBasicType = null;
        co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
        java.lang.Boolean ViewModelIsPremiumTypeGetValue = null;
        java.lang.Boolean ViewModelIsBasicTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPremiumType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPremiumPlusType = null;
        java.lang.Boolean ViewModelIsPremiumPlusTypeGetValue = null;

        // 0x3e is every bit except 0x1, so a pass caused only by the included binding skips all
        // view-model reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            // This block is entered for 0x2, 0x10 or 0x20. For example, a lone isBasicType change
            // (0x2) re-reads only this value, leaving the two premium values null and their
            // setters skipped.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBasicType
                        ViewModelIsBasicType = viewModel.isBasicType();
                    }
                    // Runs even when there is no view model, re-pointing slot 1 at the current
                    // LiveData or at null, so later changes arrive through onFieldChange case 1.
                    updateLiveDataRegistration(1, ViewModelIsBasicType);


                // getValue may return null, and that null is passed on unchanged to
                // setIsBasicType.
                if (ViewModelIsBasicType != null) {
                    // read viewModel.isBasicType.getValue()
                    ViewModelIsBasicTypeGetValue = ViewModelIsBasicType.getValue();
                }
            }
            // Entered for 0x4, 0x10 or 0x20, this block mirrors the isBasicType block for slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPremiumPlusType
                        ViewModelIsPremiumPlusType = viewModel.isPremiumPlusType();
                    }
                    updateLiveDataRegistration(2, ViewModelIsPremiumPlusType);


                if (ViewModelIsPremiumPlusType != null) {
                    // read viewModel.isPremiumPlusType.getValue()
                    ViewModelIsPremiumPlusTypeGetValue = ViewModelIsPremiumPlusType.getValue();
                }
            }
            // Entered for 0x8, 0x10 or 0x20, this block mirrors the same steps for slot 3.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPremiumType
                        ViewModelIsPremiumType = viewModel.isPremiumType();
                    }
                    updateLiveDataRegistration(3, ViewModelIsPremiumType);


                if (ViewModelIsPremiumType != null) {
                    // read viewModel.isPremiumType.getValue()
                    ViewModelIsPremiumTypeGetValue = ViewModelIsPremiumType.getValue();
                }
            }
        }
        // Only a new view model or a full invalidation hands viewModel to the included binding,
        // and that value may be null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.bottomHalfDashboard.setViewModel(viewModel);
        }
        // Each setter uses the same mask as its read block, so a value is pushed only when it was
        // just read.
        if ((dirtyFlags & 0x32L) != 0) {

            this.bottomHalfDashboard.setIsBasicType(ViewModelIsBasicTypeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.bottomHalfDashboard.setIsPremiumType(ViewModelIsPremiumTypeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.bottomHalfDashboard.setIsPremiumPlusType(ViewModelIsPremiumPlusTypeGetValue);
        }
        // Runs the included binding's pending work now, after its inputs are set, rather than
        // waiting for its own rebind.
        executeBindingsOn(bottomHalfDashboard);
    }
}
