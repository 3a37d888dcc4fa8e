/*
 * Binds a premium-plus paywall screen's views to a PremiumPlusViewModel. The view model's LiveData
 * values for colors, texts, image URL, loading, purchase progress, special-offer and
 * feature-layout flags are pushed into the layout's views, and clicks on the continue button and
 * on mboundView4 go back to the view model. Each observed LiveData has one bit of mDirtyFlags, as
 * do the view model and a full invalidation. Change callbacks set bits; executeBindings takes and
 * clears them under the object lock, then refreshes only the views those bits cover. An included
 * subscription-options binding gets the same view model, lifecycle owner and invalidation, and is
 * executed after this one.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also acts as the click listener target, so both wrapped OnClickListener callbacks funnel into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentPremiumPlusBindingImpl extends FragmentPremiumPlusBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the view in binding slot 2 hosts
     * premium_plus_subscription_options, whose binding object is placed in slot 17 of the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings puts them in slots 18 to 21 so
     * the superclass can expose them as named fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor, otherwise slot 21 would not fit.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"premium_plus_subscription_options"},
            new int[] {17},
            new int[] {co.dorsator.app.R.layout.premium_plus_subscription_options});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.dorsator.app.R.id.cl_header, 18);
        sViewsWithIds.put(co.dorsator.app.R.id.tv_feature, 19);
        sViewsWithIds.put(co.dorsator.app.R.id.ll_helper_text, 20);
        sViewsWithIds.put(co.dorsator.app.R.id.linearLayoutBottom, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot-1 image; its visibility is taken straight from the tabVisibility integer and its tint
     * from the UI primary color.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot-14 text showing the content term; link movement is enabled once, and text and link
     * colors follow the secondary text color.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Slot-15 layout, visible only while processingPurchase holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Slot-16 shimmer, visible only while isLoading holds true.
     */
    @NonNull
    private final co.dorsator.app.common.ShimmerView mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Slot-3 layout; its visibility is always the opposite of mboundView8's, both driven by
     * showFeatureLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Slot-4 image that triggers onBackPressed through callback id 1 and is tinted with the
     * secondary text color.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView6 and mboundView7 both show the parsed header text; isSpecialOffer decides which
     * of the two is visible.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final co.dorsator.app.view.customviews.BorderedTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback396;
    /**
     * Continue-button listener with source id 2; mCallback396 carries id 1. Both are created once
     * and only attached when a full invalidation (bit 0x200) is bound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback397;

    /**
     * mapBindings walks the root's view tree and fills a 22-slot array using the include and id
     * tables, then the private constructor casts each slot to its view type.
     */
    public FragmentPremiumPlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 of onFieldChange; the slot
        // indices cast here must agree with sIncludes and sViewsWithIds, for example slot 17 is
        // the included binding.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (co.dorsator.app.databinding.PremiumPlusSubscriptionOptionsBinding) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the markers the layout used to locate bound views, leaving
        // them free for other use.
        this.btnContinue.setTag(null);
        this.ivFeature.setTag(null);
        this.ivNoFeature.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (co.dorsator.app.common.ShimmerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (co.dorsator.app.view.customviews.BorderedTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recurringBillingTv.setTag(null);
        // Registers the included binding as a child of this one so it is tied to this binding's
        // lifecycle.
        setContainedBinding(this.subOptions);
        this.tvSavings.setTag(null);
        this.tvSubheading.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback396 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback397 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Requests a full bind at once, so views get values even before a view model is set; with
        // a null view model every read falls back to null, 0 or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with only bit 0x200;
                // every guard mask in executeBindings includes 0x200, e.g. 0x200 & 0x301 is
                // non-zero, so this one bit refreshes every view.
                mDirtyFlags = 0x200L;
        }
        // The included layout is invalidated too so both bindings refresh together on the next
        // pass.
        subOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own dirty bit is set, or when the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the only variable id accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // consumed.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel ViewModel) {
        // Bit 0x100 is part of every view-model mask (0x301 to 0x380 and 0x300), so a new view
        // model makes every LiveData be fetched again and re-registered from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that its bindable view model changed, before the
        // rebind runs.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData used inside the included layout be observed under
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        subOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot, as registered by updateLiveDataRegistration(n, ...), to its
        // handler; slot 6 is the included binding and any unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSpecialOffer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUi((androidx.lifecycle.LiveData<co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel.Companion.PremiumPlusUi>) object, fieldId);
            case 4 :
                return onChangeViewModelProcessingPurchase((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel.Companion.Content>) object, fieldId);
            case 6 :
                return onChangeSubOptions((co.dorsator.app.databinding.PremiumPlusSubscriptionOptionsBinding) object, fieldId);
            case 7 :
                return onChangeViewModelShowFeatureLayout((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with field id 0; the handler sets bit 0x1, guarding the
     * tabVisibility block, and returning true tells the base class a rebind is needed. The
     * handlers below follow the same pattern with bits 0x2 to 0x80.
     */
    private boolean onChangeViewModelTabVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTabVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility pair of mboundView6 and mboundView7.
     */
    private boolean onChangeViewModelIsSpecialOffer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSpecialOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the shimmer's visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes all colors, header texts and image loads taken from the UI value.
     */
    private boolean onChangeViewModelUi(androidx.lifecycle.LiveData<co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel.Companion.PremiumPlusUi> ViewModelUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of mboundView15.
     */
    private boolean onChangeViewModelProcessingPurchase(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProcessingPurchase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the continue-button text, the term text and the savings note.
     */
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel.Companion.Content> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 marks a change reported by the included binding.
     */
    private boolean onChangeSubOptions(co.dorsator.app.databinding.PremiumPlusSubscriptionOptionsBinding SubOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the opposite visibilities of mboundView3 and mboundView8.
     */
    private boolean onChangeViewModelShowFeatureLayout(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFeatureLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannedString viewModelUiHeaderText = null;
        int viewModelUiCtaTextColor = 0;
        co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel viewModel = mViewModel;
        java.lang.String viewModelUiPrimaryColor = null;
        java.lang.String viewModelOfferImageUrl = null;
        java.lang.String viewModelContentFootNote = null;
        java.lang.Integer viewModelUiSecondaryTextColor = null;
        int viewModelUiSecondaryTextColorInt0 = 0;
        java.lang.String viewModelUiSubHeaderText = null;
        java.lang.String viewModelContentContinueButtonText = null;
        java.lang.CharSequence viewModelContentTerm = null;
        int viewModelUiBackgroundColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTabVisibility = null;
        java.lang.Integer viewModelTabVisibilityGetValue = null;
        int viewModelTabVisibilityGetValueViewModelTabVisibilityGetValueInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSpecialOffer = null;
        java.lang.Boolean viewModelIsSpecialOfferGetValue = null;
        boolean viewModelIsSpecialOfferViewModelIsSpecialOfferGetValueBoolean = false;
        int viewModelIsSpecialOfferViewModelIsSpecialOfferGetValueBooleanViewGONEViewVISIBLE = 0;
        int viewModelIsSpecialOfferViewModelIsSpecialOfferGetValueBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingViewModelIsLoadingGetValueBoolean = false;
        int viewModelIsLoadingViewModelIsLoadingGetValueBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel.Companion.PremiumPlusUi> viewModelUi = null;
        co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel.Companion.PremiumPlusUi viewModelUiGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProcessingPurchase = null;
        java.lang.Boolean viewModelProcessingPurchaseGetValue = null;
        boolean viewModelProcessingPurchaseViewModelProcessingPurchaseGetValueBoolean = false;
        int viewModelProcessingPurchaseViewModelProcessingPurchaseGetValueBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel.Companion.Content> viewModelContent = null;
        co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel.Companion.Content viewModelContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFeatureLayout = null;
        java.lang.Boolean viewModelShowFeatureLayoutGetValue = null;
        boolean viewModelShowFeatureLayoutViewModelShowFeatureLayoutGetValueBoolean = false;
        int viewModelShowFeatureLayoutViewModelShowFeatureLayoutGetValueBooleanViewGONEViewVISIBLE = 0;
        int viewModelShowFeatureLayoutViewModelShowFeatureLayoutGetValueBooleanViewVISIBLEViewGONE = 0;

        // 0x3bf holds bits 0x200, 0x100 and every LiveData bit except 0x40; when none is set no
        // value needs to be read.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // Each block fetches its LiveData from the current view model, re-registers the
            // observer in that slot and reads the current value; a null view model leaves the
            // LiveData null.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabVisibility
                        viewModelTabVisibility = viewModel.getTabVisibility();
                    }
                    // Re-registering slot 0 moves the observer to this LiveData instance, and
                    // passing null drops the previous one, so changes keep reaching
                    // onChangeViewModelTabVisibility.
                    updateLiveDataRegistration(0, viewModelTabVisibility);


                    // A null value unboxes to 0, which equals View.VISIBLE, so mboundView1 stays
                    // shown when no visibility is set.
                    if (viewModelTabVisibility != null) {
                        // read viewModel.tabVisibility.getValue()
                        viewModelTabVisibilityGetValue = viewModelTabVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabVisibility.getValue())
                    viewModelTabVisibilityGetValueViewModelTabVisibilityGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabVisibilityGetValue);
            }
            // Special offer true gives mboundView6 GONE and mboundView7 VISIBLE; false or a null
            // value gives the reverse.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSpecialOffer
                        viewModelIsSpecialOffer = viewModel.isSpecialOffer();
                    }
                    updateLiveDataRegistration(1, viewModelIsSpecialOffer);


                    if (viewModelIsSpecialOffer != null) {
                        // read viewModel.isSpecialOffer.getValue()
                        viewModelIsSpecialOfferGetValue = viewModelIsSpecialOffer.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSpecialOffer.getValue())
                    viewModelIsSpecialOfferViewModelIsSpecialOfferGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSpecialOfferGetValue);
            if((dirtyFlags & 0x302L) != 0) {
                if(viewModelIsSpecialOfferViewModelIsSpecialOfferGetValueBoolean) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSpecialOffer.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsSpecialOfferViewModelIsSpecialOfferGetValueBooleanViewVISIBLEViewGONE = ((viewModelIsSpecialOfferViewModelIsSpecialOfferGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSpecialOffer.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsSpecialOfferViewModelIsSpecialOfferGetValueBooleanViewGONEViewVISIBLE = ((viewModelIsSpecialOfferViewModelIsSpecialOfferGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Loading true gives VISIBLE for the shimmer; false or null gives GONE.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingViewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x304L) != 0) {
                if(viewModelIsLoadingViewModelIsLoadingGetValueBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewModelIsLoadingGetValueBooleanViewVISIBLEViewGONE = ((viewModelIsLoadingViewModelIsLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The seven UI properties are read only when the UI value is non-null; otherwise
            // colors stay 0 and texts stay null.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ui
                        viewModelUi = viewModel.getUi();
                    }
                    updateLiveDataRegistration(3, viewModelUi);


                    if (viewModelUi != null) {
                        // read viewModel.ui.getValue()
                        viewModelUiGetValue = viewModelUi.getValue();
                    }


                    // All properties are read together because any UI change reapplies every
                    // UI-driven view under mask 0x308.
                    if (viewModelUiGetValue != null) {
                        // read viewModel.ui.getValue().subHeaderText
                        viewModelUiSubHeaderText = viewModelUiGetValue.getSubHeaderText();
                        // read viewModel.ui.getValue().primaryColor
                        viewModelUiPrimaryColor = viewModelUiGetValue.getPrimaryColor();
                        // read viewModel.ui.getValue().backgroundColor
                        viewModelUiBackgroundColor = viewModelUiGetValue.getBackgroundColor();
                        // read viewModel.ui.getValue().offerImageUrl
                        viewModelOfferImageUrl = viewModelUiGetValue.getOfferImageUrl();
                        // read viewModel.ui.getValue().ctaTextColor
                        viewModelUiCtaTextColor = viewModelUiGetValue.getCtaTextColor();
                        // read viewModel.ui.getValue().secondaryTextColor
                        viewModelUiSecondaryTextColor = viewModelUiGetValue.getSecondaryTextColor();
                        // read viewModel.ui.getValue().headerTextParsed
                        viewModelUiHeaderText = viewModelUiGetValue.getHeaderTextParsed();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ui.getValue().secondaryTextColor)
                    viewModelUiSecondaryTextColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiSecondaryTextColor);
            }
            // Processing true shows mboundView15; false or null hides it.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.processingPurchase
                        viewModelProcessingPurchase = viewModel.getProcessingPurchase();
                    }
                    updateLiveDataRegistration(4, viewModelProcessingPurchase);


                    if (viewModelProcessingPurchase != null) {
                        // read viewModel.processingPurchase.getValue()
                        viewModelProcessingPurchaseGetValue = viewModelProcessingPurchase.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.processingPurchase.getValue())
                    viewModelProcessingPurchaseViewModelProcessingPurchaseGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProcessingPurchaseGetValue);
            if((dirtyFlags & 0x310L) != 0) {
                if(viewModelProcessingPurchaseViewModelProcessingPurchaseGetValueBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.processingPurchase.getValue()) ? View.VISIBLE : View.GONE
                viewModelProcessingPurchaseViewModelProcessingPurchaseGetValueBooleanViewVISIBLEViewGONE = ((viewModelProcessingPurchaseViewModelProcessingPurchaseGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Content values are used as they are, so a null content leaves all three texts null.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateLiveDataRegistration(5, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }


                    if (viewModelContentGetValue != null) {
                        // read viewModel.content.getValue().continueButtonText
                        viewModelContentContinueButtonText = viewModelContentGetValue.getContinueButtonText();
                        // read viewModel.content.getValue().term
                        viewModelContentTerm = viewModelContentGetValue.getTerm();
                        // read viewModel.content.getValue().footNote
                        viewModelContentFootNote = viewModelContentGetValue.getFootNote();
                    }
            }
            // Feature layout true gives mboundView3 GONE and mboundView8 VISIBLE; false or null
            // gives the reverse.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFeatureLayout
                        viewModelShowFeatureLayout = viewModel.getShowFeatureLayout();
                    }
                    updateLiveDataRegistration(7, viewModelShowFeatureLayout);


                    if (viewModelShowFeatureLayout != null) {
                        // read viewModel.showFeatureLayout.getValue()
                        viewModelShowFeatureLayoutGetValue = viewModelShowFeatureLayout.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFeatureLayout.getValue())
                    viewModelShowFeatureLayoutViewModelShowFeatureLayoutGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeatureLayoutGetValue);
            if((dirtyFlags & 0x380L) != 0) {
                if(viewModelShowFeatureLayoutViewModelShowFeatureLayoutGetValueBoolean) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFeatureLayout.getValue()) ? View.GONE : View.VISIBLE
                viewModelShowFeatureLayoutViewModelShowFeatureLayoutGetValueBooleanViewGONEViewVISIBLE = ((viewModelShowFeatureLayoutViewModelShowFeatureLayoutGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFeatureLayout.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowFeatureLayoutViewModelShowFeatureLayoutGetValueBooleanViewVISIBLEViewGONE = ((viewModelShowFeatureLayoutViewModelShowFeatureLayoutGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Content texts; setTextOrHide is used for the savings note rather than plain setText.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContinue, viewModelContentContinueButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelContentTerm);
            co.dorsator.app.common.BindingAdapters.setTextOrHide(this.tvSavings, viewModelContentFootNote);
        }
        // Listeners and link movement never depend on data, so they are applied only on a full
        // invalidation rather than on every pass.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnContinue.setOnClickListener(mCallback397);
            co.dorsator.app.common.BindingAdapters.linkMovementMethod(this.mboundView14, true);
            this.mboundView4.setOnClickListener(mCallback396);
        }
        // ivFeature and ivNoFeature load the same URL, and the header goes to both mboundView6 and
        // mboundView7, leaving visibility to choose which is seen; with a null UI value the
        // background color is 0.
        if ((dirtyFlags & 0x308L) != 0) {

            co.dorsator.app.common.BindingAdapters.backgroundTintList(this.btnContinue, viewModelUiPrimaryColor);
            this.btnContinue.setTextColor(viewModelUiCtaTextColor);
            co.dorsator.app.common.BindingAdapters.loadUrl(this.ivFeature, viewModelOfferImageUrl, (java.lang.String)null, false, false, 0);
            co.dorsator.app.common.BindingAdapters.loadUrl(this.ivNoFeature, viewModelOfferImageUrl, (java.lang.String)null, false, false, 0);
            this.mboundView0.setBackgroundColor(viewModelUiBackgroundColor);
            co.dorsator.app.common.BindingAdapters.imageTintList(this.mboundView1, viewModelUiPrimaryColor);
            this.mboundView14.setTextColor(viewModelUiSecondaryTextColorInt0);
            this.mboundView14.setLinkTextColor(viewModelUiSecondaryTextColorInt0);
            co.dorsator.app.common.BindingAdapters.imageTintList(this.mboundView4, viewModelUiSecondaryTextColorInt0);
            this.mboundView6.setTextColor(viewModelUiSecondaryTextColorInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUiHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUiHeaderText);
            this.recurringBillingTv.setTextColor(viewModelUiSecondaryTextColorInt0);
            this.tvSavings.setTextColor(viewModelUiSecondaryTextColorInt0);
            co.dorsator.app.common.BindingAdapters.setTextOrHide(this.tvSubheading, viewModelUiSubHeaderText);
        }
        // The integer is applied as a raw visibility value, so the view model must supply VISIBLE,
        // INVISIBLE or GONE.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView1.setVisibility(viewModelTabVisibilityGetValueViewModelTabVisibilityGetValueInt0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView15.setVisibility(viewModelProcessingPurchaseViewModelProcessingPurchaseGetValueBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView16.setVisibility(viewModelIsLoadingViewModelIsLoadingGetValueBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView3.setVisibility(viewModelShowFeatureLayoutViewModelShowFeatureLayoutGetValueBooleanViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelShowFeatureLayoutViewModelShowFeatureLayoutGetValueBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView6.setVisibility(viewModelIsSpecialOfferViewModelIsSpecialOfferGetValueBooleanViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsSpecialOfferViewModelIsSpecialOfferGetValueBooleanViewVISIBLEViewGONE);
        }
        // The included binding receives the view model only when it is replaced or on full
        // invalidation, not on single LiveData changes.
        if ((dirtyFlags & 0x300L) != 0) {

            this.subOptions.setViewModel(viewModel);
        }
        // Runs the included binding's pending work after this binding's own views, on every pass.
        executeBindingsOn(subOptions);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
