/*
 * Binds the onboarding layout's two buttons to the view model: the first calls
 * onSkipProfileBuilder and the second calls onGetStartedPressed. Construction collects the three
 * views through mapBindings and creates one click callback per button, with source ids 1 and 2. It
 * then calls invalidateAll, which sets the 0x2 flag so that the next executeBindings attaches both
 * listeners. Clicks come back through _internalCallbackOnClick, which reads mViewModel at that
 * moment, so a view model set later is reached without reattaching listeners. mDirtyFlags is
 * shared between the setters and executeBindings and is guarded by synchronizing on this.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.generated.callback.OnClickListener;

public class FragmentProfileBuildingOnboardingBindingImpl extends FragmentProfileBuildingOnboardingBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills only the slots
        // of views that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback306;
    private final android.view.View.OnClickListener mCallback307;

    public FragmentProfileBuildingOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: slots 0 to 2 hold the root LinearLayout and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBuildingOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means the layout observes no LiveData or observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback306 = new OnClickListener(this, 1);
        mCallback307 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending viewModel flag is dropped;
                // nothing in executeBindings reads that flag.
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
        // 92 is the id that setViewModel also reports; any other id is not handled, and false
        // tells the caller so.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.profileBuilding.onboarding.ProfileBuildingOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.profileBuilding.onboarding.ProfileBuildingOnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the viewModel flag before requesting a rebind; executeBindings acts only on
            // 0x2, so this rebind changes no views.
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
            // Flags are copied and cleared under the lock, so a change made while the views update
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.editProfile.profileBuilding.onboarding.ProfileBuildingOnboardingViewModel viewModel = mViewModel;
        // Only a full invalidate attaches the listeners, and they stay attached across view model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback306);
            this.mboundView2.setOnClickListener(mCallback307);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                co.dorsator.app.ui.editProfile.profileBuilding.onboarding.ProfileBuildingOnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model means the tap is ignored; the same holds for the second
                // button.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSkipProfileBuilder();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                co.dorsator.app.ui.editProfile.profileBuilding.onboarding.ProfileBuildingOnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGetStartedPressed();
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
