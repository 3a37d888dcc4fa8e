/*
 * Binds a scrolling screen to a BedroomInViewModel: two groups of three desire cards (reallyInto
 * and openTo), their section titles and section visibility, a row of interaction icons, and
 * report, share and back-to-top buttons. setViewModel, invalidateAll and the LiveData change
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later copies and clears those bits, re-reads only the flagged properties,
 * re-registers the LiveData it read, and writes text, drawables, visibility and tints to the
 * views. Fifteen click wrappers built in the constructor all call back into
 * _internalCallbackOnClick. That method forwards each click to the view model or to a callback
 * held by the clicked Desire.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;

/**
 * Concrete binding for FragmentBedroomInBinding. It keeps the views the base class does not expose
 * in its own fields and acts as the Listener for every OnClickListener wrapper it creates. All
 * view state it writes comes from mViewModel. The only other state it keeps is the two dirty-flag
 * words declared at the end of the class.
 */
public class FragmentBedroomInBindingImpl extends FragmentBedroomInBinding  implements OnClickListener.Listener {

    /**
     * Null, so mapBindings receives no table of included layouts. The one nested binding, at slot
     * 56, is instead bound explicitly in the constructor with ProfileActionButtonsBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry maps an R.id key to a fixed slot of the bindings array. These are slots 56 to 63,
     * above slots 0 to 55, which the constructor reads for the tagged views. A slot number here
     * must match the index the constructor casts, or the wrong view lands in the wrong field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 56 must stay in step with the constructor, which wraps bindings[56] in a nested
        // ProfileActionButtonsBinding. Slot 57 becomes clDesire1, and slots 58 to 63 become the
        // six ll_into_desire_name and ll_open_to_desire_name layouts handed to the base
        // constructor.
        sViewsWithIds.put(R.id.ll_action_btns, 56);
        sViewsWithIds.put(R.id.cl_desire_1, 57);
        sViewsWithIds.put(R.id.ll_into_desire_name_1, 58);
        sViewsWithIds.put(R.id.ll_into_desire_name_2, 59);
        sViewsWithIds.put(R.id.ll_into_desire_name_3, 60);
        sViewsWithIds.put(R.id.ll_open_to_desire_name_1, 61);
        sViewsWithIds.put(R.id.ll_open_to_desire_name_2, 62);
        sViewsWithIds.put(R.id.ll_open_to_desire_name_3, 63);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Match marker for reallyIntoDesire1. It is VISIBLE when that desire's isMatch() is true and
     * GONE otherwise, which includes the case where the LiveData holds no desire, because match
     * then keeps its default of false.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Image for reallyIntoDesire2, filled through BindingAdapters.drawable with the desire's
     * getImageRes(). When the desire is missing, the resource id passed is the default 0.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Name text for reallyIntoDesire2. A missing desire writes null text here, because the name
     * local keeps its null default.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Match marker for reallyIntoDesire2. It follows isMatch() the same way as mboundView10 does
     * for the first card.
     */
    @NonNull
    private final android.view.View mboundView18;
    /**
     * Container whose visibility follows viewModel.reallyIntoVisibility. A null model or a null
     * value unboxes to 0, which is View.VISIBLE, so the section shows by default.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Image for reallyIntoDesire3. It shares the 0x3001 mask with clDesire3, so it is rewritten
     * whenever that card is.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.view.View mboundView26;
    /**
     * Container whose visibility follows viewModel.openToVisibility, through the 0x3002 block
     * only.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Title text of the openTo section, taken unchanged from the openToTitle CharSequence, null
     * included.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Title text of the reallyInto section, taken unchanged from the reallyIntoTitle CharSequence.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Image for openToDesire1, rewritten with the rest of card clDesire4 under mask 0x3200.
     */
    @NonNull
    private final android.widget.ImageView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.view.View mboundView36;
    @NonNull
    private final android.widget.ImageView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.view.View mboundView44;
    @NonNull
    private final android.widget.ImageView mboundView47;
    @NonNull
    private final android.widget.TextView mboundView48;
    /**
     * Image for reallyIntoDesire1, driven by the 0x3004 block together with mboundView6,
     * mboundView9, mboundView10 and the llIntoImage1 tint.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView51;
    @NonNull
    private final android.view.View mboundView52;
    /**
     * Button whose visibility follows reportBlockVisibility and whose click, source id 14, calls
     * onReportOrBlockClick. Hiding it does not detach the listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView54;
    /**
     * Button whose click, source id 15, calls onShareProfileClick. No property controls its
     * visibility here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView55;
    /**
     * Name text for reallyIntoDesire1.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Short description text for reallyIntoDesire1.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback229;
    /**
     * The number in each listener field name is not its source id; the constructor assigns the
     * ids. Here mCallback227 carries id 4 and is attached to ivInteractDesire2, and
     * _internalCallbackOnClick turns that id into reallyIntoDesire2's interaction callback.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback227;
    @NonNull
    private final android.view.View.OnClickListener mCallback228;
    @NonNull
    private final android.view.View.OnClickListener mCallback230;
    @NonNull
    private final android.view.View.OnClickListener mCallback233;
    @NonNull
    private final android.view.View.OnClickListener mCallback234;
    @NonNull
    private final android.view.View.OnClickListener mCallback231;
    @NonNull
    private final android.view.View.OnClickListener mCallback232;
    /**
     * mCallback225 carries source id 2 and is attached to ivInteractDesire1. It reaches
     * getOnInteractionClick of reallyIntoDesire1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback225;
    @NonNull
    private final android.view.View.OnClickListener mCallback237;
    /**
     * mCallback238 carries source id 15 and is attached to mboundView55. It reaches
     * onShareProfileClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback238;
    @NonNull
    private final android.view.View.OnClickListener mCallback226;
    @NonNull
    private final android.view.View.OnClickListener mCallback235;
    @NonNull
    private final android.view.View.OnClickListener mCallback236;
    /**
     * mCallback224 carries source id 1 and is attached to llIntoImage1. It reaches
     * getOnLearnMoreClick of reallyIntoDesire1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback224;

    /**
     * Public constructor. mapBindings walks root and fills an array of 64 slots, indices 0 to 63,
     * with the views it finds by tag and through sViewsWithIds. The private constructor then
     * consumes that array.
     */
    public FragmentBedroomInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Every index read in this constructor must be a slot that mapBindings filled, from a tag in
     * the layout or from sViewsWithIds. Slots 0 to 55 come from tags and 56 to 63 from the id
     * table.
     */
    private FragmentBedroomInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots. It matches localFieldId values 0 to 11 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration. The remaining
        // arguments are views in the base constructor's parameter order. Slot 56 becomes a nested
        // binding only when a view was found there; otherwise null is passed.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[49]
            , (co.dorsator.app.databinding.ProfileActionButtonsBinding) ((bindings[56] != null) ? co.dorsator.app.databinding.ProfileActionButtonsBinding.bind((android.view.View) bindings[56]) : null)
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            );
        // Clearing each tag removes the marker mapBindings matched on. This leaves the view's tag
        // empty for any other use.
        this.clDesire2.setTag(null);
        this.clDesire3.setTag(null);
        this.clDesire4.setTag(null);
        this.clDesire5.setTag(null);
        this.clDesire6.setTag(null);
        this.ivInteractDesire1.setTag(null);
        this.ivInteractDesire2.setTag(null);
        this.ivInteractDesire3.setTag(null);
        this.ivInteractDesire4.setTag(null);
        this.ivInteractDesire5.setTag(null);
        this.ivInteractDesire6.setTag(null);
        this.llIntoImage1.setTag(null);
        this.llIntoImage2.setTag(null);
        this.llIntoImage3.setTag(null);
        this.llOpenToImage1.setTag(null);
        this.llOpenToImage2.setTag(null);
        this.llOpenToImage3.setTag(null);
        // Views with no public field are held only here. The number in each name is the slot it
        // came from; for example, mboundView54 is bindings[54].
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.view.View) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView39 = (android.widget.ImageView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.view.View) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView47 = (android.widget.ImageView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.view.View) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView54 = (androidx.appcompat.widget.AppCompatButton) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (androidx.appcompat.widget.AppCompatButton) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // nsvIn is slot 0, the NestedScrollView passed to the base constructor as the root of the
        // layout.
        this.nsvIn.setTag(null);
        this.tvBackToTop.setTag(null);
        this.tvIntoGivingReceiving1.setTag(null);
        this.tvIntoGivingReceiving2.setTag(null);
        this.tvIntoGivingReceiving3.setTag(null);
        this.tvOpenToGivingReceiving1.setTag(null);
        this.tvOpenToGivingReceiving2.setTag(null);
        this.tvOpenToGivingReceiving3.setTag(null);
        // Associates root with this binding once all child tags are cleared, so the binding can be
        // looked up from its root view.
        setRootTag(root);
        // listeners
        mCallback229 = new OnClickListener(this, 6);
        // Source ids run from 1 to 15 and pair with the cases in _internalCallbackOnClick. The
        // wrappers only reach the views in executeBindings, in the block gated by 0x2000, so
        // creating them here has no visible effect until the first pass.
        mCallback227 = new OnClickListener(this, 4);
        mCallback228 = new OnClickListener(this, 5);
        mCallback230 = new OnClickListener(this, 7);
        mCallback233 = new OnClickListener(this, 10);
        mCallback234 = new OnClickListener(this, 11);
        mCallback231 = new OnClickListener(this, 8);
        mCallback232 = new OnClickListener(this, 9);
        mCallback225 = new OnClickListener(this, 2);
        mCallback237 = new OnClickListener(this, 14);
        mCallback238 = new OnClickListener(this, 15);
        mCallback226 = new OnClickListener(this, 3);
        mCallback235 = new OnClickListener(this, 12);
        mCallback236 = new OnClickListener(this, 13);
        mCallback224 = new OnClickListener(this, 1);
        // Must run last. Until this call both dirty words hold the all-ones values of their field
        // initializers. invalidateAll replaces them with 0x2000 and 0 and schedules the first
        // pass, which also attaches the listeners created just above.
        invalidateAll();
    }

    /**
     * Marks the whole layout stale by setting only bit 13 (0x2000). Every block mask in
     * executeBindings contains 0x2000, so this one bit makes the next pass re-read every property.
     * Unlike setViewModel's bit 0x1000, it also re-attaches the fifteen click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
                // The second word names no property. executeBindings fills only its local copy,
                // with branch bits during a pass, so zero is its resting value.
                mDirtyFlags_1 = 0x0L;
        }
        // Defers the work to executeBindings instead of binding now. Several invalidations before
        // that pass merge into one pass over the OR of their bits.
        requestRebind();
    }

    /**
     * Tests both words inside one synchronized block, so no setter can change them between the two
     * tests. A true result means the next executeBindings still has flagged work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Generic setter keyed by a numeric variable id. 92 is the only id accepted; it goes to
     * setViewModel through an unchecked cast, so a non-null object of another type throws
     * ClassCastException. Any other id returns false and leaves all state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 12 (0x1000). Every per-property mask in executeBindings
     * contains 0x1000, so a new model makes the next pass re-read all twelve LiveData and move
     * each observer registration to the new instances. The listener block tests 0x2000 alone and
     * is skipped.
     */
    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel ViewModel) {
        // This write happens outside the lock. Each click handler copies mViewModel into a local
        // once, so a single click sees either the old model or the new one throughout, never both.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that variable 92 changed. super.requestRebind then
        // schedules the pass that acts on bit 0x1000.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered under slot localFieldId reports a change. The slot,
     * fixed by the updateLiveDataRegistration calls in executeBindings, selects which dirty bit to
     * set. For example, slot 4 is openToDesire3 and sets 0x10. A true result requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReallyIntoDesire3((androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire>) object, fieldId);
            case 1 :
                return onChangeViewModelOpenToVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelReallyIntoDesire1((androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire>) object, fieldId);
            case 3 :
                return onChangeViewModelReallyIntoDesire2((androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire>) object, fieldId);
            case 4 :
                return onChangeViewModelOpenToDesire3((androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire>) object, fieldId);
            case 5 :
                return onChangeViewModelOpenToTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelReallyIntoTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelReallyIntoVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelReportBlockVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelOpenToDesire1((androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire>) object, fieldId);
            case 10 :
                return onChangeViewModelInteractionButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelOpenToDesire2((androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire>) object, fieldId);
        }
        // Any slot outside 0 to 11 falls through here and reports no change, so no bit is set and
        // no rebind follows.
        return false;
    }
    /**
     * Slot 0 sets bit 0 (0x1). The 0x3001 masks in executeBindings test it to refresh card
     * clDesire3 with its image, texts, match marker, giving text and llIntoImage3 tint. Only a
     * fieldId equal to BR._all counts; any other id returns false and sets nothing.
     */
    private boolean onChangeViewModelReallyIntoDesire3(androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> ViewModelReallyIntoDesire3, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. Only the 0x3002 blocks use it: one reads openToVisibility and one sets
     * the visibility of mboundView27.
     */
    private boolean onChangeViewModelOpenToVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOpenToVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4. It drives the 0x3004 blocks that refresh reallyIntoDesire1's views and
     * the llIntoImage1 tint.
     */
    private boolean onChangeViewModelReallyIntoDesire1(androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> ViewModelReallyIntoDesire1, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8. It drives the 0x3008 blocks for card clDesire2, views 13 to 18 and the
     * llIntoImage2 tint.
     */
    private boolean onChangeViewModelReallyIntoDesire2(androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> ViewModelReallyIntoDesire2, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10. It drives the 0x3010 blocks for card clDesire6, views 47 to 52 and the
     * llOpenToImage3 tint.
     */
    private boolean onChangeViewModelOpenToDesire3(androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> ViewModelOpenToDesire3, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20. Only the text of mboundView28 depends on it.
     */
    private boolean onChangeViewModelOpenToTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelOpenToTitle, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40. Only the text of mboundView3 depends on it.
     */
    private boolean onChangeViewModelReallyIntoTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelReallyIntoTitle, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80. Only the visibility of mboundView2 depends on it.
     */
    private boolean onChangeViewModelReallyIntoVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReallyIntoVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100. Only the visibility of mboundView54 depends on it.
     */
    private boolean onChangeViewModelReportBlockVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReportBlockVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200. It drives the 0x3200 blocks for card clDesire4, views 31 to 36 and
     * the llOpenToImage1 tint.
     */
    private boolean onChangeViewModelOpenToDesire1(androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> ViewModelOpenToDesire1, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400. It drives the single value applied to all six ivInteractDesire
     * icons.
     */
    private boolean onChangeViewModelInteractionButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInteractionButtonVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800. It drives the 0x3800 blocks for card clDesire5, views 39 to 44 and
     * the llOpenToImage2 tint.
     */
    private boolean onChangeViewModelOpenToDesire2(androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> ViewModelOpenToDesire2, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * One binding pass in three stages. First, each block whose mask meets a set bit fetches its
     * LiveData, re-registers it and derives display values, recording each colour test's outcome
     * as a branch bit above 0x2000 or in dirtyFlags_1. Second, those branch bits decide which
     * colour resources to resolve. Last, views are written only for masks that were hit, so a
     * change to one desire leaves the other cards untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copies and clears both words under the lock, then works only on the copies. A change
        // that arrives during the pass sets bits in the now-zero fields and causes a later pass,
        // instead of being lost or half-applied to this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once, so every block in this pass uses the same model even if setViewModel runs
        // meanwhile. A null model leaves every LiveData and value below at its null default.
        co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;

        // Locals for reallyIntoDesire1. Their defaults are what the views get when a block runs
        // with a null model, LiveData or value: null texts, image id 0, match false (marker GONE),
        // colour code 0 and giving-text visibility 0, which equals View.VISIBLE.
        androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelReallyIntoDesire1 = null;
        co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelReallyIntoDesire1Value = null;
        boolean viewModelReallyIntoDesire1Match = false;
        int viewModelReallyIntoDesire1ImageRes = 0;
        java.lang.Integer viewModelReallyIntoDesire1ColorCode = null;
        java.lang.String viewModelReallyIntoDesire1Name = null;
        java.lang.String viewModelReallyIntoDesire1ShortDescription = null;
        java.lang.String viewModelReallyIntoDesire1GivingReceivingText = null;
        int viewModelReallyIntoDesire1MatchVisibility = 0;
        boolean viewModelReallyIntoDesire1GivingReceivingTextIsEmpty = false;
        int viewModelReallyIntoDesire1GivingVisibility = 0;
        int viewModelReallyIntoDesire1ColorCodeInt = 0;
        boolean viewModelReallyIntoDesire1ColorCodeIs1 = false;
        boolean viewModelReallyIntoDesire1ColorCodeIs2 = false;
        boolean viewModelReallyIntoDesire1ColorCodeIs3 = false;
        int viewModelReallyIntoDesire1FallbackTint = 0;
        int viewModelReallyIntoDesire1NotPinkTint = 0;
        int viewModelReallyIntoDesire1ImageTint = 0;

        // Same set for reallyIntoDesire2, plus IsNull and CardVisibility, which hide clDesire2
        // when the LiveData holds no desire.
        androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelReallyIntoDesire2 = null;
        co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelReallyIntoDesire2Value = null;
        boolean viewModelReallyIntoDesire2Match = false;
        int viewModelReallyIntoDesire2ImageRes = 0;
        java.lang.Integer viewModelReallyIntoDesire2ColorCode = null;
        java.lang.String viewModelReallyIntoDesire2Name = null;
        java.lang.String viewModelReallyIntoDesire2ShortDescription = null;
        java.lang.String viewModelReallyIntoDesire2GivingReceivingText = null;
        boolean viewModelReallyIntoDesire2IsNull = false;
        int viewModelReallyIntoDesire2CardVisibility = 0;
        int viewModelReallyIntoDesire2MatchVisibility = 0;
        boolean viewModelReallyIntoDesire2GivingReceivingTextIsEmpty = false;
        int viewModelReallyIntoDesire2GivingVisibility = 0;
        int viewModelReallyIntoDesire2ColorCodeInt = 0;
        boolean viewModelReallyIntoDesire2ColorCodeIs1 = false;
        boolean viewModelReallyIntoDesire2ColorCodeIs2 = false;
        boolean viewModelReallyIntoDesire2ColorCodeIs3 = false;
        int viewModelReallyIntoDesire2FallbackTint = 0;
        int viewModelReallyIntoDesire2NotPinkTint = 0;
        int viewModelReallyIntoDesire2ImageTint = 0;

        // Same set for reallyIntoDesire3, whose card is clDesire3.
        androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelReallyIntoDesire3 = null;
        co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelReallyIntoDesire3Value = null;
        boolean viewModelReallyIntoDesire3Match = false;
        int viewModelReallyIntoDesire3ImageRes = 0;
        java.lang.Integer viewModelReallyIntoDesire3ColorCode = null;
        java.lang.String viewModelReallyIntoDesire3Name = null;
        java.lang.String viewModelReallyIntoDesire3ShortDescription = null;
        java.lang.String viewModelReallyIntoDesire3GivingReceivingText = null;
        boolean viewModelReallyIntoDesire3IsNull = false;
        int viewModelReallyIntoDesire3CardVisibility = 0;
        int viewModelReallyIntoDesire3MatchVisibility = 0;
        boolean viewModelReallyIntoDesire3GivingReceivingTextIsEmpty = false;
        int viewModelReallyIntoDesire3GivingVisibility = 0;
        int viewModelReallyIntoDesire3ColorCodeInt = 0;
        boolean viewModelReallyIntoDesire3ColorCodeIs1 = false;
        boolean viewModelReallyIntoDesire3ColorCodeIs2 = false;
        boolean viewModelReallyIntoDesire3ColorCodeIs3 = false;
        int viewModelReallyIntoDesire3FallbackTint = 0;
        int viewModelReallyIntoDesire3NotPinkTint = 0;
        int viewModelReallyIntoDesire3ImageTint = 0;

        // Same set for openToDesire1, whose card is clDesire4. The two following groups serve
        // openToDesire2 (clDesire5) and openToDesire3 (clDesire6).
        androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelOpenToDesire1 = null;
        co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelOpenToDesire1Value = null;
        boolean viewModelOpenToDesire1Match = false;
        int viewModelOpenToDesire1ImageRes = 0;
        java.lang.Integer viewModelOpenToDesire1ColorCode = null;
        java.lang.String viewModelOpenToDesire1Name = null;
        java.lang.String viewModelOpenToDesire1ShortDescription = null;
        java.lang.String viewModelOpenToDesire1GivingReceivingText = null;
        boolean viewModelOpenToDesire1IsNull = false;
        int viewModelOpenToDesire1CardVisibility = 0;
        int viewModelOpenToDesire1MatchVisibility = 0;
        boolean viewModelOpenToDesire1GivingReceivingTextIsEmpty = false;
        int viewModelOpenToDesire1GivingVisibility = 0;
        int viewModelOpenToDesire1ColorCodeInt = 0;
        boolean viewModelOpenToDesire1ColorCodeIs1 = false;
        boolean viewModelOpenToDesire1ColorCodeIs2 = false;
        boolean viewModelOpenToDesire1ColorCodeIs3 = false;
        int viewModelOpenToDesire1FallbackTint = 0;
        int viewModelOpenToDesire1NotPinkTint = 0;
        int viewModelOpenToDesire1ImageTint = 0;

        androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelOpenToDesire2 = null;
        co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelOpenToDesire2Value = null;
        boolean viewModelOpenToDesire2Match = false;
        int viewModelOpenToDesire2ImageRes = 0;
        java.lang.Integer viewModelOpenToDesire2ColorCode = null;
        java.lang.String viewModelOpenToDesire2Name = null;
        java.lang.String viewModelOpenToDesire2ShortDescription = null;
        java.lang.String viewModelOpenToDesire2GivingReceivingText = null;
        boolean viewModelOpenToDesire2IsNull = false;
        int viewModelOpenToDesire2CardVisibility = 0;
        int viewModelOpenToDesire2MatchVisibility = 0;
        boolean viewModelOpenToDesire2GivingReceivingTextIsEmpty = false;
        int viewModelOpenToDesire2GivingVisibility = 0;
        int viewModelOpenToDesire2ColorCodeInt = 0;
        boolean viewModelOpenToDesire2ColorCodeIs1 = false;
        boolean viewModelOpenToDesire2ColorCodeIs2 = false;
        boolean viewModelOpenToDesire2ColorCodeIs3 = false;
        int viewModelOpenToDesire2FallbackTint = 0;
        int viewModelOpenToDesire2NotPinkTint = 0;
        int viewModelOpenToDesire2ImageTint = 0;

        androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelOpenToDesire3 = null;
        co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelOpenToDesire3Value = null;
        boolean viewModelOpenToDesire3Match = false;
        int viewModelOpenToDesire3ImageRes = 0;
        java.lang.Integer viewModelOpenToDesire3ColorCode = null;
        java.lang.String viewModelOpenToDesire3Name = null;
        java.lang.String viewModelOpenToDesire3ShortDescription = null;
        java.lang.String viewModelOpenToDesire3GivingReceivingText = null;
        boolean viewModelOpenToDesire3IsNull = false;
        int viewModelOpenToDesire3CardVisibility = 0;
        int viewModelOpenToDesire3MatchVisibility = 0;
        boolean viewModelOpenToDesire3GivingReceivingTextIsEmpty = false;
        int viewModelOpenToDesire3GivingVisibility = 0;
        int viewModelOpenToDesire3ColorCodeInt = 0;
        boolean viewModelOpenToDesire3ColorCodeIs1 = false;
        boolean viewModelOpenToDesire3ColorCodeIs2 = false;
        boolean viewModelOpenToDesire3ColorCodeIs3 = false;
        int viewModelOpenToDesire3FallbackTint = 0;
        int viewModelOpenToDesire3NotPinkTint = 0;
        int viewModelOpenToDesire3ImageTint = 0;

        // Scalar properties. Visibility values are unboxed to int with 0 for null, while the two
        // titles keep their CharSequence as is, null included.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOpenToVisibility = null;
        int viewModelOpenToVisibilityInt = 0;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelOpenToTitle = null;
        java.lang.CharSequence viewModelOpenToTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelReallyIntoTitle = null;
        java.lang.CharSequence viewModelReallyIntoTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelReallyIntoVisibility = null;
        int viewModelReallyIntoVisibilityInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelReportBlockVisibility = null;
        int viewModelReportBlockVisibilityInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInteractionButtonVisibility = null;
        int viewModelInteractionButtonVisibilityInt = 0;

        // 0x3fff covers bits 0 to 13, the only bits that name a property, the view model or a full
        // invalidate. Bits above it are only set later in this method as branch markers, so a pass
        // that finds none of these bits skips the whole first stage.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // reallyIntoDesire3 block. Mask 0x3001 fires for its own LiveData (bit 0), a new view
            // model (0x1000) or invalidateAll (0x2000). Example: after setViewModel, dirtyFlags is
            // 0x1000 and 0x1000 & 0x3001 is non-zero, so the block runs.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reallyIntoDesire3
                        viewModelReallyIntoDesire3 = viewModel.getReallyIntoDesire3();
                    }
                    // Registers under slot 0 even when the LiveData is null, which drops any
                    // previous registration when the model or property goes away. Later changes
                    // arrive through onFieldChange with localFieldId 0, and only while a lifecycle
                    // owner is set on this binding.
                    updateLiveDataRegistration(0, viewModelReallyIntoDesire3);


                    if (viewModelReallyIntoDesire3 != null) {
                        // read viewModel.reallyIntoDesire3.getValue()
                        viewModelReallyIntoDesire3Value = viewModelReallyIntoDesire3.getValue();
                    }


                    // The six getters are read only when a desire is present. Otherwise the
                    // declaration defaults stay, which is how an empty LiveData becomes a hidden
                    // card with empty fields.
                    if (viewModelReallyIntoDesire3Value != null) {
                        viewModelReallyIntoDesire3Match = viewModelReallyIntoDesire3Value.isMatch();
                        viewModelReallyIntoDesire3ImageRes = viewModelReallyIntoDesire3Value.getImageRes();
                        viewModelReallyIntoDesire3ColorCode = viewModelReallyIntoDesire3Value.getColorCode();
                        viewModelReallyIntoDesire3Name = viewModelReallyIntoDesire3Value.getName();
                        viewModelReallyIntoDesire3GivingReceivingText = viewModelReallyIntoDesire3Value.getGivingReceivingText();
                        viewModelReallyIntoDesire3ShortDescription = viewModelReallyIntoDesire3Value.getShortDescription();
                    }
                // Records the isMatch outcome as a branch bit in the local copy. Such bits never
                // reach the fields and vanish when the pass ends.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelReallyIntoDesire3Match) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }


                    // read (viewModel.reallyIntoDesire3.getValue() == null)
                    viewModelReallyIntoDesire3IsNull = (viewModelReallyIntoDesire3Value) == (null);
                // The null test chooses the card visibility. A missing desire sets branch bit
                // 0x800000 and a present one sets 0x400000, both local to this pass.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelReallyIntoDesire3IsNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // Worked case: isMatch() true gives VISIBLE for mboundView26. A null desire
                    // gives match false and IsNull true, so both the marker and clDesire3 become
                    // GONE.
                    viewModelReallyIntoDesire3MatchVisibility = ((viewModelReallyIntoDesire3Match) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // safeUnbox turns a null Integer code into 0. A desire without a colour code
                    // therefore fails the tests for 1, 2 and 3 and ends at yellow_white.
                    viewModelReallyIntoDesire3ColorCodeInt = safeUnbox(viewModelReallyIntoDesire3ColorCode);
                    viewModelReallyIntoDesire3CardVisibility = ((viewModelReallyIntoDesire3IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // Only a non-null empty string counts as empty. "" hides
                    // tvIntoGivingReceiving3 with GONE, while null yields false here, so the view
                    // stays VISIBLE and receives the null text.
                    viewModelReallyIntoDesire3GivingReceivingTextIsEmpty = viewModelReallyIntoDesire3GivingReceivingText != null && viewModelReallyIntoDesire3GivingReceivingText.isEmpty();
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelReallyIntoDesire3GivingReceivingTextIsEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    viewModelReallyIntoDesire3ColorCodeIs1 = viewModelReallyIntoDesire3ColorCodeInt == 1;
                    viewModelReallyIntoDesire3GivingVisibility = ((viewModelReallyIntoDesire3GivingReceivingTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Is1 true means pink_light and ends the colour chain for this card. False sets
                // 0x1000000000000, the bit that lets the second stage test this desire's code for
                // 2.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelReallyIntoDesire3ColorCodeIs1) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
            }

            // openToVisibility block. It reads one Integer and unboxes it, so a missing model or
            // value gives 0, which is View.VISIBLE, for mboundView27.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openToVisibility
                        viewModelOpenToVisibility = viewModel.getOpenToVisibility();
                    }
                    // Slot 1 is re-registered on every run of this block, so a view model swap
                    // moves the observer to the new LiveData.
                    updateLiveDataRegistration(1, viewModelOpenToVisibility);


                    // read viewModel.openToVisibility.getValue()
                    viewModelOpenToVisibilityInt = safeUnbox(viewModelOpenToVisibility != null ? viewModelOpenToVisibility.getValue() : null);
            }

            // reallyIntoDesire1 block, mask 0x3004, slot 2. Its results go to views 5, 6, 9 and
            // 10, tvIntoGivingReceiving1 and the llIntoImage1 tint.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reallyIntoDesire1
                        viewModelReallyIntoDesire1 = viewModel.getReallyIntoDesire1();
                    }
                    updateLiveDataRegistration(2, viewModelReallyIntoDesire1);


                    if (viewModelReallyIntoDesire1 != null) {
                        // read viewModel.reallyIntoDesire1.getValue()
                        viewModelReallyIntoDesire1Value = viewModelReallyIntoDesire1.getValue();
                    }


                    // Reads all six fields from one Desire instance, so texts, image, match and
                    // colour come from the same value even if the LiveData changes during the
                    // pass.
                    if (viewModelReallyIntoDesire1Value != null) {
                        viewModelReallyIntoDesire1Name = viewModelReallyIntoDesire1Value.getName();
                        viewModelReallyIntoDesire1ShortDescription = viewModelReallyIntoDesire1Value.getShortDescription();
                        viewModelReallyIntoDesire1GivingReceivingText = viewModelReallyIntoDesire1Value.getGivingReceivingText();
                        viewModelReallyIntoDesire1ImageRes = viewModelReallyIntoDesire1Value.getImageRes();
                        viewModelReallyIntoDesire1Match = viewModelReallyIntoDesire1Value.isMatch();
                        viewModelReallyIntoDesire1ColorCode = viewModelReallyIntoDesire1Value.getColorCode();
                    }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelReallyIntoDesire1Match) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // Same emptiness rule as the other cards: null stays VISIBLE and "" is hidden.
                    viewModelReallyIntoDesire1GivingReceivingTextIsEmpty = viewModelReallyIntoDesire1GivingReceivingText != null && viewModelReallyIntoDesire1GivingReceivingText.isEmpty();
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelReallyIntoDesire1GivingReceivingTextIsEmpty) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }


                    viewModelReallyIntoDesire1MatchVisibility = ((viewModelReallyIntoDesire1Match) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelReallyIntoDesire1ColorCodeInt = safeUnbox(viewModelReallyIntoDesire1ColorCode);
                    viewModelReallyIntoDesire1GivingVisibility = ((viewModelReallyIntoDesire1GivingReceivingTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelReallyIntoDesire1ColorCodeIs1 = viewModelReallyIntoDesire1ColorCodeInt == 1;
                // The not-pink branch bit for this desire is kept in the second word as 0x400. The
                // second-stage block tests it with dirtyFlags_1 & 0x400, and the overall
                // second-stage guard checks it too.
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelReallyIntoDesire1ColorCodeIs1) {
                            dirtyFlags_1 |= 0x800L;
                    }
                    else {
                            dirtyFlags_1 |= 0x400L;
                    }
                }
            }

            // reallyIntoDesire2 block, mask 0x3008, slot 3. Its results go to clDesire2, views 13
            // to 18 and tvIntoGivingReceiving2.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reallyIntoDesire2
                        viewModelReallyIntoDesire2 = viewModel.getReallyIntoDesire2();
                    }
                    updateLiveDataRegistration(3, viewModelReallyIntoDesire2);


                    if (viewModelReallyIntoDesire2 != null) {
                        // read viewModel.reallyIntoDesire2.getValue()
                        viewModelReallyIntoDesire2Value = viewModelReallyIntoDesire2.getValue();
                    }


                    if (viewModelReallyIntoDesire2Value != null) {
                        viewModelReallyIntoDesire2ImageRes = viewModelReallyIntoDesire2Value.getImageRes();
                        viewModelReallyIntoDesire2Name = viewModelReallyIntoDesire2Value.getName();
                        viewModelReallyIntoDesire2ShortDescription = viewModelReallyIntoDesire2Value.getShortDescription();
                        viewModelReallyIntoDesire2Match = viewModelReallyIntoDesire2Value.isMatch();
                        viewModelReallyIntoDesire2ColorCode = viewModelReallyIntoDesire2Value.getColorCode();
                        viewModelReallyIntoDesire2GivingReceivingText = viewModelReallyIntoDesire2Value.getGivingReceivingText();
                    }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelReallyIntoDesire2Match) {
                            dirtyFlags_1 |= 0x20L;
                    }
                    else {
                            dirtyFlags_1 |= 0x10L;
                    }
                }


                    // read (viewModel.reallyIntoDesire2.getValue() == null)
                    viewModelReallyIntoDesire2IsNull = (viewModelReallyIntoDesire2Value) == (null);
                // A missing reallyIntoDesire2 sets 0x800000000, and its card visibility becomes
                // GONE a few steps later.
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelReallyIntoDesire2IsNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    viewModelReallyIntoDesire2MatchVisibility = ((viewModelReallyIntoDesire2Match) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelReallyIntoDesire2ColorCodeInt = safeUnbox(viewModelReallyIntoDesire2ColorCode);
                    // CardVisibility is the inverse of IsNull. A present desire shows clDesire2
                    // even if every field in it is null or empty.
                    viewModelReallyIntoDesire2CardVisibility = ((viewModelReallyIntoDesire2IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelReallyIntoDesire2GivingReceivingTextIsEmpty = viewModelReallyIntoDesire2GivingReceivingText != null && viewModelReallyIntoDesire2GivingReceivingText.isEmpty();
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelReallyIntoDesire2GivingReceivingTextIsEmpty) {
                            dirtyFlags_1 |= 0x20000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x10000L;
                    }
                }


                    viewModelReallyIntoDesire2ColorCodeIs1 = viewModelReallyIntoDesire2ColorCodeInt == 1;
                    viewModelReallyIntoDesire2GivingVisibility = ((viewModelReallyIntoDesire2GivingReceivingTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Not-pink sets 0x10000000. This bit both opens the second stage and triggers the
                // code-2 test for this desire there.
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelReallyIntoDesire2ColorCodeIs1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }

            // openToDesire3 block, mask 0x3010, slot 4. Its results go to clDesire6, views 47 to
            // 52 and tvOpenToGivingReceiving3.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openToDesire3
                        viewModelOpenToDesire3 = viewModel.getOpenToDesire3();
                    }
                    updateLiveDataRegistration(4, viewModelOpenToDesire3);


                    if (viewModelOpenToDesire3 != null) {
                        // read viewModel.openToDesire3.getValue()
                        viewModelOpenToDesire3Value = viewModelOpenToDesire3.getValue();
                    }


                    if (viewModelOpenToDesire3Value != null) {
                        viewModelOpenToDesire3Match = viewModelOpenToDesire3Value.isMatch();
                        viewModelOpenToDesire3GivingReceivingText = viewModelOpenToDesire3Value.getGivingReceivingText();
                        viewModelOpenToDesire3Name = viewModelOpenToDesire3Value.getName();
                        viewModelOpenToDesire3ShortDescription = viewModelOpenToDesire3Value.getShortDescription();
                        viewModelOpenToDesire3ColorCode = viewModelOpenToDesire3Value.getColorCode();
                        viewModelOpenToDesire3ImageRes = viewModelOpenToDesire3Value.getImageRes();
                    }
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelOpenToDesire3Match) {
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1L;
                    }
                }


                    // read (viewModel.openToDesire3.getValue() == null)
                    viewModelOpenToDesire3IsNull = (viewModelOpenToDesire3Value) == (null);
                // IsNull outcome for openToDesire3 goes to the second word, 0x80 or 0x40, as a
                // per-pass branch bit.
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelOpenToDesire3IsNull) {
                            dirtyFlags_1 |= 0x80L;
                    }
                    else {
                            dirtyFlags_1 |= 0x40L;
                    }
                }


                    viewModelOpenToDesire3MatchVisibility = ((viewModelOpenToDesire3Match) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelOpenToDesire3ColorCodeInt = safeUnbox(viewModelOpenToDesire3ColorCode);
                    viewModelOpenToDesire3CardVisibility = ((viewModelOpenToDesire3IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelOpenToDesire3GivingReceivingTextIsEmpty = viewModelOpenToDesire3GivingReceivingText != null && viewModelOpenToDesire3GivingReceivingText.isEmpty();
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelOpenToDesire3GivingReceivingTextIsEmpty) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }


                    viewModelOpenToDesire3ColorCodeIs1 = viewModelOpenToDesire3ColorCodeInt == 1;
                    viewModelOpenToDesire3GivingVisibility = ((viewModelOpenToDesire3GivingReceivingTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The not-pink bit here is dirtyFlags_1 0x40000, which the second-stage guard and
                // the openToDesire3 code-2 test both check.
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelOpenToDesire3ColorCodeIs1) {
                            dirtyFlags_1 |= 0x80000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x40000L;
                    }
                }
            }

            // openToTitle block. The value is passed on unchanged, so a null value sets null text
            // on mboundView28.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openToTitle
                        viewModelOpenToTitle = viewModel.getOpenToTitle();
                    }
                    // Slot 5 is re-registered so later changes to the title reach onFieldChange
                    // and set bit 0x20.
                    updateLiveDataRegistration(5, viewModelOpenToTitle);


                    if (viewModelOpenToTitle != null) {
                        // read viewModel.openToTitle.getValue()
                        viewModelOpenToTitleValue = viewModelOpenToTitle.getValue();
                    }
            }

            // reallyIntoTitle block. It feeds the text of mboundView3, with null passed through as
            // is.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reallyIntoTitle
                        viewModelReallyIntoTitle = viewModel.getReallyIntoTitle();
                    }
                    updateLiveDataRegistration(6, viewModelReallyIntoTitle);


                    if (viewModelReallyIntoTitle != null) {
                        // read viewModel.reallyIntoTitle.getValue()
                        viewModelReallyIntoTitleValue = viewModelReallyIntoTitle.getValue();
                    }
            }

            // reallyIntoVisibility block. A null LiveData or value unboxes to 0, making
            // mboundView2 VISIBLE.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reallyIntoVisibility
                        viewModelReallyIntoVisibility = viewModel.getReallyIntoVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelReallyIntoVisibility);


                    // read viewModel.reallyIntoVisibility.getValue()
                    viewModelReallyIntoVisibilityInt = safeUnbox(viewModelReallyIntoVisibility != null ? viewModelReallyIntoVisibility.getValue() : null);
            }

            // reportBlockVisibility block. Same unboxing as above, applied to the report/block
            // button mboundView54.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportBlockVisibility
                        viewModelReportBlockVisibility = viewModel.getReportBlockVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelReportBlockVisibility);


                    // read viewModel.reportBlockVisibility.getValue()
                    viewModelReportBlockVisibilityInt = safeUnbox(viewModelReportBlockVisibility != null ? viewModelReportBlockVisibility.getValue() : null);
            }

            // openToDesire1 block, mask 0x3200, slot 9. Its results go to clDesire4, views 31 to
            // 36 and tvOpenToGivingReceiving1.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openToDesire1
                        viewModelOpenToDesire1 = viewModel.getOpenToDesire1();
                    }
                    updateLiveDataRegistration(9, viewModelOpenToDesire1);


                    if (viewModelOpenToDesire1 != null) {
                        // read viewModel.openToDesire1.getValue()
                        viewModelOpenToDesire1Value = viewModelOpenToDesire1.getValue();
                    }


                    if (viewModelOpenToDesire1Value != null) {
                        viewModelOpenToDesire1ImageRes = viewModelOpenToDesire1Value.getImageRes();
                        viewModelOpenToDesire1ShortDescription = viewModelOpenToDesire1Value.getShortDescription();
                        viewModelOpenToDesire1Match = viewModelOpenToDesire1Value.isMatch();
                        viewModelOpenToDesire1GivingReceivingText = viewModelOpenToDesire1Value.getGivingReceivingText();
                        viewModelOpenToDesire1Name = viewModelOpenToDesire1Value.getName();
                        viewModelOpenToDesire1ColorCode = viewModelOpenToDesire1Value.getColorCode();
                    }
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelOpenToDesire1Match) {
                            dirtyFlags_1 |= 0x2000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1000L;
                    }
                }


                    // read (viewModel.openToDesire1.getValue() == null)
                    viewModelOpenToDesire1IsNull = (viewModelOpenToDesire1Value) == (null);
                // A missing openToDesire1 sets 0x8000000, and a present one sets 0x4000000, before
                // clDesire4's visibility is derived.
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelOpenToDesire1IsNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    viewModelOpenToDesire1MatchVisibility = ((viewModelOpenToDesire1Match) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelOpenToDesire1ColorCodeInt = safeUnbox(viewModelOpenToDesire1ColorCode);
                    viewModelOpenToDesire1CardVisibility = ((viewModelOpenToDesire1IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelOpenToDesire1GivingReceivingTextIsEmpty = viewModelOpenToDesire1GivingReceivingText != null && viewModelOpenToDesire1GivingReceivingText.isEmpty();
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelOpenToDesire1GivingReceivingTextIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    viewModelOpenToDesire1ColorCodeIs1 = viewModelOpenToDesire1ColorCodeInt == 1;
                    viewModelOpenToDesire1GivingVisibility = ((viewModelOpenToDesire1GivingReceivingTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Not-pink sets 0x1000000000. It enters the second stage, where openToDesire1's
                // code-2 test runs.
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelOpenToDesire1ColorCodeIs1) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }

            // interactionButtonVisibility block. One unboxed value later goes to all six
            // interaction icons at once.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interactionButtonVisibility
                        viewModelInteractionButtonVisibility = viewModel.getInteractionButtonVisibility();
                    }
                    updateLiveDataRegistration(10, viewModelInteractionButtonVisibility);


                    // read viewModel.interactionButtonVisibility.getValue()
                    viewModelInteractionButtonVisibilityInt = safeUnbox(viewModelInteractionButtonVisibility != null ? viewModelInteractionButtonVisibility.getValue() : null);
            }

            // openToDesire2 block, mask 0x3800, slot 11. Its results go to clDesire5, views 39 to
            // 44 and tvOpenToGivingReceiving2.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openToDesire2
                        viewModelOpenToDesire2 = viewModel.getOpenToDesire2();
                    }
                    updateLiveDataRegistration(11, viewModelOpenToDesire2);


                    if (viewModelOpenToDesire2 != null) {
                        // read viewModel.openToDesire2.getValue()
                        viewModelOpenToDesire2Value = viewModelOpenToDesire2.getValue();
                    }


                    if (viewModelOpenToDesire2Value != null) {
                        viewModelOpenToDesire2GivingReceivingText = viewModelOpenToDesire2Value.getGivingReceivingText();
                        viewModelOpenToDesire2ImageRes = viewModelOpenToDesire2Value.getImageRes();
                        viewModelOpenToDesire2Match = viewModelOpenToDesire2Value.isMatch();
                        viewModelOpenToDesire2ColorCode = viewModelOpenToDesire2Value.getColorCode();
                        viewModelOpenToDesire2Name = viewModelOpenToDesire2Value.getName();
                        viewModelOpenToDesire2ShortDescription = viewModelOpenToDesire2Value.getShortDescription();
                    }
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelOpenToDesire2Match) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read (viewModel.openToDesire2.getValue() == null)
                    viewModelOpenToDesire2IsNull = (viewModelOpenToDesire2Value) == (null);
                // A missing openToDesire2 sets 0x8000000000000, and a present one sets
                // 0x4000000000000.
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelOpenToDesire2IsNull) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }


                    viewModelOpenToDesire2GivingReceivingTextIsEmpty = viewModelOpenToDesire2GivingReceivingText != null && viewModelOpenToDesire2GivingReceivingText.isEmpty();
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelOpenToDesire2GivingReceivingTextIsEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    viewModelOpenToDesire2MatchVisibility = ((viewModelOpenToDesire2Match) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelOpenToDesire2ColorCodeInt = safeUnbox(viewModelOpenToDesire2ColorCode);
                    viewModelOpenToDesire2CardVisibility = ((viewModelOpenToDesire2IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelOpenToDesire2GivingVisibility = ((viewModelOpenToDesire2GivingReceivingTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelOpenToDesire2ColorCodeIs1 = viewModelOpenToDesire2ColorCodeInt == 1;
                // Not-pink sets 0x100000000. It enters the second stage, where openToDesire2's
                // code-2 test runs.
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelOpenToDesire2ColorCodeIs1) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
        }

        // image tint: colorCode 1 -> pink_light, 2 -> desire_orange, 3 -> secondary_light, otherwise yellow_white
        if ((dirtyFlags & 0x1001110000000L) != 0 || (dirtyFlags_1 & 0x40400L) != 0) {

            // Fetches reallyIntoDesire3 and its colour code again rather than reusing the
            // first-stage locals, and registers slot 0 again. It then records code 2 as
            // dirtyFlags_1 0x8, or its failure as 0x4, which gates the code-3 test.
            if ((dirtyFlags & 0x1000000000000L) != 0) {

                    if (viewModel != null) {
                        viewModelReallyIntoDesire3 = viewModel.getReallyIntoDesire3();
                    }
                    updateLiveDataRegistration(0, viewModelReallyIntoDesire3);
                    if (viewModelReallyIntoDesire3 != null) {
                        viewModelReallyIntoDesire3Value = viewModelReallyIntoDesire3.getValue();
                    }
                    if (viewModelReallyIntoDesire3Value != null) {
                        viewModelReallyIntoDesire3ColorCode = viewModelReallyIntoDesire3Value.getColorCode();
                    }
                    viewModelReallyIntoDesire3ColorCodeInt = safeUnbox(viewModelReallyIntoDesire3ColorCode);
                    viewModelReallyIntoDesire3ColorCodeIs2 = viewModelReallyIntoDesire3ColorCodeInt == 2;
                if((dirtyFlags & 0x1000000000000L) != 0) {
                    if(viewModelReallyIntoDesire3ColorCodeIs2) {
                            dirtyFlags_1 |= 0x8L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4L;
                    }
                }
            }

            // reallyIntoDesire1's code-2 test. Failure sets 0x100000000000, which gates its code-3
            // fallback resolved against llIntoImage1.
            if ((dirtyFlags_1 & 0x400L) != 0) {

                    if (viewModel != null) {
                        viewModelReallyIntoDesire1 = viewModel.getReallyIntoDesire1();
                    }
                    updateLiveDataRegistration(2, viewModelReallyIntoDesire1);
                    if (viewModelReallyIntoDesire1 != null) {
                        viewModelReallyIntoDesire1Value = viewModelReallyIntoDesire1.getValue();
                    }
                    if (viewModelReallyIntoDesire1Value != null) {
                        viewModelReallyIntoDesire1ColorCode = viewModelReallyIntoDesire1Value.getColorCode();
                    }
                    viewModelReallyIntoDesire1ColorCodeInt = safeUnbox(viewModelReallyIntoDesire1ColorCode);
                    viewModelReallyIntoDesire1ColorCodeIs2 = viewModelReallyIntoDesire1ColorCodeInt == 2;
                if((dirtyFlags_1 & 0x400L) != 0) {
                    if(viewModelReallyIntoDesire1ColorCodeIs2) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
            }

            // reallyIntoDesire2's code-2 test. Failure sets dirtyFlags_1 0x100, which gates its
            // fallback resolved against llIntoImage2.
            if ((dirtyFlags & 0x10000000L) != 0) {

                    if (viewModel != null) {
                        viewModelReallyIntoDesire2 = viewModel.getReallyIntoDesire2();
                    }
                    updateLiveDataRegistration(3, viewModelReallyIntoDesire2);
                    if (viewModelReallyIntoDesire2 != null) {
                        viewModelReallyIntoDesire2Value = viewModelReallyIntoDesire2.getValue();
                    }
                    if (viewModelReallyIntoDesire2Value != null) {
                        viewModelReallyIntoDesire2ColorCode = viewModelReallyIntoDesire2Value.getColorCode();
                    }
                    viewModelReallyIntoDesire2ColorCodeInt = safeUnbox(viewModelReallyIntoDesire2ColorCode);
                    viewModelReallyIntoDesire2ColorCodeIs2 = viewModelReallyIntoDesire2ColorCodeInt == 2;
                if((dirtyFlags & 0x10000000L) != 0) {
                    if(viewModelReallyIntoDesire2ColorCodeIs2) {
                            dirtyFlags_1 |= 0x200L;
                    }
                    else {
                            dirtyFlags_1 |= 0x100L;
                    }
                }
            }

            // openToDesire3's code-2 test. Failure sets 0x40000000000, which gates its fallback
            // resolved against llOpenToImage3.
            if ((dirtyFlags_1 & 0x40000L) != 0) {

                    if (viewModel != null) {
                        viewModelOpenToDesire3 = viewModel.getOpenToDesire3();
                    }
                    updateLiveDataRegistration(4, viewModelOpenToDesire3);
                    if (viewModelOpenToDesire3 != null) {
                        viewModelOpenToDesire3Value = viewModelOpenToDesire3.getValue();
                    }
                    if (viewModelOpenToDesire3Value != null) {
                        viewModelOpenToDesire3ColorCode = viewModelOpenToDesire3Value.getColorCode();
                    }
                    viewModelOpenToDesire3ColorCodeInt = safeUnbox(viewModelOpenToDesire3ColorCode);
                    viewModelOpenToDesire3ColorCodeIs2 = viewModelOpenToDesire3ColorCodeInt == 2;
                if((dirtyFlags_1 & 0x40000L) != 0) {
                    if(viewModelOpenToDesire3ColorCodeIs2) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }

            // openToDesire1's code-2 test. Failure sets dirtyFlags_1 0x4000, which gates its
            // fallback resolved against llOpenToImage1.
            if ((dirtyFlags & 0x1000000000L) != 0) {

                    if (viewModel != null) {
                        viewModelOpenToDesire1 = viewModel.getOpenToDesire1();
                    }
                    updateLiveDataRegistration(9, viewModelOpenToDesire1);
                    if (viewModelOpenToDesire1 != null) {
                        viewModelOpenToDesire1Value = viewModelOpenToDesire1.getValue();
                    }
                    if (viewModelOpenToDesire1Value != null) {
                        viewModelOpenToDesire1ColorCode = viewModelOpenToDesire1Value.getColorCode();
                    }
                    viewModelOpenToDesire1ColorCodeInt = safeUnbox(viewModelOpenToDesire1ColorCode);
                    viewModelOpenToDesire1ColorCodeIs2 = viewModelOpenToDesire1ColorCodeInt == 2;
                if((dirtyFlags & 0x1000000000L) != 0) {
                    if(viewModelOpenToDesire1ColorCodeIs2) {
                            dirtyFlags_1 |= 0x8000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4000L;
                    }
                }
            }

            // openToDesire2's code-2 test. Its outcome bits 0x8000 and 0x4000 sit just above
            // 0x3fff, so they cannot be mistaken for property bits. 0x4000 gates the fallback
            // below.
            if ((dirtyFlags & 0x100000000L) != 0) {

                    if (viewModel != null) {
                        viewModelOpenToDesire2 = viewModel.getOpenToDesire2();
                    }
                    updateLiveDataRegistration(11, viewModelOpenToDesire2);
                    if (viewModelOpenToDesire2 != null) {
                        viewModelOpenToDesire2Value = viewModelOpenToDesire2.getValue();
                    }
                    if (viewModelOpenToDesire2Value != null) {
                        viewModelOpenToDesire2ColorCode = viewModelOpenToDesire2Value.getColorCode();
                    }
                    viewModelOpenToDesire2ColorCodeInt = safeUnbox(viewModelOpenToDesire2ColorCode);
                    viewModelOpenToDesire2ColorCodeIs2 = viewModelOpenToDesire2ColorCodeInt == 2;
                if((dirtyFlags & 0x100000000L) != 0) {
                    if(viewModelOpenToDesire2ColorCodeIs2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        // Third colour test for openToDesire2, reached only after codes 1 and 2 both failed. Code
        // 3 resolves secondary_light and anything else yellow_white, read through llOpenToImage2's
        // context. Example: a null code unboxed to 0 gives yellow_white.
        if ((dirtyFlags & 0x4000L) != 0) {
                viewModelOpenToDesire2ColorCodeIs3 = viewModelOpenToDesire2ColorCodeInt == 3;
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelOpenToDesire2ColorCodeIs3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                viewModelOpenToDesire2FallbackTint = getColorFromResource(this.llOpenToImage2, ((viewModelOpenToDesire2ColorCodeIs3) ? (R.color.secondary_light) : (R.color.yellow_white)));
        }
        // Same fallback step for reallyIntoDesire1, entered on its not-orange bit and resolved
        // through llIntoImage1.
        if ((dirtyFlags & 0x100000000000L) != 0) {
                viewModelReallyIntoDesire1ColorCodeIs3 = viewModelReallyIntoDesire1ColorCodeInt == 3;
            if((dirtyFlags & 0x100000000000L) != 0) {
                if(viewModelReallyIntoDesire1ColorCodeIs3) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
                viewModelReallyIntoDesire1FallbackTint = getColorFromResource(this.llIntoImage1, ((viewModelReallyIntoDesire1ColorCodeIs3) ? (R.color.secondary_light) : (R.color.yellow_white)));
        }
        // Same fallback step for reallyIntoDesire2, entered on dirtyFlags_1 0x100 and resolved
        // through llIntoImage2.
        if ((dirtyFlags_1 & 0x100L) != 0) {
                viewModelReallyIntoDesire2ColorCodeIs3 = viewModelReallyIntoDesire2ColorCodeInt == 3;
            if((dirtyFlags_1 & 0x100L) != 0) {
                if(viewModelReallyIntoDesire2ColorCodeIs3) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
                viewModelReallyIntoDesire2FallbackTint = getColorFromResource(this.llIntoImage2, ((viewModelReallyIntoDesire2ColorCodeIs3) ? (R.color.secondary_light) : (R.color.yellow_white)));
        }
        // Same fallback step for reallyIntoDesire3, entered on dirtyFlags_1 0x4 and resolved
        // through llIntoImage3.
        if ((dirtyFlags_1 & 0x4L) != 0) {
                viewModelReallyIntoDesire3ColorCodeIs3 = viewModelReallyIntoDesire3ColorCodeInt == 3;
            if((dirtyFlags_1 & 0x4L) != 0) {
                if(viewModelReallyIntoDesire3ColorCodeIs3) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
                viewModelReallyIntoDesire3FallbackTint = getColorFromResource(this.llIntoImage3, ((viewModelReallyIntoDesire3ColorCodeIs3) ? (R.color.secondary_light) : (R.color.yellow_white)));
        }
        // Same fallback step for openToDesire3, entered on 0x40000000000 and resolved through
        // llOpenToImage3.
        if ((dirtyFlags & 0x40000000000L) != 0) {
                viewModelOpenToDesire3ColorCodeIs3 = viewModelOpenToDesire3ColorCodeInt == 3;
            if((dirtyFlags & 0x40000000000L) != 0) {
                if(viewModelOpenToDesire3ColorCodeIs3) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
                viewModelOpenToDesire3FallbackTint = getColorFromResource(this.llOpenToImage3, ((viewModelOpenToDesire3ColorCodeIs3) ? (R.color.secondary_light) : (R.color.yellow_white)));
        }
        // Same fallback step for openToDesire1, entered on dirtyFlags_1 0x4000 and resolved
        // through llOpenToImage1.
        if ((dirtyFlags_1 & 0x4000L) != 0) {
                viewModelOpenToDesire1ColorCodeIs3 = viewModelOpenToDesire1ColorCodeInt == 3;
            if((dirtyFlags_1 & 0x4000L) != 0) {
                if(viewModelOpenToDesire1ColorCodeIs3) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
                viewModelOpenToDesire1FallbackTint = getColorFromResource(this.llOpenToImage1, ((viewModelOpenToDesire1ColorCodeIs3) ? (R.color.secondary_light) : (R.color.yellow_white)));
        }

        // Orange step for openToDesire2: code 2 resolves desire_orange, otherwise the fallback
        // from above is used. When the code is 2 the fallback block did not run and its value
        // stays 0, but this branch never reads it.
        if ((dirtyFlags & 0x100000000L) != 0) {
                viewModelOpenToDesire2NotPinkTint = ((viewModelOpenToDesire2ColorCodeIs2) ? (getColorFromResource(this.llOpenToImage2, R.color.desire_orange)) : (viewModelOpenToDesire2FallbackTint));
        }
        if ((dirtyFlags_1 & 0x40000L) != 0) {
                viewModelOpenToDesire3NotPinkTint = ((viewModelOpenToDesire3ColorCodeIs2) ? (getColorFromResource(this.llOpenToImage3, R.color.desire_orange)) : (viewModelOpenToDesire3FallbackTint));
        }
        // Orange step for reallyIntoDesire1. The not-pink bit lives in the second word, so the
        // guard tests dirtyFlags_1 & 0x400.
        if ((dirtyFlags_1 & 0x400L) != 0) {
                viewModelReallyIntoDesire1NotPinkTint = ((viewModelReallyIntoDesire1ColorCodeIs2) ? (getColorFromResource(this.llIntoImage1, R.color.desire_orange)) : (viewModelReallyIntoDesire1FallbackTint));
        }
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                viewModelReallyIntoDesire3NotPinkTint = ((viewModelReallyIntoDesire3ColorCodeIs2) ? (getColorFromResource(this.llIntoImage3, R.color.desire_orange)) : (viewModelReallyIntoDesire3FallbackTint));
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
                viewModelReallyIntoDesire2NotPinkTint = ((viewModelReallyIntoDesire2ColorCodeIs2) ? (getColorFromResource(this.llIntoImage2, R.color.desire_orange)) : (viewModelReallyIntoDesire2FallbackTint));
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {
                viewModelOpenToDesire1NotPinkTint = ((viewModelOpenToDesire1ColorCodeIs2) ? (getColorFromResource(this.llOpenToImage1, R.color.desire_orange)) : (viewModelOpenToDesire1FallbackTint));
        }

        // Final tint for reallyIntoDesire2: code 1 resolves pink_light, otherwise the not-pink
        // result is used. Worked chain for code 3: Is1 false, Is2 false, Is3 true, so fallback is
        // secondary_light, not-pink equals fallback, and the image tint is secondary_light.
        if ((dirtyFlags & 0x3008L) != 0) {
                viewModelReallyIntoDesire2ImageTint = ((viewModelReallyIntoDesire2ColorCodeIs1) ? (getColorFromResource(this.llIntoImage2, R.color.pink_light)) : (viewModelReallyIntoDesire2NotPinkTint));
        }
        if ((dirtyFlags & 0x3800L) != 0) {
                viewModelOpenToDesire2ImageTint = ((viewModelOpenToDesire2ColorCodeIs1) ? (getColorFromResource(this.llOpenToImage2, R.color.pink_light)) : (viewModelOpenToDesire2NotPinkTint));
        }
        if ((dirtyFlags & 0x3200L) != 0) {
                viewModelOpenToDesire1ImageTint = ((viewModelOpenToDesire1ColorCodeIs1) ? (getColorFromResource(this.llOpenToImage1, R.color.pink_light)) : (viewModelOpenToDesire1NotPinkTint));
        }
        // Final tint for reallyIntoDesire3 under its first-stage mask 0x3001. With code 1, the
        // not-pink value stays 0 and is not read.
        if ((dirtyFlags & 0x3001L) != 0) {
                viewModelReallyIntoDesire3ImageTint = ((viewModelReallyIntoDesire3ColorCodeIs1) ? (getColorFromResource(this.llIntoImage3, R.color.pink_light)) : (viewModelReallyIntoDesire3NotPinkTint));
        }
        if ((dirtyFlags & 0x3004L) != 0) {
                viewModelReallyIntoDesire1ImageTint = ((viewModelReallyIntoDesire1ColorCodeIs1) ? (getColorFromResource(this.llIntoImage1, R.color.pink_light)) : (viewModelReallyIntoDesire1NotPinkTint));
        }
        if ((dirtyFlags & 0x3010L) != 0) {
                viewModelOpenToDesire3ImageTint = ((viewModelOpenToDesire3ColorCodeIs1) ? (getColorFromResource(this.llOpenToImage3, R.color.pink_light)) : (viewModelOpenToDesire3NotPinkTint));
        }

        // batch finished
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            this.clDesire2.setVisibility(viewModelReallyIntoDesire2CardVisibility);
            // BindingAdapters.drawable receives the desire's raw image resource id, which is 0
            // when the desire is missing.
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView13, viewModelReallyIntoDesire2ImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelReallyIntoDesire2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelReallyIntoDesire2ShortDescription);
            this.mboundView18.setVisibility(viewModelReallyIntoDesire2MatchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntoGivingReceiving2, viewModelReallyIntoDesire2GivingReceivingText);
            this.tvIntoGivingReceiving2.setVisibility(viewModelReallyIntoDesire2GivingVisibility);
            // setBackgroundTintList exists from API 21, so on older devices the tint computed
            // above is not applied to llIntoImage2.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.llIntoImage2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelReallyIntoDesire2ImageTint));
            }
        }
        // Writes card clDesire3 under mask 0x3001, mirroring the block above with views 21, 22, 25
        // and 26 and llIntoImage3.
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            this.clDesire3.setVisibility(viewModelReallyIntoDesire3CardVisibility);
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView21, viewModelReallyIntoDesire3ImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelReallyIntoDesire3Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelReallyIntoDesire3ShortDescription);
            this.mboundView26.setVisibility(viewModelReallyIntoDesire3MatchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntoGivingReceiving3, viewModelReallyIntoDesire3GivingReceivingText);
            this.tvIntoGivingReceiving3.setVisibility(viewModelReallyIntoDesire3GivingVisibility);
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.llIntoImage3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelReallyIntoDesire3ImageTint));
            }
        }
        // Writes card clDesire4 for openToDesire1 under mask 0x3200, using views 31, 32, 35 and 36
        // and llOpenToImage1.
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            this.clDesire4.setVisibility(viewModelOpenToDesire1CardVisibility);
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView31, viewModelOpenToDesire1ImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewModelOpenToDesire1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewModelOpenToDesire1ShortDescription);
            this.mboundView36.setVisibility(viewModelOpenToDesire1MatchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenToGivingReceiving1, viewModelOpenToDesire1GivingReceivingText);
            this.tvOpenToGivingReceiving1.setVisibility(viewModelOpenToDesire1GivingVisibility);
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.llOpenToImage1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelOpenToDesire1ImageTint));
            }
        }
        // Writes card clDesire5 for openToDesire2 under mask 0x3800, using views 39, 40, 43 and 44
        // and llOpenToImage2.
        if ((dirtyFlags & 0x3800L) != 0) {
            // api target 1

            this.clDesire5.setVisibility(viewModelOpenToDesire2CardVisibility);
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView39, viewModelOpenToDesire2ImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, viewModelOpenToDesire2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, viewModelOpenToDesire2ShortDescription);
            this.mboundView44.setVisibility(viewModelOpenToDesire2MatchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenToGivingReceiving2, viewModelOpenToDesire2GivingReceivingText);
            this.tvOpenToGivingReceiving2.setVisibility(viewModelOpenToDesire2GivingVisibility);
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.llOpenToImage2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelOpenToDesire2ImageTint));
            }
        }
        // Writes card clDesire6 for openToDesire3 under mask 0x3010, using views 47, 48, 51 and 52
        // and llOpenToImage3.
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            this.clDesire6.setVisibility(viewModelOpenToDesire3CardVisibility);
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView47, viewModelOpenToDesire3ImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView48, viewModelOpenToDesire3Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView51, viewModelOpenToDesire3ShortDescription);
            this.mboundView52.setVisibility(viewModelOpenToDesire3MatchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenToGivingReceiving3, viewModelOpenToDesire3GivingReceivingText);
            this.tvOpenToGivingReceiving3.setVisibility(viewModelOpenToDesire3GivingVisibility);
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.llOpenToImage3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelOpenToDesire3ImageTint));
            }
        }
        // Listeners are attached only when bit 0x2000 is set, that is after invalidateAll, because
        // the wrappers never change and forward to whatever mViewModel holds at click time. A
        // setViewModel pass (0x1000) therefore leaves them in place. The image containers open a
        // desire's learn-more callback and the icons its interaction callback.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.ivInteractDesire1.setOnClickListener(mCallback225);
            this.ivInteractDesire2.setOnClickListener(mCallback227);
            this.ivInteractDesire3.setOnClickListener(mCallback229);
            this.ivInteractDesire4.setOnClickListener(mCallback231);
            this.ivInteractDesire5.setOnClickListener(mCallback233);
            this.ivInteractDesire6.setOnClickListener(mCallback235);
            this.llIntoImage1.setOnClickListener(mCallback224);
            this.llIntoImage2.setOnClickListener(mCallback226);
            this.llIntoImage3.setOnClickListener(mCallback228);
            this.llOpenToImage1.setOnClickListener(mCallback230);
            this.llOpenToImage2.setOnClickListener(mCallback232);
            this.llOpenToImage3.setOnClickListener(mCallback234);
            this.mboundView54.setOnClickListener(mCallback237);
            this.mboundView55.setOnClickListener(mCallback238);
            this.tvBackToTop.setOnClickListener(mCallback236);
        }
        // One value sets all six interaction icons, so they are always shown or hidden together.
        // With no model or no value the value is 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1

            this.ivInteractDesire1.setVisibility(viewModelInteractionButtonVisibilityInt);
            this.ivInteractDesire2.setVisibility(viewModelInteractionButtonVisibilityInt);
            this.ivInteractDesire3.setVisibility(viewModelInteractionButtonVisibilityInt);
            this.ivInteractDesire4.setVisibility(viewModelInteractionButtonVisibilityInt);
            this.ivInteractDesire5.setVisibility(viewModelInteractionButtonVisibilityInt);
            this.ivInteractDesire6.setVisibility(viewModelInteractionButtonVisibilityInt);
        }
        // Writes reallyIntoDesire1's views under mask 0x3004. The tint goes first behind the same
        // API 21 check as the other cards.
        if ((dirtyFlags & 0x3004L) != 0) {
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.llIntoImage1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelReallyIntoDesire1ImageTint));
            }
            this.mboundView10.setVisibility(viewModelReallyIntoDesire1MatchVisibility);
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView5, viewModelReallyIntoDesire1ImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelReallyIntoDesire1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelReallyIntoDesire1ShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntoGivingReceiving1, viewModelReallyIntoDesire1GivingReceivingText);
            this.tvIntoGivingReceiving1.setVisibility(viewModelReallyIntoDesire1GivingVisibility);
        }
        // Applies the reallyInto section visibility read in the 0x3080 block.
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelReallyIntoVisibilityInt);
        }
        // Applies the openTo section visibility read in the 0x3002 block.
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            this.mboundView27.setVisibility(viewModelOpenToVisibilityInt);
        }
        // Sets the openTo title. TextViewBindingAdapter.setText receives the CharSequence as is,
        // null included.
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelOpenToTitleValue);
        }
        // Sets the reallyInto title from the value read in the 0x3040 block.
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReallyIntoTitleValue);
        }
        // The report/block button's visibility follows reportBlockVisibility. Its click listener
        // comes from the 0x2000 block, so a hidden button keeps its listener.
        if ((dirtyFlags & 0x3100L) != 0) {
            // api target 1

            this.mboundView54.setVisibility(viewModelReportBlockVisibilityInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Single entry for all fifteen click wrappers, with the sourceId given in the constructor
        // selecting a case. Odd ids 1 to 11 call the desire's getOnLearnMoreClick(), even ids 2 to
        // 12 its getOnInteractionClick(), and ids 13 to 15 call the view model directly.
        // callbackArg_0, the clicked view, is not read.
        switch(sourceId) {
            // Id 1, from llIntoImage1. It walks the model, the LiveData, the current value and its
            // learn-more function, stopping without effect at the first null, then calls the
            // function with the Desire it came from. The value is read at click time, so it can be
            // newer than what the last pass displayed.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.reallyIntoDesire1
                androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelReallyIntoDesire1 = null;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;
                // viewModel.reallyIntoDesire1.getValue()
                co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelReallyIntoDesire1Nullable = null;
                // viewModel.reallyIntoDesire1.getValue().getOnLearnMoreClick()
                kotlin.jvm.functions.Function1<co.dorsator.app.ui.bedroom.inAndOut.Desire, kotlin.Unit> viewModelReallyIntoDesire1NullableGetOnLearnMoreClick = null;
                // (viewModel.reallyIntoDesire1.getValue().getOnLearnMoreClick()) != (null)
                boolean viewModelReallyIntoDesire1NullableGetOnLearnMoreClickJavaLangObjectNull = false;
                // viewModel.reallyIntoDesire1.getValue() != null
                boolean viewModelReallyIntoDesire1NullableJavaLangObjectNull = false;
                // viewModel.reallyIntoDesire1 != null
                boolean viewModelReallyIntoDesire1JavaLangObjectNull = false;



                // viewModel was copied from mViewModel above, so a concurrent setViewModel cannot
                // swap it between this check and the calls below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReallyIntoDesire1 = viewModel.getReallyIntoDesire1();

                    viewModelReallyIntoDesire1JavaLangObjectNull = (viewModelReallyIntoDesire1) != (null);
                    if (viewModelReallyIntoDesire1JavaLangObjectNull) {


                        viewModelReallyIntoDesire1Nullable = viewModelReallyIntoDesire1.getValue();

                        viewModelReallyIntoDesire1NullableJavaLangObjectNull = (viewModelReallyIntoDesire1Nullable) != (null);
                        if (viewModelReallyIntoDesire1NullableJavaLangObjectNull) {


                            viewModelReallyIntoDesire1NullableGetOnLearnMoreClick = viewModelReallyIntoDesire1Nullable.getOnLearnMoreClick();

                            viewModelReallyIntoDesire1NullableGetOnLearnMoreClickJavaLangObjectNull = (viewModelReallyIntoDesire1NullableGetOnLearnMoreClick) != (null);
                            if (viewModelReallyIntoDesire1NullableGetOnLearnMoreClickJavaLangObjectNull) {




                                // The Desire is passed to its own callback, so the callback
                                // receives the clicked desire without needing a card index.
                                viewModelReallyIntoDesire1NullableGetOnLearnMoreClick.invoke(viewModelReallyIntoDesire1Nullable);
                            }
                        }
                    }
                }
                break;
            }
            // Id 2, from ivInteractDesire1. It follows the same null-checked chain as id 1 but
            // calls getOnInteractionClick on reallyIntoDesire1's current value.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;
                // viewModel.reallyIntoDesire1.getValue().getOnInteractionClick() != null
                boolean viewModelReallyIntoDesire1NullableGetOnInteractionClickJavaLangObjectNull = false;
                // viewModel.reallyIntoDesire1
                androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelReallyIntoDesire1 = null;
                // viewModel.reallyIntoDesire1.getValue()
                co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelReallyIntoDesire1Nullable1 = null;
                // viewModel.reallyIntoDesire1.getValue().getOnInteractionClick()
                kotlin.jvm.functions.Function1<co.dorsator.app.ui.bedroom.inAndOut.Desire, kotlin.Unit> viewModelReallyIntoDesire1NullableGetOnInteractionClick = null;
                // viewModel.reallyIntoDesire1.getValue() != null
                boolean viewModelReallyIntoDesire1NullableJavaLangObjectNull = false;
                // viewModel.reallyIntoDesire1 != null
                boolean viewModelReallyIntoDesire1JavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReallyIntoDesire1 = viewModel.getReallyIntoDesire1();

                    viewModelReallyIntoDesire1JavaLangObjectNull = (viewModelReallyIntoDesire1) != (null);
                    if (viewModelReallyIntoDesire1JavaLangObjectNull) {


                        viewModelReallyIntoDesire1Nullable1 = viewModelReallyIntoDesire1.getValue();

                        viewModelReallyIntoDesire1NullableJavaLangObjectNull = (viewModelReallyIntoDesire1Nullable1) != (null);
                        if (viewModelReallyIntoDesire1NullableJavaLangObjectNull) {


                            viewModelReallyIntoDesire1NullableGetOnInteractionClick = viewModelReallyIntoDesire1Nullable1.getOnInteractionClick();

                            viewModelReallyIntoDesire1NullableGetOnInteractionClickJavaLangObjectNull = (viewModelReallyIntoDesire1NullableGetOnInteractionClick) != (null);
                            if (viewModelReallyIntoDesire1NullableGetOnInteractionClickJavaLangObjectNull) {




                                // Invoked only when every link is non-null. A card whose desire
                                // has no interaction function ignores the tap.
                                viewModelReallyIntoDesire1NullableGetOnInteractionClick.invoke(viewModelReallyIntoDesire1Nullable1);
                            }
                        }
                    }
                }
                break;
            }
            // Id 3, from llIntoImage2. It calls reallyIntoDesire2's learn-more function with that
            // desire.
            case 3: {
                // localize variables for thread safety
                // viewModel.reallyIntoDesire2.getValue() != null
                boolean viewModelReallyIntoDesire2NullableJavaLangObjectNull = false;
                // viewModel.reallyIntoDesire2.getValue()
                co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelReallyIntoDesire2Nullable1 = null;
                // viewModel.reallyIntoDesire2 != null
                boolean viewModelReallyIntoDesire2JavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.reallyIntoDesire2
                androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelReallyIntoDesire2 = null;
                // viewModel.reallyIntoDesire2.getValue().getOnLearnMoreClick() != null
                boolean viewModelReallyIntoDesire2NullableGetOnLearnMoreClickJavaLangObjectNull = false;
                // viewModel.reallyIntoDesire2.getValue().getOnLearnMoreClick()
                kotlin.jvm.functions.Function1<co.dorsator.app.ui.bedroom.inAndOut.Desire, kotlin.Unit> viewModelReallyIntoDesire2NullableGetOnLearnMoreClick = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReallyIntoDesire2 = viewModel.getReallyIntoDesire2();

                    viewModelReallyIntoDesire2JavaLangObjectNull = (viewModelReallyIntoDesire2) != (null);
                    if (viewModelReallyIntoDesire2JavaLangObjectNull) {


                        viewModelReallyIntoDesire2Nullable1 = viewModelReallyIntoDesire2.getValue();

                        viewModelReallyIntoDesire2NullableJavaLangObjectNull = (viewModelReallyIntoDesire2Nullable1) != (null);
                        if (viewModelReallyIntoDesire2NullableJavaLangObjectNull) {


                            viewModelReallyIntoDesire2NullableGetOnLearnMoreClick = viewModelReallyIntoDesire2Nullable1.getOnLearnMoreClick();

                            viewModelReallyIntoDesire2NullableGetOnLearnMoreClickJavaLangObjectNull = (viewModelReallyIntoDesire2NullableGetOnLearnMoreClick) != (null);
                            if (viewModelReallyIntoDesire2NullableGetOnLearnMoreClickJavaLangObjectNull) {




                                viewModelReallyIntoDesire2NullableGetOnLearnMoreClick.invoke(viewModelReallyIntoDesire2Nullable1);
                            }
                        }
                    }
                }
                break;
            }
            // Id 4, from ivInteractDesire2. It calls reallyIntoDesire2's interaction function with
            // that desire.
            case 4: {
                // localize variables for thread safety
                // viewModel.reallyIntoDesire2 != null
                boolean viewModelReallyIntoDesire2JavaLangObjectNull = false;
                // viewModel.reallyIntoDesire2.getValue()
                co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelReallyIntoDesire2Nullable1 = null;
                // viewModel.reallyIntoDesire2
                androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelReallyIntoDesire2 = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;
                // viewModel.reallyIntoDesire2.getValue() != null
                boolean viewModelReallyIntoDesire2NullableJavaLangObjectNull = false;
                // viewModel.reallyIntoDesire2.getValue().getOnInteractionClick() != null
                boolean viewModelReallyIntoDesire2NullableGetOnInteractionClickJavaLangObjectNull = false;
                // viewModel.reallyIntoDesire2.getValue().getOnInteractionClick()
                kotlin.jvm.functions.Function1<co.dorsator.app.ui.bedroom.inAndOut.Desire, kotlin.Unit> viewModelReallyIntoDesire2NullableGetOnInteractionClick = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReallyIntoDesire2 = viewModel.getReallyIntoDesire2();

                    viewModelReallyIntoDesire2JavaLangObjectNull = (viewModelReallyIntoDesire2) != (null);
                    if (viewModelReallyIntoDesire2JavaLangObjectNull) {


                        viewModelReallyIntoDesire2Nullable1 = viewModelReallyIntoDesire2.getValue();

                        viewModelReallyIntoDesire2NullableJavaLangObjectNull = (viewModelReallyIntoDesire2Nullable1) != (null);
                        if (viewModelReallyIntoDesire2NullableJavaLangObjectNull) {


                            viewModelReallyIntoDesire2NullableGetOnInteractionClick = viewModelReallyIntoDesire2Nullable1.getOnInteractionClick();

                            viewModelReallyIntoDesire2NullableGetOnInteractionClickJavaLangObjectNull = (viewModelReallyIntoDesire2NullableGetOnInteractionClick) != (null);
                            if (viewModelReallyIntoDesire2NullableGetOnInteractionClickJavaLangObjectNull) {




                                viewModelReallyIntoDesire2NullableGetOnInteractionClick.invoke(viewModelReallyIntoDesire2Nullable1);
                            }
                        }
                    }
                }
                break;
            }
            // Id 5, from llIntoImage3. It calls reallyIntoDesire3's learn-more function.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;
                // viewModel.reallyIntoDesire3.getValue().getOnLearnMoreClick() != null
                boolean viewModelReallyIntoDesire3NullableGetOnLearnMoreClickJavaLangObjectNull = false;
                // viewModel.reallyIntoDesire3 != null
                boolean viewModelReallyIntoDesire3JavaLangObjectNull = false;
                // viewModel.reallyIntoDesire3.getValue()
                co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelReallyIntoDesire3Nullable = null;
                // viewModel.reallyIntoDesire3.getValue().getOnLearnMoreClick()
                kotlin.jvm.functions.Function1<co.dorsator.app.ui.bedroom.inAndOut.Desire, kotlin.Unit> viewModelReallyIntoDesire3NullableGetOnLearnMoreClick = null;
                // viewModel.reallyIntoDesire3
                androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelReallyIntoDesire3 = null;
                // viewModel.reallyIntoDesire3.getValue() != null
                boolean viewModelReallyIntoDesire3NullableJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReallyIntoDesire3 = viewModel.getReallyIntoDesire3();

                    viewModelReallyIntoDesire3JavaLangObjectNull = (viewModelReallyIntoDesire3) != (null);
                    if (viewModelReallyIntoDesire3JavaLangObjectNull) {


                        viewModelReallyIntoDesire3Nullable = viewModelReallyIntoDesire3.getValue();

                        viewModelReallyIntoDesire3NullableJavaLangObjectNull = (viewModelReallyIntoDesire3Nullable) != (null);
                        if (viewModelReallyIntoDesire3NullableJavaLangObjectNull) {


                            viewModelReallyIntoDesire3NullableGetOnLearnMoreClick = viewModelReallyIntoDesire3Nullable.getOnLearnMoreClick();

                            viewModelReallyIntoDesire3NullableGetOnLearnMoreClickJavaLangObjectNull = (viewModelReallyIntoDesire3NullableGetOnLearnMoreClick) != (null);
                            if (viewModelReallyIntoDesire3NullableGetOnLearnMoreClickJavaLangObjectNull) {




                                viewModelReallyIntoDesire3NullableGetOnLearnMoreClick.invoke(viewModelReallyIntoDesire3Nullable);
                            }
                        }
                    }
                }
                break;
            }
            // Id 6, from ivInteractDesire3. It calls reallyIntoDesire3's interaction function.
            case 6: {
                // localize variables for thread safety
                // viewModel.reallyIntoDesire3 != null
                boolean viewModelReallyIntoDesire3JavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;
                // viewModel.reallyIntoDesire3.getValue()
                co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelReallyIntoDesire3Nullable1 = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.reallyIntoDesire3.getValue() != null
                boolean viewModelReallyIntoDesire3NullableJavaLangObjectNull = false;
                // viewModel.reallyIntoDesire3.getValue().getOnInteractionClick() != null
                boolean viewModelReallyIntoDesire3NullableGetOnInteractionClickJavaLangObjectNull = false;
                // viewModel.reallyIntoDesire3.getValue().getOnInteractionClick()
                kotlin.jvm.functions.Function1<co.dorsator.app.ui.bedroom.inAndOut.Desire, kotlin.Unit> viewModelReallyIntoDesire3NullableGetOnInteractionClick = null;
                // viewModel.reallyIntoDesire3
                androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelReallyIntoDesire3 = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReallyIntoDesire3 = viewModel.getReallyIntoDesire3();

                    viewModelReallyIntoDesire3JavaLangObjectNull = (viewModelReallyIntoDesire3) != (null);
                    if (viewModelReallyIntoDesire3JavaLangObjectNull) {


                        viewModelReallyIntoDesire3Nullable1 = viewModelReallyIntoDesire3.getValue();

                        viewModelReallyIntoDesire3NullableJavaLangObjectNull = (viewModelReallyIntoDesire3Nullable1) != (null);
                        if (viewModelReallyIntoDesire3NullableJavaLangObjectNull) {


                            viewModelReallyIntoDesire3NullableGetOnInteractionClick = viewModelReallyIntoDesire3Nullable1.getOnInteractionClick();

                            viewModelReallyIntoDesire3NullableGetOnInteractionClickJavaLangObjectNull = (viewModelReallyIntoDesire3NullableGetOnInteractionClick) != (null);
                            if (viewModelReallyIntoDesire3NullableGetOnInteractionClickJavaLangObjectNull) {




                                viewModelReallyIntoDesire3NullableGetOnInteractionClick.invoke(viewModelReallyIntoDesire3Nullable1);
                            }
                        }
                    }
                }
                break;
            }
            // Id 7, from llOpenToImage1. It calls openToDesire1's learn-more function. If the
            // LiveData is empty, clDesire4 is GONE and the tap does nothing anyway.
            case 7: {
                // localize variables for thread safety
                // viewModel.openToDesire1.getValue()
                co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelOpenToDesire1Nullable = null;
                // viewModel.openToDesire1
                androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelOpenToDesire1 = null;
                // viewModel.openToDesire1 != null
                boolean viewModelOpenToDesire1JavaLangObjectNull = false;
                // viewModel.openToDesire1.getValue() != null
                boolean viewModelOpenToDesire1NullableJavaLangObjectNull = false;
                // viewModel.openToDesire1.getValue().getOnLearnMoreClick()
                kotlin.jvm.functions.Function1<co.dorsator.app.ui.bedroom.inAndOut.Desire, kotlin.Unit> viewModelOpenToDesire1NullableGetOnLearnMoreClick = null;
                // (viewModel.openToDesire1.getValue().getOnLearnMoreClick()) != (null)
                boolean viewModelOpenToDesire1NullableGetOnLearnMoreClickJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOpenToDesire1 = viewModel.getOpenToDesire1();

                    viewModelOpenToDesire1JavaLangObjectNull = (viewModelOpenToDesire1) != (null);
                    if (viewModelOpenToDesire1JavaLangObjectNull) {


                        viewModelOpenToDesire1Nullable = viewModelOpenToDesire1.getValue();

                        viewModelOpenToDesire1NullableJavaLangObjectNull = (viewModelOpenToDesire1Nullable) != (null);
                        if (viewModelOpenToDesire1NullableJavaLangObjectNull) {


                            viewModelOpenToDesire1NullableGetOnLearnMoreClick = viewModelOpenToDesire1Nullable.getOnLearnMoreClick();

                            viewModelOpenToDesire1NullableGetOnLearnMoreClickJavaLangObjectNull = (viewModelOpenToDesire1NullableGetOnLearnMoreClick) != (null);
                            if (viewModelOpenToDesire1NullableGetOnLearnMoreClickJavaLangObjectNull) {




                                viewModelOpenToDesire1NullableGetOnLearnMoreClick.invoke(viewModelOpenToDesire1Nullable);
                            }
                        }
                    }
                }
                break;
            }
            // Id 8, from ivInteractDesire4. It calls openToDesire1's interaction function.
            case 8: {
                // localize variables for thread safety
                // viewModel.openToDesire1.getValue()
                co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelOpenToDesire1Nullable = null;
                // viewModel.openToDesire1.getValue().getOnInteractionClick() != null
                boolean viewModelOpenToDesire1NullableGetOnInteractionClickJavaLangObjectNull = false;
                // viewModel.openToDesire1.getValue().getOnInteractionClick()
                kotlin.jvm.functions.Function1<co.dorsator.app.ui.bedroom.inAndOut.Desire, kotlin.Unit> viewModelOpenToDesire1NullableGetOnInteractionClick = null;
                // viewModel.openToDesire1
                androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelOpenToDesire1 = null;
                // viewModel.openToDesire1 != null
                boolean viewModelOpenToDesire1JavaLangObjectNull = false;
                // viewModel.openToDesire1.getValue() != null
                boolean viewModelOpenToDesire1NullableJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOpenToDesire1 = viewModel.getOpenToDesire1();

                    viewModelOpenToDesire1JavaLangObjectNull = (viewModelOpenToDesire1) != (null);
                    if (viewModelOpenToDesire1JavaLangObjectNull) {


                        viewModelOpenToDesire1Nullable = viewModelOpenToDesire1.getValue();

                        viewModelOpenToDesire1NullableJavaLangObjectNull = (viewModelOpenToDesire1Nullable) != (null);
                        if (viewModelOpenToDesire1NullableJavaLangObjectNull) {


                            viewModelOpenToDesire1NullableGetOnInteractionClick = viewModelOpenToDesire1Nullable.getOnInteractionClick();

                            viewModelOpenToDesire1NullableGetOnInteractionClickJavaLangObjectNull = (viewModelOpenToDesire1NullableGetOnInteractionClick) != (null);
                            if (viewModelOpenToDesire1NullableGetOnInteractionClickJavaLangObjectNull) {




                                viewModelOpenToDesire1NullableGetOnInteractionClick.invoke(viewModelOpenToDesire1Nullable);
                            }
                        }
                    }
                }
                break;
            }
            // Id 9, from llOpenToImage2. It calls openToDesire2's learn-more function.
            case 9: {
                // localize variables for thread safety
                // viewModel.openToDesire2.getValue() != null
                boolean viewModelOpenToDesire2NullableJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.openToDesire2
                androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelOpenToDesire2 = null;
                // viewModel.openToDesire2 != null
                boolean viewModelOpenToDesire2JavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;
                // viewModel.openToDesire2.getValue()
                co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelOpenToDesire2Nullable = null;
                // viewModel.openToDesire2.getValue().getOnLearnMoreClick() != null
                boolean viewModelOpenToDesire2NullableGetOnLearnMoreClickJavaLangObjectNull = false;
                // viewModel.openToDesire2.getValue().getOnLearnMoreClick()
                kotlin.jvm.functions.Function1<co.dorsator.app.ui.bedroom.inAndOut.Desire, kotlin.Unit> viewModelOpenToDesire2NullableGetOnLearnMoreClick = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOpenToDesire2 = viewModel.getOpenToDesire2();

                    viewModelOpenToDesire2JavaLangObjectNull = (viewModelOpenToDesire2) != (null);
                    if (viewModelOpenToDesire2JavaLangObjectNull) {


                        viewModelOpenToDesire2Nullable = viewModelOpenToDesire2.getValue();

                        viewModelOpenToDesire2NullableJavaLangObjectNull = (viewModelOpenToDesire2Nullable) != (null);
                        if (viewModelOpenToDesire2NullableJavaLangObjectNull) {


                            viewModelOpenToDesire2NullableGetOnLearnMoreClick = viewModelOpenToDesire2Nullable.getOnLearnMoreClick();

                            viewModelOpenToDesire2NullableGetOnLearnMoreClickJavaLangObjectNull = (viewModelOpenToDesire2NullableGetOnLearnMoreClick) != (null);
                            if (viewModelOpenToDesire2NullableGetOnLearnMoreClickJavaLangObjectNull) {




                                viewModelOpenToDesire2NullableGetOnLearnMoreClick.invoke(viewModelOpenToDesire2Nullable);
                            }
                        }
                    }
                }
                break;
            }
            // Id 10, from ivInteractDesire5. It calls openToDesire2's interaction function.
            case 10: {
                // localize variables for thread safety
                // viewModel.openToDesire2.getValue() != null
                boolean viewModelOpenToDesire2NullableJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.openToDesire2
                androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelOpenToDesire2 = null;
                // viewModel.openToDesire2 != null
                boolean viewModelOpenToDesire2JavaLangObjectNull = false;
                // viewModel.openToDesire2.getValue()
                co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelOpenToDesire2Nullable = null;
                // viewModel.openToDesire2.getValue().getOnInteractionClick()
                kotlin.jvm.functions.Function1<co.dorsator.app.ui.bedroom.inAndOut.Desire, kotlin.Unit> viewModelOpenToDesire2NullableGetOnInteractionClick = null;
                // viewModel.openToDesire2.getValue().getOnInteractionClick() != null
                boolean viewModelOpenToDesire2NullableGetOnInteractionClickJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOpenToDesire2 = viewModel.getOpenToDesire2();

                    viewModelOpenToDesire2JavaLangObjectNull = (viewModelOpenToDesire2) != (null);
                    if (viewModelOpenToDesire2JavaLangObjectNull) {


                        viewModelOpenToDesire2Nullable = viewModelOpenToDesire2.getValue();

                        viewModelOpenToDesire2NullableJavaLangObjectNull = (viewModelOpenToDesire2Nullable) != (null);
                        if (viewModelOpenToDesire2NullableJavaLangObjectNull) {


                            viewModelOpenToDesire2NullableGetOnInteractionClick = viewModelOpenToDesire2Nullable.getOnInteractionClick();

                            viewModelOpenToDesire2NullableGetOnInteractionClickJavaLangObjectNull = (viewModelOpenToDesire2NullableGetOnInteractionClick) != (null);
                            if (viewModelOpenToDesire2NullableGetOnInteractionClickJavaLangObjectNull) {




                                viewModelOpenToDesire2NullableGetOnInteractionClick.invoke(viewModelOpenToDesire2Nullable);
                            }
                        }
                    }
                }
                break;
            }
            // Id 11, from llOpenToImage3. It calls openToDesire3's learn-more function.
            case 11: {
                // localize variables for thread safety
                // viewModel.openToDesire3 != null
                boolean viewModelOpenToDesire3JavaLangObjectNull = false;
                // viewModel.openToDesire3.getValue()
                co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelOpenToDesire3Nullable = null;
                // viewModel.openToDesire3
                androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelOpenToDesire3 = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;
                // viewModel.openToDesire3.getValue().getOnLearnMoreClick()
                kotlin.jvm.functions.Function1<co.dorsator.app.ui.bedroom.inAndOut.Desire, kotlin.Unit> viewModelOpenToDesire3NullableGetOnLearnMoreClick = null;
                // viewModel.openToDesire3.getValue() != null
                boolean viewModelOpenToDesire3NullableJavaLangObjectNull = false;
                // viewModel.openToDesire3.getValue().getOnLearnMoreClick() != null
                boolean viewModelOpenToDesire3NullableGetOnLearnMoreClickJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOpenToDesire3 = viewModel.getOpenToDesire3();

                    viewModelOpenToDesire3JavaLangObjectNull = (viewModelOpenToDesire3) != (null);
                    if (viewModelOpenToDesire3JavaLangObjectNull) {


                        viewModelOpenToDesire3Nullable = viewModelOpenToDesire3.getValue();

                        viewModelOpenToDesire3NullableJavaLangObjectNull = (viewModelOpenToDesire3Nullable) != (null);
                        if (viewModelOpenToDesire3NullableJavaLangObjectNull) {


                            viewModelOpenToDesire3NullableGetOnLearnMoreClick = viewModelOpenToDesire3Nullable.getOnLearnMoreClick();

                            viewModelOpenToDesire3NullableGetOnLearnMoreClickJavaLangObjectNull = (viewModelOpenToDesire3NullableGetOnLearnMoreClick) != (null);
                            if (viewModelOpenToDesire3NullableGetOnLearnMoreClickJavaLangObjectNull) {




                                viewModelOpenToDesire3NullableGetOnLearnMoreClick.invoke(viewModelOpenToDesire3Nullable);
                            }
                        }
                    }
                }
                break;
            }
            // Id 12, from ivInteractDesire6. It calls openToDesire3's interaction function.
            case 12: {
                // localize variables for thread safety
                // viewModel.openToDesire3.getValue()
                co.dorsator.app.ui.bedroom.inAndOut.Desire viewModelOpenToDesire3Nullable = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.openToDesire3
                androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.Desire> viewModelOpenToDesire3 = null;
                // viewModel.openToDesire3.getValue() != null
                boolean viewModelOpenToDesire3NullableJavaLangObjectNull = false;
                // viewModel.openToDesire3 != null
                boolean viewModelOpenToDesire3JavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;
                // viewModel.openToDesire3.getValue().getOnInteractionClick()
                kotlin.jvm.functions.Function1<co.dorsator.app.ui.bedroom.inAndOut.Desire, kotlin.Unit> viewModelOpenToDesire3NullableGetOnInteractionClick = null;
                // viewModel.openToDesire3.getValue().getOnInteractionClick() != null
                boolean viewModelOpenToDesire3NullableGetOnInteractionClickJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOpenToDesire3 = viewModel.getOpenToDesire3();

                    viewModelOpenToDesire3JavaLangObjectNull = (viewModelOpenToDesire3) != (null);
                    if (viewModelOpenToDesire3JavaLangObjectNull) {


                        viewModelOpenToDesire3Nullable = viewModelOpenToDesire3.getValue();

                        viewModelOpenToDesire3NullableJavaLangObjectNull = (viewModelOpenToDesire3Nullable) != (null);
                        if (viewModelOpenToDesire3NullableJavaLangObjectNull) {


                            viewModelOpenToDesire3NullableGetOnInteractionClick = viewModelOpenToDesire3Nullable.getOnInteractionClick();

                            viewModelOpenToDesire3NullableGetOnInteractionClickJavaLangObjectNull = (viewModelOpenToDesire3NullableGetOnInteractionClick) != (null);
                            if (viewModelOpenToDesire3NullableGetOnInteractionClickJavaLangObjectNull) {




                                viewModelOpenToDesire3NullableGetOnInteractionClick.invoke(viewModelOpenToDesire3Nullable);
                            }
                        }
                    }
                }
                break;
            }
            // Id 13, from tvBackToTop. No LiveData is involved; only a null model makes the tap do
            // nothing.
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onScrollToTopClick();
                }
                break;
            }
            // Id 14, from mboundView54. It calls onReportOrBlockClick whether or not the button is
            // currently visible by reportBlockVisibility, provided the click reaches it.
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReportOrBlockClick();
                }
                break;
            }
            // Id 15, from mboundView55. It calls onShareProfileClick when a model is set.
            case 15: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareProfileClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // dirty flag
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reallyIntoDesire3
        flag 1 (0x2L): viewModel.openToVisibility
        flag 2 (0x4L): viewModel.reallyIntoDesire1
        flag 3 (0x8L): viewModel.reallyIntoDesire2
        flag 4 (0x10L): viewModel.openToDesire3
        flag 5 (0x20L): viewModel.openToTitle
        flag 6 (0x40L): viewModel.reallyIntoTitle
        flag 7 (0x80L): viewModel.reallyIntoVisibility
        flag 8 (0x100L): viewModel.reportBlockVisibility
        flag 9 (0x200L): viewModel.openToDesire1
        flag 10 (0x400L): viewModel.interactionButtonVisibility
        flag 11 (0x800L): viewModel.openToDesire2
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
