/*
 * Binds the add-GIF prompt layout's seven views to an AddGifPromptViewModel. Six LiveData values
 * drive the button's enabled state, the prompt text, the GIF image URL and three visibilities, and
 * four click listeners send taps back to the view model. setViewModel and LiveData emissions
 * (through onFieldChange) only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only the LiveData whose own bit, the
 * view-model bit or the invalidate-all bit is set, re-registers observers and pushes the values
 * into the views. Click handling reads mViewModel at tap time, so taps before a view model is set
 * do nothing.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddGifPromptBindingImpl extends FragmentAddGifPromptBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings is given no included-layout table and no id table.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback132;
    /**
     * The four click listeners are created once in the constructor and attached only on an
     * invalidate-all pass. The number each is built with matches a case in
     * _internalCallbackOnClick: 4 for the button, 1 for mboundView1, 2 for mboundView3 and 3 for
     * mboundView4.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback130;
    @NonNull
    private final android.view.View.OnClickListener mCallback129;
    @NonNull
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings collects seven views, at indexes 0 to 6, from the inflated layout, and the
     * private constructor then takes them by index.
     */
    public FragmentAddGifPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the local field count, one slot per observed LiveData (slots 0 to 5 in
     * onFieldChange). It also passes index 5, the add-to-profile button, to the base class; the
     * other views are kept in this class.
     */
    private FragmentAddGifPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        // Each view's tag is cleared once the view has been taken from the bindings array, and
        // setRootTag then ties the root to this binding.
        this.btnAddToProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback130 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback129 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback131 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        // The field initializer set every bit, and invalidateAll narrows that to 0x80. Because
        // 0x80 is in every mask in executeBindings, the first pass still attaches the listeners
        // and reads all six values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x80 alone forces a full rebind because every check in executeBindings includes it.
        // For example, 0x80 & 0xc2 is nonzero, so the GIF URL is re-read too.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any change or invalidate until executeBindings copies and clears the
        // flags.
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
        // 92 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the value was not applied.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.profilePrompts.addGifPrompt.AddGifPromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.profilePrompts.addGifPrompt.AddGifPromptViewModel ViewModel) {
        // Bit 0x40 is in every data mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new view model
        // makes the next pass fetch all six LiveData from it and move the observers over. The
        // click listeners are not reattached, because they read mViewModel only when tapped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case must match that slot: 0 button enabled, 1 GIF URL, 2 prompt text, 3 to 5 the
        // three visibilities. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddToProfileBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGifUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPromptText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGifImageViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAddGifLayoutVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddToProfileBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAddToProfileBtnEnabled, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other fieldId returns false and
        // triggers no rebind. The five handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGifUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelGifUrl, int fieldId) {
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
    private boolean onChangeViewModelGifImageViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGifImageViewVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddGifLayoutVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAddGifLayoutVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits and gets its own later pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAddToProfileBtnEnabledGetValue = false;
        int viewModelGifImageViewVisibilityGetValue = 0;
        int viewModelAddGifLayoutVisibilityGetValue = 0;
        int viewModelProgressBarVisibilityGetValue = 0;
        java.lang.String viewModelGifUrlGetValue = null;
        java.lang.String viewModelPromptTextGetValue = null;
        java.lang.Integer viewModelGifImageViewVisibilityGetValueBoxed = null;
        java.lang.Integer viewModelAddGifLayoutVisibilityGetValueBoxed = null;
        java.lang.Integer viewModelProgressBarVisibilityGetValueBoxed = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAddToProfileBtnEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGifUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPromptText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGifImageViewVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAddGifLayoutVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressBarVisibility = null;
        co.dorsator.app.ui.editProfile.profilePrompts.addGifPrompt.AddGifPromptViewModel viewModel = mViewModel;

        // 0xff covers all eight bits. With none set, no LiveData is read, and every view check
        // below also fails, since each of their masks lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is this value's bit 0x1 plus the view-model bit 0x40 and the invalidate
            // bit 0x80. For example, after onChangeViewModelGifUrl sets only 0x2, 0x2 & 0xc1 is 0,
            // so this block is skipped and only the 0xc2 block and the URL load run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null ? viewModel.getAddToProfileBtnEnabled() : null
                    viewModelAddToProfileBtnEnabled = ((viewModel != null) ? viewModel.getAddToProfileBtnEnabled() : null);
                // Re-registering slot 0 stops observing whatever LiveData was in that slot before
                // and observes the new one, or nothing when it is null. Later emissions then reach
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelAddToProfileBtnEnabled);

                // read viewModel.getAddToProfileBtnEnabled().getValue()
                viewModelAddToProfileBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelAddToProfileBtnEnabled != null) ? viewModelAddToProfileBtnEnabled.getValue() : null));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null ? viewModel.getGifUrl() : null
                    viewModelGifUrl = ((viewModel != null) ? viewModel.getGifUrl() : null);
                updateLiveDataRegistration(1, viewModelGifUrl);

                // read viewModel.getGifUrl().getValue()
                viewModelGifUrlGetValue = ((viewModelGifUrl != null) ? viewModelGifUrl.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null ? viewModel.getPromptText() : null
                    viewModelPromptText = ((viewModel != null) ? viewModel.getPromptText() : null);
                updateLiveDataRegistration(2, viewModelPromptText);

                // read viewModel.getPromptText().getValue()
                viewModelPromptTextGetValue = ((viewModelPromptText != null) ? viewModelPromptText.getValue() : null);
            }
            // safeUnbox turns a missing view model, a missing LiveData or a null value into 0,
            // which is View.VISIBLE, so the GIF image shows until a value arrives. The two
            // visibility blocks below behave the same way.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null ? viewModel.getGifImageViewVisibility() : null
                    viewModelGifImageViewVisibility = ((viewModel != null) ? viewModel.getGifImageViewVisibility() : null);
                updateLiveDataRegistration(3, viewModelGifImageViewVisibility);

                // read viewModel.getGifImageViewVisibility().getValue()
                viewModelGifImageViewVisibilityGetValueBoxed = ((viewModelGifImageViewVisibility != null) ? viewModelGifImageViewVisibility.getValue() : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getGifImageViewVisibility().getValue())
                viewModelGifImageViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGifImageViewVisibilityGetValueBoxed);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null ? viewModel.getAddGifLayoutVisibility() : null
                    viewModelAddGifLayoutVisibility = ((viewModel != null) ? viewModel.getAddGifLayoutVisibility() : null);
                updateLiveDataRegistration(4, viewModelAddGifLayoutVisibility);

                // read viewModel.getAddGifLayoutVisibility().getValue()
                viewModelAddGifLayoutVisibilityGetValueBoxed = ((viewModelAddGifLayoutVisibility != null) ? viewModelAddGifLayoutVisibility.getValue() : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAddGifLayoutVisibility().getValue())
                viewModelAddGifLayoutVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddGifLayoutVisibilityGetValueBoxed);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel != null ? viewModel.getProgressBarVisibility() : null
                    viewModelProgressBarVisibility = ((viewModel != null) ? viewModel.getProgressBarVisibility() : null);
                updateLiveDataRegistration(5, viewModelProgressBarVisibility);

                // read viewModel.getProgressBarVisibility().getValue()
                viewModelProgressBarVisibilityGetValueBoxed = ((viewModelProgressBarVisibility != null) ? viewModelProgressBarVisibility.getValue() : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgressBarVisibility().getValue())
                viewModelProgressBarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityGetValueBoxed);
            }
        }

        if ((dirtyFlags & 0xc1L) != 0) {

            // A null view model or a null value unboxes to false, which leaves the button
            // disabled.
            this.btnAddToProfile.setEnabled(viewModelAddToProfileBtnEnabledGetValue);
        }
        // Listeners are set only when bit 0x80 is set. Both mboundView3 and mboundView4 get a
        // listener that ends in onAddGifPressed.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnAddToProfile.setOnClickListener(mCallback132);
            this.mboundView1.setOnClickListener(mCallback129);
            this.mboundView3.setOnClickListener(mCallback130);
            this.mboundView4.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPromptTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView3.setVisibility(viewModelGifImageViewVisibilityGetValue);
        }
        // Runs when the URL or the view model changes, separately from the visibility block above.
        // A null URL, from having no view model or no value yet, is still passed to loadUrl.
        if ((dirtyFlags & 0xc2L) != 0) {

            co.dorsator.app.common.BindingAdapters.loadUrl(this.mboundView3, viewModelGifUrlGetValue, null, false, false, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView4.setVisibility(viewModelAddGifLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView6.setVisibility(viewModelProgressBarVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.profilePrompts.addGifPrompt.AddGifPromptViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is the number the tapped view's listener was built with. Ids 2 and 3 share
        // onAddGifPressed, and an unknown id or a null view model does nothing.
        switch (sourceId) {
            case 1 :
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            case 2 :
            case 3 :
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddGifPressed();
                }
                break;
            case 4 :
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddToProfilePressed();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addToProfileBtnEnabled
        flag 1 (0x2L): viewModel.gifUrl
        flag 2 (0x4L): viewModel.promptText
        flag 3 (0x8L): viewModel.gifImageViewVisibility
        flag 4 (0x10L): viewModel.addGifLayoutVisibility
        flag 5 (0x20L): viewModel.progressBarVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
