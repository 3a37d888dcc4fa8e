/*
 * Binds a boost countdown overlay to an ActivityViewModel. Three LiveData values set the overlay's
 * progress, the countdown text and whether the root is shown at all, and a tap on the timer
 * container calls onBoostClick. Bits 0x1, 0x2 and 0x4 mark changes of those LiveData, 0x8 a new
 * view model and 0x10 a full invalidate. executeBindings takes and clears these bits under the
 * lock and updates only the views whose mask overlaps them.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Receives clicks from its one wrapped listener, created with source id 1.
 */
public class BoostTimerBindingImpl extends BoostTimerBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only background_view is found by id and goes to bindings[4]; the views at indices 0 to 3
        // are found by their layout tags.
        sViewsWithIds.put(R.id.background_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback344;

    public BoostTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, bindings[0] to bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BoostTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots match the cases in onFieldChange. Bindings 4, 1 and 2 are passed up
        // as backgroundView, clTimerOverlay and timerContainer.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.clTimerOverlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.timerContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback344 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask (0x19, 0x1a, 0x1c and the listener check), so all
                // three views and the click listener are refreshed.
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
        // Only variable id 92 is taken and routed to setViewModel; other ids return false.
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
            // 0x8 is in every refresh mask, so all three LiveData are fetched again and their
            // observers moved to the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: slot 0 is the progress percent, 1 the countdown text, 2 the
        // seconds left; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoostTimerPercentLeft((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelBoostTimerCountdown((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBoostSecondsLeft((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoostTimerPercentLeft(androidx.lifecycle.LiveData<java.lang.Float> ViewModelBoostTimerPercentLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoostTimerCountdown(androidx.lifecycle.LiveData<java.lang.String> ViewModelBoostTimerCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoostSecondsLeft(androidx.lifecycle.LiveData<java.lang.Long> ViewModelBoostSecondsLeft, int fieldId) {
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
        // Copies and clears the pending bits in one locked step, so changes that arrive during
        // this pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.activity.ActivityViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelBoostTimerPercentLeft = null;
        float viewModelBoostTimerPercentLeftFloat = 0f;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBoostTimerCountdown = null;
        java.lang.String viewModelBoostTimerCountdownGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelBoostSecondsLeft = null;
        java.lang.Long viewModelBoostSecondsLeftGetValueLong = null;
        boolean viewModelBoostSecondsLeftGetValueLongLong0 = false;
        int viewModelBoostSecondsLeftGetValueLongLong0Visibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.boostTimerPercentLeft
                            viewModelBoostTimerPercentLeft = viewModel.getBoostTimerPercentLeft();
                        }
                    // A null view model or LiveData leaves slot 0 observing nothing, and safeUnbox
                    // turns the missing value into 0f, so the overlay's progress is set to 0.
                    updateLiveDataRegistration(0, viewModelBoostTimerPercentLeft);


                        // read ViewModel.boostTimerPercentLeft.getValue()
                        viewModelBoostTimerPercentLeftFloat = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoostTimerPercentLeft != null ? viewModelBoostTimerPercentLeft.getValue() : null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.boostTimerCountdown
                            viewModelBoostTimerCountdown = viewModel.getBoostTimerCountdown();
                        }
                    updateLiveDataRegistration(1, viewModelBoostTimerCountdown);


                        if (viewModelBoostTimerCountdown != null) {
                            // read ViewModel.boostTimerCountdown.getValue()
                            viewModelBoostTimerCountdownGetValue = viewModelBoostTimerCountdown.getValue();
                        }
                }
                // Visibility follows seconds left > 0. For example 90 gives VISIBLE, while 0, a
                // negative count or null (unboxed as 0) gives GONE for the root view mboundView0.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.boostSecondsLeft
                            viewModelBoostSecondsLeft = viewModel.getBoostSecondsLeft();
                        }
                    updateLiveDataRegistration(2, viewModelBoostSecondsLeft);


                        if (viewModelBoostSecondsLeft != null) {
                            // read ViewModel.boostSecondsLeft.getValue()
                            viewModelBoostSecondsLeftGetValueLong = viewModelBoostSecondsLeft.getValue();
                        }


                        // read ViewModel.boostSecondsLeft.getValue() > 0
                        viewModelBoostSecondsLeftGetValueLongLong0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoostSecondsLeftGetValueLong) > (0L);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelBoostSecondsLeftGetValueLongLong0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read ViewModel.boostSecondsLeft.getValue() > 0 ? View.VISIBLE : View.GONE
                        viewModelBoostSecondsLeftGetValueLongLong0Visibility = ((viewModelBoostSecondsLeftGetValueLongLong0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when bit 0x1, 0x8 or 0x10 is set and hands the percentage to the app's
            // progressPercent adapter on the overlay.
            co.dorsator.app.common.BindingAdapters.progressPercent(this.clTimerOverlay, viewModelBoostTimerPercentLeftFloat);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows or hides the whole timer, including the countdown text and the container.
            this.mboundView0.setVisibility(viewModelBoostSecondsLeftGetValueLongLong0Visibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBoostTimerCountdownGetValue);
        }
        // Attached only on a full invalidate. It reads mViewModel when clicked, so a replaced view
        // model is reached without attaching it again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.timerContainer.setOnClickListener(mCallback344);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel
        co.dorsator.app.ui.activity.ActivityViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one listener exists, so sourceId is not checked. When no view model is set, a click
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBoostClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
   /* flag mapping
        flag 0 (0x1L): viewModel.boostTimerPercentLeft
        flag 1 (0x2L): viewModel.boostTimerCountdown
        flag 2 (0x4L): viewModel.boostSecondsLeft
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
