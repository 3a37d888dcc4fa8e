/*
 * Keeps the contact form's three EditTexts and its send button in step with ContactUsViewModel in
 * both directions. Outward, executeBindings reads the email, subject and message MutableLiveData
 * and the send-enabled MediatorLiveData. It re-registers them in observed slots 0 to 3 and writes
 * the text and the enabled state. Inward, text watchers installed on the first full pass call
 * InverseBindingListeners, which push each edit back into its MutableLiveData. That change reaches
 * onFieldChange and schedules another pass. Click listeners with source ids 1 and 2 are attached
 * on that same first pass and dispatch to the view model at click time.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Two-way binds the email, subject and message fields to the view model's LiveData, enables the
 * send button from sendButtonEnabledLiveData, and routes the back and send clicks to the view
 * model. Dirty bits: 0x1 emailAddress, 0x2 subject, 0x4 message, 0x8 sendButtonEnabledLiveData,
 * 0x10 the view model, 0x20 a full invalidate.
 */
public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These eleven views have no expressions but need references. They take indexes 6 to 16,
        // after the tagged bound views 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.tv_body, 9);
        sViewsWithIds.put(R.id.tv_character_count, 10);
        sViewsWithIds.put(R.id.btn_add_attachments, 11);
        sViewsWithIds.put(R.id.tv_no_of_attachments, 12);
        sViewsWithIds.put(R.id.rv_attachments, 13);
        sViewsWithIds.put(R.id.submission_success_cl, 14);
        sViewsWithIds.put(R.id.thanks_tv, 15);
        sViewsWithIds.put(R.id.appreciate_tv, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContactUsEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailAddress.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContactUsEmail);
            co.dorsator.app.ui.contactUs.ContactUsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = viewModel.getEmailAddress();
                if (viewModelEmailAddress != null) {
                    viewModelEmailAddress.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow as the email listener, but it writes into the subject LiveData.
     */
    private androidx.databinding.InverseBindingListener etContactUsSubjectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subject.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContactUsSubject);
            co.dorsator.app.ui.contactUs.ContactUsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = viewModel.getSubject();
                if (viewModelSubject != null) {
                    viewModelSubject.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow as the email listener, but it writes into the message LiveData.
     */
    private androidx.databinding.InverseBindingListener etContactUsMsgandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContactUsMsg);
            co.dorsator.app.ui.contactUs.ContactUsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = viewModel.getMessage();
                if (viewModelMessage != null) {
                    viewModelMessage.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: six tagged views plus the eleven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, one for each value read in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // The tags that let mapBindings find these views are cleared once the views are mapped.
        this.etContactUsEmail.setTag(null);
        this.etContactUsMsg.setTag(null);
        this.etContactUsSubject.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Field initializers run before this constructor body, so the three inverse listeners
        // already exist when the first pass installs them as watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, and it alone installs the watchers and click listeners.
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
        // Only id 92 is accepted, and it goes to setViewModel. Any other id returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.contactUs.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.contactUs.ContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four value masks, so a new or null view model makes the next pass
            // re-read and re-register all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData owns the dirty bit of its local field id.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                // For example, an edit to the message field sets the message LiveData. Its
                // observer arrives with localFieldId 2, which gives 1L << 2 = 0x4, so only the
                // message block runs next pass.
                mDirtyFlags |= 1L << localFieldId;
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
            // Taking and clearing the bits under the lock keeps a change made during this pass,
            // such as one fired by an inverse listener, for the following pass.
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.contactUs.ContactUsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        java.lang.String viewModelEmailAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
        java.lang.String viewModelSubjectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSendButtonEnabledLiveData = null;
        boolean viewModelSendButtonEnabledLiveDataGetValue = false;

        // 0x31 is the email bit 0x1, plus the view-model bit 0x10 and the full-invalidate bit
        // 0x20. So a subject-only change (0x2) skips this block.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelEmailAddress = viewModel.getEmailAddress();
                }
                // This runs even with a null LiveData, so the old email LiveData stops being
                // observed once the view model is cleared.
                updateLiveDataRegistration(0, viewModelEmailAddress);
                if (viewModelEmailAddress != null) {
                    viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelSubject = viewModel.getSubject();
                }
                updateLiveDataRegistration(1, viewModelSubject);
                if (viewModelSubject != null) {
                    viewModelSubjectGetValue = viewModelSubject.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(2, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelSendButtonEnabledLiveData = viewModel.getSendButtonEnabledLiveData();
                }
                updateLiveDataRegistration(3, viewModelSendButtonEnabledLiveData);
                // safeUnbox maps a null value to false, so the send button stays disabled until
                // the mediator holds true.
                viewModelSendButtonEnabledLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendButtonEnabledLiveData != null ? viewModelSendButtonEnabledLiveData.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
            // That stops the text pushed back by the inverse listener from being rewritten and
            // resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactUsEmail, viewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactUsSubject, viewModelSubjectGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactUsMsg, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The enabled state comes only from the mediator value. The click handler does not
            // check it.
            this.mboundView5.setEnabled(viewModelSendButtonEnabledLiveDataGetValue);
        }
        // Only a full invalidate enters this block. setViewModel sets 0x10 alone, so the watchers
        // and click listeners stay as they are and, because they read mViewModel when called, they
        // serve the new model.
        if ((dirtyFlags & 0x20L) != 0) {
            // Each call swaps in this listener as the field's watcher. The three before/on/after
            // callbacks are null, so only the inverse listener is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactUsEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactUsEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactUsMsg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactUsMsgandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactUsSubject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactUsSubjectandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, and if none is set the click is ignored.
        co.dorsator.app.ui.contactUs.ContactUsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Id 1 is the back ImageView and id 2 the send button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onBackPressed();
                break;
            }
            case 2: {
                viewModel.sendButtonPressed();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel.subject
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.sendButtonEnabledLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
