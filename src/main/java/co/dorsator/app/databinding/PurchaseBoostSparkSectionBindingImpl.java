/*
 * Binds a DashboardExploreViewModel to the purchase_boost_spark_section views: it observes seven
 * LiveData values from the view model, copies them into card colours, texts and visibilities, and
 * routes three clicks back to view model methods. Each input owns one bit in mDirtyFlags.
 * setViewModel, invalidateAll and LiveData changes set bits and request a rebind; executeBindings
 * later takes and clears those bits, re-reads only the affected values and updates only the
 * matching views. The three click listeners are attached once, on the full rebind, and forward to
 * _internalCallbackOnClick, which fetches the current view model at click time.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class PurchaseBoostSparkSectionBindingImpl extends PurchaseBoostSparkSectionBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts to map, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9–15 of the bindings array. Slots 0–8 are views the layout marks for
     * binding, and mapBindings finds those by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spark_and_boost_ll, 9);
        sViewsWithIds.put(R.id.inside_cv_spark_cl, 10);
        sViewsWithIds.put(R.id.spark_iv, 11);
        sViewsWithIds.put(R.id.tv_sparks, 12);
        sViewsWithIds.put(R.id.inside_cv_boost_cl, 13);
        sViewsWithIds.put(R.id.boost_rocket_iv, 14);
        sViewsWithIds.put(R.id.profile_boost_ll, 15);
    }
    /**
     * One bit per input: 0x1 boostCreditsText, 0x2 boostSubtitleText, 0x4 boostCreditsVisibility,
     * 0x8 sparkCreditsText, 0x10 freeBoostVisibility, 0x20 boostTitleText, 0x40 isBoosting, 0x80
     * the view model itself, and 0x100 a full rebind. The starting value -1 marks everything
     * pending, and the constructor's invalidateAll then narrows it to 0x100. Every read and write
     * of this field happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mClaimFreeBoostListener;
    private final android.view.View.OnClickListener mSparkClickListener;
    private final android.view.View.OnClickListener mBoostClickListener;

    public PurchaseBoostSparkSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array. Slots 0–15 cover both the tagged views and the
        // id-mapped views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PurchaseBoostSparkSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots, matching ids 0–6 used by updateLiveDataRegistration
        // and onFieldChange. Array slots go to the superclass fields in its parameter order; for
        // example, slot 5 becomes boostCv and slot 1 becomes claimBoostCv.
        super(bindingComponent, root, 7
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags of the mapped views removes the markers that were used to find them.
        // setRootTag then records this binding on the root so it can later be looked up from that
        // view.
        this.boostCv.setTag(null);
        this.claimBoostCv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.sparkCv.setTag(null);
        this.tvBoost.setTag(null);
        this.tvBoostCredits.setTag(null);
        this.tvSparkCredit.setTag(null);
        setRootTag(root);
        // listeners
        mClaimFreeBoostListener = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mSparkClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mBoostClickListener = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; the views show no values until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because 0x100 alone is enough. Every mask tested
                // in executeBindings includes 0x100, so a full rebind re-reads all values and
                // reattaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including the full-rebind bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, which tells the caller that this layout does
        // not declare that variable.
        boolean variableSet = true;
        // 92 is the id of the viewModel variable
        if (92 == variableId) {
            // Throws ClassCastException if variable is not a DashboardExploreViewModel.
            setViewModel((co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every LiveData mask. A new view model therefore makes the next pass
            // fetch all seven LiveData objects again and move the observers onto them.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewModel property. requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration, so case 2 is
        // boostCreditsVisibility. The casts hold only while slots and LiveData types stay paired
        // as registered in executeBindings. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoostCreditsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBoostSubtitleText((androidx.lifecycle.MediatorLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelBoostCreditsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSparkCreditsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFreeBoostVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBoostTitleText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsBoosting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoostCreditsText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBoostCreditsText, int fieldId) {
        // Only fieldId 0, meaning the whole LiveData value changed, counts. Any other id leaves
        // the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoostSubtitleText(androidx.lifecycle.MediatorLiveData<java.lang.CharSequence> ViewModelBoostSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoostCreditsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBoostCreditsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSparkCreditsText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSparkCreditsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreeBoostVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelFreeBoostVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoostTitleText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBoostTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives four colours at once, so a single isBoosting change recolours the boost
     * card's background and stroke as well as two texts.
     */
    private boolean onChangeViewModelIsBoosting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBoosting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means that a change arriving during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData is null: null text, visibility 0,
        // boolean false and title id 0.
        int viewModelIsBoostingGetColorFromResourceBoostCvSecondaryLightCardGreyAlt = 0;
        int viewModelBoostCreditsVisibilityInt0 = 0;
        java.lang.CharSequence viewModelBoostSubtitleTextGet = null;
        java.lang.String viewModelBoostCreditsTextGet = null;
        int viewModelIsBoostingGetColorFromResourceTvBoost2TvBoost2AndroidColorBoost_purpleAndroidColorBlack_white = 0;
        int viewModelFreeBoostVisibilityInt = 0;
        int viewModelIsBoostingGetColorFromResourceMboundView7MboundView7AndroidColorBoost_purpleAndroidColorBlack_white = 0;
        co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;
        java.lang.String viewModelSparkCreditsTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBoostCreditsText = null;
        androidx.lifecycle.MediatorLiveData<java.lang.CharSequence> viewModelBoostSubtitleText = null;
        boolean viewModelIsBoostingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBoostCreditsVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSparkCreditsText = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelFreeBoostVisibility = null;
        java.lang.Integer viewModelBoostCreditsVisibilityInt = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBoostTitleText = null;
        java.lang.Integer viewModelBoostTitleTextGet = null;
        int viewModelBoostTitleTextInt = 0;
        java.lang.Integer viewModelFreeBoostVisibilityInt0 = null;
        int viewModelIsBoostingGetColorFromResourceBoostCvBoost_purpleIcWhite = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBoosting = null;
        java.lang.Boolean viewModelIsBoostingValue = null;

        // 0x1ff covers all nine bits. Each block below tests its own bit ORed with 0x80 and 0x100,
        // so it runs when its LiveData fired, when the view model changed, or when a full rebind
        // was requested. For example, if only boostCreditsText fired, the flags are 0x1, which
        // passes the 0x181 test but not the 0x182 test.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boostCreditsText
                        viewModelBoostCreditsText = viewModel.getBoostCreditsText();
                    }
                    // Called even when the LiveData is null, which drops any observer held in slot
                    // 0 for a previous view model. A non-null LiveData is observed so that its
                    // changes set bit 0x1.
                    updateLiveDataRegistration(0, viewModelBoostCreditsText);


                    if (viewModelBoostCreditsText != null) {
                        // read viewModel.boostCreditsText.getValue()
                        viewModelBoostCreditsTextGet = viewModelBoostCreditsText.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boostSubtitleText
                        viewModelBoostSubtitleText = viewModel.getBoostSubtitleText();
                    }
                    updateLiveDataRegistration(1, viewModelBoostSubtitleText);


                    if (viewModelBoostSubtitleText != null) {
                        // read viewModel.boostSubtitleText.getValue()
                        viewModelBoostSubtitleTextGet = viewModelBoostSubtitleText.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so tvBoostCredits
            // stays shown when no value has been posted.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boostCreditsVisibility
                        viewModelBoostCreditsVisibility = viewModel.getBoostCreditsVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelBoostCreditsVisibility);


                    if (viewModelBoostCreditsVisibility != null) {
                        // read viewModel.boostCreditsVisibility.getValue()
                        viewModelBoostCreditsVisibilityInt = viewModelBoostCreditsVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.boostCreditsVisibility.getValue())
                    viewModelBoostCreditsVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoostCreditsVisibilityInt);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sparkCreditsText
                        viewModelSparkCreditsText = viewModel.getSparkCreditsText();
                    }
                    updateLiveDataRegistration(3, viewModelSparkCreditsText);


                    if (viewModelSparkCreditsText != null) {
                        // read viewModel.sparkCreditsText.getValue()
                        viewModelSparkCreditsTextGet = viewModelSparkCreditsText.getValue();
                    }
            }
            // A null freeBoostVisibility value also unboxes to 0, which leaves claimBoostCv
            // visible.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.freeBoostVisibility
                        viewModelFreeBoostVisibility = viewModel.getFreeBoostVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelFreeBoostVisibility);


                    if (viewModelFreeBoostVisibility != null) {
                        // read viewModel.freeBoostVisibility.getValue()
                        viewModelFreeBoostVisibilityInt0 = viewModelFreeBoostVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.freeBoostVisibility.getValue())
                    viewModelFreeBoostVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreeBoostVisibilityInt0);
            }
            // boostTitleText holds a string resource id rather than text. A null value unboxes to
            // 0 before it is passed to tvBoost.setText(int).
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boostTitleText
                        viewModelBoostTitleText = viewModel.getBoostTitleText();
                    }
                    updateLiveDataRegistration(5, viewModelBoostTitleText);


                    if (viewModelBoostTitleText != null) {
                        // read viewModel.boostTitleText.getValue()
                        viewModelBoostTitleTextGet = viewModelBoostTitleText.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.boostTitleText.getValue())
                    viewModelBoostTitleTextInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoostTitleTextGet);
            }
            // A null isBoosting LiveData or a null value unboxes to false, so the non-boosting
            // colours are chosen.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBoosting
                        viewModelIsBoosting = viewModel.isBoosting();
                    }
                    updateLiveDataRegistration(6, viewModelIsBoosting);


                    if (viewModelIsBoosting != null) {
                        // read viewModel.isBoosting.getValue()
                        viewModelIsBoostingValue = viewModelIsBoosting.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBoosting.getValue())
                    viewModelIsBoostingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBoostingValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsBoostingGetValue) {
                            dirtyFlags |= 0x15400L;
                    }
                    else {
                            dirtyFlags |= 0xaa00L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBoosting.getValue()) ? @color/secondary_light : @color/card_grey_alt
                viewModelIsBoostingGetColorFromResourceBoostCvSecondaryLightCardGreyAlt = getColorFromResource(boostCv, viewModelIsBoostingGetValue ? R.color.secondary_light : R.color.card_grey_alt);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBoosting.getValue()) ? @color/boost_purple : @color/black_white
                viewModelIsBoostingGetColorFromResourceMboundView7MboundView7AndroidColorBoost_purpleAndroidColorBlack_white = getColorFromResource(mboundView7, viewModelIsBoostingGetValue ? R.color.boost_purple : R.color.black_white);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBoosting.getValue()) ? @color/boost_purple : @color/ic_white
                viewModelIsBoostingGetColorFromResourceBoostCvBoost_purpleIcWhite = getColorFromResource(boostCv, viewModelIsBoostingGetValue ? R.color.boost_purple : R.color.ic_white);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBoosting.getValue()) ? @color/boost_purple : @color/black_white
                viewModelIsBoostingGetColorFromResourceTvBoost2TvBoost2AndroidColorBoost_purpleAndroidColorBlack_white = getColorFromResource(tvBoost, viewModelIsBoostingGetValue ? R.color.boost_purple : R.color.black_white);
            }
        }
        // The listeners do not depend on the view model, so they are attached only on a full
        // rebind; the callbacks fetch mViewModel themselves when a click happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.boostCv.setOnClickListener(mBoostClickListener);
            this.mboundView2.setOnClickListener(mClaimFreeBoostListener);
            this.sparkCv.setOnClickListener(mSparkClickListener);
        }
        // When isBoosting is true, boostCv gets a secondary_light background with a boost_purple
        // stroke, and mboundView7 and tvBoost get boost_purple text. When it is false, the values
        // are card_grey_alt, an ic_white stroke and black_white text. getColorFromResource
        // resolves each colour against the given view's context.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.boostCv.setCardBackgroundColor(viewModelIsBoostingGetColorFromResourceBoostCvSecondaryLightCardGreyAlt);
            this.boostCv.setStrokeColor(viewModelIsBoostingGetColorFromResourceBoostCvBoost_purpleIcWhite);
            this.mboundView7.setTextColor(viewModelIsBoostingGetColorFromResourceMboundView7MboundView7AndroidColorBoost_purpleAndroidColorBlack_white);
            this.tvBoost.setTextColor(viewModelIsBoostingGetColorFromResourceTvBoost2TvBoost2AndroidColorBoost_purpleAndroidColorBlack_white);
        }
        // Visibility is passed through as an int, so the LiveData must carry View.VISIBLE,
        // INVISIBLE or GONE.
        if ((dirtyFlags & 0x190L) != 0) {

            this.claimBoostCv.setVisibility(viewModelFreeBoostVisibilityInt);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Goes through TextViewBindingAdapter, which skips the update when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBoostSubtitleTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // setText(int) loads the string resource named by the id.
            this.tvBoost.setText(viewModelBoostTitleTextInt);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoostCredits, viewModelBoostCreditsTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.tvBoostCredits.setVisibility(viewModelBoostCreditsVisibilityInt0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSparkCredit, viewModelSparkCreditsTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener objects built in the constructor: 1 claims the
        // free boost, 2 handles the spark card and 3 handles the boost card.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;



                // A click that arrives before any view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.claimFreeBoost();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSparkClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBoostClick();
                }
                break;
            }
        }
    }
}
