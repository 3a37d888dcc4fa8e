/*
 * Wires the same view model to the same seven views in the same array positions as
 * FragmentEditBedroomSelectCategoryBindingImpl. Back, the four category rows and the lock switch
 * forward events to the view model, and the switch shows isBedroomLocked. setViewModel and
 * invalidateAll record work in mDirtyFlags, and executeBindings applies it later on a rebind. Only
 * the callback field names and the order in which they are created differ; the source ids and flag
 * bits are the same.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.generated.callback.OnCheckedChangeListener;
import co.dorsator.app.generated.callback.OnClickListener;

/**
 * This object is the target of every forwarding listener it creates, and each listener reports
 * back with a fixed source id.
 */
public class FragmentEditBedroomSelectCategoryBindingSw600dpImpl extends FragmentEditBedroomSelectCategoryBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means everything must be rebound. The
     * initial -1L is overwritten with 0x2 by the constructor's invalidateAll, and every access
     * holds this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * This is the root LinearLayout at index 0; here it is only read to clear its tag.
     */
    private final LinearLayout mboundView0;

    /**
     * This is the switch at index 6, which mirrors isBedroomLocked and sends user toggles to
     * onLockBedroomToggled.
     */
    private final SwitchCompat mboundView6;

    /**
     * Field numbers do not follow the source ids: 139 is id 1, 140 is id 2, 141 is id 3, 142 is id
     * 4, 143 is id 5 and 144 is id 6.
     */
    private final View.OnClickListener mCallback139;

    private final View.OnClickListener mCallback141;

    private final View.OnClickListener mCallback140;

    private final CompoundButton.OnCheckedChangeListener mCallback144;

    private final View.OnClickListener mCallback142;

    private final View.OnClickListener mCallback143;

    public FragmentEditBedroomSelectCategoryBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views indexed 0 for the root, 1 for back, 2 to 5 for the rows
        // and 6 for the switch, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditBedroomSelectCategoryBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts must follow
        // the superclass parameter order: back, archetype, not into, open to, really into.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Tags are cleared once each view has been picked out of the array.
        this.btnBack.setTag(null);
        this.llArchetype.setTag(null);
        this.llNotInto.setTag(null);
        this.llOpenTo.setTag(null);
        this.llReallyInto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        // This attaches the binding to the root view so that it can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback139 = new OnClickListener(this, 1);
        // The creation order here does not matter; only the id given to each listener decides
        // which case in the callbacks runs.
        mCallback144 = new OnCheckedChangeListener(this, 6);
        mCallback142 = new OnClickListener(this, 4);
        mCallback143 = new OnClickListener(this, 5);
        mCallback140 = new OnClickListener(this, 2);
        mCallback141 = new OnClickListener(this, 3);
        // The first pass runs with flag 0x2, so it attaches all listeners and sets the switch from
        // the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment clears any pending 0x1. No work is lost, because 0x2 by
                // itself triggers the model read in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag field means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 92 is accepted, the same id that setViewModel notifies. Anything else returns
        // false, and a wrongly typed object under 92 throws at the cast.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryViewModel ViewModel) {
        // The model is stored before the flag is set, so both the next pass and later callbacks
        // see it. A null model leaves the switch unchecked and makes clicks inert.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 makes the next pass refresh only the switch. Listeners stay attached because
            // they look up mViewModel each time they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change can arrive, so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a setViewModel call during this pass
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryViewModel viewModel = mViewModel;
        // This stays false when the model is null, so the switch shows unchecked.
        boolean viewModelLockBedroom = false;

        // Either bit triggers the read. For example, 0x1 after setViewModel, 0x2 after
        // invalidateAll, or 0x3 with both pending, each lead to one isBedroomLocked call.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelLockBedroom = viewModel.isBedroomLocked();
                }
        }
        // Listeners are attached only on a full invalidation and never on a model swap alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback139);
            this.llArchetype.setOnClickListener(mCallback140);
            this.llNotInto.setOnClickListener(mCallback143);
            this.llOpenTo.setOnClickListener(mCallback142);
            this.llReallyInto.setOnClickListener(mCallback141);
            // Passing a null InverseBindingListener means toggles travel only through mCallback144
            // to onLockBedroomToggled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, mCallback144, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener is already attached at this point, so a change made here calls
            // onLockBedroomToggled with the value just read from the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelLockBedroom);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown ids fall through every case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If no model is set, the event is dropped.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 is the archetype row.
                    viewModel.onArchetypePressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 is the really-into row.
                    viewModel.onReallyIntoPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 4 is the open-to row.
                    viewModel.onOpenToPressed();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 5 is the not-into row.
                    viewModel.onNotIntoPressed();
                }
                break;
            }
        }
    }
    /**
     * The switch is the only checked-change source, so sourceId is ignored; callbackArg_1 holds
     * the new checked value.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onLockBedroomToggled(callbackArg_1);
        }
    }
}
