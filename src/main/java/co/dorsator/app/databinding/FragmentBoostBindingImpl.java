/*
 * Binds the boost paywall screen to BoostViewModel: two LiveData visibility values drive an
 * overlay container and a shimmer view, the view model is passed down to an included
 * purchase-options binding, and two click callbacks route to onBackPressed and onGetBoostsPressed.
 * Triggers set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, updates only the matching views, and then flushes the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the included binding, so
 * parent and child refresh, report pending work and observe LiveData together.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBoostBindingImpl extends FragmentBoostBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots. The LinearLayout in slot 1 holds one include of
        // boost_purchase_options, whose binding lands in slot 6, and the recurring-billing text is
        // found by id into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"boost_purchase_options"},
            new int[] {6},
            new int[] {co.dorsator.app.R.layout.boost_purchase_options});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.dorsator.app.R.id.recurring_billing_tv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding for the included purchase options; it receives this screen's view model and is
     * executed at the end of each pass.
     */
    @Nullable
    private final co.dorsator.app.databinding.BoostPurchaseOptionsBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final co.dorsator.app.common.ShimmerView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback239;
    private final android.view.View.OnClickListener mCallback240;

    public FragmentBoostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData observer slots: 0 for the overlay and 1 for the shimmer view.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (co.dorsator.app.databinding.BoostPurchaseOptionsBinding) bindings[6];
        // Links the child so that its rebind requests go through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (co.dorsator.app.common.ShimmerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback240 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone matches every mask, including the one that attaches the click
                // listeners.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also redraws the purchase options.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the child still counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.paywall.boost.BoostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.paywall.boost.BoostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xd, 0xe and 0xc, so a new view model re-reads both
            // visibilities and is handed to the child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own LiveData under the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the overlay and slot 1 the shimmer view; any other slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOverlayVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShimmerViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOverlayVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOverlayVisibility, int fieldId) {
        // Only fieldId 0 marks the bit; returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShimmerViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShimmerViewVisibility, int fieldId) {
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
            // The flags are copied and cleared under the lock, so changes made during the pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelShimmerViewVisibilityJavaLangObjectNull = null;
        int viewModelOverlayVisibilityLiveDataGetValueViewModelOverlayVisibilityInt0Int1 = 0;
        int viewModelShimmerViewVisibilityLiveDataGetValueViewModelShimmerViewVisibilityInt0Int1 = 0;
        co.dorsator.app.ui.paywall.boost.BoostViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShimmerViewVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOverlayVisibility = null;
        java.lang.Integer viewModelOverlayVisibilityJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the overlay bit 0x1, the view model bit 0x4 and the full refresh bit
            // 0x8. Example: the shimmer LiveData emits, so dirtyFlags is 0x2; 0x2 & 0xd is 0,
            // leaving the overlay untouched, while 0x2 & 0xe updates the shimmer view.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overlayVisibility
                        viewModelOverlayVisibility = viewModel.getOverlayVisibility();
                    }
                    // Re-registers slot 0 with the current view model's LiveData, null included.
                    updateLiveDataRegistration(0, viewModelOverlayVisibility);


                    // A null view model, LiveData or value unboxes to 0, which is View.VISIBLE.
                    if (viewModelOverlayVisibility != null) {
                        // read viewModel.overlayVisibility.getValue()
                        viewModelOverlayVisibilityJavaLangObjectNull = viewModelOverlayVisibility.getValue();
                    }


                    // read ViewModel != null ? viewModel.overlayVisibility.getValue() : null
                    viewModelOverlayVisibilityLiveDataGetValueViewModelOverlayVisibilityInt0Int1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOverlayVisibilityJavaLangObjectNull);
            }
            // The same read, register and unbox steps run for the shimmer view in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shimmerViewVisibility
                        viewModelShimmerViewVisibility = viewModel.getShimmerViewVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelShimmerViewVisibility);


                    if (viewModelShimmerViewVisibility != null) {
                        // read viewModel.shimmerViewVisibility.getValue()
                        viewModelShimmerViewVisibilityJavaLangObjectNull = viewModelShimmerViewVisibility.getValue();
                    }


                    // read ViewModel != null ? viewModel.shimmerViewVisibility.getValue() : null
                    viewModelShimmerViewVisibilityLiveDataGetValueViewModelShimmerViewVisibilityInt0Int1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShimmerViewVisibilityJavaLangObjectNull);
            }
        }
        // The listeners attach only on a full refresh, and they read mViewModel on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback240);
            this.mboundView2.setOnClickListener(mCallback239);
        }
        // Under mask 0xc, the child gets the view model only when it changed or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(viewModelOverlayVisibilityLiveDataGetValueViewModelOverlayVisibilityInt0Int1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView5.setVisibility(viewModelShimmerViewVisibilityLiveDataGetValueViewModelShimmerViewVisibilityInt0Int1);
        }
        // Runs the child's pending bindings now, so both layouts reflect the same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModel1JavaLangObjectNull = false;
        // viewModel
        co.dorsator.app.ui.paywall.boost.BoostViewModel viewModel1 = mViewModel;
        // viewModel
        co.dorsator.app.ui.paywall.boost.BoostViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;




        // sourceId 1 is the back image (mCallback239) and 2 is the continue button (mCallback240);
        // either click does nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {




                    viewModel1.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGetBoostsPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.overlayVisibility
        flag 1 (0x2L): viewModel.shimmerViewVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
