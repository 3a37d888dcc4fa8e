/*
 * Binds the edit-bedroom archetype screen to an EditBedroomArchetypeViewModel. Five LiveData
 * values set the done button's enabled state and text, the heading and step-count texts, and the
 * visibility of the step count and of a skip text view. Four click listeners send back, skip, quiz
 * and done taps to view-model methods. setViewModel, invalidateAll and onFieldChange (called when
 * an observed LiveData emits) each set a bit in mDirtyFlags and request a rebind; executeBindings
 * then takes those bits, re-reads only the affected LiveData and updates only the matching views.
 * An included item_archetype binding acts as the quiz entry, and invalidation, pending checks,
 * lifecycle owner and execution are all passed on to it.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

/**
 * Implementing Listener lets each OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own source id, so one switch handles all four taps.
 */
public class FragmentEditBedroomArchetypeBindingImpl extends FragmentEditBedroomArchetypeBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 13 binding slots, the same count passed to mapBindings; the container
        // at slot 1 includes item_archetype, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"item_archetype"},
            new int[] {7},
            new int[] {co.dorsator.app.R.layout.item_archetype});
        // Views with ids occupy slots 8 to 12; they have no bound expressions here and are only
        // handed to the superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.dorsator.app.R.id.ll_toolbar, 8);
        sViewsWithIds.put(co.dorsator.app.R.id.tv_heading, 9);
        sViewsWithIds.put(co.dorsator.app.R.id.ll_tooltip, 10);
        sViewsWithIds.put(co.dorsator.app.R.id.rv_select_archetype, 11);
        sViewsWithIds.put(co.dorsator.app.R.id.container, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Source ids carried by the callbacks: mCallback165 is 1 (back), mCallback166 is 2 (skip),
     * mCallback167 is 3 (quiz), mCallback168 is 4 (done).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;

    public FragmentEditBedroomArchetypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-element array indexed by slot, which
        // the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEditBedroomArchetypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5, which must match the cases in
        // onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (co.dorsator.app.databinding.ItemArchetypeBinding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the included quiz binding as a child of this one, so its rebinds are driven
        // through this binding.
        setContainedBinding(this.btnArchetypeQuiz);
        // The layout's binding tags are needed only to find views during mapBindings, so each
        // bound view's tag is cleared once it has been assigned.
        this.btnBack.setTag(null);
        this.btnDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvArchetypeHeading.setTag(null);
        this.tvStepCount.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback168 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback166 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback167 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback165 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Runs last because the first binding pass reads the listeners and view fields assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x80 alone matches every section mask (0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0 all contain it), so the next pass re-reads everything and also
                // runs the one-time listener block.
                mDirtyFlags = 0x80L;
        }
        btnArchetypeQuiz.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any local bit is unset-processed, or while the included quiz
            // binding still has work, because both are applied in the same executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnArchetypeQuiz.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the variable id for viewModel, the same id announced by notifyPropertyChanged in
        // setViewModel; any other id leaves the binding unchanged and returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes every LiveData section re-read from the new view model, since each
            // section mask includes 0x40.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes its own LiveData under the same
        // lifecycle.
        btnArchetypeQuiz.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which a LiveData or the included binding was registered;
        // each case sets that source's own dirty bit, and an unknown id returns false so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileBuildingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDoneBtnText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDoneBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectArchetypeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStepCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBtnArchetypeQuiz((co.dorsator.app.databinding.ItemArchetypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileBuildingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProfileBuildingVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; any other field id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneBtnText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDoneBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDoneBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDoneBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectArchetypeTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectArchetypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnArchetypeQuiz(co.dorsator.app.databinding.ItemArchetypeBinding BtnArchetypeQuiz, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectArchetypeTitleGetValue = null;
        java.lang.Integer viewModelProfileBuildingVisibilityGetValue = null;
        java.lang.Boolean viewModelIsDoneBtnEnabledGetValue = null;
        java.lang.String viewModelStepCountGetValue = null;
        java.lang.Integer viewModelDoneBtnTextGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBtnTextGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProfileBuildingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneBtnText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProfileBuildingVisibilityGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneBtnEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDoneBtnEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectArchetypeTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStepCount = null;
        int btnArchetypeQuizDrawableRes = 0;

        // Skips all view-model reads when no bit in the low byte is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: if only doneBtnEnabled emits, flags are 0x4; 0x4 & 0xc1 is 0, so this
            // section is skipped, and only the 0xc4 section and btnDone.setEnabled run; after
            // setViewModel the flags are 0x40 and all five sections run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileBuildingVisibility
                        viewModelProfileBuildingVisibility = viewModel.getProfileBuildingVisibility();
                    }
                    // Moves the observer for local field 0 to the current LiveData, or drops it
                    // when the view model or its LiveData is null, so emissions from a replaced
                    // view model stop reaching onFieldChange.
                    updateLiveDataRegistration(0, viewModelProfileBuildingVisibility);


                    // With a null view model or a null LiveData value the Integer stays null, and
                    // safeUnbox then gives 0, the same value as View.VISIBLE.
                    if (viewModelProfileBuildingVisibility != null) {
                        // read viewModel.profileBuildingVisibility.getValue()
                        viewModelProfileBuildingVisibilityGetValue = viewModelProfileBuildingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.profileBuildingVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProfileBuildingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileBuildingVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneBtnText
                        viewModelDoneBtnText = viewModel.getDoneBtnText();
                    }
                    updateLiveDataRegistration(1, viewModelDoneBtnText);


                    if (viewModelDoneBtnText != null) {
                        // read viewModel.doneBtnText.getValue()
                        viewModelDoneBtnTextGetValue = viewModelDoneBtnText.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneBtnText.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBtnTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneBtnTextGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneBtnEnabled
                        viewModelIsDoneBtnEnabled = viewModel.isDoneBtnEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsDoneBtnEnabled);


                    if (viewModelIsDoneBtnEnabled != null) {
                        // read viewModel.doneBtnEnabled.getValue()
                        viewModelIsDoneBtnEnabledGetValue = viewModelIsDoneBtnEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneBtnEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneBtnEnabledGetValue);
            }
            // Title and step count are Strings and are passed on without unboxing, so a missing
            // value stays null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectArchetypeTitle
                        viewModelSelectArchetypeTitle = viewModel.getSelectArchetypeTitle();
                    }
                    updateLiveDataRegistration(3, viewModelSelectArchetypeTitle);


                    if (viewModelSelectArchetypeTitle != null) {
                        // read viewModel.selectArchetypeTitle.getValue()
                        viewModelSelectArchetypeTitleGetValue = viewModelSelectArchetypeTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stepCount
                        viewModelStepCount = viewModel.getStepCount();
                    }
                    updateLiveDataRegistration(4, viewModelStepCount);


                    if (viewModelStepCount != null) {
                        // read viewModel.stepCount.getValue()
                        viewModelStepCountGetValue = viewModelStepCount.getValue();
                    }
            }
        }
        // Only the constructor's invalidateAll sets 0x80, so listeners and the quiz entry's fixed
        // title, icon and unselected state are applied once per full invalidation, not on every
        // view-model change.
        if ((dirtyFlags & 0x80L) != 0) {
            // the quiz entry always shows the altruist icon
            btnArchetypeQuizDrawableRes = R.drawable.ic_archetype_altruist;

            // The click goes on the included layout's root, so a tap anywhere on the quiz entry
            // reaches callback 3.
            this.btnArchetypeQuiz.getRoot().setOnClickListener(mCallback167);
            this.btnArchetypeQuiz.setTitle(getRoot().getResources().getString(R.string.discover_your_archetype));
            this.btnArchetypeQuiz.setDrawableRes(btnArchetypeQuizDrawableRes);
            this.btnArchetypeQuiz.setIsSelected(false);
            this.btnBack.setOnClickListener(mCallback165);
            this.btnDone.setOnClickListener(mCallback168);
            this.mboundView3.setOnClickListener(mCallback166);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.btnDone.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneBtnEnabledGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.btnDone.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBtnTextGetValue);
        }
        // One visibility value drives both the skip text and the step count, so they always show
        // or hide together.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProfileBuildingVisibilityGetValue);
            this.tvStepCount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProfileBuildingVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArchetypeHeading, viewModelSelectArchetypeTitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepCount, viewModelStepCountGetValue);
        }
        // Runs after the setters above, so the included binding applies the new title, icon and
        // selection in this same pass.
        executeBindingsOn(btnArchetypeQuiz);
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor; an id outside 1 to 4
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so a concurrent setViewModel cannot change
                // it between the null check and the call; with no view model the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSkipPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDiscoverYourArchetypeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDonePressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileBuildingVisibility
        flag 1 (0x2L): viewModel.doneBtnText
        flag 2 (0x4L): viewModel.doneBtnEnabled
        flag 3 (0x8L): viewModel.selectArchetypeTitle
        flag 4 (0x10L): viewModel.stepCount
        flag 5 (0x20L): btnArchetypeQuiz
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
