/*
 * Binds the edit-bio layout to an EditBioViewModel. Eight LiveData values from the view model
 * drive the bio editor's text and enabled state, a helper label, a step counter, a Lottie
 * animation's visibility, and the submit button's label and enabled state. Clicks and typing flow
 * back to the view model. Changes are tracked as bits in mDirtyFlags: invalidateAll, setViewModel
 * and each observed LiveData change set a bit and request a rebind, and executeBindings later
 * clears the bits, re-reads only the affected LiveData and pushes the values into the views. Five
 * callback objects, each tagged with an id in the constructor, route events into the two
 * _internalCallback methods, which read the current view model when the event fires.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Implements both callback Listener interfaces so the callback objects built in the constructor
 * can hand their events, with an id, back to this instance.
 */
public class FragmentEditBioBindingImpl extends FragmentEditBioBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener, co.dorsator.app.generated.callback.OnTextChanged.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_toolbar is the only view looked up by id; it lands in slot 9 of the bindings array,
        // which the constructor passes to the superclass as its LinearLayout.
        sViewsWithIds.put(R.id.ll_toolbar, 9);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image view whose click goes to ViewModel.onBackPressed.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Text view whose click goes to ViewModel.onSkipPressed; its visibility follows
     * profileBuildingVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Animation view shown or hidden by ellipsesVisibility.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    /**
     * Button that calls onGenerateBioClick; it is enabled by isGenerateBioBtnEnabled, together
     * with the bio editor.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    /**
     * Button that calls onSubmitBioClick; its label comes from submitBtnText and its enabled state
     * from isSubmitBtnEnabled.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    /**
     * The number passed to each callback's constructor is the sourceId the dispatch methods switch
     * on: 1 back, 2 skip, 3 text change, 4 generate, 5 submit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback299;
    @Nullable
    private final android.view.View.OnClickListener mCallback297;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback298;
    @Nullable
    private final android.view.View.OnClickListener mCallback296;

    /**
     * mapBindings collects the 10 views of the layout into an array indexed by binding slot, and
     * the private constructor picks them out by index.
     */
    public FragmentEditBioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditBioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots this binding observes, matching the cases 0 to 7
        // in onFieldChange; slots 3, 9, 4 and 8 become the editor, toolbar, helper and step-count
        // fields of the superclass.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Each captured view has its tag reset to null after lookup.
        this.etMyBio.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.tvHelper.setTag(null);
        this.tvStepCount.setTag(null);
        // Associates this binding with the root view so the root can later be resolved back to
        // this binding.
        setRootTag(root);
        // listeners
        mCallback300 = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
        // Id 3 is absent from the click switch because it belongs to the text-changed callback,
        // which has its own dispatch method.
        mCallback299 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback297 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback298 = new co.dorsator.app.generated.callback.OnTextChanged(this, 3);
        mCallback296 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass of executeBindings reads every value and wires every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is included in every mask tested in
                // executeBindings, so it alone forces a full pass.
                mDirtyFlags = 0x200L;
        }
        // Asks for executeBindings to run later instead of updating the views inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a LiveData change, a new view model or an invalidation, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows it was not handled.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.myBio.editBio.EditBioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.myBio.editBio.EditBioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every LiveData mask, so the next pass fetches all eight LiveData
            // objects from the new view model and moves the observers onto them.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that its view model property changed before
        // scheduling the rebind.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot n's handler
        // sets bit 1 << n; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitBtnText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSubmitBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileBuildingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsGenerateBioBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHelperText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEllipsesVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelStepCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBioText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitBtnText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubmitBtnText, int fieldId) {
        // A LiveData value change arrives with fieldId 0; any other fieldId is ignored. Each
        // handler below repeats this check and sets only its own bit, and returning true tells the
        // caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 uses bit 0x2.
     */
    private boolean onChangeViewModelIsSubmitBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 uses bit 0x4.
     */
    private boolean onChangeViewModelProfileBuildingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProfileBuildingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 uses bit 0x8.
     */
    private boolean onChangeViewModelIsGenerateBioBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGenerateBioBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 uses bit 0x10.
     */
    private boolean onChangeViewModelHelperText(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelperText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 uses bit 0x20.
     */
    private boolean onChangeViewModelEllipsesVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEllipsesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 uses bit 0x40; its argument is typed MutableLiveData because getStepCount returns
     * one.
     */
    private boolean onChangeViewModelStepCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 uses bit 0x80.
     */
    private boolean onChangeViewModelBioText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBioText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a LiveData change arriving while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelProfileBuildingVisibilityGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGenerateBioBtnEnabled = null;
        java.lang.String ViewModelStepCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepCount = null;
        java.lang.String ViewModelBioTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEllipsesVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitBtnEnabled = null;
        java.lang.String ViewModelHelperTextGetValue = null;
        java.lang.Integer ViewModelEllipsesVisibilityGetValue = null;
        java.lang.String ViewModelSubmitBtnTextGetValue = null;
        java.lang.Boolean ViewModelIsGenerateBioBtnEnabledGetValue = null;
        int ViewModelEllipsesVisibilityGetValueViewVISIBLEViewGONE = 0;
        java.lang.Integer ViewModelProfileBuildingVisibilityGetValue = null;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setViewModel runs concurrently.
        co.dorsator.app.ui.editProfile.myBio.editBio.EditBioViewModel ViewModel = mViewModel;
        java.lang.Boolean ViewModelIsSubmitBtnEnabledGetValue = null;
        boolean ViewModelIsSubmitBtnEnabledGetValueBoolean = false;
        boolean ViewModelIsGenerateBioBtnEnabledGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProfileBuildingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSubmitBtnText = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelHelperText = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelBioText = null;

        // 0x3ff covers all ten bits; the nested checks below decide which LiveData to read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the slot's own bit plus 0x100 and 0x200. For example, a submitBtnText
            // change (0x1) matches 0x301, but a helperText change (0x10) does not, so only the
            // changed value is re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                    // With no view model the LiveData stays null, the registration below drops the
                    // old observer, and the value stays null.
                    if (ViewModel != null) {
                        // read ViewModel.submitBtnText
                        ViewModelSubmitBtnText = ViewModel.getSubmitBtnText();
                    }
                    // Registers slot 0 on this LiveData, replacing any earlier registration, so
                    // later value changes reach onChangeViewModelSubmitBtnText.
                    updateLiveDataRegistration(0, ViewModelSubmitBtnText);


                    if (ViewModelSubmitBtnText != null) {
                        // read ViewModel.submitBtnText.getValue()
                        ViewModelSubmitBtnTextGetValue = ViewModelSubmitBtnText.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // leaves the submit button disabled.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isSubmitBtnEnabled
                        ViewModelIsSubmitBtnEnabled = ViewModel.isSubmitBtnEnabled();
                    }
                    updateLiveDataRegistration(1, ViewModelIsSubmitBtnEnabled);


                    if (ViewModelIsSubmitBtnEnabled != null) {
                        // read ViewModel.isSubmitBtnEnabled.getValue()
                        ViewModelIsSubmitBtnEnabledGetValue = ViewModelIsSubmitBtnEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSubmitBtnEnabled.getValue())
                    ViewModelIsSubmitBtnEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsSubmitBtnEnabledGetValue);
            }
            // The unboxed Integer goes straight to setVisibility, so this LiveData must hold a
            // View visibility constant; null unboxes to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.profileBuildingVisibility
                        ViewModelProfileBuildingVisibility = ViewModel.getProfileBuildingVisibility();
                    }
                    updateLiveDataRegistration(2, ViewModelProfileBuildingVisibility);


                    if (ViewModelProfileBuildingVisibility != null) {
                        // read ViewModel.profileBuildingVisibility.getValue()
                        ViewModelProfileBuildingVisibilityGetValue = ViewModelProfileBuildingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.profileBuildingVisibility.getValue())
                    ViewModelProfileBuildingVisibilityGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelProfileBuildingVisibilityGetValue);
            }
            // One flag drives both the editor and the generate button, so they are always enabled
            // or disabled together.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isGenerateBioBtnEnabled
                        ViewModelIsGenerateBioBtnEnabled = ViewModel.isGenerateBioBtnEnabled();
                    }
                    updateLiveDataRegistration(3, ViewModelIsGenerateBioBtnEnabled);


                    if (ViewModelIsGenerateBioBtnEnabled != null) {
                        // read ViewModel.isGenerateBioBtnEnabled.getValue()
                        ViewModelIsGenerateBioBtnEnabledGetValue = ViewModelIsGenerateBioBtnEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isGenerateBioBtnEnabled.getValue())
                    ViewModelIsGenerateBioBtnEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsGenerateBioBtnEnabledGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.helperText
                        ViewModelHelperText = ViewModel.getHelperText();
                    }
                    updateLiveDataRegistration(4, ViewModelHelperText);


                    if (ViewModelHelperText != null) {
                        // read ViewModel.helperText.getValue()
                        ViewModelHelperTextGetValue = ViewModelHelperText.getValue();
                    }
            }
            // Same null rule as profileBuildingVisibility: an absent value unboxes to 0 and leaves
            // the animation visible.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.ellipsesVisibility
                        ViewModelEllipsesVisibility = ViewModel.getEllipsesVisibility();
                    }
                    updateLiveDataRegistration(5, ViewModelEllipsesVisibility);


                    if (ViewModelEllipsesVisibility != null) {
                        // read ViewModel.ellipsesVisibility.getValue()
                        ViewModelEllipsesVisibilityGetValue = ViewModelEllipsesVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ellipsesVisibility.getValue())
                    ViewModelEllipsesVisibilityGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEllipsesVisibilityGetValue);
            }
            // The step-count text is read the same way as the other strings, a null LiveData
            // giving null text.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.stepCount
                        ViewModelStepCount = ViewModel.getStepCount();
                    }
                    updateLiveDataRegistration(6, ViewModelStepCount);


                    if (ViewModelStepCount != null) {
                        // read ViewModel.stepCount.getValue()
                        ViewModelStepCountGetValue = ViewModelStepCount.getValue();
                    }
            }
            // bioText is pushed into the editor; the editor's own edits return only through the
            // text-changed callback.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.bioText
                        ViewModelBioText = ViewModel.getBioText();
                    }
                    updateLiveDataRegistration(7, ViewModelBioText);


                    if (ViewModelBioText != null) {
                        // read ViewModel.bioText.getValue()
                        ViewModelBioTextGetValue = ViewModelBioText.getValue();
                    }
            }
        }
        // From here on the values read above are applied; each view is touched only when its mask
        // matched, so unchanged views keep their state.
        if ((dirtyFlags & 0x380L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the editor already shows the
            // same text, which avoids resetting the cursor on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMyBio, ViewModelBioTextGetValue);
        }
        // Listener wiring runs only on invalidateAll (0x200), not on setViewModel, because the
        // callbacks read mViewModel when an event fires and need no re-wiring for a new view
        // model.
        if ((dirtyFlags & 0x200L) != 0) {

            // Caps the bio editor at 250 characters through the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etMyBio, 250);
            // Only the on-text-changed slot is filled; the before, after and inverse-binding
            // listeners are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMyBio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback298, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(this.mCallback296);
            this.mboundView2.setOnClickListener(this.mCallback297);
            this.mboundView6.setOnClickListener(this.mCallback299);
            this.mboundView7.setOnClickListener(this.mCallback300);
        }
        // Both calls use the same unboxed flag, false when the value is null.
        if ((dirtyFlags & 0x308L) != 0) {

            this.etMyBio.setEnabled(ViewModelIsGenerateBioBtnEnabledGetValueBoolean);
            this.mboundView6.setEnabled(ViewModelIsGenerateBioBtnEnabledGetValueBoolean);
        }
        // The skip text view and the step counter share one visibility value.
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView2.setVisibility(ViewModelProfileBuildingVisibilityGetValueViewVISIBLEViewGONE);
            this.tvStepCount.setVisibility(ViewModelProfileBuildingVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView5.setVisibility(ViewModelEllipsesVisibilityGetValueViewVISIBLEViewGONE);
        }
        // A null submitBtnText gives the submit button null text.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewModelSubmitBtnTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView7.setEnabled(ViewModelIsSubmitBtnEnabledGetValueBoolean);
        }
        // Helper label text is taken as-is; null gives null text.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelper, ViewModelHelperTextGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepCount, ViewModelStepCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        co.dorsator.app.ui.editProfile.myBio.editBio.EditBioViewModel ViewModel = mViewModel;
        // dispatch by the id given to each click callback in the constructor
        switch(sourceId) {
            case 1: {
                // A click before a view model is set, or after it is cleared, does nothing.
                if (ViewModel != null) {
                    ViewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                if (ViewModel != null) {
                    ViewModel.onSkipPressed();
                }
                break;
            }
            // Generate button (mboundView6).
            case 4: {
                if (ViewModel != null) {
                    ViewModel.onGenerateBioClick();
                }
                break;
            }
            // Submit button (mboundView7).
            case 5: {
                if (ViewModel != null) {
                    ViewModel.onSubmitBioClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.myBio.editBio.EditBioViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // Only the new text is forwarded; the start, before and count arguments are dropped, and
        // typing with no view model is ignored.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.onTextChanged(callbackArg_0);
        }
    }
}
