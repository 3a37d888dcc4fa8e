/*
 * Binds the star-sign selection screen's views to a SelectStarSignViewModel. Changes to four
 * LiveData values (adapter, profileBuildingVisibility, doneBtnText, isDoneBtnEnabled), a new view
 * model, or invalidateAll each set a bit in mDirtyFlags and schedule a rebind. executeBindings
 * drains those bits under the lock and rewrites only the affected views. Three OnClickListener
 * objects carry source ids 1 to 3 into _internalCallbackOnClick, which calls back, skip or done on
 * the view model if one is set.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;

/**
 * Receives every click from its three OnClickListener fields through _internalCallbackOnClick.
 */
public class FragmentSelectStarSignBindingImpl extends FragmentSelectStarSignBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives slots 6 to 8 to the views that have ids but no binding expression. Slots 0 to 5
        // are the tagged views that take part in binding.
        sViewsWithIds.put(R.id.ll_toolbar, 6);
        sViewsWithIds.put(R.id.tv_heading, 7);
        sViewsWithIds.put(R.id.pb, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    private OnClickListener mCallback135;
    /**
     * mCallback133 carries source id 1, mCallback134 id 2 and mCallback135 id 3. The field names
     * do not follow that order.
     */
    private OnClickListener mCallback133;
    private OnClickListener mCallback134;

    public FragmentSelectStarSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array so that slot 8, the highest id in sViewsWithIds,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectStarSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observer slot for each LiveData, numbered 0 to 3 in executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that let mapBindings find each bound view.
        this.btnDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStepCount.setTag(null);
        // Ties this binding to the root view so a later lookup on that root finds it.
        setRootTag(root);
        // listeners
        mCallback135 = new OnClickListener(this, 3);
        mCallback133 = new OnClickListener(this, 1);
        mCallback134 = new OnClickListener(this, 2);
        // Schedules the first rebind, the only one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with 0x20. Every mask in executeBindings contains 0x20, so
                // one full refresh follows, listeners included.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings still has updates to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 92 is recognised. Any other id returns false and changes nothing, and an object of
     * the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92: viewModel
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.starSign.SelectStarSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.starSign.SelectStarSignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in the masks of all four LiveData blocks, so every value is read
            // again from the new view model. Passing null clears every observer and resets the
            // views to their defaults.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        // Rebinds even though no LiveData fired, so the views reflect the new view model.
        super.requestRebind();
    }

    /**
     * Called when the LiveData in slot localFieldId changes, and a true result makes the base
     * class schedule a rebind. Slots follow the registrations: 0 adapter, 1
     * profileBuildingVisibility, 2 doneBtnText, 3 isDoneBtnEnabled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileBuildingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDoneBtnText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDoneBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter> ViewModelAdapter, int fieldId) {
        // Field id 0 is a change of the whole value. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileBuildingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProfileBuildingVisibility, int fieldId) {
        // Bit 0x2 feeds the 0x32 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneBtnText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDoneBtnText, int fieldId) {
        // Bit 0x4 feeds the 0x34 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDoneBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDoneBtnEnabled, int fieldId) {
        // Bit 0x8 feeds the 0x38 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change arriving during the view updates
        // below is kept for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDoneBtnTextGetValue = null;
        java.lang.Boolean viewModelIsDoneBtnEnabledGetValue = null;
        boolean viewModelIsDoneBtnEnabledSafeUnbox = false;
        java.lang.Integer viewModelProfileBuildingVisibilityGetValue = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter> viewModelAdapter = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProfileBuildingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneBtnText = null;
        co.dorsator.app.ui.editProfile.basicInfo.starSign.SelectStarSignViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDoneBtnEnabled = null;
        co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter viewModelAdapterGetValue = null;

        // The outer test skips all reads when no bit is set. For example, after setViewModel alone
        // the flags are 0x10, which matches 0x31, 0x32, 0x34 and 0x38, so all four values are read
        // and every view except the listeners is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    // Registration also happens with a null LiveData, which detaches slot 0 from
                    // any LiveData observed before.
                    updateLiveDataRegistration(0, viewModelAdapter);


                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.getValue()
                        viewModelAdapterGetValue = viewModelAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileBuildingVisibility
                        viewModelProfileBuildingVisibility = viewModel.getProfileBuildingVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelProfileBuildingVisibility);


                    // safeUnbox just below maps a null visibility to 0, the value of View.VISIBLE.
                    if (viewModelProfileBuildingVisibility != null) {
                        // read viewModel.profileBuildingVisibility.getValue()
                        viewModelProfileBuildingVisibilityGetValue = viewModelProfileBuildingVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.profileBuildingVisibility.getValue())
                    viewModelProfileBuildingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileBuildingVisibilityGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneBtnText
                        viewModelDoneBtnText = viewModel.getDoneBtnText();
                    }
                    updateLiveDataRegistration(2, viewModelDoneBtnText);


                    // The unboxed value reaches setText's int overload, so it is treated as a
                    // string resource id. Null becomes 0.
                    if (viewModelDoneBtnText != null) {
                        // read viewModel.doneBtnText.getValue()
                        viewModelDoneBtnTextGetValue = viewModelDoneBtnText.getValue();
                    }


                    // read safeUnbox(viewModel.doneBtnText.getValue())
                    viewModelDoneBtnTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneBtnTextGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDoneBtnEnabled
                        viewModelIsDoneBtnEnabled = viewModel.isDoneBtnEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsDoneBtnEnabled);


                    // Null unboxes to false, which keeps btnDone disabled.
                    if (viewModelIsDoneBtnEnabled != null) {
                        // read viewModel.isDoneBtnEnabled.getValue()
                        viewModelIsDoneBtnEnabledGetValue = viewModelIsDoneBtnEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.isDoneBtnEnabled.getValue())
                    viewModelIsDoneBtnEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneBtnEnabledGetValue);
            }
        }
        // Writes use the same masks as the reads above, so a view is only touched when its value
        // was refreshed.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnDone.setText(viewModelDoneBtnTextGetValue);
        }
        // Listeners go on once, under 0x20. They look up mViewModel when clicked, so swapping the
        // view model keeps them working.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnDone.setOnClickListener(mCallback135);
            this.mboundView1.setOnClickListener(mCallback133);
            this.mboundView2.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnDone.setEnabled(viewModelIsDoneBtnEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The slot-2 text view and tvStepCount always share this visibility.
            this.mboundView2.setVisibility(viewModelProfileBuildingVisibilityGetValue);
            this.tvStepCount.setVisibility(viewModelProfileBuildingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no adapter value the RecyclerView's adapter is set to null.
            this.mboundView3.setAdapter(viewModelAdapterGetValue);
        }
    }
    /**
     * sourceId selects the view-model call. The View argument is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the image view in slot 1.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.starSign.SelectStarSignViewModel viewModel = mViewModel;



                // Reads mViewModel once so the check and the call see the same object. A null view
                // model makes the click a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            // Source 2 is the slot-2 text view, shown or hidden by profileBuildingVisibility.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.starSign.SelectStarSignViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSkipPressed();
                }
                break;
            }
            // Source 3 is btnDone.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.starSign.SelectStarSignViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDonePressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
