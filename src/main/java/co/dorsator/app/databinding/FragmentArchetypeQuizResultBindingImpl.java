/*
 * Keeps the archetype quiz result screen in step with an ArchetypeQuizResultViewModel. Five
 * LiveData values from the view model fill an image and four text views, and three buttons send
 * clicks back to the view model. setViewModel, invalidateAll and LiveData notifications do not
 * update views themselves; they set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears those bits to choose which views to refresh. Each LiveData is watched
 * through a slot from 0 to 4, and a slot number must match in the updateLiveDataRegistration call,
 * the onFieldChange switch and the bit it sets.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Serves as the target of its own click listeners: each OnClickListener field carries a source id
 * and calls back into _internalCallbackOnClick.
 */
public class FragmentArchetypeQuizResultBindingImpl extends FragmentArchetypeQuizResultBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x10 are the five LiveData, 0x20 is the view model and 0x40 is a full rebind
     * that also attaches the click listeners. The constructor's invalidateAll replaces the
     * starting -1 with 0x40, and every refresh mask in executeBindings contains that bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 1 goes to onAddToProfileClick on mboundView6, id 2 to onTryAgainClick on
     * mboundView7, and id 3 to onNoThanksClick on mboundView8.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentArchetypeQuizResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must equal the number of tagged views, because the constructor reads
        // bindings[0] to bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentArchetypeQuizResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves LiveData observer slots 0 to 4.
        super(bindingComponent, root, 5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback1 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Until this first full bind runs, the buttons have no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x40 alone already matches
                // every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The rebind is scheduled rather than run at once, so several changes made before it runs
        // are applied in one pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 92 is handled, the same id that setViewModel reports. Any other id changes
        // nothing and returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.bedroom.archetypeQuiz.result.ArchetypeQuizResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.bedroom.archetypeQuiz.result.ArchetypeQuizResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 makes each LiveData block re-read from the new view model. It leaves out 0x40,
            // so the listeners are not attached again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that bits were set and a rebind is due. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArchetypeDrawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelArchetypeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelArchetypeDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTag1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTag2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArchetypeDrawable(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelArchetypeDrawable, int fieldId) {
        // Only fieldId 0 counts as a change to the LiveData value. Any other fieldId sets no bit
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArchetypeName(androidx.lifecycle.LiveData<java.lang.String> ViewModelArchetypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArchetypeDesc(androidx.lifecycle.LiveData<java.lang.String> ViewModelArchetypeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag1(androidx.lifecycle.LiveData<java.lang.String> ViewModelTag1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag2(androidx.lifecycle.LiveData<java.lang.String> ViewModelTag2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under one lock, so a change that arrives during the
        // reads below sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelArchetypeDrawableGetValue = null;
        // The view model is read once, so all blocks work from the same instance even if
        // setViewModel runs in the meantime.
        co.dorsator.app.ui.bedroom.archetypeQuiz.result.ArchetypeQuizResultViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTag1 = null;
        java.lang.String viewModelArchetypeNameGetValue = null;
        java.lang.String viewModelTag2GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTag2 = null;
        java.lang.String viewModelArchetypeDescGetValue = null;
        java.lang.String viewModelTag1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArchetypeDesc = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArchetypeName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelArchetypeDrawable = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked case: a new drawable sets 0x1, which matches 0x61 but none of 0x62, 0x64,
            // 0x68 or 0x70. Only this block reads, and only mboundView1 is written below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.archetypeDrawable
                        viewModelArchetypeDrawable = viewModel.getArchetypeDrawable();
                    }
                    // This runs even when the view model is null, so observing null drops the
                    // slot's earlier LiveData.
                    updateLiveDataRegistration(0, viewModelArchetypeDrawable);


                    // With no view model or no LiveData, the value stays null and null is passed
                    // on to the view.
                    if (viewModelArchetypeDrawable != null) {
                        // read viewModel.archetypeDrawable.getValue()
                        viewModelArchetypeDrawableGetValue = viewModelArchetypeDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.archetypeName
                        viewModelArchetypeName = viewModel.getArchetypeName();
                    }
                    updateLiveDataRegistration(1, viewModelArchetypeName);


                    if (viewModelArchetypeName != null) {
                        // read viewModel.archetypeName.getValue()
                        viewModelArchetypeNameGetValue = viewModelArchetypeName.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.archetypeDesc
                        viewModelArchetypeDesc = viewModel.getArchetypeDesc();
                    }
                    updateLiveDataRegistration(2, viewModelArchetypeDesc);


                    if (viewModelArchetypeDesc != null) {
                        // read viewModel.archetypeDesc.getValue()
                        viewModelArchetypeDescGetValue = viewModelArchetypeDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tag1
                        viewModelTag1 = viewModel.getTag1();
                    }
                    updateLiveDataRegistration(3, viewModelTag1);


                    if (viewModelTag1 != null) {
                        // read viewModel.tag1.getValue()
                        viewModelTag1GetValue = viewModelTag1.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tag2
                        viewModelTag2 = viewModel.getTag2();
                    }
                    updateLiveDataRegistration(4, viewModelTag2);


                    if (viewModelTag2 != null) {
                        // read viewModel.tag2.getValue()
                        viewModelTag2GetValue = viewModelTag2.getValue();
                    }
            }
        }
        // Views are written only after all reads, and each one only when its own mask matched.
        if ((dirtyFlags & 0x61L) != 0) {
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView1, viewModelArchetypeDrawableGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelArchetypeNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTag1GetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTag2GetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelArchetypeDescGetValue);
        }
        // Listeners read mViewModel when the click happens, so they only need attaching on a full
        // rebind and not on each view model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.bedroom.archetypeQuiz.result.ArchetypeQuizResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model bound, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddToProfileClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.bedroom.archetypeQuiz.result.ArchetypeQuizResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTryAgainClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.bedroom.archetypeQuiz.result.ArchetypeQuizResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNoThanksClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.archetypeDrawable
        flag 1 (0x2L): viewModel.archetypeName
        flag 2 (0x4L): viewModel.archetypeDesc
        flag 3 (0x8L): viewModel.tag1
        flag 4 (0x10L): viewModel.tag2
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
