/*
 * Concrete binding for the viewed-me layout that forwards its two variables into the included
 * empty-state binding. Setting either variable sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings passes the changed values to emptyViewedMe and then runs the included binding's
 * own pending work. Invalidation, pending checks and the lifecycle owner are all passed on to the
 * included binding so the two stay in step.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class FragmentViewedMeBindingImpl extends FragmentViewedMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the six-slot bindings array. Slot 1, under the root view in slot 0, is
        // filled by the empty_state_boost layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"empty_state_boost"},
            new int[] {1},
            new int[] {co.dorsator.app.R.layout.empty_state_boost});
        // Slots 2 to 5 hold views that have ids but carry no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.upgrade_to_premium_tv, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.open_premium_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentViewedMeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentViewedMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed, for the included binding that is observed in slot 0.
        super(bindingComponent, root, 1
            , (co.dorsator.app.databinding.EmptyStateBoostBinding) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Links the include so that its changes come back through onFieldChange as local field 0.
        setContainedBinding(this.emptyViewedMe);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit. The included binding is invalidated too so that both rebind on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        emptyViewedMe.invalidateAll();
        requestRebind();
    }

    /**
     * Also pending while the included binding has its own unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyViewedMe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 2 maps to the type string and id 3 to the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivityTypeString((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setActivityViewModel((co.dorsator.app.ui.activity.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 pairs with mask 0xa (0x2 | 0x8) in executeBindings.
     */
    @Override
    public void setActivityTypeString(@Nullable java.lang.String ActivityTypeString) {
        this.mActivityTypeString = ActivityTypeString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 pairs with mask 0xc (0x4 | 0x8) in executeBindings.
     */
    @Override
    public void setActivityViewModel(@Nullable co.dorsator.app.ui.activity.ActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwarded so that LiveData bound inside the included layout observe the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyViewedMe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViewedMe((co.dorsator.app.databinding.EmptyStateBoostBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1. Neither mask 0xc nor 0xa contains it, so a change inside the included binding
     * only schedules a pass in which executeBindingsOn runs.
     */
    private boolean onChangeEmptyViewedMe(co.dorsator.app.databinding.EmptyStateBoostBinding EmptyViewedMe, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTypeString = mActivityTypeString;
        co.dorsator.app.ui.activity.ActivityViewModel activityViewModel = mActivityViewModel;


        // If only the type string was set, the mask is 0x2 and 0x2 & 0xc is 0, so the included
        // binding's view model is not set again.
        if ((dirtyFlags & 0xcL) != 0) {


                this.emptyViewedMe.setViewModel(activityViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.emptyViewedMe.setActivityTypeString(activityTypeString);
        }
        // Runs last so that the included binding binds with the values just forwarded to it.
        executeBindingsOn(emptyViewedMe);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewedMe
        flag 1 (0x2L): activityTypeString
        flag 2 (0x4L): activityViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
