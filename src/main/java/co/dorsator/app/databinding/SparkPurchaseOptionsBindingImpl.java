/*
 * Binds the spark_purchase_options views to a SparkViewModel. Three clickable layouts each have a
 * check icon, and five text views show prices and save texts taken from six LiveData values; the
 * selected index picks which option looks chosen. Shared state is the long mask mDirtyFlags.
 * Setting the view model, a LiveData change, or invalidateAll sets bits and requests a rebind.
 * executeBindings then takes and clears the mask under the object's lock and refreshes only the
 * views whose bits are set. Taps reach _internalCallbackOnClick with source ids 1 to 3, which
 * forward to the view model's press methods when one is set.
 */
package co.dorsator.app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import co.dorsator.app.R;
import co.dorsator.app.common.BindingAdapters;
import co.dorsator.app.generated.callback.OnClickListener;
import co.dorsator.app.ui.paywall.spark.SparkViewModel;

public class SparkPurchaseOptionsBindingImpl extends SparkPurchaseOptionsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are passed to mapBindings as null, so no included layouts and no id-only views are
     * collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * First option. It gets callback source id 1, and its background tint depends on whether index
     * 0 is selected.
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
     * Second option. It gets callback source id 2 and receives 3sdp padding only when index 1 is
     * selected.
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
     * Third option. It gets callback source id 3 and receives 3sdp padding only when index 2 is
     * selected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback372;
    /**
     * The constructor gives mCallback372, mCallback373 and mCallback374 the source ids 1, 2 and 3;
     * these ids are what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback374;
    @Nullable
    private final android.view.View.OnClickListener mCallback373;

    public SparkPurchaseOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 12 views from root into an array, and the private constructor picks
        // them out by index 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SparkPurchaseOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, one per observed LiveData. They match slot numbers 0 to 5 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Attaches this binding to the root view so later lookups from that view can return it.
        setRootTag(root);
        // listeners
        mCallback372 = new OnClickListener(this, 1);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them under bit 7.
        mCallback374 = new OnClickListener(this, 3);
        mCallback373 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask instead of ORing into it. Nothing pending is lost,
                // because every section test in executeBindings includes 0x80, so this one bit
                // refreshes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.paywall.spark.SparkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Also reached through setVariable. The model is stored before the bit is set, so the rebind
     * that follows reads the new one.
     */
    public void setViewModel(@Nullable co.dorsator.app.ui.paywall.spark.SparkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 appears in every LiveData section mask (0xc1 to 0xe0). A new view model
            // therefore refetches all six LiveData and moves their registrations to the new
            // objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. For
        // example, a change to selectedIndex arrives as slot 2 and sets 0x4; an unknown slot
        // returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFiveSparksPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFifteenSparksPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelThirtySparksSaveText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelThirtySparksPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFifteenSparksSaveText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFiveSparksPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFiveSparksPriceText, int fieldId) {
        // These handlers act only on BR._all, the whole-value change id. They set their own bit
        // and return true so a rebind follows. The five handlers below follow the same pattern
        // with bits 0x2 to 0x20.
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFifteenSparksPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFifteenSparksPriceText, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirtySparksSaveText(androidx.lifecycle.LiveData<java.lang.String> ViewModelThirtySparksSaveText, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirtySparksPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelThirtySparksPriceText, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFifteenSparksSaveText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFifteenSparksSaveText, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock happen together, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a section is skipped. Each value is only written to a
        // view under the same mask that filled it, so a default never overwrites a view by
        // accident.
        String viewModelFiveSparksPriceText = null;
        String viewModelFifteenSparksPriceText = null;
        String viewModelThirtySparksSaveText = null;
        String viewModelThirtySparksPriceText = null;
        String viewModelFifteenSparksSaveText = null;
        int viewModelSelectedIndex = 0;
        boolean viewModelSelectedIndexInt0 = false;
        boolean viewModelSelectedIndexInt1 = false;
        boolean viewModelSelectedIndexInt2 = false;
        int mboundView1BackgroundTint = 0;
        float mboundView4Padding = 0f;
        float mboundView8Padding = 0f;
        int drawableIcUnchecked = 0;
        int drawableIcChecked = 0;
        int mboundView2Drawable = 0;
        int mboundView5Drawable = 0;
        int mboundView9Drawable = 0;
        SparkViewModel viewModel = mViewModel;
        LiveData<String> viewModelFiveSparksPriceText1 = null;
        LiveData<String> viewModelFifteenSparksPriceText1 = null;
        LiveData<Integer> viewModelSelectedIndex1 = null;
        LiveData<String> viewModelThirtySparksSaveText1 = null;
        LiveData<String> viewModelThirtySparksPriceText1 = null;
        LiveData<String> viewModelFifteenSparksSaveText1 = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is 0x80 + 0x40 + 0x1, so this price is refetched on a full refresh, on a new
            // view model, or on a change to its own LiveData.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelFiveSparksPriceText1 = viewModel.getFiveSparksPriceText();
                }
                // Moves slot 0's observer to the current LiveData, so later changes to it come
                // back through onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelFiveSparksPriceText1);

                if (viewModelFiveSparksPriceText1 != null) {
                    viewModelFiveSparksPriceText = viewModelFiveSparksPriceText1.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelFifteenSparksPriceText1 = viewModel.getFifteenSparksPriceText();
                }
                updateLiveDataRegistration(1, viewModelFifteenSparksPriceText1);

                if (viewModelFifteenSparksPriceText1 != null) {
                    viewModelFifteenSparksPriceText = viewModelFifteenSparksPriceText1.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedIndex1 = viewModel.getSelectedIndex();
                }
                updateLiveDataRegistration(2, viewModelSelectedIndex1);

                // a missing LiveData or value counts as index 0
                viewModelSelectedIndex = ViewDataBinding.safeUnbox(viewModelSelectedIndex1 != null ? viewModelSelectedIndex1.getValue() : null);

                // An index outside 0 to 2, for example 5, leaves all three flags false. No icon is
                // checked, the tint is desire_orange, and both paddings are 0.
                viewModelSelectedIndexInt0 = viewModelSelectedIndex == 0;
                viewModelSelectedIndexInt2 = viewModelSelectedIndex == 2;
                viewModelSelectedIndexInt1 = viewModelSelectedIndex == 1;
                if ((dirtyFlags & 0xc4L) != 0) {
                    // These bits exist only in the local copy and pick which drawable ids to load
                    // below. For index 1 the three branches add 0x1400, 0x40100 and 0x28000.
                    // Tested against 0x5100 this gives 0x5100, and against 0xa200 it gives 0x8000,
                    // so both ic_unchecked and ic_checked are loaded.
                    if (viewModelSelectedIndexInt0) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelSelectedIndexInt2) {
                            dirtyFlags |= 0x80200L;
                    }
                    else {
                            dirtyFlags |= 0x40100L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelSelectedIndexInt1) {
                            dirtyFlags |= 0x28000L;
                    }
                    else {
                            dirtyFlags |= 0x14000L;
                    }
                }

                // Only index 0 changes the tint: it gives secondary_yellow, while indexes 1, 2 and
                // anything else give desire_orange.
                mboundView1BackgroundTint = getColorFromResource(mboundView1, viewModelSelectedIndexInt0 ? R.color.secondary_yellow : R.color.desire_orange);
                // The dimension is read from the view's own resources, so it follows that view's
                // screen density.
                mboundView8Padding = viewModelSelectedIndexInt2 ? mboundView8.getResources().getDimension(com.intuit.sdp.R.dimen._3sdp) : 0f;
                mboundView4Padding = viewModelSelectedIndexInt1 ? mboundView4.getResources().getDimension(com.intuit.sdp.R.dimen._3sdp) : 0f;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelThirtySparksSaveText1 = viewModel.getThirtySparksSaveText();
                }
                updateLiveDataRegistration(3, viewModelThirtySparksSaveText1);

                if (viewModelThirtySparksSaveText1 != null) {
                    viewModelThirtySparksSaveText = viewModelThirtySparksSaveText1.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelThirtySparksPriceText1 = viewModel.getThirtySparksPriceText();
                }
                updateLiveDataRegistration(4, viewModelThirtySparksPriceText1);

                if (viewModelThirtySparksPriceText1 != null) {
                    viewModelThirtySparksPriceText = viewModelThirtySparksPriceText1.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelFifteenSparksSaveText1 = viewModel.getFifteenSparksSaveText();
                }
                updateLiveDataRegistration(5, viewModelFifteenSparksSaveText1);

                if (viewModelFifteenSparksSaveText1 != null) {
                    viewModelFifteenSparksSaveText = viewModelFifteenSparksSaveText1.getValue();
                }
            }
        }
        // The listeners are attached only on a full refresh. They read mViewModel at tap time, so
        // a new view model needs no reattaching.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback372);
            this.mboundView4.setOnClickListener(mCallback373);
            this.mboundView8.setOnClickListener(mCallback374);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            drawableIcUnchecked = R.drawable.ic_unchecked;
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            drawableIcChecked = R.drawable.ic_checked;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Each text is written under the same mask as its fetch. If the view model, LiveData
            // or value is missing, null is passed to the view.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFiveSparksPriceText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelFifteenSparksPriceText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelThirtySparksPriceText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelThirtySparksSaveText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelFifteenSparksSaveText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Each icon gets ic_checked only when its own index is selected; any other index gives
            // ic_unchecked.
            mboundView2Drawable = viewModelSelectedIndexInt0 ? drawableIcChecked : drawableIcUnchecked;
            mboundView5Drawable = viewModelSelectedIndexInt1 ? drawableIcChecked : drawableIcUnchecked;
            mboundView9Drawable = viewModelSelectedIndexInt2 ? drawableIcChecked : drawableIcUnchecked;

            ColorStateList mboundView1BackgroundTintList = Converters.convertColorToColorStateList(mboundView1BackgroundTint);
            // Below API 21 the tint is computed but not applied, so the layout keeps its own
            // background.
            if(getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(mboundView1BackgroundTintList);
            }

            BindingAdapters.drawable(this.mboundView2, mboundView2Drawable);
            ViewBindingAdapter.setPadding(this.mboundView4, mboundView4Padding);
            BindingAdapters.drawable(this.mboundView5, mboundView5Drawable);
            ViewBindingAdapter.setPadding(this.mboundView8, mboundView8Padding);
            BindingAdapters.drawable(this.mboundView9, mboundView9Drawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                co.dorsator.app.ui.paywall.spark.SparkViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFiveSparksPressed();
                }
                break;
            }
            case 3: {
                co.dorsator.app.ui.paywall.spark.SparkViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onThirtySparksPressed();
                }
                break;
            }
            case 2: {
                co.dorsator.app.ui.paywall.spark.SparkViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFifteenSparksPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fiveSparksPriceText
        flag 1 (0x2L): viewModel.fifteenSparksPriceText
        flag 2 (0x4L): viewModel.selectedIndex
        flag 3 (0x8L): viewModel.thirtySparksSaveText
        flag 4 (0x10L): viewModel.thirtySparksPriceText
        flag 5 (0x20L): viewModel.fifteenSparksSaveText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        higher flags: checked or unchecked drawable choice per option
    flag mapping end*/
}
