/*
 * Binds the fragment_activity views to an ActivityViewModel. It shows or hides one image from the
 * view model's remaining boost seconds, forwards two image clicks to the view model, and hands the
 * same view model to an included boost timer binding. Setting the view model, a full invalidate,
 * or a change in the observed seconds LiveData each sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views they cover.
 * The included binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import co.dorsator.app.BR;
import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;

public class FragmentActivityBindingImpl extends FragmentActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the view in slot 1 hosts an included boost_timer layout whose
        // binding is placed in slot 4.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"boost_timer"},
            new int[] {4},
            new int[] {R.layout.boost_timer});
        // These views are found by id rather than by tag: the tab layout goes to slot 5 and the
        // pager to slot 6, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_tab_layout, 5);
        sViewsWithIds.put(R.id.activity_pager, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final BoostTimerBinding mboundView11;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    // dirty flags, all set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 3 are the tagged views, whose tags are cleared once found. The local field count
     * of 1 covers the single observed LiveData, registered as local field 0 in executeBindings.
     */
    private FragmentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (co.dorsator.app.databinding.BoostTimerBinding) bindings[4];
        // Registering the included binding links its rebinding to this binding's lifecycle.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new OnClickListener(this, 1);
        mCallback118 = new OnClickListener(this, 2);
        // Sets only the full-refresh bit, so the first executeBindings pass writes every view,
        // including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means full refresh, 0x2 means the view model was replaced, and 0x1 means the
            // boost seconds LiveData changed.
            mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 92 is the only variable accepted; any other id returns false so the caller can tell
        // it was not applied.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.activity.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.activity.ActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so LiveData observed inside the included layout also follows the owner's
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the boost seconds LiveData registered in executeBindings; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoostSecondsLeft((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoostSecondsLeft(androidx.lifecycle.LiveData<java.lang.Long> ViewModelBoostSecondsLeft, int fieldId) {
        // Only a whole-value change counts: it sets bit 0x1, and returning true reports that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are updated
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBoostSecondsLeftGTZeroViewGONEViewVISIBLE = 0;
        co.dorsator.app.ui.activity.ActivityViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelBoostSecondsLeft = null;
        boolean javaLangLongViewModelBoostSecondsLeftGetValueLongZeroViewModelBoostSecondsLeftGetValueLongZero = false;
        java.lang.Long viewModelBoostSecondsLeftGetValue = null;
        java.lang.Long viewModelBoostSecondsLeftGetValueLong = null;

        // Any of the three bits recomputes the visibility, because each can change which seconds
        // value is read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.boostSecondsLeft
                    viewModelBoostSecondsLeft = viewModel.getBoostSecondsLeft();
                }
                // Passing null when there is no view model drops any earlier observation, and a
                // different LiveData replaces the old one.
                updateLiveDataRegistration(0, viewModelBoostSecondsLeft);

                if (viewModelBoostSecondsLeft != null) {
                    // read viewModel.boostSecondsLeft.getValue()
                    viewModelBoostSecondsLeftGetValue = viewModelBoostSecondsLeft.getValue();
                }

                // read safeUnbox(viewModel.boostSecondsLeft.getValue())
                viewModelBoostSecondsLeftGetValueLong = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoostSecondsLeftGetValue);
                // read safeUnbox(viewModel.boostSecondsLeft.getValue()) > 0
                javaLangLongViewModelBoostSecondsLeftGetValueLongZeroViewModelBoostSecondsLeftGetValueLongZero = (viewModelBoostSecondsLeftGetValueLong) > (0);
            // Example: 30 seconds left gives true, so the image goes GONE; 0 or no value gives
            // false and VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangLongViewModelBoostSecondsLeftGetValueLongZeroViewModelBoostSecondsLeftGetValueLongZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(viewModel.boostSecondsLeft.getValue()) > 0 ? View.GONE : View.VISIBLE
                viewModelBoostSecondsLeftGTZeroViewGONEViewVISIBLE = (javaLangLongViewModelBoostSecondsLeftGetValueLongZeroViewModelBoostSecondsLeftGetValueLongZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The included timer gets the view model only on replacement or full refresh; a seconds
        // change alone does not touch it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView11.setViewModel(viewModel);
        }
        // The listeners depend on nothing that changes, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback117);
            this.mboundView3.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(viewModelBoostSecondsLeftGTZeroViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending updates in the same pass as this one.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the listener on mboundView2 and case 2 the one on mboundView3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.activity.ActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local, so the null check and the call use the
                // same object; with no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // ViewModel method call
                    viewModel.onBoostClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.activity.ActivityViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;

                viewModelJavaLangObjectNull1 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // ViewModel method call
                    viewModel2.onSortByClick();
                }
                break;
            }
        }
    }
}
