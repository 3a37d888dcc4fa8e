/*
 * Builds the concrete binding for fragment_matches and keeps its included empty_state_boost layout
 * in step with this binding's two variables. The constructor maps the inflated views into a
 * six-slot array by index and wraps the included layout. It registers that nested binding for
 * change notifications and then marks everything dirty. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock,
 * then pushes only the changed variables into noLikesLayout before running that binding's own
 * pending work.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.activity.ActivityViewModel;

public class FragmentMatchesBindingImpl extends FragmentMatchesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots in the bindings array. The view at slot 1 contains an include of
        // empty_state_boost whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"empty_state_boost"},
            new int[] {3},
            new int[] {R.layout.empty_state_boost});
        // Views with ids map to slots 2, 4 and 5. Slot 0 is the root SwipeRefreshLayout, and slot
        // 1 is the FrameLayout that hosts the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_fetching_data_layout, 2);
        sViewsWithIds.put(R.id.matches_rv, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentMatchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed object, noLikesLayout, at local id
        // 0. The error layout at slot 2 goes through bind only when that view was found. Otherwise
        // null is passed.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? co.dorsator.app.databinding.ErrorFetchingDataBinding.bind((View) bindings[2]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (co.dorsator.app.databinding.EmptyStateBoostBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Clearing the tags removes the markers used for index mapping, so the views no longer
        // look unbound.
        this.matchesRefreshLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the nested binding routes its change notifications into onFieldChange with
        // local id 0.
        setContainedBinding(this.noLikesLayout);
        setRootTag(root);
        // Marks everything dirty so the first rebind pushes both variables, even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. Bit 0x8 is in both
                // masks used by executeBindings, 0xc = 0x4|0x8 and 0xa = 0x2|0x8, so every binding
                // still runs.
                mDirtyFlags = 0x8L;
        }
        noLikesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when this binding has dirty bits or when the nested binding
            // reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noLikesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to the type string and id 3 to the view model. Any other id, say 1, sets
        // nothing and returns false.
        if (2 == variableId) {
            setActivityTypeString((String) variable);
        }
        else if (3 == variableId) {
            setActivityViewModel((co.dorsator.app.ui.activity.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityTypeString(@Nullable String ActivityTypeString) {
        this.mActivityTypeString = ActivityTypeString;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings forward the string. The id passed to
            // notifyPropertyChanged matches the id used in setVariable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@Nullable ActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings forward the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested layout gets the same owner, so any lifecycle-aware values it observes follow
        // this fragment's lifecycle.
        noLikesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, noLikesLayout, is observed. Any other id returns false, meaning
                // no change is recorded.
                return onChangeNoLikesLayout((co.dorsator.app.databinding.EmptyStateBoostBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoLikesLayout(co.dorsator.app.databinding.EmptyStateBoostBinding NoLikesLayout, int fieldId) {
        // Field id 0 sets bit 0x1, which makes hasPendingBindings report true. Other field ids are
        // ignored.
        if (fieldId == 0) {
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
        // The bits are read and cleared together under the lock. A setter running during this pass
        // then sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTypeString = mActivityTypeString;
        co.dorsator.app.ui.activity.ActivityViewModel activityViewModel = mActivityViewModel;
        // Example: after setActivityViewModel alone, dirtyFlags is 0x4. 0x4 & 0xc is nonzero, so
        // the view model is pushed. 0x4 & 0xa is zero, so the string is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.noLikesLayout.setViewModel(activityViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.noLikesLayout.setActivityTypeString(activityTypeString);
        }
        // Runs the nested binding after both values are pushed, so the included layout reflects
        // them in this same pass.
        executeBindingsOn(noLikesLayout);
    }
    /**
     * The field initializer sets every bit, then the constructor's invalidateAll replaces that
     * with 0x8. The comment below maps each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: noLikesLayout
        0x2L: activityTypeString
        0x4L: activityViewModel
        0x8L: invalidate all
    */
}
