/*
 * Binds one tab view to an optional HideContactsViewModel. The title TextView is only exposed,
 * while a second TextView shows the view model's hiddenCount LiveData as text. setViewModel, or a
 * change in the observed count, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * clears the bits, fetches the LiveData again, re-registers the observer on it and writes the
 * count string. With no view model, the count view gets null text.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * The fragment sets the tab title; when the tab has a view model (the hidden-contacts tab) the
 * count view shows its hiddenCount. Dirty bits: 0x1 hiddenCount, 0x2 the view model, 0x4 a full
 * invalidate.
 */
public class HideContactsCustomTabBindingImpl extends HideContactsCustomTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title has no binding expression, so it is found by id into slot 2; slots 0 and 1 hold
        // the root and the count view.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public HideContactsCustomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HideContactsCustomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, for the hiddenCount LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every binding, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches the 0x7 mask, so the next pass re-reads the count and
                // re-registers its observer.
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
        // Only the view model's id is accepted; any other id returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.hideContacts.HideContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.hideContacts.HideContactsViewModel ViewModel) {
        // null is accepted: the next bind unregisters the count LiveData and clears the text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the count LiveData; a change sets bit 0x1 and returns true so that a rebind
        // follows.
        if (localFieldId == 0 && fieldId == 0) {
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
        // Taking and zeroing the flags under the lock means changes that arrive during the bind
        // set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.hideContacts.HideContactsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHiddenCount = null;
        java.lang.Integer viewModelHiddenCountGetValue = null;
        java.lang.String viewModelHiddenCountString = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelHiddenCount = viewModel.getHiddenCount();
                }
                // Registering on each dirty pass moves the observer to the new view model's
                // LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, viewModelHiddenCount);
                if (viewModelHiddenCount != null) {
                    viewModelHiddenCountGetValue = viewModelHiddenCount.getValue();
                }
                // read String.valueOf(viewModel.hiddenCount.getValue()), or nothing without a count
                viewModelHiddenCountString = viewModelHiddenCountGetValue != null ? java.lang.String.valueOf(viewModelHiddenCountGetValue) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a count of 3 becomes "3"; a null value gives null text, not the string
            // "null" that String.valueOf would return for a null Object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHiddenCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hiddenCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
