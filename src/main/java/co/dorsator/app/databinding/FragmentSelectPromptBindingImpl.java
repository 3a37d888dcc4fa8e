/*
 * Binds the prompt-selection screen to a SelectPromptViewModel: two LiveData visibility values
 * show or hide the prompt list and a progress bar, and a tap on the close icon calls the view
 * model's onBackPressed. In mDirtyFlags, bit 0x1 is the list visibility, 0x2 the progress bar
 * visibility, 0x4 a new view model and 0x8 a full invalidation. Change handlers and setViewModel
 * set bits and request a rebind, and executeBindings takes and clears the mask and updates only
 * the views whose bits are set.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;

public class FragmentSelectPromptBindingImpl extends FragmentSelectPromptBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_title is located by id, into slot 4. No expression is bound to it, so its tag is
        // not cleared below and executeBindings never updates it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentSelectPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root (0), ivClose (1), rvPrompts (2), the ProgressBar (3) and
        // tvTitle (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches LiveData slots 0 (prompt list visibility) and 1 (progress bar
        // visibility).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.rvPrompts.setTag(null);
        setRootTag(root);
        // listeners
        mCallback212 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, which is lossless because both masks in
                // executeBindings include 0x8.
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
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt.SelectPromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt.SelectPromptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model makes both visibility sources be
            // re-read. Bit 0x8 stays clear, so the close listener is not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromptsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPromptsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPromptsVisibility, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressBarVisibility, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt.SelectPromptViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPromptsVisibility = null;
        int viewModelProgressBarVisibilityViewGONInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressBarVisibilityViewGON = null;
        int viewModelPromptsVisibilityViewGONInt = 0;

        // 0xf covers all four bits; with no bit set, no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. For example, a prompt list visibility change leaves
            // dirtyFlags at 0x1, which matches only 0xd, so rvPrompts is updated and the progress
            // bar is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelPromptsVisibility = viewModel.getPromptsVisibility();
                    }
                    // Moves the slot 0 observer onto the current LiveData, or drops it when the
                    // view model is null, so later changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelPromptsVisibility);


                    // safeUnbox maps a null Integer to 0, which is View.VISIBLE, so with no view
                    // model or no value both the list and the progress bar are shown.
                    viewModelPromptsVisibilityViewGONInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromptsVisibility != null ? viewModelPromptsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelProgressBarVisibilityViewGON = viewModel.getProgressBarVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelProgressBarVisibilityViewGON);


                    viewModelProgressBarVisibilityViewGONInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityViewGON != null ? viewModelProgressBarVisibilityViewGON.getValue() : null);
            }
        }
        // click listener is only attached on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivClose.setOnClickListener(mCallback212);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelProgressBarVisibilityViewGONInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.rvPrompts.setVisibility(viewModelPromptsVisibilityViewGONInt);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback212;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt.SelectPromptViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A tap on ivClose before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackPressed();
        }
    }
}
