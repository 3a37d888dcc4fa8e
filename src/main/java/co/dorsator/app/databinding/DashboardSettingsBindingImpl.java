/*
 * Binds a settings screen of six included list_button rows to a DashboardSettingsViewModel, giving
 * each row a title string and a click route into the view model. The constructor maps the root
 * LinearLayout and the six row bindings, creates one click listener per row keyed by source ids 1
 * to 6, and calls invalidateAll so the first executeBindings pass fills everything. Bits in
 * mDirtyFlags choose the work of each pass: 0x1 is set by setViewModel and refreshes the row
 * actions, 0x2 is set by invalidateAll and also reloads titles and listeners. Row clicks arrive in
 * _internalCallbackOnClick, which switches on the source id, while the six Function0Impl classes
 * wrap the same view-model calls as Kotlin Function0 actions.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DashboardSettingsBindingImpl extends DashboardSettingsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: index 0 is the root LinearLayout and indexes 1 to 6 are the six
        // list_button includes that setIncludes registers under layout index 0, in the same order
        // as the int array below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"list_button", "list_button", "list_button", "list_button", "list_button", "list_button"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button});
        // Null because only the root and the includes are bound here, so mapBindings has no
        // further view ids to look up.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout buttonsLayout;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView0;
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
    // variables
    private DashboardSettingsBindingImpl.Function0Impl mMyLikesFunction;
    private DashboardSettingsBindingImpl.Function0Impl1 mHelpSupportFunction;
    private DashboardSettingsBindingImpl.Function0Impl2 mConnectWithHudFunction;
    private DashboardSettingsBindingImpl.Function0Impl3 mAcmFunction;
    private DashboardSettingsBindingImpl.Function0Impl4 mAccountSettingsFunction;
    private DashboardSettingsBindingImpl.Function0Impl5 mAppSettingsFunction;
    // listeners
    private final android.view.View.OnClickListener mAccountSettingsClickListener;
    private final android.view.View.OnClickListener mAppSettingsClickListener;
    private final android.view.View.OnClickListener mConnectWithHudClickListener;
    private final android.view.View.OnClickListener mHelpSupportClickListener;
    private final android.view.View.OnClickListener mAcmClickListener;
    private final android.view.View.OnClickListener mMyLikesClickListener;

    public DashboardSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-element array whose slots match
        // the indexes set up in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (co.dorsator.app.databinding.ListButtonBinding) bindings[1];
        // Registers the included row as a child of this binding; the slots are read in the order
        // 1, 0, 2..6, each cast to its expected type.
        setContainedBinding(this.mboundView0);
        this.buttonsLayout = (android.widget.LinearLayout) bindings[0];
        this.buttonsLayout.setTag(null);
        this.mboundView02 = (co.dorsator.app.databinding.ListButtonBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (co.dorsator.app.databinding.ListButtonBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (co.dorsator.app.databinding.ListButtonBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (co.dorsator.app.databinding.ListButtonBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (co.dorsator.app.databinding.ListButtonBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        setRootTag(root);
        // listeners
        mAccountSettingsClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mAppSettingsClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mConnectWithHudClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 6);
        mHelpSupportClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
        mAcmClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mMyLikesClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // The field initializer set mDirtyFlags to all ones before this body ran; invalidateAll
        // replaces that with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but nothing is lost: 0x2
                // also passes the 0x3 mask checks in executeBindings, so actions are rebuilt too.
                mDirtyFlags = 0x2L;
        }
        // Each row is invalidated as well, so its own bindings refresh when executeBindingsOn runs
        // it.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; then any row with pending work makes the whole
            // screen report pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 92 is accepted; any other id leaves the binding unchanged and returns false so
        // the caller knows the variable was not set.
        boolean variableSet = true;
        // 92 is the id of the viewModel variable
        if (92 == variableId) {
            // A non-null object of another type makes this cast throw ClassCastException.
            setViewModel((co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1: the next pass rebuilds row actions but keeps titles and listeners,
            // which depend only on 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 92 changed.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included row so they all observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a change made while this pass runs sets
        // fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelGetStringRStringMyLikes = null;
        DashboardSettingsBindingImpl.Function0Impl viewModelOnMyLikesClick = null;
        DashboardSettingsBindingImpl.Function0Impl1 viewModelOnHelpSupportClick = null;
        DashboardSettingsBindingImpl.Function0Impl2 viewModelOnConnectWithHudClick = null;
        DashboardSettingsBindingImpl.Function0Impl3 viewModelOnAcmClick = null;
        DashboardSettingsBindingImpl.Function0Impl4 viewModelOnAccountSettingsClick = null;
        DashboardSettingsBindingImpl.Function0Impl5 viewModelOnAppSettingsClick = null;
        java.lang.String viewModelGetStringRStringHelpAndSupport = null;
        java.lang.String viewModelGetStringRStringAppSettings = null;
        java.lang.String viewModelGetStringRStringConnectWithHud = null;
        java.lang.String viewModelGetStringRStringAcmIntroTitle = null;
        java.lang.String viewModelGetStringRStringAccountSettings = null;

        // True for either bit. Example: after setViewModel alone, dirty is 0x1; 0x1 & 0x3 = 0x1,
        // so actions are rebuilt, while 0x1 & 0x2 = 0, so titles are skipped. With a null view
        // model all six action locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Each wrapper is made once and reused; setValue returns the wrapper itself for a
                // non-null view model.
                if (mMyLikesFunction == null) {
                    mMyLikesFunction = new DashboardSettingsBindingImpl.Function0Impl();
                }
                viewModelOnMyLikesClick = mMyLikesFunction.setValue(viewModel);
                if (mHelpSupportFunction == null) {
                    mHelpSupportFunction = new DashboardSettingsBindingImpl.Function0Impl1();
                }
                viewModelOnHelpSupportClick = mHelpSupportFunction.setValue(viewModel);
                if (mConnectWithHudFunction == null) {
                    mConnectWithHudFunction = new DashboardSettingsBindingImpl.Function0Impl2();
                }
                viewModelOnConnectWithHudClick = mConnectWithHudFunction.setValue(viewModel);
                if (mAcmFunction == null) {
                    mAcmFunction = new DashboardSettingsBindingImpl.Function0Impl3();
                }
                viewModelOnAcmClick = mAcmFunction.setValue(viewModel);
                if (mAccountSettingsFunction == null) {
                    mAccountSettingsFunction = new DashboardSettingsBindingImpl.Function0Impl4();
                }
                viewModelOnAccountSettingsClick = mAccountSettingsFunction.setValue(viewModel);
                if (mAppSettingsFunction == null) {
                    mAppSettingsFunction = new DashboardSettingsBindingImpl.Function0Impl5();
                }
                viewModelOnAppSettingsClick = mAppSettingsFunction.setValue(viewModel);
            }
        }
        // Titles come from the root view's resources, not from the view model, so they load only
        // on a full invalidate (0x2), not on a view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
                // read @string/my_likes
                viewModelGetStringRStringMyLikes = getRoot().getResources().getString(co.dorsator.app.R.string.my_likes);
                // read @string/acm_intro_title
                viewModelGetStringRStringAcmIntroTitle = getRoot().getResources().getString(co.dorsator.app.R.string.acm_intro_title);
                // read @string/app_settings
                viewModelGetStringRStringAppSettings = getRoot().getResources().getString(co.dorsator.app.R.string.app_settings);
                // read @string/account_settings
                viewModelGetStringRStringAccountSettings = getRoot().getResources().getString(co.dorsator.app.R.string.account_settings);
                // read @string/help_and_support
                viewModelGetStringRStringHelpAndSupport = getRoot().getResources().getString(co.dorsator.app.R.string.help_and_support);
                // read @string/connect_with_hud
                viewModelGetStringRStringConnectWithHud = getRoot().getResources().getString(co.dorsator.app.R.string.connect_with_hud);
        }
        // Listeners are set only under 0x2 because they never change after construction; they read
        // mViewModel when clicked, so a new view model needs no rewiring here.
        if ((dirtyFlags & 0x2L) != 0) {

            // A click on the row's root view goes to _internalCallbackOnClick with source id 1.
            this.mboundView0.getRoot().setOnClickListener(mMyLikesClickListener);
            this.mboundView0.setListButtonTitle(viewModelGetStringRStringMyLikes);
            this.mboundView02.getRoot().setOnClickListener(mAcmClickListener);
            this.mboundView02.setListButtonTitle(viewModelGetStringRStringAcmIntroTitle);
            this.mboundView03.getRoot().setOnClickListener(mAppSettingsClickListener);
            this.mboundView03.setListButtonTitle(viewModelGetStringRStringAppSettings);
            this.mboundView04.getRoot().setOnClickListener(mAccountSettingsClickListener);
            this.mboundView04.setListButtonTitle(viewModelGetStringRStringAccountSettings);
            this.mboundView05.getRoot().setOnClickListener(mHelpSupportClickListener);
            this.mboundView05.setListButtonTitle(viewModelGetStringRStringHelpAndSupport);
            this.mboundView06.getRoot().setOnClickListener(mConnectWithHudClickListener);
            this.mboundView06.setListButtonTitle(viewModelGetStringRStringConnectWithHud);
        }
        // Runs for either bit, so a null view model clears every row's action by passing null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setListButtonAction(viewModelOnMyLikesClick);
            this.mboundView02.setListButtonAction(viewModelOnAcmClick);
            this.mboundView03.setListButtonAction(viewModelOnAppSettingsClick);
            this.mboundView04.setListButtonAction(viewModelOnAccountSettingsClick);
            this.mboundView05.setListButtonAction(viewModelOnHelpSupportClick);
            this.mboundView06.setListButtonAction(viewModelOnConnectWithHudClick);
        }
        // Runs each row's pending bindings now, so titles and actions set above take effect in
        // this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local; if it is null the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Maps source ids from the constructor to view-model calls; an id outside 1 to 6 does
            // nothing.
            switch(sourceId) {
                case 4: {
                    viewModel.onAccountSettingsClick();
                    break;
                }
                case 3: {
                    viewModel.onAppSettingsClick();
                    break;
                }
                case 6: {
                    viewModel.onConnectWithHudClick();
                    break;
                }
                case 5: {
                    viewModel.onHelpSupportClick();
                    break;
                }
                case 2: {
                    viewModel.onACMClick();
                    break;
                }
                case 1: {
                    viewModel.onMyLikesClick();
                    break;
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Action for the my likes row: invoke calls onMyLikesClick on the stored view model and
     * returns null in place of a Unit value.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel value;
            public DashboardSettingsBindingImpl.Function0Impl setValue(co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel value){
                this.value = value;
                // Returning null for a null view model gives the row no action instead of a
                // wrapper around null.
                return ((value) == null) ? null : this;
            }
        @Override
        public kotlin.Unit invoke() {

            value.onMyLikesClick();
            return null;
        }
    }
    /**
     * Same pattern as Function0Impl, calling onHelpSupportClick.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel value;
            public DashboardSettingsBindingImpl.Function0Impl1 setValue(co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel value){
                this.value = value;
                return ((value) == null) ? null : this;
            }
        @Override
        public kotlin.Unit invoke() {

            value.onHelpSupportClick();
            return null;
        }
    }
    /**
     * Same pattern, calling onConnectWithHudClick.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel value;
            public DashboardSettingsBindingImpl.Function0Impl2 setValue(co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel value){
                this.value = value;
                return ((value) == null) ? null : this;
            }
        @Override
        public kotlin.Unit invoke() {

            value.onConnectWithHudClick();
            return null;
        }
    }
    /**
     * Same pattern, calling onACMClick.
     */
    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel value;
            public DashboardSettingsBindingImpl.Function0Impl3 setValue(co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel value){
                this.value = value;
                return ((value) == null) ? null : this;
            }
        @Override
        public kotlin.Unit invoke() {

            value.onACMClick();
            return null;
        }
    }
    /**
     * Same pattern, calling onAccountSettingsClick.
     */
    public static class Function0Impl4 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel value;
            public DashboardSettingsBindingImpl.Function0Impl4 setValue(co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel value){
                this.value = value;
                return ((value) == null) ? null : this;
            }
        @Override
        public kotlin.Unit invoke() {

            value.onAccountSettingsClick();
            return null;
        }
    }
    /**
     * Same pattern, calling onAppSettingsClick.
     */
    public static class Function0Impl5 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel value;
            public DashboardSettingsBindingImpl.Function0Impl5 setValue(co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel value){
                this.value = value;
                return ((value) == null) ? null : this;
            }
        @Override
        public kotlin.Unit invoke() {

            value.onAppSettingsClick();
            return null;
        }
    }
}
