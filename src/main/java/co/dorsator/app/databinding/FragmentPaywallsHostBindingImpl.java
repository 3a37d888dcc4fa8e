/*
 * Binds PaywallsHostViewModel to the paywalls host layout. It observes a single LiveData,
 * overlayVisibility, and applies it as the visibility of the inner LinearLayout. Bit 0x1 marks a
 * LiveData change, 0x2 a replaced view model and 0x4 a full invalidate. setViewModel,
 * onFieldChange and invalidateAll set these bits, and requestRebind schedules executeBindings,
 * which takes and clears them.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class FragmentPaywallsHostBindingImpl extends FragmentPaywallsHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab layout and view pager have ids but no expressions, so they land in slots 2 and 3
        // of the 4-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_paywalls, 2);
        sViewsWithIds.put(R.id.vp_paywalls, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPaywallsHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaywallsHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single LiveData slot, overlayVisibility.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root so later binding lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the executeBindings mask 0x7 includes it.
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
        // 92 is the viewModel variable id; any other id returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.paywall.host.PaywallsHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass fetches overlayVisibility from the new model, or drops the
     * observer if the model is null.
     */
    public void setViewModel(@Nullable co.dorsator.app.ui.paywall.host.PaywallsHostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOverlayVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOverlayVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOverlayVisibility, int fieldId) {
        // fieldId 0 means the LiveData value changed, which marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a change that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxLifecycleLiveDataIntegerGetValue = 0;
        co.dorsator.app.ui.paywall.host.PaywallsHostViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOverlayVisibility = null;

        // All three bits share mask 0x7, so any cause re-reads the LiveData; after setViewModel,
        // for example, flags are 0x2 and 0x2 & 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.overlayVisibility
                    viewModelOverlayVisibility = viewModel.getOverlayVisibility();
                }
                // Passing null when the view model is null unregisters the previous observer in
                // slot 0.
                updateLiveDataRegistration(0, viewModelOverlayVisibility);


                // safeUnbox turns a null Integer into 0, which is View.VISIBLE.
                if (viewModelOverlayVisibility != null) {
                    // read viewModel.overlayVisibility.getValue()
                    androidxLifecycleLiveDataIntegerGetValue = ViewDataBinding.safeUnbox(viewModelOverlayVisibility.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility goes on mboundView1, the inner container, not the root mboundView0.
            this.mboundView1.setVisibility(androidxLifecycleLiveDataIntegerGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.overlayVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
