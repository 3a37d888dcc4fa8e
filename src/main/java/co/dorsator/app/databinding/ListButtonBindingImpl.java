/*
 * Binds sixteen values of a list row onto its views: a leading icon, a title, a badge text, a
 * content text, a trailing action icon, a switch, a tooltip icon and a two-segment control. Each
 * setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and writes only the views whose inputs
 * changed. Bit 0x10000 means full refresh; invalidateAll sets it from the constructor, so the
 * first pass writes every view and installs the listeners, which read the action fields only when
 * an event arrives.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.dorsator.app.R;
import co.dorsator.app.common.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ListButtonBindingImpl extends ListButtonBinding implements co.dorsator.app.generated.callback.OnCheckedChangeListener.Listener, co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included-layout or id-to-slot tables and fills
     * the array from tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
     * mboundViewN holds the view from slot N of the bindings array. Slot 0 is the root layout;
     * slots 4, 7, 8, 9 and 10 go to fields of the superclass instead.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback74;
    /**
     * Both listener objects are built once in the constructor, with source ids 2 and 1, and
     * forward to the two callback methods at the end of the class; those methods ignore the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the tagged views of root into an 11-slot array indexed by tag number, then hands it to
     * the private constructor.
     */
    public ListButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * mDirtyFlags starts with every bit set, so hasPendingBindings already reports true before
     * invalidateAll narrows the flags to 0x10000.
     */
    private ListButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.alanvan.segmented_control.SegmentedControlGroup) bindings[8]
            );
        // Each view's tag is cleared once the view is mapped; setRootTag then marks the root with
        // this binding.
        this.ivTooltip.setTag(null);
        this.listBtnSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.segmentBtn1.setTag(null);
        this.segmentBtn2.setTag(null);
        this.segmentedControlGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new co.dorsator.app.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback73 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Must run after both listeners exist, because the first pass sees bit 0x10000 and hands
        // mCallback74 and mCallback73 to the views.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them. Every view-writing mask in executeBindings
     * includes 0x10000, so the next pass recomputes everything and any earlier per-variable bits
     * add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the full-refresh bit, counts as pending. The read is synchronized,
     * like every write to the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter. The cast throws ClassCastException if the
     * value has the wrong type. An id with no branch, such as 2, returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setListButtonAction((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (85 == variableId) {
            setSegmentBtnText2((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setListButtonIndexAction((kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>) variable);
        }
        else if (63 == variableId) {
            setListButtonTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActionIndex((java.lang.Integer) variable);
        }
        else if (86 == variableId) {
            setSelectedSegmentIndex((java.lang.Integer) variable);
        }
        else if (58 == variableId) {
            setListButtonContent((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setToggleSwitchAction((kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit>) variable);
        }
        else if (84 == variableId) {
            setSegmentBtnText1((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setListButtonTextSize((java.lang.Float) variable);
        }
        else if (87 == variableId) {
            setShowNewBadge((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setShowTooltipIcon((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setListButtonIcon((java.lang.Integer) variable);
        }
        else if (59 == variableId) {
            setListButtonFontFamily((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setIsSwitchChecked((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            setListButtonActionIcon((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR in its own bit (here 0x1) under the
     * lock, notify property 56, then schedule a rebind. Because the field is stored first, any
     * pass that sees the bit also reads the new value.
     */
    public void setListButtonAction(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> ListButtonAction) {
        this.mListButtonAction = ListButtonAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only the text of segmentBtn2.
     */
    public void setSegmentBtnText2(@Nullable java.lang.String SegmentBtnText2) {
        this.mSegmentBtnText2 = SegmentBtnText2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Bit 0x4 shares mask 0x10005 with listButtonAction, because the trailing icon's visibility
     * depends on both actions.
     */
    public void setListButtonIndexAction(@Nullable kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> ListButtonIndexAction) {
        this.mListButtonIndexAction = ListButtonIndexAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x8 updates only the title text in mboundView2.
     */
    public void setListButtonTitle(@Nullable java.lang.String ListButtonTitle) {
        this.mListButtonTitle = ListButtonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in no executeBindings mask. actionIndex is read only when the trailing icon
     * is clicked, so changing it rewrites no view.
     */
    public void setActionIndex(@Nullable java.lang.Integer ActionIndex) {
        this.mActionIndex = ActionIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20: null hides the segmented control, and any value selects that index.
     */
    public void setSelectedSegmentIndex(@Nullable java.lang.Integer SelectedSegmentIndex) {
        this.mSelectedSegmentIndex = SelectedSegmentIndex;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Bit 0x40 sets the content text and hides the view when the text is empty.
     */
    public void setListButtonContent(@Nullable java.lang.String ListButtonContent) {
        this.mListButtonContent = ListButtonContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x80: a null action hides the switch. Its listener stays installed and checks this field
     * on each toggle.
     */
    public void setToggleSwitchAction(@Nullable kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> ToggleSwitchAction) {
        this.mToggleSwitchAction = ToggleSwitchAction;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setSegmentBtnText1(@Nullable java.lang.String SegmentBtnText1) {
        this.mSegmentBtnText1 = SegmentBtnText1;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x200: null falls back to a size of 16.
     */
    public void setListButtonTextSize(@Nullable java.lang.Float ListButtonTextSize) {
        this.mListButtonTextSize = ListButtonTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setShowNewBadge(@Nullable java.lang.Boolean ShowNewBadge) {
        this.mShowNewBadge = ShowNewBadge;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setShowTooltipIcon(@Nullable java.lang.Boolean ShowTooltipIcon) {
        this.mShowTooltipIcon = ShowTooltipIcon;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setListButtonIcon(@Nullable java.lang.Integer ListButtonIcon) {
        this.mListButtonIcon = ListButtonIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x2000: null falls back to R.font.inter_semi_bold.
     */
    public void setListButtonFontFamily(@Nullable java.lang.Integer ListButtonFontFamily) {
        this.mListButtonFontFamily = ListButtonFontFamily;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setIsSwitchChecked(@Nullable java.lang.Boolean IsSwitchChecked) {
        this.mIsSwitchChecked = IsSwitchChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x8000: null falls back to R.drawable.ic_chevron_new.
     */
    public void setListButtonActionIcon(@Nullable java.lang.Integer ListButtonActionIcon) {
        this.mListButtonActionIcon = ListButtonActionIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * The superclass was given zero local fields, so no observable is ever registered and there is
     * nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three phases: derive values for each dirty group, derive values that depend on
     * branches chosen in the first phase, then write the views. Bits 0x1 to 0x8000 are the
     * variables and 0x10000 is full refresh. Higher bits only record which side of a null or
     * boolean test was taken, so that later steps can test them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter called during this pass sets a
        // fresh bit and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These local copies keep the whole pass working from one consistent set of values, even
        // if a field is reassigned while it runs.
        Function0<Unit> listButtonAction = mListButtonAction;
        String segmentBtnText2 = mSegmentBtnText2;
        Function1<Integer, Unit> listButtonIndexAction = mListButtonIndexAction;
        String listButtonTitle = mListButtonTitle;
        Integer actionIndex = mActionIndex;
        Integer selectedSegmentIndex = mSelectedSegmentIndex;
        String listButtonContent = mListButtonContent;
        Function1<Boolean, Unit> toggleSwitchAction = mToggleSwitchAction;
        String segmentBtnText1 = mSegmentBtnText1;
        Float listButtonTextSize = mListButtonTextSize;
        Boolean showNewBadge = mShowNewBadge;
        Boolean showTooltipIcon = mShowTooltipIcon;
        Integer listButtonIcon = mListButtonIcon;
        Integer listButtonFontFamily = mListButtonFontFamily;
        Boolean isSwitchChecked = mIsSwitchChecked;
        Integer listButtonActionIcon = mListButtonActionIcon;

        boolean listButtonActionIsNull = false;
        int selectedSegmentIndexValue = 0;
        int selectedSegmentIndexVisibility = 0;
        int listButtonContentVisibility = 0;
        int toggleSwitchActionVisibility = 0;
        boolean listButtonTextSizeIsNull = false;
        int showNewBadgeVisibility = 0;
        int showTooltipIconVisibility = 0;
        int listButtonIconVisibility = 0;
        boolean listButtonFontFamilyIsNull = false;
        boolean isSwitchCheckedValue = false;
        boolean listButtonActionIconIsNull = false;
        int defaultFont = 0;
        int listButtonIndexActionVisibility = 0;
        float textSizeValue = 0.0f;
        int actionIconValue = 0;
        int actionButtonVisibility = 0;
        int fontValue = 0;

        // Example: setListButtonAction(null) sets 0x1. Since 0x1 & 0x10005 is nonzero,
        // listButtonActionIsNull becomes true and 0x1000000 is set, which later enables the
        // listButtonIndexAction check.
        if ((dirtyFlags & 0x10005L) != 0) {
            // read listButtonAction == null
            listButtonActionIsNull = (listButtonAction) == (null);
            if (listButtonActionIsNull) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            // safeUnbox turns null into 0, but a null index also hides the control (8), so index 0
            // is shown only when it is passed explicitly.
            selectedSegmentIndexValue = ViewDataBinding.safeUnbox(selectedSegmentIndex);
            // read selectedSegmentIndex == null ? 8 : 0
            boolean selectedSegmentIndexIsNull = (selectedSegmentIndex) == (null);
            dirtyFlags |= selectedSegmentIndexIsNull ? 0x4000000L : 0x2000000L;
            selectedSegmentIndexVisibility = selectedSegmentIndexIsNull ? 8 : 0;
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            // read listButtonContent.isEmpty() ? 8 : 0
            boolean listButtonContentIsEmpty = false;
            // A null content counts as not empty, so the view stays visible (0) with no text; only
            // an empty string hides it.
            if (listButtonContent != null) {
                listButtonContentIsEmpty = listButtonContent.isEmpty();
            }
            dirtyFlags |= listButtonContentIsEmpty ? 0x100000L : 0x80000L;
            listButtonContentVisibility = listButtonContentIsEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            // read toggleSwitchAction == null ? 8 : 0
            boolean toggleSwitchActionIsNull = (toggleSwitchAction) == (null);
            dirtyFlags |= toggleSwitchActionIsNull ? 0x400000000L : 0x200000000L;
            toggleSwitchActionVisibility = toggleSwitchActionIsNull ? 8 : 0;
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            // read listButtonTextSize == null
            listButtonTextSizeIsNull = (listButtonTextSize) == (null);
            dirtyFlags |= listButtonTextSizeIsNull ? 0x40000000L : 0x20000000L;
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            // read showNewBadge ? 0 : 8
            boolean showNewBadgeValue = ViewDataBinding.safeUnbox(showNewBadge);
            dirtyFlags |= showNewBadgeValue ? 0x4000000000L : 0x2000000000L;
            showNewBadgeVisibility = showNewBadgeValue ? 0 : 8;
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            // read showTooltipIcon ? 0 : 8
            boolean showTooltipIconValue = ViewDataBinding.safeUnbox(showTooltipIcon);
            dirtyFlags |= showTooltipIconValue ? 0x10000000L : 0x8000000L;
            showTooltipIconVisibility = showTooltipIconValue ? 0 : 8;
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            // read listButtonIcon == null ? 8 : 0
            boolean listButtonIconIsNull = (listButtonIcon) == (null);
            dirtyFlags |= listButtonIconIsNull ? 0x40000L : 0x20000L;
            listButtonIconVisibility = listButtonIconIsNull ? 8 : 0;
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            // read listButtonFontFamily == null
            listButtonFontFamilyIsNull = (listButtonFontFamily) == (null);
            dirtyFlags |= listButtonFontFamilyIsNull ? 0x1000000000L : 0x800000000L;
        }
        // A null isSwitchChecked unboxes to false and unchecks the switch.
        if ((dirtyFlags & 0x14000L) != 0) {
            isSwitchCheckedValue = ViewDataBinding.safeUnbox(isSwitchChecked);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // read listButtonActionIcon == null
            listButtonActionIconIsNull = (listButtonActionIcon) == (null);
            dirtyFlags |= listButtonActionIconIsNull ? 0x400000L : 0x200000L;
        }

        // The bit is set just above only when listButtonFontFamily is null, so defaultFont is
        // filled exactly when fontValue will use it.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            defaultFont = R.font.inter_semi_bold;
        }
        // Evaluated only when listButtonAction is null; otherwise listButtonIndexActionVisibility
        // stays 0 and goes unused.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read listButtonIndexAction == null ? 8 : 0
            boolean listButtonIndexActionIsNull = (listButtonIndexAction) == (null);
            dirtyFlags |= listButtonIndexActionIsNull ? 0x100000000L : 0x80000000L;
            listButtonIndexActionVisibility = listButtonIndexActionIsNull ? 8 : 0;
        }
        // Example: null gives 16.0f, and a size of 20f gives 20.0f.
        if ((dirtyFlags & 0x10200L) != 0) {
            // read listButtonTextSize == null ? 16 : listButtonTextSize
            textSizeValue = listButtonTextSizeIsNull ? 16.0f : listButtonTextSize.floatValue();
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // read listButtonActionIcon == null ? R.drawable.ic_chevron_new : listButtonActionIcon
            actionIconValue = listButtonActionIconIsNull ? R.drawable.ic_chevron_new : listButtonActionIcon.intValue();
        }
        // The trailing icon shows when listButtonAction is set; otherwise it shows only if
        // listButtonIndexAction is set. With both null the result is 8, which hides it.
        if ((dirtyFlags & 0x10005L) != 0) {
            // read listButtonAction == null ? (listButtonIndexAction == null ? 8 : 0) : 0
            actionButtonVisibility = listButtonActionIsNull ? listButtonIndexActionVisibility : 0;
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            // read listButtonFontFamily == null ? R.font.inter_semi_bold : listButtonFontFamily
            fontValue = listButtonFontFamilyIsNull ? defaultFont : listButtonFontFamily.intValue();
        }

        if ((dirtyFlags & 0x10800L) != 0) {
            this.ivTooltip.setVisibility(showTooltipIconVisibility);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.listBtnSwitch, isSwitchCheckedValue);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            this.listBtnSwitch.setVisibility(toggleSwitchActionVisibility);
        }
        // Runs only on a full refresh, because the callback objects never change. The null inverse
        // listener means the switch state is never written back into isSwitchChecked.
        if ((dirtyFlags & 0x10000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.listBtnSwitch, mCallback74, (androidx.databinding.InverseBindingListener)null);
            this.mboundView6.setOnClickListener(mCallback73);
        }
        // The drawable is applied even when listButtonIcon is null, and the visibility computed
        // above then hides the view.
        if ((dirtyFlags & 0x11000L) != 0) {
            BindingAdapters.drawable(this.mboundView1, listButtonIcon);
            this.mboundView1.setVisibility(listButtonIconVisibility);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            BindingAdapters.font(this.mboundView2, fontValue);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            BindingAdapters.textSize(this.mboundView2, textSizeValue);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, listButtonTitle);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            this.mboundView3.setVisibility(showNewBadgeVisibility);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, listButtonContent);
            this.mboundView5.setVisibility(listButtonContentVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            BindingAdapters.drawable(this.mboundView6, actionIconValue);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            this.mboundView6.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            TextViewBindingAdapter.setText(this.segmentBtn1, segmentBtnText1);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            TextViewBindingAdapter.setText(this.segmentBtn2, segmentBtnText2);
        }
        // The index is pushed before the visibility, so a hidden control still holds the unboxed
        // value 0.
        if ((dirtyFlags & 0x10020L) != 0) {
            BindingAdapters.setSelectedOptionIndex(this.segmentedControlGroup, selectedSegmentIndexValue);
            this.segmentedControlGroup.setVisibility(selectedSegmentIndexVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // toggleSwitchAction != null
        boolean toggleSwitchActionJavaLangObjectNull = false;
        // toggleSwitchAction
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> toggleSwitchAction = mToggleSwitchAction;



        // The field is read at event time, so a toggle after setToggleSwitchAction(null) does
        // nothing. Only the new checked state is passed on; the view and source id are ignored.
        toggleSwitchActionJavaLangObjectNull = (toggleSwitchAction) != (null);
        if (toggleSwitchActionJavaLangObjectNull) {



            toggleSwitchAction.invoke(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listButtonAction != null
        boolean listButtonActionJavaLangObjectNull = false;
        // listButtonIndexAction
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> listButtonIndexAction = mListButtonIndexAction;
        // listButtonIndexAction != null
        boolean listButtonIndexActionJavaLangObjectNull = false;
        // listButtonAction
        kotlin.jvm.functions.Function0<kotlin.Unit> listButtonAction = mListButtonAction;
        // actionIndex
        java.lang.Integer actionIndex = mActionIndex;



        // listButtonAction takes priority; listButtonIndexAction runs only when it is null, and
        // with both null the click does nothing.
        listButtonActionJavaLangObjectNull = (listButtonAction) != (null);
        if (listButtonActionJavaLangObjectNull) {




            listButtonAction.invoke();
        }
        else {



            listButtonIndexActionJavaLangObjectNull = (listButtonIndexAction) != (null);
            if (listButtonIndexActionJavaLangObjectNull) {




                // actionIndex is passed boxed and can be null, since no null check guards it here.
                listButtonIndexAction.invoke(actionIndex);
            }
        }
    }
}
