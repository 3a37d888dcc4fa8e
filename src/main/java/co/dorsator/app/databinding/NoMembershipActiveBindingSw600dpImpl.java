/*
 * Shows or hides a layout's root from the isVisible variable. setIsVisible sets bit 0x2 and
 * requests a rebind, and executeBindings makes the root ConstraintLayout VISIBLE when isVisible
 * unboxes to true and GONE otherwise, including when it is null. The pager and page indicator are
 * found by id and handed to the base class with no expressions bound to them, and the view model
 * is stored but read by no expression here.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class NoMembershipActiveBindingSw600dpImpl extends NoMembershipActiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both view ids are mapped to fixed slots, the pager to 1 and the indicator to 2, so
        // mapBindings places them there even though they carry no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_premium_options, 1);
        sViewsWithIds.put(R.id.piv_premium_options, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NoMembershipActiveBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoMembershipActiveBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots means nothing is watched. The indicator from slot 2 and the pager from
        // slot 1 are passed to the base constructor in that order.
        super(bindingComponent, root, 0
            , (com.rd.PageIndicatorView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and because the 0x6 mask includes it, the first
                // pass sets the root visibility.
                mDirtyFlags = 0x4L;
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
        // Only ids 88 and 48 are accepted; any other id returns false.
        if (88 == variableId) {
            setViewModel((co.dorsator.app.ui.dashboard.DashboardViewModel) variable);
        }
        else if (48 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.DashboardViewModel ViewModel) {
        // Only stores the model, with no dirty bit, notification or rebind, since executeBindings
        // never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setIsVisible(@Nullable java.lang.Boolean isVisible) {
        this.mIsVisible = isVisible;
        // Bit 0x2 falls inside the 0x6 mask, so the next pass recomputes the root visibility.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock, so a setIsVisible arriving during the
        // pass sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmboundView0AndroidVisibilityVisibilityGone = 0;
        java.lang.Boolean isVisible = mIsVisible;
        boolean isVisibleBoolean = false;

        // 0x6 means isVisible changed or a full refresh is pending. For example,
        // setIsVisible(false) sets 0x2 and the root becomes GONE, and a null isVisible unboxes to
        // false with the same result.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isVisible)
                isVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(isVisibleBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isVisible) ? View.VISIBLE : View.GONE
                viewmboundView0AndroidVisibilityVisibilityGone = ((isVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(viewmboundView0AndroidVisibilityVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): ((isVisible) ? (View.VISIBLE) : (View.GONE))
        flag 4 (0x10L): ((isVisible) ? (View.VISIBLE) : (View.GONE))
    flag mapping end*/
}
