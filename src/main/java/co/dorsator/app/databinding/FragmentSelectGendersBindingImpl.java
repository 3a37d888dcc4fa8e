/*
 * Binds the gender-selection screen's views to a SelectGendersViewModel held in mViewModel. Three
 * LiveData values are observed: the primary gender text, a switch state and a list of secondary
 * genders. Four views send user actions back to view-model methods. A LiveData change arrives
 * through onFieldChange and a new view model through setViewModel; both OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views whose masks match. The click and checked-change listeners are attached
 * on the pass that carries the invalidateAll bit, and each listener reads mViewModel into a local
 * and does nothing while it is null.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectGendersBindingImpl extends FragmentSelectGendersBinding implements co.dorsator.app.generated.callback.OnCheckedChangeListener.Listener, co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds all ten views with no included layouts and no
     * lookup by id.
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
     * Besides the root mboundView0 at index 0, each of these views keeps its index in the bindings
     * array. 1 calls onBackPressed, 2 shows primaryGender, and 4 and 6 show list items 0 and 1. 5
     * is shown only when the list has more than one item, 7 calls onAddMoreGendersPressed and 8 is
     * the switch.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView8;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback243;
    /**
     * Each listener carries the source id it was built with: mCallback243 has 3, mCallback241 has
     * 1, mCallback244 has 4 and mCallback242 has 2. The _internalCallback methods switch on that
     * id to choose the view-model call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;

    /**
     * Bits: 0x1 primaryGender, 0x2 showGendersSwitchChecked, 0x4 secondaryGenders, 0x8 view model
     * replaced, 0x10 full refresh. Higher bits are only ever set on the local copy inside
     * executeBindings. The all-ones start value is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectGendersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped, and the private constructor picks the views out of the array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSelectGendersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Slot 9 becomes btnDone and slot 3 becomes
        // llGiving.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.btnDone.setTag(null);
        this.llGiving.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.SwitchCompat) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback243 = new co.dorsator.app.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback241 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback244 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback242 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // This must come after the listeners are built, because the pass it schedules is the one
        // that attaches them to the views; until it runs, clicks and toggles reach nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone lies in every mask executeBindings tests
                // (0x1f, 0x19, 0x1a, 0x1c and 0x10), so the next pass redoes every view and
                // attaches the listeners again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a LiveData change that no pass has
            // handled yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is handled, by passing it to setViewModel; any other id returns
        // false so the caller knows it was not applied.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.genders.SelectGendersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.genders.SelectGendersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the masks of all three LiveData, so a new view model makes the next pass
            // re-read and re-register each LiveData from the new instance, or drop them when it is
            // null. The listeners are not attached again because 0x10 is not set.
            mDirtyFlags |= 0x8L;
        }
        // Reports the same id 92 that setVariable accepts to anything observing this binding.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 primaryGender, 1
        // showGendersSwitchChecked, 2 secondaryGenders. Any other slot is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryGender((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowGendersSwitchChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondaryGenders((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryGender(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrimaryGender, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other fieldId leaves the flags
        // untouched and returns false.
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
    private boolean onChangeViewModelShowGendersSwitchChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowGendersSwitchChecked, int fieldId) {
        // Same rule as primaryGender, with bit 0x2.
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
    private boolean onChangeViewModelSecondaryGenders(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelSecondaryGenders, int fieldId) {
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

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that lands while the views
        // are updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSecondaryGendersSize = 0;
        boolean viewModelShowGendersSwitchCheckedGetValue = false;
        java.lang.Boolean viewModelShowGendersSwitchCheckedGetValue1 = null;
        java.lang.String viewModelPrimaryGenderGetValue = null;
        boolean viewModelSecondaryGendersSizeInt2 = false;
        java.util.List<java.lang.String> viewModelSecondaryGendersGetValue = null;
        java.lang.String javaLangStringViewModelSecondaryGendersGetValue0 = null;
        boolean viewModelSecondaryGendersSizeInt1 = false;
        java.lang.String javaLangStringViewModelSecondaryGendersGetValue1 = null;
        // mViewModel is read once so that one pass works on a single instance even if setViewModel
        // runs at the same time.
        co.dorsator.app.ui.editProfile.basicInfo.genders.SelectGendersViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrimaryGender = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowGendersSwitchChecked = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelSecondaryGenders = null;

        // 0x1f covers all five input bits; the derived bits from 0x20 to 0x1000 are computed only
        // inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryGender
                        viewModelPrimaryGender = viewModel.getPrimaryGender();
                    }
                    // Registering even a null LiveData replaces whatever observed slot 0 before,
                    // so a previous view model's LiveData stops sending changes here.
                    updateLiveDataRegistration(0, viewModelPrimaryGender);


                    if (viewModelPrimaryGender != null) {
                        // read viewModel.primaryGender.getValue()
                        viewModelPrimaryGenderGetValue = viewModelPrimaryGender.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGendersSwitchChecked
                        viewModelShowGendersSwitchChecked = viewModel.getShowGendersSwitchChecked();
                    }
                    updateLiveDataRegistration(1, viewModelShowGendersSwitchChecked);


                    // A missing LiveData and a null value both end as false after safeUnbox, so
                    // the switch is left unchecked.
                    if (viewModelShowGendersSwitchChecked != null) {
                        // read viewModel.showGendersSwitchChecked.getValue()
                        viewModelShowGendersSwitchCheckedGetValue1 = viewModelShowGendersSwitchChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showGendersSwitchChecked.getValue())
                    viewModelShowGendersSwitchCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGendersSwitchCheckedGetValue1);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryGenders
                        viewModelSecondaryGenders = viewModel.getSecondaryGenders();
                    }
                    updateLiveDataRegistration(2, viewModelSecondaryGenders);


                    if (viewModelSecondaryGenders != null) {
                        // read viewModel.secondaryGenders.getValue()
                        viewModelSecondaryGendersGetValue = viewModelSecondaryGenders.getValue();
                    }


                    // A null list leaves the size at 0, so it is handled like an empty list and
                    // both size tests below come out false.
                    if (viewModelSecondaryGendersGetValue != null) {
                        // read viewModel.secondaryGenders.getValue().size()
                        viewModelSecondaryGendersSize = viewModelSecondaryGendersGetValue.size();
                    }


                    // read viewModel.secondaryGenders.getValue().size() > 1
                    viewModelSecondaryGendersSizeInt2 = (viewModelSecondaryGendersSize) > (1);
                    // read viewModel.secondaryGenders.getValue().size() > 0
                    viewModelSecondaryGendersSizeInt1 = (viewModelSecondaryGendersSize) > (0);
                // The local bits record which branch of each conditional is needed: 0x1000 means
                // item 1 must be read (size above 1) and 0x40 means item 0 must be read (size
                // above 0). For a one-item list 0x40 is set but 0x1000 is not, so only get(0)
                // runs.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSecondaryGendersSizeInt2) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSecondaryGendersSizeInt1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // This is reached only when the size is above 0, so index 0 lies inside the list.
        if ((dirtyFlags & 0x40L) != 0) {


                // read viewModel.secondaryGenders.getValue().get(0)
                javaLangStringViewModelSecondaryGendersGetValue0 = getFromList(viewModelSecondaryGendersGetValue, 0);
        }
        if ((dirtyFlags & 0x1000L) != 0) {


                // read viewModel.secondaryGenders.getValue().get(1)
                javaLangStringViewModelSecondaryGendersGetValue1 = getFromList(viewModelSecondaryGendersGetValue, 1);
        }
        // A false size test forces the text to null. A list that shrinks from two items to one
        // therefore clears mboundView6 instead of keeping the old second item.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.secondaryGenders.getValue().size() > 1 ? viewModel.secondaryGenders.getValue().get(1) : null
                javaLangStringViewModelSecondaryGendersGetValue1 = ((viewModelSecondaryGendersSizeInt2) ? (javaLangStringViewModelSecondaryGendersGetValue1) : (null));
                // read viewModel.secondaryGenders.getValue().size() > 0 ? viewModel.secondaryGenders.getValue().get(0) : null
                javaLangStringViewModelSecondaryGendersGetValue0 = ((viewModelSecondaryGendersSizeInt1) ? (javaLangStringViewModelSecondaryGendersGetValue0) : (null));
        }
        // Only the pass with bit 0x10 attaches listeners. setViewModel needs no new attach because
        // every listener reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnDone.setOnClickListener(mCallback244);
            this.mboundView1.setOnClickListener(mCallback241);
            this.mboundView7.setOnClickListener(mCallback242);
            // With no inverse listener, the switch never writes back into the LiveData; a toggle
            // only reaches onShowGenderSwitched.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, mCallback243, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: a two-item list shows llGiving and mboundView5, with items 0 and 1 as their
            // texts. An empty or null list hides both and sets both texts to null.
            this.llGiving.setVisibility(viewModelSecondaryGendersSizeInt1 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringViewModelSecondaryGendersGetValue0);
            this.mboundView5.setVisibility(viewModelSecondaryGendersSizeInt2 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringViewModelSecondaryGendersGetValue1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPrimaryGenderGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The checked-change listener is already attached at this point, so when this call
            // changes the switch state the new value also reaches onShowGenderSwitched.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelShowGendersSwitchCheckedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.dorsator.app.ui.editProfile.basicInfo.genders.SelectGendersViewModel viewModel = mViewModel;



        // Only one checked-change listener exists (source id 3), so sourceId is not examined.
        // callbackArg_1, the new checked state, is passed on unchanged, and the event is dropped
        // while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onShowGenderSwitched(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given at construction: 1 for mboundView1, 4 for btnDone, 2 for
        // mboundView7. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.genders.SelectGendersViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.genders.SelectGendersViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDonePressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.basicInfo.genders.SelectGendersViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddMoreGendersPressed();
                }
                break;
            }
        }
    }
}
