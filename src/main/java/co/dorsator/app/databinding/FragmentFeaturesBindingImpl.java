/*
 * Connects the features layout to FeaturesViewModel: three views get click listeners that call
 * onBackPressed, onTryPremiumClick and onTryPremiumPlusClick, and the try-premium button's
 * visibility follows the view model's tryPremiumButtonVisibility LiveData. mDirtyFlags, guarded by
 * this object's lock, records what changed: 0x1 for a LiveData update reported through
 * onFieldChange, 0x2 for a new view model and 0x4 for a full refresh. Setters and the observer set
 * bits and request a rebind. executeBindings later consumes those bits, re-registering the
 * observed LiveData and applying the visibility.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentFeaturesBindingImpl extends FragmentFeaturesBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id occupy slots 4 to 7; slots 0 to 3 hold the root, the back
        // image, the try-premium button and btnPremiumPlus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_memberships_heading, 4);
        sViewsWithIds.put(R.id.guide_premium, 5);
        sViewsWithIds.put(R.id.guide_premium_plus, 6);
        sViewsWithIds.put(R.id.rv_memberships, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback354;
    @Nullable
    private final android.view.View.OnClickListener mCallback353;
    @Nullable
    private final android.view.View.OnClickListener mCallback352;

    public FragmentFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots match indices 0 through 7 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing the tryPremiumButtonVisibility
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.btnPremiumPlus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback354 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback353 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback352 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4; because executeBindings tests 0x7 for
                // visibility and 0x4 for listeners, this single bit still redoes everything.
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
        // 92 is the id that setViewModel notifies with; any other id returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.features.FeaturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.features.FeaturesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls within the 0x7 mask, so the next pass re-reads the LiveData from the
            // new view model and re-registers its observer, but leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that executeBindings registers with
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelTryPremiumButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTryPremiumButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTryPremiumButtonVisibility, int fieldId) {
        // Only fieldId 0 marks the visibility as dirty; returning true tells the base class that a
        // rebind is needed.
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
        // Take and clear the flags under the lock so that changes made while binding set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTryPremiumButtonVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTryPremiumButtonVisibilityJavaLangObjectNull = null;
        co.dorsator.app.ui.features.FeaturesViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTryPremiumButtonVisibilityGetValue = null;

        // Any of the three bits forces a re-read, for example flags 0x1 after a LiveData update or
        // 0x2 after setViewModel.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tryPremiumButtonVisibility
                    viewModelTryPremiumButtonVisibilityJavaLangObjectNull = viewModel.getTryPremiumButtonVisibility();
                }
                // Points observation slot 0 at the current LiveData and drops the previous one;
                // with a null view model, null is passed and nothing is observed.
                updateLiveDataRegistration(0, viewModelTryPremiumButtonVisibilityJavaLangObjectNull);


                if (viewModelTryPremiumButtonVisibilityJavaLangObjectNull != null) {
                    // read viewModel.tryPremiumButtonVisibility.getValue()
                    viewModelTryPremiumButtonVisibilityGetValue = viewModelTryPremiumButtonVisibilityJavaLangObjectNull.getValue();
                }


                // unbox viewModel.tryPremiumButtonVisibility.getValue()
                viewModelTryPremiumButtonVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTryPremiumButtonVisibilityGetValue);
        }
        // Listeners are attached only on the invalidateAll pass; later clicks read mViewModel when
        // they happen.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnPremiumPlus.setOnClickListener(mCallback354);
            this.mboundView1.setOnClickListener(mCallback352);
            this.mboundView2.setOnClickListener(mCallback353);
        }
        // mboundView2 is the view whose visibility the LiveData drives; for example, a value of
        // View.GONE hides it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(viewModelTryPremiumButtonVisibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mViewModel at click time and skips the call when it is null, so a click
        // before setViewModel does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.features.FeaturesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTryPremiumPlusClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.features.FeaturesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTryPremiumClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.features.FeaturesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tryPremiumButtonVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
