/*
 * Connects the dashboard settings screen to its DashboardSettingsViewModel by passing the model
 * into the single included dashboard_settings binding, which owns the views. setViewModel stores
 * the model, sets flag 0x1 and requests a rebind. invalidateAll sets flag 0x2 instead.
 * executeBindings forwards the model to the include when either flag is set, then runs the
 * include's own bindings. Invalidation and pending-binding checks reach the include as well as
 * this binding.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The settings tab is the included dashboard_settings layout; this binding hands it the view model
 * and the lifecycle owner.
 */
public class FragmentDashboardSettingsBindingImpl extends FragmentDashboardSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots: 0 is the root layout and 1 is the dashboard_settings include. No
        // views are mapped by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"dashboard_settings"},
            new int[] {1},
            new int[] {co.dorsator.app.R.layout.dashboard_settings});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The include is used below without null checks, so the layout must contain it.
     */
    @Nullable
    private final co.dorsator.app.databinding.DashboardSettingsBinding mboundView01;

    public FragmentDashboardSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (co.dorsator.app.databinding.DashboardSettingsBinding) bindings[1];
        // The include is registered as a contained binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them, so any pending 0x1 is cleared.
                // The model is still pushed, because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 alone is enough for executeBindings, which tests 0x3, to hand the new model
            // to the include.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 92, the same id setVariable maps to the view model,
        // before the rebind is scheduled.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // The model is read after the flags are taken, so it is the latest one stored before this
        // pass.
        co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel viewModel = mViewModel;

        // After setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 is also nonzero. Both cases forward the model,
        // and a null model is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView01.setViewModel(viewModel);
        }
        // The include's pending bindings run right away, so it reflects the new model in this same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
