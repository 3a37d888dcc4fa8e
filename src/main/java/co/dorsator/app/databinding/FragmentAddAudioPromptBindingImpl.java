/*
 * Binds the audio prompt screen's views to an AddAudioPromptViewModel, keeping a bit set of dirty
 * flags that records which values must be pushed to the views on the next pass. Each of the nine
 * LiveData properties owns one bit from 0x1 to 0x100. Bit 0x200 marks a new view model, and 0x400
 * marks a full refresh. Observer callbacks and setViewModel only set bits and ask for a rebind,
 * and executeBindings later reads and clears the bits and updates just the views whose masks
 * match. Clicks on five views come back through _internalCallbackOnClick by source id and are
 * forwarded to the current view model.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.generated.callback.OnClickListener;

public class FragmentAddAudioPromptBindingImpl extends FragmentAddAudioPromptBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings collects only the views tagged in the layout, with no
     * included layouts and no extra id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x400
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback394;
    /**
     * Each callback holds a fixed source id, 1 to 5, and the digits in its name do not match that
     * id. For example, mCallback392 carries id 2 and is attached to btnStartRecording.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback392;
    @Nullable
    private final android.view.View.OnClickListener mCallback393;
    @Nullable
    private final android.view.View.OnClickListener mCallback395;
    @Nullable
    private final android.view.View.OnClickListener mCallback391;

    /**
     * The number 14 is the count of binding slots, indices 0 to 13, that mapBindings fills from
     * the root view. Each cast in the private constructor reads one of those slots.
     */
    public FragmentAddAudioPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddAudioPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the base class how many local observable fields to track, one for each
        // LiveData that executeBindings registers under ids 0 to 8. The three bindings passed here
        // are the named views declared by the parent binding.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.masoudss.lib.WaveformSeekBar) bindings[3]
            );
        // Clearing each view's tag removes the binding marker from the layout so later lookups do
        // not see it. Views the layout did not tag would have no marker to clear.
        this.btnAddToProfile.setTag(null);
        this.btnStartRecording.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.wfsbAudioRecording.setTag(null);
        setRootTag(root);
        // listeners
        mCallback394 = new OnClickListener(this, 4);
        mCallback392 = new OnClickListener(this, 2);
        mCallback393 = new OnClickListener(this, 3);
        mCallback395 = new OnClickListener(this, 5);
        mCallback391 = new OnClickListener(this, 1);
        // Called last so that every view and callback exists before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set, which is enough because every mask tested in executeBindings
                // includes that bit. After this call the next pass re-reads every property and
                // also attaches the click listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is pending, including the 0x400 bit left by the constructor
        // before the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 92 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false, so a caller can tell the variable does
        // not belong to this layout.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt.AddAudioPromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt.AddAudioPromptViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass that the 0x200 bit triggers
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every property mask includes 0x200, so a new view model causes all nine LiveData
            // values to be fetched again and re-registered against the new model's instances.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId matches the index given to updateLiveDataRegistration in
        // executeBindings. For example, a change in promptText arrives as 2 and sets 0x4. Any id
        // outside 0 to 8 returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartRecordingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAddToProfileBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPromptText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPausePlayVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMicButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelElapsedSecondsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPausePlayBtnDrawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelWaveformSeekBarVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartRecordingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStartRecordingVisibility, int fieldId) {
        // Only the whole-value notification (BR._all) marks the property dirty. Returning true
        // tells the base class a rebind is needed, while false for other field ids leaves the
        // flags unchanged.
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddToProfileBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAddToProfileBtnEnabled, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromptText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPromptText, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPausePlayVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPausePlayVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMicButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMicButtonText, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElapsedSecondsText(androidx.lifecycle.LiveData<java.lang.String> ViewModelElapsedSecondsText, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPausePlayBtnDrawable(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPausePlayBtnDrawable, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaveformSeekBarVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWaveformSeekBarVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A LiveData change that
            // arrives during this pass sets its bit again and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStartRecordingVisibilityGetValue = 0;
        java.lang.Integer viewModelStartRecordingVisibilityValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStartRecordingVisibility = null;
        co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt.AddAudioPromptViewModel viewModel = mViewModel;
        int viewModelPausePlayVisibilityGetValue = 0;
        java.lang.Integer viewModelPausePlayVisibilityValue = null;
        java.lang.String viewModelPromptTextGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGetValue = 0;
        java.lang.Integer viewModelProgressBarVisibilityValue = null;
        boolean viewModelAddToProfileBtnEnabledGetValue = false;
        java.lang.Boolean viewModelAddToProfileBtnEnabledValue = null;
        java.lang.Integer viewModelPausePlayBtnDrawableGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelWaveformSeekBarVisibilityGetValue = 0;
        java.lang.Integer viewModelWaveformSeekBarVisibilityValue = null;
        java.lang.String viewModelMicButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelElapsedSecondsText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAddToProfileBtnEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPausePlayVisibility = null;
        java.lang.String viewModelElapsedSecondsTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPausePlayBtnDrawable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPromptText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWaveformSeekBarVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMicButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressBarVisibility = null;

        // The mask 0x7ff covers all eleven bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The mask 0x601 fires on its own bit 0x1, on a new view model (0x200) or on a full
            // refresh (0x400). Every later mask follows this pattern with its own low bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null view model the LiveData local stays null, and the view still
                    // receives the default value from safeUnbox.
                    if (viewModel != null) {
                        // read viewModel.startRecordingVisibility
                        viewModelStartRecordingVisibility = viewModel.getStartRecordingVisibility();
                    }
                    // Registers the current LiveData under local field 0 so its later changes come
                    // back through onFieldChange with localFieldId 0. The call runs even when the
                    // value is null, so the registration follows whatever the view model now
                    // returns.
                    updateLiveDataRegistration(0, viewModelStartRecordingVisibility);


                    if (viewModelStartRecordingVisibility != null) {
                        // read viewModel.startRecordingVisibility.getValue()
                        viewModelStartRecordingVisibilityValue = viewModelStartRecordingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.startRecordingVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStartRecordingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartRecordingVisibilityValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addToProfileBtnEnabled
                        viewModelAddToProfileBtnEnabled = viewModel.getAddToProfileBtnEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelAddToProfileBtnEnabled);


                    if (viewModelAddToProfileBtnEnabled != null) {
                        // read viewModel.addToProfileBtnEnabled.getValue()
                        viewModelAddToProfileBtnEnabledValue = viewModelAddToProfileBtnEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addToProfileBtnEnabled.getValue())
                    viewModelAddToProfileBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddToProfileBtnEnabledValue);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promptText
                        viewModelPromptText = viewModel.getPromptText();
                    }
                    updateLiveDataRegistration(2, viewModelPromptText);


                    if (viewModelPromptText != null) {
                        // read viewModel.promptText.getValue()
                        viewModelPromptTextGetValue = viewModelPromptText.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pausePlayVisibility
                        viewModelPausePlayVisibility = viewModel.getPausePlayVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelPausePlayVisibility);


                    if (viewModelPausePlayVisibility != null) {
                        // read viewModel.pausePlayVisibility.getValue()
                        viewModelPausePlayVisibilityValue = viewModelPausePlayVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pausePlayVisibility.getValue())
                    viewModelPausePlayVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPausePlayVisibilityValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.micButtonText
                        viewModelMicButtonText = viewModel.getMicButtonText();
                    }
                    updateLiveDataRegistration(4, viewModelMicButtonText);


                    if (viewModelMicButtonText != null) {
                        // read viewModel.micButtonText.getValue()
                        viewModelMicButtonTextGetValue = viewModelMicButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.elapsedSecondsText
                        viewModelElapsedSecondsText = viewModel.getElapsedSecondsText();
                    }
                    updateLiveDataRegistration(5, viewModelElapsedSecondsText);


                    if (viewModelElapsedSecondsText != null) {
                        // read viewModel.elapsedSecondsText.getValue()
                        viewModelElapsedSecondsTextGetValue = viewModelElapsedSecondsText.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pausePlayBtnDrawable
                        viewModelPausePlayBtnDrawable = viewModel.getPausePlayBtnDrawable();
                    }
                    updateLiveDataRegistration(6, viewModelPausePlayBtnDrawable);


                    if (viewModelPausePlayBtnDrawable != null) {
                        // read viewModel.pausePlayBtnDrawable.getValue()
                        viewModelPausePlayBtnDrawableGetValue = viewModelPausePlayBtnDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.getValue()
                        viewModelProgressBarVisibilityValue = viewModelProgressBarVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityValue);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waveformSeekBarVisibility
                        viewModelWaveformSeekBarVisibility = viewModel.getWaveformSeekBarVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelWaveformSeekBarVisibility);


                    if (viewModelWaveformSeekBarVisibility != null) {
                        // read viewModel.waveformSeekBarVisibility.getValue()
                        viewModelWaveformSeekBarVisibilityValue = viewModelWaveformSeekBarVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.waveformSeekBarVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWaveformSeekBarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWaveformSeekBarVisibilityValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // For example, if only addToProfileBtnEnabled changed, dirtyFlags is 0x2. Then only
            // the 0x602 block above and this setter run, and every other view keeps its state.
            this.btnAddToProfile.setEnabled(viewModelAddToProfileBtnEnabledGetValue);
        }
        // Click listeners depend on no property, so they are attached only on a full refresh,
        // which happens once after construction. Later property changes never reattach them.
        if ((dirtyFlags & 0x400L) != 0) {

            // Ids map to views as follows: 5 btnAddToProfile, 2 btnStartRecording, 1 mboundView1,
            // 4 mboundView11 and 3 mboundView9.
            this.btnAddToProfile.setOnClickListener(mCallback395);
            this.btnStartRecording.setOnClickListener(mCallback392);
            this.mboundView1.setOnClickListener(mCallback391);
            this.mboundView11.setOnClickListener(mCallback394);
            this.mboundView9.setOnClickListener(mCallback393);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView10, viewModelPausePlayBtnDrawableGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView13.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPromptTextGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelElapsedSecondsTextGetValue);
        }
        // The value used here was computed in the 0x601 block above, and that block runs under
        // exactly the same mask. This keeps each setter from reading a value that was skipped.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelStartRecordingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMicButtonTextGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView8.setVisibility(viewModelPausePlayVisibilityGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.wfsbAudioRecording.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelWaveformSeekBarVisibilityGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the id fixed when the OnClickListener was built in the constructor. Ids
        // outside 1 to 5 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt.AddAudioPromptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before a view model is set, or after it is cleared to null,
                // is ignored instead of throwing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt.AddAudioPromptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRecordBtnPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt.AddAudioPromptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPausePlayBtnPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt.AddAudioPromptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRedoRecordingPressed();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt.AddAudioPromptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Whether the button can be pressed is controlled by the setEnabled call in
                    // executeBindings, which follows addToProfileBtnEnabled. This call itself does
                    // no check.
                    viewModel.onAddToProfilePressed();
                }
                break;
            }
        }
    }
}
