/*
 * Binds a three-row boost purchase picker to a BoostViewModel. Six LiveData values fill the rows'
 * price and saving labels. The selected index sets each row's checkmark icon, the padding of rows
 * two and three, and the first row's tint. Taps on the three rows call the matching view model
 * method. LiveData changes, a new view model or a full invalidate each set a bit in mDirtyFlags,
 * and executeBindings later takes and clears those bits under the lock and updates only the views
 * whose mask overlaps them.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Implements the click Listener so each of the three wrapped row listeners reports back here with
 * its own source id.
 */
public class BoostPurchaseOptionsBindingImpl extends BoostPurchaseOptionsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id lookup table, so every bound view is located through the tags
     * the layout gave it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * First option row (one boost): tinted purple when index 0 is selected, clicked with source id
     * 1; its icon is mboundView2 and its price label mboundView3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Second row (five boosts): gets _3sdp padding when index 1 is selected, click source id 2;
     * icon mboundView5, price mboundView6, saving label mboundView7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Third row (ten boosts): gets _3sdp padding when index 2 is selected, click source id 3; icon
     * mboundView9, price mboundView10, saving label mboundView11.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback346;
    /**
     * Wraps source id 3, and the next field wraps id 1; the field above wraps id 2. The ids select
     * the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback347;
    private final android.view.View.OnClickListener mCallback345;

    public BoostPurchaseOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, so bindings[0] to bindings[11] are handed to the private constructor and
        // cast to mboundView0 to mboundView11 in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BoostPurchaseOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves six observer slots, one for each LiveData handled in onFieldChange (slots 0 to
        // 5).
        super(bindingComponent, root, 6
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the view while mapping; the same is done for
        // every view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback346 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback347 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback345 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 alone and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough for a full refresh: every mask tested in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and the listener check 0x80)
                // contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting; executeBindings zeroes the flags when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted and routed to setViewModel; any other id is left alone
        // and reported with false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.paywall.boost.BoostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.paywall.boost.BoostViewModel ViewModel) {
        // The reference is stored before the bit is set so the scheduled pass reads the new view
        // model. Bit 0x40 is in all six refresh masks, so every LiveData is fetched again and its
        // observer moved to the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that property 92 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot to its dirty bit: slot n sets bit 1 << n, for example slot 3
        // (tenBoostsSaveText) sets 0x8. An unknown slot returns false and so requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFiveBoostsSaveText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTenBoostsPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTenBoostsSaveText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOneBoostPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFiveBoostsPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFiveBoostsSaveText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFiveBoostsSaveText, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, is acted on; returning true asks
        // for a rebind, any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        // Bit 0x2 is the only LiveData bit that re-derives icons, padding and tint; the text
        // labels are not touched by it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTenBoostsPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTenBoostsPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTenBoostsSaveText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTenBoostsSaveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneBoostPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelOneBoostPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFiveBoostsPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFiveBoostsPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared in one locked step, so a change that arrives
        // while views are being updated sets fresh bits and schedules another pass rather than
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One view model reference is used for the whole pass.
        co.dorsator.app.ui.paywall.boost.BoostViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFiveBoostsSaveText = null;
        java.lang.String viewModelFiveBoostsSaveTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedIndex = null;
        java.lang.Integer viewModelSelectedIndexGetValue = null;
        boolean viewModelSelectedIndexInt0 = false;
        boolean viewModelSelectedIndexInt1 = false;
        boolean viewModelSelectedIndexInt2 = false;
        int viewModelSelectedIndexInt0BackgroundTint = 0;
        float viewModelSelectedIndexInt1Padding = 0f;
        float viewModelSelectedIndexInt2Padding = 0f;
        int viewModelSelectedIndexInt0Icon = 0;
        int viewModelSelectedIndexInt1Icon = 0;
        int viewModelSelectedIndexInt2Icon = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTenBoostsPriceText = null;
        java.lang.String viewModelTenBoostsPriceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTenBoostsSaveText = null;
        java.lang.String viewModelTenBoostsSaveTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOneBoostPriceText = null;
        java.lang.String viewModelOneBoostPriceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFiveBoostsPriceText = null;
        java.lang.String viewModelFiveBoostsPriceTextGetValue = null;

        // 0xff covers all eight tracked bits; with none set no LiveData is read, and the update
        // checks below also find nothing to do.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is the LiveData's own bit 0x1 plus the view model bit 0x40 plus the
                // full-invalidate bit 0x80; masks 0xc2 to 0xe0 follow the same pattern for bits
                // 0x2 to 0x20.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fiveBoostsSaveText
                            viewModelFiveBoostsSaveText = viewModel.getFiveBoostsSaveText();
                        }
                        // Moves observer slot 0 onto the current LiveData; when the view model or
                        // its getter gives null, null is passed and the slot no longer observes
                        // anything.
                        updateLiveDataRegistration(0, viewModelFiveBoostsSaveText);


                        // Without a LiveData the text stays null, and that null is what setText
                        // later puts on mboundView7.
                        if (viewModelFiveBoostsSaveText != null) {
                            // read viewModel.fiveBoostsSaveText.getValue()
                            viewModelFiveBoostsSaveTextGetValue = viewModelFiveBoostsSaveText.getValue();
                        }
                }
                // Recomputes all three rows together, so exactly one row shows the checked icon
                // for index 0, 1 or 2. Any other index leaves all three unchecked, with zero
                // padding and the pink_light tint on the first row.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedIndex
                            viewModelSelectedIndex = viewModel.getSelectedIndex();
                        }
                        updateLiveDataRegistration(1, viewModelSelectedIndex);


                        // A null LiveData or value is unboxed by safeUnbox as 0, so no selection
                        // looks like the first row selected. Example: index 1 gives Int0 false,
                        // Int1 true and Int2 false, so mboundView1 is tinted pink_light,
                        // mboundView4 gets _3sdp padding and mboundView5 the checked icon.
                        if (viewModelSelectedIndex != null) {
                            // read viewModel.selectedIndex.getValue()
                            viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
                        }


                        // read ViewModel.selectedIndex.getValue() == 0
                        viewModelSelectedIndexInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue) == 0;
                        // read ViewModel.selectedIndex.getValue() == 2
                        viewModelSelectedIndexInt2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue) == 2;
                        // read ViewModel.selectedIndex.getValue() == 1
                        viewModelSelectedIndexInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue) == 1;
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelSelectedIndexInt0) {
                                dirtyFlags |= 0x20800L;
                        }
                        else {
                                dirtyFlags |= 0x10400L;
                        }
                    }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelSelectedIndexInt2) {
                                dirtyFlags |= 0x80200L;
                        }
                        else {
                                dirtyFlags |= 0x40100L;
                        }
                    }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelSelectedIndexInt1) {
                                dirtyFlags |= 0xa000L;
                        }
                        else {
                                dirtyFlags |= 0x5000L;
                        }
                    }


                        // read ViewModel.selectedIndex.getValue() == 0 ? @color/primary_purple : @color/pink_light
                        viewModelSelectedIndexInt0BackgroundTint = ((viewModelSelectedIndexInt0) ? (getColorFromResource(mboundView1, R.color.primary_purple)) : (getColorFromResource(mboundView1, R.color.pink_light)));
                        // read ViewModel.selectedIndex.getValue() == 2 ? @dimen/_3sdp : 0
                        viewModelSelectedIndexInt2Padding = ((viewModelSelectedIndexInt2) ? (mboundView8.getResources().getDimension(com.intuit.sdp.R.dimen._3sdp)) : (0f));
                        // read ViewModel.selectedIndex.getValue() == 1 ? @dimen/_3sdp : 0
                        viewModelSelectedIndexInt1Padding = ((viewModelSelectedIndexInt1) ? (mboundView4.getResources().getDimension(com.intuit.sdp.R.dimen._3sdp)) : (0f));
                        // read ViewModel.selectedIndex.getValue() == 0 ? @drawable/ic_checked : @drawable/ic_unchecked
                        viewModelSelectedIndexInt0Icon = ((viewModelSelectedIndexInt0) ? (R.drawable.ic_checked) : (R.drawable.ic_unchecked));
                        // read ViewModel.selectedIndex.getValue() == 1 ? @drawable/ic_checked : @drawable/ic_unchecked
                        viewModelSelectedIndexInt1Icon = ((viewModelSelectedIndexInt1) ? (R.drawable.ic_checked) : (R.drawable.ic_unchecked));
                        // read ViewModel.selectedIndex.getValue() == 2 ? @drawable/ic_checked : @drawable/ic_unchecked
                        viewModelSelectedIndexInt2Icon = ((viewModelSelectedIndexInt2) ? (R.drawable.ic_checked) : (R.drawable.ic_unchecked));
                }
                // 0xc4: tenBoostsPriceText sits in slot 2 and feeds mboundView10.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tenBoostsPriceText
                            viewModelTenBoostsPriceText = viewModel.getTenBoostsPriceText();
                        }
                        updateLiveDataRegistration(2, viewModelTenBoostsPriceText);


                        if (viewModelTenBoostsPriceText != null) {
                            // read viewModel.tenBoostsPriceText.getValue()
                            viewModelTenBoostsPriceTextGetValue = viewModelTenBoostsPriceText.getValue();
                        }
                }
                // 0xc8: tenBoostsSaveText sits in slot 3 and feeds mboundView11.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tenBoostsSaveText
                            viewModelTenBoostsSaveText = viewModel.getTenBoostsSaveText();
                        }
                        updateLiveDataRegistration(3, viewModelTenBoostsSaveText);


                        if (viewModelTenBoostsSaveText != null) {
                            // read viewModel.tenBoostsSaveText.getValue()
                            viewModelTenBoostsSaveTextGetValue = viewModelTenBoostsSaveText.getValue();
                        }
                }
                // 0xd0: oneBoostPriceText sits in slot 4 and feeds mboundView3.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.oneBoostPriceText
                            viewModelOneBoostPriceText = viewModel.getOneBoostPriceText();
                        }
                        updateLiveDataRegistration(4, viewModelOneBoostPriceText);


                        if (viewModelOneBoostPriceText != null) {
                            // read viewModel.oneBoostPriceText.getValue()
                            viewModelOneBoostPriceTextGetValue = viewModelOneBoostPriceText.getValue();
                        }
                }
                // 0xe0: fiveBoostsPriceText sits in slot 5 and feeds mboundView6.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fiveBoostsPriceText
                            viewModelFiveBoostsPriceText = viewModel.getFiveBoostsPriceText();
                        }
                        updateLiveDataRegistration(5, viewModelFiveBoostsPriceText);


                        if (viewModelFiveBoostsPriceText != null) {
                            // read viewModel.fiveBoostsPriceText.getValue()
                            viewModelFiveBoostsPriceTextGetValue = viewModelFiveBoostsPriceText.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFiveBoostsSaveTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Background tint lists exist only from API 21, so on older versions the first row
            // gets no selection tint; the icons and padding still change.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelSelectedIndexInt0BackgroundTint));
            }
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView2, viewModelSelectedIndexInt0Icon);
            // Padding of 0f on the unselected rows removes any padding left from an earlier
            // selection.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.mboundView4, viewModelSelectedIndexInt1Padding);
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView5, viewModelSelectedIndexInt1Icon);
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.mboundView8, viewModelSelectedIndexInt2Padding);
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView9, viewModelSelectedIndexInt2Icon);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTenBoostsPriceTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTenBoostsSaveTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOneBoostPriceTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFiveBoostsPriceTextGetValue);
        }
        // Listeners are attached only on a full invalidate. Because they look up mViewModel when
        // clicked, a later setViewModel still reaches the new view model without attaching them
        // again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback345);
            this.mboundView4.setOnClickListener(mCallback346);
            this.mboundView8.setOnClickListener(mCallback347);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the first row (one boost), 2 the second (five boosts), 3 the third (ten
        // boosts). When no view model is set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // ViewModel
                co.dorsator.app.ui.paywall.boost.BoostViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFiveBoostsPressed();
                }
                break;
            }
            case 3: {
                // ViewModel
                co.dorsator.app.ui.paywall.boost.BoostViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTenBoostsPressed();
                }
                break;
            }
            case 1: {
                // ViewModel
                co.dorsator.app.ui.paywall.boost.BoostViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOneBoostPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
   /* flag mapping
        flag 0 (0x1L): viewModel.fiveBoostsSaveText
        flag 1 (0x2L): viewModel.selectedIndex
        flag 2 (0x4L): viewModel.tenBoostsPriceText
        flag 3 (0x8L): viewModel.tenBoostsSaveText
        flag 4 (0x10L): viewModel.oneBoostPriceText
        flag 5 (0x20L): viewModel.fiveBoostsPriceText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
