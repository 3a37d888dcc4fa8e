/*
 * Keeps the views of an account-edit dialog in step with a view model that exposes LiveData for
 * titles, input text, hints, visibilities, button state and verification status, and passes
 * clicks, checkbox changes and typing back to that model. State changes are recorded as bits in a
 * 64-bit dirty mask. setViewModel, invalidateAll and the LiveData observers (through
 * onFieldChange) set bits and ask for a rebind. executeBindings later takes and clears the mask
 * under the lock, re-reads only the marked LiveData, re-registers their observers and writes the
 * views. Six listener objects are built once in the constructor, each with a source id, and
 * attached on the full-invalidate pass; their callbacks route by id to view-model methods and do
 * nothing while no model is set.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnCheckedChangeListener;
import co.dorsator.app.generated.callback.OnClickListener;
import co.dorsator.app.generated.callback.OnTextChanged;

/**
 * One object receives the callbacks of all six listener instances; the source id each listener was
 * built with tells the callbacks which view fired.
 */
public class DialogEditUsernameEmailBindingImpl extends DialogEditUsernameEmailBinding implements co.dorsator.app.generated.callback.OnCheckedChangeListener.Listener, co.dorsator.app.generated.callback.OnClickListener.Listener, co.dorsator.app.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by resource id, at slot 12 of the bindings array; the other
        // slots are filled from the layout's own view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Checkbox whose checked changes reach onTermsCheckBoxChange through the listener with source
     * id 5.
     */
    @NonNull
    private final android.widget.CheckBox mboundView10;
    /**
     * Image view whose clicks reach onBackClick through the listener with source id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Container whose visibility follows emailInputsVisibility; the value 0 from a missing model
     * leaves it visible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback213;
    /**
     * Each listener holds this binding and a source id: 213 is id 1 (back), 214 is id 2 (done),
     * 215 is id 3 (detail text), 216 is id 4 (confirm text), 217 is id 5 (checkbox) and 218 is id
     * 6 (send email).
     */
    private final android.view.View.OnClickListener mCallback214;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback215;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback216;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback217;
    private final android.view.View.OnClickListener mCallback218;

    /**
     * mapBindings walks the inflated root and returns a 13-slot array of views, indexed by the
     * layout's tags plus the toolbar id from sViewsWithIds.
     */
    public DialogEditUsernameEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the mapped slots to their view types; the 13 passed to super is the count of observed
     * LiveData slots, 0 to 12 in onFieldChange.
     */
    private DialogEditUsernameEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other code.
        this.btnSendEmail.setTag(null);
        this.doneBtn.setTag(null);
        this.etConfirm.setTag(null);
        this.etDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvConfirmHeading.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVerificationStatus.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback217 = new OnCheckedChangeListener(this, 5);
        mCallback213 = new OnClickListener(this, 1);
        mCallback214 = new OnClickListener(this, 2);
        mCallback218 = new OnClickListener(this, 6);
        mCallback215 = new OnTextChanged(this, 3);
        mCallback216 = new OnTextChanged(this, 4);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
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
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmailVerificationPending((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationStatusText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputDetailText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailInputsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDoneBtnVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSendEmailBtnText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelInputDetailHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSendEmailBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelConfirmEmailVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelInputConfirmText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelVerificationStatusVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, marks the slot dirty; the same
     * pattern sets bits 0x2 through 0x1000 in the handlers below.
     */
    private boolean onChangeViewModelIsEmailVerificationPending(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailVerificationPending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationStatusText(androidx.lifecycle.LiveData<java.lang.String> ViewModelVerificationStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputDetailText(androidx.lifecycle.LiveData<java.lang.String> ViewModelInputDetailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmailInputsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneBtnVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDoneBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendEmailBtnText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSendEmailBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputDetailHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelInputDetailHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendEmailBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendEmailBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEmailVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelConfirmEmailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputConfirmText(androidx.lifecycle.LiveData<java.lang.String> ViewModelInputConfirmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationStatusVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVerificationStatusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a LiveData is null: 0 for
        // ints (View.VISIBLE for the visibility values), false for booleans and null for strings.
        int viewModelEmailInputsVisibilityValue = 0;
        int viewModelConfirmEmailVisibilityValue = 0;
        int viewModelSendEmailBtnTextValue = 0;
        int viewModelVerificationStatusVisibilityValue = 0;
        int viewModelVerificationStatusViewModelIsEmailVerificationPendingViewTvVerificationStatusAndroidColorIcRedViewTvVerificationStatusAndroidColorFontBlack = 0;
        int viewModelDoneBtnVisibilityValue = 0;
        java.lang.String viewModelInputDetailHintValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneBtnVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmailInputsVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailVerificationPending = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInputDetailHint = null;
        java.lang.String viewModelTitleTextValue = null;
        boolean viewModelIsEmailVerificationPendingValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendEmailBtnEnabled = null;
        boolean viewModelSendEmailBtnEnabledValue = false;
        java.lang.String viewModelSubtitleTextValue = null;
        // Read once into a local so that a concurrent setViewModel cannot swap the model partway
        // through the reads.
        co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelConfirmEmailVisibility = null;
        java.lang.String viewModelVerificationStatusTextValue = null;
        java.lang.String viewModelInputDetailTextValue = null;
        java.lang.String viewModelInputConfirmTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitleText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVerificationStatusVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInputDetailText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInputConfirmText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSendEmailBtnText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVerificationStatusText = null;

        // 0x7fff covers bits 0 to 14, every source this pass reads, so nothing is read when no bit
        // is set.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // The guard is the slot's own bit, 0x1, plus the model bit 0x2000 and the invalidate
            // bit 0x4000. Example: after setViewModel the flags are 0x2000, and 0x2000 & 0x6001 is
            // nonzero, so the block runs. A true pending value picks ic_red for the status text,
            // and false or null picks font_black.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmailVerificationPending
                        viewModelIsEmailVerificationPending = viewModel.isEmailVerificationPending();
                    }
                    // Drops the observer on whatever LiveData slot 0 held before and observes the
                    // new one, or none when it is null; that observer is how later value changes
                    // reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsEmailVerificationPending);


                    // read viewModel.isEmailVerificationPending.getValue()
                    viewModelIsEmailVerificationPendingValue = ViewDataBinding.safeUnbox((viewModelIsEmailVerificationPending != null) ? viewModelIsEmailVerificationPending.getValue() : null);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelIsEmailVerificationPendingValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isEmailVerificationPending.getValue() ? @color/ic_red : @color/font_black
                    viewModelVerificationStatusViewModelIsEmailVerificationPendingViewTvVerificationStatusAndroidColorIcRedViewTvVerificationStatusAndroidColorFontBlack = ((viewModelIsEmailVerificationPendingValue) ? (getColorFromResource(tvVerificationStatus, R.color.ic_red)) : (getColorFromResource(tvVerificationStatus, R.color.font_black)));
            }
            // The string values stay null when the model or its LiveData is missing, and the views
            // are then given null text.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationStatusText
                        viewModelVerificationStatusText = viewModel.getVerificationStatusText();
                    }
                    updateLiveDataRegistration(1, viewModelVerificationStatusText);


                    if (viewModelVerificationStatusText != null) {
                        // read viewModel.verificationStatusText.getValue()
                        viewModelVerificationStatusTextValue = viewModelVerificationStatusText.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputDetailText
                        viewModelInputDetailText = viewModel.getInputDetailText();
                    }
                    updateLiveDataRegistration(2, viewModelInputDetailText);


                    if (viewModelInputDetailText != null) {
                        // read viewModel.inputDetailText.getValue()
                        viewModelInputDetailTextValue = viewModelInputDetailText.getValue();
                    }
            }
            // A null Integer unboxes to 0 through safeUnbox.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInputsVisibility
                        viewModelEmailInputsVisibility = viewModel.getEmailInputsVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelEmailInputsVisibility);


                    // read viewModel.emailInputsVisibility.getValue()
                    viewModelEmailInputsVisibilityValue = ViewDataBinding.safeUnbox((viewModelEmailInputsVisibility != null) ? viewModelEmailInputsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneBtnVisibility
                        viewModelDoneBtnVisibility = viewModel.getDoneBtnVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelDoneBtnVisibility);


                    // read viewModel.doneBtnVisibility.getValue()
                    viewModelDoneBtnVisibilityValue = ViewDataBinding.safeUnbox((viewModelDoneBtnVisibility != null) ? viewModelDoneBtnVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.getSubtitleText();
                    }
                    updateLiveDataRegistration(5, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.getValue()
                        viewModelSubtitleTextValue = viewModelSubtitleText.getValue();
                    }
            }
            // This Integer is later passed to the setText(int) overload, so the view model must
            // supply a string resource id here.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendEmailBtnText
                        viewModelSendEmailBtnText = viewModel.getSendEmailBtnText();
                    }
                    updateLiveDataRegistration(6, viewModelSendEmailBtnText);


                    // read viewModel.sendEmailBtnText.getValue()
                    viewModelSendEmailBtnTextValue = ViewDataBinding.safeUnbox((viewModelSendEmailBtnText != null) ? viewModelSendEmailBtnText.getValue() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputDetailHint
                        viewModelInputDetailHint = viewModel.getInputDetailHint();
                    }
                    updateLiveDataRegistration(7, viewModelInputDetailHint);


                    if (viewModelInputDetailHint != null) {
                        // read viewModel.inputDetailHint.getValue()
                        viewModelInputDetailHintValue = viewModelInputDetailHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(8, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextValue = viewModelTitleText.getValue();
                    }
            }
            // A missing value unboxes to false, so the send button is disabled until the model
            // enables it.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendEmailBtnEnabled
                        viewModelSendEmailBtnEnabled = viewModel.getSendEmailBtnEnabled();
                    }
                    updateLiveDataRegistration(9, viewModelSendEmailBtnEnabled);


                    // read viewModel.sendEmailBtnEnabled.getValue()
                    viewModelSendEmailBtnEnabledValue = ViewDataBinding.safeUnbox((viewModelSendEmailBtnEnabled != null) ? viewModelSendEmailBtnEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmEmailVisibility
                        viewModelConfirmEmailVisibility = viewModel.getConfirmEmailVisibility();
                    }
                    updateLiveDataRegistration(10, viewModelConfirmEmailVisibility);


                    // read viewModel.confirmEmailVisibility.getValue()
                    viewModelConfirmEmailVisibilityValue = ViewDataBinding.safeUnbox((viewModelConfirmEmailVisibility != null) ? viewModelConfirmEmailVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputConfirmText
                        viewModelInputConfirmText = viewModel.getInputConfirmText();
                    }
                    updateLiveDataRegistration(11, viewModelInputConfirmText);


                    if (viewModelInputConfirmText != null) {
                        // read viewModel.inputConfirmText.getValue()
                        viewModelInputConfirmTextValue = viewModelInputConfirmText.getValue();
                    }
            }
            // 0x7000 is the slot's own bit 0x1000 plus the model and invalidate bits, the same
            // shape as the other guards.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationStatusVisibility
                        viewModelVerificationStatusVisibility = viewModel.getVerificationStatusVisibility();
                    }
                    updateLiveDataRegistration(12, viewModelVerificationStatusVisibility);


                    // read viewModel.verificationStatusVisibility.getValue()
                    viewModelVerificationStatusVisibilityValue = ViewDataBinding.safeUnbox((viewModelVerificationStatusVisibility != null) ? viewModelVerificationStatusVisibility.getValue() : null);
            }
        }
        // View writes form a second phase, each under the same mask as its read, so a view is
        // touched only when its own source, the model or everything changed.
        if ((dirtyFlags & 0x6040L) != 0) {

            this.btnSendEmail.setText(viewModelSendEmailBtnTextValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.btnSendEmail.setEnabled(viewModelSendEmailBtnEnabledValue);
        }
        // Listeners are attached only on the full pass; replacing the model does not need them
        // reattached.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.btnSendEmail.setOnClickListener(mCallback218);
            this.doneBtn.setOnClickListener(mCallback214);
            // Only onTextChanged is supplied, so the confirm field reports to source id 4 and the
            // detail field to id 3, with no two-way write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback216, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback215, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Wires only the checked-change listener, with no inverse listener, so the checkbox
            // state is never pushed back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, mCallback217, (androidx.databinding.InverseBindingListener)null);
            this.mboundView2.setOnClickListener(mCallback213);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.doneBtn.setVisibility(viewModelDoneBtnVisibilityValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // The binding adapter's setText leaves the field alone when the text already matches,
            // so echoing typed text back does not reset the editor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirm, viewModelInputConfirmTextValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // One LiveData drives both the confirm field and its heading, so they show and hide
            // together.
            this.etConfirm.setVisibility(viewModelConfirmEmailVisibilityValue);
            this.tvConfirmHeading.setVisibility(viewModelConfirmEmailVisibilityValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetail, viewModelInputDetailTextValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.etDetail.setHint(viewModelInputDetailHintValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // Hides or shows the whole email-input container at once.
            this.mboundView9.setVisibility(viewModelEmailInputsVisibilityValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitleTextValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Colour is applied separately from the status text, which comes from slot 1 under its
            // own guard.
            this.tvVerificationStatus.setTextColor(viewModelVerificationStatusViewModelIsEmailVerificationPendingViewTvVerificationStatusAndroidColorIcRedViewTvVerificationStatusAndroidColorFontBlack);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationStatus, viewModelVerificationStatusTextValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.tvVerificationStatus.setVisibility(viewModelVerificationStatusVisibilityValue);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setViewModel cannot make it null
        // between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTermsCheckBoxChange(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDoneClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSendEmailClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Every change in the detail field is forwarded, with no condition other than
                    // a model being present.
                    viewModel.onInputTextChange(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.detailType == "email"
                boolean viewModelDetailTypeEmail = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model the left side is null, the comparison fails and the change is
                // dropped; the null check also keeps getDetailType from being called on a null
                // model.
                viewModelDetailTypeEmail = (((viewModelJavaLangObjectNull)?(viewModel.getDetailType()):null)) == ("email");
                if (viewModelDetailTypeEmail) {




                    // Changes in the confirm field reach the model only when this detail-type test
                    // passes.
                    viewModel.onConfirmEmailTextChange(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmailVerificationPending
        flag 1 (0x2L): viewModel.verificationStatusText
        flag 2 (0x4L): viewModel.inputDetailText
        flag 3 (0x8L): viewModel.emailInputsVisibility
        flag 4 (0x10L): viewModel.doneBtnVisibility
        flag 5 (0x20L): viewModel.subtitleText
        flag 6 (0x40L): viewModel.sendEmailBtnText
        flag 7 (0x80L): viewModel.inputDetailHint
        flag 8 (0x100L): viewModel.titleText
        flag 9 (0x200L): viewModel.sendEmailBtnEnabled
        flag 10 (0x400L): viewModel.confirmEmailVisibility
        flag 11 (0x800L): viewModel.inputConfirmText
        flag 12 (0x1000L): viewModel.verificationStatusVisibility
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): viewModel.isEmailVerificationPending.getValue() is false (@color/font_black)
        flag 16 (0x10000L): viewModel.isEmailVerificationPending.getValue() is true (@color/ic_red)
    flag mapping end*/
}
