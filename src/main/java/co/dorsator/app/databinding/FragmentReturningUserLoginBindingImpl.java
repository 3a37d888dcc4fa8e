/*
 * Implements the login binding. It pushes the view model's firstName text into a TextView and its
 * photoUrl image into a CircularImageView, and routes the button click back to the view model.
 * Changes set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * snapshots and clears those bits, re-reads and re-observes only the LiveData whose bits are set,
 * and updates the matching views. LiveData changes arrive through onFieldChange and a new view
 * model through setViewModel. invalidateAll forces a pass that also attaches the click listener.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import co.dorsator.app.R;
import co.dorsator.app.common.BindingAdapters;
import co.dorsator.app.generated.callback.OnClickListener;

public class FragmentReturningUserLoginBindingImpl extends FragmentReturningUserLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts iv_tab in slot 4 of the bindings array, after slots 0 to 3 for the layout's tagged
        // views, which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.iv_tab, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListener mCallback97;

    public FragmentReturningUserLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReturningUserLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves local field ids 0 and 1 for the firstName and photoUrl LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x8 falls in both masks, the next pass re-reads
                // both values and attaches the click listener: 0x8 & 0xd = 0x8 and 0x8 & 0xe =
                // 0x8.
                mDirtyFlags = 0x8L;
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
        // Only id 92 is accepted. Any other id leaves the binding unchanged and returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.returningUserLogin.ReturningUserLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.returningUserLogin.ReturningUserLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in 0xd and 0xe but is not 0x8, so a new view model refreshes the name
            // and photo without reattaching the listener. The callback reads mViewModel at click
            // time, so it needs no reattaching.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstName((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoUrl((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(LiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the bit and returns true, which asks the base class for a
            // rebind. Other ids return false and leave the views untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhotoUrl(LiveData<java.lang.String> ViewModelPhotoUrl, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets a
            // fresh bit for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstNameGetValue = null;
        co.dorsator.app.ui.returningUserLogin.ReturningUserLoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhotoUrl = null;
        java.lang.String viewModelPhotoUrlGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    // Observes the current firstName LiveData under local id 0, replacing any
                    // earlier registration. With no view model, null is passed and the text is
                    // later set to null.
                    updateLiveDataRegistration(0, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read ViewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.photoUrl
                        viewModelPhotoUrl = viewModel.getPhotoUrl();
                    }
                    updateLiveDataRegistration(1, viewModelPhotoUrl);


                    if (viewModelPhotoUrl != null) {
                        // read ViewModel.photoUrl.getValue()
                        viewModelPhotoUrlGetValue = viewModelPhotoUrl.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs when photoUrl or the view model changes. With no view model,
            // viewModelPhotoUrlGetValue stays null and is passed to loadUrl as is.
            BindingAdapters.loadUrl(this.mboundView2, viewModelPhotoUrlGetValue, null, false, true, 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback97);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        co.dorsator.app.ui.returningUserLogin.ReturningUserLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Reading mViewModel at click time lets a view model set after binding still receive the
        // click. With none set, the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onContinueClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstName
        flag 1 (0x2L): viewModel.photoUrl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
