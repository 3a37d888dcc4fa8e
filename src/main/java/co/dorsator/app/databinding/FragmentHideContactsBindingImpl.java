/*
 * Connects the three image buttons of the hide-contacts layout to its view model. Three click
 * listeners are created once in the constructor, each tagged with a source id, and are attached in
 * the first binding pass. A click comes back through _internalCallbackOnClick, which reads
 * mViewModel at that moment and calls the matching method if a model is set. No observable values
 * are bound, so rebinding matters only for attaching the listeners.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class FragmentHideContactsBindingImpl extends FragmentHideContactsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take array slots 4 to 8. Slots 0 to 3 hold the root and the three
        // buttons, which are found by their binding tags.
        sViewsWithIds.put(R.id.tv_hide_contacts, 4);
        sViewsWithIds.put(R.id.tv_hide_contacts_desc, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.divider_view, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentHideContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHideContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.btnAddContact.setTag(null);
        this.btnClose.setTag(null);
        this.btnOptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback1 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 92 is accepted. Any other id returns false, and a value of the wrong
        // type fails the cast.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so a new view model leaves the listeners as
            // they are. They pick up the new model on the next click because they read mViewModel
            // then.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any change made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.hideContacts.HideContactsViewModel viewModel = mViewModel;
        // Bit 0x2 comes from invalidateAll or from the initial all-ones value, so the listeners
        // are set on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAddContact.setOnClickListener(mCallback2);
            this.btnClose.setOnClickListener(mCallback1);
            this.btnOptions.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping btnClose fires mCallback1 with source id 1, so dismissClicked runs. If
        // mViewModel is null at that moment, the tap does nothing. Any id other than 1 to 3
        // matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                co.dorsator.app.ui.hideContacts.HideContactsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dismissClicked();
                }
                break;
            }
            case 2: {
                co.dorsator.app.ui.hideContacts.HideContactsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.addContactClicked();
                }
                break;
            }
            case 3: {
                co.dorsator.app.ui.hideContacts.HideContactsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.optionsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
