/*
 * Binds the premium paywall layout to a PremiumViewModel. It watches five LiveData properties of
 * the model and an included subscription-options binding, and records each change as a bit in
 * mDirtyFlags. setViewModel and the onChange handlers only set bits and request a rebind.
 * executeBindings then takes and clears the bits under the object lock, rereads only the groups
 * whose bits are set, and pushes text and visibility into the views. Two click callbacks route
 * taps on the image view at slot 4 and on the continue button to onBackPressed and
 * onContinuePressed, both through _internalCallbackOnClick.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated Listener so that each OnClickListener created in the constructor calls
 * back _internalCallbackOnClick with its own source id.
 */
public class FragmentPremiumBindingImpl extends FragmentPremiumBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 14 slots. The LinearLayout at slot 2 includes
        // premium_subscription_options, and that binding is placed in slot 11 so the constructor
        // can cast it to PremiumSubscriptionOptionsBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"premium_subscription_options"},
            new int[] {11},
            new int[] {co.dorsator.app.R.layout.premium_subscription_options});
        // Views that have ids but no bound expressions still get slots 12 and 13, so they can be
        // handed to the superclass constructor along with slots 7 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.dorsator.app.R.id.linearLayoutBottom, 12);
        sViewsWithIds.put(co.dorsator.app.R.id.recurring_billing_tv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final co.dorsator.app.common.ShimmerView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Created once in the constructor with source ids 1 and 2. executeBindings attaches them only
     * when the full-invalidation bit 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 featuresText, 0x2
     * processingPurchase, 0x4 included binding, 0x8 content, 0x10 showFeatureLayout, 0x20
     * isLoading, 0x40 view model, 0x80 full invalidation. The starting value of -1 is overwritten
     * with 0x80 by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentPremiumBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 14-slot array, using the include and
        // id tables above to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally observed fields, which matches the ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (co.dorsator.app.databinding.PremiumSubscriptionOptionsBinding) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag that the layout used to locate each bound view during mapBindings.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (co.dorsator.app.common.ShimmerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the included binding to this one as its container, so the included binding's
        // rebind requests go through this binding.
        setContainedBinding(this.paywallSubscriptionOptions);
        setRootTag(root);
        // listeners
        mCallback33 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback34 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings, which attaches the listeners and reads every
        // property.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than OR-ing it in. This still forces a full rebind
     * because every group mask in executeBindings includes 0x80. The included binding is
     * invalidated as well so both layouts refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        paywallSubscriptionOptions.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any local dirty bit is set or if the included binding reports its own
     * pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paywallSubscriptionOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 92 is recognised, and its value is cast to PremiumViewModel, so a value of
     * any other type throws ClassCastException. Every other id returns false, which tells the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.paywall.premium.PremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.paywall.premium.PremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask in executeBindings contains 0x40. A new model, or null, therefore
            // rereads every property and moves every LiveData observer to the new model.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's bindable property 92, then schedules the rebind.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included layout, so its LiveData expressions are observed under
     * the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paywallSubscriptionOptions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration (0, 1, 3, 4 or 5), or 2 for
     * the included binding. Each case sets its own dirty bit and returns true to ask for a rebind.
     * An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeaturesText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProcessingPurchase((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePaywallSubscriptionOptions((co.dorsator.app.databinding.PremiumSubscriptionOptionsBinding) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.lifecycle.LiveData<co.dorsator.app.ui.paywall.premium.PremiumViewModel.Companion.Content>) object, fieldId);
            case 4 :
                return onChangeViewModelShowFeatureLayout((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which signals a change to the whole observed object, sets the bit; any other
     * fieldId returns false. The next five handlers follow the same pattern with bits 0x2, 0x4,
     * 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelFeaturesText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFeaturesText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProcessingPurchase(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProcessingPurchase, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePaywallSubscriptionOptions(co.dorsator.app.databinding.PremiumSubscriptionOptionsBinding PaywallSubscriptionOptions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.LiveData<co.dorsator.app.ui.paywall.premium.PremiumViewModel.Companion.Content> ViewModelContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowFeatureLayout(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFeatureLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeaturesTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowFeatureLayoutGetValue = false;
        java.lang.String viewModelContentGetValueContinueButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFeaturesText = null;
        int viewModelShowFeatureLayoutBooleanTrueMboundView3AndroidVisibilityViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProcessingPurchase = null;
        co.dorsator.app.ui.paywall.premium.PremiumViewModel.Companion.Content viewModelContentGetValue = null;
        int viewModelProcessingPurchaseBooleanTrueViewVISIBLEViewGONE = 0;
        // mViewModel is read once, so the whole pass uses a single instance even if setViewModel
        // runs meanwhile.
        co.dorsator.app.ui.paywall.premium.PremiumViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFeatureLayout = null;
        java.lang.CharSequence viewModelContentGetValueTerm = null;
        boolean viewModelProcessingPurchaseGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.paywall.premium.PremiumViewModel.Companion.Content> viewModelContent = null;
        int viewModelIsLoadingBooleanTrueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        int viewModelShowFeatureLayoutBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Boolean viewModelShowFeatureLayoutGetValue = null;
        java.lang.Boolean viewModelProcessingPurchaseGetValue1 = null;


        // 0xfb covers every bit except 0x4. A change reported only by the included binding skips
        // all the reads here and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0xfbL) != 0) {


            // Each group runs when its own LiveData changed, when the model changed (0x40), or on
            // full invalidation (0x80). For example, 0xc1 is 0x80 | 0x40 | 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.featuresText
                        viewModelFeaturesText = viewModel.getFeaturesText();
                    }
                    // This runs even when the LiveData is null, so the observer moves to the
                    // current model's LiveData and drops the previous one. Slot 0 routes later
                    // changes back to bit 0x1.
                    updateLiveDataRegistration(0, viewModelFeaturesText);


                    if (viewModelFeaturesText != null) {
                        // read viewModel.featuresText.getValue()
                        viewModelFeaturesTextGetValue = viewModelFeaturesText.getValue();
                    }
            }
            // A null model, null LiveData or null value all reach safeUnbox as null. safeUnbox
            // turns that into false, so mboundView9 is set to GONE.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.processingPurchase
                        viewModelProcessingPurchase = viewModel.getProcessingPurchase();
                    }
                    updateLiveDataRegistration(1, viewModelProcessingPurchase);


                    if (viewModelProcessingPurchase != null) {
                        // read viewModel.processingPurchase.getValue()
                        viewModelProcessingPurchaseGetValue1 = viewModelProcessingPurchase.getValue();
                    }


                    // read safeUnbox(viewModel.processingPurchase.getValue())
                    viewModelProcessingPurchaseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProcessingPurchaseGetValue1);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelProcessingPurchaseGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(viewModel.processingPurchase.getValue()) ? View.VISIBLE : View.GONE
                    viewModelProcessingPurchaseBooleanTrueViewVISIBLEViewGONE = ((viewModelProcessingPurchaseGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateLiveDataRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }


                    // When there is no content value, both strings stay null, and the continue
                    // button and mboundView8 are given null text.
                    if (viewModelContentGetValue != null) {
                        // read viewModel.content.getValue().term
                        viewModelContentGetValueTerm = viewModelContentGetValue.getTerm();
                        // read viewModel.content.getValue().continueButtonText
                        viewModelContentGetValueContinueButtonText = viewModelContentGetValue.getContinueButtonText();
                    }
            }
            // One boolean drives three views in opposite ways. True makes mboundView1 and
            // mboundView5 VISIBLE and mboundView3 GONE; false or null gives the reverse.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFeatureLayout
                        viewModelShowFeatureLayout = viewModel.getShowFeatureLayout();
                    }
                    updateLiveDataRegistration(4, viewModelShowFeatureLayout);


                    if (viewModelShowFeatureLayout != null) {
                        // read viewModel.showFeatureLayout.getValue()
                        viewModelShowFeatureLayoutGetValue = viewModelShowFeatureLayout.getValue();
                    }


                    // read safeUnbox(viewModel.showFeatureLayout.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowFeatureLayoutGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeatureLayoutGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowFeatureLayoutGetValue) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }


                    // read safeUnbox(viewModel.showFeatureLayout.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowFeatureLayoutBooleanTrueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowFeatureLayoutGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.showFeatureLayout.getValue()) ? View.GONE : View.VISIBLE
                    viewModelShowFeatureLayoutBooleanTrueMboundView3AndroidVisibilityViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowFeatureLayoutGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // isLoading controls only the ShimmerView at slot 10. True shows it, and false or null
            // sets it to GONE.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingBooleanTrueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The click listeners and the linkMovementMethod adapter call do not depend on any
        // observed value, so they are applied only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnContinue.setOnClickListener(mCallback34);
            this.mboundView4.setOnClickListener(mCallback33);
            co.dorsator.app.common.BindingAdapters.linkMovementMethod(this.mboundView8, true);
        }
        // Each write below reuses the mask of the read group that computed its value. A view is
        // therefore touched only when its inputs may have changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContinue, viewModelContentGetValueContinueButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelContentGetValueTerm);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView1.setVisibility(viewModelShowFeatureLayoutBooleanTrueViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelShowFeatureLayoutBooleanTrueMboundView3AndroidVisibilityViewGONE);
            this.mboundView5.setVisibility(viewModelShowFeatureLayoutBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView10.setVisibility(viewModelIsLoadingBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFeaturesTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView9.setVisibility(viewModelProcessingPurchaseBooleanTrueViewVISIBLEViewGONE);
        }
        // The included binding receives the same view model whenever this binding's model changes
        // or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.paywallSubscriptionOptions.setViewModel(viewModel);
        }
        // Runs the included binding's pending bindings in the same pass, after this binding's own
        // views are updated.
        executeBindingsOn(paywallSubscriptionOptions);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.paywall.premium.PremiumViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Taps made while no view model is set do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Id 2 comes from mCallback34 on btnContinue and id 1 from mCallback33 on mboundView4.
            // Any other id is ignored.
            switch(sourceId) {
                case 2: {
                    // viewModel.onContinuePressed()
                    viewModel.onContinuePressed();
                    break;
                }
                case 1: {
                    // viewModel.onBackPressed()
                    viewModel.onBackPressed();
                    break;
                }
            }
        }
    }
}
