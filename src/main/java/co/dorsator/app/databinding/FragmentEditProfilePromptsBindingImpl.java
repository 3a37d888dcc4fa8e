/*
 * Implements the prompts binding. Its one observed value, viewModel.promptsComplete, sets the
 * colour of the prompts heading: black when complete, the deactivated colour otherwise. Setting
 * the view model, invalidating, or a change to that LiveData sets a bit in mDirtyFlags.
 * executeBindings takes and clears the bits, re-registers the observer and applies the colour. The
 * RecyclerView is only captured here and gets no bindings from this class.
 */
package co.dorsator.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.profilePrompts.EditProfilePromptsViewModel;

public class FragmentEditProfilePromptsBindingImpl extends FragmentEditProfilePromptsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id into slot 2, while the root (slot 0) and the heading
        // (slot 1) come from binding tags.
        sViewsWithIds.put(R.id.rv_prompts, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView promptsText;

    public FragmentEditProfilePromptsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, heading and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfilePromptsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: promptsComplete, under local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promptsText = (TextView) bindings[1];
        this.promptsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 (0x4) is the full-rebind bit. All three bits fall inside the 0x7 mask in
     * executeBindings, so any one of them recomputes the colour.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 92 maps to setViewModel; any other id returns false and changes nothing.
        if (92 == variableId) {
            setViewModel((EditProfilePromptsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 1 (0x2) makes the next bind read promptsComplete from the new view model and re-register
     * its observer.
     */
    public void setViewModel(@Nullable EditProfilePromptsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Local id 0 is the promptsComplete LiveData. Only a BR._all notification sets bit 0x1 and
     * returns true; anything else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromptsComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPromptsComplete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPromptsComplete, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during the bind is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPromptsComplete = null;
        int androidxCoreContentContextCompatGetColorPromptsTextViewContextViewModelPromptsCompleteValueColorFontBlackColorButtonDeactivatedText = 0;
        co.dorsator.app.ui.editProfile.profilePrompts.EditProfilePromptsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelPromptsCompleteValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPromptsCompleteValue = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.promptsComplete
                    viewModelPromptsComplete = viewModel.getPromptsComplete();
                }
                // Moves the observer under id 0 to the current LiveData, or drops it when that is
                // null.
                updateLiveDataRegistration(0, viewModelPromptsComplete);

                if (viewModelPromptsComplete != null) {
                    // read viewModel.promptsComplete.getValue()
                    viewModelPromptsCompleteValue = viewModelPromptsComplete.getValue();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.promptsComplete.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPromptsCompleteValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromptsCompleteValue);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelPromptsCompleteValue) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                        // read promptsComplete ? @color/font_black : @color/button_deactivated_text
                        androidxCoreContentContextCompatGetColorPromptsTextViewContextViewModelPromptsCompleteValueColorFontBlackColorButtonDeactivatedText = getColorFromResource(promptsText, androidxDatabindingViewDataBindingSafeUnboxViewModelPromptsCompleteValue ? co.dorsator.app.R.color.font_black : co.dorsator.app.R.color.button_deactivated_text);
                }
        }
        // Applies the colour whenever any of the three bits was set, using the value computed
        // above.
        if ((dirtyFlags & 0x7L) != 0) {
            this.promptsText.setTextColor(androidxCoreContentContextCompatGetColorPromptsTextViewContextViewModelPromptsCompleteValueColorFontBlackColorButtonDeactivatedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.promptsComplete
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): @color/button_deactivated_text
        flag 4 (0x10L): @color/font_black
    flag mapping end*/
}
