/*
 * Implements the banner binding: it maps the layout's four views, stores the two variables, and
 * turns them into view updates on the next rebind. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes the bits under a lock and runs only the work those bits
 * select. That work shows or hides the card from isVisible and, on the first pass, wires the
 * button click and loads the banner image. A click on the button reaches the view model's premium
 * upgrade handler when a model is set.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;

public class PremiumMembershipActiveBannerBindingImpl extends PremiumMembershipActiveBannerBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ll_premium_option is found by id, into slot 3 of the four-slot array that
        // mapBindings fills. The other three slots hold the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_premium_option, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public PremiumMembershipActiveBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PremiumMembershipActiveBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange always reports no change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Tags used while mapping are cleared once each view has been captured.
        this.btnLearnMore.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the one-time bindings. executeBindings also treats it as a visibility
                // change, so the first pass sets everything.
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
        // 52 and 92 are the ids that the setters below notify for isVisible and viewModel. Any
        // other id returns false and changes nothing.
        if (52 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view binding reads 0x2. The click handler reads mViewModel when the click
            // happens, so a new model takes effect without a redraw.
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
        synchronized(this) {
            // The flags are copied and cleared together, so a setter called during this pass marks
            // a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisible = mIsVisible;
        co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
        int isVisibleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so a null flag hides the card. A null or false
            // value gives GONE, and true gives VISIBLE.
            boolean isVisibleUnboxed = ViewDataBinding.safeUnbox(isVisible);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isVisibleUnboxed ? 0x10L : 0x8L;
            }

                // read isVisible ? View.VISIBLE : View.GONE
            isVisibleViewGONEViewVISIBLE = ((isVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener and the image are set only on the 0x4 pass, so later changes to the
            // variables never reload the image.
            this.btnLearnMore.setOnClickListener(mCallback22);
            co.dorsator.app.common.BindingAdapters.loadUrl(this.mboundView1, "https://cdn.app.example/images/promo_premium_plus.png", null, false, false, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(isVisibleViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;



        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onUpgradePremiumPlusClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): isVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
