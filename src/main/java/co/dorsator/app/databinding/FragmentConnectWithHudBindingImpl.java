/*
 * Backs the connect-with-HUD screen: a root LinearLayout holding a back ImageView and five
 * included list_button rows for Instagram, Facebook, TikTok, blog and sharing, each wired to a
 * ConnectWithHudViewModel. setViewModel marks a dirty bit and requests a rebind. executeBindings
 * later consumes the dirty bits: it sets the constant titles and click listeners on a full pass
 * and hands each row a Function0 that calls the matching view-model method. Clicks arrive through
 * _internalCallbackOnClick with a source id from 1 to 6 that selects the view-model call.
 * Invalidation, pending checks, lifecycle owners and binding execution are all forwarded to the
 * five row bindings.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConnectWithHudBindingImpl extends FragmentConnectWithHudBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the includes inside the root view in slot 0: five list_button layouts landing in
     * binding slots 2 through 6. That makes seven slots in total, with slot 1 holding the back
     * image.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"list_button", "list_button", "list_button", "list_button", "list_button"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button});
        // No views are mapped by plain id, so all seven slots are filled from the bound views and
        // the includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each included row keeps its own binding, registered with setContainedBinding in the
     * constructor so that it is tied to this parent.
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
    private final android.widget.ImageView mboundView1;
    // variables
    private Function0Impl mViewModelOnShareWithFriendsClickKotlinJvmFunctionsFunction0;
    /**
     * The Function0 adapters are created lazily on the first pass with a non-null view model and
     * then reused, with setValue pointing them at the current model.
     */
    private Function0Impl1 mViewModelOnFacebookClickKotlinJvmFunctionsFunction0;
    private Function0Impl2 mViewModelOnTikTokClickKotlinJvmFunctionsFunction0;
    private Function0Impl3 mViewModelOnBlogClickKotlinJvmFunctionsFunction0;
    private Function0Impl4 mViewModelOnInstagramClickKotlinJvmFunctionsFunction0;
    // listeners
    private final android.view.View.OnClickListener mCallback278;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id given at construction: 1 back
     * image, 2 Instagram, 3 Facebook, 4 TikTok, 5 blog, 6 share.
     */
    private final android.view.View.OnClickListener mCallback279;
    private final android.view.View.OnClickListener mCallback276;
    private final android.view.View.OnClickListener mCallback277;
    private final android.view.View.OnClickListener mCallback281;
    private final android.view.View.OnClickListener mCallback280;

    public FragmentConnectWithHudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 is the root LinearLayout, 1 is the ImageView and 2 to 6
        // are the included row bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConnectWithHudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable in the layout is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to find this view during mapping is cleared once the view has been
        // captured.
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
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback278 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback279 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback276 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback277 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback281 = new co.dorsator.app.generated.callback.OnClickListener(this, 6);
        mCallback280 = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
        // Forces a first full pass so that titles, listeners and actions are applied when the
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with only bit 0x2.
                // executeBindings tests the view-model block with mask 0x3, which includes 0x2, so
                // a full invalidation also recomputes the row actions.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated outside the lock, and their rebinds are carried out by
        // executeBindingsOn at the end of executeBindings.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit means pending work. Otherwise the first row with pending bindings
            // answers true, and the result is false only when all five rows are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the id this binding answers to for its viewModel variable. Any other id changes
        // nothing and is reported as unhandled with false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit, so the next pass reassigns the five row actions but
            // skips re-setting the titles and listeners.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 92 are told about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row receives the same owner, so the rows follow the same lifecycle as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setViewModel that arrives after
        // this point sets a fresh bit and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel viewModel = mViewModel;
        Function0Impl viewModelOnShareWithFriendsClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl1 viewModelOnFacebookClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl2 viewModelOnTikTokClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl3 viewModelOnBlogClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl4 viewModelOnInstagramClickKotlinJvmFunctionsFunction0 = null;

        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so
        // this block runs. After a lone setViewModel the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With a null view model all five locals stay null, so the rows' actions are
                // cleared rather than left pointing at an older model.
                if (viewModelJavaLangObjectNull) {


                    // read viewModel::onShareWithFriendsClick
                    viewModelOnShareWithFriendsClickKotlinJvmFunctionsFunction0 = (((mViewModelOnShareWithFriendsClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnShareWithFriendsClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnShareWithFriendsClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onFacebookClick
                    viewModelOnFacebookClickKotlinJvmFunctionsFunction0 = (((mViewModelOnFacebookClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnFacebookClickKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelOnFacebookClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onTikTokClick
                    viewModelOnTikTokClickKotlinJvmFunctionsFunction0 = (((mViewModelOnTikTokClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnTikTokClickKotlinJvmFunctionsFunction0 = new Function0Impl2()) : mViewModelOnTikTokClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onBlogClick
                    viewModelOnBlogClickKotlinJvmFunctionsFunction0 = (((mViewModelOnBlogClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnBlogClickKotlinJvmFunctionsFunction0 = new Function0Impl3()) : mViewModelOnBlogClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onInstagramClick
                    viewModelOnInstagramClickKotlinJvmFunctionsFunction0 = (((mViewModelOnInstagramClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnInstagramClickKotlinJvmFunctionsFunction0 = new Function0Impl4()) : mViewModelOnInstagramClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                }
        }
        // Titles come from string resources and the listeners are fixed objects, so both are set
        // only on a full invalidation (bit 0x2), not when just the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView01.getRoot().setOnClickListener(mCallback277);
            this.mboundView01.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.instagram));
            this.mboundView02.getRoot().setOnClickListener(mCallback278);
            this.mboundView02.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.settings_fragment_title_facebook));
            this.mboundView03.getRoot().setOnClickListener(mCallback279);
            this.mboundView03.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.tiktok));
            this.mboundView04.getRoot().setOnClickListener(mCallback280);
            this.mboundView04.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.blog));
            this.mboundView05.getRoot().setOnClickListener(mCallback281);
            this.mboundView05.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.settings_fragment_title_share_hud));
            // The back image has no row binding, so it gets only a click listener, which routes to
            // id 1 and onBackPressed.
            this.mboundView1.setOnClickListener(mCallback276);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each row's action matches its click id set above: the Instagram row gets the
            // Instagram action here and id 2 there, and the other rows pair up the same way.
            this.mboundView01.setListButtonAction(viewModelOnInstagramClickKotlinJvmFunctionsFunction0);
            this.mboundView02.setListButtonAction(viewModelOnFacebookClickKotlinJvmFunctionsFunction0);
            this.mboundView03.setListButtonAction(viewModelOnTikTokClickKotlinJvmFunctionsFunction0);
            this.mboundView04.setListButtonAction(viewModelOnBlogClickKotlinJvmFunctionsFunction0);
            this.mboundView05.setListButtonAction(viewModelOnShareWithFriendsClickKotlinJvmFunctionsFunction0);
        }
        // Rows run their own pending bindings after their inputs were set above, so new titles and
        // actions take effect in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel value;
        public Function0Impl setValue(co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller hand the row null instead of an
            // adapter with nothing to call, while the field still keeps the adapter for reuse.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls the model captured by the last setValue, not the binding's current mViewModel.
            this.value.onShareWithFriendsClick();
            return null;
        }
    }
    /**
     * Follows the same null-returning setValue rule as Function0Impl; invoke calls onFacebookClick
     * for the second row.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel value;
        public Function0Impl1 setValue(co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onFacebookClick();
            return null;
        }
    }
    /**
     * Follows the same setValue rule; invoke calls onTikTokClick for the third row.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel value;
        public Function0Impl2 setValue(co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onTikTokClick();
            return null;
        }
    }
    /**
     * Follows the same setValue rule; invoke calls onBlogClick for the fourth row.
     */
    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel value;
        public Function0Impl3 setValue(co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onBlogClick();
            return null;
        }
    }
    /**
     * Follows the same setValue rule; invoke calls onInstagramClick for the first row.
     */
    public static class Function0Impl4 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel value;
        public Function0Impl4 setValue(co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onInstagramClick();
            return null;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click after setViewModel(null) does nothing.
        // A click after a swap reaches the new model even before the rebind runs.
        switch(sourceId) {
            // Id mapping: 3 Facebook, 4 TikTok, 1 back, 2 Instagram, 6 share, 5 blog. An id
            // outside 1 to 6 matches no case and is ignored.
            case 3: {
                // viewModel
                co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFacebookClick();
                }
                break;
            }
            case 4: {
                // viewModel
                co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTikTokClick();
                }
                break;
            }
            case 1: {
                // viewModel
                co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only the image in slot 1 uses id 1, so this is the path for the back
                    // control.
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel
                co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onInstagramClick();
                }
                break;
            }
            case 6: {
                // viewModel
                co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareWithFriendsClick();
                }
                break;
            }
            case 5: {
                // viewModel
                co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBlogClick();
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
