/*
 * Connects the premium-filters layout to a SelectPremiumFiltersViewModel and a nullable addMargin
 * flag. Three view-model LiveData values supply the list's adapter, its layout manager and the
 * heading text; addMargin decides the list's start margin; btnBack and btnDone forward taps to the
 * view model. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind,
 * and executeBindings takes and clears those bits and updates just the affected views. The
 * constructor ends with invalidateAll so the first pass attaches the listeners and reads every
 * value.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentSelectPremiumFiltersBindingImpl extends FragmentSelectPremiumFiltersBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container has an id but no expression; mapBindings puts it in slot 5 of the 6-slot array
        // so the superclass receives it.
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * mCallback274 carries source id 1 and is attached to btnBack; mCallback275 carries id 2 and
     * is attached to btnDone.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;

    public FragmentSelectPremiumFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPremiumFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots: 0 adapter, 1 layout manager, 2 title.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.btnBack.setTag(null);
        this.btnDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback274 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback275 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 (0x20) is set, but it appears in every mask in executeBindings. For
                // example, 0x20 & 0x28 = 0x20, so the margin is recomputed as well.
                mDirtyFlags = 0x20L;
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
        // Id 5 goes to addMargin and id 92 to the view model, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setAddMargin((java.lang.Boolean) variable);
        }
        else if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.match.matchFeedFilters.selectPremium.SelectPremiumFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddMargin(@Nullable java.lang.Boolean AddMargin) {
        // Sets flag 3 (0x8), which is tested only by the margin mask 0x28, so a new addMargin
        // value does not re-read the view model's LiveData.
        this.mAddMargin = AddMargin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable co.dorsator.app.ui.match.matchFeedFilters.selectPremium.SelectPremiumFiltersViewModel ViewModel) {
        // Flag 4 (0x10) is in the masks 0x31, 0x32 and 0x34 but not in 0x28. Swapping the view
        // model therefore re-reads and re-registers all three LiveData values and leaves the
        // margin alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 adapter (bit 0x1), 1 layout manager (0x2), 2
        // title (0x4). Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.selectPremium.SelectPremiumFiltersAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutManager((androidx.lifecycle.LiveData<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.selectPremium.SelectPremiumFiltersAdapter> ViewModelAdapter, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false without touching the
        // flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutManager(androidx.lifecycle.LiveData<androidx.recyclerview.widget.RecyclerView.LayoutManager> ViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that land during the view
            // updates set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean addMargin = mAddMargin;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleAndroidxLifecycleLiveDataStringValue = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.match.matchFeedFilters.selectPremium.SelectPremiumFiltersAdapter> viewModelAdapter = null;
        androidx.lifecycle.LiveData<androidx.recyclerview.widget.RecyclerView.LayoutManager> viewModelLayoutManager = null;
        co.dorsator.app.ui.match.matchFeedFilters.selectPremium.SelectPremiumFiltersViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelLayoutManagerAndroidxLifecycleLiveDataRecyclerViewLayoutManagerValue = null;
        float addMarginViewAndroidDimenComIntuitSdpR_dimen_12sdpMboundView3Float = 0f;
        boolean addMarginJavaLangBooleanFalse = false;
        co.dorsator.app.ui.match.matchFeedFilters.selectPremium.SelectPremiumFiltersAdapter viewModelAdapterAndroidxLifecycleLiveDataSelectPremiumFiltersAdapterValue = null;
        // 0x37 is every flag except addMargin's 0x8, so this block runs only when something that
        // comes from the view model may have changed.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                        }
                        // Registers even a null LiveData, so slot 0 stops observing a previous
                        // view model's adapter.
                        updateLiveDataRegistration(0, viewModelAdapter);


                        if (viewModelAdapter != null) {
                            // read viewModel.adapter.getValue()
                            viewModelAdapterAndroidxLifecycleLiveDataSelectPremiumFiltersAdapterValue = viewModelAdapter.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(2, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleAndroidxLifecycleLiveDataStringValue = viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.layoutManager
                            viewModelLayoutManager = viewModel.getLayoutManager();
                        }
                        updateLiveDataRegistration(1, viewModelLayoutManager);


                        if (viewModelLayoutManager != null) {
                            // read viewModel.layoutManager.getValue()
                            viewModelLayoutManagerAndroidxLifecycleLiveDataRecyclerViewLayoutManagerValue = viewModelLayoutManager.getValue();
                        }
                }
        }
        // When addMargin is true, the margin is the _12sdp dimension; null or false unboxes to
        // false and keeps the 0f default. For example, setAddMargin(null) sets 0x8, 0x8 & 0x28 is
        // non-zero, and marginStart then receives 0f.
        if ((dirtyFlags & 0x28L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(addMargin)
                addMarginJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(addMargin);
            if((dirtyFlags & 0x28L) != 0) {
                if(addMarginJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // without addMargin the margin stays 0
            if(addMarginJavaLangBooleanFalse) {

                    // getDimension returns the resource converted to pixels for the current
                    // display metrics.
                    addMarginViewAndroidDimenComIntuitSdpR_dimen_12sdpMboundView3Float = mboundView3.getResources().getDimension(com.intuit.sdp.R.dimen._12sdp);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnBack.setOnClickListener(mCallback274);
            this.btnDone.setOnClickListener(mCallback275);
        }
        // A null LiveData or value passes null to setLayoutManager. This step runs before the
        // adapter is bound in the same pass.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setLayoutManager(viewModelLayoutManagerAndroidxLifecycleLiveDataRecyclerViewLayoutManagerValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for a slot 0 change, a view-model swap or full invalidation; the unwrapped
            // adapter, possibly null, goes to BindingAdapters.adapter.
            co.dorsator.app.common.BindingAdapters.adapter(this.mboundView3, viewModelAdapterAndroidxLifecycleLiveDataSelectPremiumFiltersAdapterValue);
        }
        // Recomputed only when addMargin changes or on full invalidation, never on a view-model
        // change.
        if ((dirtyFlags & 0x28L) != 0) {

            co.dorsator.app.common.BindingAdapters.marginStart(this.mboundView3, (float) addMarginViewAndroidDimenComIntuitSdpR_dimen_12sdpMboundView3Float, (float) addMarginViewAndroidDimenComIntuitSdpR_dimen_12sdpMboundView3Float);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // When the view model, its LiveData or its value is missing, null is passed to the
            // heading.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, viewModelTitleAndroidxLifecycleLiveDataStringValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is btnBack (onBackPressed) and 2 is btnDone
        // (onDonePressed). The view model is read into a local once, so the null check and the
        // call see the same object. A tap with no view model does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.match.matchFeedFilters.selectPremium.SelectPremiumFiltersViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDonePressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.match.matchFeedFilters.selectPremium.SelectPremiumFiltersViewModel viewModel = mViewModel;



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
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.layoutManager
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): addMargin
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
