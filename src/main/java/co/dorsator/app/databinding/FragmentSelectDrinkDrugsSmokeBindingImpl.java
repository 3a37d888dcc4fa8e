/*
 * Keeps the drink, drugs and smoke choice screen in step with its view model. Five LiveData values
 * drive the done button's text and enabled state, a title, one text view's visibility and the tint
 * of three option rows, and six click listeners send taps back to the view model. Setters and
 * LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, re-reads the values whose masks match and updates those views. Only the
 * full-refresh bit 0x40, set by invalidateAll from the constructor, installs the click listeners.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentSelectDrinkDrugsSmokeBindingImpl extends FragmentSelectDrinkDrugsSmokeBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views looked up by plain id,
     * so mapBindings fills all eight slots from the views' binding tags.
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
     * mboundView1 to mboundView7 sit at bindings[1] to bindings[7]. Views 1, 2 and 7 take the
     * back, skip and done taps, 3 shows the title, and 4, 5 and 6 are the option rows for values
     * 1, 2 and 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    // listeners
    private final View.OnClickListener mCallback257;
    /**
     * Each listener is built in the constructor with this binding as target and a source id from 1
     * (mCallback252) to 6 (mCallback257), and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback255;
    private final View.OnClickListener mCallback253;
    private final View.OnClickListener mCallback256;
    private final View.OnClickListener mCallback254;
    private final View.OnClickListener mCallback252;

    public FragmentSelectDrinkDrugsSmokeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots, and the private constructor reads the resulting array by
        // index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDrinkDrugsSmokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots, matching the localFieldId values 0 to 4 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has placed a view in the array its tag has done its job, so the tag is
        // cleared on each bound view while the binding keeps the reference in its own field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback257 = new co.dorsator.app.generated.callback.OnClickListener(this, 6);
        // Source ids map to views as follows: 1 is mboundView1 (back), 2 is mboundView2 (skip), 3
        // to 5 are the option rows mboundView4 to mboundView6, and 6 is mboundView7 (done).
        mCallback255 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback253 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback256 = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
        mCallback254 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback252 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x40 and schedules the first
        // executeBindings; until that pass runs, no view shows model data or has a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask tested in executeBindings, so a full refresh
                // re-reads all five values, re-registers every observer and installs the
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits set by a change that arrived after
            // the last executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the only variable id this layout accepts; any other id returns false, telling the
        // caller the variable belongs to no expression here.
        if (88 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke.SelectDrinkDrugsSmokeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke.SelectDrinkDrugsSmokeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all five value masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model makes the next pass re-read every LiveData and move each observer registration
            // from the old model's LiveData to the new one.
            mDirtyFlags |= 0x20L;
        }
        // Notifies callbacks watching this binding that variable 88 changed, then schedules the
        // pass that applies it.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is doneBtnEnabled, 1
        // profileBuildingVisibility, 2 doneBtnText, 3 selectedOption and 4 title. Returning true
        // asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoneBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileBuildingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDoneBtnText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedOption((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDoneBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDoneBtnEnabled, int fieldId) {
        // A LiveData change arrives with fieldId 0, and only that id sets bit 0x1, which the 0x61
        // mask turns into a new enabled state for mboundView7; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProfileBuildingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProfileBuildingVisibility, int fieldId) {
        // Bit 0x2 is picked up by the 0x62 mask, which re-reads the visibility of mboundView2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDoneBtnText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDoneBtnText, int fieldId) {
        // Bit 0x4 is picked up by the 0x64 mask, which resets the text of mboundView7.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOption(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedOption, int fieldId) {
        // Bit 0x8 is picked up by the 0x68 mask, which recomputes all three row tints at once.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x10 is picked up by the 0x70 mask, which resets the title in mboundView3.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock, so a change arriving while views are
        // updated sets a fresh bit that starts another pass instead of being wiped by a clear done
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null: the done button is
        // disabled, visibility is 0, no option matches and the title is null.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDoneBtnEnabled = null;
        int viewModelProfileBuildingVisibilityGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneBtnText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelDoneBtnEnabledGet = false;
        boolean viewModelSelectedOptionEqualsIntegerOne = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProfileBuildingVisibility = null;
        boolean viewModelSelectedOptionEqualsIntegerThree = false;
        int viewModelDoneBtnTextGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedOption = null;
        int viewModelSelectedOptionGet = 0;
        boolean viewModelSelectedOptionEqualsIntegerTwo = false;
        co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke.SelectDrinkDrugsSmokeViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        int boxedViewModelSelectedOptionGetViewModelSelectedOptionEqualsIntegerOne = 0;
        int viewModelSelectedOptionEqualsIntegerThreeViewmboundView6AndroidColorPrimary_pinkViewmboundView6AndroidColorPink_light = 0;
        int viewModelSelectedOptionEqualsIntegerTwoViewmboundView5AndroidColorPrimary_pinkViewmboundView5AndroidColorPink_light = 0;

        // 0x7f covers bits 0 to 6; if none is set, no value is read and every view update below is
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means doneBtnEnabled (0x1), view model (0x20) or full refresh (0x40), so a pass
            // caused only by a title change (0x10) skips this block and leaves the button state as
            // it was.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.doneBtnEnabled
                        viewModelDoneBtnEnabled = viewModel.getDoneBtnEnabled();
                    }
                    // Slot 0 is re-registered on every read; with a null view model this passes
                    // null, which removes the observer from the previous LiveData.
                    updateLiveDataRegistration(0, viewModelDoneBtnEnabled);


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value
                    // leaves the done button disabled.
                    if (viewModelDoneBtnEnabled != null) {
                        // read ViewModel.doneBtnEnabled.getValue()
                        viewModelDoneBtnEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneBtnEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.profileBuildingVisibility
                        viewModelProfileBuildingVisibility = viewModel.getProfileBuildingVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelProfileBuildingVisibility);


                    // safeUnbox turns a null Integer into 0, which equals View.VISIBLE.
                    if (viewModelProfileBuildingVisibility != null) {
                        // read ViewModel.profileBuildingVisibility.getValue()
                        viewModelProfileBuildingVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileBuildingVisibility.getValue());
                    }
            }
            // The value is passed as an int to setText, so it is a string resource id rather than
            // text.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.doneBtnText
                        viewModelDoneBtnText = viewModel.getDoneBtnText();
                    }
                    updateLiveDataRegistration(2, viewModelDoneBtnText);


                    if (viewModelDoneBtnText != null) {
                        // read ViewModel.doneBtnText.getValue()
                        viewModelDoneBtnTextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneBtnText.getValue());
                    }
            }
            // For example, selectedOption 2 makes mboundView5 primary_pink and leaves mboundView4
            // and mboundView6 pink_light. A null LiveData or value gives 0, which matches no row,
            // so all three stay pink_light.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedOption
                        viewModelSelectedOption = viewModel.getSelectedOption();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedOption);


                    // All three comparisons read the same unboxed value, so at most one row can
                    // match.
                    if (viewModelSelectedOption != null) {
                        // read ViewModel.selectedOption.getValue()
                        viewModelSelectedOptionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedOption.getValue());
                    }


                    // read (ViewModel.selectedOption.getValue()) == (2)
                    viewModelSelectedOptionEqualsIntegerTwo = (viewModelSelectedOptionGet) == (2);
                    // read (ViewModel.selectedOption.getValue()) == (3)
                    viewModelSelectedOptionEqualsIntegerThree = (viewModelSelectedOptionGet) == (3);
                    // read (ViewModel.selectedOption.getValue()) == (1)
                    viewModelSelectedOptionEqualsIntegerOne = (viewModelSelectedOptionGet) == (1);
                // Bits 0x80 to 0x1000 label the false and true branch of each comparison, as the
                // flag mapping lists; they go only into the local copy, and the colours come from
                // the ternaries below.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSelectedOptionEqualsIntegerTwo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSelectedOptionEqualsIntegerThree) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSelectedOptionEqualsIntegerOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (ViewModel.selectedOption.getValue()) == (2) ? @color/primary_pink : @color/pink_light
                    viewModelSelectedOptionEqualsIntegerTwoViewmboundView5AndroidColorPrimary_pinkViewmboundView5AndroidColorPink_light = ((viewModelSelectedOptionEqualsIntegerTwo) ? (getColorFromResource(mboundView5, R.color.primary_pink)) : (getColorFromResource(mboundView5, R.color.pink_light)));
                    // read (ViewModel.selectedOption.getValue()) == (3) ? @color/primary_pink : @color/pink_light
                    viewModelSelectedOptionEqualsIntegerThreeViewmboundView6AndroidColorPrimary_pinkViewmboundView6AndroidColorPink_light = ((viewModelSelectedOptionEqualsIntegerThree) ? (getColorFromResource(mboundView6, R.color.primary_pink)) : (getColorFromResource(mboundView6, R.color.pink_light)));
                    // read (ViewModel.selectedOption.getValue()) == (1) ? @color/primary_pink : @color/pink_light
                    boxedViewModelSelectedOptionGetViewModelSelectedOptionEqualsIntegerOne = ((viewModelSelectedOptionEqualsIntegerOne) ? (getColorFromResource(mboundView4, R.color.primary_pink)) : (getColorFromResource(mboundView4, R.color.pink_light)));
            }
            // The title is a String and is not unboxed, so a null LiveData or value passes null on
            // to the text adapter.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.getValue()
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.mboundView7.setText(viewModelDoneBtnTextGet);
        }
        // This runs for a title change (0x10), a new view model (0x20) or a full refresh (0x40).
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        // Listeners are installed only on the full-refresh pass. They look up mViewModel at click
        // time, so a later setViewModel needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback252);
            this.mboundView2.setOnClickListener(mCallback253);
            this.mboundView4.setOnClickListener(mCallback254);
            this.mboundView5.setOnClickListener(mCallback255);
            this.mboundView6.setOnClickListener(mCallback256);
            this.mboundView7.setOnClickListener(mCallback257);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.mboundView7.setEnabled(viewModelDoneBtnEnabledGet);
        }
        // The Integer goes straight to setVisibility, so the LiveData must hold View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelProfileBuildingVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // setBackgroundTintList exists from API 21, so on older devices this binding applies
            // no row tint and a selection shows no colour change.
            if(getBuildSdkInt() >= 21) {
                // api target 21

                this.mboundView4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(boxedViewModelSelectedOptionGetViewModelSelectedOptionEqualsIntegerOne));
                this.mboundView5.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelSelectedOptionEqualsIntegerTwoViewmboundView5AndroidColorPrimary_pinkViewmboundView5AndroidColorPink_light));
                this.mboundView6.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelSelectedOptionEqualsIntegerThreeViewmboundView6AndroidColorPrimary_pinkViewmboundView6AndroidColorPink_light));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired; an id outside 1 to 6 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke.SelectDrinkDrugsSmokeViewModel viewModel = mViewModel;



                // With no view model set, the tap is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke.SelectDrinkDrugsSmokeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSkipPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke.SelectDrinkDrugsSmokeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Row mboundView4 (source 3) reports option 1, the same value that tints it
                    // primary_pink; sources 4 and 5 do the same for rows mboundView5 and
                    // mboundView6 with values 2 and 3.
                    viewModel.onOptionPressed(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke.SelectDrinkDrugsSmokeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOptionPressed(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke.SelectDrinkDrugsSmokeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOptionPressed(3);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke.SelectDrinkDrugsSmokeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 6 is the done button mboundView7, whose enabled state follows
                    // doneBtnEnabled.
                    viewModel.onDonePressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.doneBtnEnabled
        flag 1 (0x2L): viewModel.profileBuildingVisibility
        flag 2 (0x4L): viewModel.doneBtnText
        flag 3 (0x8L): viewModel.selectedOption
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): ViewModel.selectedOption.getValue()==1? @color/primary_pink : @color/pink_light
        flag 8 (0x100L): ViewModel.selectedOption.getValue()==1? @color/primary_pink : @color/pink_light
        flag 9 (0x200L): ViewModel.selectedOption.getValue()==3? @color/primary_pink : @color/pink_light
        flag 10 (0x400L): ViewModel.selectedOption.getValue()==3? @color/primary_pink : @color/pink_light
        flag 11 (0x800L): ViewModel.selectedOption.getValue()==2? @color/primary_pink : @color/pink_light
        flag 12 (0x1000L): ViewModel.selectedOption.getValue()==2? @color/primary_pink : @color/pink_light
    flag mapping end*/
}
