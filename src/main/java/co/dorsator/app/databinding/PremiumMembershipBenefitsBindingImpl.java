/*
 * Binds a premium benefits block made of three included list-button rows inside a LinearLayout.
 * The row titles are fixed strings, the block's visibility follows isVisible, and the actions and
 * content come from a DashboardExploreViewModel. Setters and observed changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Two rows get a click listener routed
 * through _internalCallbackOnClick plus a list-button action wrapping the view model. The tooltip
 * row shows remainingInstantChatsText, observed as LiveData in local field slot 0, and each
 * included binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementing the Listener lets both row click listeners share one dispatch method, keyed by
 * source id.
 */
public class PremiumMembershipBenefitsBindingImpl extends PremiumMembershipBenefitsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: index 0 is the root, which includes three list_button
        // layouts at indices 1, 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list_button", "list_button", "list_button"},
            new int[] {1, 2, 3},
            new int[] {co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button});
        // No view outside the includes needs an id lookup, so there is no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView02;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * These wrappers are cached across rebinds: each is created the first time it is needed, and
     * later passes only replace its view model.
     */
    private Function0Impl1 mViewModelOnPremiumFiltersClickKotlinJvmFunctionsFunction0;
    private Function0Impl mViewModelOnSeeWhoLikedYouClickKotlinJvmFunctionsFunction0;

    public PremiumMembershipBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array in the index order set by
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PremiumMembershipBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field slots 0 (the remaining-chats LiveData) and 1 (the tooltip
        // binding), matching the cases in onFieldChange. Slot 3 of the array becomes
        // premiumChatsTooltip.
        super(bindingComponent, root, 2
            , (co.dorsator.app.databinding.ListButtonBinding) bindings[3]
            );
        this.mboundView0 = (co.dorsator.app.databinding.ListButtonBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view.
        this.mboundView01.setTag(null);
        this.mboundView02 = (co.dorsator.app.databinding.ListButtonBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setContainedBinding(this.premiumChatsTooltip);
        setRootTag(root);
        // listeners
        mCallback22 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback21 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 alone stands for a full refresh, and every
                // mask tested in executeBindings (0x14, 0x18, 0x19, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        premiumChatsTooltip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending here, including the 0x2 bit set by
            // onChangePremiumChatsTooltip.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (premiumChatsTooltip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (52 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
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
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // Bit 0x4 drives only the visibility of mboundView01.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 rebuilds both list-button actions and re-reads remainingInstantChatsText
            // from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        premiumChatsTooltip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings and slot 1 is the tooltip binding.
        // Any other slot returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemainingInstantChatsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePremiumChatsTooltip((co.dorsator.app.databinding.ListButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemainingInstantChatsText(androidx.lifecycle.LiveData<java.lang.String> ViewModelRemainingInstantChatsText, int fieldId) {
        // Only fieldId 0, a change of the value as a whole, sets bit 0x1, which leads to a fresh
        // read of the tooltip content. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePremiumChatsTooltip(co.dorsator.app.databinding.ListButtonBinding PremiumChatsTooltip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside every mask that executeBindings tests. It only keeps
                    // hasPendingBindings true until the next pass clears all flags.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setter running during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsVisibleViewGONEViewVISIBLE = 0;
        co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
        Function0Impl viewModelOnSeeWhoLikedYouClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl1 viewModelOnPremiumFiltersClickKotlinJvmFunctionsFunction0 = null;
        // read viewModel.remainingInstantChatsText.getValue()
        java.lang.String viewModelRemainingInstantChatsTextGetValue = null;
        java.lang.Boolean isVisible = mIsVisible;

        // 0x14 means isVisible changed or a full refresh is due. Example: a null isVisible unboxes
        // to false, so mboundView01 becomes GONE, while true gives VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
                // read safeUnbox(isVisible)
                boolean isVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            if((dirtyFlags & 0x14L) != 0) {
                if(isVisibleBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read isVisible ? View.VISIBLE : View.GONE
                viewModelIsVisibleViewGONEViewVISIBLE = ((isVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x19 covers a LiveData change, a new view model or a full refresh. All three need the
        // current remainingInstantChatsText value.
        if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.remainingInstantChatsText
                    androidx.lifecycle.LiveData<java.lang.String> viewModelRemainingInstantChatsText = null;
                // Actions are rebuilt only on a new view model or a full refresh, not on LiveData
                // updates. With a null view model both locals stay null.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel::onSeeWhoLikedYouClick
                    if (mViewModelOnSeeWhoLikedYouClickKotlinJvmFunctionsFunction0 == null) {
                        mViewModelOnSeeWhoLikedYouClickKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    // setValue returns the same cached instance, now pointing at the latest view
                    // model.
                    viewModelOnSeeWhoLikedYouClickKotlinJvmFunctionsFunction0 = mViewModelOnSeeWhoLikedYouClickKotlinJvmFunctionsFunction0.setValue(viewModel);
                    // read viewModel::onPremiumFiltersClick
                    if (mViewModelOnPremiumFiltersClickKotlinJvmFunctionsFunction0 == null) {
                        mViewModelOnPremiumFiltersClickKotlinJvmFunctionsFunction0 = new Function0Impl1();
                    }
                    viewModelOnPremiumFiltersClickKotlinJvmFunctionsFunction0 = mViewModelOnPremiumFiltersClickKotlinJvmFunctionsFunction0.setValue(viewModel);
                }

                if (viewModel != null) {
                    // read viewModel.remainingInstantChatsText
                    viewModelRemainingInstantChatsText = viewModel.getRemainingInstantChatsText();
                }
                // This runs even when the LiveData is null, so slot 0 always follows the current
                // source, and a null drops the previous observation.
                updateLiveDataRegistration(0, viewModelRemainingInstantChatsText);

                if (viewModelRemainingInstantChatsText != null) {
                    // read viewModel.remainingInstantChatsText.getValue()
                    viewModelRemainingInstantChatsTextGetValue = viewModelRemainingInstantChatsText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.getRoot().setOnClickListener(mCallback21);
            this.mboundView0.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.see_who_liked_you));
            this.mboundView02.getRoot().setOnClickListener(mCallback22);
            this.mboundView02.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.filterFragment_premium_filters_title_text));
            this.premiumChatsTooltip.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.instant_chats));
            this.premiumChatsTooltip.setShowTooltipIcon(true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null view model passes null actions here, which replaces the earlier ones.
            this.mboundView0.setListButtonAction(viewModelOnSeeWhoLikedYouClickKotlinJvmFunctionsFunction0);
            this.mboundView02.setListButtonAction(viewModelOnPremiumFiltersClickKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView01.setVisibility(viewModelIsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.premiumChatsTooltip.setListButtonContent(viewModelRemainingInstantChatsTextGetValue);
        }
        // Flushes the included bindings in the same pass, so their new titles, actions and content
        // take effect together with this binding's changes.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(premiumChatsTooltip);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mViewModel once into a local and calls it only when non-null, so a
        // click before setViewModel does nothing.
        switch(sourceId) {
            // Source id 2 is mCallback22, on mboundView02.
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPremiumFiltersClick();
                }
                break;
            }
            // Source id 1 is mCallback21, on mboundView0.
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSeeWhoLikedYouClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Wraps viewModel.onSeeWhoLikedYouClick as a Kotlin Function0 and hands it to mboundView0 as
     * its list-button action.
     */
    public static class Function0Impl implements Function0<Unit> {
        private DashboardExploreViewModel value;

        public Function0Impl setValue(DashboardExploreViewModel value) {
            this.value = value;
            // Returning null for a null view model yields a null action instead of this wrapper.
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // setValue is only called with a non-null view model in executeBindings, so value is
            // set whenever this wrapper is handed out.
            this.value.onSeeWhoLikedYouClick();
            return null;
        }
    }

    /**
     * Follows the same pattern for onPremiumFiltersClick, used as the action for mboundView02.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private DashboardExploreViewModel value;

        public Function0Impl1 setValue(DashboardExploreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.onPremiumFiltersClick();
            return null;
        }
    }
}
