/*
 * Connects the dark-mode settings layout to its view model. mapBindings finds the root, the image
 * view and the two list_button includes once. Only the image view gets a click listener from this
 * binding. In the constructor, invalidateAll sets flag 0x2 and requests a rebind, so the first
 * executeBindings attaches mCallback1. Later passes only forward work to the two nested bindings.
 * The lifecycle owner, invalidation and pending-binding checks are all passed on to both includes,
 * so they stay in step with this binding.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * The fragment drives the two included list buttons and the check box itself; this binding only
 * routes the back arrow to the view model.
 */
public class FragmentDarkModeSettingsBindingImpl extends FragmentDarkModeSettingsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Slot 0 is the root, 1 and 2 are the list_button includes
        // set up below, 3 is the image view, and 4 is the check box.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the root in slot 0 and use the same layout resource. Each still
        // gets its own ListButtonBinding, in slot 1 and slot 2.
        sIncludes.setIncludes(0,
            new String[] {"list_button", "list_button"},
            new int[] {1, 2},
            new int[] {co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the check box is mapped by its resource id, into slot 4.
        sViewsWithIds.put(R.id.checkbox_system_settings, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDarkModeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-element array indexed by the slot
        // numbers above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDarkModeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.dorsator.app.databinding.ListButtonBinding) bindings[1]
            , (co.dorsator.app.databinding.ListButtonBinding) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            );
        // Each include is registered as a contained binding, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.btnDark);
        setContainedBinding(this.btnLight);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is cleared because the view is now held in a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback1 is created, so the first binding pass never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set here, the one bit executeBindings tests. It replaces the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        btnDark.invalidateAll();
        btnLight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either include still has work. Each check returns as
            // soon as it finds some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnDark.hasPendingBindings()) {
            return true;
        }
        if (btnLight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the id this binding maps to the view model. Any other id returns false, telling
        // the caller nothing was set.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.dashboard.settings.darkmode.DarkModeSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.settings.darkmode.DarkModeSettingsViewModel ViewModel) {
        // Only the click callback reads it, at click time, so storing it needs no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnDark.setLifecycleOwner(lifecycleOwner);
        btnLight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a flag set while the rest of this
            // method runs stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listener is attached after a full invalidation and
        // never because the view model changed.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
        }
        // Each include then settles its own pending changes.
        executeBindingsOn(btnDark);
        executeBindingsOn(btnLight);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read into a local once, so the null check and the call see the same object.
        // A click before any model is set does nothing. sourceId is ignored because mCallback1 is
        // the only listener.
        co.dorsator.app.ui.dashboard.settings.darkmode.DarkModeSettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
