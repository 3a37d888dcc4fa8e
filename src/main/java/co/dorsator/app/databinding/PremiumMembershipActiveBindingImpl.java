/*
 * Binds the premium membership layout. The root ConstraintLayout is shown or hidden from
 * isVisible, and the Learn More button sends clicks to the view model's onUpgradePremiumPlusClick.
 * Setters set a dirty bit and request a rebind, and executeBindings takes the bits, installs the
 * click listener on the full-refresh pass (bit 0x4) and updates visibility when isVisible changes
 * or a full refresh is pending. No LiveData is observed, so onFieldChange never asks for a rebind.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class PremiumMembershipActiveBindingImpl extends PremiumMembershipActiveBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The premium-plus row has no expression, so it is found by id into slot 2; the button in
        // slot 1 is found by its binding tag because a listener is bound to it.
        sViewsWithIds.put(R.id.ll_premium_plus, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback346;

    public PremiumMembershipActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PremiumMembershipActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots; the button from slot 1 and the row from slot 2 become the public
        // fields of the base class.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the button's binding tag now that the view is held in btnLearnMore.
        this.btnLearnMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback346 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit 0x4 so the first pass installs the listener with source id 1
        // and applies visibility.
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
        if (88 == variableId) {
            setViewModel((co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel) variable);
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
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so a new view model updates no view; the
            // click handler reads mViewModel when a tap arrives, so the new model receives the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable java.lang.Boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
        int viewmboundView0AndroidVisibilityVisibilityGone = 0;
        java.lang.Boolean isVisible = mIsVisible;
        boolean isVisibleBoolean = false;

        // For example, setIsVisible(true) sets 0x2 and the root becomes VISIBLE, while false or
        // null unbox to false and give GONE.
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
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnLearnMore.setOnClickListener(mCallback346);
        }
        // This runs on an isVisible change (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(viewmboundView0AndroidVisibilityVisibilityGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;



        // There is only one listener, so sourceId is not checked. Every tap calls
        // onUpgradePremiumPlusClick unless no view model is set, in which case the tap is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onUpgradePremiumPlusClick();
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
