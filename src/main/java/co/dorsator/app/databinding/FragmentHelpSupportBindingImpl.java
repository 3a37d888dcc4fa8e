/*
 * Binds a help-and-support screen to a HelpSupportViewModel. The screen is a root LinearLayout, a
 * back ImageView and eight included list_button layouts. The constructor maps ten view slots,
 * registers the eight child bindings and creates nine click listeners. Each listener routes by a
 * numeric id into _internalCallbackOnClick, which calls the matching view model method.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then consumes those bits: it sets titles and listeners on a full pass, and rebuilds the cached
 * per-button Function0 actions whenever the view model or everything changed.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel;

/**
 * Implements the callback listener interface, so every OnClickListener built with this binding as
 * its target reports clicks to _internalCallbackOnClick together with its source id.
 */
public class FragmentHelpSupportBindingImpl extends FragmentHelpSupportBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the ten entries that mapBindings fills: slot 0 is the root LinearLayout,
        // slot 1 the back ImageView, and slots 2 to 9 the included list buttons.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Registers the eight includes under the root at index 0. The three arrays line up by
        // position, so the tag list_button, slot 2 and R.layout.list_button belong together, and
        // changing one array means changing the others in step.
        sIncludes.setIncludes(0, 
            new String[] {"list_button", "list_button", "list_button", "list_button", "list_button", "list_button", "list_button", "list_button"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button});
        // No views are looked up by id; every view reaches the bindings array through the slots
        // registered above.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mContentLayout;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mFaqsButton;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mCommunityGuidelinesButton;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mSafetyCentreButton;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mDownloadMyDataButton;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mAppImprovementButton;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mContactUsButton;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mPrivacyPolicyButton;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mTermsConditionsButton;
    /**
     * Back arrow from slot 1; unlike the list buttons it has no child binding and only receives a
     * click listener.
     */
    @NonNull
    private final android.widget.ImageView mBackButton;
    @Nullable
    private final android.view.View.OnClickListener mSafetyCentreClickListener;
    @Nullable
    private final android.view.View.OnClickListener mFaqsClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPrivacyPolicyClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAppImprovementClickListener;
    @Nullable
    private final android.view.View.OnClickListener mDownloadMyDataClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCommunityGuidelinesClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    @Nullable
    private final android.view.View.OnClickListener mTermsConditionsClickListener;
    @Nullable
    private final android.view.View.OnClickListener mContactUsClickListener;
    // cached list button actions, created lazily in executeBindings
    private Function0Impl mTermsConditionsAction;
    /**
     * Each cached wrapper below is created on the first pass that has a view model and is rebound,
     * not replaced, on later passes.
     */
    private Function0Impl1 mPrivacyPolicyAction;
    private Function0Impl2 mCommunityGuidelinesAction;
    private Function0Impl3 mSafetyCentreAction;
    private Function0Impl4 mFaqsAction;
    private Function0Impl5 mContactUsAction;
    private Function0Impl6 mAppImprovementAction;
    private Function0Impl7 mDownloadMyDataAction;

    /**
     * mapBindings walks the inflated root and fills a ten-element array using sIncludes; the
     * private constructor then casts each slot to its view or binding type.
     */
    public FragmentHelpSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHelpSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass is the count of observable local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mContentLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapping relied on, so the view's tag is left
        // free.
        this.mContentLayout.setTag(null);
        this.mFaqsButton = (co.dorsator.app.databinding.ListButtonBinding) bindings[2];
        // setContainedBinding links the child to this binding as its parent, so rebinding of the
        // child is steered from here.
        setContainedBinding(this.mFaqsButton);
        this.mCommunityGuidelinesButton = (co.dorsator.app.databinding.ListButtonBinding) bindings[3];
        setContainedBinding(this.mCommunityGuidelinesButton);
        this.mSafetyCentreButton = (co.dorsator.app.databinding.ListButtonBinding) bindings[4];
        setContainedBinding(this.mSafetyCentreButton);
        this.mDownloadMyDataButton = (co.dorsator.app.databinding.ListButtonBinding) bindings[5];
        setContainedBinding(this.mDownloadMyDataButton);
        this.mAppImprovementButton = (co.dorsator.app.databinding.ListButtonBinding) bindings[6];
        setContainedBinding(this.mAppImprovementButton);
        this.mContactUsButton = (co.dorsator.app.databinding.ListButtonBinding) bindings[7];
        setContainedBinding(this.mContactUsButton);
        this.mPrivacyPolicyButton = (co.dorsator.app.databinding.ListButtonBinding) bindings[8];
        setContainedBinding(this.mPrivacyPolicyButton);
        this.mTermsConditionsButton = (co.dorsator.app.databinding.ListButtonBinding) bindings[9];
        setContainedBinding(this.mTermsConditionsButton);
        // Slot 1 is read after slots 2 to 9; the order of these casts does not matter because each
        // reads a fixed index of the already filled array.
        this.mBackButton = (android.widget.ImageView) bindings[1];
        this.mBackButton.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding object.
        setRootTag(root);
        // listeners
        mSafetyCentreClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mFaqsClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mPrivacyPolicyClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 8);
        mAppImprovementClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 6);
        mDownloadMyDataClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
        mCommunityGuidelinesClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mBackClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mTermsConditionsClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 9);
        mContactUsClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 7);
        // Runs last so that every final field, listeners included, is set before the first rebind
        // is scheduled; it leaves flag 0x2 set for the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending viewModel bit is dropped. Nothing is lost,
                // because the 0x3 mask in executeBindings also rebuilds the actions when only 0x2
                // is set.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so their titles and actions are redrawn when
        // executeBindingsOn later runs for each of them.
        mFaqsButton.invalidateAll();
        mCommunityGuidelinesButton.invalidateAll();
        mSafetyCentreButton.invalidateAll();
        mDownloadMyDataButton.invalidateAll();
        mAppImprovementButton.invalidateAll();
        mContactUsButton.invalidateAll();
        mPrivacyPolicyButton.invalidateAll();
        mTermsConditionsButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers use. The children are then asked in
        // order, and the first one with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mFaqsButton.hasPendingBindings()) {
            return true;
        }
        if (mCommunityGuidelinesButton.hasPendingBindings()) {
            return true;
        }
        if (mSafetyCentreButton.hasPendingBindings()) {
            return true;
        }
        if (mDownloadMyDataButton.hasPendingBindings()) {
            return true;
        }
        if (mAppImprovementButton.hasPendingBindings()) {
            return true;
        }
        if (mContactUsButton.hasPendingBindings()) {
            return true;
        }
        if (mPrivacyPolicyButton.hasPendingBindings()) {
            return true;
        }
        if (mTermsConditionsButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so a caller setting variables by
        // id can tell the value was not taken.
        boolean variableSet = true;
        // 92 is the binding id of viewModel
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new view model. Passing null is allowed and leads to all eight list button actions being
        // cleared.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending full-invalidate bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        // Only schedules executeBindings; the views are not touched until that pass runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every included button, so any lifecycle-aware bindings inside them follow
        // the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.mFaqsButton.setLifecycleOwner(lifecycleOwner);
        this.mCommunityGuidelinesButton.setLifecycleOwner(lifecycleOwner);
        this.mSafetyCentreButton.setLifecycleOwner(lifecycleOwner);
        this.mDownloadMyDataButton.setLifecycleOwner(lifecycleOwner);
        this.mAppImprovementButton.setLifecycleOwner(lifecycleOwner);
        this.mContactUsButton.setLifecycleOwner(lifecycleOwner);
        this.mPrivacyPolicyButton.setLifecycleOwner(lifecycleOwner);
        this.mTermsConditionsButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setViewModel arriving during the rest of
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every action built in this pass wraps the same view model
        // even if setViewModel runs meanwhile.
        co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel viewModel = mViewModel;
        Function0Impl viewModelTermsConditionsAction = null;
        Function0Impl1 viewModelPrivacyPolicyAction = null;
        Function0Impl2 viewModelCommunityGuidelinesAction = null;
        Function0Impl3 viewModelSafetyCentreAction = null;
        Function0Impl4 viewModelFaqsAction = null;
        Function0Impl5 viewModelContactUsAction = null;
        Function0Impl6 viewModelAppImprovementAction = null;
        Function0Impl7 viewModelDownloadMyDataAction = null;

        // Either bit rebuilds the actions. After the constructor, flags are 0x2 and 0x2 & 0x3 =
        // 0x2, so actions are built. After a later setViewModel, flags are 0x1 and 0x1 & 0x3 =
        // 0x1, so actions are rebuilt while the title block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the eight locals stay null, and the buttons below receive
                // null actions.
                if (viewModel != null) {
                    // setValue swaps in the current view model and returns the same wrapper, so no
                    // new objects are made on repeat passes.
                    if (mTermsConditionsAction == null) {
                        mTermsConditionsAction = new Function0Impl();
                    }
                    viewModelTermsConditionsAction = mTermsConditionsAction.setValue(viewModel);
                    if (mPrivacyPolicyAction == null) {
                        mPrivacyPolicyAction = new Function0Impl1();
                    }
                    viewModelPrivacyPolicyAction = mPrivacyPolicyAction.setValue(viewModel);
                    if (mCommunityGuidelinesAction == null) {
                        mCommunityGuidelinesAction = new Function0Impl2();
                    }
                    viewModelCommunityGuidelinesAction = mCommunityGuidelinesAction.setValue(viewModel);
                    if (mSafetyCentreAction == null) {
                        mSafetyCentreAction = new Function0Impl3();
                    }
                    viewModelSafetyCentreAction = mSafetyCentreAction.setValue(viewModel);
                    if (mFaqsAction == null) {
                        mFaqsAction = new Function0Impl4();
                    }
                    viewModelFaqsAction = mFaqsAction.setValue(viewModel);
                    if (mContactUsAction == null) {
                        mContactUsAction = new Function0Impl5();
                    }
                    viewModelContactUsAction = mContactUsAction.setValue(viewModel);
                    if (mAppImprovementAction == null) {
                        mAppImprovementAction = new Function0Impl6();
                    }
                    viewModelAppImprovementAction = mAppImprovementAction.setValue(viewModel);
                    if (mDownloadMyDataAction == null) {
                        mDownloadMyDataAction = new Function0Impl7();
                    }
                    viewModelDownloadMyDataAction = mDownloadMyDataAction.setValue(viewModel);
                }
        }
        // Only a full invalidate sets titles and click listeners, because they depend on resources
        // and final listeners rather than on the view model. With flags 0x1, 0x1 & 0x2 = 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mFaqsButton.getRoot().setOnClickListener(mFaqsClickListener);
            // Titles are read from the root's resources at the time of the pass, so they follow
            // the string resources of the current configuration.
            this.mFaqsButton.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.faqs));
            this.mCommunityGuidelinesButton.getRoot().setOnClickListener(mCommunityGuidelinesClickListener);
            this.mCommunityGuidelinesButton.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.community_guidelines));
            this.mSafetyCentreButton.getRoot().setOnClickListener(mSafetyCentreClickListener);
            this.mSafetyCentreButton.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.settings_fragment_button_safety));
            this.mDownloadMyDataButton.getRoot().setOnClickListener(mDownloadMyDataClickListener);
            this.mDownloadMyDataButton.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.download_my_data));
            this.mAppImprovementButton.getRoot().setOnClickListener(mAppImprovementClickListener);
            this.mAppImprovementButton.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.improvement_request_title));
            this.mContactUsButton.getRoot().setOnClickListener(mContactUsClickListener);
            this.mContactUsButton.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.settings_fragment_button_contact_us));
            this.mPrivacyPolicyButton.getRoot().setOnClickListener(mPrivacyPolicyClickListener);
            this.mPrivacyPolicyButton.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.settings_fragment_button_privacy_policy));
            this.mTermsConditionsButton.getRoot().setOnClickListener(mTermsConditionsClickListener);
            this.mTermsConditionsButton.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.settings_fragment_button_terms_and_conds));
            // The back button sits outside any include, so its listener is set on the ImageView
            // itself.
            this.mBackButton.setOnClickListener(mBackClickListener);
        }
        // Uses the same condition as the block that built the actions, so each button gets either
        // the freshly bound wrapper or null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mFaqsButton.setListButtonAction(viewModelFaqsAction);
            this.mCommunityGuidelinesButton.setListButtonAction(viewModelCommunityGuidelinesAction);
            this.mSafetyCentreButton.setListButtonAction(viewModelSafetyCentreAction);
            this.mDownloadMyDataButton.setListButtonAction(viewModelDownloadMyDataAction);
            this.mAppImprovementButton.setListButtonAction(viewModelAppImprovementAction);
            this.mContactUsButton.setListButtonAction(viewModelContactUsAction);
            this.mPrivacyPolicyButton.setListButtonAction(viewModelPrivacyPolicyAction);
            this.mTermsConditionsButton.setListButtonAction(viewModelTermsConditionsAction);
        }
        // Child passes run after this binding has pushed titles and actions into the children, so
        // each child draws the values set just above.
        executeBindingsOn(mFaqsButton);
        executeBindingsOn(mCommunityGuidelinesButton);
        executeBindingsOn(mSafetyCentreButton);
        executeBindingsOn(mDownloadMyDataButton);
        executeBindingsOn(mAppImprovementButton);
        executeBindingsOn(mContactUsButton);
        executeBindingsOn(mPrivacyPolicyButton);
        executeBindingsOn(mTermsConditionsButton);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases match the ids given to the listeners in the constructor; any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel viewModel = mViewModel;



                // The view model is read once into a local and null-checked, so a click before
                // setViewModel, or after it was set to null, is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 belongs to the back arrow, the only click not tied to a list button.
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from the FAQs button root; its Function0 action calls the same
                    // handler.
                    viewModel.onFAQsPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 comes from the community guidelines button root.
                    viewModel.onCommunityGuidelinesPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 4 comes from the safety centre button root.
                    viewModel.onSafetyCentrePressed();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 5 comes from the download my data button root.
                    viewModel.onDownloadMyDataPressed();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 6 comes from the app improvement button root.
                    viewModel.onAppImprovementPressed();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 7 comes from the contact us button root.
                    viewModel.onContactUsPressed();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 8 comes from the privacy policy button root.
                    viewModel.onPrivacyPolicyPressed();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 9 comes from the terms and conditions button root.
                    viewModel.onTermsConditionsPressed();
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
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Holds the view model from the latest binding pass; invoke reads it at call time rather
         * than when the wrapper was handed out.
         */
        private co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel value;
        public Function0Impl setValue(HelpSupportViewModel value) {
            this.value = value;
            // Returns null for a null view model so the button receives no action; otherwise it
            // returns this same instance.
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to the terms and conditions handler, the same one that click id 9 reaches.
            value.onTermsConditionsPressed();
            // null serves as the Unit result; the caller of this Function0 gets nothing back.
            return null;
        }
    }
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel value;
        public Function0Impl1 setValue(HelpSupportViewModel value) {
            this.value = value;
            // Same null rule as the terms wrapper: a null view model yields a null action.
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to the privacy policy handler, the same one that click id 8 reaches.
            value.onPrivacyPolicyPressed();
            return null;
        }
    }
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel value;
        public Function0Impl2 setValue(HelpSupportViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to the community guidelines handler, the same one that click id 3 reaches.
            value.onCommunityGuidelinesPressed();
            return null;
        }
    }
    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel value;
        public Function0Impl3 setValue(HelpSupportViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to the safety centre handler, the same one that click id 4 reaches.
            value.onSafetyCentrePressed();
            return null;
        }
    }
    public static class Function0Impl4 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel value;
        public Function0Impl4 setValue(HelpSupportViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to the FAQs handler, the same one that click id 2 reaches.
            value.onFAQsPressed();
            return null;
        }
    }
    public static class Function0Impl5 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel value;
        public Function0Impl5 setValue(HelpSupportViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to the contact us handler, the same one that click id 7 reaches.
            value.onContactUsPressed();
            return null;
        }
    }
    public static class Function0Impl6 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel value;
        public Function0Impl6 setValue(HelpSupportViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to the app improvement handler, the same one that click id 6 reaches.
            value.onAppImprovementPressed();
            return null;
        }
    }
    public static class Function0Impl7 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel value;
        public Function0Impl7 setValue(HelpSupportViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to the download my data handler, the same one that click id 5 reaches.
            value.onDownloadMyDataPressed();
            return null;
        }
    }
}
