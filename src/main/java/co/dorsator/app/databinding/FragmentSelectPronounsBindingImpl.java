/*
 * Connects SelectPronounsViewModel to the pronoun screen in both directions. Model changes arrive
 * through two observed LiveData values and set dirty bits in onFieldChange. On the next rebind,
 * executeBindings pushes those values into the pickers. Picker moves and taps come back through
 * _internalCallbackOnValueChange and _internalCallbackOnClick and are forwarded to the model.
 * After construction, mDirtyFlags is the state shared by these paths, and it is read and written
 * only under the binding's own lock.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Binds the two pronoun pickers to SelectPronounsViewModel and routes back and done to it. The
 * pickers span the pronoun ids 1 to 3, as on the registration pronouns page. Dirty bits: 0x1
 * subjectPronounVal, 0x2 objectPronounVal, 0x4 the view model, 0x8 a full invalidate.
 */
public class FragmentSelectPronounsBindingImpl extends FragmentSelectPronounsBinding implements co.dorsator.app.generated.callback.OnValueChangeListener.Listener, co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to their slot in the
        // bindings array; the progress bar goes to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives mCallback1, whose click calls onBackPressed.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives mCallback4, whose click calls onDonePressed.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each generated listener forwards to this binding with its own id. The ids 2 and 3 let one
     * value-change handler tell the subject picker from the object picker, and ids 1 and 4 do the
     * same for clicks.
     */
    @Nullable
    private final android.widget.NumberPicker.OnValueChangeListener mCallback2;
    @Nullable
    private final android.widget.NumberPicker.OnValueChangeListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated tree and fills a six-slot array: slots 0 to 4 come from
     * binding tags and slot 5 from the id table.
     */
    public FragmentSelectPronounsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPronounsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots. Note that slot 3 holds the object picker and slot 2
        // the subject picker.
        super(bindingComponent, root, 2
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.NumberPicker) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views by their binding tags; clearing the tags leaves the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.npObjectPronouns.setTag(null);
        this.npSubjectPronouns.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback1 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.dorsator.app.generated.callback.OnValueChangeListener(this, 2);
        mCallback3 = new co.dorsator.app.generated.callback.OnValueChangeListener(this, 3);
        mCallback4 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial value with 0x8 and schedules the first pass. That pass
        // attaches the listeners, sets the picker ranges and reads both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 on its own already satisfies both the 0xd
                // and 0xe masks, so every part rebinds.
                mDirtyFlags = 0x8L;
        }
        // requestRebind defers executeBindings to the next frame instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including the 0x8 left by the constructor until the first
        // pass runs.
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
        // 92 is the same id that setViewModel reports. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.basicInfo.pronouns.SelectPronounsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.basicInfo.pronouns.SelectPronounsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches both 0xd and 0xe, so a new model makes the next pass re-fetch both
            // LiveData values and re-register their observers. Listeners are not re-added, because
            // only 0x8 does that.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners registered on this binding that the model changed, then
        // schedules the rebind.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Only slots 0 and 1 with fieldId 0 are handled. For example, a change to the object value
     * arrives as localFieldId 1 and sets 0x2. Only the 0xe checks see that bit, so the subject
     * picker is left alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData owns the dirty bit of its local field id.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the library schedule a rebind; returning false leaves the
            // bindings untouched.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes that arrive while this pass runs
        // set fresh bits and get a pass of their own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.editProfile.basicInfo.pronouns.SelectPronounsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubjectPronounVal = null;
        int viewModelSubjectPronounValGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelObjectPronounVal = null;
        int viewModelObjectPronounValGetValue = 0;

        // 0xd is the subject value bit, the view model bit or the full-invalidate bit.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelSubjectPronounVal = viewModel.getSubjectPronounVal();
                }
                // Slot 0 observes the subject value. With no model this registers null, which
                // drops the observer of any earlier LiveData.
                updateLiveDataRegistration(0, viewModelSubjectPronounVal);
                // safeUnbox maps a null LiveData value to 0, so an unset value reaches the picker
                // as 0 rather than failing on null.
                viewModelSubjectPronounValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubjectPronounVal != null ? viewModelSubjectPronounVal.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelObjectPronounVal = viewModel.getObjectPronounVal();
                }
                // Same steps for the object value in slot 1, gated by 0xe: the object value bit,
                // the view model bit or the full-invalidate bit.
                updateLiveDataRegistration(1, viewModelObjectPronounVal);
                viewModelObjectPronounValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObjectPronounVal != null ? viewModelObjectPronounVal.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback4);
            // Ranges and listeners are applied only on a full invalidate, so later passes leave
            // them in place. They run before the value blocks below, so the first value lands on a
            // picker whose range is already set.
            co.dorsator.app.common.BindingAdapters.minValue(this.npSubjectPronouns, 1);
            co.dorsator.app.common.BindingAdapters.maxValue(this.npSubjectPronouns, 3);
            // A null inverse listener means there is no two-way binding; only mCallback2 hears
            // value changes on this picker.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.npSubjectPronouns, mCallback2, (androidx.databinding.InverseBindingListener)null);
            co.dorsator.app.common.BindingAdapters.minValue(this.npObjectPronouns, 1);
            co.dorsator.app.common.BindingAdapters.maxValue(this.npObjectPronouns, 3);
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.npObjectPronouns, mCallback3, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the read above, so the picker receives the value computed in
            // this pass.
            co.dorsator.app.common.BindingAdapters.value(this.npSubjectPronouns, viewModelSubjectPronounValGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            co.dorsator.app.common.BindingAdapters.value(this.npObjectPronouns, viewModelObjectPronounValGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChange(int sourceId , android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // Reads the field once so the null check and the call see the same model. While no model
        // is set, picker moves are dropped.
        co.dorsator.app.ui.editProfile.basicInfo.pronouns.SelectPronounsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Id 2 is the subject picker, and every other id (here only 3) is the object picker.
        // callbackArg_2 is the picker's new value and is forwarded as is; the old value is
        // ignored.
        if (sourceId == 2) {
            viewModel.onSubjectPronounChange(callbackArg_2);
        }
        else {
            viewModel.onObjectPronounChange(callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Taps made while no model is set are dropped.
        co.dorsator.app.ui.editProfile.basicInfo.pronouns.SelectPronounsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Id 1 is the back image and id 4 the done button; any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onBackPressed();
                break;
            }
            case 4: {
                viewModel.onDonePressed();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subjectPronounVal
        flag 1 (0x2L): viewModel.objectPronounVal
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
