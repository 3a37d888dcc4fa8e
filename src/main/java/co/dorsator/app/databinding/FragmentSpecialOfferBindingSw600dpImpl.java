/*
 * Binds the special-offer layout to a SpecialOfferViewModel. Ten LiveData values from the view
 * model drive texts, colors, tints and an image, and two views send clicks back to the view model.
 * A 12-bit dirty mask in mDirtyFlags ties the parts together: onFieldChange sets one bit per
 * changed LiveData, setViewModel sets 0x400 and invalidateAll sets 0x800. executeBindings then
 * takes and clears the mask, re-reads only the values whose bits are set, re-registers their
 * observers and pushes the values into views. Clicks reach _internalCallbackOnClick, which calls
 * the view model only if one is set at that moment.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Implements the click Listener so the two callback objects made in the constructor can route
 * clicks back into _internalCallbackOnClick along with their source id.
 */
public class FragmentSpecialOfferBindingSw600dpImpl extends FragmentSpecialOfferBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots in the bindings array: the
        // view for R.id.gl goes to slot 13 and the bottom layout to slot 14. The constructor casts
        // these slots and passes them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl, 13);
        sViewsWithIds.put(R.id.linearLayoutBottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final co.dorsator.app.view.customviews.BorderedTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * mCallback10 and this listener are created once in the constructor and are attached to views
     * only on a pass with the 0x800 bit set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 15-slot array, indices 0 to 14, which the private
     * constructor unpacks. sViewsWithIds supplies slots 13 and 14 and sIncludes is null because
     * there are no included layouts.
     */
    public FragmentSpecialOfferBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialOfferBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 matches the ten LiveData slots, 0 to 9, that onFieldChange dispatches on and
        // executeBindings registers. Slots 10, 13, 2, 14 and 11 go to the superclass, which
        // exposes the btnContinue, ivPromo and recurringBillingTv used below.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on each view that carries a binding expression. The views in slots 13 and
        // 14 are left as they are.
        this.btnContinue.setTag(null);
        this.ivPromo.setTag(null);
        // Slot N of the bindings array becomes mboundViewN. Only executeBindings and the listener
        // setup write to these views afterwards.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (co.dorsator.app.view.customviews.BorderedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recurringBillingTv.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback9 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x800 and schedules the first
        // pass, so the first executeBindings attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 on its own is enough for a full pass because every block mask in
                // executeBindings includes it. For example, 0xc01 is 0x800 | 0x400 | 0x1.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that onFieldChange set after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 92 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
     * returns false and the value is ignored, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.paywall.specialOffer.SpecialOfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model that both executeBindings and _internalCallbackOnClick read. Null is
     * allowed and leaves every bound value null or 0 on the next pass.
     */
    public void setViewModel(@Nullable co.dorsator.app.ui.paywall.specialOffer.SpecialOfferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every block mask, so a new view model, or null, makes the next pass
            // re-read and re-register all ten LiveData values. Unlike 0x800, it does not re-attach
            // the listeners.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so slot n maps to dirty bit 1 << n. Slot 3, for example, sets 0x8. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOfferImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountDownTimerText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondaryColor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelTermsText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelPrimaryTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPrimaryColor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSecondaryTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole value (BR._all) sets bit 0x1 and returns true. Any other fieldId
     * returns false and marks nothing. The nine handlers below follow the same rule with bits 0x2
     * through 0x200.
     */
    private boolean onChangeViewModelPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfferImageUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelOfferImageUrl, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownTimerText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountDownTimerText, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryColor(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondaryColor, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelHeaderText, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelTermsText, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPrimaryTextColor, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryColor(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrimaryColor, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSecondaryTextColor, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock. A LiveData change that arrives during this
        // pass then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so that every block below sees the same instance, even if
        // setViewModel runs during the pass.
        co.dorsator.app.ui.paywall.specialOffer.SpecialOfferViewModel viewModel = mViewModel;
        // Each value stays null unless its read block runs. The view-update blocks further down
        // use the same masks, so a view is only written when its value was read in this pass.
        java.lang.String viewModelPriceTextGetValue = null;
        java.lang.String viewModelOfferImageUrlGetValue = null;
        java.lang.String viewModelCountDownTimerTextGetValue = null;
        java.lang.String viewModelSecondaryColorGetValue = null;
        java.lang.CharSequence viewModelHeaderTextGetValue = null;
        java.lang.CharSequence viewModelTermsTextGetValue = null;
        java.lang.String viewModelPrimaryColorGetValue = null;
        java.lang.Integer viewModelBackgroundColorGetValue = null;
        java.lang.Integer viewModelPrimaryTextColorGetValue = null;
        java.lang.Integer viewModelSecondaryTextColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPrimaryTextColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOfferImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecondaryColor = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelTermsText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceText = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelHeaderText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrimaryColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountDownTimerText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSecondaryTextColor = null;

        // 0xfff covers bits 0 to 11. When the mask is empty, nothing below runs.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0 plus the view-model bit 0x400 and the full-pass bit 0x800. Each block
            // below pairs one LiveData bit with these two in the same way.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.getPriceText();
                    }
                    // Registers the LiveData in slot 0 so its changes come back through
                    // onFieldChange as localFieldId 0. With no view model, the null argument drops
                    // any earlier observer for that slot.
                    updateLiveDataRegistration(0, viewModelPriceText);


                    // A null LiveData, or a LiveData that holds no value, leaves the price text
                    // null for the setText call at the end.
                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.getValue()
                        viewModelPriceTextGetValue = viewModelPriceText.getValue();
                    }
            }
            // Same pattern for slot 1. The image URL read here is the only value that ivPromo
            // receives.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offerImageUrl
                        viewModelOfferImageUrl = viewModel.getOfferImageUrl();
                    }
                    updateLiveDataRegistration(1, viewModelOfferImageUrl);


                    if (viewModelOfferImageUrl != null) {
                        // read viewModel.offerImageUrl.getValue()
                        viewModelOfferImageUrlGetValue = viewModelOfferImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownTimerText
                        viewModelCountDownTimerText = viewModel.getCountDownTimerText();
                    }
                    updateLiveDataRegistration(2, viewModelCountDownTimerText);


                    if (viewModelCountDownTimerText != null) {
                        // read viewModel.countDownTimerText.getValue()
                        viewModelCountDownTimerTextGetValue = viewModelCountDownTimerText.getValue();
                    }
            }
            // The secondary color is kept as a String and is used only to tint the layout in slot
            // 6.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryColor
                        viewModelSecondaryColor = viewModel.getSecondaryColor();
                    }
                    updateLiveDataRegistration(3, viewModelSecondaryColor);


                    if (viewModelSecondaryColor != null) {
                        // read viewModel.secondaryColor.getValue()
                        viewModelSecondaryColorGetValue = viewModelSecondaryColor.getValue();
                    }
            }
            // The header and terms texts are read as CharSequence rather than String, matching the
            // setText adapter they feed.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.getHeaderText();
                    }
                    updateLiveDataRegistration(4, viewModelHeaderText);


                    if (viewModelHeaderText != null) {
                        // read viewModel.headerText.getValue()
                        viewModelHeaderTextGetValue = viewModelHeaderText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsText
                        viewModelTermsText = viewModel.getTermsText();
                    }
                    updateLiveDataRegistration(5, viewModelTermsText);


                    if (viewModelTermsText != null) {
                        // read viewModel.termsText.getValue()
                        viewModelTermsTextGetValue = viewModelTermsText.getValue();
                    }
            }
            // Color values are Integer. The safeUnbox call below turns a missing view model,
            // LiveData or value into 0, so setTextColor never unboxes null.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryTextColor
                        viewModelPrimaryTextColor = viewModel.getPrimaryTextColor();
                    }
                    updateLiveDataRegistration(6, viewModelPrimaryTextColor);


                    if (viewModelPrimaryTextColor != null) {
                        // read viewModel.primaryTextColor.getValue()
                        viewModelPrimaryTextColorGetValue = viewModelPrimaryTextColor.getValue();
                    }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primaryTextColor.getValue())
                    viewModelPrimaryTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryTextColorGetValue);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryColor
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                    }
                    updateLiveDataRegistration(7, viewModelPrimaryColor);


                    if (viewModelPrimaryColor != null) {
                        // read viewModel.primaryColor.getValue()
                        viewModelPrimaryColorGetValue = viewModelPrimaryColor.getValue();
                    }
            }
            // 0xd00 is 0x100 | 0x400 | 0x800, the secondary-text-color bit combined with the
            // view-model and full-pass bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryTextColor
                        viewModelSecondaryTextColor = viewModel.getSecondaryTextColor();
                    }
                    updateLiveDataRegistration(8, viewModelSecondaryTextColor);


                    if (viewModelSecondaryTextColor != null) {
                        // read viewModel.secondaryTextColor.getValue()
                        viewModelSecondaryTextColorGetValue = viewModelSecondaryTextColor.getValue();
                    }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secondaryTextColor.getValue())
                    viewModelSecondaryTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryTextColorGetValue);
            }
            // 0xe00 is 0x200 | 0x400 | 0x800. A missing background color becomes 0 after
            // safeUnbox, and that 0 is what the root layout receives.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    updateLiveDataRegistration(9, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.getValue()
                        viewModelBackgroundColorGetValue = viewModelBackgroundColor.getValue();
                    }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backgroundColor.getValue())
                    viewModelBackgroundColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundColorGetValue);
            }
        }
        // The listeners and the link movement method are set only on a full pass, not when the
        // view model changes. The click path reads mViewModel at click time, so it needs no
        // re-attaching.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnContinue.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback9);
            co.dorsator.app.common.BindingAdapters.linkMovementMethod(this.mboundView12, true);
        }
        // The primary color string tints the continue button, the layout in slot 5 and the image
        // in slot 7 together, so all three change on the one bit 0x80.
        if ((dirtyFlags & 0xc80L) != 0) {

            co.dorsator.app.common.BindingAdapters.backgroundTintList(this.btnContinue, viewModelPrimaryColorGetValue);
            co.dorsator.app.common.BindingAdapters.backgroundTintList(this.mboundView5, viewModelPrimaryColorGetValue);
            co.dorsator.app.common.BindingAdapters.imageTintList(this.mboundView7, viewModelPrimaryColorGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Uses the value unboxed in the 0xc40 block, which is 0 when no primary text color is
            // available.
            this.btnContinue.setTextColor(viewModelPrimaryTextColorGetValue);
            this.mboundView8.setTextColor(viewModelPrimaryTextColorGetValue);
            this.mboundView9.setTextColor(viewModelPrimaryTextColorGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Runs when the image URL bit, the view-model bit or the full-pass bit is set. The URL
            // can be null here when the view model or its value is missing.
            co.dorsator.app.common.BindingAdapters.loadUrl(this.ivPromo, viewModelOfferImageUrlGetValue, null, false, false, 0);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView0.setBackgroundColor(viewModelBackgroundColorGetValue);
        }
        // The view in slot 12 takes the secondary color for both its text and its links, alongside
        // the view in slot 4 and recurringBillingTv.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mboundView12.setTextColor(viewModelSecondaryTextColorGetValue);
            this.mboundView12.setLinkTextColor(viewModelSecondaryTextColorGetValue);
            this.mboundView4.setTextColor(viewModelSecondaryTextColorGetValue);
            this.recurringBillingTv.setTextColor(viewModelSecondaryTextColorGetValue);
        }
        // The terms text goes to the same view whose link color is set above and whose movement
        // method is set on full passes.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTermsTextGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHeaderTextGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCountDownTimerTextGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            co.dorsator.app.common.BindingAdapters.backgroundTintList(this.mboundView6, viewModelSecondaryColorGetValue);
        }
        // The price text lands in the view in slot 9, which also takes the primary text color in
        // the 0xc40 block.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPriceTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.paywall.specialOffer.SpecialOfferViewModel viewModel = mViewModel;
        // viewModel.onBackPressed()
        boolean viewModelOnBackPressed = false;
        // viewModel.onContinuePressed()
        boolean viewModelOnContinuePressed = false;



        // sourceId 2 comes from mCallback10 on the continue button and sourceId 1 from mCallback9
        // on the view in slot 1. Any other id leaves both flags false and does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // With no view model set, the click is dropped without an error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOnContinuePressed = true;
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOnBackPressed = true;
                }
                break;
            }
        }
        // The calls run after the switch, on the local copy checked above, so a view model cleared
        // by setViewModel in between is never dereferenced.
        if (viewModelOnBackPressed) {
            viewModel.onBackPressed();
        }
        if (viewModelOnContinuePressed) {
            viewModel.onContinuePressed();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.priceText
//   flag 1 (0x2L): viewModel.offerImageUrl
//   flag 2 (0x4L): viewModel.countDownTimerText
//   flag 3 (0x8L): viewModel.secondaryColor
//   flag 4 (0x10L): viewModel.headerText
//   flag 5 (0x20L): viewModel.termsText
//   flag 6 (0x40L): viewModel.primaryTextColor
//   flag 7 (0x80L): viewModel.primaryColor
//   flag 8 (0x100L): viewModel.secondaryTextColor
//   flag 9 (0x200L): viewModel.backgroundColor
//   flag 10 (0x400L): viewModel
//   flag 11 (0x800L): null
// end flag mapping
