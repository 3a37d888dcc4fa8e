/*
 * Construction maps three tagged views and creates two click listeners that carry source ids 1 and
 * 2. It then queues a full pass, and that first executeBindings attaches the listeners. At click
 * time _internalCallbackOnClick reads whatever view model is current and dispatches by source id.
 * No LiveData is observed, so after that first pass nothing is rebound.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Routes the back arrow and the get-started button to the view model.
 */
public class FragmentBedroomOnboardingLandingBindingImpl extends FragmentBedroomOnboardingLandingBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so the bindings array holds just the
        // three tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentBedroomOnboardingLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the tagged views at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBedroomOnboardingLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on. Id 1
        // goes to the ImageView and id 2 to the button, as attached in executeBindings.
        mCallback2 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // This comes after both listeners exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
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
        // Only id 92 is accepted, and it goes to setViewModel. Any other id returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.bedroom.onboarding.landing.BedroomOnboardingLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.bedroom.onboarding.landing.BedroomOnboardingLandingViewModel ViewModel) {
        // Only the click callbacks read it, at click time, so storing it needs no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listeners. setViewModel sets no bit, so the
        // listeners are attached once and left in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read into a local at click time, so one swapped in later is used. If
        // none is set, the click is ignored.
        co.dorsator.app.ui.bedroom.onboarding.landing.BedroomOnboardingLandingViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Any source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onBackPressed();
                break;
            }
            case 2: {
                viewModel.onGetStartedPressed();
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
