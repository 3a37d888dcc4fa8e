/*
 * Binds the account settings screen: six included list_button rows plus a back image, each wired
 * to a click handler on the account settings view model, with the upgrade-membership row's
 * visibility driven by a LiveData integer. setViewModel, invalidateAll and LiveData changes each
 * set a bit in mDirtyFlags and request a rebind. executeBindings reads and clears those bits and
 * updates only what they cover. Clicks on the rows and on the back image come back through
 * _internalCallbackOnClick by source id, and each row also receives a Function0 action wrapping
 * the same view model method. Child bindings share this binding's lifecycle owner, invalidation
 * and pending state.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountSettingsBindingImpl extends FragmentAccountSettingsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight binding slots. Slot 0 is the root LinearLayout, slot 1 the back image,
        // and slots 2 to 7 the six list_button includes under the root. By the titles set in
        // executeBindings, those rows are in the order email verification, upgrade membership,
        // restore purchases, username, logout, delete account.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
             new String[] {"list_button", "list_button", "list_button", "list_button", "list_button", "list_button"},
                        new int[] {2, 3, 4, 5, 6, 7},
                        new int[] {co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button,
                                co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button,
                                co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button});
        // No view is located by id; every slot comes from a tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The six row bindings are kept as fields so that invalidation, pending checks, the lifecycle
     * owner and execution can be forwarded to each one.
     */
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView01;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView02;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView03;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView04;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView05;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView06;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private Function0Impl mViewModelOnDeleteAccountClickKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl1 mViewModelOnUpgradeMembershipClickKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl2 mViewModelOnRestorePurchasesClickKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl3 mViewModelOnUsernameClickKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl4 mViewModelOnLogoutClickKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl5 mViewModelOnEmailVerificationClickKotlinJvmFunctionsFunction0;
    // callback functions
    private final android.view.View.OnClickListener mCallback178;
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback180;
    private final android.view.View.OnClickListener mCallback179;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback175;
    private final android.view.View.OnClickListener mCallback181;

    /**
     * Bit 0x1 means the upgrade-membership LiveData changed, 0x2 that the view model was replaced,
     * and 0x4 a full rebind. Starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used by the upgrade-membership LiveData at local
        // id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (co.dorsator.app.databinding.ListButtonBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (co.dorsator.app.databinding.ListButtonBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (co.dorsator.app.databinding.ListButtonBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (co.dorsator.app.databinding.ListButtonBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (co.dorsator.app.databinding.ListButtonBinding) bindings[6];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (co.dorsator.app.databinding.ListButtonBinding) bindings[7];
        setContainedBinding(this.mboundView06);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback176 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback180 = new co.dorsator.app.generated.callback.OnClickListener(this, 6);
        mCallback179 = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
        mCallback177 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback175 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback181 = new co.dorsator.app.generated.callback.OnClickListener(this, 7);
        // Comes last so that every field and listener exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing them. The full-rebind bit alone is enough,
            // because 0x4 passes both the 0x6 and 0x7 masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so their own views are refreshed on the next pass.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole screen, even when this
        // binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 92 matches the id passed to notifyPropertyChanged in setViewModel. Other ids return
        // false and change nothing.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only 0x2 is set. The 0x6 and 0x7 masks both include 0x2, so the LiveData is re-read
            // and re-registered without its own bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the upgrade-membership LiveData registered in executeBindings, is
        // observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpgradeMembershipVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpgradeMembershipVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUpgradeMembershipVisibility, int fieldId) {
        // Only fieldId 0 sets the LiveData bit and returns true, which makes the binding schedule
        // a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means changes that land during this pass
            // set new bits and trigger another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUpgradeMembershipVisibility = null;
        Function0Impl5 viewModelOnEmailVerificationClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl1 viewModelOnUpgradeMembershipClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl2 viewModelOnRestorePurchasesClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl3 viewModelOnUsernameClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl4 viewModelOnLogoutClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl viewModelOnDeleteAccountClickKotlinJvmFunctionsFunction0 = null;
        java.lang.Integer viewModelUpgradeMembershipVisibilityGetValue = null;
        int viewModelUpgradeMembershipVisibilityViewVisibleInt0 = 0;

        // Any of the three bits re-reads the LiveData, since a new value, a new view model or a
        // full rebind can each change the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.upgradeMembershipVisibility
                    viewModelUpgradeMembershipVisibility = viewModel.getUpgradeMembershipVisibility();
                }
                // Re-registering on every pass moves the observer to the current view model's
                // LiveData. With a null view model, null is passed and the old observation is
                // dropped.
                updateLiveDataRegistration(0, viewModelUpgradeMembershipVisibility);


                // A missing LiveData or a null value unboxes to 0, which is View.VISIBLE, so the
                // row shows by default. A value of View.GONE (8) hides it.
                if (viewModelUpgradeMembershipVisibility != null) {
                    // read viewModel.upgradeMembershipVisibility.getValue()
                    viewModelUpgradeMembershipVisibilityGetValue = viewModelUpgradeMembershipVisibility.getValue();
                }


                // the LiveData value is used directly as the view visibility
                viewModelUpgradeMembershipVisibilityViewVisibleInt0 = safeUnbox(viewModelUpgradeMembershipVisibilityGetValue);

            // The click wrappers depend only on the view model, so a LiveData-only change (0x1)
            // skips this block and the action bindings below. With a null view model all six
            // locals stay null, which clears the rows' actions.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onEmailVerificationClick
                    viewModelOnEmailVerificationClickKotlinJvmFunctionsFunction0 = (((mViewModelOnEmailVerificationClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnEmailVerificationClickKotlinJvmFunctionsFunction0 = new Function0Impl5()) : mViewModelOnEmailVerificationClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onUpgradeMembershipClick
                    viewModelOnUpgradeMembershipClickKotlinJvmFunctionsFunction0 = (((mViewModelOnUpgradeMembershipClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnUpgradeMembershipClickKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelOnUpgradeMembershipClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onRestorePurchasesClick
                    viewModelOnRestorePurchasesClickKotlinJvmFunctionsFunction0 = (((mViewModelOnRestorePurchasesClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnRestorePurchasesClickKotlinJvmFunctionsFunction0 = new Function0Impl2()) : mViewModelOnRestorePurchasesClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onUsernameClick
                    viewModelOnUsernameClickKotlinJvmFunctionsFunction0 = (((mViewModelOnUsernameClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnUsernameClickKotlinJvmFunctionsFunction0 = new Function0Impl3()) : mViewModelOnUsernameClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onLogoutClick
                    viewModelOnLogoutClickKotlinJvmFunctionsFunction0 = (((mViewModelOnLogoutClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnLogoutClickKotlinJvmFunctionsFunction0 = new Function0Impl4()) : mViewModelOnLogoutClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onDeleteAccountClick
                    viewModelOnDeleteAccountClickKotlinJvmFunctionsFunction0 = (((mViewModelOnDeleteAccountClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnDeleteAccountClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnDeleteAccountClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                }
            }
        }
        // Actions are re-applied whenever the view model changes or everything is invalidated.
        // Each value is either a wrapper bound to the current view model or null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setListButtonAction(viewModelOnEmailVerificationClickKotlinJvmFunctionsFunction0);
            this.mboundView02.setListButtonAction(viewModelOnUpgradeMembershipClickKotlinJvmFunctionsFunction0);
            this.mboundView03.setListButtonAction(viewModelOnRestorePurchasesClickKotlinJvmFunctionsFunction0);
            this.mboundView04.setListButtonAction(viewModelOnUsernameClickKotlinJvmFunctionsFunction0);
            this.mboundView05.setListButtonAction(viewModelOnLogoutClickKotlinJvmFunctionsFunction0);
            this.mboundView06.setListButtonAction(viewModelOnDeleteAccountClickKotlinJvmFunctionsFunction0);
        }
        // Titles and click listeners do not depend on the view model, so they are set only on a
        // full rebind, which is normally the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView01.getRoot().setOnClickListener(mCallback176);
            this.mboundView01.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.email_verification));
            this.mboundView02.getRoot().setOnClickListener(mCallback177);
            this.mboundView02.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.upgrade_membership));
            this.mboundView03.getRoot().setOnClickListener(mCallback178);
            this.mboundView03.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.restore_purchases));
            this.mboundView04.getRoot().setOnClickListener(mCallback179);
            this.mboundView04.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.username));
            this.mboundView05.getRoot().setOnClickListener(mCallback180);
            this.mboundView05.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.logout));
            this.mboundView06.getRoot().setOnClickListener(mCallback181);
            this.mboundView06.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.deactivate_activity_button_delete_account));
            // The back image uses source id 1, which calls onBackPressed.
            this.mboundView1.setOnClickListener(mCallback175);
        }
        // All three bits pass this mask, so on any relevant pass the row's root visibility follows
        // the value computed above.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView02.getRoot().setVisibility(viewModelUpgradeMembershipVisibilityViewVisibleInt0);
        }
        // Children run after their action and title were set in this pass, so their views show the
        // new values right away.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEmailVerificationClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUpgradeMembershipClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRestorePurchasesClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUsernameClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLogoutClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeleteAccountClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Holds the view model whose onDeleteAccountClick the delete account row (slot 7) calls.
         * The other Function0Impl classes follow the same pattern, each with its own method.
         */
        private co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel value;
        /**
         * Returning null for a null view model lets executeBindings pass null as the action, so
         * the row gets no action instead of a wrapper with nothing to call.
         */
        public Function0Impl setValue(co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to the view model captured by the latest setValue, then returns null as the
            // Unit result.
            value.onDeleteAccountClick();
            return null;
        }
    }
    /**
     * Wrapper for the upgrade membership row (slot 3), forwarding to onUpgradeMembershipClick.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel value;
        public Function0Impl1 setValue(co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onUpgradeMembershipClick();
            return null;
        }
    }
    /**
     * Wrapper for the restore purchases row (slot 4), forwarding to onRestorePurchasesClick.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel value;
        public Function0Impl2 setValue(co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onRestorePurchasesClick();
            return null;
        }
    }
    /**
     * Wrapper for the username row (slot 5), forwarding to onUsernameClick.
     */
    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel value;
        public Function0Impl3 setValue(co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onUsernameClick();
            return null;
        }
    }
    /**
     * Wrapper for the logout row (slot 6), forwarding to onLogoutClick.
     */
    public static class Function0Impl4 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel value;
        public Function0Impl4 setValue(co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onLogoutClick();
            return null;
        }
    }
    /**
     * Wrapper for the email verification row (slot 2), forwarding to onEmailVerificationClick.
     */
    public static class Function0Impl5 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel value;
        public Function0Impl5 setValue(co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onEmailVerificationClick();
            return null;
        }
    }

}
