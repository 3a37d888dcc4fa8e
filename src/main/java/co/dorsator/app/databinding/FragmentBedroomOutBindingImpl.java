/*
 * Binds a layout to a BedroomOutViewModel. Four LiveData values from the model drive a title text,
 * a RecyclerView's adapter and item decoration, and one button's visibility, while three views
 * pass clicks to model methods. setViewModel, the LiveData change handlers and invalidateAll each
 * set bits in a dirty-flag word under the instance lock and then request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks match. The first pass,
 * marked by the initial-binding bit, also attaches the click listeners, which look up the current
 * model only when a click arrives.
 */
package co.dorsator.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.BR;
import co.dorsator.app.R;
import co.dorsator.app.ui.bedroom.inAndOut.out.BedroomOutViewModel;

public class FragmentBedroomOutBindingImpl extends FragmentBedroomOutBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ll_action_btns view goes to slot 7 of the bindings array that mapBindings fills; the
        // constructor turns that slot into an included ProfileActionButtonsBinding, or null when
        // the slot is empty.
        sViewsWithIds.put(R.id.ll_action_btns, 7);
    }
    // views
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final RecyclerView mboundView3;
    private final AppCompatButton mboundView5;
    private final AppCompatButton mboundView6;
    // listeners
    private final View.OnClickListener mCallback314;
    private final View.OnClickListener mCallback316;
    private final View.OnClickListener mCallback315;

    public FragmentBedroomOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an 8-slot array: slots 0 to 6 are the tagged
        // views cast below and slot 7 is the id registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBedroomOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of LiveData observer slots, matching the local field ids 0 to
        // 3 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , bindings[7] != null ? co.dorsator.app.databinding.ProfileActionButtonsBinding.bind((View) bindings[7]) : null
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Each setTag(null) clears the marker tag that mapBindings used to find the view, once the
        // view is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.nsvOut.setTag(null);
        this.tvBackToTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback314 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback316 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback315 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x20 alone falls inside every
                // mask executeBindings tests, so the next pass rereads all four LiveData and
                // reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; the included action-buttons binding is
            // not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 92 is the only variable accepted; any other id changes nothing and returns false.
        if (92 == variableId) {
            setViewModel((BedroomOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BedroomOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four LiveData masks (0x31, 0x32, 0x34, 0x38), so a new
            // model, or null, makes the next pass fetch and re-register every LiveData from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 adapter, 1 visibility, 2
        // title, 3 decorator; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.out.BedroomOutAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelReportBlockVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNotIntoTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelItemDecorator((androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.out.BedroomOutAdapter> ViewModelAdapter, int fieldId) {
        // The bit is marked only when the observer reports BR._all, and returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportBlockVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReportBlockVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotIntoTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelNotIntoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDecorator(androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator> ViewModelItemDecorator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelReportBlockVisibility = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.inAndOut.out.BedroomOutAdapter> viewModelAdapter = null;
        androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator> viewModelItemDecorator = null;
        co.dorsator.app.view.SpaceItemDecorator viewModelItemDecoratorGetValue = null;
        java.lang.CharSequence viewModelNotIntoTitleGetValue = null;
        co.dorsator.app.ui.bedroom.inAndOut.out.BedroomOutViewModel viewModel = mViewModel;
        int viewModelReportBlockVisibilityGetValue = 0;
        co.dorsator.app.ui.bedroom.inAndOut.out.BedroomOutAdapter viewModelAdapterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelNotIntoTitle = null;

        // 0x3f covers all six bits. Each group below fires on its own bit, on 0x10 (new model) or
        // on 0x20 (first pass); for example a title change sets 0x4, and 0x4 & 0x34 is nonzero
        // while 0x4 & 0x31 is zero, so only the title is reread.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
                // With no model the LiveData stays null, and registering null drops any observer
                // kept from an earlier model, so that model's LiveData stops marking this binding
                // dirty.
                updateLiveDataRegistration(0, viewModelAdapter);

                // read viewModel.adapter.getValue()
                viewModelAdapterGetValue = viewModelAdapter != null ? viewModelAdapter.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reportBlockVisibility
                    viewModelReportBlockVisibility = viewModel.getReportBlockVisibility();
                }
                updateLiveDataRegistration(1, viewModelReportBlockVisibility);

                // read viewModel.reportBlockVisibility.getValue()
                viewModelReportBlockVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReportBlockVisibility != null ? viewModelReportBlockVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notIntoTitle
                    viewModelNotIntoTitle = viewModel.getNotIntoTitle();
                }
                updateLiveDataRegistration(2, viewModelNotIntoTitle);

                // read viewModel.notIntoTitle.getValue()
                viewModelNotIntoTitleGetValue = viewModelNotIntoTitle != null ? viewModelNotIntoTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemDecorator
                    viewModelItemDecorator = viewModel.getItemDecorator();
                }
                updateLiveDataRegistration(3, viewModelItemDecorator);

                // read viewModel.itemDecorator.getValue()
                viewModelItemDecoratorGetValue = viewModelItemDecorator != null ? viewModelItemDecorator.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNotIntoTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setAdapter(viewModelAdapterGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The decorator value, possibly null, is handed to the app's itemDecoration binding
            // adapter along with mboundView3.
            co.dorsator.app.common.BindingAdapters.itemDecoration(this.mboundView3, viewModelItemDecoratorGetValue);
        }
        // Listeners are attached only on the first pass; a model change needs no reattachment
        // because each click reads mViewModel at that moment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView5.setOnClickListener(mCallback315);
            this.mboundView6.setOnClickListener(mCallback316);
            this.tvBackToTop.setOnClickListener(mCallback314);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The integer is used directly as a View visibility, so the LiveData must hold
            // VISIBLE, INVISIBLE or GONE.
            this.mboundView5.setVisibility(viewModelReportBlockVisibilityGetValue);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.out.BedroomOutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is copied to a local once, so a setViewModel on another thread cannot
                // swap it between the null test and the call; a click while no model is set does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onScrollToTopClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.out.BedroomOutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 2 belongs to mboundView5, the button whose visibility
                    // reportBlockVisibility controls.
                    viewModel.onReportOrBlockClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.bedroom.inAndOut.out.BedroomOutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 3 belongs to mboundView6.
                    viewModel.onShareProfileClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.reportBlockVisibility
        flag 2 (0x4L): viewModel.notIntoTitle
        flag 3 (0x8L): viewModel.itemDecorator
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
