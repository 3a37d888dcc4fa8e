/*
 * Binds the verification-required layout to a VerificationRequiredViewModel. It shows the view
 * model's contentText LiveData as a string resource in the first text view, wires the two buttons
 * to onVerifyNowClick and onNoThanksClick, and calls linkMovementMethod on the last text view. A
 * three-bit mDirtyFlags, guarded by synchronizing on this, records what changed: the LiveData
 * value, the view model reference, or everything. setViewModel and LiveData change notices set
 * bits and request a rebind. executeBindings then reads and clears the bits and updates only the
 * views those bits cover.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;
import co.dorsator.app.common.BindingAdapters;

public class FragmentVerificationRequiredBindingImpl extends FragmentVerificationRequiredBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image with this id fills slot 5 of the six-element bindings array. The private
        // constructor reads slots 0 to 4 as the root layout, two text views and two buttons.
        sViewsWithIds.put(R.id.iv_tab, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public FragmentVerificationRequiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVerificationRequiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the contentText LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback80 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own makes every block of executeBindings run.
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
        // Only variable id 92 sets the view model; any other id returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.verificationRequired.VerificationRequiredViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.verificationRequired.VerificationRequiredViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read contentText from the new view model and move the
            // LiveData registration to it, but it does not reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData that executeBindings registers.
                return onChangeViewModelContentText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContentText, int fieldId) {
        // fieldId 0 reports a new LiveData value. The method sets bit 0x1, and returning true
        // tells the base class to schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means a change that arrives during the
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.verificationRequired.VerificationRequiredViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentText = null;
        java.lang.Integer viewModelContentTextGetValue = null;
        int viewModelContentTextGetValueUnboxed = 0;

        // Any of the three bits re-reads the text, for example 0x1 after a LiveData update or 0x2
        // after setViewModel.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelContentText = viewModel.getContentText();
                }
                // Registering null, when there is no view model or no LiveData, drops any earlier
                // observation, so the old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelContentText);


                if (viewModelContentText != null) {
                    // read viewModel.contentText.getValue()
                    viewModelContentTextGetValue = viewModelContentText.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentText.getValue())
                viewModelContentTextGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentTextGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Integer goes to TextView.setText(int), so it is treated as a string resource id,
            // not as text.
            this.mboundView1.setText(viewModelContentTextGetValueUnboxed);
        }
        // Listeners and the link movement method are set only on a full invalidation. That happens
        // once from the constructor, and again only if invalidateAll is called.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback80);
            this.mboundView3.setOnClickListener(mCallback81);
            BindingAdapters.linkMovementMethod(this.mboundView4, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                co.dorsator.app.ui.verificationRequired.VerificationRequiredViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                // With no view model the click is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNoThanksClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                co.dorsator.app.ui.verificationRequired.VerificationRequiredViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onVerifyNowClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
