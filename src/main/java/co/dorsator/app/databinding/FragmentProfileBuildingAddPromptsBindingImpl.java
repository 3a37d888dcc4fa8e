/*
 * Concrete binding for the add-prompts layout. The constructor collects the layout's eight views
 * into an array, keeps three extra views privately and creates three click callbacks with source
 * ids 1 to 3. It then marks the binding fully dirty. Setting the view model, or a change to its
 * nextBtnVisibility LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, re-subscribes to the LiveData and applies its value
 * to the done button's visibility. Clicks reach _internalCallbackOnClick, which forwards to the
 * view model's back or next handler when a model is set.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentProfileBuildingAddPromptsBindingImpl extends FragmentProfileBuildingAddPromptsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed array slots: the constructor reads the toolbar from slot 4, the
     * heading from 5, the tooltip from 6 and the list from 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 4);
        sViewsWithIds.put(R.id.tv_heading, 5);
        sViewsWithIds.put(R.id.ll_tooltip, 6);
        sViewsWithIds.put(R.id.rv_prompts, 7);
    }
    /**
     * The root layout, an image and a text view have no public field; they are kept only to
     * receive click listeners.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback162;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * 162 carries id 3, 160 id 1, 161 id 2.
     */
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback161;

    public FragmentProfileBuildingAddPromptsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots because the highest index used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBuildingAddPromptsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nextBtnVisibility LiveData, registered as local id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.btnDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback162 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback160 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback161 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Called last so every view and callback field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 0x4, the full-pass flag; it lies inside the 0x7 mask, so
                // visibility is recomputed and listeners are attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; any other id returns false, so the caller knows it was
        // ignored.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.profileBuilding.addPrompts.ProfileBuildingAddPromptsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.profileBuilding.addPrompts.ProfileBuildingAddPromptsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x2 so bits already pending are kept, then notifies observers of property
            // 92 and schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered through updateLiveDataRegistration(0,
                // ...); no other local ids exist.
                return onChangeViewModelNextBtnVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextBtnVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNextBtnVisibility, int fieldId) {
        // Only field id 0 marks bit 0x1; returning true asks the base class to rebind.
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
        synchronized(this) {
            // Copy and clear inside the lock, so a change that arrives during binding sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNextBtnVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelNextBtnVisibilityGetValue = null;
        co.dorsator.app.ui.editProfile.profileBuilding.addPrompts.ProfileBuildingAddPromptsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNextBtnVisibility = null;

        // Mask 0x7 covers the LiveData, the view model and the full-pass bit, so any of them
        // recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nextBtnVisibility
                    viewModelNextBtnVisibility = viewModel.getNextBtnVisibility();
                }
                // Re-registers slot 0 on every pass; with a null view model it registers null,
                // which drops the observer on the previous LiveData.
                updateLiveDataRegistration(0, viewModelNextBtnVisibility);


                if (viewModelNextBtnVisibility != null) {
                    // read viewModel.nextBtnVisibility.getValue()
                    viewModelNextBtnVisibilityGetValue = viewModelNextBtnVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextBtnVisibility.getValue())
                viewModelNextBtnVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextBtnVisibilityGetValue);
        }
        // Listeners are attached only on a full pass (bit 0x4). The callbacks are fixed objects
        // that read mViewModel at click time, so a view model change does not require reattaching
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDone.setOnClickListener(mCallback162);
            this.mboundView1.setOnClickListener(mCallback160);
            this.mboundView2.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The unboxed value goes straight to setVisibility, so the LiveData must hold a View
            // visibility constant.
            this.btnDone.setVisibility(viewModelNextBtnVisibilityViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                co.dorsator.app.ui.editProfile.profileBuilding.addPrompts.ProfileBuildingAddPromptsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                co.dorsator.app.ui.editProfile.profileBuilding.addPrompts.ProfileBuildingAddPromptsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The text view passes true here, while the done button in case 3 passes
                    // false.
                    viewModel.onNextPressed(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                co.dorsator.app.ui.editProfile.profileBuilding.addPrompts.ProfileBuildingAddPromptsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextPressed(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextBtnVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
