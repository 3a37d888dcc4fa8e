/*
 * Binds the app settings screen to an AppSettingsViewModel: a root LinearLayout, a back ImageView
 * and nine included list_button rows. Changes arrive through setViewModel, invalidateAll or three
 * observed LiveData sources (height index, distance index, sound-muted flag), and each one ORs a
 * bit into mDirtyFlags. executeBindings later snapshots and clears those bits, pushes only the
 * affected values into the rows, then runs the rows' own bindings. Clicks take two routes: seven
 * OnClickListener objects carrying ids 1 to 7 call back into _internalCallbackOnClick, and cached
 * Function0/Function1 wrappers hand view-model methods to the rows as actions. Both click routes
 * do nothing while the view model is null.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.BR;
import co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel;

import kotlin.Unit;

/**
 * Implements the Listener interface so each OnClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its numeric id; the id, not the clicked view, decides which
 * view-model method runs.
 */
public class FragmentAppSettingsBindingImpl extends FragmentAppSettingsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots matches the count passed to mapBindings in the public constructor; the
        // private constructor reads indexes up to bindings[10], so the two numbers must stay in
        // step.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 0 is the root layout, and each of the nine list_button entries pairs an include tag
        // with a target slot, so bindings[2] to bindings[10] hold ListButtonBinding objects rather
        // than raw views; the private constructor's casts rely on exactly this order.
        sIncludes.setIncludes(0, 
            new String[] {"list_button", "list_button", "list_button", "list_button", "list_button", "list_button", "list_button", "list_button", "list_button"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button});
        // No views are mapped by id alone, so every reference this class keeps comes from the
        // tagged or included slots described above.
        sViewsWithIds = null;
    }
    /**
     * Pending-change bitmask laid out in the flag mapping block below. It starts with every bit
     * set, and the constructor's invalidateAll then replaces it with 0x80. Every read and write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The six rows mboundView01 to mboundView06 come from slots 2 to 7. Each one gets a fixed
     * title, a click listener on its root and a view-model action in executeBindings, so the
     * slot-to-field order decides which setting each row opens.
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
    /**
     * Slot 1 ImageView; its only binding is mCallback85, whose id 1 leads to
     * viewModel.onBackPressed().
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // Method Reference: viewModel::onMuteSoundToggle
    @Nullable
    private Function1Impl mViewModelOnMuteSoundToggleKotlinJvmFunctionsFunction1;
    // Method Reference: viewModel::onNotificationsClick
    @Nullable
    private Function0Impl mViewModelOnNotificationsClickKotlinJvmFunctionsFunction0;
    // Method Reference: viewModel::onDarkModeClick
    @Nullable
    private Function0Impl1 mViewModelOnDarkModeClickKotlinJvmFunctionsFunction0;
    // Method Reference: viewModel::onIncognitoModeClick
    @Nullable
    private Function0Impl2 mViewModelOnIncognitoModeClickKotlinJvmFunctionsFunction0;
    // Method Reference: viewModel::onBlockedProfilesClick
    @Nullable
    private Function0Impl3 mViewModelOnBlockedProfilesClickKotlinJvmFunctionsFunction0;
    // Method Reference: viewModel::onHideMyContactsClick
    @Nullable
    private Function0Impl4 mViewModelOnHideMyContactsClickKotlinJvmFunctionsFunction0;
    // Method Reference: viewModel::onLoginMethodsClick
    @Nullable
    private Function0Impl5 mViewModelOnLoginMethodsClickKotlinJvmFunctionsFunction0;
    /**
     * The click listeners are final and created once in the constructor. The number in each field
     * name differs from the id it carries (mCallback85 has id 1, up to mCallback91 with id 7), and
     * only that id matters to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    /**
     * mapBindings walks root using the include and id tables and returns an eleven-slot array,
     * which the private constructor unpacks by index.
     */
    public FragmentAppSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAppSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the superclass is the number of local field ids this binding observes,
        // matching cases 0 to 5 in onFieldChange; slots 10, 9 and 8 are handed over in that order.
        super(bindingComponent, root, 6
            , (co.dorsator.app.databinding.ListButtonBinding) bindings[10]
            , (co.dorsator.app.databinding.ListButtonBinding) bindings[9]
            , (co.dorsator.app.databinding.ListButtonBinding) bindings[8]
            );
        // Marks each included binding as contained by this one, alongside the later
        // setLifecycleOwner, invalidateAll and executeBindingsOn calls that fan out to all nine
        // rows.
        setContainedBinding(this.btnDistance);
        setContainedBinding(this.btnHeight);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view once the reference is held in a
        // field.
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
        setContainedBinding(this.muteSoundsBtn);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback89 = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
        mCallback87 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback86 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback90 = new co.dorsator.app.generated.callback.OnClickListener(this, 6);
        mCallback88 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback85 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback91 = new co.dorsator.app.generated.callback.OnClickListener(this, 7);
        // Runs last because invalidateAll dereferences the included bindings assigned above;
        // calling it earlier would hit fields that are not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets exactly the 0x80 bit. Every mask in executeBindings includes it, so the next pass
        // rewrites titles, listeners and all view-model values. The included rows are invalidated
        // too so their own bindings rerun, and requestRebind schedules the pass.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        muteSoundsBtn.invalidateAll();
        btnHeight.invalidateAll();
        btnDistance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the nine included bindings still has work. Its
        // own flags are checked under the lock and the children outside it, and checking stops at
        // the first hit.
        synchronized(this) {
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
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (muteSoundsBtn.hasPendingBindings()) {
            return true;
        }
        if (btnHeight.hasPendingBindings()) {
            return true;
        }
        if (btnDistance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 92: the viewModel variable id
        if (92 == variableId) {
            setViewModel((AppSettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AppSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Flag 0x40 is part of every mask from 0xc0 to 0xc7 in executeBindings, so a new view
        // model re-reads all three LiveData sources and repoints all seven method wrappers. Null
        // is allowed: the next pass unregisters the LiveData observers and pushes null values and
        // null actions into the rows.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all nine included bindings so any LiveData they observe follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        muteSoundsBtn.setLifecycleOwner(lifecycleOwner);
        btnHeight.setLifecycleOwner(lifecycleOwner);
        btnDistance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a local field id to the handler that sets its dirty bit. Ids 0 to 2 are the
        // LiveData slots registered in executeBindings, and ids 3 to 5 are the included rows named
        // in the flag mapping. Unknown ids return false, so they trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeightSelectedSegmentIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDistanceSelectedSegmentIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSoundMuted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMuteSoundsBtn((co.dorsator.app.databinding.ListButtonBinding) object, fieldId);
            case 4 :
                return onChangeBtnDistance((co.dorsator.app.databinding.ListButtonBinding) object, fieldId);
            case 5 :
                return onChangeBtnHeight((co.dorsator.app.databinding.ListButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler below follows one rule: only a fieldId equal to BR._all ORs its bit
     * into mDirtyFlags and returns true, and any other fieldId leaves the flags alone. For
     * example, a new height value sets 0x1, and the next pass runs the two 0xc1 blocks.
     */
    private boolean onChangeViewModelHeightSelectedSegmentIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeightSelectedSegmentIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceSelectedSegmentIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDistanceSelectedSegmentIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSoundMuted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSoundMuted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMuteSoundsBtn(co.dorsator.app.databinding.ListButtonBinding MuteSoundsBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnDistance(co.dorsator.app.databinding.ListButtonBinding BtnDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnHeight(co.dorsator.app.databinding.ListButtonBinding BtnHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        java.lang.Integer viewModelHeightSelectedSegmentIndexGetValue = null;
        long dirtyFlags = 0;
        java.lang.Integer viewModelDistanceSelectedSegmentIndexGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnLoginMethodsClickKotlinJvmFunctionsFunction0 = null;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> viewModelOnMuteSoundToggleKotlinJvmFunctionsFunction1 = null;
        java.lang.Boolean viewModelIsSoundMutedGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNotificationsClickKotlinJvmFunctionsFunction0 = null;
        co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel viewModel = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnIncognitoModeClickKotlinJvmFunctionsFunction0 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHeightSelectedSegmentIndex = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDistanceSelectedSegmentIndex = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDarkModeClickKotlinJvmFunctionsFunction0 = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnBlockedProfilesClickKotlinJvmFunctionsFunction0 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSoundMuted = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnHideMyContactsClickKotlinJvmFunctionsFunction0 = null;

        // Snapshotting and zeroing the flags under the lock means a change arriving during this
        // pass sets its bit again for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewModel = mViewModel;
        // 0xc7 is 0x80 | 0x40 | 0x4 | 0x2 | 0x1: the all-bit, the view-model bit and the three
        // LiveData bits. When none of them is set, no view-model value needs reading.
        if ((dirtyFlags & 0xc7L) != 0) {


            // 0xc1 adds only the height bit to the all and view-model bits, so a distance change
            // (0x2) skips this read while a new view model (0x40) repeats it.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heightSelectedSegmentIndex
                    viewModelHeightSelectedSegmentIndex = viewModel.getHeightSelectedSegmentIndex();
                }
                // Registration runs even when the view model or its LiveData is null. With null,
                // the slot's previous observer is dropped, so LiveData from a replaced view model
                // stops marking this binding dirty.
                updateLiveDataRegistration(0, viewModelHeightSelectedSegmentIndex);


                // A null LiveData or an unset value leaves the Integer null, and that null is what
                // setSelectedSegmentIndex receives further down.
                if (viewModelHeightSelectedSegmentIndex != null) {
                    // read viewModel.heightSelectedSegmentIndex.getValue()
                    viewModelHeightSelectedSegmentIndexGetValue = viewModelHeightSelectedSegmentIndex.getValue();
                }
            }
            // Same steps as the height block, keyed on bit 0x2 and local field id 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.distanceSelectedSegmentIndex
                    viewModelDistanceSelectedSegmentIndex = viewModel.getDistanceSelectedSegmentIndex();
                }
                updateLiveDataRegistration(1, viewModelDistanceSelectedSegmentIndex);


                if (viewModelDistanceSelectedSegmentIndex != null) {
                    // read viewModel.distanceSelectedSegmentIndex.getValue()
                    viewModelDistanceSelectedSegmentIndexGetValue = viewModelDistanceSelectedSegmentIndex.getValue();
                }
            }
            // 0xc0 holds only the all and view-model bits, because the method references depend on
            // nothing except which view model is bound.
            if ((dirtyFlags & 0xc0L) != 0) {

                // Each wrapper is created on first use and then reused; setValue points it at the
                // current view model and returns it. With a null view model this block is skipped,
                // the locals stay null, and the rows receive null actions below.
                if (viewModel != null) {
                    // read viewModel::onMuteSoundToggle
                    viewModelOnMuteSoundToggleKotlinJvmFunctionsFunction1 = (((mViewModelOnMuteSoundToggleKotlinJvmFunctionsFunction1 == null) ? (mViewModelOnMuteSoundToggleKotlinJvmFunctionsFunction1 = new Function1Impl()) : mViewModelOnMuteSoundToggleKotlinJvmFunctionsFunction1).setValue(viewModel));
                    // read viewModel::onNotificationsClick
                    viewModelOnNotificationsClickKotlinJvmFunctionsFunction0 = (((mViewModelOnNotificationsClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnNotificationsClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnNotificationsClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onDarkModeClick
                    viewModelOnDarkModeClickKotlinJvmFunctionsFunction0 = (((mViewModelOnDarkModeClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnDarkModeClickKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelOnDarkModeClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onIncognitoModeClick
                    viewModelOnIncognitoModeClickKotlinJvmFunctionsFunction0 = (((mViewModelOnIncognitoModeClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnIncognitoModeClickKotlinJvmFunctionsFunction0 = new Function0Impl2()) : mViewModelOnIncognitoModeClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onBlockedProfilesClick
                    viewModelOnBlockedProfilesClickKotlinJvmFunctionsFunction0 = (((mViewModelOnBlockedProfilesClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnBlockedProfilesClickKotlinJvmFunctionsFunction0 = new Function0Impl3()) : mViewModelOnBlockedProfilesClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onHideMyContactsClick
                    viewModelOnHideMyContactsClickKotlinJvmFunctionsFunction0 = (((mViewModelOnHideMyContactsClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnHideMyContactsClickKotlinJvmFunctionsFunction0 = new Function0Impl4()) : mViewModelOnHideMyContactsClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onLoginMethodsClick
                    viewModelOnLoginMethodsClickKotlinJvmFunctionsFunction0 = (((mViewModelOnLoginMethodsClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnLoginMethodsClickKotlinJvmFunctionsFunction0 = new Function0Impl5()) : mViewModelOnLoginMethodsClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                }
            }
            // Sound-muted block, keyed on bit 0x4 and local field id 2; the Boolean can be null
            // for the same reasons as the segment indexes.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSoundMuted
                    viewModelIsSoundMuted = viewModel.isSoundMuted();
                }
                updateLiveDataRegistration(2, viewModelIsSoundMuted);


                if (viewModelIsSoundMuted != null) {
                    // read viewModel.isSoundMuted.getValue()
                    viewModelIsSoundMutedGetValue = viewModelIsSoundMuted.getValue();
                }
            }
        }
        // Static content: titles from string resources and click listeners on the row roots. Only
        // 0x80 selects it, so after the first pass it runs again only through invalidateAll, not
        // when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnDistance.setSegmentBtnText1(getRoot().getResources().getString(co.dorsator.app.R.string.settings_miles));
            this.btnDistance.setSegmentBtnText2(getRoot().getResources().getString(co.dorsator.app.R.string.settings_km));
            this.btnDistance.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.distance));
            this.btnHeight.setSegmentBtnText1(getRoot().getResources().getString(co.dorsator.app.R.string.settings_feet));
            this.btnHeight.setSegmentBtnText2(getRoot().getResources().getString(co.dorsator.app.R.string.settings_cm));
            this.btnHeight.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.height));
            // mCallback86 carries id 2, which _internalCallbackOnClick maps to
            // onLoginMethodsClick, matching this row's title and the action set further down.
            this.mboundView01.getRoot().setOnClickListener(mCallback86);
            this.mboundView01.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.settings_fragment_login_methods));
            this.mboundView02.getRoot().setOnClickListener(mCallback87);
            this.mboundView02.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.dark_mode));
            this.mboundView03.getRoot().setOnClickListener(mCallback88);
            this.mboundView03.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.notification_center_activity_title_notifications));
            this.mboundView04.getRoot().setOnClickListener(mCallback89);
            this.mboundView04.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.incognito_mode));
            this.mboundView05.getRoot().setOnClickListener(mCallback90);
            this.mboundView05.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.enable_contact_permission_fragment_title));
            this.mboundView06.getRoot().setOnClickListener(mCallback91);
            this.mboundView06.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.settings_fragment_button_blocked_profiles));
            // The ImageView gets no title; its listener carries id 1, which calls onBackPressed.
            this.mboundView1.setOnClickListener(mCallback85);
            this.muteSoundsBtn.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.settings_fragment_mute_sounds));
        }
        // The index writes use the same masks as their read blocks above, so every value read in
        // this pass is also written in it.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.btnDistance.setSelectedSegmentIndex(viewModelDistanceSelectedSegmentIndexGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnHeight.setSelectedSegmentIndex(viewModelHeightSelectedSegmentIndexGetValue);
        }
        // Rows 01 to 06 receive the same view-model method that their click listener id leads to.
        // muteSoundsBtn receives the Function1 wrapper, which forwards a Boolean to
        // onMuteSoundToggle.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView01.setListButtonAction(viewModelOnLoginMethodsClickKotlinJvmFunctionsFunction0);
            this.mboundView02.setListButtonAction(viewModelOnDarkModeClickKotlinJvmFunctionsFunction0);
            this.mboundView03.setListButtonAction(viewModelOnNotificationsClickKotlinJvmFunctionsFunction0);
            this.mboundView04.setListButtonAction(viewModelOnIncognitoModeClickKotlinJvmFunctionsFunction0);
            this.mboundView05.setListButtonAction(viewModelOnHideMyContactsClickKotlinJvmFunctionsFunction0);
            this.mboundView06.setListButtonAction(viewModelOnBlockedProfilesClickKotlinJvmFunctionsFunction0);
            this.muteSoundsBtn.setToggleSwitchAction(viewModelOnMuteSoundToggleKotlinJvmFunctionsFunction1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.muteSoundsBtn.setIsSwitchChecked(viewModelIsSoundMutedGetValue);
        }
        // The included bindings execute after this binding has pushed new values into them, so
        // their views reflect this pass rather than the previous one.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(muteSoundsBtn);
        executeBindingsOn(btnHeight);
        executeBindingsOn(btnDistance);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id fixed at construction; an id outside 1 to 7 matches no case and
        // does nothing. Each case reads mViewModel once and skips the call when it is null, so
        // clicks before setViewModel, or after it is set to null, are ignored.
        switch(sourceId) {
            // Id 5 comes from mCallback89 on the mboundView04 row.
            case 5: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onIncognitoModeClick();
                }
                break;
            }
            // Id 3 comes from mCallback87 on the mboundView02 row.
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDarkModeClick();
                }
                break;
            }
            // Id 2 comes from mCallback86 on the mboundView01 row.
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginMethodsClick();
                }
                break;
            }
            // Id 6 comes from mCallback90 on the mboundView05 row.
            case 6: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHideMyContactsClick();
                }
                break;
            }
            // Id 4 comes from mCallback88 on the mboundView03 row.
            case 4: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotificationsClick();
                }
                break;
            }
            // Id 1 comes from mCallback85 on the ImageView, the only case that calls
            // onBackPressed.
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            // Id 7 comes from mCallback91 on the mboundView06 row.
            case 7: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBlockedProfilesClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.heightSelectedSegmentIndex
        flag 1 (0x2L): viewModel.distanceSelectedSegmentIndex
        flag 2 (0x4L): viewModel.isSoundMuted
        flag 3 (0x8L): muteSoundsBtn
        flag 4 (0x10L): btnDistance
        flag 5 (0x20L): btnHeight
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    public static class Function1Impl implements kotlin.jvm.functions.Function1<Boolean,Unit> {
        /**
         * View model whose method invoke calls. It is repointed by setValue on every pass where
         * bit 0x40 or 0x80 is set.
         */
        private co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel value;
        /**
         * Returning null for a null view model makes executeBindings hand the row null instead of
         * a wrapper that would call through null; with a non-null value, the same cached instance
         * comes back on each call.
         */
        public Function1Impl setValue(co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke(Boolean muted) {    value.onMuteSoundToggle(muted);
        return null;        }
    }
    /**
     * The six Function0 wrappers from here down differ only in the view-model method they call;
     * each follows the same setValue rule and takes no arguments. This one backs the mboundView03
     * row.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit> {
        private co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel value;
        public Function0Impl setValue(co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {    value.onNotificationsClick();
        return null;        }
    }
    /**
     * Backs the mboundView02 row through onDarkModeClick.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<Unit> {
        private co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel value;
        public Function0Impl1 setValue(co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {    value.onDarkModeClick();
        return null;        }
    }
    /**
     * Backs the mboundView04 row through onIncognitoModeClick.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<Unit> {
        private co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel value;
        public Function0Impl2 setValue(co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {    value.onIncognitoModeClick();
        return null;        }
    }
    /**
     * Backs the mboundView06 row through onBlockedProfilesClick.
     */
    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<Unit> {
        private co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel value;
        public Function0Impl3 setValue(co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {    value.onBlockedProfilesClick();
        return null;        }
    }
    /**
     * Backs the mboundView05 row through onHideMyContactsClick.
     */
    public static class Function0Impl4 implements kotlin.jvm.functions.Function0<Unit> {
        private co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel value;
        public Function0Impl4 setValue(co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {    value.onHideMyContactsClick();
        return null;        }
    }
    /**
     * Backs the mboundView01 row through onLoginMethodsClick.
     */
    public static class Function0Impl5 implements kotlin.jvm.functions.Function0<Unit> {
        private co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel value;
        public Function0Impl5 setValue(co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {    value.onLoginMethodsClick();
        return null;        }
    }
}
