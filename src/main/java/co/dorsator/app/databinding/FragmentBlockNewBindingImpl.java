/*
 * Binds the fragment_block_new layout to a BlockViewModel. One boolean LiveData, showBlockOnly,
 * picks the prompt text, the first button's label and whether the second button shows, and three
 * views pass clicks to model methods. setViewModel, the showBlockOnly change handler and
 * invalidateAll set bits in a dirty-flag word under the lock and request a rebind. executeBindings
 * then takes the bits and updates the views. Click listeners are attached once, on the first pass,
 * and read the current model at click time.
 */
package co.dorsator.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.BR;
import co.dorsator.app.R;
import co.dorsator.app.ui.reportBlock.block.BlockViewModel;

public class FragmentBlockNewBindingImpl extends FragmentBlockNewBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // block_reason is found by id rather than by tag and lands in slot 5 of the 6-slot
        // bindings array, which the constructor passes up as blockReason.
        sViewsWithIds.put(R.id.block_reason, 5);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final AppCompatButton mboundView2;
    private final AppCompatButton mboundView3;
    private final TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback343;
    private final View.OnClickListener mCallback342;
    private final View.OnClickListener mCallback341;

    public FragmentBlockNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBlockNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, number 0, is reserved for the showBlockOnly LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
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
        mCallback343 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback342 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback341 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so this one bit makes the next pass read
                // showBlockOnly, set all texts and visibility, and attach the listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 92 is accepted; any other id changes nothing and returns false.
        if (92 == variableId) {
            setViewModel((BlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so a new model, or null, forces showBlockOnly to be
            // fetched and re-registered from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBlockOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowBlockOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBlockOnly, int fieldId) {
        // Bit 0x1 is marked only for a BR._all notice, and returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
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
            // Clearing under the lock lets changes made during this pass set new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        int viewModelShowBlockOnlyGetValueViewGONEViewVISIBLE = 0;
        boolean viewModelShowBlockOnlyGetValue = false;
        java.lang.String viewModelShowBlockOnlyGetValueBlockButtonText = null;
        java.lang.String viewModelShowBlockOnlyGetValueReportText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowBlockOnly = null;
        co.dorsator.app.ui.reportBlock.block.BlockViewModel viewModel = mViewModel;

        // Any of the three low bits (value changed, new model, first pass) recomputes all three
        // outputs together, since every one comes from the same boolean.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                    // read viewModel.showBlockOnly
                    viewModelShowBlockOnly = viewModel.getShowBlockOnly();
                }
            // Registering null, as when no model is set, drops the observer on an earlier model's
            // LiveData.
            updateLiveDataRegistration(0, viewModelShowBlockOnly);


            if ((dirtyFlags & 0x7L) != 0) {
                    // read ViewDataBinding.safeUnbox(viewModel.showBlockOnly.getValue())
                    viewModelShowBlockOnlyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBlockOnly != null ? viewModelShowBlockOnly.getValue() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    // These bits go only into the local copy to record the branch taken: true adds
                    // 0x150 (bits 4, 6, 8), false adds 0xa8 (bits 3, 5, 7); the view updates below
                    // test only 0x7 and 0x4.
                    if(viewModelShowBlockOnlyGetValue) {
                            dirtyFlags |= 0x150L;
                    }
                    else {
                            dirtyFlags |= 0xa8L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(viewModel.showBlockOnly.getValue()) ? View.GONE : View.VISIBLE
                    viewModelShowBlockOnlyGetValueViewGONEViewVISIBLE = viewModelShowBlockOnlyGetValue ? android.view.View.GONE : android.view.View.VISIBLE;

                    // read ViewDataBinding.safeUnbox(viewModel.showBlockOnly.getValue()) ? @string/chatOptionsFragment_report_text : @string/chatOptionsFragment_report_text_and_block
                    viewModelShowBlockOnlyGetValueReportText = viewModelShowBlockOnlyGetValue ? mboundView1.getResources().getString(R.string.chatOptionsFragment_report_text) : mboundView1.getResources().getString(R.string.chatOptionsFragment_report_text_and_block);

                    // read ViewDataBinding.safeUnbox(viewModel.showBlockOnly.getValue()) ? @string/yes : @string/block_only
                    viewModelShowBlockOnlyGetValueBlockButtonText = viewModelShowBlockOnlyGetValue ? mboundView2.getResources().getString(R.string.yes) : mboundView2.getResources().getString(R.string.block_only);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelShowBlockOnlyGetValueReportText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelShowBlockOnlyGetValueBlockButtonText);
            this.mboundView3.setVisibility(viewModelShowBlockOnlyGetValueViewGONEViewVISIBLE);
        }
        // Listeners go on only in the first pass; later model swaps need no reattachment because
        // each click reads mViewModel then.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback341);
            this.mboundView3.setOnClickListener(mCallback342);
            this.mboundView4.setOnClickListener(mCallback343);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.reportBlock.block.BlockViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is copied to a local once, so a concurrent setViewModel cannot change
                // it between the null test and the call; a click with no model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBlockOnlyClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.reportBlock.block.BlockViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 2 belongs to mboundView3, the button hidden when showBlockOnly is
                    // true.
                    viewModel.onBlockAndReportClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.reportBlock.block.BlockViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 3 belongs to mboundView4.
                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBlockOnly
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
        flags 3-8 (0x8L-0x100L): branches of viewModel.showBlockOnly.getValue()
    flag mapping end*/
}
