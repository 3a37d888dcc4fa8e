/*
 * Keeps a three-option subscription picker in step with a PremiumViewModel. Two LiveData sources,
 * content and selectedIndex, supply the duration and price texts and the highlighted row, and
 * clicks on the three rows call back into the view model. Every change path only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose bits are set. Bit 0x1 marks a content change, 0x2 a
 * selectedIndex change, 0x4 a new view model and 0x8 a full invalidation, so with no view model
 * set the first pass leaves the texts empty and styles the first row as selected.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import co.dorsator.app.common.BindingAdapters;
import co.dorsator.app.ui.paywall.premium.PremiumViewModel;

import com.intuit.sdp.R;

/**
 * Implementing the callback Listener lets all three row listeners share one entry point,
 * _internalCallbackOnClick, which tells them apart by source id.
 */
public class PremiumSubscriptionOptionsBindingImpl extends PremiumSubscriptionOptionsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included layouts and no id-only views to collect
        // beyond the 18 tagged ones.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Per executeBindings, row 1 holds icon 2, duration 3, price 4 and offer 5. Row 6 holds icon
     * 7, duration 8, price 9, save 10 and offer 11. Row 12 holds icon 13, duration 14, price 15,
     * save 16 and offer 17.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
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
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each listener wraps this binding with a source id: mCallback41 uses 1 and is set on row view
     * 1, mCallback42 uses 2 on view 6, and mCallback43 uses 3 on view 12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public PremiumSubscriptionOptionsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array whose indexes match the mboundView numbers; a view of
        // another type in any slot makes the casts in the next constructor throw
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PremiumSubscriptionOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observed local fields: 0 for content and 1 for selectedIndex,
        // the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view is held in a field, the tag mapBindings used to locate it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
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
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback43 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback42 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback41 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8. That bit is part of every
        // mask tested in executeBindings (0xf, 0xd, 0xe), so the first pass still runs every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR, because 0x8 alone already selects every
                // branch, so any older bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use; any set bit, including the initial
            // all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException.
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
        // The field is stored before the bit is set, so the rebind reads the new model. Bit 0x4
        // reruns both the content and selection branches (masks 0xd and 0xe) but not the 0x8
        // listener branch, which does not depend on the model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateLiveDataRegistration calls; an unknown id returns false,
        // so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.LiveData<co.dorsator.app.ui.paywall.premium.PremiumViewModel.Companion.Content>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.LiveData<co.dorsator.app.ui.paywall.premium.PremiumViewModel.Companion.Content> ViewModelContent, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; returning true tells the base
        // class that a rebind is needed. Other field ids are ignored.
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        // Same rule as for content, but for bit 0x2, so a selection change redraws only the
        // padding, tint and icons.
        if (fieldId == co.dorsator.app.BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while the views are
            // being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy of mViewModel serves the whole pass, so every read below sees the same
        // model.
        PremiumViewModel viewModel = mViewModel;
        LiveData<PremiumViewModel.Companion.Content> viewModelContent = null;
        PremiumViewModel.Companion.Content viewModelContentValue = null;
        PremiumViewModel.Companion.PriceDisplay viewModelContentOneWeek = null;
        PremiumViewModel.Companion.PriceDisplay viewModelContentThreeMonths = null;
        PremiumViewModel.Companion.PriceDisplay viewModelContentTwelveMonths = null;
        java.lang.String viewModelContentOneWeekOfferText = null;
        java.lang.String viewModelContentOneWeekDurationText = null;
        java.lang.CharSequence viewModelContentOneWeekPriceText = null;
        java.lang.String viewModelContentThreeMonthsOfferText = null;
        java.lang.String viewModelContentThreeMonthsDurationText = null;
        java.lang.String viewModelContentThreeMonthsSaveText = null;
        java.lang.CharSequence viewModelContentThreeMonthsPriceText = null;
        java.lang.String viewModelContentTwelveMonthsOfferText = null;
        java.lang.String viewModelContentTwelveMonthsDurationText = null;
        java.lang.String viewModelContentTwelveMonthsSaveText = null;
        java.lang.CharSequence viewModelContentTwelveMonthsPriceText = null;
        LiveData<java.lang.Integer> viewModelSelectedIndex = null;
        java.lang.Integer viewModelSelectedIndexValue = null;
        int viewModelSelectedIndexSafeUnbox = 0;
        boolean viewModelSelectedIndexInt0 = false;
        boolean viewModelSelectedIndexInt1 = false;
        boolean viewModelSelectedIndexInt2 = false;
        float mboundView1Padding = 0;
        float mboundView6Padding = 0;
        float mboundView12Padding = 0;
        int mboundView1Tint = 0;
        int mboundView6Tint = 0;
        int mboundView12Tint = 0;
        int mboundView2Drawable = 0;
        int mboundView7Drawable = 0;
        int mboundView13Drawable = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is content 0x1 plus model 0x4 plus full 0x8; a selectedIndex-only change
                // (0x2) skips every content read below.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.getContent();
                        }
                        // Runs even when viewModelContent is null, so after a model swap the old
                        // LiveData is released and the new one, if any, is watched under local id
                        // 0.
                        updateLiveDataRegistration(0, viewModelContent);

                        if (viewModelContent != null) {
                            // read viewModel.content.getValue()
                            viewModelContentValue = viewModelContent.getValue();
                        }

                        // Each step of the chain is null-checked; a null at any level leaves the
                        // texts below it null. For example, a null getThreeMonths() sends null to
                        // views 8, 9, 10 and 11.
                        if (viewModelContentValue != null) {
                            // read viewModel.content.getValue().getOneWeek()
                            viewModelContentOneWeek = viewModelContentValue.getOneWeek();
                            // read viewModel.content.getValue().getTwelveMonths()
                            viewModelContentTwelveMonths = viewModelContentValue.getTwelveMonths();
                            // read viewModel.content.getValue().getThreeMonths()
                            viewModelContentThreeMonths = viewModelContentValue.getThreeMonths();
                        }

                        if (viewModelContentOneWeek != null) {
                            // read viewModel.content.getValue().getOneWeek().getOfferText()
                            viewModelContentOneWeekOfferText = viewModelContentOneWeek.getOfferText();
                            // read viewModel.content.getValue().getOneWeek().getDurationText()
                            viewModelContentOneWeekDurationText = viewModelContentOneWeek.getDurationText();
                            // read viewModel.content.getValue().getOneWeek().getPriceText()
                            viewModelContentOneWeekPriceText = viewModelContentOneWeek.getPriceText();
                        }
                        if (viewModelContentTwelveMonths != null) {
                            // read viewModel.content.getValue().getTwelveMonths().getDurationText()
                            viewModelContentTwelveMonthsDurationText = viewModelContentTwelveMonths.getDurationText();
                            // read viewModel.content.getValue().getTwelveMonths().getSaveText()
                            viewModelContentTwelveMonthsSaveText = viewModelContentTwelveMonths.getSaveText();
                            // read viewModel.content.getValue().getTwelveMonths().getPriceText()
                            viewModelContentTwelveMonthsPriceText = viewModelContentTwelveMonths.getPriceText();
                            // read viewModel.content.getValue().getTwelveMonths().getOfferText()
                            viewModelContentTwelveMonthsOfferText = viewModelContentTwelveMonths.getOfferText();
                        }
                        if (viewModelContentThreeMonths != null) {
                            // read viewModel.content.getValue().getThreeMonths().getOfferText()
                            viewModelContentThreeMonthsOfferText = viewModelContentThreeMonths.getOfferText();
                            // read viewModel.content.getValue().getThreeMonths().getDurationText()
                            viewModelContentThreeMonthsDurationText = viewModelContentThreeMonths.getDurationText();
                            // read viewModel.content.getValue().getThreeMonths().getSaveText()
                            viewModelContentThreeMonthsSaveText = viewModelContentThreeMonths.getSaveText();
                            // read viewModel.content.getValue().getThreeMonths().getPriceText()
                            viewModelContentThreeMonthsPriceText = viewModelContentThreeMonths.getPriceText();
                        }
                }
                // 0xe is selectedIndex 0x2 plus model 0x4 plus full 0x8.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedIndex
                            viewModelSelectedIndex = viewModel.getSelectedIndex();
                        }
                        updateLiveDataRegistration(1, viewModelSelectedIndex);

                        if (viewModelSelectedIndex != null) {
                            // read viewModel.selectedIndex.getValue()
                            viewModelSelectedIndexValue = viewModelSelectedIndex.getValue();
                        }
                        // safeUnbox turns a null Integer into 0, so an unset index, or no view
                        // model at all, marks the first row as selected.
                        viewModelSelectedIndexSafeUnbox = ViewDataBinding.safeUnbox(viewModelSelectedIndexValue);

                        // At most one of these is true. With index 1, only the Int1 flag is set,
                        // and an index outside 0–2 leaves all three false, so no row looks
                        // selected.
                        viewModelSelectedIndexInt0 = (viewModelSelectedIndexSafeUnbox) == (0);
                        viewModelSelectedIndexInt1 = (viewModelSelectedIndexSafeUnbox) == (1);
                        viewModelSelectedIndexInt2 = (viewModelSelectedIndexSafeUnbox) == (2);

                        // read (safeUnbox(viewModel.selectedIndex.getValue()) == 0) ? @dimen/_3sdp : 0
                        mboundView1Padding = ((viewModelSelectedIndexInt0) ? (mboundView1.getResources().getDimension(R.dimen._3sdp)) : (0));
                        // read safeUnbox(viewModel.selectedIndex.getValue()) == 0 ? @color/primary_purple : @color/pink_light
                        mboundView1Tint = ((viewModelSelectedIndexInt0) ? (getColorFromResource(mboundView1, co.dorsator.app.R.color.primary_purple)) : (getColorFromResource(mboundView1, co.dorsator.app.R.color.pink_light)));
                        // read (safeUnbox(viewModel.selectedIndex.getValue()) == 1) ? @dimen/_3sdp : 0
                        mboundView6Padding = ((viewModelSelectedIndexInt1) ? (mboundView6.getResources().getDimension(R.dimen._3sdp)) : (0));
                        // read safeUnbox(viewModel.selectedIndex.getValue()) == 1 ? @color/primary_purple : @color/pink_light
                        mboundView6Tint = ((viewModelSelectedIndexInt1) ? (getColorFromResource(mboundView6, co.dorsator.app.R.color.primary_purple)) : (getColorFromResource(mboundView6, co.dorsator.app.R.color.pink_light)));
                        // read (safeUnbox(viewModel.selectedIndex.getValue()) == 2) ? @dimen/_3sdp : 0
                        mboundView12Padding = ((viewModelSelectedIndexInt2) ? (mboundView12.getResources().getDimension(R.dimen._3sdp)) : (0));
                        // read safeUnbox(viewModel.selectedIndex.getValue()) == 2 ? @color/primary_purple : @color/pink_light
                        mboundView12Tint = ((viewModelSelectedIndexInt2) ? (getColorFromResource(mboundView12, co.dorsator.app.R.color.primary_purple)) : (getColorFromResource(mboundView12, co.dorsator.app.R.color.pink_light)));

                        // read (safeUnbox(viewModel.selectedIndex.getValue()) == 0) ? (R.drawable.ic_checked) : (R.drawable.ic_unchecked)
                        mboundView2Drawable = ((viewModelSelectedIndexInt0) ? (co.dorsator.app.R.drawable.ic_checked) : (co.dorsator.app.R.drawable.ic_unchecked));
                        // read (safeUnbox(viewModel.selectedIndex.getValue()) == 1) ? (R.drawable.ic_checked) : (R.drawable.ic_unchecked)
                        mboundView7Drawable = ((viewModelSelectedIndexInt1) ? (co.dorsator.app.R.drawable.ic_checked) : (co.dorsator.app.R.drawable.ic_unchecked));
                        // read (safeUnbox(viewModel.selectedIndex.getValue()) == 2) ? (R.drawable.ic_checked) : (R.drawable.ic_unchecked)
                        mboundView13Drawable = ((viewModelSelectedIndexInt2) ? (co.dorsator.app.R.drawable.ic_checked) : (co.dorsator.app.R.drawable.ic_unchecked));
                }
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback41);
            // Listeners are set only on a full invalidation (0x8), because each one reads
            // mViewModel when clicked rather than at bind time.
            this.mboundView12.setOnClickListener(mCallback43);
            this.mboundView6.setOnClickListener(mCallback42);
        }
        // The selection styling runs on the same 0xe mask as the branch that computed these
        // values, so it never applies the zero defaults from a skipped computation.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            ViewBindingAdapter.setPadding(this.mboundView1, mboundView1Padding);
            ViewBindingAdapter.setPadding(this.mboundView12, mboundView12Padding);
            BindingAdapters.drawable(this.mboundView13, mboundView13Drawable);
            BindingAdapters.drawable(this.mboundView2, mboundView2Drawable);
            ViewBindingAdapter.setPadding(this.mboundView6, mboundView6Padding);
            BindingAdapters.drawable(this.mboundView7, mboundView7Drawable);
            // setBackgroundTintList exists only from API 21, so on older builds the rows keep
            // their layout background and only the padding and icons show the selection.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.mboundView1.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView1Tint));
                this.mboundView12.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView12Tint));
                this.mboundView6.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView6Tint));
            }
        }
        // Texts are written only when content, the model or a full invalidation is dirty. The save
        // and offer texts go through BindingAdapters.setTextOrHide, and the duration and price
        // texts through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            BindingAdapters.setTextOrHide(this.mboundView10, viewModelContentThreeMonthsSaveText);
            BindingAdapters.setTextOrHide(this.mboundView11, viewModelContentThreeMonthsOfferText);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelContentTwelveMonthsDurationText);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelContentTwelveMonthsPriceText);
            BindingAdapters.setTextOrHide(this.mboundView16, viewModelContentTwelveMonthsSaveText);
            BindingAdapters.setTextOrHide(this.mboundView17, viewModelContentTwelveMonthsOfferText);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelContentOneWeekDurationText);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelContentOneWeekPriceText);
            BindingAdapters.setTextOrHide(this.mboundView5, viewModelContentOneWeekOfferText);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelContentThreeMonthsDurationText);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelContentThreeMonthsPriceText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the listener constructors: 1 is row view 1, 2 is row view 6 and 3 is
        // row view 12.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.paywall.premium.PremiumViewModel viewModel = mViewModel;



                // mViewModel is read once into a local, so the null check and the call use the
                // same reference even if setViewModel runs in between. A click with no view model
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.on1WeekPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.paywall.premium.PremiumViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 3 comes from row view 12, the row that shows the twelve-month texts.
                    viewModel.on12MonthsPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.paywall.premium.PremiumViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 2 comes from row view 6, the row that shows the three-month texts.
                    viewModel.on3MonthsPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
