/*
 * Binds a vertical layout holding a percent text view and two included list-button rows to an
 * EditProfileMyBedroomViewModel. Setting the view model, or a change in its hostingText or
 * bedroomComplete LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the instance lock and updates only the views whose inputs
 * changed, finishing by running both rows' own bindings. Clicks on either row's root reach
 * _internalCallbackOnClick through two click listeners. Each row's own action is a Function0
 * wrapper that forwards to the same view model methods.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Implements the click callback interface so the listeners built in the constructor can route
 * clicks back here by source id.
 */
public class FragmentEditProfileMyBedroomBindingImpl extends FragmentEditProfileMyBedroomBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: slot 0 is the root, slots 2 and 3 receive the two list_button
        // includes placed under it, slot 4 the tv_my_bedroom view, and slot 1 the text view passed
        // first to the superclass.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"list_button", "list_button"},
            new int[] {2, 3},
            new int[] {R.layout.list_button, R.layout.list_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_bedroom, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView01;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView02;
    // variables
    private Function0Impl mViewModelOnHostingClickKotlinJvmFunctionsFunction0;
    private Function0Impl1 mViewModelOnUpdateMyBedroomClickKotlinJvmFunctionsFunction0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback254;
    private final android.view.View.OnClickListener mCallback255;
    // dirty flag bits: 0x1 hostingText, 0x2 bedroomComplete, 0x4 viewModel, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public FragmentEditProfileMyBedroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileMyBedroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: slot 0 for hostingText and slot 1 for
        // bedroomComplete, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag this view carried is cleared once the view has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView01 = (co.dorsator.app.databinding.ListButtonBinding) bindings[2];
        // Registers the include as contained by this binding; its bindings are run through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (co.dorsator.app.databinding.ListButtonBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.tvBedroomPercentVal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback254 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback255 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: every mask in executeBindings (0xd,
                // 0xc, 0xe, 0x8) includes 0x8, so this one bit forces every view to refresh.
                mDirtyFlags = 0x8L;
        }
        // Included rows are invalidated too, since their titles, actions and content are pushed
        // from this binding.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or either included row still has unapplied
            // changes.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows the variable does not belong to this binding.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.myBedroom.EditProfileMyBedroomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.myBedroom.EditProfileMyBedroomViewModel ViewModel) {
        // The model is stored before bit 0x4 is set, so a rebind that sees the bit reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included rows observe their own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for hostingText, 1 for
        // bedroomComplete; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHostingText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBedroomComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHostingText(androidx.lifecycle.LiveData<java.lang.String> ViewModelHostingText, int fieldId) {
        // Only fieldId 0 marks bit 0x1 dirty and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBedroomComplete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBedroomComplete, int fieldId) {
        // Marks bit 0x2 for bedroomComplete under the same fieldId 0 rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change arriving during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBedroomCompleteGetColorInt = 0;
        java.lang.Boolean viewModelBedroomCompleteGetValue = null;
        co.dorsator.app.ui.editProfile.myBedroom.EditProfileMyBedroomViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBedroomComplete = null;
        java.lang.String viewModelHostingTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHostingText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnUpdateMyBedroomClickKotlinJvmFunctionsFunction0 = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnHostingClickKotlinJvmFunctionsFunction0 = null;
        boolean ViewModelBedroomCompleteJavaLangBooleanFalse = false;

        // Mask 0xd is hostingText 0x1, viewModel 0x4 and initial 0x8. For example flags 0x1 give
        // 0x1 & 0xd = 1, so the text is re-read, while 0x2 alone gives 0 and skips this block.
        if ((dirtyFlags & 0xd) != 0) {



                if (viewModel != null) {
                    // read viewModel.hostingText
                    viewModelHostingText = viewModel.getHostingText();
                }
                // Re-registers slot 0 on each pass so the current model's LiveData is observed;
                // with a null model it passes null and stops observing the previous one.
                updateLiveDataRegistration(0, viewModelHostingText);


                if (viewModelHostingText != null) {
                    // read viewModel.hostingText.getValue()
                    viewModelHostingTextGetValue = viewModelHostingText.getValue();
                }
        }
        // Mask 0xc covers only model replacement and the initial bind, because the click wrappers
        // depend on the model object, not on any LiveData value.
        if ((dirtyFlags & 0xc) != 0) {



                // With a null model both wrapper locals stay null, so setListButtonAction below
                // clears the rows' actions.
                if (viewModel != null) {
                    // read viewModel::onHostingClick
                    viewModelOnHostingClickKotlinJvmFunctionsFunction0 = (((mViewModelOnHostingClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnHostingClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnHostingClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onUpdateMyBedroomClick
                    viewModelOnUpdateMyBedroomClickKotlinJvmFunctionsFunction0 = (((mViewModelOnUpdateMyBedroomClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnUpdateMyBedroomClickKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelOnUpdateMyBedroomClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                }
        }
        // Mask 0xe is bedroomComplete 0x2, viewModel 0x4 and initial 0x8. safeUnbox turns a null
        // value, null LiveData or null model into false, so the percent text gets font_black only
        // when bedroomComplete holds true and button_deactivated_text otherwise.
        if ((dirtyFlags & 0xe) != 0) {



                if (viewModel != null) {
                    // read viewModel.bedroomComplete
                    viewModelBedroomComplete = viewModel.getBedroomComplete();
                }
                // Slot 1 follows the same re-registration rule as slot 0.
                updateLiveDataRegistration(1, viewModelBedroomComplete);


                if (viewModelBedroomComplete != null) {
                    // read viewModel.bedroomComplete.getValue()
                    viewModelBedroomCompleteGetValue = viewModelBedroomComplete.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bedroomComplete.getValue())
                ViewModelBedroomCompleteJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBedroomCompleteGetValue);
            if((dirtyFlags & 0xe) != 0) {
                if(ViewModelBedroomCompleteJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bedroomComplete.getValue()) ? @color/font_black : @color/button_deactivated_text
                viewModelBedroomCompleteGetColorInt = ViewModelBedroomCompleteJavaLangBooleanFalse ? getColorFromResource(tvBedroomPercentVal, R.color.font_black) : getColorFromResource(tvBedroomPercentVal, R.color.button_deactivated_text);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Titles and row click listeners are set only on the initial bind, since they do not
            // depend on the model; each root click reaches _internalCallbackOnClick with its
            // source id.
            this.mboundView01.getRoot().setOnClickListener(mCallback254);
            this.mboundView01.setListButtonTitle(getRoot().getResources().getString(R.string.update_my_bedroom));
            this.mboundView02.getRoot().setOnClickListener(mCallback255);
            this.mboundView02.setListButtonTitle(getRoot().getResources().getString(R.string.hosting));
        }
        if ((dirtyFlags & 0xc) != 0) {

            // Row 1 gets the update-bedroom action and row 2 the hosting action, the same pairing
            // as source ids 1 and 2.
            this.mboundView01.setListButtonAction(viewModelOnUpdateMyBedroomClickKotlinJvmFunctionsFunction0);
            this.mboundView02.setListButtonAction(viewModelOnHostingClickKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0xd) != 0) {

            // Only the hosting row shows content text; a null LiveData or value passes null
            // through.
            this.mboundView02.setListButtonContent(viewModelHostingTextGetValue);
        }
        if ((dirtyFlags & 0xe) != 0) {

            this.tvBedroomPercentVal.setTextColor(viewModelBedroomCompleteGetColorInt);
        }
        // Included rows run their pending bindings after their inputs above are set, so they show
        // this pass's values.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.myBedroom.EditProfileMyBedroomViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks made while no model is set are ignored; a source id other than 1 or 2 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUpdateMyBedroomClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onHostingClick();
                }
                break;
            }
        }
    }
    // Listeners
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The model whose onHostingClick this wrapper calls.
         */
        private co.dorsator.app.ui.editProfile.myBedroom.EditProfileMyBedroomViewModel value;
        /**
         * Returns null instead of itself for a null model, so the row gets no action rather than
         * one whose invoke would dereference null.
         */
        public Function0Impl setValue(co.dorsator.app.ui.editProfile.myBedroom.EditProfileMyBedroomViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            value.onHostingClick();
            return null;
        }
    }
    /**
     * Same pattern as Function0Impl, forwarding to onUpdateMyBedroomClick instead.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.editProfile.myBedroom.EditProfileMyBedroomViewModel value;
        public Function0Impl1 setValue(co.dorsator.app.ui.editProfile.myBedroom.EditProfileMyBedroomViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            value.onUpdateMyBedroomClick();
            return null;
        }
    }
}
