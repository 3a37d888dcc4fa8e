/*
 * Connects the onboarding layout's views to a ValentinesDayBadgeOnboardingViewModel through data
 * binding. The constructor resolves the views from the layout and creates two click listeners
 * tagged with source ids 1 and 2. It then calls invalidateAll, so the first executeBindings pass
 * attaches those listeners to the back image and the add-badge button. Clicks come back into
 * _internalCallbackOnClick, which reads the current view model only when the click arrives, so a
 * later setViewModel call takes effect without rebinding. mDirtyFlags, guarded by synchronizing on
 * this, is the state shared between the setters and the rebind pass.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentValentinesDayBadgeOnboardingBindingImpl extends FragmentValentinesDayBadgeOnboardingBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with these ids fill slots 3 to 5 of the six-element bindings array. Slots 0 to 2
        // are not in this table; the private constructor reads them as the root layout, the image
        // and the button.
        sViewsWithIds.put(R.id.iv_magnifier_heart, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public FragmentValentinesDayBadgeOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentValentinesDayBadgeOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on each view once it has been taken from the bindings array.
        this.btnAddBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback61 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit so the first rebind attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright instead of OR-ing it in, replacing the field's initial
                // all-ones value; executeBindings acts only on this bit.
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
        // Only variable id 92 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.valentinesDayBadgeOnboarding.ValentinesDayBadgeOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.valentinesDayBadgeOnboarding.ValentinesDayBadgeOnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit and schedules a rebind. Click handling needs no rebind,
            // because it reads mViewModel when the click arrives.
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
            // The flags are copied and cleared under the lock, so a change made while the views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.valentinesDayBadgeOnboarding.ValentinesDayBadgeOnboardingViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation, for example dirtyFlags 0x2 after
        // construction. A later setViewModel on its own gives 0x1 and leaves the listeners as they
        // are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddBadge.setOnClickListener(mCallback62);
            this.mboundView1.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each listener in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                co.dorsator.app.ui.valentinesDayBadgeOnboarding.ValentinesDayBadgeOnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // A null view model turns the click into a no-op rather than a
                // NullPointerException.
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddBadgeClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                co.dorsator.app.ui.valentinesDayBadgeOnboarding.ValentinesDayBadgeOnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    // Reached from the back image, whose listener carries id 1.
                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
