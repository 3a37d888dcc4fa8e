/*
 * Connects one screen's views to its view model. Five clickable views and a switch pass user
 * actions to the view model, and the switch's checked state is read back from it. The constructor
 * takes the seven views from mapBindings, creates one forwarding listener per source id and calls
 * invalidateAll. Later, setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings uses those bits to attach listeners and update the switch. Click and
 * check events come back through the two _internalCallback methods, which read mViewModel when the
 * event fires and do nothing while it is null.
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
 * It implements both listener interfaces so that each forwarding listener built in the constructor
 * can call back into this object with its own source id.
 */
public class FragmentEditBedroomSelectCategoryBindingImpl extends FragmentEditBedroomSelectCategoryBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Both values are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings gets only the view count of seven.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. The starting value -1L
     * is replaced by exactly 0x2 when the constructor calls invalidateAll. Reads and writes happen
     * under this object's monitor.
     */
    private long mDirtyFlags = -1L;

    /**
     * This is the root layout at index 0; in this class it is used only to clear its tag.
     */
    private final LinearLayout mboundView0;

    /**
     * This is the switch at index 6, which shows isBedroomLocked and reports user toggles to
     * onLockBedroomToggled.
     */
    private final SwitchCompat mboundView6;

    /**
     * The field numbers do not match the source ids. This field carries id 3 (llReallyInto), so
     * match listeners to views by the id passed in the constructor.
     */
    private final View.OnClickListener mCallback69;

    private final View.OnClickListener mCallback67;

    private final View.OnClickListener mCallback68;

    private final CompoundButton.OnCheckedChangeListener mCallback72;

    private final View.OnClickListener mCallback70;

    private final View.OnClickListener mCallback71;

    /**
     * mapBindings walks the root and returns seven views in the order the private constructor
     * expects: 0 is the root, 1 the back button, 2 to 5 the rows and 6 the switch.
     */
    public FragmentEditBedroomSelectCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditBedroomSelectCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange has nothing to handle. The
        // casts must follow the superclass parameter order: back, archetype, not into, open to,
        // really into.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Each tag is cleared once its view has been taken from the bindings array.
        this.btnBack.setTag(null);
        this.llArchetype.setTag(null);
        this.llNotInto.setTag(null);
        this.llOpenTo.setTag(null);
        this.llReallyInto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        // This stores the binding on the root view so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 3);
        // The source ids are 1 for back, 2 for archetype, 3 for really into, 4 for open to, 5 for
        // not into and 6 for the switch. _internalCallbackOnClick switches on these same numbers.
        mCallback67 = new OnClickListener(this, 1);
        mCallback68 = new OnClickListener(this, 2);
        mCallback72 = new OnCheckedChangeListener(this, 6);
        mCallback70 = new OnClickListener(this, 4);
        mCallback71 = new OnClickListener(this, 5);
        // This queues the first pass with flag 0x2, so the first executeBindings attaches every
        // listener and sets the switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag instead of ORing it, so a pending 0x1 is dropped. That
                // loses nothing, because 0x2 alone passes the 0x3 test that re-reads the view
                // model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and the object is ignored, and a wrong type under 92 fails at the cast.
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
        // The field is set before the flag, so the next pass and later clicks use the new model. A
        // null model is accepted: the switch then shows unchecked and clicks do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, so the next pass updates the switch but does not reattach
            // listeners. They need no reattaching, because they read mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A bit set while this pass runs lands in
        // the cleared field and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryViewModel viewModel = mViewModel;
        // This defaults to false, so a null view model leaves the switch unchecked.
        boolean viewModelLockBedroom = false;

        // The 0x3 mask covers both bits. For example, after construction (0x2) or after
        // setViewModel (0x1) the lock state is read again; when both are pending (0x3) it is read
        // once.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelLockBedroom = viewModel.isBedroomLocked();
                }
        }
        // Only a full invalidation attaches listeners; a pass with just 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback67);
            this.llArchetype.setOnClickListener(mCallback68);
            this.llNotInto.setOnClickListener(mCallback71);
            this.llOpenTo.setOnClickListener(mCallback70);
            this.llReallyInto.setOnClickListener(mCallback69);
            // No inverse listener is passed, so the switch reports changes only through
            // onLockBedroomToggled and not through two-way binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, mCallback72, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener is attached first, so if this call changes the switch state,
            // mCallback72 fires and sends the model's own value back to onLockBedroomToggled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelLockBedroom);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 5 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the click is dropped.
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


                    // Source 2 comes from llArchetype.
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


                    // Source 3 comes from llReallyInto.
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


                    // Source 4 comes from llOpenTo.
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


                    // Source 5 comes from llNotInto.
                    viewModel.onNotIntoPressed();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because 6 is the only checked-change source; callbackArg_1 is the
     * switch's new state.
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
