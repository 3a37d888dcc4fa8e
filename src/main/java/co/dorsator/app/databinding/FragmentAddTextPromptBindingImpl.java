/*
 * Binds the add-text-prompt layout's seven views to an AddTextPromptViewModel. Four LiveData
 * values set the button's enabled state, the prompt text, the characters-remaining text and the
 * progress bar's visibility. Two click listeners and one text-change listener report back to the
 * view model. setViewModel and LiveData emissions (through onFieldChange) only set bits in
 * mDirtyFlags, and executeBindings later takes and clears them, re-reads each LiveData whose own,
 * view-model or invalidate-all bit is set, re-registers observers and updates the views. The
 * EditText is never filled from the view model; each edit is only forwarded to onTextChanged.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddTextPromptBindingImpl extends FragmentAddTextPromptBinding implements co.dorsator.app.generated.callback.OnTextChanged.Listener, co.dorsator.app.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback338;
    @NonNull
    private final android.view.View.OnClickListener mCallback340;
    /**
     * mCallback339 is the text-change listener, with id 2. The click listeners use ids 1
     * (mboundView1) and 3 (the button), which is why the click switch has no case 2.
     */
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback339;

    public FragmentAddTextPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 4 matches onFieldChange's slots 0 to 3. Index 5, the add-to-profile
     * button, goes to the base class and the other views are kept here. invalidateAll at the end
     * makes the first pass attach the listeners and read all four values.
     */
    private FragmentAddTextPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.btnAddToProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback338 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback340 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback339 = new co.dorsator.app.generated.callback.OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38), so
                // it alone forces a full rebind. It is also the only bit that attaches the click
                // listeners and the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // The same variable id 92 routes to setViewModel; any other id returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt.AddTextPromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt.AddTextPromptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in each data mask (for example, 0x10 & 0x31 is nonzero), so a new view model
            // makes all four LiveData be fetched and re-observed on the next pass. The callbacks
            // are not reattached, because they read mViewModel when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration order in executeBindings: 0 characters remaining, 1 button
        // enabled, 2 progress bar, 3 prompt text. Each handler sets the bit with the same index,
        // and only for a BR._all change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCharactersRemainingText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddToProfileBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPromptText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCharactersRemainingText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCharactersRemainingText, int fieldId) {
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
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromptText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPromptText, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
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
        // The flags are copied and cleared under the lock, so updates that arrive mid-pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAddToProfileBtnEnabledGetValue = false;
        java.lang.String viewModelCharactersRemainingTextGetValue = null;
        int viewModelProgressBarVisibilityGetValue = 0;
        java.lang.String viewModelPromptTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressBarVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCharactersRemainingText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAddToProfileBtnEnabled = null;
        co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt.AddTextPromptViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPromptText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, when the characters-remaining LiveData emits, its handler sets 0x1. 0x1
            // & 0x31 is nonzero, but 0x1 & 0x32, 0x34 and 0x38 are 0, so only this value is
            // re-read and only mboundView4's text is set.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.getCharactersRemainingText() : null
                    viewModelCharactersRemainingText = ((viewModel != null) ? viewModel.getCharactersRemainingText() : null);
                updateLiveDataRegistration(0, viewModelCharactersRemainingText);

                // read viewModel.getCharactersRemainingText().getValue()
                viewModelCharactersRemainingTextGetValue = ((viewModelCharactersRemainingText != null) ? viewModelCharactersRemainingText.getValue() : null);
            }
            // safeUnbox turns a null view model, LiveData or value into false, so the button stays
            // disabled until true arrives.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.getAddToProfileBtnEnabled() : null
                    viewModelAddToProfileBtnEnabled = ((viewModel != null) ? viewModel.getAddToProfileBtnEnabled() : null);
                updateLiveDataRegistration(1, viewModelAddToProfileBtnEnabled);

                // read viewModel.getAddToProfileBtnEnabled().getValue()
                viewModelAddToProfileBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelAddToProfileBtnEnabled != null) ? viewModelAddToProfileBtnEnabled.getValue() : null));
            }
            // Likewise, a missing value unboxes to 0, which is View.VISIBLE, so the progress bar
            // shows until a value arrives.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.getProgressBarVisibility() : null
                    viewModelProgressBarVisibility = ((viewModel != null) ? viewModel.getProgressBarVisibility() : null);
                updateLiveDataRegistration(2, viewModelProgressBarVisibility);

                // read viewModel.getProgressBarVisibility().getValue()
                viewModelProgressBarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelProgressBarVisibility != null) ? viewModelProgressBarVisibility.getValue() : null));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.getPromptText() : null
                    viewModelPromptText = ((viewModel != null) ? viewModel.getPromptText() : null);
                updateLiveDataRegistration(3, viewModelPromptText);

                // read viewModel.getPromptText().getValue()
                viewModelPromptTextGetValue = ((viewModelPromptText != null) ? viewModelPromptText.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {

            this.btnAddToProfile.setEnabled(viewModelAddToProfileBtnEnabledGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAddToProfile.setOnClickListener(mCallback340);
            this.mboundView1.setOnClickListener(mCallback338);
            // Only the on-text-changed slot is filled; the before, after and inverse slots are
            // null. The EditText is therefore never written by this binding, only read through
            // mCallback339.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback339, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPromptTextGetValue);
        }
        // mboundView2 shows the prompt text and mboundView4 the characters-remaining text. Each
        // updates only when its own bit, the view-model bit or the invalidate bit is set.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCharactersRemainingTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView6.setVisibility(viewModelProgressBarVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt.AddTextPromptViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Unknown ids, including 2, do nothing, and so does a null view model.
        switch (sourceId) {
            case 1 :
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            case 3 :
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddToProfilePressed();
                }
                break;
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt.AddTextPromptViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback339 is the only text listener. Only the new
        // text is passed on; the three int arguments are dropped.
        if (viewModelJavaLangObjectNull) {

            viewModel.onTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.charactersRemainingText
        flag 1 (0x2L): viewModel.addToProfileBtnEnabled
        flag 2 (0x4L): viewModel.progressBarVisibility
        flag 3 (0x8L): viewModel.promptText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
