/*
 * Concrete binding for the profile-building layout, where the ViewPager2 is itself the root, so
 * mapBindings fills a single slot. No expressions are bound. setViewModel only stores the
 * reference without setting a dirty bit, and executeBindings just clears the flags, so a view
 * model change never updates the pager.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBuildingBindingImpl extends FragmentProfileBuildingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, slot 0 is the root view, which the constructor casts to ViewPager2.
        sViewsWithIds = null;
    }

    public FragmentProfileBuildingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBuildingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[0]
            );
        // setRootTag stores this binding on the root view so a later bind on that view can find
        // it.
        this.vpProfileBuilding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass flag; it makes hasPendingBindings true until
                // executeBindings runs.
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
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 92, so the caller can tell the variable was
            // ignored.
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingViewModel ViewModel) {
        // No dirty bit, notification or rebind request follows, so setting the model alone
        // schedules no binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
