/*
 * Binds a LinearLayout holding eight included list_button rows to a DashboardExploreViewModel and
 * a visibility flag. Each setter records which input changed as a bit in a dirty mask and requests
 * a rebind. executeBindings later takes that mask and uses it to show or hide the root, set the
 * fixed row titles, and give each clickable row both a click listener and a Kotlin action wrapper
 * that call the same view-model method. Row clicks go through numbered OnClickListener objects to
 * _internalCallbackOnClick, which looks up the view model when the click happens. The mask is read
 * and changed only while holding the object's lock.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;
import co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements OnClickListener.Listener so that each numbered click listener created here reports
 * back to this binding with its id.
 */
public class PremiumPlusMembershipBenefitsBindingImpl extends PremiumPlusMembershipBenefitsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: index 0 is the root LinearLayout, and indices 1 to 8 receive the
        // included list_button bindings in the order of the index array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"list_button", "list_button", "list_button", "list_button", "list_button", "list_button", "list_button", "list_button"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.list_button, R.layout.list_button, R.layout.list_button, R.layout.list_button, R.layout.list_button, R.layout.list_button, R.layout.list_button, R.layout.list_button});
        // No views besides the root and the eight includes are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ListButtonBinding mBboundView1;
    /**
     * Root of the layout, whose visibility follows isVisible.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ListButtonBinding mboundView2;
    @NonNull
    private final ListButtonBinding mboundView3;
    @NonNull
    private final ListButtonBinding mboundView4;
    @NonNull
    private final ListButtonBinding mboundView5;
    @NonNull
    private final ListButtonBinding mboundView6;
    @NonNull
    private final ListButtonBinding mboundView7;
    @NonNull
    private final ListButtonBinding mboundView8;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // cached action wrappers, rebound to the current view model
    private Function0Impl1 mPremiumPlusFiltersAction;
    private Function0Impl6 mRewindsAction;
    private Function0Impl5 mSeeWhoViewedYouAction;
    private Function0Impl3 mActiveProfilesAction;
    private Function0Impl4 mNewProfilesAction;
    private Function0Impl2 mSeeWhoLikedYouAction;
    private Function0Impl mGoWorldwideAction;

    public PremiumPlusMembershipBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 9-slot array using sIncludes, and the private
        // constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PremiumPlusMembershipBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mBboundView1 = (ListButtonBinding) bindings[1];
        // Each included binding is registered as contained by this one, and executeBindingsOn at
        // the end of executeBindings also pushes its pending work.
        setContainedBinding(this.mBboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ListButtonBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ListButtonBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (ListButtonBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (ListButtonBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ListButtonBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (ListButtonBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (ListButtonBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        // Attaches this binding to the root view so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the 0x4 bit so that the first executeBindings pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed because 0x4 alone matches the 0x4, 0x5
                // and 0x6 tests in executeBindings (for example 0x4 & 0x5 = 0x4), so visibility,
                // actions and titles are all reapplied.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too so their own bindings are recomputed in full; a rebind is
        // then requested for this binding.
        mBboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own mask is checked under the lock first; the children are then asked
            // in order, and the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mBboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 52 and 92, telling the caller that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (52 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (92 == variableId) {
            setViewModel((DashboardExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        // Bit 0x1 marks only the visibility input as dirty; observers of property 52 are told, and
        // the new value is applied in the next executeBindings pass.
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DashboardExploreViewModel ViewModel) {
        // Bit 0x2 marks the view model as dirty, which reapplies all seven row actions; a null
        // view model leaves those rows without an action.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to every included binding so that they all observe with the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mBboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is zero, so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a setter that runs while this pass is
        // applying views sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisible = mIsVisible;
        co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
        // Stays 0, which equals View.VISIBLE, when the visibility bits are clean; it is applied
        // only inside a matching 0x5 block, so this default never reaches the view.
        int viewModelViewVISIBLEViewGONE = 0;
        Function0Impl1 viewModelPplusFiltersActionJavaLangObjectNull = null;
        Function0Impl6 viewModelUnlimitedRewindsActionJavaLangObjectNull = null;
        Function0Impl5 viewModelWhoViewedYouActionJavaLangObjectNull = null;
        Function0Impl3 viewModelActiveProfilesActionJavaLangObjectNull = null;
        Function0Impl4 viewModelNewProfilesActionJavaLangObjectNull = null;
        Function0Impl2 viewModelWhoLikedYouActionJavaLangObjectNull = null;
        Function0Impl viewModelGoWorldwideActionJavaLangObjectNull = null;

        // Runs on bits 0x1 or 0x4. safeUnbox turns a null Boolean into false, so an unset flag
        // gives View.GONE, while isVisible = TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
        viewModelViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(isVisible)? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs on bits 0x2 or 0x4. Each wrapper is created once, then reused and pointed at the
        // current view model; setValue returns the wrapper itself, so a non-null model yields
        // seven non-null actions.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model this block is skipped, and all seven locals stay null.
            if (viewModel != null) {
                viewModelPplusFiltersActionJavaLangObjectNull = (((mPremiumPlusFiltersAction == null) ? (mPremiumPlusFiltersAction = new Function0Impl1()) : mPremiumPlusFiltersAction).setValue(viewModel));
                viewModelUnlimitedRewindsActionJavaLangObjectNull = (((mRewindsAction == null) ? (mRewindsAction = new Function0Impl6()) : mRewindsAction).setValue(viewModel));
                viewModelWhoViewedYouActionJavaLangObjectNull = (((mSeeWhoViewedYouAction == null) ? (mSeeWhoViewedYouAction = new Function0Impl5()) : mSeeWhoViewedYouAction).setValue(viewModel));
                viewModelActiveProfilesActionJavaLangObjectNull = (((mActiveProfilesAction == null) ? (mActiveProfilesAction = new Function0Impl3()) : mActiveProfilesAction).setValue(viewModel));
                viewModelNewProfilesActionJavaLangObjectNull = (((mNewProfilesAction == null) ? (mNewProfilesAction = new Function0Impl4()) : mNewProfilesAction).setValue(viewModel));
                viewModelWhoLikedYouActionJavaLangObjectNull = (((mSeeWhoLikedYouAction == null) ? (mSeeWhoLikedYouAction = new Function0Impl2()) : mSeeWhoLikedYouAction).setValue(viewModel));
                viewModelGoWorldwideActionJavaLangObjectNull = (((mGoWorldwideAction == null) ? (mGoWorldwideAction = new Function0Impl()) : mGoWorldwideAction).setValue(viewModel));
            }
        }
        // Only invalidateAll sets 0x4, so the titles, row 1's infinity content and the click
        // listeners are applied once per full invalidation, not on every variable change. Row 1
        // gets a title and content but neither a listener nor an action.
        if ((dirtyFlags & 0x4L) != 0) {

            mBboundView1.setListButtonTitle(getRoot().getResources().getString(R.string.instant_chats));
            mBboundView1.setListButtonContent(getRoot().getResources().getString(R.string.infinity));
            this.mboundView2.getRoot().setOnClickListener(mCallback1);
            mboundView2.setListButtonTitle(getRoot().getResources().getString(R.string.see_who_liked_you));
            this.mboundView3.getRoot().setOnClickListener(mCallback2);
            mboundView3.setListButtonTitle(getRoot().getResources().getString(R.string.active_profiles));
            this.mboundView4.getRoot().setOnClickListener(mCallback3);
            mboundView4.setListButtonTitle(getRoot().getResources().getString(R.string.new_profiles_heading));
            this.mboundView5.getRoot().setOnClickListener(mCallback4);
            mboundView5.setListButtonTitle(getRoot().getResources().getString(R.string.see_who_viewed_you));
            this.mboundView6.getRoot().setOnClickListener(mCallback5);
            mboundView6.setListButtonTitle(getRoot().getResources().getString(R.string.premium_plus_filters));
            this.mboundView7.getRoot().setOnClickListener(mCallback6);
            mboundView7.setListButtonTitle(getRoot().getResources().getString(R.string.go_worldwide));
            this.mboundView8.getRoot().setOnClickListener(mCallback7);
            mboundView8.setListButtonTitle(getRoot().getResources().getString(R.string.dashboard_fragment_text_unlimited_rewinds));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the value worked out under the same 0x5 test above, so it is never the unset
            // default.
            this.mboundView0.setVisibility(viewModelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // without a view model every action is cleared
            mboundView2.setListButtonAction(viewModelWhoLikedYouActionJavaLangObjectNull);
            mboundView3.setListButtonAction(viewModelActiveProfilesActionJavaLangObjectNull);
            mboundView4.setListButtonAction(viewModelNewProfilesActionJavaLangObjectNull);
            mboundView5.setListButtonAction(viewModelWhoViewedYouActionJavaLangObjectNull);
            mboundView6.setListButtonAction(viewModelPplusFiltersActionJavaLangObjectNull);
            mboundView7.setListButtonAction(viewModelGoWorldwideActionJavaLangObjectNull);
            mboundView8.setListButtonAction(viewModelUnlimitedRewindsActionJavaLangObjectNull);
        }
        // Included bindings run their pending work now, after their titles and actions were set
        // above, so the rows update in this same pass.
        executeBindingsOn(mBboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener. For example, a tap on row 5 fires
        // mCallback4, which arrives here as 4 and calls onSeeWhoViewedYouClick. An id outside 1 to
        // 7 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is read when the click happens, not at bind time, so a click always
                // reaches the current model and is ignored while none is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSeeWhoLikedYouClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Id 2 belongs to row 3, the same row whose action wrapper is Function0Impl3.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onActiveProfilesClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Id 3 belongs to row 4, paired with Function0Impl4.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNewProfilesClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSeeWhoViewedYouClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Id 5 belongs to row 6, paired with Function0Impl1.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPremiumPlusFiltersClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Id 6 belongs to row 7, paired with Function0Impl.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGoWorldwideClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Id 7 belongs to row 8, paired with Function0Impl6.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRewindsClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl1 implements Function0<Unit> {
        /**
         * The view model that invoke calls into; setValue replaces it on each rebind that has a
         * non-null model.
         */
        private DashboardExploreViewModel value;
        /**
         * Returns null for a null model, so the row gets no action at all rather than one whose
         * invoke would dereference null; otherwise it returns this.
         */
        public Function0Impl1 setValue(DashboardExploreViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            // Calls the same view-model method as click id 5 and returns null as the Unit result.
            value.onPremiumPlusFiltersClick(); return null;
        }
    }
    /**
     * Same pattern as Function0Impl1, handed to row 3 and matching click id 2.
     */
    public static class Function0Impl3 implements Function0<Unit> {
        private DashboardExploreViewModel value;
        public Function0Impl3 setValue(DashboardExploreViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            value.onActiveProfilesClick(); return null;
        }
    }
    /**
     * Handed to row 4, matching click id 3.
     */
    public static class Function0Impl4 implements Function0<Unit> {
        private DashboardExploreViewModel value;
        public Function0Impl4 setValue(DashboardExploreViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            value.onNewProfilesClick(); return null;
        }
    }
    /**
     * Handed to row 8, matching click id 7.
     */
    public static class Function0Impl6 implements Function0<Unit> {
        private DashboardExploreViewModel value;
        public Function0Impl6 setValue(DashboardExploreViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            value.onRewindsClick(); return null;
        }
    }
    /**
     * Handed to row 7, matching click id 6.
     */
    public static class Function0Impl implements Function0<Unit> {
        private DashboardExploreViewModel value;
        public Function0Impl setValue(DashboardExploreViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            value.onGoWorldwideClick(); return null;
        }
    }
    /**
     * Handed to row 5, matching click id 4.
     */
    public static class Function0Impl5 implements Function0<Unit> {
        private DashboardExploreViewModel value;
        public Function0Impl5 setValue(DashboardExploreViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            value.onSeeWhoViewedYouClick(); return null;
        }
    }
    /**
     * Handed to row 2, matching click id 1.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        private DashboardExploreViewModel value;
        public Function0Impl2 setValue(DashboardExploreViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            value.onSeeWhoLikedYouClick(); return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
