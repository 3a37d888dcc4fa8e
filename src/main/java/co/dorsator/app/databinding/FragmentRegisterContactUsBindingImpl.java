/*
 * Connects a contact form layout to a view model. Two LiveData values set whether the form section
 * and the success section are visible, and two click listeners pass back and send taps to the view
 * model. All state runs through one bit set, mDirtyFlags. setViewModel, invalidateAll and LiveData
 * change callbacks set bits, then requestRebind schedules a pass. executeBindings reads and clears
 * the bits, re-reads only the values those bits cover and pushes them to the views. Observation
 * uses two local slots, 0 and 1, matching the count passed to the base constructor and the cases
 * in onFieldChange.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentRegisterContactUsBindingImpl extends FragmentRegisterContactUsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 17-entry array built by mapBindings. Slots 5 to 16
        // are found by these ids; slots 0 to 4 are not listed here and come from the layout's
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.thanks_tv, 7);
        sViewsWithIds.put(R.id.appreciate_tv, 8);
        sViewsWithIds.put(R.id.tv_body, 9);
        sViewsWithIds.put(R.id.et_contact_us_email, 10);
        sViewsWithIds.put(R.id.et_contact_us_subject, 11);
        sViewsWithIds.put(R.id.et_contact_us_msg, 12);
        sViewsWithIds.put(R.id.tv_character_count, 13);
        sViewsWithIds.put(R.id.btn_add_attachments, 14);
        sViewsWithIds.put(R.id.tv_no_of_attachments, 15);
        sViewsWithIds.put(R.id.rv_attachments, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    /**
     * Source id 2. It is attached to mboundView4, and _internalCallbackOnClick routes it to
     * sendButtonPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Source id 1. It is attached to mboundView1, and _internalCallbackOnClick routes it to
     * onBackPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    /**
     * Bits: 0x1 means the submission-success LiveData changed, 0x2 the form LiveData changed, 0x4
     * the view model was replaced, and 0x8 asks for a full rebind including click listeners. The
     * value starts as all ones until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 through 16 from the root view. The private constructor then
        // casts each slot to its expected type, so a layout whose views differ in type fails here
        // with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tagged view's tag is cleared once it has been mapped, so the marker tags do not
        // stay on the live views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.submissionSuccessCl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback44 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // The listeners are created before this call, so the first pass it schedules, which
        // carries 0x8, never attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. Nothing is lost,
                // because 0x8 lies inside 0xd and 0xe as well, so every branch of executeBindings
                // runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set. There are no included bindings to ask, since
            // sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 92 is handled; it is the same id setViewModel reports through
            // notifyPropertyChanged. An object of another type makes the cast throw
            // ClassCastException. Any other id returns false, telling the caller the variable does
            // not belong to this layout.
            if (92 == variableId) {
                    setViewModel((co.dorsator.app.ui.contactUs.register.RegisterContactUsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.contactUs.register.RegisterContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks 0xd and 0xe. A new view model therefore re-reads
            // both visibility LiveData and moves the observers to the new instances, but does not
            // reattach the click listeners (0x8).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration in executeBindings: 0
        // for submission-success visibility and 1 for form visibility. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmissionSuccessVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFormVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmissionSuccessVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSubmissionSuccessVisibility, int fieldId) {
        // Only fieldId 0, a change to the whole LiveData value, sets bit 0x1. Returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFormVisibility, int fieldId) {
        // Same rule as the success slot, but it sets bit 0x2, so only the form section is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change that arrives while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubmissionSuccessVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFormVisibility = null;
        java.lang.Integer viewModelFormVisibilityGetValue = null;
        int viewModelSubmissionSuccessVisibilityViewVISIBLEViewGONE = 0;
        int viewModelFormVisibilityViewVISIBLEViewGONE = 0;
        co.dorsator.app.ui.contactUs.register.RegisterContactUsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSubmissionSuccessVisibilityGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 | 0x4 | 0x8. For example, a form-visibility update alone leaves 0x2,
                // which misses this mask, so the success section is not touched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submissionSuccessVisibility
                            viewModelSubmissionSuccessVisibility = viewModel.getSubmissionSuccessVisibility();
                        }
                        // This runs even when viewModel is null, so passing null drops observation
                        // of a previous view model's LiveData.
                        updateLiveDataRegistration(0, viewModelSubmissionSuccessVisibility);


                        // With no view model or no value yet, the Integer stays null and safeUnbox
                        // turns it into 0, which is View.VISIBLE. The section is then shown, not
                        // hidden.
                        if (viewModelSubmissionSuccessVisibility != null) {
                            // read viewModel.submissionSuccessVisibility.getValue()
                            viewModelSubmissionSuccessVisibilityGetValue = viewModelSubmissionSuccessVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submissionSuccessVisibility.getValue())
                        viewModelSubmissionSuccessVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmissionSuccessVisibilityGetValue);
                }
                // 0xe is 0x2 | 0x4 | 0x8: the same rule for the form section, using slot 1.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.formVisibility
                            viewModelFormVisibility = viewModel.getFormVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelFormVisibility);


                        if (viewModelFormVisibility != null) {
                            // read viewModel.formVisibility.getValue()
                            viewModelFormVisibilityGetValue = viewModelFormVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formVisibility.getValue())
                        viewModelFormVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormVisibilityGetValue);
                }
        }
        // Listeners are attached only on a full rebind. They read mViewModel at click time, so
        // replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback44);
            this.mboundView4.setOnClickListener(mCallback45);
        }
        // The int from the LiveData goes to setVisibility unchanged, so it must be a valid
        // visibility constant.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelFormVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.submissionSuccessCl.setVisibility(viewModelSubmissionSuccessVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.dorsator.app.ui.contactUs.register.RegisterContactUsViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same
        // instance even if setViewModel runs meanwhile. With no view model, a tap does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.sendButtonPressed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendButtonPressed();
                }
                break;
            }
            case 1: {
                // viewModel.onBackPressed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
}
