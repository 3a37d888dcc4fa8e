/*
 * Binds a three-option subscription layout to a PremiumPlusViewModel. The view model's ui, content
 * and selectedIndex LiveData each have a local-field slot (0, 1, 2). A change in any of them, a
 * new view model, or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the LiveData the bits call for, and
 * pushes colors, texts, check drawables, paddings and tints onto the twenty views captured in the
 * constructor. Clicks on the three option rows come back through OnClickListener callbacks with
 * source ids 1 to 3 and are forwarded to the matching onOptionNPressed method of whatever view
 * model is current.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.dorsator.app.common.BindingAdapters;
import co.dorsator.app.generated.callback.OnClickListener;
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel;

import com.intuit.sdp.R;

/**
 * Bit 0x1 marks ui, 0x2 content, 0x4 selectedIndex, 0x8 a new view model and 0x10 a full rebind;
 * higher bits record which side of a conditional was chosen during one executeBindings pass.
 */
public class PremiumPlusSubscriptionOptionsBindingImpl extends PremiumPlusSubscriptionOptionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds views only through their binding tags and fills
        // exactly the array slots the constructor reads.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback269;
    @Nullable
    private final View.OnClickListener mCallback270;
    @Nullable
    private final View.OnClickListener mCallback268;

    public PremiumPlusSubscriptionOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 passed to mapBindings is the size of the returned array, one slot per bound view,
        // indexed 0 to 19 as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PremiumPlusSubscriptionOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, matching the registration slots 0, 1 and 2 used for
        // ui, content and selectedIndex.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view,
        // leaving the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaching this binding to the root lets a later bind or DataBindingUtil lookup on the
        // same view return this instance.
        setRootTag(root);
        // listeners
        mCallback269 = new OnClickListener(this, 2);
        mCallback270 = new OnClickListener(this, 3);
        mCallback268 = new OnClickListener(this, 1);
        // Called last so every view field and listener is assigned before the first rebind can
        // read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any earlier bits with the full-rebind bit; 0x10 is
                // inside the 0x19, 0x1a, 0x1c and 0x1d masks and is the only bit that attaches
                // click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including branch bits, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 92 is accepted, the same id setViewModel notifies; the cast throws if a
        // different type is passed, and any other id returns false so the caller knows the layout
        // has no such variable.
        if (92 == variableId) {
            setViewModel((PremiumPlusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PremiumPlusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every section mask of executeBindings, so a new view model re-reads
            // all three LiveData and moves the observers onto its instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind, while an unknown slot returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUi((LiveData<PremiumPlusViewModel.Companion.PremiumPlusUi>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((MutableLiveData<PremiumPlusViewModel.Companion.Content>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedIndex((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUi(LiveData<PremiumPlusViewModel.Companion.PremiumPlusUi> ViewModelUi, int fieldId) {
        // A LiveData change is reported with fieldId 0, meaning its whole value changed; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only the content bit 0x2, so just the price and badge section is refreshed.
     */
    private boolean onChangeViewModelContent(MutableLiveData<PremiumPlusViewModel.Companion.Content> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only the selection bit 0x4, which drives checks, paddings, tints and the countdown row.
     */
    private boolean onChangeViewModelSelectedIndex(LiveData<Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving while views are
        // being set marks new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PremiumPlusViewModel viewModel = mViewModel;
        LiveData<PremiumPlusViewModel.Companion.PremiumPlusUi> ViewModelUi = null;
        PremiumPlusViewModel.Companion.PremiumPlusUi ViewModelUiGetValue = null;
        int primaryTextColor = 0;
        int secondaryTextColor = 0;
        boolean hasDiscountText = false;
        String ViewModelUiCountdownText = null;
        String ViewModelUiPrimaryColor = null;
        String ViewModelUiSecondaryColor = null;
        String ViewModelUiDiscountText = null;
        String ViewModelContentOption1Badge = null;
        String ViewModelContentOption1PriceDuration = null;
        CharSequence ViewModelContentOption1Price = null;
        String ViewModelContentOption2Badge = null;
        CharSequence ViewModelContentOption2Price = null;
        String ViewModelContentOption3Badge = null;
        CharSequence ViewModelContentOption3Price = null;
        boolean option1Selected = false;
        boolean option2Selected = false;
        boolean option3Selected = false;
        float option1ContentPadding = 0f;
        float option2ContentPadding = 0f;
        float option3ContentPadding = 0f;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is ui (0x1), view model (0x8) and full rebind (0x10); a pure selection or
            // content change skips this read.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.ui
                if (viewModel != null) {
                    ViewModelUi = viewModel.getUi();
                }
                // Registering with a null LiveData, as when no view model is set, drops any
                // earlier observer in slot 0.
                updateLiveDataRegistration(0, ViewModelUi);
                // read viewModel.ui.getValue()
                if (ViewModelUi != null) {
                    ViewModelUiGetValue = ViewModelUi.getValue();
                }
                Integer ViewModelUiSecondaryTextColorBoxed = null;
                if (ViewModelUiGetValue != null) {
                    ViewModelUiCountdownText = ViewModelUiGetValue.getOfferCountdownText();
                    primaryTextColor = ViewModelUiGetValue.getPrimaryTextColor();
                    ViewModelUiPrimaryColor = ViewModelUiGetValue.getPrimaryColor();
                    ViewModelUiSecondaryColor = ViewModelUiGetValue.getSecondaryColor();
                    ViewModelUiSecondaryTextColorBoxed = ViewModelUiGetValue.getSecondaryTextColor();
                    ViewModelUiDiscountText = ViewModelUiGetValue.getOfferDiscountText();
                }
                // safeUnbox turns a null boxed color into 0, so with no ui value the option 1
                // badge text color is 0.
                secondaryTextColor = ViewDataBinding.safeUnbox(ViewModelUiSecondaryTextColorBoxed);
                hasDiscountText = ViewModelUiDiscountText != null;
                // The chosen branch is kept as a bit so later steps know whether the one_month
                // default string must be loaded.
                dirtyFlags |= hasDiscountText ? 0x100L : 0x80L;
            }
            // 0x1a is content (0x2) plus the view model and full-rebind bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.content
                MutableLiveData<PremiumPlusViewModel.Companion.Content> ViewModelContent = null;
                if (viewModel != null) {
                    ViewModelContent = viewModel.getContent();
                }
                updateLiveDataRegistration(1, ViewModelContent);
                // read viewModel.content.getValue()
                PremiumPlusViewModel.Companion.Content ViewModelContentGetValue = null;
                if (ViewModelContent != null) {
                    ViewModelContentGetValue = ViewModelContent.getValue();
                }
                PremiumPlusViewModel.Companion.PriceDisplay ViewModelContentOption1 = null;
                PremiumPlusViewModel.Companion.PriceDisplay ViewModelContentOption2 = null;
                PremiumPlusViewModel.Companion.PriceDisplay ViewModelContentOption3 = null;
                // With no content value all three options stay null, and their texts reach the
                // views as null.
                if (ViewModelContentGetValue != null) {
                    ViewModelContentOption2 = ViewModelContentGetValue.getOption2();
                    ViewModelContentOption3 = ViewModelContentGetValue.getOption3();
                    ViewModelContentOption1 = ViewModelContentGetValue.getOption1();
                }

                if (ViewModelContentOption2 != null) {
                    ViewModelContentOption2Badge = ViewModelContentOption2.getSaveText();
                    ViewModelContentOption2Price = ViewModelContentOption2.getPriceText();
                }
                if (ViewModelContentOption3 != null) {
                    ViewModelContentOption3Badge = ViewModelContentOption3.getSaveText();
                    ViewModelContentOption3Price = ViewModelContentOption3.getPriceText();
                }
                if (ViewModelContentOption1 != null) {
                    // Option 1 takes its badge from the offer text and also shows a duration,
                    // while options 2 and 3 take theirs from the save text.
                    ViewModelContentOption1Badge = ViewModelContentOption1.getOfferText();
                    ViewModelContentOption1PriceDuration = ViewModelContentOption1.getDurationText();
                    ViewModelContentOption1Price = ViewModelContentOption1.getPriceText();
                }
            }
            // 0x1d adds the ui bit because the option tints and countdown visibility depend on the
            // ui colors as well as on the selection.
            if ((dirtyFlags & 0x1dL) != 0) {
                // read viewModel.selectedIndex
                LiveData<Integer> ViewModelSelectedIndex = null;
                if (viewModel != null) {
                    ViewModelSelectedIndex = viewModel.getSelectedIndex();
                }
                updateLiveDataRegistration(2, ViewModelSelectedIndex);
                // A missing LiveData or value unboxes to 0, so option 1 counts as selected until
                // an index is posted; an index outside 0 to 2, such as 3 or -1, leaves all three
                // unselected.
                int selectedIndex = ViewDataBinding.safeUnbox(ViewModelSelectedIndex != null ? ViewModelSelectedIndex.getValue() : null);
                option1Selected = selectedIndex == 0;
                option2Selected = selectedIndex == 1;
                option3Selected = selectedIndex == 2;

                // Each pair of branch bits records which value a later conditional needs, so only
                // the drawables and colors actually used are loaded.
                dirtyFlags |= option1Selected ? 0x400L : 0x200L;
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= option1Selected ? 0x1400000L : 0xa00000L;
                }
                if ((dirtyFlags & 0x1dL) != 0) {
                    dirtyFlags |= option2Selected ? 0x110000L : 0x88000L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= option2Selected ? 0x14000000L : 0xa000000L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= option3Selected ? 0x1040L : 0x820L;
                }
                if ((dirtyFlags & 0x1dL) != 0) {
                    dirtyFlags |= option3Selected ? 0x40000L : 0x20000L;
                }

                // 0x1c leaves out the ui bit, since paddings and check drawables depend only on
                // the selection and view model.
                if ((dirtyFlags & 0x1cL) != 0) {
                    // the selected option gets a padding of _3sdp, the others none
                    option1ContentPadding = option1Selected ? mboundView1.getResources().getDimension(R.dimen._3sdp) : 0f;
                    option2ContentPadding = option2Selected ? mboundView7.getResources().getDimension(R.dimen._3sdp) : 0f;
                    // Option 3's padding keeps its 0f default when unselected, the same result the
                    // ternaries give options 1 and 2.
                    if (option3Selected) {
                        option3ContentPadding = mboundView14.getResources().getDimension(R.dimen._3sdp);
                    }
                }
            }
        }

        int uncheckedDrawable = 0;
        // The drawable id is fetched only when a branch bit set above calls for the unchecked or
        // checked icon.
        if ((dirtyFlags & 0x2200020L) != 0) {
            uncheckedDrawable = co.dorsator.app.R.drawable.ic_unchecked;
        }
        int checkedDrawable = 0;
        if ((dirtyFlags & 0x4400040L) != 0) {
            checkedDrawable = co.dorsator.app.R.drawable.ic_checked;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // viewModel.ui.discountText == null ? @string/one_month : viewModel.ui.discountText
            if (!hasDiscountText) {
                // Example: ui with discount text null gives hasDiscountText false, so the option 2
                // label shows the one_month string instead.
                ViewModelUiDiscountText = mboundView10.getResources().getString(co.dorsator.app.R.string.one_month);
            }
        }
        else {
            // Outside the ui sections the text stays null, but it is only written to a view when
            // 0x19 is set.
            ViewModelUiDiscountText = null;
        }

        int countdownVisibility = 0;
        // Reached when a selection-only change skipped the ui block above, so ui is read again
        // here to get the colors and countdown text that the tint and visibility steps need.
        if ((dirtyFlags & 0x178600L) != 0) {
            if (viewModel != null) {
                ViewModelUi = viewModel.getUi();
            }
            updateLiveDataRegistration(0, ViewModelUi);
            if (ViewModelUi != null) {
                ViewModelUiGetValue = ViewModelUi.getValue();
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (ViewModelUiGetValue != null) {
                    ViewModelUiCountdownText = ViewModelUiGetValue.getOfferCountdownText();
                }
                boolean hasCountdownText = ViewModelUiCountdownText != null;
                dirtyFlags |= hasCountdownText ? 0x4000L : 0x2000L;
                // The countdown row is shown only when the ui value has countdown text.
                countdownVisibility = hasCountdownText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x50400L) != 0 && ViewModelUiGetValue != null) {
                ViewModelUiPrimaryColor = ViewModelUiGetValue.getPrimaryColor();
            }
            if ((dirtyFlags & 0x28200L) != 0 && ViewModelUiGetValue != null) {
                ViewModelUiSecondaryColor = ViewModelUiGetValue.getSecondaryColor();
            }
        }

        int checkOption1 = 0;
        int checkOption2 = 0;
        int checkOption3 = 0;
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each option's check image is the checked drawable when it is selected, otherwise the
            // unchecked one.
            checkOption3 = option3Selected ? checkedDrawable : uncheckedDrawable;
            checkOption1 = option1Selected ? checkedDrawable : uncheckedDrawable;
            checkOption2 = option2Selected ? checkedDrawable : uncheckedDrawable;
        }

        String backgroundTintOption1 = null;
        String backgroundTintOption2 = null;
        String backgroundTintOption3 = null;
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: selectedIndex 1 tints option 2 with the primary color and options 1 and 3
            // with the secondary color.
            backgroundTintOption1 = option1Selected ? ViewModelUiPrimaryColor : ViewModelUiSecondaryColor;
            backgroundTintOption2 = option2Selected ? ViewModelUiPrimaryColor : ViewModelUiSecondaryColor;
            backgroundTintOption3 = option3Selected ? ViewModelUiPrimaryColor : ViewModelUiSecondaryColor;
            // the countdown is only shown for the second option
            if (!option2Selected) {
                countdownVisibility = View.GONE;
            }
        }
        else {
            countdownVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // Padding and check images change together so the selected row is both inset and
            // marked.
            ViewBindingAdapter.setPadding(this.mboundView1, option1ContentPadding);
            ViewBindingAdapter.setPadding(this.mboundView14, option3ContentPadding);
            BindingAdapters.drawable(this.mboundView16, checkOption3);
            BindingAdapters.drawable(this.mboundView3, checkOption1);
            ViewBindingAdapter.setPadding(this.mboundView7, option2ContentPadding);
            BindingAdapters.drawable(this.mboundView9, checkOption2);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            BindingAdapters.backgroundTintList(this.mboundView1, backgroundTintOption1);
            // mboundView13 holds the countdown text and is hidden unless option 2 is selected and
            // countdown text exists.
            this.mboundView13.setVisibility(countdownVisibility);
            BindingAdapters.backgroundTintList(this.mboundView14, backgroundTintOption3);
            BindingAdapters.backgroundTintList(this.mboundView7, backgroundTintOption2);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind; the callbacks read mViewModel at click time, so a
            // later setViewModel needs no new listeners.
            this.mboundView1.setOnClickListener(mCallback268);
            this.mboundView14.setOnClickListener(mCallback270);
            this.mboundView7.setOnClickListener(mCallback269);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Every view colored from ui is set here in one pass, so a ui change recolors all
            // three rows together.
            this.mboundView10.setTextColor(primaryTextColor);
            TextViewBindingAdapter.setText(this.mboundView10, ViewModelUiDiscountText);
            this.mboundView11.setTextColor(primaryTextColor);
            BindingAdapters.backgroundTintList(this.mboundView12, ViewModelUiPrimaryColor);
            this.mboundView13.setTextColor(primaryTextColor);
            TextViewBindingAdapter.setText(this.mboundView13, ViewModelUiCountdownText);
            BindingAdapters.backgroundTintList(this.mboundView15, ViewModelUiSecondaryColor);
            BindingAdapters.imageTintList(this.mboundView16, ViewModelUiPrimaryColor);
            this.mboundView17.setTextColor(primaryTextColor);
            this.mboundView18.setTextColor(primaryTextColor);
            BindingAdapters.backgroundTintList(this.mboundView19, ViewModelUiPrimaryColor);
            BindingAdapters.backgroundTintList(this.mboundView2, ViewModelUiSecondaryColor);
            BindingAdapters.imageTintList(this.mboundView3, ViewModelUiPrimaryColor);
            this.mboundView4.setTextColor(primaryTextColor);
            this.mboundView5.setTextColor(primaryTextColor);
            this.mboundView6.setTextColor(secondaryTextColor);
            BindingAdapters.backgroundTintList(this.mboundView8, ViewModelUiSecondaryColor);
            BindingAdapters.imageTintList(this.mboundView9, ViewModelUiPrimaryColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // setTextOrHide gets the raw value, so a null price or badge from missing content
            // reaches it as null.
            BindingAdapters.setTextOrHide(this.mboundView11, ViewModelContentOption2Price);
            BindingAdapters.setTextOrHide(this.mboundView12, ViewModelContentOption2Badge);
            BindingAdapters.setTextOrHide(this.mboundView18, ViewModelContentOption3Price);
            BindingAdapters.setTextOrHide(this.mboundView19, ViewModelContentOption3Badge);
            TextViewBindingAdapter.setText(this.mboundView4, ViewModelContentOption1PriceDuration);
            TextViewBindingAdapter.setText(this.mboundView5, ViewModelContentOption1Price);
            BindingAdapters.setTextOrHide(this.mboundView6, ViewModelContentOption1Badge);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids match the constructor: 1 is the row mboundView1, 2 is mboundView7 and 3 is
        // mboundView14; with no view model set a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                PremiumPlusViewModel fragmentviewModel = mViewModel;
                // viewModel != null
                boolean fragmentViewModelJavaLangObjectNull = false;



                fragmentViewModelJavaLangObjectNull = (fragmentviewModel) != (null);
                if (fragmentViewModelJavaLangObjectNull) {




                    fragmentviewModel.onOption1Pressed();
                }
                break;
            }
            case 2: {
                // viewModel
                PremiumPlusViewModel fragmentviewModel = mViewModel;
                // viewModel != null
                boolean fragmentViewModelJavaLangObjectNull = false;



                fragmentViewModelJavaLangObjectNull = (fragmentviewModel) != (null);
                if (fragmentViewModelJavaLangObjectNull) {




                    fragmentviewModel.onOption2Pressed();
                }
                break;
            }
            case 3: {
                // viewModel
                PremiumPlusViewModel fragmentviewModel = mViewModel;
                // viewModel != null
                boolean fragmentViewModelJavaLangObjectNull = false;



                fragmentViewModelJavaLangObjectNull = (fragmentviewModel) != (null);
                if (fragmentViewModelJavaLangObjectNull) {




                    fragmentviewModel.onOption3Pressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
