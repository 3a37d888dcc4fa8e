/*
 * Binds a login-methods screen to a LoginMethodsViewModel: a phone row, Google and Facebook rows
 * with a remove action, rows to add Google and Facebook, a back icon and a text whose visibility
 * the view model drives. Observers on nine view-model LiveData values, plus setViewModel and
 * invalidateAll, set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values into the views and the five
 * included list-button bindings. Clicks come back through _internalCallbackOnClick, keyed by
 * source id, or through four cached Function0 wrappers passed as row actions, and each forwards to
 * the current view model; with no view model, clicks do nothing and rows get no actions.
 */
package co.dorsator.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.dorsator.app.model.models.Me;
import co.dorsator.app.ui.loginMethods.LoginMethodsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the click-listener interface so the three OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class FragmentLoginMethodsBindingImpl extends FragmentLoginMethodsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover every view the binding tracks: index 0 the root, 1 the back icon, 2 a
        // text view, 3 to 7 the included rows, and 8 to 11 the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root at index 0 holds five includes of the same list_button layout; the second array
        // puts them at slots 3 to 7 in order, which the constructor relies on when it casts
        // bindings[3] through bindings[7].
        sIncludes.setIncludes(0, 
            new String[] {"list_button", "list_button", "list_button", "list_button", "list_button"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button});
        // Views that have ids but no bound expressions go to slots 8 to 11 so mapBindings can
        // place them for the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.dorsator.app.R.id.cl_toolbar, 8);
        sViewsWithIds.put(co.dorsator.app.R.id.tv_title, 9);
        sViewsWithIds.put(co.dorsator.app.R.id.tv_subtitle, 10);
        sViewsWithIds.put(co.dorsator.app.R.id.tv_current_methods, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Included rows by slot, as set up in executeBindings: 01 shows the phone, 02 Google with a
     * close action icon, 03 Facebook with a close action icon, 04 adds Google, 05 adds Facebook.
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
    /**
     * Back icon; its only binding is mBackCallback.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAddFacebookCallback;
    /**
     * Each listener carries a fixed source id (add Facebook 3, add Google 2, back 1) that
     * _internalCallbackOnClick switches on; they are built once and attached only on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mAddGoogleCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    // cached action wrappers, reused across rebinds
    private Function0Impl1 mViewModelOnAddFacebookClickKotlinJvmFunctionsFunction0;
    /**
     * Created lazily on the first rebind that has a non-null view model and then reused; later
     * rebinds only swap the view model they point at.
     */
    private Function0Impl2 mViewModelOnAddGoogleClickKotlinJvmFunctionsFunction0;
    private Function0Impl mViewModelOnRemoveFacebookClickKotlinJvmFunctionsFunction0;
    private Function0Impl3 mViewModelOnRemoveGoogleClickKotlinJvmFunctionsFunction0;

    public FragmentLoginMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, filling a 12-slot array from the view tags,
        // the include table and the id table built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, matching the slots 0 to 8 that
        // onFieldChange handles and updateLiveDataRegistration uses.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Clearing the tags of bound views removes the markers used while mapping, leaving those
        // tags free once the views are found.
        this.tvOtherMethods.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (co.dorsator.app.databinding.ListButtonBinding) bindings[3];
        // setContainedBinding links each included row to this binding, so a rebind request from
        // the row is routed through this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (co.dorsator.app.databinding.ListButtonBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (co.dorsator.app.databinding.ListButtonBinding) bindings[5];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (co.dorsator.app.databinding.ListButtonBinding) bindings[6];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (co.dorsator.app.databinding.ListButtonBinding) bindings[7];
        setContainedBinding(this.mboundView05);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mAddFacebookCallback = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mAddGoogleCallback = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mBackCallback = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so the first executeBindings sets the static icons,
        // fonts, titles and listeners as well as every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask in executeBindings includes 0x400, so
                // this single bit makes every block run, and it replaces the all-ones initial
                // value.
                mDirtyFlags = 0x400L;
        }
        // Included rows keep their own dirty state, so each one is invalidated too.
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
            // Work is pending if this binding has any dirty bit or any included row still has its
            // own.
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
        // 92 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was applied.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.loginMethods.LoginMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.loginMethods.LoginMethodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 marks the view model itself and is part of every LiveData and action mask
            // in executeBindings, so a new view model re-reads all nine LiveData values and
            // rebuilds all row actions, while the static 0x400 block is left alone.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own property 92, the same id setVariable accepts.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to each included row lets their LiveData observation follow the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each case sets bit 1 << slot; for example slot 3, phoneNumberVisibility, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFbDisplay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneDisplay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGoogleDisplay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumberVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelFbVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAddFbVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelAddGoogleVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelGoogleVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelOtherMethodsTextVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelFbDisplay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFbDisplay, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty and returns true; the
        // eight handlers below follow the same pattern with the next bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneDisplay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoogleDisplay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoogleDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPhoneNumberVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The visibility handlers take LiveData rather than MutableLiveData, matching the types the
     * view model returns; their bits run from 0x10 to 0x100.
     */
    private boolean onChangeViewModelFbVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFbVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddFbVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAddFbVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddGoogleVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAddGoogleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoogleVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGoogleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherMethodsTextVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOtherMethodsTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model even if setViewModel runs at the
        // same time.
        LoginMethodsViewModel viewModel = mViewModel;
        // Locals start at 0 or null; each setter below is guarded by the same mask as the block
        // that computes its value, so a skipped block's defaults are never applied.
        int icPhone = 0;
        int interBold = 0;
        int icGoogle = 0;
        int icClose = 0;
        int icFacebook = 0;
        Function0Impl viewModelOnRemoveFacebookClick = null;
        Function0Impl1 viewModelOnAddFacebookClick = null;
        Function0Impl2 viewModelOnAddGoogleClick = null;
        Function0Impl3 viewModelOnRemoveGoogleClick = null;
        Function0Impl3 viewModelUserPhoneNullViewModelOnRemoveGoogleClick = null;
        boolean viewModelUserPhoneJavaLangObjectNull = false;
        java.lang.String viewModelFbDisplayGetValue = null;
        java.lang.String viewModelPhoneDisplayGetValue = null;
        java.lang.String viewModelGoogleDisplayGetValue = null;
        int viewModelPhoneNumberVisibilityGetValue = 0;
        int viewModelFbVisibilityGetValue = 0;
        int viewModelAddFbVisibilityGetValue = 0;
        int viewModelAddGoogleVisibilityGetValue = 0;
        int viewModelGoogleVisibilityGetValue = 0;
        int viewModelOtherMethodsTextVisibilityGetValue = 0;

        // Bit 0x400 is set only by invalidateAll, so these resource ids are taken only on full
        // rebinds.
        if ((dirtyFlags & 0x400L) != 0) {
                icClose = co.dorsator.app.R.drawable.ic_close;
                interBold = co.dorsator.app.R.font.inter_bold;
                icGoogle = co.dorsator.app.R.drawable.ic_google;
                icFacebook = co.dorsator.app.R.drawable.ic_facebook;
                icPhone = co.dorsator.app.R.drawable.ic_phone;
        }
        // 0x7ff covers bits 0 to 10; the branch bits 0x800 and 0x1000 never appear in mDirtyFlags
        // and are only set locally below.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x600 means a new view model or a full rebind; only then are the action wrappers and
            // the phone check refreshed, not when a single LiveData changes.
            if ((dirtyFlags & 0x600L) != 0) {
                Me viewModelUser = null;
                if (viewModel != null) {
                    // read viewModel::onRemoveFacebookClick
                    if (this.mViewModelOnRemoveFacebookClickKotlinJvmFunctionsFunction0 == null) {
                        this.mViewModelOnRemoveFacebookClickKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    // setValue returns the wrapper itself for a non-null view model, so the same
                    // cached object reaches the row on every rebind.
                    viewModelOnRemoveFacebookClick = this.mViewModelOnRemoveFacebookClickKotlinJvmFunctionsFunction0.setValue(viewModel);
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                    // read viewModel::onAddFacebookClick
                    if (this.mViewModelOnAddFacebookClickKotlinJvmFunctionsFunction0 == null) {
                        this.mViewModelOnAddFacebookClickKotlinJvmFunctionsFunction0 = new Function0Impl1();
                    }
                    viewModelOnAddFacebookClick = this.mViewModelOnAddFacebookClickKotlinJvmFunctionsFunction0.setValue(viewModel);
                    // read viewModel::onAddGoogleClick
                    if (this.mViewModelOnAddGoogleClickKotlinJvmFunctionsFunction0 == null) {
                        this.mViewModelOnAddGoogleClickKotlinJvmFunctionsFunction0 = new Function0Impl2();
                    }
                    viewModelOnAddGoogleClick = this.mViewModelOnAddGoogleClickKotlinJvmFunctionsFunction0.setValue(viewModel);
                }

                // read viewModel.user.phone != null
                viewModelUserPhoneJavaLangObjectNull = (viewModelUser != null ? viewModelUser.getPhone() : null) != null;
                // The choice is kept as local bit 0x1000 when a phone is present or 0x800 when it
                // is absent; a null view model or null user counts as absent.
                if (viewModelUserPhoneJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Each LiveData block's mask is its own bit plus 0x600, so it runs on its own change,
            // a new view model or a full rebind. Example: fbDisplay posts a value, bit 0x1 is set,
            // 0x601 matches here and later at the Facebook title, while the 0x600-only blocks are
            // skipped.
            if ((dirtyFlags & 0x601L) != 0) {
                MutableLiveData<java.lang.String> viewModelFbDisplay = null;
                if (viewModel != null) {
                    // read viewModel.fbDisplay
                    viewModelFbDisplay = viewModel.getFbDisplay();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or removes it
                // when there is no view model, so changes from an old view model stop reaching
                // this binding.
                updateLiveDataRegistration(0, viewModelFbDisplay);
                if (viewModelFbDisplay != null) {
                    // A null LiveData or a null value leaves the title null.
                    viewModelFbDisplayGetValue = viewModelFbDisplay.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<java.lang.String> viewModelPhoneDisplay = null;
                if (viewModel != null) {
                    // read viewModel.phoneDisplay
                    viewModelPhoneDisplay = viewModel.getPhoneDisplay();
                }
                updateLiveDataRegistration(1, viewModelPhoneDisplay);
                if (viewModelPhoneDisplay != null) {
                    viewModelPhoneDisplayGetValue = viewModelPhoneDisplay.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                MutableLiveData<java.lang.String> viewModelGoogleDisplay = null;
                if (viewModel != null) {
                    // read viewModel.googleDisplay
                    viewModelGoogleDisplay = viewModel.getGoogleDisplay();
                }
                updateLiveDataRegistration(2, viewModelGoogleDisplay);
                if (viewModelGoogleDisplay != null) {
                    viewModelGoogleDisplayGetValue = viewModelGoogleDisplay.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                MutableLiveData<java.lang.Integer> viewModelPhoneNumberVisibility = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumberVisibility
                    viewModelPhoneNumberVisibility = viewModel.getPhoneNumberVisibility();
                }
                updateLiveDataRegistration(3, viewModelPhoneNumberVisibility);
                // safeUnbox turns a missing value into 0, which equals View.VISIBLE, so the phone
                // row shows when the view model, the LiveData or its value is null; the other
                // visibility reads below behave the same.
                viewModelPhoneNumberVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelPhoneNumberVisibility != null ? viewModelPhoneNumberVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<java.lang.Integer> viewModelFbVisibility = null;
                if (viewModel != null) {
                    // read viewModel.fbVisibility
                    viewModelFbVisibility = viewModel.getFbVisibility();
                }
                updateLiveDataRegistration(4, viewModelFbVisibility);
                viewModelFbVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelFbVisibility != null ? viewModelFbVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<java.lang.Integer> viewModelAddFbVisibility = null;
                if (viewModel != null) {
                    // read viewModel.addFbVisibility
                    viewModelAddFbVisibility = viewModel.getAddFbVisibility();
                }
                updateLiveDataRegistration(5, viewModelAddFbVisibility);
                viewModelAddFbVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelAddFbVisibility != null ? viewModelAddFbVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<java.lang.Integer> viewModelAddGoogleVisibility = null;
                if (viewModel != null) {
                    // read viewModel.addGoogleVisibility
                    viewModelAddGoogleVisibility = viewModel.getAddGoogleVisibility();
                }
                updateLiveDataRegistration(6, viewModelAddGoogleVisibility);
                viewModelAddGoogleVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelAddGoogleVisibility != null ? viewModelAddGoogleVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<java.lang.Integer> viewModelGoogleVisibility = null;
                if (viewModel != null) {
                    // read viewModel.googleVisibility
                    viewModelGoogleVisibility = viewModel.getGoogleVisibility();
                }
                updateLiveDataRegistration(7, viewModelGoogleVisibility);
                viewModelGoogleVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelGoogleVisibility != null ? viewModelGoogleVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<java.lang.Integer> viewModelOtherMethodsTextVisibility = null;
                if (viewModel != null) {
                    // read viewModel.otherMethodsTextVisibility
                    viewModelOtherMethodsTextVisibility = viewModel.getOtherMethodsTextVisibility();
                }
                updateLiveDataRegistration(8, viewModelOtherMethodsTextVisibility);
                viewModelOtherMethodsTextVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelOtherMethodsTextVisibility != null ? viewModelOtherMethodsTextVisibility.getValue() : null);
            }
        }
        // The remove-Google wrapper is built only when a phone is present and a view model exists;
        // otherwise it stays null.
        if ((dirtyFlags & 0x1000L) != 0 && viewModel != null) {
            // read viewModel::onRemoveGoogleClick
            if (this.mViewModelOnRemoveGoogleClickKotlinJvmFunctionsFunction0 == null) {
                this.mViewModelOnRemoveGoogleClickKotlinJvmFunctionsFunction0 = new Function0Impl3();
            }
            viewModelOnRemoveGoogleClick = this.mViewModelOnRemoveGoogleClickKotlinJvmFunctionsFunction0.setValue(viewModel);
        }
        // The Google row gets its remove action only when the user has a phone; without one, its
        // action is null.
        if ((dirtyFlags & 0x600L) != 0) {
            // read viewModel.user.phone != null ? viewModel::onRemoveGoogleClick : null
            viewModelUserPhoneNullViewModelOnRemoveGoogleClick = viewModelUserPhoneJavaLangObjectNull ? viewModelOnRemoveGoogleClick : null;
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Row 01 is the phone row: title from phoneDisplay, phone icon, visibility from
            // phoneNumberVisibility.
            this.mboundView01.setListButtonTitle(viewModelPhoneDisplayGetValue);
        }
        // Full rebinds only: icons, the bold font, the add-row titles from string resources and
        // the three click listeners; rows 02 and 03 also get the close icon for their action.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView01.setListButtonIcon(icPhone);
            this.mboundView01.setListButtonFontFamily(interBold);
            this.mboundView02.setListButtonActionIcon(icClose);
            this.mboundView02.setListButtonFontFamily(interBold);
            this.mboundView02.setListButtonIcon(icGoogle);
            this.mboundView03.setListButtonIcon(icFacebook);
            this.mboundView03.setListButtonActionIcon(icClose);
            this.mboundView03.setListButtonFontFamily(interBold);
            this.mboundView04.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.add_google));
            this.mboundView04.setListButtonIcon(icGoogle);
            this.mboundView04.setListButtonFontFamily(interBold);
            // The add rows get both a root click listener here and a Function0 action below; both
            // lead to the same view-model method.
            this.mboundView04.getRoot().setOnClickListener(mAddGoogleCallback);
            this.mboundView05.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.add_facebook));
            this.mboundView05.setListButtonIcon(icFacebook);
            this.mboundView05.setListButtonFontFamily(interBold);
            this.mboundView05.getRoot().setOnClickListener(mAddFacebookCallback);
            // A back click reaches onBackClick through source id 1.
            this.mboundView1.setOnClickListener(mBackCallback);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.mboundView01.getRoot().setVisibility(viewModelPhoneNumberVisibilityGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.mboundView02.getRoot().setVisibility(viewModelGoogleVisibilityGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.mboundView02.setListButtonTitle(viewModelGoogleDisplayGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // All four row actions are replaced together whenever the view model changes; a null
            // view model leaves every action null.
            this.mboundView02.setListButtonAction(viewModelUserPhoneNullViewModelOnRemoveGoogleClick);
            this.mboundView03.setListButtonAction(viewModelOnRemoveFacebookClick);
            this.mboundView04.setListButtonAction(viewModelOnAddGoogleClick);
            this.mboundView05.setListButtonAction(viewModelOnAddFacebookClick);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView03.setListButtonTitle(viewModelFbDisplayGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.mboundView03.getRoot().setVisibility(viewModelFbVisibilityGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mboundView04.getRoot().setVisibility(viewModelAddGoogleVisibilityGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mboundView05.getRoot().setVisibility(viewModelAddFbVisibilityGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.tvOtherMethods.setVisibility(viewModelOtherMethodsTextVisibilityGetValue);
        }
        // Included rows run their pending bindings now, so the values just pushed reach their
        // views in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        co.dorsator.app.ui.loginMethods.LoginMethodsViewModel ViewModel = this.mViewModel;

        // The view model was copied to a local first, and a click with no view model is dropped;
        // source ids match those given to the listeners in the constructor.
        switch(sourceId) {
            case 2: {
                if (ViewModel != null) {
                    ViewModel.onAddGoogleClick();
                }
                break;
            }
            case 3: {
                if (ViewModel != null) {
                    ViewModel.onAddFacebookClick();
                }
                break;
            }
            case 1: {
                if (ViewModel != null) {
                    ViewModel.onBackClick();
                }
                break;
            }
        }
    }

    /**
     * Wraps onRemoveFacebookClick as a no-argument action for a list row; the view model sits in a
     * mutable field so one cached instance serves every rebind.
     */
    public static class Function0Impl implements Function0<Unit> {
        private LoginMethodsViewModel value;

        public Function0Impl setValue(LoginMethodsViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller hand the result straight to a
            // row, which then has no action.
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Uses whichever view model was last set, so a click after a rebind reaches the new
            // one.
            value.onRemoveFacebookClick();
            return null;
        }
    }

    /**
     * Same pattern as Function0Impl, forwarding to onAddFacebookClick.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private LoginMethodsViewModel value;

        public Function0Impl1 setValue(LoginMethodsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.onAddFacebookClick();
            return null;
        }
    }

    /**
     * Same pattern, forwarding to onAddGoogleClick.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        private LoginMethodsViewModel value;

        public Function0Impl2 setValue(LoginMethodsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.onAddGoogleClick();
            return null;
        }
    }

    /**
     * Same pattern, forwarding to onRemoveGoogleClick; executeBindings gives this one to a row
     * only when the user has a phone.
     */
    public static class Function0Impl3 implements Function0<Unit> {
        private LoginMethodsViewModel value;

        public Function0Impl3 setValue(LoginMethodsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.onRemoveGoogleClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fbDisplay
        flag 1 (0x2L): viewModel.phoneDisplay
        flag 2 (0x4L): viewModel.googleDisplay
        flag 3 (0x8L): viewModel.phoneNumberVisibility
        flag 4 (0x10L): viewModel.fbVisibility
        flag 5 (0x20L): viewModel.addFbVisibility
        flag 6 (0x40L): viewModel.addGoogleVisibility
        flag 7 (0x80L): viewModel.googleVisibility
        flag 8 (0x100L): viewModel.otherMethodsTextVisibility
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.user.phone != null ? viewModel::onRemoveGoogleClick : null (false branch)
        flag 12 (0x1000L): viewModel.user.phone != null ? viewModel::onRemoveGoogleClick : null (true branch)
    flag mapping end*/
}
