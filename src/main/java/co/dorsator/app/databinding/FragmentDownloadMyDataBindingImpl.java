/*
 * Keeps the download-my-data screen in step with its view model. Five LiveData on the view model
 * supply the heading text, the email text and its visibility, and the visibility of the add-email
 * and download buttons, while three buttons forward clicks back to the view model. Each LiveData
 * owns a local field slot 0–4 and a dirty bit 0x1–0x10; bit 0x20 marks a new view model and 0x40 a
 * full refresh. setViewModel and onFieldChange only set bits under the instance lock.
 * executeBindings later takes and clears those bits, re-reads and re-registers only the LiveData
 * whose mask matches, and updates just the views those bits cover. Click handlers read the view
 * model at click time and skip the call when it is null.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDownloadMyDataBindingImpl extends FragmentDownloadMyDataBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings gathers only the tagged views.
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
     * Shows the heading text from the headingText LiveData.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the email address and takes its visibility from a separate LiveData.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback376;
    /**
     * Source ids: mCallback375 is 1 (back), mCallback376 is 2 (add email), mCallback377 is 3
     * (download).
     */
    private final android.view.View.OnClickListener mCallback375;
    private final android.view.View.OnClickListener mCallback377;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentDownloadMyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, as the constructor casts them: 0 root, 1 back image, 2 heading, 3 email text,
        // 4 add-email button, 5 download button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadMyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one per observed LiveData, matching cases 0–4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.btnAddEmail.setTag(null);
        this.btnBack.setTag(null);
        this.btnDownloadData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback376 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback375 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback377 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough. Every mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70) contains it, and so does the listener check, so the next pass reads all
                // five LiveData and attaches the listeners.
                mDirtyFlags = 0x40L;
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
        // Only variable id 92 is handled; other ids return false and leave the binding unchanged.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.downloadMyData.DownloadMyDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.downloadMyData.DownloadMyDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all five LiveData masks, so a new view model makes the next pass fetch
            // and register each of its LiveData. The listeners are not reattached, since that
            // needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Slot n sets bit 1<<n, so
        // slot 4 (heading) sets 0x10. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadMyDataBtnVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailAddressVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAddEmailBtnVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelHeadingText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
        // fieldId 0 is the change reported for a LiveData value. Returning true tells the base
        // class to schedule a rebind; any other fieldId is ignored.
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
    private boolean onChangeViewModelDownloadMyDataBtnVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDownloadMyDataBtnVisibility, int fieldId) {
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
    private boolean onChangeViewModelEmailAddressVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmailAddressVisibility, int fieldId) {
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
    private boolean onChangeViewModelAddEmailBtnVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAddEmailBtnVisibility, int fieldId) {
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
    private boolean onChangeViewModelHeadingText(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeadingText, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailAddressValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailAddress = null;
        // Visibility locals start at 0. safeUnbox also turns a null Integer into 0, which is
        // View.VISIBLE, so a view with no value yet stays shown.
        int viewModelDownloadMyDataBtnVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDownloadMyDataBtnVisibility = null;
        java.lang.String viewModelHeadingTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeadingText = null;
        int viewModelEmailAddressVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmailAddressVisibility = null;
        int viewModelAddEmailBtnVisibilityGetValue = 0;
        co.dorsator.app.ui.downloadMyData.DownloadMyDataViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAddEmailBtnVisibility = null;

        // 0x7f covers all seven bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40|0x20|0x1: a full refresh, a new view model or an email change. Example:
            // flags 0x10 (heading only) & 0x61 is 0, so the email is not re-read, while 0x10 &
            // 0x70 is non-zero and the heading is.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailAddress
                        viewModelEmailAddress = viewModel.getEmailAddress();
                    }
                    // Called even when the LiveData is null, so slot 0 drops any observer left on
                    // a previous view model's LiveData and stale updates stop arriving.
                    updateLiveDataRegistration(0, viewModelEmailAddress);


                    if (viewModelEmailAddress != null) {
                        // read viewModel.emailAddress.getValue()
                        viewModelEmailAddressValue = viewModelEmailAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadMyDataBtnVisibility
                        viewModelDownloadMyDataBtnVisibility = viewModel.getDownloadMyDataBtnVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelDownloadMyDataBtnVisibility);


                    if (viewModelDownloadMyDataBtnVisibility != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloadMyDataBtnVisibility.getValue())
                        viewModelDownloadMyDataBtnVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadMyDataBtnVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailAddressVisibility
                        viewModelEmailAddressVisibility = viewModel.getEmailAddressVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelEmailAddressVisibility);


                    if (viewModelEmailAddressVisibility != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailAddressVisibility.getValue())
                        viewModelEmailAddressVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailAddressVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addEmailBtnVisibility
                        viewModelAddEmailBtnVisibility = viewModel.getAddEmailBtnVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelAddEmailBtnVisibility);


                    if (viewModelAddEmailBtnVisibility != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addEmailBtnVisibility.getValue())
                        viewModelAddEmailBtnVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddEmailBtnVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headingText
                        viewModelHeadingText = viewModel.getHeadingText();
                    }
                    updateLiveDataRegistration(4, viewModelHeadingText);


                    if (viewModelHeadingText != null) {
                        // read viewModel.headingText.getValue()
                        viewModelHeadingTextValue = viewModelHeadingText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The Integer value is passed straight to setVisibility, so the view model must supply
            // View.VISIBLE, INVISIBLE or GONE.
            this.btnAddEmail.setVisibility(viewModelAddEmailBtnVisibilityGetValue);
        }
        // Listeners are attached only on a full refresh, because they hold this binding and never
        // need replacing.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnAddEmail.setOnClickListener(mCallback376);
            this.btnBack.setOnClickListener(mCallback375);
            this.btnDownloadData.setOnClickListener(mCallback377);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnDownloadData.setVisibility(viewModelDownloadMyDataBtnVisibilityGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText compares with the current text and skips unchanged
            // values, avoiding needless redraws.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHeadingTextValue);
        }
        // The email view's text (0x61) and visibility (0x64) use separate masks, so a visibility
        // change alone leaves the text untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmailAddressValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setVisibility(viewModelEmailAddressVisibilityGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The cases are listed 2, 1, 3, but the switch matches by value: 1 back, 2 add email, 3
        // download.
        switch(sourceId) {
            case 2: {
                // viewModel.onAddEmailClick()
                co.dorsator.app.ui.downloadMyData.DownloadMyDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddEmailClick();
                }
                break;
            }
            case 1: {
                // viewModel.onBackClick()
                co.dorsator.app.ui.downloadMyData.DownloadMyDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
            case 3: {
                // viewModel.onDownloadDataClick()
                co.dorsator.app.ui.downloadMyData.DownloadMyDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDownloadDataClick();
                }
                break;
            }
        }
    }
}
