/*
 * Connects a five-view legal screen to a LegalViewModel. Clicks on two text views and a button,
 * and the checkbox's checked state, are forwarded to the view model. The button's enabled state
 * follows the view model's agreeBtnEnabled LiveData. Setting the view model or a LiveData change
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and applies only the parts they mark. Listener objects are built once in the
 * constructor and attached only on a full-invalidate pass.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback listener interfaces so the four callback objects can route events back
 * here by numeric source id.
 */
public class FragmentLegalBindingImpl extends FragmentLegalBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener, co.dorsator.app.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both are null: there are no included layouts and no extra id-mapped views, so mapBindings
     * fills the array from the layout's bound views alone.
     */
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback169;
    /**
     * Source id 3, the only checked-change listener; the three click listeners use ids 1, 2 and 4.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback171;
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback170;

    public FragmentLegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots, indices 0 to 4, which the private constructor casts in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the agreeBtnEnabled LiveData, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's tag once it has been mapped into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback169 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback171 = new co.dorsator.app.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback172 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback170 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to attach listeners and read the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 2 (0x4), which stands for everything: 0x4 & 0x7 and
                // 0x4 & 0x4 are both nonzero, so every block in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.legal.LegalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.legal.LegalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1: 0x2 & 0x7 is nonzero, so the next pass re-reads and re-registers
            // agreeBtnEnabled from the new model. 0x2 & 0x4 is zero, so listeners are not
            // re-attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the agreeBtnEnabled LiveData; changes to any other field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreeBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreeBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAgreeBtnEnabled, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the value itself changed; returning true tells the base class a
            // rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false; with no view model, no LiveData or a null value, safeUnbox yields
        // false and the button is disabled.
        java.lang.Boolean viewModelAgreeBtnEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAgreeBtnEnabled1 = null;
        co.dorsator.app.ui.legal.LegalViewModel viewModel = mViewModel;

        // Any of the three bits re-reads the value; e.g. a LiveData change alone (0x1) still
        // reaches this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.agreeBtnEnabled
                    viewModelAgreeBtnEnabled1 = viewModel.getAgreeBtnEnabled();
                }
                // Registers whatever LiveData is current, possibly null, as local field 0 so its
                // updates come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelAgreeBtnEnabled1);


                if (viewModelAgreeBtnEnabled1 != null) {
                    // read viewModel.agreeBtnEnabled.getValue()
                    viewModelAgreeBtnEnabled = viewModelAgreeBtnEnabled1.getValue();
                }
        }
        // Only the full-invalidate bit attaches listeners, so this runs after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback169);
            this.mboundView2.setOnClickListener(mCallback170);
            // The inverse listener is null, so the checkbox only reports changes and its checked
            // state is never written back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback171, (androidx.databinding.InverseBindingListener)null);
            this.mboundView4.setOnClickListener(mCallback172);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView4.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeBtnEnabled));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.legal.LegalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model was copied to a local first, so a concurrent setViewModel cannot null it
        // between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Id 3 never arrives here, and unknown ids fall through doing nothing.
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTosClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrivacyPolicyClick();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAgreeClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.legal.LegalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted because only one checked-change listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the new checked state, not the view.
            viewModel.onCheckBoxCheckedChange(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreeBtnEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
