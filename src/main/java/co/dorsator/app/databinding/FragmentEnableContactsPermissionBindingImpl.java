/*
 * Binds the contacts-permission layout to its view model: the two buttons get click listeners that
 * forward to allowPermissionClicked and notNowClicked. Pending work is kept in mDirtyFlags,
 * guarded by this object's lock. invalidateAll and setViewModel set bits and request a rebind, and
 * executeBindings later takes and clears those bits. Listeners are attached only on the full pass
 * that invalidateAll triggers, while each click reads mViewModel when it happens, so swapping the
 * view model needs no listener rebinding.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentEnableContactsPermissionBindingImpl extends FragmentEnableContactsPermissionBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for the views reached only by id; slots 0
        // to 2 are the root and the two buttons, which carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_tooltip, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentEnableContactsPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEnableContactsPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.btnAllow.setTag(null);
        this.btnNotNow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback46 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so earlier pending bits are replaced by the
                // full-pass bit 0x4, the only bit that triggers listener attachment.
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
        // 92 matches the id that setViewModel passes to notifyPropertyChanged; an unrecognised id
        // returns false so the caller can tell that nothing was set.
        if (79 == variableId) {
            setPhotoUrl((String) variable);
        }
        else if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.hideContacts.enableContactsPermission.EnableContactsPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
     * never reads mPhotoUrl.
     */
    public void setPhotoUrl(@Nullable String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.hideContacts.enableContactsPermission.EnableContactsPermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the change, but executeBindings acts only on 0x4, so no view is
            // updated from it; clicks pick up the new view model directly.
            mDirtyFlags |= 0x2L;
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
        // Copy and clear the flags under the lock so that a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.hideContacts.enableContactsPermission.EnableContactsPermissionViewModel viewModel = mViewModel;
        // True only after invalidateAll, for example with flags 0x4 or 0x6; a lone 0x2 from
        // setViewModel skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAllow.setOnClickListener(mCallback46);
            this.btnNotNow.setOnClickListener(mCallback47);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.hideContacts.enableContactsPermission.EnableContactsPermissionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model makes the click do nothing instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.notNowClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.hideContacts.enableContactsPermission.EnableContactsPermissionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.allowPermissionClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
