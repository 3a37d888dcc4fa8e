/*
 * Keeps four views of the bedroom landing screen in step with four LiveData values of
 * BedroomLandingViewModel. Setting the view model, or a full invalidate, marks dirty bits, and
 * requestRebind schedules a pass. executeBindings takes and clears the bits under the lock and
 * re-reads only the LiveData whose mask is hit. It re-registers each one in observer slots 0 to 3,
 * then writes all the values to the views. When an observed LiveData changes, onFieldChange sets
 * that slot's bit, so the next pass refreshes only the matching view.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Binds the archetype name, the bedroom drawable and the visibility of the archetype and desires
 * rows to BedroomLandingViewModel. The in-and-out pager is a plain included layout found by id.
 * Dirty bits: 0x1 archetypeName, 0x2 bedroomDrawable, 0x4 archetypeVisibility, 0x8
 * desireMatchesVisibility, 0x10 the view model, 0x20 a full invalidate.
 */
public class FragmentBedroomLandingBindingImpl extends FragmentBedroomLandingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no expressions but need references. They get array indexes 5 and 6,
        // after the tagged bound views 0 to 4, and the private constructor reads them from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.layout_in_and_out, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBedroomLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: five tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBedroomLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots used by updateLiveDataRegistration. bindings[6] is
        // checked first, and when it is null the included binding passed up is null instead of
        // bind being called on null.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , bindings[6] != null ? co.dorsator.app.databinding.FragmentBedroomInAndOutBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that let mapBindings find these views are cleared once the views are mapped.
        this.ivBedroom.setTag(null);
        this.llArchetype.setTag(null);
        this.llDesires.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArchetype.setTag(null);
        // setRootTag attaches this binding to root, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Queues the first full pass, so every view is written even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing: the pending bits are replaced by 0x20. Every
                // mask in executeBindings includes 0x20, so all four views refresh.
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
        // Only id 92 is accepted, and it goes to setViewModel. Any other id returns false and
        // changes nothing.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.bedroom.landing.BedroomLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.bedroom.landing.BedroomLandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four masks, so a new view model, or null, makes the next pass re-read
            // and re-register every LiveData.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged lets observers of this binding learn that the view model changed.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData owns the dirty bit of its local field id.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class to schedule a rebind. fieldId 0 is the
            // all-properties id, so any other field id is ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change that arrives during the pass sets
            // a fresh bit and starts another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.bedroom.landing.BedroomLandingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArchetypeName = null;
        java.lang.String viewModelArchetypeNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBedroomDrawable = null;
        java.lang.Integer viewModelBedroomDrawableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelArchetypeVisibility = null;
        int viewModelArchetypeVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDesireMatchesVisibility = null;
        int viewModelDesireMatchesVisibilityGetValue = 0;

        // 0x31 is the view's own bit 0x1, plus the view-model bit 0x10 and the full-invalidate bit
        // 0x20. For example, if only archetypeName changes, dirtyFlags is 0x1. Then 0x1 & 0x31 is
        // nonzero and this block runs, while 0x1 & 0x32 is zero and the drawable block is skipped.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelArchetypeName = viewModel.getArchetypeName();
                }
                // This runs even when the LiveData is null, so a LiveData observed earlier is
                // dropped from slot 0 once the view model is cleared.
                updateLiveDataRegistration(0, viewModelArchetypeName);
                if (viewModelArchetypeName != null) {
                    viewModelArchetypeNameGetValue = viewModelArchetypeName.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelBedroomDrawable = viewModel.getBedroomDrawable();
                }
                updateLiveDataRegistration(1, viewModelBedroomDrawable);
                if (viewModelBedroomDrawable != null) {
                    viewModelBedroomDrawableGetValue = viewModelBedroomDrawable.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelArchetypeVisibility = viewModel.getArchetypeVisibility();
                }
                updateLiveDataRegistration(2, viewModelArchetypeVisibility);
                // safeUnbox turns a null value into 0, which is View.VISIBLE, so the row shows
                // when there is no view model or the value is unset.
                viewModelArchetypeVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArchetypeVisibility != null ? viewModelArchetypeVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelDesireMatchesVisibility = viewModel.getDesireMatchesVisibility();
                }
                updateLiveDataRegistration(3, viewModelDesireMatchesVisibility);
                viewModelDesireMatchesVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesireMatchesVisibility != null ? viewModelDesireMatchesVisibility.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // All writes come after all reads, so each view gets values from the same snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArchetype, viewModelArchetypeNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes the boxed Integer exactly as read, so it may be null when there is no view
            // model or no value yet.
            co.dorsator.app.common.BindingAdapters.drawable(this.ivBedroom, viewModelBedroomDrawableGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The visibility int is used as is, so the LiveData must hold View.VISIBLE, INVISIBLE
            // or GONE.
            this.llArchetype.setVisibility(viewModelArchetypeVisibilityGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.llDesires.setVisibility(viewModelDesireMatchesVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.archetypeName
        flag 1 (0x2L): viewModel.bedroomDrawable
        flag 2 (0x4L): viewModel.archetypeVisibility
        flag 3 (0x8L): viewModel.desireMatchesVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
