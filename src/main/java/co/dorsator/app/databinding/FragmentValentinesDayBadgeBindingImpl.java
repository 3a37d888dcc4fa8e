/*
 * Connects a SwitchCompat in the badge layout to ValentinesDayBadgeViewModel in both directions:
 * the switch's checked state follows the model's isVDayBadgeEnabled LiveData, and user toggles go
 * to onVDayBadgeToggled. Changes are recorded as bits in mDirtyFlags under a lock, 0x1 for a new
 * LiveData value, 0x2 for a replaced view model and 0x4 for a full refresh. executeBindings
 * consumes these bits to decide what to reapply. The constructor must create the checked-change
 * callback before invalidateAll so the first pass can attach it.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentValentinesDayBadgeBindingImpl extends FragmentValentinesDayBadgeBinding implements co.dorsator.app.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    // listener callbacks
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback146;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentValentinesDayBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 2 bound views into an array indexed by binding slot,
        // and the private constructor reads them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentValentinesDayBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, slot 0, which executeBindings uses for the
        // isVDayBadgeEnabled LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate views in mapBindings and are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new co.dorsator.app.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone already makes executeBindings reapply both
                // the checked state and the listener, so any pending bits are covered.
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
        // Stays true only for the view model id; any other id returns false so the caller can tell
        // the variable was not handled.
        boolean variableSet = true;
        // 92 is the variable id of viewModel
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.valentinesDayBadge.ValentinesDayBadgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.valentinesDayBadge.ValentinesDayBadgeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the model-replaced bit, so the next pass rereads the LiveData and
            // re-registers observation but leaves the listener in place.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel property changed, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; any other slot returns
                // false, so no rebind is requested.
                return onChangeViewModelIsVDayBadgeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVDayBadgeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVDayBadgeEnabled, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one synchronized step, so a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsVDayBadgeEnabledGetValue = false;
        co.dorsator.app.ui.editProfile.valentinesDayBadge.ValentinesDayBadgeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVDayBadgeEnabled = null;
        java.lang.Boolean viewModelIsVDayBadgeEnabledGetValueJavaLangObjectNull = null;

        // 0x7 covers all three bits, so any change reaches this read. For example, a LiveData
        // update sets 0x1: 0x1 & 0x7 is non-zero, so the value is reread and the switch updated,
        // while 0x1 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isVDayBadgeEnabled
                    viewModelIsVDayBadgeEnabled = viewModel.isVDayBadgeEnabled();
                }
                // Registering on every pass moves observation to whatever LiveData the current
                // view model returns; with no view model, null is passed and nothing is observed.
                updateLiveDataRegistration(0, viewModelIsVDayBadgeEnabled);


                // Each null along the way (no model, no LiveData, no value yet) leaves the Boolean
                // null, and safeUnbox turns that into false, so the switch shows unchecked.
                if (viewModelIsVDayBadgeEnabled != null) {
                    // read viewModel.isVDayBadgeEnabled.getValue()
                    viewModelIsVDayBadgeEnabledGetValueJavaLangObjectNull = viewModelIsVDayBadgeEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVDayBadgeEnabled.getValue())
                viewModelIsVDayBadgeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVDayBadgeEnabledGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsVDayBadgeEnabledGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Null for the inverse listener means no two-way write-back, so toggles reach the
            // model only through mCallback146.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, mCallback146, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Reads the model at call time, so toggles after setViewModel(null) are dropped and a
        // replacement model gets later toggles; sourceId and the button argument are unused.
        co.dorsator.app.ui.editProfile.valentinesDayBadge.ValentinesDayBadgeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onVDayBadgeToggled(callbackArg_1);
        }
    }
}
