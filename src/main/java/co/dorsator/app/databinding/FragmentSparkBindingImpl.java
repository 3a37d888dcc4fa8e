/*
 * Binds the fragment_spark layout to a SparkViewModel. Two LiveData<Integer> properties set the
 * visibility of a container and a ShimmerView, the view model is passed on to an included
 * spark_purchase_options binding, and two clicks call back into the view model. Changes are
 * recorded as bits in mDirtyFlags: 0x1 and 0x2 for the LiveData, 0x4 for a new view model and 0x8
 * for a full rebind. These bits are applied in executeBindings, which then runs the included
 * binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * into the included binding so the two stay in step.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.generated.callback.OnClickListener;
import co.dorsator.app.ui.paywall.spark.SparkViewModel;

public class FragmentSparkBindingImpl extends FragmentSparkBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. The include inside container index 1 is stored at index
        // 6, and recurring_billing_tv, which has no expression of its own, is found by id and
        // stored at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"spark_purchase_options"},
            new int[] {6},
            new int[] { co.dorsator.app.R.layout.spark_purchase_options});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.dorsator.app.R.id.recurring_billing_tv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The included binding is not a plain view, so the constructor registers it with
     * setContainedBinding instead of clearing a tag on it.
     */
    @Nullable
    private final co.dorsator.app.databinding.SparkPurchaseOptionsBinding mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final co.dorsator.app.common.ShimmerView mboundView5;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Starts at -1, but invalidateAll in the constructor narrows it to 0x8; every access is under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentSparkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSparkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, one per LiveData slot; btnContinue and
        // recurringBillingTv come from slots 3 and 7 and become fields through the parent
        // constructor.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (co.dorsator.app.databinding.SparkPurchaseOptionsBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView6);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (co.dorsator.app.common.ShimmerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Also invalidates the included binding, so a full rebind refreshes both layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's own flags or the included binding still has
     * any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((SparkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which makes executeBindings re-read both LiveData and hand the model to the
     * include; the new model is not compared with the old one.
     */
    @Override
    public void setViewModel(@Nullable SparkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding observes its LiveData with the same lifecycle owner as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOverlayVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShimmerViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOverlayVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOverlayVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShimmerViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShimmerViewVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks combine one bit of its own with 0x4 and 0x8: 0xd = 0x8 | 0x4 | 0x1 for
     * overlayVisibility, 0xe = 0x8 | 0x4 | 0x2 for shimmerViewVisibility, and 0xc for the
     * include's view model. For example, when shimmerViewVisibility emits the flags are 0x2, so
     * only mboundView5's visibility is rewritten and the include keeps its view model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOverlayVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShimmerViewVisibility = null;
        int viewModelShimmerViewVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOverlayVisibility = null;
        SparkViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overlayVisibility
                        viewModelOverlayVisibility = viewModel.getOverlayVisibility();
                    }
                    // Slot 0 follows the LiveData just read, including null when there is no view
                    // model, so onFieldChange slot 0 maps to bit 0x1.
                    updateLiveDataRegistration(0, viewModelOverlayVisibility);


                    // A null value unboxes to 0, which is View.VISIBLE.
                    if (viewModelOverlayVisibility != null) {
                        // read viewModel.overlayVisibility.getValue()
                        viewModelOverlayVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelOverlayVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shimmerViewVisibility
                        viewModelShimmerViewVisibility = viewModel.getShimmerViewVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelShimmerViewVisibility);


                    if (viewModelShimmerViewVisibility != null) {
                        // read viewModel.shimmerViewVisibility.getValue()
                        viewModelShimmerViewVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelShimmerViewVisibility.getValue());
                    }
            }
        }
        // Click listeners are attached only on a full rebind: mboundView2 gets id 1 and
        // btnContinue gets id 2.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView6.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(viewModelOverlayVisibilityGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView5.setVisibility(viewModelShimmerViewVisibilityGetValue);
        }
        // Runs the included binding's pending work in this same pass, after it has received the
        // view model above, whether or not any of this binding's own flags were set.
        executeBindingsOn(mboundView6);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 calls onBackPressed and id 2 calls onGetSparksPressed. The view model is
        // read once into a local, and a click made while no view model is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.paywall.spark.SparkViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.paywall.spark.SparkViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onGetSparksPressed();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.overlayVisibility
        flag 1 (0x2L): viewModel.shimmerViewVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
