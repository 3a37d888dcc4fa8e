/*
 * Connects a chat-media screen to a ViewChatMediaViewModel. Five LiveData values from the view
 * model drive the views: timer visibility, profile image source, first name, media time text and
 * timer progress. They feed a circular profile image, a linear progress indicator and two text
 * views, and a click on one image view calls the view model's onBackPressed. Every change sets a
 * bit in the shared mDirtyFlags mask under the object's lock. executeBindings takes and clears
 * that mask, then re-reads and re-registers only the LiveData whose own bit, the view-model bit or
 * the full-refresh bit is set. The constructor must store every view and the listener before
 * invalidateAll asks for the first bind.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentViewChatMediaBindingImpl extends FragmentViewChatMediaBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no other layouts through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots 6 to 8; these views have ids but no expressions,
        // while slots 0 to 5 are the tagged views that do.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_loading, 6);
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.video_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public FragmentViewChatMediaBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length, covering slots 0 through 8 filled from sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentViewChatMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching cases 0 to 4 in onFieldChange; the
        // casts take civProfileImage from slot 1 and lpiTimer from slot 5.
        super(bindingComponent, root, 5
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.VideoView) bindings[8]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other use.
        this.civProfileImage.setTag(null);
        this.lpiTimer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback145 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Runs last because the bind it requests reads the view fields and mCallback145 set above.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x40. Every mask tested in executeBindings contains 0x40 (0x61,
     * 0x62, 0x64, 0x68, 0x70, 0x40), so this one bit refreshes everything. For example, 0x40 &
     * 0x61 is non-zero, so timer visibility is re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 92 is accepted and cast to the view model, so a value of another type for
     * that id throws ClassCastException. Any other id returns false so the caller knows the layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.chat.viewMedia.ViewChatMediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all five LiveData masks, so a new view model causes every value to be re-read
     * and re-registered. It is not in the listener mask 0x40, so the click listener is left alone.
     */
    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.chat.viewMedia.ViewChatMediaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings (0 to
     * 4); any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserProfileImageSrc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMediaSrcTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimerProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its own bit only for BR._all, which is how a LiveData value
     * change arrives. Returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelTimerVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTimerVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserProfileImageSrc(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserProfileImageSrc, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaSrcTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelMediaSrcTime, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 here pairs with mask 0x70, which also updates lpiTimer's progress.
     */
    private boolean onChangeViewModelTimerProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTimerProgress, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change arriving during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTimerVisibilityGetValue = null;
        // Read once into a local so that a concurrent setViewModel cannot swap the model partway
        // through the pass.
        co.dorsator.app.ui.chat.viewMedia.ViewChatMediaViewModel viewModel = mViewModel;
        java.lang.String viewModelUserProfileImageSrcGetValue = null;
        java.lang.String viewModelFirstNameGetValue = null;
        int viewModelTimerVisibilityUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTimerVisibility = null;
        java.lang.Integer viewModelTimerProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserProfileImageSrc = null;
        java.lang.String viewModelMediaSrcTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMediaSrcTime = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTimerProgress = null;
        int viewModelTimerProgressUnboxed = 0;

        // 0x7f covers all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0 (timer visibility changed), 0x20 (view model replaced) and 0x40 (full
            // refresh). If only the first name changed, the mask is 0x4 and 0x4 & 0x61 is 0, so
            // timer visibility is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timerVisibility
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
                    // Called even when viewModel is null. Registering null in slot 0 drops the
                    // observer on the old LiveData, so a replaced model stops triggering changes.
                    updateLiveDataRegistration(0, viewModelTimerVisibility);


                    if (viewModelTimerVisibility != null) {
                        // read viewModel.timerVisibility.getValue()
                        viewModelTimerVisibilityGetValue = viewModelTimerVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timerVisibility.getValue())
                    viewModelTimerVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerVisibilityGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userProfileImageSrc
                        viewModelUserProfileImageSrc = viewModel.getUserProfileImageSrc();
                    }
                    updateLiveDataRegistration(1, viewModelUserProfileImageSrc);


                    if (viewModelUserProfileImageSrc != null) {
                        // read viewModel.userProfileImageSrc.getValue()
                        viewModelUserProfileImageSrcGetValue = viewModelUserProfileImageSrc.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(2, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaSrcTime
                        viewModelMediaSrcTime = viewModel.getMediaSrcTime();
                    }
                    updateLiveDataRegistration(3, viewModelMediaSrcTime);


                    if (viewModelMediaSrcTime != null) {
                        // read viewModel.mediaSrcTime.getValue()
                        viewModelMediaSrcTimeGetValue = viewModelMediaSrcTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timerProgress
                        viewModelTimerProgress = viewModel.getTimerProgress();
                    }
                    updateLiveDataRegistration(4, viewModelTimerProgress);


                    if (viewModelTimerProgress != null) {
                        // read viewModel.timerProgress.getValue()
                        viewModelTimerProgressGetValue = viewModelTimerProgress.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timerProgress.getValue())
                    viewModelTimerProgressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerProgressGetValue);
            }
        }
        // The write phase reuses the read masks, so a view is written only in a pass where its
        // value was just read; otherwise the locals would still hold their defaults.
        if ((dirtyFlags & 0x62L) != 0) {

            // The profile image source, possibly null, goes to the app's loadUrl adapter with the
            // remaining arguments fixed.
            co.dorsator.app.common.BindingAdapters.loadUrl(this.civProfileImage, viewModelUserProfileImageSrcGetValue, null, false, false, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.lpiTimer.setProgress(viewModelTimerProgressUnboxed);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.lpiTimer.setVisibility(viewModelTimerVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView2 shows the first name and mboundView3 the media time text; a null value
            // is passed through to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMediaSrcTimeGetValue);
        }
        // Only the full-refresh bit attaches the listener. It does not depend on the view model
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView4.setOnClickListener(mCallback145);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.chat.viewMedia.ViewChatMediaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read when the click happens, so a click before any view model is set does
        // nothing. sourceId is not checked because 1 is the only callback id created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timerVisibility
        flag 1 (0x2L): viewModel.userProfileImageSrc
        flag 2 (0x4L): viewModel.firstName
        flag 3 (0x8L): viewModel.mediaSrcTime
        flag 4 (0x10L): viewModel.timerProgress
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
