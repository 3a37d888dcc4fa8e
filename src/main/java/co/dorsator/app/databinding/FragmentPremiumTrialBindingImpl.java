/*
 * Binds a premium trial screen's views to a PremiumTrialViewModel. Nine LiveData values supply the
 * texts, an image tint and a premium-plus flag that switches colors and an image, and two views
 * forward clicks to the view model. setViewModel, setVariable and onFieldChange only set bits in
 * the shared mDirtyFlags mask and ask for a rebind; executeBindings later takes and clears that
 * mask and updates just the views whose bits are set. Bits 0x1 to 0x100 stand for the nine
 * LiveData slots in onFieldChange order, 0x200 for the view model itself and 0x400 for a full
 * refresh.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * The binding is its own click listener target: both OnClickListener instances created in the
 * constructor call back into _internalCallbackOnClick with their source ids.
 */
public class FragmentPremiumTrialBindingImpl extends FragmentPremiumTrialBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Null here because the layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views 13 and 14 have ids but no bound expressions, so they are found by id and placed at
     * those slots of the 15-slot bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutBottom, 13);
        sViewsWithIds.put(R.id.recurring_billing_tv, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundViewN is the view at slot N of the bindings array; slot 11 has no field here
     * because that view is the inherited btnContinue.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 (source id 1) goes on mboundView1 and mCallback2 (source id 2) on btnContinue;
     * both route to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Collects the 15 view slots (0 to 14) from the inflated root, using the view tags and the id
     * map, and passes them to the private constructor.
     */
    public FragmentPremiumTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches the nine observer slots 0 to 8 used by updateLiveDataRegistration; slots
        // 11, 13 and 14 become the base class's button, bottom layout and billing text fields.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Each tag is cleared once its view has been taken from the array; setRootTag then marks
        // the root with this binding.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback1 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone makes every group in executeBindings run,
                // because each group's mask includes it, and it also triggers the listener setup.
                // Bits set earlier are dropped, which loses nothing since the full pass covers
                // them.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x400 right after construction and 0x200 after
            // setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the id that setViewModel reports through notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.paywall.premium.trial.PremiumTrialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.paywall.premium.trial.PremiumTrialViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 0x200 makes the next pass rerun all
        // nine groups, each of which reads its LiveData from the new view model and moves its
        // observer registration there; a null view model gives null texts and the non-premium
        // look.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so slot i maps to dirty bit 1 << i; for example, slot 4 (headerText) sets 0x10. Unknown
        // slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPremiumPlus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImageTint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartTrialBtnText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFeaturesText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTermsText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelOfferProductTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRenewPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSubHeaderText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the bit; true reports that this binding
     * is now dirty, and any other id leaves the mask alone.
     */
    private boolean onChangeViewModelIsPremiumPlus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPremiumPlus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, for slot 1 and bit 0x2; the remaining handlers follow it
     * for bits 0x4 to 0x100.
     */
    private boolean onChangeViewModelImageTint(androidx.lifecycle.LiveData<java.lang.String> ViewModelImageTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTrialBtnText(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartTrialBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeaturesText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFeaturesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelTermsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfferProductTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelOfferProductTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRenewPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelRenewPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubHeaderText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubHeaderText, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0; a null view model or a LiveData with no value
        // therefore yields null text, a false flag and the non-premium colors.
        androidx.lifecycle.LiveData<java.lang.String> ViewModelImageTint = null;
        java.lang.String ViewModelImageTintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelOfferProductTitle = null;
        java.lang.String ViewModelOfferProductTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelTermsText = null;
        java.lang.String ViewModelStartTrialBtnTextGetValue = null;
        co.dorsator.app.ui.paywall.premium.trial.PremiumTrialViewModel viewModel = mViewModel;
        boolean ViewModelIsPremiumPlusGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelFeaturesText = null;
        java.lang.String ViewModelFeaturesTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPremiumPlus = null;
        int btnContinueTintColor = 0;
        int mboundView0BackgroundColor = 0;
        int mboundView6TintColor = 0;
        int mboundView7TintColor = 0;
        int premiumPlusDrawable = 0;
        int defaultDrawable = 0;
        int mboundView2Drawable = 0;
        java.lang.String ViewModelRenewPriceTextGetValue = null;
        java.lang.CharSequence ViewModelTermsTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelStartTrialBtnText = null;
        java.lang.String ViewModelSubHeaderTextGetValue = null;
        java.lang.String ViewModelHeaderTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelRenewPriceText = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderText = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSubHeaderText = null;

        // 0x7ff covers all eleven stored bits; bits 0x800 and above are only set locally below and
        // never reach mDirtyFlags.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group's mask joins its own slot bit with 0x200 and 0x400, so 0x601 reruns this
            // group for an isPremiumPlus change, a new view model or a full refresh.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.isPremiumPlus()
                    ViewModelIsPremiumPlus = viewModel != null ? viewModel.isPremiumPlus() : null;
                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when the view model is null, so later emissions reach onFieldChange.
                    updateLiveDataRegistration(0, ViewModelIsPremiumPlus);


                    // read viewModel.isPremiumPlus().getValue()
                    ViewModelIsPremiumPlusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsPremiumPlus != null ? ViewModelIsPremiumPlus.getValue() : null);
                // safeUnbox above turns a null Boolean into false. The true branch sets bits
                // 0x1000 to 0x100000 and the false branch 0x800 to 0x80000; only 0x100000 and
                // 0x80000 are read later, to choose the drawable.
                if((dirtyFlags & 0x601L) != 0) {
                    if(ViewModelIsPremiumPlusGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.isPremiumPlus().getValue() ? @color/primary_orange : @color/primary_purple
                    btnContinueTintColor = ViewModelIsPremiumPlusGetValue ? getColorFromResource(btnContinue, R.color.primary_orange) : getColorFromResource(btnContinue, R.color.primary_purple);
                    // read viewModel.isPremiumPlus().getValue() ? @color/yellow_light : @color/desire_orange
                    mboundView0BackgroundColor = ViewModelIsPremiumPlusGetValue ? getColorFromResource(mboundView0, R.color.yellow_light) : getColorFromResource(mboundView0, R.color.desire_orange);
                    // read viewModel.isPremiumPlus().getValue() ? @color/desire_orange : @color/secondary_light
                    mboundView7TintColor = ViewModelIsPremiumPlusGetValue ? getColorFromResource(mboundView7, R.color.desire_orange) : getColorFromResource(mboundView7, R.color.secondary_light);
                    // read viewModel.isPremiumPlus().getValue() ? @color/primary_orange : @color/primary_purple
                    mboundView6TintColor = ViewModelIsPremiumPlusGetValue ? getColorFromResource(mboundView6, R.color.primary_orange) : getColorFromResource(mboundView6, R.color.primary_purple);
            }
            // The image tint arrives as a String and is passed unchanged to
            // BindingAdapters.imageTintList near the end of this method.
            if ((dirtyFlags & 0x602L) != 0) {
                    // read viewModel.imageTint
                    ViewModelImageTint = viewModel != null ? viewModel.getImageTint() : null;
                    updateLiveDataRegistration(1, ViewModelImageTint);


                    // read viewModel.imageTint.getValue()
                    ViewModelImageTintGetValue = ViewModelImageTint != null ? ViewModelImageTint.getValue() : null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    // read viewModel.startTrialBtnText
                    ViewModelStartTrialBtnText = viewModel != null ? viewModel.getStartTrialBtnText() : null;
                    updateLiveDataRegistration(2, ViewModelStartTrialBtnText);


                    // read viewModel.startTrialBtnText.getValue()
                    ViewModelStartTrialBtnTextGetValue = ViewModelStartTrialBtnText != null ? ViewModelStartTrialBtnText.getValue() : null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // read viewModel.featuresText
                    ViewModelFeaturesText = viewModel != null ? viewModel.getFeaturesText() : null;
                    updateLiveDataRegistration(3, ViewModelFeaturesText);


                    // read viewModel.featuresText.getValue()
                    ViewModelFeaturesTextGetValue = ViewModelFeaturesText != null ? ViewModelFeaturesText.getValue() : null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    // read viewModel.headerText
                    ViewModelHeaderText = viewModel != null ? viewModel.getHeaderText() : null;
                    updateLiveDataRegistration(4, ViewModelHeaderText);


                    // read viewModel.headerText.getValue()
                    ViewModelHeaderTextGetValue = ViewModelHeaderText != null ? ViewModelHeaderText.getValue() : null;
            }
            // termsText is a CharSequence, not a String, and its value is passed to mboundView12
            // without conversion.
            if ((dirtyFlags & 0x620L) != 0) {
                    // read viewModel.termsText
                    ViewModelTermsText = viewModel != null ? viewModel.getTermsText() : null;
                    updateLiveDataRegistration(5, ViewModelTermsText);


                    // read viewModel.termsText.getValue()
                    ViewModelTermsTextGetValue = ViewModelTermsText != null ? ViewModelTermsText.getValue() : null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    // read viewModel.offerProductTitle
                    ViewModelOfferProductTitle = viewModel != null ? viewModel.getOfferProductTitle() : null;
                    updateLiveDataRegistration(6, ViewModelOfferProductTitle);


                    // read viewModel.offerProductTitle.getValue()
                    ViewModelOfferProductTitleGetValue = ViewModelOfferProductTitle != null ? ViewModelOfferProductTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    // read viewModel.renewPriceText
                    ViewModelRenewPriceText = viewModel != null ? viewModel.getRenewPriceText() : null;
                    updateLiveDataRegistration(7, ViewModelRenewPriceText);


                    // read viewModel.renewPriceText.getValue()
                    ViewModelRenewPriceTextGetValue = ViewModelRenewPriceText != null ? ViewModelRenewPriceText.getValue() : null;
            }
            // Example: when only subHeaderText emits, onFieldChange sets 0x100, the snapshot is
            // 0x100, this 0x700 test and the matching setter test pass, and every other group is
            // skipped, so only mboundView4 changes.
            if ((dirtyFlags & 0x700L) != 0) {
                    // read viewModel.subHeaderText
                    ViewModelSubHeaderText = viewModel != null ? viewModel.getSubHeaderText() : null;
                    updateLiveDataRegistration(8, ViewModelSubHeaderText);


                    // read viewModel.subHeaderText.getValue()
                    ViewModelSubHeaderTextGetValue = ViewModelSubHeaderText != null ? ViewModelSubHeaderText.getValue() : null;
            }
        }
        // Each resource id is assigned only under the branch bit chosen above, so in one pass at
        // most one of the two locals is nonzero.
        if ((dirtyFlags & 0x100000L) != 0) {
                premiumPlusDrawable = R.drawable.desire_praise;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                defaultDrawable = R.drawable.desire_butt_stuff;
        }
        // Example: isPremiumPlus true sets 0x100000, premiumPlusDrawable gets desire_praise and
        // the ternary picks it; false sets 0x80000 and picks desire_butt_stuff.
        if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.isPremiumPlus().getValue() ? @drawable/desire_praise : @drawable/desire_butt_stuff
                mboundView2Drawable = ViewModelIsPremiumPlusGetValue ? premiumPlusDrawable : defaultDrawable;
        }
        // The button text reads a local filled only under the same 0x604 mask, so it is never set
        // from a skipped group.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContinue, ViewModelStartTrialBtnTextGetValue);
        }
        // Only a full refresh carries 0x400, so click listeners and link handling are attached on
        // the first pass and again after each invalidateAll, never on ordinary value changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnContinue.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            co.dorsator.app.common.BindingAdapters.linkMovementMethod(this.mboundView12, true);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Below API 21 the three background tints are skipped, while the root background color
            // and the mboundView2 drawable are still applied.
            if(getBuildSdkInt() >= 21) {
                this.btnContinue.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnContinueTintColor));
                this.mboundView6.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView6TintColor));
                this.mboundView7.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView7TintColor));
            }
            // The chosen color is converted into a drawable before being set as the root
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView2, mboundView2Drawable);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ViewModelRenewPriceTextGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ViewModelTermsTextGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelSubHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelFeaturesTextGetValue);
        }
        // The tint string goes to the app's own adapter as is; an unset or null LiveData passes
        // null.
        if ((dirtyFlags & 0x602L) != 0) {

            co.dorsator.app.common.BindingAdapters.imageTintList(this.mboundView8, ViewModelImageTintGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelOfferProductTitleGetValue);
        }
    }
    /**
     * sourceId matches the id given to each OnClickListener in the constructor: 1 for mboundView1,
     * which calls onBackPressed, and 2 for btnContinue, which calls onStartTrialPressed. The view
     * model is read at click time, and a click with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.dorsator.app.ui.paywall.premium.trial.PremiumTrialViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // viewModel.onBackPressed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel.onStartTrialPressed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStartTrialPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
