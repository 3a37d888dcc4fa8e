/*
 * Connects a layout made of a root LinearLayout, two buttons and a bedroom image to a
 * LockBedroomOnboardingViewModel, and sends the buttons' clicks to it. The constructor takes the
 * four views from the inflated tree, wraps itself in two click listeners with source ids 1 and 2,
 * then invalidates so the first executeBindings attaches them. Dirty state is kept in mDirtyFlags
 * and guarded by synchronizing on this. Each click reads mViewModel at the moment it happens and
 * does nothing while it is null.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;

public class FragmentLockBedroomOnboardingBindingImpl extends FragmentLockBedroomOnboardingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the array that mapBindings fills holds the view with id iv_bedroom, which the
        // constructor passes to the superclass as its image field.
        sViewsWithIds.put(R.id.iv_bedroom, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback285;
    private final View.OnClickListener mCallback284;

    public FragmentLockBedroomOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 for the root and the two buttons this class binds, 3 for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLockBedroomOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback285 = new OnClickListener(this, 2);
        mCallback284 = new OnClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, the one that executeBindings checks before attaching
                // listeners.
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
        // 92 is the id treated as viewModel; any other id returns false so the caller knows the
        // variable was not accepted.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.lockBedroom.LockBedroomOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.lockBedroom.LockBedroomOnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new view model changes no views; clicks
            // still reach it because they read mViewModel at click time.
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
            // Copying and clearing under the lock keeps a flag that is set while binding runs for
            // the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.lockBedroom.LockBedroomOnboardingViewModel viewModel = mViewModel;
        // The listeners wrap this binding rather than the view model, so they are attached only on
        // a full invalidation and never need replacing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback284);
            this.mboundView2.setOnClickListener(mCallback285);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.lockBedroom.LockBedroomOnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // While no view model is set, the click does nothing instead of throwing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLeaveUnlockedClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.lockBedroom.LockBedroomOnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard as the other button.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLockBedroomClick();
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
