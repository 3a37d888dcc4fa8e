/*
 * Binds the Go Worldwide screen to its GoWorldwideViewModel: the constructor maps the inflated
 * tree into fields, wires five click listeners and marks everything dirty, and executeBindings
 * later pushes state into the views. Two bits in mDirtyFlags decide the work: the full-rebind bit
 * sets listeners, the shared font and both button titles, while either bit refreshes the two list
 * button actions taken from the current view model. Clicks arrive in _internalCallbackOnClick by
 * source id and are forwarded to the view model. The two included list_button bindings are kept in
 * step for invalidation, lifecycle owner and pending-binding checks.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGoWorldwideBindingImpl extends FragmentGoWorldwideBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: tags 0 to 7 are bound or included views and 8 to 13 hold views found by
        // id, matching the 14 passed to mapBindings; the layout tagged 2 includes list_button into
        // slot 6 and the one tagged 3 into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"list_button"},
            new int[] {6},
            new int[] {co.dorsator.app.R.layout.list_button});
        sIncludes.setIncludes(3, 
            new String[] {"list_button"},
            new int[] {7},
            new int[] {co.dorsator.app.R.layout.list_button});
        // Maps view ids to slots so that views without binding expressions still land in the
        // bindings array, for example container at slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.dorsator.app.R.id.container, 8);
        sViewsWithIds.put(co.dorsator.app.R.id.tv_heading, 9);
        sViewsWithIds.put(co.dorsator.app.R.id.go_worldwide_current_location_tv, 10);
        sViewsWithIds.put(co.dorsator.app.R.id.tv_recent_locations, 11);
        sViewsWithIds.put(co.dorsator.app.R.id.recent_locations_rv, 12);
        sViewsWithIds.put(co.dorsator.app.R.id.ll_loading, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Binding of the list_button included inside the layout at slot 2; it carries the add-location
     * title and action.
     */
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView21;
    /**
     * Binding of the list_button included inside goWorldwidePremiumLl at slot 3; it carries the
     * reset-to-current-location title and action.
     */
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView3;

    public FragmentGoWorldwideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of 14 slots, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGoWorldwideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so the base class observes no fields here; each cast picks
        // the slot given by the tag or id mapping, for example bindings[12] is recentLocationsRv.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tags used to find these views, leaving each tag free for other code.
        this.clearMostRecentLocBtn.setTag(null);
        this.finishedClearMostRecentLocBtn.setTag(null);
        this.goWorldwidePremiumLl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (co.dorsator.app.databinding.ListButtonBinding) bindings[6];
        // Registers the include as a child of this binding, so a rebind request from the include
        // is passed up here.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (co.dorsator.app.databinding.ListButtonBinding) bindings[7];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // listeners
        mCallback65 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback66 = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
        mCallback63 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback64 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback62 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first pass sets listeners, titles and fonts even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind also covers the view model work:
                // executeBindings tests 0x3 for that.
                mDirtyFlags = 0x2L;
        }
        mboundView21.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or either include still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the same id that setViewModel passes to notifyPropertyChanged; any other id leaves
        // nothing set and returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0 only, so the next pass refreshes the list button actions but skips
            // listeners and titles, unless a full rebind is also pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included bindings observe with the same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; a setViewModel call during the pass sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetListButtonFontFamilyGetListButtonTitleAndroidStringAddLocationAndroidStringResetToCurrentLocButtonTextCoHudAppVieViewModel = 0;
        kotlin.jvm.functions.Function0 viewModelOnAddLocationClickKotlinJvmFunctionsFunction0 = null;
        co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0 viewModelOnResetLocationClickKotlinJvmFunctionsFunction0 = null;

        if ((dirtyFlags & 0x2L) != 0) {
            // font shared by both list buttons
            viewModelGetListButtonFontFamilyGetListButtonTitleAndroidStringAddLocationAndroidStringResetToCurrentLocButtonTextCoHudAppVieViewModel = co.dorsator.app.R.font.inter_regular;
        }
        // Worked case: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the actions are rebuilt; 0x1 & 0x2 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model both actions stay null, so the list buttons are given null
            // actions.
            if (viewModel != null) {
                // read (viewModel::onAddLocationClick)
                viewModelOnAddLocationClickKotlinJvmFunctionsFunction0 = ((mViewModelOnAddLocationClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnAddLocationClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnAddLocationClickKotlinJvmFunctionsFunction0).setValue(viewModel);
                // read (viewModel::onResetLocationClick)
                viewModelOnResetLocationClickKotlinJvmFunctionsFunction0 = ((mViewModelOnResetLocationClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnResetLocationClickKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelOnResetLocationClickKotlinJvmFunctionsFunction0).setValue(viewModel);
            }
        }
        // Listeners, font and titles depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clearMostRecentLocBtn.setOnClickListener(mCallback65);
            this.finishedClearMostRecentLocBtn.setOnClickListener(mCallback66);
            this.mboundView1.setOnClickListener(mCallback62);
            this.mboundView21.getRoot().setOnClickListener(mCallback63);
            this.mboundView21.setListButtonFontFamily(viewModelGetListButtonFontFamilyGetListButtonTitleAndroidStringAddLocationAndroidStringResetToCurrentLocButtonTextCoHudAppVieViewModel);
            // Titles are read from the string resources of the root view at bind time.
            this.mboundView21.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.add_location));
            this.mboundView3.getRoot().setOnClickListener(mCallback64);
            this.mboundView3.setListButtonFontFamily(viewModelGetListButtonFontFamilyGetListButtonTitleAndroidStringAddLocationAndroidStringResetToCurrentLocButtonTextCoHudAppVieViewModel);
            this.mboundView3.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.reset_to_current_loc_button_text));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pushes each include's action on a view model change or a full rebind.
            this.mboundView21.setListButtonAction(viewModelOnAddLocationClickKotlinJvmFunctionsFunction0);
            this.mboundView3.setListButtonAction(viewModelOnResetLocationClickKotlinJvmFunctionsFunction0);
        }
        // Runs the includes' pending bindings now, so the values just set reach their views in
        // this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView3);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 4 belongs to clearMostRecentLocBtn.
            case 4: {
                // localize variables for thread safety
                co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClearMostRecentClick();
                }
                break;
            }
            // Source id 5 belongs to finishedClearMostRecentLocBtn.
            case 5: {
                // localize variables for thread safety
                co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFinishedClearingClick();
                }
                break;
            }
            // Source id 2 belongs to the root of the add-location include.
            case 2: {
                // localize variables for thread safety
                co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddLocationClick();
                }
                break;
            }
            // Source id 3 belongs to the root of the reset-location include.
            case 3: {
                // localize variables for thread safety
                co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResetLocationClick();
                }
                break;
            }
            // Source id 1 belongs to the image at slot 1.
            case 1: {
                // localize variables for thread safety
                co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model this action calls; executeBindings creates the adapter once and
         * afterwards only re-points this value, always with a non-null view model.
         */
        private co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel value;
        @Override
        public kotlin.Unit invoke() {
            value.onAddLocationClick(); return null;
        }
        public Function0Impl setValue(co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller gets no action rather than one
            // that would fail on invoke; returning this allows the chained call in
            // executeBindings.
            return ((value == null) ? null : this);
        }
    }
    /**
     * Same adapter as Function0Impl, but it calls onResetLocationClick.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel value;
        @Override
        public kotlin.Unit invoke() {
            value.onResetLocationClick(); return null;
        }
        public Function0Impl1 setValue(co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
    }
    // Listeners
    private Function0Impl mViewModelOnAddLocationClickKotlinJvmFunctionsFunction0;
    /**
     * Lazily created adapters kept across rebinds, so each pass reuses them instead of allocating
     * new ones.
     */
    private Function0Impl1 mViewModelOnResetLocationClickKotlinJvmFunctionsFunction0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
