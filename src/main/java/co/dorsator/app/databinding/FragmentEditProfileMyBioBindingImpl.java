/*
 * Binds the my-bio edit layout to an EditProfileMyBioViewModel: one included list-button row for
 * updating the bio, and a percent text view whose color follows the model's myBioComplete
 * LiveData. Setting the model, or a myBioComplete change, ORs bits into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock, refreshes only the affected
 * views and then runs the row's bindings. A click on the row's root goes through a click listener
 * to onUpdateBioClick. The row's own action is a Function0 wrapper around the same method.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentEditProfileMyBioBindingImpl extends FragmentEditProfileMyBioBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the percent text view at 1, the list_button include at 2 and
        // the tv_my_bedroom view at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list_button"},
            new int[] {2},
            new int[] {R.layout.list_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_bedroom, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView01;
    // variables
    private Function0Impl mViewModelOnUpdateBioClickKotlinJvmFunctionsFunction0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback398;
    // dirty flag bits: 0x1 myBioComplete, 0x2 viewModel, 0x4 initial binding
    private long mDirtyFlags = -1L;

    public FragmentEditProfileMyBioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileMyBioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, slot 0, for myBioComplete.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (co.dorsator.app.databinding.ListButtonBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.tvBedroomPercentVal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback398 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x4, 0x6, 0x7) includes 0x4, so this single bit
                // refreshes every view.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 92 is routed to setViewModel; other ids return false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.myBio.EditProfileMyBioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.myBio.EditProfileMyBioViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so a rebind that sees the bit reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included row observes its own LiveData under the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyBioComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyBioComplete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMyBioComplete, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps changes that arrive mid-bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.editProfile.myBio.EditProfileMyBioViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMyBioComplete = null;
        int viewModelMyBioCompleteGetColorInt = 0;
        java.lang.Boolean viewModelMyBioCompleteGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnUpdateBioClickKotlinJvmFunctionsFunction0 = null;
        boolean ViewModelMyBioCompleteJavaLangBooleanFalse = false;

        // Mask 0x6 is viewModel 0x2 plus initial 0x4. The action wrapper depends only on the model
        // object, so a myBioComplete change alone skips it: 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onUpdateBioClick
                    viewModelOnUpdateBioClickKotlinJvmFunctionsFunction0 = (((mViewModelOnUpdateBioClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnUpdateBioClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnUpdateBioClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                }
        }
        // Mask 0x7 adds myBioComplete 0x1. safeUnbox maps a null value, null LiveData or null
        // model to false, which selects button_deactivated_text; only true selects font_black. For
        // example a value of true with flags 0x1 gives 0x1 & 0x7 = 1, so the color is recomputed
        // as font_black.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.myBioComplete
                    viewModelMyBioComplete = viewModel.getMyBioComplete();
                }
                // Re-registering slot 0 each pass follows the current model's LiveData and drops
                // the previous one.
                updateLiveDataRegistration(0, viewModelMyBioComplete);


                if (viewModelMyBioComplete != null) {
                    // read viewModel.myBioComplete.getValue()
                    viewModelMyBioCompleteGetValue = viewModelMyBioComplete.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.myBioComplete.getValue())
                ViewModelMyBioCompleteJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMyBioCompleteGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelMyBioCompleteJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.myBioComplete.getValue()) ? @color/font_black : @color/button_deactivated_text
                viewModelMyBioCompleteGetColorInt = ViewModelMyBioCompleteJavaLangBooleanFalse ? getColorFromResource(tvBedroomPercentVal, R.color.font_black) : getColorFromResource(tvBedroomPercentVal, R.color.button_deactivated_text);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Click listener and title are set only on the initial bind, since neither depends on
            // the model.
            this.mboundView01.getRoot().setOnClickListener(mCallback398);
            this.mboundView01.setListButtonTitle(getRoot().getResources().getString(R.string.update_bio));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null wrapper, from a null model, clears the row action.
            this.mboundView01.setListButtonAction(viewModelOnUpdateBioClickKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvBedroomPercentVal.setTextColor(viewModelMyBioCompleteGetColorInt);
        }
        // The row binds last so it shows the title and action just set.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.myBio.EditProfileMyBioViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Any click made while a model is set calls onUpdateBioClick; with no model nothing
        // happens.
        if (viewModelJavaLangObjectNull) {



            viewModel.onUpdateBioClick();
        }
    }
    // Listeners
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private co.dorsator.app.ui.editProfile.myBio.EditProfileMyBioViewModel value;
        /**
         * Returns null for a null model, so the row gets no action instead of a wrapper that would
         * call through null; the instance itself is cached and reused across rebinds.
         */
        public Function0Impl setValue(co.dorsator.app.ui.editProfile.myBio.EditProfileMyBioViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            value.onUpdateBioClick();
            return null;
        }
    }
}
