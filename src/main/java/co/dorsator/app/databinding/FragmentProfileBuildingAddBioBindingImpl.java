/*
 * Concrete binding for the add-bio layout that keeps its views in step with
 * ProfileBuildingAddBioViewModel and sends user input back to it. A bit mask in mDirtyFlags
 * records what changed: setViewModel, the two LiveData observers and invalidateAll each set bits
 * and request a rebind, and executeBindings later takes and clears the mask under the lock,
 * rereads only the values whose bits are set, re-registers its LiveData observers and writes the
 * views. Listeners are built once in the constructor with fixed source ids and attached on the
 * first pass; they call the _internalCallback methods, which route by id to the view model and
 * ignore events while no model is set.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;
import co.dorsator.app.generated.callback.OnTextChanged;

public class FragmentProfileBuildingAddBioBindingImpl extends FragmentProfileBuildingAddBioBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    /**
     * No included layouts here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id; tv_step_count goes to
     * slot 6, which the private constructor reads as tvStepCount.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_step_count, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListener mCallback84;
    private OnClickListener mCallback81;
    private OnTextChanged mCallback83;
    private OnClickListener mCallback82;

    public FragmentProfileBuildingAddBioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 7 slots, 0 to 6, which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBuildingAddBioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two observed LiveData slots, 0 and 1, used by onFieldChange and
        // updateLiveDataRegistration; slots 5, 3 and 6 become btnNext, etMyBio and tvStepCount.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding markers left in the view tags; setRootTag then tags the root with
        // this binding so it can be found from the view later.
        this.btnNext.setTag(null);
        this.etMyBio.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new OnTextChanged(this, 3);
        mCallback84 = new OnClickListener(this, 4);
        mCallback81 = new OnClickListener(this, 1);
        mCallback82 = new OnClickListener(this, 2);
        // Sets the 0x8 flag so the first executeBindings attaches the listeners and reads all
        // values, then schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it; 0x8 alone is enough because every
                // guard in executeBindings (0xf, 0xd, 0xe, 0x8) contains that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts as all ones, so a fresh binding reports pending work even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the variable id this layout accepts for viewModel, the same id passed to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.profileBuilding.addBio.ProfileBuildingAddBioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.profileBuilding.addBio.ProfileBuildingAddBioViewModel ViewModel) {
        // Flag 0x4 is contained in both 0xd and 0xe, so the next pass rereads both LiveData from
        // the new model and moves the observers to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for
        // charactersRemainingText and 1 for nextBtnEnabled; returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCharactersRemainingText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCharactersRemainingText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCharactersRemainingText, int fieldId) {
        // A LiveData observer reports fieldId 0 for a value change; any other id is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNextBtnEnabled, int fieldId) {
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
        // Copying and clearing under the lock means changes arriving during this pass set fresh
        // bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCharactersRemainingTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNextBtnEnabled = null;
        co.dorsator.app.ui.editProfile.profileBuilding.addBio.ProfileBuildingAddBioViewModel viewModel = mViewModel;
        boolean viewModelNextBtnEnabledBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCharactersRemainingText = null;

        // Example: after setViewModel the mask is 0x4, which passes the 0xd and 0xe checks so both
        // values are reread, but fails the 0x8 check, so listeners are not attached again.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3: the remaining-text value changed, the model changed, or
            // a full pass.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.charactersRemainingText
                        viewModelCharactersRemainingText = viewModel.getCharactersRemainingText();
                    }
                    // Runs even when the LiveData is null, so an observer left in slot 0 from an
                    // earlier model is dropped.
                    updateLiveDataRegistration(0, viewModelCharactersRemainingText);


                    if (viewModelCharactersRemainingText != null) {
                        // read viewModel.charactersRemainingText.getValue()
                        viewModelCharactersRemainingTextGetValue = viewModelCharactersRemainingText.getValue();
                    }
            }
            // 0xe covers flags 1, 2 and 3: the enabled value changed, the model changed, or a full
            // pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextBtnEnabled
                        viewModelNextBtnEnabled = viewModel.getNextBtnEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelNextBtnEnabled);


                    if (viewModelNextBtnEnabled != null) {
                        // read viewModel.nextBtnEnabled.getValue()
                        viewModelNextBtnEnabledBoolean = ViewDataBinding.safeUnbox(viewModelNextBtnEnabled.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnNext.setEnabled(viewModelNextBtnEnabledBoolean);
        }
        // Listeners never change, so they are attached only on passes carrying 0x8: the first one
        // and any after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnNext.setOnClickListener(mCallback84);
            // Only the on-text-changed hook is set; the before, after and inverse listeners are
            // null, so typed text is passed to viewModel.onTextChanged and not written back into
            // any LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMyBio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback83, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback81);
            this.mboundView2.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCharactersRemainingTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel
        co.dorsator.app.ui.editProfile.profileBuilding.addBio.ProfileBuildingAddBioViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at event time, so text typed while no model is set is dropped; only
        // the CharSequence is forwarded, not the start, before and count values.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTextChanged(((java.lang.CharSequence)(callbackArg_0)));
        }
    }
    /**
     * Dispatches on the id given to each listener in the constructor: 4 for btnNext, 1 for
     * mboundView1, 2 for mboundView2; an unknown id or a null model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.dorsator.app.ui.editProfile.profileBuilding.addBio.ProfileBuildingAddBioViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // btnNext passes false, while the view in slot 2 calls the same method with
                    // true; what the flag means is decided by the view model.
                    viewModel.onNextPressed(false);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Triggered by the ImageView in slot 1.
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextPressed(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.charactersRemainingText
        flag 1 (0x2L): viewModel.nextBtnEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
