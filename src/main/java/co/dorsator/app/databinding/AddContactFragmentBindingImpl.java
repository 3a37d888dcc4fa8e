/*
 * Concrete binding for the add contact layout. It maps the layout's views into the fields of
 * AddContactFragmentBinding, attaches click listeners to closeBtn and doneBtn, and forwards those
 * clicks to the current view model. Pending work lives in mDirtyFlags, where bit 0 marks a new
 * viewModel and bit 1 a full refresh. Setters and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears them. Listener objects are created once in the
 * constructor, and each click reads mViewModel at that moment, so a model set later still receives
 * clicks.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;

public class AddContactFragmentBindingImpl extends AddContactFragmentBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array built by mapBindings: slots 3 to 11 here. Slot
        // 0 is the root, and slots 1 and 2 are closeBtn and doneBtn, found by tag, which is why
        // their tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_name_title, 5);
        sViewsWithIds.put(R.id.cv_name, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.tv_number_title, 8);
        sViewsWithIds.put(R.id.phone_ll, 9);
        sViewsWithIds.put(R.id.ccp, 10);
        sViewsWithIds.put(R.id.et_number, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback287;
    /**
     * Both listeners are built once and stay attached across rebinds.
     */
    private final View.OnClickListener mCallback288;

    public AddContactFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 through 11, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddContactFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Each slot is cast to the type the parent constructor
        // expects, for example slot 10 to CountryCodePicker for ccp and slot 1 to ImageView for
        // closeBtn.
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Tags the layout set for binding lookup are cleared once the views are mapped.
        this.closeBtn.setTag(null);
        this.doneBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag associates this binding with root, so a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback287 = new OnClickListener(this, 1);
        mCallback288 = new OnClickListener(this, 2);
        // Marks a full refresh, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is flag 1 alone. Plain assignment replaces any pending bits instead of adding
                // to them.
                mDirtyFlags = 2L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the id this binding uses for viewModel. Any other id leaves the binding untouched
        // and returns false, so callers can tell the variable was not taken.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.hideContacts.addContact.AddContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.hideContacts.addContact.AddContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0, OR-ed in so that a pending full refresh in bit 1 survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the Bindable property under the same id 92 that setVariable
        // accepts.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change events never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A setter that runs concurrently then
            // re-marks the binding dirty for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.hideContacts.addContact.AddContactViewModel viewModel = mViewModel;
        // Only bit 1 attaches listeners. After setViewModel alone, dirtyFlags is 0x1 and nothing
        // is reattached, since the listeners read mViewModel themselves on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeBtn.setOnClickListener(mCallback287);
            this.doneBtn.setOnClickListener(mCallback288);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Reads mViewModel at click time, so a click before any view model is set does
                // nothing.
                co.dorsator.app.ui.hideContacts.addContact.AddContactViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                co.dorsator.app.ui.hideContacts.addContact.AddContactViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached only from doneBtn, whose listener was built with sourceId 2.
                    viewModel.onDoneClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
