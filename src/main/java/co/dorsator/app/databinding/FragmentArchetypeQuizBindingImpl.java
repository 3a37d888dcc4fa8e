/*
 * Binds the quiz screen to its view model. The back button calls onBackClick, and the ViewPager2
 * is driven by three LiveData values from the model: adapter, page-change callback and current
 * page. All pending work is kept in the mDirtyFlags bitmask: 0x1, 0x2 and 0x4 mark a changed
 * LiveData, 0x8 a new view model, and 0x10 the one-time setup. setViewModel and the onChange
 * handlers only set bits and request a rebind. executeBindings later reads and clears the bits and
 * repeats just the BindingAdapters calls whose mask they hit.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.generated.callback.OnClickListener;

public class FragmentArchetypeQuizBindingImpl extends FragmentArchetypeQuizBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback390;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentArchetypeQuizBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root layout at 0, back button at 1, pager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentArchetypeQuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the count of watched fields, matching slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpArchetypeQuiz.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback390 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but 0x19, 0x1a and 0x1c each contain 0x10. So the next pass
                // reads all three LiveData values and also runs the setup block.
                mDirtyFlags = 0x10L;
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
        // 92 is the only variable id accepted. Any other id returns false and changes nothing.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.bedroom.archetypeQuiz.ArchetypeQuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.bedroom.archetypeQuiz.ArchetypeQuizViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers all three
            // LiveData values. The 0x10 setup is not repeated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 adapter, 1 page
        // callback, 2 current page. Returning true reports a change that needs a rebind. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.archetypeQuiz.ArchetypeQuizAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelOnPageChangeCallback((androidx.lifecycle.LiveData<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.archetypeQuiz.ArchetypeQuizAdapter> ViewModelAdapter, int fieldId) {
        // Only fieldId 0 counts as a change here. Any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
    private boolean onChangeViewModelOnPageChangeCallback(androidx.lifecycle.LiveData<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> ViewModelOnPageChangeCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
    private boolean onChangeViewModelCurrentPage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a change during this pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPage = null;
        androidx.lifecycle.LiveData<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> viewModelOnPageChangeCallback = null;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.bedroom.archetypeQuiz.ArchetypeQuizAdapter> viewModelAdapter = null;
        int viewModelCurrentPageGet = 0;
        co.dorsator.app.ui.bedroom.archetypeQuiz.ArchetypeQuizViewModel viewModel = mViewModel;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback viewModelOnPageChangeCallbackGet = null;
        co.dorsator.app.ui.bedroom.archetypeQuiz.ArchetypeQuizAdapter viewModelAdapterGet = null;
        java.lang.Integer viewModelCurrentPageGetValue = null;

        // 0x1f covers all five bits. With none set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a new adapter value sets only 0x1. 0x1 & 0x19 is nonzero, but 0x1 & 0x1a
            // and 0x1 & 0x1c are 0, so only the adapter is read and rebound.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    // Runs even when viewModelAdapter is null, so slot 0 always follows the
                    // LiveData of the current model.
                    updateLiveDataRegistration(0, viewModelAdapter);


                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.getValue()
                        viewModelAdapterGet = viewModelAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPageChangeCallback
                        viewModelOnPageChangeCallback = viewModel.getOnPageChangeCallback();
                    }
                    updateLiveDataRegistration(1, viewModelOnPageChangeCallback);


                    if (viewModelOnPageChangeCallback != null) {
                        // read viewModel.onPageChangeCallback.getValue()
                        viewModelOnPageChangeCallbackGet = viewModelOnPageChangeCallback.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPage
                        viewModelCurrentPage = viewModel.getCurrentPage();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentPage);


                    if (viewModelCurrentPage != null) {
                        // read viewModel.currentPage.getValue()
                        viewModelCurrentPageGetValue = viewModelCurrentPage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPage.getValue())
                    viewModelCurrentPageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPageGetValue);
            }
        }
        // Set only by invalidateAll. This wires the back button and passes false to
        // isUserInputEnabled and 11 to offScreenPageLimit, once rather than on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnBack.setOnClickListener(mCallback390);
            co.dorsator.app.common.BindingAdapters.isUserInputEnabled(this.vpArchetypeQuiz, false);
            co.dorsator.app.common.BindingAdapters.offScreenPageLimit(this.vpArchetypeQuiz, 11);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // viewModelAdapterGet is null when there is no model, no LiveData or no value yet.
            co.dorsator.app.common.BindingAdapters.adapter(this.vpArchetypeQuiz, viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            co.dorsator.app.common.BindingAdapters.onPageChangeCallback(this.vpArchetypeQuiz, viewModelOnPageChangeCallbackGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the unboxed int from above, never null.
            co.dorsator.app.common.BindingAdapters.currentPage(this.vpArchetypeQuiz, viewModelCurrentPageGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        co.dorsator.app.ui.bedroom.archetypeQuiz.ArchetypeQuizViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks made while no view model is set are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackClick();
        }
    }
}
