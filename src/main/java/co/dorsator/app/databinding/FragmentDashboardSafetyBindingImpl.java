/*
 * Concrete binding that drives two visibilities from the safety view model and routes three row
 * clicks to it. The dirty bits in mDirtyFlags are 0x1 pbVisibility, 0x2 rvVisibility, 0x4 view
 * model and 0x8 full invalidation. setViewModel, invalidateAll and the LiveData observers set
 * these bits, and executeBindings takes and clears them, re-reads the affected LiveData and
 * applies visibility to mboundView2 and rvSafetyTips. The click listeners are fixed objects built
 * in the constructor and installed only on a full invalidation, and each one calls
 * _internalCallbackOnClick with its own source id.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentDashboardSafetyBindingImpl extends FragmentDashboardSafetyBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 6 to 9 hold views that are only referenced by id,
        // with no expressions bound to them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_safety_tips, 6);
        sViewsWithIds.put(R.id.iv_hide_my_contacts, 7);
        sViewsWithIds.put(R.id.iv_community_guidelines, 8);
        sViewsWithIds.put(R.id.iv_hud_support, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    private long mDirtyFlags = -1L;
    public FragmentDashboardSafetyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: 0 is the root, 1 rvSafetyTips, 2 mboundView2, 3
        // clHideMyContacts, 4 clCommunityGuidelines, 5 clHudSupport, and 6 to 9 are the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardSafetyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields, slot 0 for pbVisibility and slot 1 for rvVisibility;
        // the argument order differs from the slot order, so clCommunityGuidelines comes from slot
        // 4 and clHideMyContacts from slot 3.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that located these views during mapping.
        this.clCommunityGuidelines.setTag(null);
        this.clHideMyContacts.setTag(null);
        this.clHudSupport.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvSafetyTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback17 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback18 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that installs click listeners and lies inside every mask, so
                // the first pass sets the listeners and both visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; any other id returns false and changes nothing.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.dashboard.safety.DashboardSafetyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.safety.DashboardSafetyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both visibility masks but does not match the listener test on 0x8, so a
            // new view model re-reads both LiveData sources without reinstalling listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is pbVisibility and slot 1 is rvVisibility, as registered in executeBindings;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPbVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRvVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPbVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPbVisibility, int fieldId) {
        // Only fieldId 0 marks the source's bit, and any other field id is ignored and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRvVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRvVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change signalled mid-pass sets a bit for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPbVisibility = null;
        // The int default of 0 reaches a view only when its branch ran, because each setVisibility
        // call uses the same mask as its read block.
        int ViewModelPbVisibilityGetValueInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRvVisibility = null;
        co.dorsator.app.ui.dashboard.safety.DashboardSafetyViewModel viewModel = mViewModel;
        java.lang.Integer ViewModelRvVisibilityGetValue = null;
        java.lang.Integer ViewModelPbVisibilityGetValue = null;
        int ViewModelRvVisibilityGetValueInt0 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers 0x1, 0x4 and 0x8, so a lone rvVisibility change (0x2) skips this block
            // and leaves mboundView2 untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pbVisibility
                        ViewModelPbVisibility = viewModel.getPbVisibility();
                    }
                    // Re-points slot 0 at the current LiveData, even when that is null because no
                    // view model is set.
                    updateLiveDataRegistration(0, ViewModelPbVisibility);


                // A null LiveData or a null value unboxes to 0, which is View.VISIBLE, so
                // mboundView2 stays shown until a value arrives.
                if (ViewModelPbVisibility != null) {
                    // read viewModel.pbVisibility.getValue()
                    ViewModelPbVisibilityGetValue = ViewModelPbVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pbVisibility.getValue())
                ViewModelPbVisibilityGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPbVisibilityGetValue);
            }
            // The same steps run for rvVisibility in slot 1 when 0x2, 0x4 or 0x8 is set, and a
            // null value likewise leaves rvSafetyTips visible.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rvVisibility
                        ViewModelRvVisibility = viewModel.getRvVisibility();
                    }
                    updateLiveDataRegistration(1, ViewModelRvVisibility);


                if (ViewModelRvVisibility != null) {
                    // read viewModel.rvVisibility.getValue()
                    ViewModelRvVisibilityGetValue = ViewModelRvVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rvVisibility.getValue())
                ViewModelRvVisibilityGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelRvVisibilityGetValue);
            }
        }
        // Listeners are set only on a full invalidation; because they read mViewModel at click
        // time, changing the view model needs no re-registration.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clCommunityGuidelines.setOnClickListener(mCallback17);
            this.clHideMyContacts.setOnClickListener(mCallback16);
            this.clHudSupport.setOnClickListener(mCallback18);
        }
        // mboundView2 follows pbVisibility, while rvSafetyTips follows rvVisibility.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(ViewModelPbVisibilityGetValueInt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.rvSafetyTips.setVisibility(ViewModelRvVisibilityGetValueInt0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so one reference is used
        // for both the check and the call. With no view model the click does nothing, and unknown
        // source ids fall through with no effect.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.dashboard.safety.DashboardSafetyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onHideMyContactsClick();
        }
        break;
        }
        case 2: {
        // viewModel
        co.dorsator.app.ui.dashboard.safety.DashboardSafetyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Reached from mCallback17 on the clCommunityGuidelines row.
            viewModel.onCommunityGuidelinesClick();
        }
        break;
        }
        case 3: {
        // viewModel
        co.dorsator.app.ui.dashboard.safety.DashboardSafetyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Reached from mCallback18 on the clHudSupport row.
            viewModel.onGetSupportClick();
        }
        break;
        }
        }
    }
}
