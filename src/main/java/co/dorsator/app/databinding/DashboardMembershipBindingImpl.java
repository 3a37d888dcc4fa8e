/*
 * Binds the dashboard membership layout by holding six included sub-bindings under a root
 * LinearLayout and driving them from three nullable Boolean membership flags and a
 * DashboardExploreViewModel. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock,
 * pushes only the affected values into the includes, and then runs each include's own pending
 * bindings. The list_button include, kept here as mboundView01, acts as a compare-memberships
 * button. Its click reaches the view model through mCallback98 or through the Function0Impl given
 * to it as its action.
 */
package co.dorsator.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DashboardMembershipBindingImpl extends DashboardMembershipBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the six layouts included into the root view (index 0) and the slots 1 to 6 that
     * their bindings take in the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because createViewsWithIds returns null, so no view outside the includes is looked up
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Cached wrapper reused across rebinds; it is created on the first bind with a non-null view
     * model and is re-pointed at the current one by setValue.
     */
    @Nullable
    private Function0Impl mViewModelOnSeeAllFeaturesClickKotlinJvmFunctionsFunction0;
    /**
     * Bit set of pending changes, guarded by synchronized(this). Bits 0x1 to 0x10 mark the five
     * observed includes; 0x20, 0x40 and 0x80 mark the premium-plus, premium and basic flags; 0x100
     * marks the view model; 0x200 marks a full rebind. Bits 0x400 and 0x800 are only set on the
     * local copy in executeBindings. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The list_button include is held here rather than in the base class, and it is not among the
     * five observed fields, so onFieldChange never receives it.
     */
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView01;
    /**
     * Created in the constructor with source id 1; a click calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;


    /**
     * Size 7 matches the count passed to mapBindings: slot 0 is the root LinearLayout, and slots 1
     * to 6 receive the includes in the order of the name and layout arrays.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts createIncludes() {
        androidx.databinding.ViewDataBinding.IncludedLayouts result = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        result.setIncludes(0, 
            new String[] {"no_membership_active", "premium_membership_active_banner", "list_button", "purchase_boost_spark_section", "premium_membership_benefits", "premium_plus_membership_benefits"},
            new int[] {1,2,3,4,5,6},
            new int[] {co.dorsator.app.R.layout.no_membership_active, co.dorsator.app.R.layout.premium_membership_active_banner, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.purchase_boost_spark_section, co.dorsator.app.R.layout.premium_membership_benefits, co.dorsator.app.R.layout.premium_plus_membership_benefits});
        return result;
    }
    private static final android.util.SparseIntArray createViewsWithIds() {
        return null;
    }

    static {
        sIncludes = createIncludes();
        sViewsWithIds = createViewsWithIds();
    }

    public DashboardMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 7-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, and the five includes passed here are watched as local
        // fields 0 to 4 (see onFieldChange).
        super(bindingComponent, root, 5
            , (co.dorsator.app.databinding.NoMembershipActiveBinding) bindings[1]
            , (co.dorsator.app.databinding.PremiumMembershipActiveBannerBinding) bindings[2]
            , (co.dorsator.app.databinding.PremiumMembershipBenefitsBinding) bindings[5]
            , (co.dorsator.app.databinding.PremiumPlusMembershipBenefitsBinding) bindings[6]
            , (co.dorsator.app.databinding.PurchaseBoostSparkSectionBinding) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (co.dorsator.app.databinding.ListButtonBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.noMembershipActiveLayout);
        setContainedBinding(this.premiumMembershipActiveBanner);
        setContainedBinding(this.premiumMembershipBenefitsLayout);
        setContainedBinding(this.premiumPlusMembershipBenefitsLayout);
        setContainedBinding(this.sparkAndBoostLayout);
        setRootTag(root);
        // listeners
        mCallback98 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the flags instead of ORing them. 0x200 is part of every mask tested in
            // executeBindings (0x220, 0x300, 0x280, 0x240), so this one bit re-applies every
            // value.
            mDirtyFlags = 0x200L;
        }
        // Each include is invalidated too, so its own values are redone when executeBindingsOn
        // reaches it.
        noMembershipActiveLayout.invalidateAll();
        premiumMembershipActiveBanner.invalidateAll();
        mboundView01.invalidateAll();
        sparkAndBoostLayout.invalidateAll();
        premiumMembershipBenefitsLayout.invalidateAll();
        premiumPlusMembershipBenefitsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any include has work pending; the includes
            // are checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noMembershipActiveLayout.hasPendingBindings()) {
            return true;
        }
        if (premiumMembershipActiveBanner.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (sparkAndBoostLayout.hasPendingBindings()) {
            return true;
        }
        if (premiumMembershipBenefitsLayout.hasPendingBindings()) {
            return true;
        }
        if (premiumPlusMembershipBenefitsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 44, 45, 35 and 92 go to the four setters below. Any other id
        // returns false, telling the caller the variable does not belong to this layout. A value
        // of the wrong type throws ClassCastException at the cast.
        if (44 == variableId) {
            setIsPremiumPlusType((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setIsPremiumType((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setIsBasicType((java.lang.Boolean) variable);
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
    public void setIsPremiumPlusType(@Nullable java.lang.Boolean IsPremiumPlusType) {
        // Each setter stores the value, ORs its bit into mDirtyFlags under the lock, notifies
        // observers with the variable id and schedules a rebind, so changes made together are
        // applied in a later executeBindings.
        this.mIsPremiumPlusType = IsPremiumPlusType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsPremiumType(@Nullable java.lang.Boolean IsPremiumType) {
        this.mIsPremiumType = IsPremiumType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsBasicType(@Nullable java.lang.Boolean IsBasicType) {
        this.mIsBasicType = IsBasicType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel ViewModel) {
        // Bit 0x100 alone triggers the 0x300 branch, which rebuilds the button action and hands
        // the view model to the four includes that take one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding, so their observations follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        noMembershipActiveLayout.setLifecycleOwner(lifecycleOwner);
        premiumMembershipActiveBanner.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        sparkAndBoostLayout.setLifecycleOwner(lifecycleOwner);
        premiumMembershipBenefitsLayout.setLifecycleOwner(lifecycleOwner);
        premiumPlusMembershipBenefitsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot order from the constructor: 0 premium-plus benefits, 1 spark
        // and boost, 2 active banner, 3 premium benefits, 4 no-membership. Returning true tells
        // the caller that a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePremiumPlusMembershipBenefitsLayout((co.dorsator.app.databinding.PremiumPlusMembershipBenefitsBinding) object, fieldId);
            case 1 :
                return onChangeSparkAndBoostLayout((co.dorsator.app.databinding.PurchaseBoostSparkSectionBinding) object, fieldId);
            case 2 :
                return onChangePremiumMembershipActiveBanner((co.dorsator.app.databinding.PremiumMembershipActiveBannerBinding) object, fieldId);
            case 3 :
                return onChangePremiumMembershipBenefitsLayout((co.dorsator.app.databinding.PremiumMembershipBenefitsBinding) object, fieldId);
            case 4 :
                return onChangeNoMembershipActiveLayout((co.dorsator.app.databinding.NoMembershipActiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePremiumPlusMembershipBenefitsLayout(co.dorsator.app.databinding.PremiumPlusMembershipBenefitsBinding PremiumPlusMembershipBenefitsLayout, int fieldId) {
        // Only a whole-include change (BR._all) marks this include dirty; a single-property change
        // returns false and is ignored here.
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSparkAndBoostLayout(co.dorsator.app.databinding.PurchaseBoostSparkSectionBinding SparkAndBoostLayout, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePremiumMembershipActiveBanner(co.dorsator.app.databinding.PremiumMembershipActiveBannerBinding PremiumMembershipActiveBanner, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePremiumMembershipBenefitsLayout(co.dorsator.app.databinding.PremiumMembershipBenefitsBinding PremiumMembershipBenefitsLayout, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoMembershipActiveLayout(co.dorsator.app.databinding.NoMembershipActiveBinding NoMembershipActiveLayout, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving during the bind set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every step below works from one snapshot.
        java.lang.Boolean isPremiumPlusType = mIsPremiumPlusType;
        java.lang.Boolean isPremiumType = mIsPremiumType;
        java.lang.Boolean isBasicType = mIsBasicType;
        co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPremiumPlusType = false;
        Function0Impl viewModelOnSeeAllFeaturesClickKotlinJvmFunctionsFunction0 = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsPremiumPlusTypeViewGONEViewVISIBLE = 0;

        // Example: setIsPremiumPlusType(true) sets 0x20, and 0x20 & 0x220 is non-zero. safeUnbox
        // then gives true, 0x800 is recorded and the compare button becomes GONE. A null flag
        // unboxes to false, so the button stays VISIBLE.
        if ((dirtyFlags & 0x220L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isPremiumPlusType)
            androidxDatabindingViewDataBindingSafeUnboxIsPremiumPlusType = androidx.databinding.ViewDataBinding.safeUnbox(isPremiumPlusType);
            if((dirtyFlags & 0x220L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPremiumPlusType) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isPremiumPlusType) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsPremiumPlusTypeViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxIsPremiumPlusType ? View.GONE : View.VISIBLE;
        }
        // With a null view model the action stays null, so the button gets no action. Otherwise
        // the one Function0Impl is reused and pointed at the current view model.
        if ((dirtyFlags & 0x300L) != 0) {
            // read viewModel::onSeeAllFeaturesClick

            if (viewModel != null) {
                // read (viewModel::onSeeAllFeaturesClick)::value = viewModel
                viewModelOnSeeAllFeaturesClickKotlinJvmFunctionsFunction0 = (((mViewModelOnSeeAllFeaturesClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnSeeAllFeaturesClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnSeeAllFeaturesClickKotlinJvmFunctionsFunction0).setValue(viewModel));
            }
        }

        if ((dirtyFlags & 0x220L) != 0) {
            // The compare button is hidden whenever the unboxed premium-plus flag is true. The raw
            // Boolean, null included, is passed unchanged to the premium-plus include.
            this.mboundView01.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPremiumPlusTypeViewGONEViewVISIBLE);
            this.premiumPlusMembershipBenefitsLayout.setIsVisible(isPremiumPlusType);
        }
        // Runs only on a full rebind, because the click listener and the
        // R.string.compare_memberships title never change after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView01.getRoot().setOnClickListener(mCallback98);
            this.mboundView01.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.compare_memberships));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView01.setListButtonAction(viewModelOnSeeAllFeaturesClickKotlinJvmFunctionsFunction0);
            this.premiumMembershipActiveBanner.setViewModel(viewModel);
            this.premiumMembershipBenefitsLayout.setViewModel(viewModel);
            this.premiumPlusMembershipBenefitsLayout.setViewModel(viewModel);
            this.sparkAndBoostLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.noMembershipActiveLayout.setIsVisible(isBasicType);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.premiumMembershipActiveBanner.setIsVisible(isPremiumType);
            this.premiumMembershipBenefitsLayout.setIsVisible(isPremiumType);
        }
        // After this binding's own values are pushed, each include applies its pending changes in
        // the same pass.
        executeBindingsOn(noMembershipActiveLayout);
        executeBindingsOn(premiumMembershipActiveBanner);
        executeBindingsOn(mboundView01);
        executeBindingsOn(sparkAndBoostLayout);
        executeBindingsOn(premiumMembershipBenefitsLayout);
        executeBindingsOn(premiumPlusMembershipBenefitsLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since the only listener made here uses id 1; with a null view
        // model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSeeAllFeaturesClick();
        }
    }
    // Wraps viewModel::onSeeAllFeaturesClick as a Kotlin Function0
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Set on each rebind with a non-null view model; invoke calls onSeeAllFeaturesClick on it
         * directly.
         */
        private co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel value;
        public Function0Impl setValue(co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel) {
            this.value = viewModel;
            // A null view model yields null instead of the wrapper, so the button receives no
            // action.
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onSeeAllFeaturesClick();
            return null;
        }
    }

}
