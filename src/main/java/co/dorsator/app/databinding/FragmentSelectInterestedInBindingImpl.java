/*
 * Binds the interested-in layout to a SelectInterestedInViewModel. Four option rows get a pink or
 * an unselected background tint from four LiveData<Boolean> flags, and six views forward their
 * clicks to view model methods. Changes come in as bits in mDirtyFlags, set by setViewModel, by
 * the LiveData observers through onFieldChange, or by invalidateAll. requestRebind then schedules
 * executeBindings, which takes and clears the bits and refreshes only the views whose bits are
 * set. The click listeners are built once in the constructor, attached only on a full rebind, and
 * read mViewModel when the click happens.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.BR;
import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that all six click listeners send their source id back to
 * _internalCallbackOnClick.
 */
public class FragmentSelectInterestedInBindingImpl extends FragmentSelectInterestedInBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts to map, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; only the progress bar is found by id, which is
     * why the base class exposes it as pb.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 7 is the last of the eight slots that the constructor asks mapBindings for.
        sViewsWithIds.put(co.dorsator.app.R.id.pb, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1; clicks go to onBackPressed through callback id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 2, the non-binary row: clicks go to onNonBinaryPressed, and its tint follows
     * isNonBinarySelected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 3, the women row: clicks go to onWomenPressed, and its tint follows isWomenSelected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slot 4, the men row: clicks go to onMenPressed, and its tint follows isMenSelected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Slot 5, the couples row: clicks go to onCouplesPressed, and its tint follows
     * isCouplesSelected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Slot 6; clicks go to onDonePressed through callback id 6.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    // listeners
    private final View.OnClickListener mCallback148;
    /**
     * The number each listener gets in the constructor, not its field name, decides which case of
     * _internalCallbackOnClick runs; for example mCallback148 carries id 2.
     */
    private final View.OnClickListener mCallback152;
    private final View.OnClickListener mCallback150;
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback147;
    private final View.OnClickListener mCallback151;

    public FragmentSelectInterestedInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 views, indexed by the slot
        // numbers the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectInterestedInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields give one observer slot per selection LiveData, ids 0 to 3, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the view was found by once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        // Links this binding to the root view so that later lookups of the binding from that view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 2);
        mCallback152 = new OnClickListener(this, 6);
        mCallback150 = new OnClickListener(this, 4);
        mCallback149 = new OnClickListener(this, 3);
        mCallback147 = new OnClickListener(this, 1);
        mCallback151 = new OnClickListener(this, 5);
        // Marks a full rebind, so the first executeBindings attaches the listeners and computes
        // all four tints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x20 is in every mask that executeBindings tests,
                // so each update branch runs anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the same id that setViewModel passes to notifyPropertyChanged; any other id leaves
        // this binding unchanged and returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.interestedIn.SelectInterestedInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.interestedIn.SelectInterestedInViewModel ViewModel) {
        // The new model is stored before the flag is set, so the rebind reads it; it is marked
        // dirty even if it is the same instance as before.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in all four tint masks, so a new model re-reads every selection
            // LiveData and moves each observer to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is non-binary, 1 men, 2
        // women and 3 couples. A true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNonBinarySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMenSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsWomenSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCouplesSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNonBinarySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNonBinarySelected, int fieldId) {
        // Only a change reported with BR._all marks the field dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMenSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMenSelected, int fieldId) {
        // Same rule as the non-binary handler, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWomenSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWomenSelected, int fieldId) {
        // Same rule, for bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCouplesSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCouplesSelected, int fieldId) {
        // Same rule, for bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsNonBinarySelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNonBinarySelected = null;
        int viewModelIsNonBinarySelectedViewColor = 0;
        co.dorsator.app.ui.editProfile.basicInfo.interestedIn.SelectInterestedInViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsCouplesSelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCouplesSelected = null;
        int viewModelIsCouplesSelectedViewColor = 0;
        java.lang.Boolean viewModelIsMenSelectedGetValue = null;
        int viewModelIsWomenSelectedViewColor = 0;
        java.lang.Boolean viewModelIsWomenSelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsWomenSelected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMenSelected = null;
        int viewModelIsMenSelectedViewColor = 0;

        // 0x3f covers bits 0 to 5; if none is set there is nothing to read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 joins the non-binary LiveData bit with the model and full-rebind bits. For
            // example, if only isWomenSelected changed, the flags are 0x4, and only the 0x34
            // branch runs; this branch is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.isNonBinarySelected() : null
                    viewModelIsNonBinarySelected = ((viewModel) != null) ? viewModel.isNonBinarySelected() : null;
                    // Moves observer slot 0 to the current LiveData; when there is no model, null
                    // is passed and nothing stays observed in that slot.
                    updateLiveDataRegistration(0, viewModelIsNonBinarySelected);


                    // read viewModel.isNonBinarySelected().getValue()
                    viewModelIsNonBinarySelectedGetValue = (viewModelIsNonBinarySelected != null) ? viewModelIsNonBinarySelected.getValue() : null;
                    // read safeUnbox(viewModel.isNonBinarySelected().getValue())
                    boolean viewModelIsNonBinarySelectedGetValueViewBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNonBinarySelectedGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsNonBinarySelectedGetValueViewBooleanValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isNonBinarySelected().getValue() ? @color/primary_pink : @color/bedroom_option_unselected_bg
                    viewModelIsNonBinarySelectedViewColor = viewModelIsNonBinarySelectedGetValueViewBooleanValue ? getColorFromResource(mboundView2, R.color.primary_pink) : getColorFromResource(mboundView2, R.color.bedroom_option_unselected_bg);
            }
            // 0x32 = men bit 0x2 plus 0x10 and 0x20; this branch fills slot 1 and the mboundView4
            // tint.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.isMenSelected() : null
                    viewModelIsMenSelected = ((viewModel) != null) ? viewModel.isMenSelected() : null;
                    updateLiveDataRegistration(1, viewModelIsMenSelected);


                    // read viewModel.isMenSelected().getValue()
                    viewModelIsMenSelectedGetValue = (viewModelIsMenSelected != null) ? viewModelIsMenSelected.getValue() : null;
                    // read safeUnbox(viewModel.isMenSelected().getValue())
                    boolean viewModelIsMenSelectedGetValueViewBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMenSelectedGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsMenSelectedGetValueViewBooleanValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isMenSelected().getValue() ? @color/primary_pink : @color/bedroom_option_unselected_bg
                    viewModelIsMenSelectedViewColor = viewModelIsMenSelectedGetValueViewBooleanValue ? getColorFromResource(mboundView4, R.color.primary_pink) : getColorFromResource(mboundView4, R.color.bedroom_option_unselected_bg);
            }
            // 0x34 = women bit 0x4 plus 0x10 and 0x20; this branch fills slot 2 and the
            // mboundView3 tint.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.isWomenSelected() : null
                    viewModelIsWomenSelected = ((viewModel) != null) ? viewModel.isWomenSelected() : null;
                    updateLiveDataRegistration(2, viewModelIsWomenSelected);


                    // read viewModel.isWomenSelected().getValue()
                    viewModelIsWomenSelectedGetValue = (viewModelIsWomenSelected != null) ? viewModelIsWomenSelected.getValue() : null;
                    // read safeUnbox(viewModel.isWomenSelected().getValue())
                    boolean viewModelIsWomenSelectedGetValueViewBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWomenSelectedGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsWomenSelectedGetValueViewBooleanValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isWomenSelected().getValue() ? @color/primary_pink : @color/bedroom_option_unselected_bg
                    viewModelIsWomenSelectedViewColor = viewModelIsWomenSelectedGetValueViewBooleanValue ? getColorFromResource(mboundView3, R.color.primary_pink) : getColorFromResource(mboundView3, R.color.bedroom_option_unselected_bg);
            }
            // 0x38 = couples bit 0x8 plus 0x10 and 0x20; this branch fills slot 3 and the
            // mboundView5 tint.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.isCouplesSelected() : null
                    viewModelIsCouplesSelected = ((viewModel) != null) ? viewModel.isCouplesSelected() : null;
                    updateLiveDataRegistration(3, viewModelIsCouplesSelected);


                    // read viewModel.isCouplesSelected().getValue()
                    viewModelIsCouplesSelectedGetValue = (viewModelIsCouplesSelected != null) ? viewModelIsCouplesSelected.getValue() : null;
                    // read safeUnbox(viewModel.isCouplesSelected().getValue())
                    boolean viewModelIsCouplesSelectedGetValueViewBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCouplesSelectedGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsCouplesSelectedGetValueViewBooleanValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isCouplesSelected().getValue() ? @color/primary_pink : @color/bedroom_option_unselected_bg
                    viewModelIsCouplesSelectedViewColor = viewModelIsCouplesSelectedGetValueViewBooleanValue ? getColorFromResource(mboundView5, R.color.primary_pink) : getColorFromResource(mboundView5, R.color.bedroom_option_unselected_bg);
            }
        }
        // Listeners are attached only on a full rebind; they read mViewModel when clicked, so a
        // new model needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback147);
            this.mboundView2.setOnClickListener(mCallback148);
            this.mboundView3.setOnClickListener(mCallback149);
            this.mboundView4.setOnClickListener(mCallback150);
            this.mboundView5.setOnClickListener(mCallback151);
            this.mboundView6.setOnClickListener(mCallback152);
        }
        // The test uses the same mask as the compute step, so the colour applied is the one just
        // computed, never the default 0.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                mboundView2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsNonBinarySelectedViewColor));
            }
        }
        // Each tint write touches only its own row, so the order of these four blocks does not
        // matter.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                mboundView3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsWomenSelectedViewColor));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                mboundView4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsMenSelectedViewColor));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                mboundView5.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsCouplesSelectedViewColor));
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener in the constructor; ids 1 to 6 map
        // to back, non-binary, women, men, couples and done.
        switch(sourceId) {
            case 2: {
                // The model is read when the click happens, not when the listener was attached.
                co.dorsator.app.ui.editProfile.basicInfo.interestedIn.SelectInterestedInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before any model is set, or after it is cleared to null,
                // does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNonBinaryPressed();
                }
                break;
            }
            case 6: {
                co.dorsator.app.ui.editProfile.basicInfo.interestedIn.SelectInterestedInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Done goes to the model just like the option rows; this binding does not
                    // check whether any option is selected.
                    viewModel.onDonePressed();
                }
                break;
            }
            case 4: {
                co.dorsator.app.ui.editProfile.basicInfo.interestedIn.SelectInterestedInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenPressed();
                }
                break;
            }
            case 3: {
                co.dorsator.app.ui.editProfile.basicInfo.interestedIn.SelectInterestedInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWomenPressed();
                }
                break;
            }
            case 1: {
                co.dorsator.app.ui.editProfile.basicInfo.interestedIn.SelectInterestedInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            // The couples row, slot 5, attached as mCallback151.
            case 5: {
                co.dorsator.app.ui.editProfile.basicInfo.interestedIn.SelectInterestedInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCouplesPressed();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-3 the selection LiveData fields, bit 4 viewModel, bit 5 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
