/*
 * Binds a layout made of a LinearLayout root and two buttons to a disconnect view model, and
 * routes the button clicks back to that view model. The constructor creates two click listeners
 * once. The first binding pass attaches them to the buttons. Each listener hands its source id to
 * _internalCallbackOnClick, which reads the current view model at click time and calls
 * onContinueClicked for the first button or onCancelClicked for the second. Dirty bit 0x2 marks a
 * full refresh and bit 0x1 a new view model, and mDirtyFlags is touched only under the instance
 * lock.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDisconnectInstagramBindingImpl extends FragmentDisconnectInstagramBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings collects only the tagged views.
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
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback173;
    /**
     * Paired with mCallback173: the constructor gives them source ids 1 and 2, which
     * _internalCallbackOnClick uses to choose the action.
     */
    private final android.view.View.OnClickListener mCallback174;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentDisconnectInstagramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 3 slots, filled by the tags on the root and
        // the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDisconnectInstagramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes no LiveData or observable fields, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        // The tags were only needed to find these views, so each is cleared once the view is
        // cached.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback173 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback174 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first pass, which is what attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 alone makes executeBindings attach the
                // listeners, and a pending 0x1 adds nothing to that pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 from construction, until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; any other id returns false so the caller knows nothing
        // was set. A value of the wrong type fails the cast with ClassCastException.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.linkAccounts.insta.disconnect.DisconnectInstagramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.linkAccounts.insta.disconnect.DisconnectInstagramViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 changes no view, because executeBindings reacts only to 0x2; clicks pick up
            // the new view model by reading mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while views are being updated
            // survive to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.linkAccounts.insta.disconnect.DisconnectInstagramViewModel viewModel = mViewModel;
        // Listeners are set only on a full refresh; they hold this binding rather than the view
        // model, so replacing the view model never requires resetting them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback173);
            this.mboundView2.setOnClickListener(mCallback174);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback173 on mboundView1, and 2 from mCallback174 on
        // mboundView2. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onContinueClicked()
                co.dorsator.app.ui.linkAccounts.insta.disconnect.DisconnectInstagramViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before setViewModel, or after it was set to null, is silently ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinueClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onCancelClicked()
                co.dorsator.app.ui.linkAccounts.insta.disconnect.DisconnectInstagramViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelClicked();
                }
                break;
            }
        }
    }
}
