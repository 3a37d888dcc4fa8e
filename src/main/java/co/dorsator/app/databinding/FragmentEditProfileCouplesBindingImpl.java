/*
 * Binds a couples edit-profile layout to an EditProfileCouplesViewModel through two included
 * list_button bindings, btnMyPartner and btnRelationshipStatus. Changes in the myPartnerText and
 * relationShipStatusText LiveData, and in each child binding, set their own bits in mDirtyFlags.
 * executeBindings reads those bits, pushes titles, content and click actions into the children,
 * and then runs the children's own bindings. Clicks on each child's root go through callback ids 1
 * and 2 to _internalCallbackOnClick. Invalidation and the lifecycle owner are passed down to both
 * children.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEditProfileCouplesBindingImpl extends FragmentEditProfileCouplesBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. Two list_button layouts are included under the root at index 0 and
        // fill slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"list_button", "list_button"}
            , new int[] {1, 2}
            , new int[] {co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private Function0Impl mViewModelOnMyPartnerClickKotlinJvmFunctionsFunction0;
    private Function0Impl1 mViewModelOnRelationShipStatusClickKotlinJvmFunctionsFunction0;
    @NonNull
    private final android.view.View.OnClickListener mCallback400;
    @NonNull
    private final android.view.View.OnClickListener mCallback399;

    public FragmentEditProfileCouplesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout and the two included list_button bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileCouplesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids: 0 is btnMyPartner, 1 is relationShipStatusText, 2 is
        // btnRelationshipStatus and 3 is myPartnerText; onFieldChange dispatches on these.
        super(bindingComponent, root, 4
            , (co.dorsator.app.databinding.ListButtonBinding) bindings[1]
            , (co.dorsator.app.databinding.ListButtonBinding) bindings[2]
            );
        // Links each included binding to this one as a child binding.
        setContainedBinding(this.btnMyPartner);
        setContainedBinding(this.btnRelationshipStatus);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback400 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback399 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. The children are invalidated separately
                // because they keep their own dirty flags.
                mDirtyFlags = 0x20L;
        }
        btnMyPartner.invalidateAll();
        btnRelationshipStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if this binding or either child still has dirty flags.
        if (btnMyPartner.hasPendingBindings()) {
            return true;
        }
        if (btnRelationshipStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; any other id returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.couples.EditProfileCouplesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.couples.EditProfileCouplesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is the view model bit. It lies inside the masks 0x32, 0x38 and 0x30, so every
            // value taken from the view model is recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the children's LiveData observations follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        btnMyPartner.setLifecycleOwner(lifecycleOwner);
        btnRelationshipStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 3 match the updateLiveDataRegistration calls in executeBindings; ids 0 and 2
        // are the child bindings. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnMyPartner((co.dorsator.app.databinding.ListButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRelationShipStatusText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBtnRelationshipStatus((co.dorsator.app.databinding.ListButtonBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMyPartnerText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets the bit; returning true leads to a rebind.
     */
    private boolean onChangeBtnMyPartner(co.dorsator.app.databinding.ListButtonBinding BtnMyPartner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelationShipStatusText(androidx.lifecycle.LiveData<java.lang.String> ViewModelRelationShipStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnRelationshipStatus(co.dorsator.app.databinding.ListButtonBinding BtnRelationshipStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyPartnerText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMyPartnerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared atomically, so changes that arrive during this pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelRelationShipStatusText = null;
        java.lang.String viewModelRelationShipStatusTextGetValue = null;
        co.dorsator.app.ui.editProfile.couples.EditProfileCouplesViewModel viewModel = mViewModel;
        Function0Impl1 viewModelOnRelationShipStatusClickKotlinJvmFunctionsFunction0 = null;
        java.lang.String viewModelMyPartnerTextGetValue = null;
        Function0Impl viewModelOnMyPartnerClickKotlinJvmFunctionsFunction0 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMyPartnerText = null;

        // Mask 0x32 covers relationShipStatusText (0x2), the view model (0x10) and full
        // invalidation (0x20). Example: if only myPartnerText changed, the flags are 0x8, and 0x8
        // & 0x32 is 0, so this block is skipped.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.relationShipStatusText
                    viewModelRelationShipStatusText = viewModel.getRelationShipStatusText();
                }
                // Registering again under id 1 replaces the observer on any earlier LiveData; with
                // null it removes it.
                updateLiveDataRegistration(1, viewModelRelationShipStatusText);


                if (viewModelRelationShipStatusText != null) {
                    // read viewModel.relationShipStatusText.getValue()
                    viewModelRelationShipStatusTextGetValue = viewModelRelationShipStatusText.getValue();
                }
        }
        // Mask 0x38 covers myPartnerText (0x8), the view model and full invalidation.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.myPartnerText
                    viewModelMyPartnerText = viewModel.getMyPartnerText();
                }
                updateLiveDataRegistration(3, viewModelMyPartnerText);


                if (viewModelMyPartnerText != null) {
                    // read viewModel.myPartnerText.getValue()
                    viewModelMyPartnerTextGetValue = viewModelMyPartnerText.getValue();
                }
        }
        // Runs only when the view model changed or everything was invalidated. Each stub is
        // created once and then reused, getting the new view model through setValue. With a null
        // view model both actions stay null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read (viewModel) -> viewModel.onMyPartnerClick()
                    viewModelOnMyPartnerClickKotlinJvmFunctionsFunction0 = (((mViewModelOnMyPartnerClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnMyPartnerClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnMyPartnerClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read (viewModel) -> viewModel.onRelationShipStatusClick()
                    viewModelOnRelationShipStatusClickKotlinJvmFunctionsFunction0 = (((mViewModelOnRelationShipStatusClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnRelationShipStatusClickKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelOnRelationShipStatusClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                }
        }
        // Only on full invalidation: the click listeners and the fixed relationship_status title
        // are set once and are not tied to any data.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnMyPartner.getRoot().setOnClickListener(mCallback399);
            this.btnRelationshipStatus.getRoot().setOnClickListener(mCallback400);
            // The my-partner button takes its title from myPartnerText instead, which is set
            // below.
            this.btnRelationshipStatus.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.relationship_status));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnMyPartner.setListButtonAction(viewModelOnMyPartnerClickKotlinJvmFunctionsFunction0);
            this.btnRelationshipStatus.setListButtonAction(viewModelOnRelationShipStatusClickKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnMyPartner.setListButtonTitle(viewModelMyPartnerTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnRelationshipStatus.setListButtonContent(viewModelRelationShipStatusTextGetValue);
        }
        // The children run after their inputs are pushed, so they show the new values in this same
        // pass.
        executeBindingsOn(btnMyPartner);
        executeBindingsOn(btnRelationshipStatus);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.editProfile.couples.EditProfileCouplesViewModel value;
        /**
         * Returns null for a null view model, so the button receives no action rather than a stub
         * holding null.
         */
        public Function0Impl setValue(co.dorsator.app.ui.editProfile.couples.EditProfileCouplesViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
    // Forwards the action to the view model bound at the last setValue; the Unit result is
    // returned as null.
    this.value.onMyPartnerClick();
    return null;
        }
    }
    /**
     * Same pattern as Function0Impl, but invokes onRelationShipStatusClick.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.editProfile.couples.EditProfileCouplesViewModel value;
        public Function0Impl1 setValue(co.dorsator.app.ui.editProfile.couples.EditProfileCouplesViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
    this.value.onRelationShipStatusClick();
    return null;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback399 on btnMyPartner's root and id 2 from mCallback400 on
        // btnRelationshipStatus's root. mViewModel is read at click time, and a null view model
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onMyPartnerClick()
                co.dorsator.app.ui.editProfile.couples.EditProfileCouplesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onMyPartnerClick();
                }
                break;
            }
            case 2: {
                // viewModel.onRelationShipStatusClick()
                co.dorsator.app.ui.editProfile.couples.EditProfileCouplesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRelationShipStatusClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnMyPartner
        flag 1 (0x2L): viewModel.relationShipStatusText
        flag 2 (0x4L): btnRelationshipStatus
        flag 3 (0x8L): viewModel.myPartnerText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
