/*
 * Connects a hosting-choice screen's layout to its EditBedroomHostingViewModel. Four LiveData
 * values from the view model drive the selection state of three option rows, the visibility of two
 * text views, the submit button's label and a step-count text. Changes are recorded as bits in
 * mDirtyFlags: setViewModel, the LiveData observers and invalidateAll set bits and request a
 * rebind, and executeBindings later reads and clears them, refreshing only the views whose bits
 * were set. Clicks on six views go through OnClickListener instances that call back into
 * _internalCallbackOnClick with a numeric source id, and that id picks the view model method to
 * run.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;

public class FragmentEditBedroomHostingBindingImpl extends FragmentEditBedroomHostingBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to wire in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views found by resource id rather than by layout tag; ll_toolbar goes into slot 8
        // of the bindings array, which the constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback205;
    private final View.OnClickListener mCallback209;
    private final View.OnClickListener mCallback207;
    private final View.OnClickListener mCallback206;
    private final View.OnClickListener mCallback210;
    private final View.OnClickListener mCallback208;

    /**
     * mapBindings walks the root view and fills a 9-slot array: slots 0 to 7 hold the tagged views
     * and slot 8 holds the toolbar named in sViewsWithIds.
     */
    public FragmentEditBedroomHostingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditBedroomHostingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding tracks, matching the registration ids 0
        // to 3 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that each view carried in the layout, since the view is now held directly
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback205 = new OnClickListener(this, 1);
        // Source ids map to the click targets set in executeBindings: 1 is the back image, 2 the
        // skip text, 3 to 5 the three option rows and 6 the submit button.
        mCallback209 = new OnClickListener(this, 5);
        mCallback207 = new OnClickListener(this, 3);
        mCallback206 = new OnClickListener(this, 2);
        mCallback210 = new OnClickListener(this, 6);
        mCallback208 = new OnClickListener(this, 4);
        // Schedules the first full binding pass; this replaces the all-ones value set by the field
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x20 alone is enough because every section
                // mask in executeBindings contains it, so the next pass reads all values and
                // attaches all listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the id this binding uses for the viewModel variable; any other id leaves the
        // binding unchanged and returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting.EditBedroomHostingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting.EditBedroomHostingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model itself as replaced; it is part of every section mask,
            // so all four LiveData are fetched again from the new instance.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the bindable viewModel property about the change before the rebind is
        // requested.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is submit text, 1
        // visibility, 2 selected index and 3 step count. Each handler sets that slot's bit: 0x1,
        // 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitBtnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileBuildingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelStepCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitBtnText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubmitBtnText, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id leaves the flags untouched and returns
        // false, so no rebind follows; the same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileBuildingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProfileBuildingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubmitBtnTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubmitBtnText = null;
        co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting.EditBedroomHostingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProfileBuildingVisibility = null;
        java.lang.String viewModelStepCountValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedIndex = null;
        java.lang.Integer viewModelProfileBuildingVisibilityGetValue = null;
        java.lang.Integer viewModelSelectedIndexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStepCount = null;
        int viewModelProfileBuildingVisibilityGetValueInt = 0;
        int viewModelSelectedIndexGetValueInt0 = 0;
        boolean viewModelSelectedIndexInt1 = false;
        boolean viewModelSelectedIndexInt2 = false;
        boolean viewModelSelectedIndexInt3 = false;

        // 0x3f is the union of all six bits, so values are read only when at least one bit is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when the submit text changed (0x1), the view model changed (0x10) or everything
            // was invalidated (0x20). The masks 0x32, 0x34 and 0x38 below follow the same pattern
            // for their own bit.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitBtnText
                        viewModelSubmitBtnText = viewModel.getSubmitBtnText();
                    }
                    // With no view model the LiveData is null, so slot 0 stops observing the
                    // previous one. Registering the current instance is what makes its later value
                    // changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelSubmitBtnText);


                    if (viewModelSubmitBtnText != null) {
                        // read viewModel.submitBtnText.getValue()
                        viewModelSubmitBtnTextGetValue = viewModelSubmitBtnText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.profileBuildingVisibility
                        viewModelProfileBuildingVisibility = viewModel.getProfileBuildingVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelProfileBuildingVisibility);


                    if (viewModelProfileBuildingVisibility != null) {
                        // read viewModel.profileBuildingVisibility.getValue()
                        viewModelProfileBuildingVisibilityGetValue = viewModelProfileBuildingVisibility.getValue();
                    }


                    // the value is used directly as a View visibility constant
                    viewModelProfileBuildingVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileBuildingVisibilityGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        viewModelSelectedIndex = viewModel.getSelectedIndex();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedIndex);


                    if (viewModelSelectedIndex != null) {
                        // read viewModel.selectedIndex.getValue()
                        viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
                    }


                    // safeUnbox turns a missing view model, LiveData or value into 0. For example,
                    // a null selectedIndex gives 0, so none of the three rows below is selected.
                    viewModelSelectedIndexGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue);


                    // read viewModel.selectedIndex.getValue() == 1
                    viewModelSelectedIndexInt1 = (viewModelSelectedIndexGetValueInt0) == (1);


                    // read viewModel.selectedIndex.getValue() == 2
                    viewModelSelectedIndexInt2 = (viewModelSelectedIndexGetValueInt0) == (2);


                    // read viewModel.selectedIndex.getValue() == 3
                    viewModelSelectedIndexInt3 = (viewModelSelectedIndexGetValueInt0) == (3);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stepCount
                        viewModelStepCount = viewModel.getStepCount();
                    }
                    updateLiveDataRegistration(3, viewModelStepCount);


                    if (viewModelStepCount != null) {
                        // read viewModel.stepCount.getValue()
                        viewModelStepCountValue1 = viewModelStepCount.getValue();
                    }
            }
        }
        // At most one row is selected. For example, index 2 selects mboundView4 and deselects
        // mboundView3 and mboundView5, while any index other than 1, 2 or 3 clears all three.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setSelected(viewModelSelectedIndexInt1);
            this.mboundView4.setSelected(viewModelSelectedIndexInt2);
            this.mboundView5.setSelected(viewModelSelectedIndexInt3);
        }
        // The listener objects never change, so they are attached only on a full invalidation, not
        // on view model or LiveData updates.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback205);
            this.mboundView2.setOnClickListener(mCallback206);
            this.mboundView3.setOnClickListener(mCallback207);
            this.mboundView4.setOnClickListener(mCallback208);
            this.mboundView5.setOnClickListener(mCallback209);
            this.mboundView6.setOnClickListener(mCallback210);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The skip text and the step-count text share one visibility value; when no value is
            // present the int is 0, which is View.VISIBLE.
            this.mboundView2.setVisibility(viewModelProfileBuildingVisibilityGetValueInt);
            this.mboundView7.setVisibility(viewModelProfileBuildingVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null label from a missing view model or LiveData still goes through the setText
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSubmitBtnTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStepCountValue1);
        }
    }
    /**
     * Each OnClickListener calls this with its source id. mViewModel is read once into a local, so
     * the null check and the call use the same instance, and a click while no view model is set
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting.EditBedroomHostingViewModel viewModel = mViewModel;
        // viewModel.getSelectedIndex() != null
        boolean viewModelGetSelectedIndexJavaLangObjectNull = false;
        java.lang.Integer viewModelGetSelectedIndexGetValue = null;
        co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting.EditBedroomHostingViewModel viewModel1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedIndex = null;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSkipPressed();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The three option rows pass 1, 2 and 3, the same values executeBindings
                    // compares selectedIndex against to mark a row selected.
                    viewModel.onHostingOptionSelected(1);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHostingOptionSelected(2);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHostingOptionSelected(3);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.getSelectedIndex()
                    viewModelSelectedIndex = viewModel.getSelectedIndex();

                    // viewModel.getSelectedIndex() != null
                    viewModelGetSelectedIndexJavaLangObjectNull = (viewModelSelectedIndex) != (null);
                    // Submit is skipped when the view model returns no selectedIndex LiveData. A
                    // LiveData that holds null still submits.
                    if (viewModelGetSelectedIndexJavaLangObjectNull) {




                        // viewModel.getSelectedIndex().getValue()
                        viewModelGetSelectedIndexGetValue = viewModelSelectedIndex.getValue();
                        // viewModel
                        viewModel1 = viewModel;

                        // Passes the index current at click time, unboxed: a value of 3 is passed
                        // as 3 and a null value as 0.
                        viewModel1.onSubmitPressed(androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetSelectedIndexGetValue));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
