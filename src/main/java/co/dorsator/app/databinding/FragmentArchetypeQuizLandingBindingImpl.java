/*
 * Binds the landing screen's two buttons to its view model. mboundView1 sends id 1, which runs
 * onNoThanksClick, and mboundView2 sends id 2, which runs onGetStartedClick. No LiveData is
 * watched: the superclass gets 0 fields and onFieldChange always returns false. mDirtyFlags uses
 * 0x1 for a new model and 0x2 for setup, and executeBindings acts only on 0x2.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.generated.callback.OnClickListener;

public class FragmentArchetypeQuizLandingBindingImpl extends FragmentArchetypeQuizLandingBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback382;
    private final View.OnClickListener mCallback381;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentArchetypeQuizLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: root LinearLayout at 0 and the two buttons at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentArchetypeQuizLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched fields, since this layout observes no LiveData.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback382 = new OnClickListener(this, 2);
        mCallback381 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, so the next pass attaches both click listeners.
                mDirtyFlags = 0x2L;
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
        // 92 is the only accepted variable id. Others return false with no effect.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.bedroom.archetypeQuiz.landing.ArchetypeQuizLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.bedroom.archetypeQuiz.landing.ArchetypeQuizLandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new model changes no view. Clicks still reach
            // it because the callback reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never true, because no fields are registered.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps bits set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.bedroom.archetypeQuiz.landing.ArchetypeQuizLandingViewModel viewModel = mViewModel;
        // Listeners are attached only after invalidateAll, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback381);
            this.mboundView2.setOnClickListener(mCallback382);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener when it was built in the constructor.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.bedroom.archetypeQuiz.landing.ArchetypeQuizLandingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model, a Get Started click does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onGetStartedClick();
                }
                break;
            }
            case 1: {
                // viewModel
                co.dorsator.app.ui.bedroom.archetypeQuiz.landing.ArchetypeQuizLandingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model, a No Thanks click does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNoThanksClick();
                }
                break;
            }
        }
    }
}
