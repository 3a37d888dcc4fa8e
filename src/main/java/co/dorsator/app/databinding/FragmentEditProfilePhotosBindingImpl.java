/*
 * Binds the edit-profile photos screen to its view model. Seven LiveData values drive the cropped
 * photo, two text colours, the visibility of the verified row and of an included list-button row,
 * the verification badge and its label, and two clicks go back to the view model. Setting the view
 * model, invalidating, or a change in an observed LiveData each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, reads only the values
 * whose bits are set, re-registers observers on them, and pushes the results to the views and the
 * included binding. Click handlers read the current view model at click time, so they stay valid
 * when the view model is swapped.
 */
package co.dorsator.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import co.dorsator.app.common.BindingAdapters;
import co.dorsator.app.generated.callback.OnClickListener;
import co.dorsator.app.ui.editProfile.photos.EditProfilePhotosViewModel;

import kotlin.Triple;
import kotlin.Unit;

/**
 * Implementing OnClickListener.Listener lets the two OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick, each passing its own id.
 */
public class FragmentEditProfilePhotosBindingImpl extends FragmentEditProfilePhotosBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * The layout has nine binding slots: the list_button layout is included under the root (slot
     * 0), and its binding fills slot 8, which the constructor reads as mboundView8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"list_button"},
            new int[] {8},
            new int[] {co.dorsator.app.R.layout.list_button});
        // With no id map, every slot is filled from the layout's binding tags and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout photoLayout;
    @NonNull
    private final android.widget.TextView completeText;
    @NonNull
    private final ImageView editPhotosIcon;
    @NonNull
    private final android.widget.TextView verifiedText;
    @NonNull
    private final android.widget.LinearLayout verifiedLayout;
    @NonNull
    private final ImageView verificationBadge;
    @NonNull
    private final android.widget.TextView verificationTextLabel;
    /**
     * Binding of the included list-button row: its root is shown, hidden and made clickable here,
     * and its own bindings are flushed at the end of executeBindings.
     */
    private final co.dorsator.app.databinding.ListButtonBinding mboundView8;
    /**
     * Click listener with id 2, attached to the root of the included verify row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener with id 1, attached to the edit-photos icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Adapter that exposes viewModel.onVerifyNowClick as a Kotlin Function0 for the list button's
     * action. It is created on the first bind that has a non-null view model, and later binds only
     * re-point it.
     */
    private Function0Impl mViewModelOnVerifyNowClickKotlinJvmFunctionsFunction0;

    public FragmentEditProfilePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns nine views or bindings indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfilePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed LiveData fields (local ids 0–6, see onFieldChange). Slot 2,
        // the ZoomImageView, becomes the inherited image field.
        super(bindingComponent, root, 7
            , (co.dorsator.app.view.register.photos.ZoomImageView) bindings[2]
            );
        // Each captured view has its binding tag cleared; setRootTag below then tags the root so
        // the binding can be found from it.
        this.image.setTag(null);
        this.photoLayout = (android.widget.LinearLayout) bindings[0];
        this.photoLayout.setTag(null);
        this.mboundView8 = (co.dorsator.app.databinding.ListButtonBinding) bindings[8];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView8);
        this.completeText = (android.widget.TextView) bindings[1];
        this.completeText.setTag(null);
        this.editPhotosIcon = (android.widget.ImageView) bindings[3];
        this.editPhotosIcon.setTag(null);
        this.verifiedText = (android.widget.TextView) bindings[4];
        this.verifiedText.setTag(null);
        this.verifiedLayout = (android.widget.LinearLayout) bindings[5];
        this.verifiedLayout.setTag(null);
        this.verificationBadge = (android.widget.ImageView) bindings[6];
        this.verificationBadge.setTag(null);
        this.verificationTextLabel = (android.widget.TextView) bindings[7];
        this.verificationTextLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 8 alone rather than OR-ing. Bit 8 is in every mask in
     * executeBindings (0x1ff, 0x181, 0x188, …), so this one bit re-reads every value and sets
     * every view, including the listeners and button title that are set only once. The include is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView8.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own bits are set or the included binding still
     * has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 92 is recognised and routed to setViewModel. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.photos.EditProfilePhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 7 (0x80) is in every value mask, so swapping the view model re-reads all seven LiveData
     * fields and rebuilds the verify action. A null view model makes each read yield null, which
     * safeUnbox turns into 0 or false.
     */
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.photos.EditProfilePhotosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Passes the owner to the include as well, so both bindings observe their LiveData under the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Local id n sets bit 1<<n; for
     * example, id 3 (photoUrl) sets 0x8. It returns true only when a bit was set, which lets the
     * base class schedule a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifiedStateVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotosComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPhotoUrl((androidx.lifecycle.LiveData<kotlin.Triple<java.lang.String, java.lang.String, java.lang.Integer>>) object, fieldId);
            case 4 :
                return onChangeViewModelVerificationBadgeSrc((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelVerificationText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsVerified((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifiedStateVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVerifiedStateVisibility, int fieldId) {
        // Only the whole-object change id BR._all marks the field dirty; notifications for any
        // other field id are ignored, here and in the six handlers below.
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotosComplete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPhotosComplete, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVerifyButtonVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoUrl(androidx.lifecycle.LiveData<kotlin.Triple<java.lang.String, java.lang.String, java.lang.Integer>> ViewModelPhotoUrl, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationBadgeSrc(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVerificationBadgeSrc, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVerificationText, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerified(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVerified, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives mid-bind sets a fresh
     * bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditProfilePhotosViewModel viewModel = mViewModel;
        // Resolved only on a full invalidation, and used only under the same 0x100 test further
        // down.
        int verifyButtonIcon = (dirtyFlags & 0x100L) != 0 ? co.dorsator.app.R.drawable.ic_photos_unverified : 0;
        int viewModelVerifiedStateVisibilityValue = 0;
        int completeTextColor = 0;
        int viewModelVerifyButtonVisibilityValue = 0;
        int viewModelVerificationTextValue = 0;
        int verifiedTextColor = 0;
        java.lang.Integer viewModelVerificationBadgeSrcValue = null;
        Function0Impl viewModelOnVerifyNowClick = null;
        int photoUrlThird = 0;
        java.lang.String photoUrlSecond = null;
        java.lang.String photoUrlFirst = null;

        // Each block below runs when its own LiveData bit, the view-model bit 0x80 or the full bit
        // 0x100 is set. For example, 0x181 = 0x100 | 0x80 | 0x1 for verifiedStateVisibility.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<java.lang.Integer> viewModelVerifiedStateVisibility = null;
                if (viewModel != null) {
                    // read viewModel.verifiedStateVisibility
                    viewModelVerifiedStateVisibility = viewModel.getVerifiedStateVisibility();
                }
                // Re-registering moves the observer under local id 0 to the current LiveData, so a
                // new view model's data is watched; passing null stops observing.
                updateLiveDataRegistration(0, viewModelVerifiedStateVisibility);
                // A null view model, LiveData or value unboxes to 0, which Android reads as
                // View.VISIBLE.
                viewModelVerifiedStateVisibilityValue = ViewDataBinding.safeUnbox(viewModelVerifiedStateVisibility != null ? viewModelVerifiedStateVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<java.lang.Boolean> viewModelPhotosComplete = null;
                if (viewModel != null) {
                    // read viewModel.photosComplete
                    viewModelPhotosComplete = viewModel.getPhotosComplete();
                }
                updateLiveDataRegistration(1, viewModelPhotosComplete);
                boolean viewModelPhotosCompleteValue = ViewDataBinding.safeUnbox(viewModelPhotosComplete != null ? viewModelPhotosComplete.getValue() : null);
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= viewModelPhotosCompleteValue ? 0x400L : 0x200L;
                }
                // font_black when photos are complete; a false or missing value gives
                // button_deactivated_text.
                completeTextColor = getColorFromResource(completeText, viewModelPhotosCompleteValue ? co.dorsator.app.R.color.font_black : co.dorsator.app.R.color.button_deactivated_text);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<java.lang.Integer> viewModelVerifyButtonVisibility = null;
                if (viewModel != null) {
                    // read viewModel.verifyButtonVisibility
                    viewModelVerifyButtonVisibility = viewModel.getVerifyButtonVisibility();
                }
                updateLiveDataRegistration(2, viewModelVerifyButtonVisibility);
                viewModelVerifyButtonVisibilityValue = ViewDataBinding.safeUnbox(viewModelVerifyButtonVisibility != null ? viewModelVerifyButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Triple<java.lang.String, java.lang.String, java.lang.Integer>> viewModelPhotoUrl = null;
                if (viewModel != null) {
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                }
                updateLiveDataRegistration(3, viewModelPhotoUrl);
                // If the triple is null, both strings stay null and the third element unboxes to
                // 0, and loadCroppedUrl is still called with those values.
                Triple<java.lang.String, java.lang.String, java.lang.Integer> viewModelPhotoUrlValue = null;
                if (viewModelPhotoUrl != null) {
                    viewModelPhotoUrlValue = viewModelPhotoUrl.getValue();
                }
                java.lang.Integer photoUrlThirdBoxed = null;
                if (viewModelPhotoUrlValue != null) {
                    photoUrlThirdBoxed = viewModelPhotoUrlValue.getThird();
                    photoUrlFirst = viewModelPhotoUrlValue.getFirst();
                    photoUrlSecond = viewModelPhotoUrlValue.getSecond();
                }
                photoUrlThird = ViewDataBinding.safeUnbox(photoUrlThirdBoxed);
            }
            // The action is built only with a non-null view model. Otherwise
            // viewModelOnVerifyNowClick stays null and the list button receives a null action.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel::onVerifyNowClick
                Function0Impl verifyNowImpl = mViewModelOnVerifyNowClickKotlinJvmFunctionsFunction0;
                if (verifyNowImpl == null) {
                    verifyNowImpl = new Function0Impl();
                    mViewModelOnVerifyNowClickKotlinJvmFunctionsFunction0 = verifyNowImpl;
                }
                // setValue returns the same cached instance, now pointing at this view model.
                viewModelOnVerifyNowClick = verifyNowImpl.setValue(viewModel);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<java.lang.Integer> viewModelVerificationBadgeSrc = null;
                if (viewModel != null) {
                    // read viewModel.verificationBadgeSrc
                    viewModelVerificationBadgeSrc = viewModel.getVerificationBadgeSrc();
                }
                updateLiveDataRegistration(4, viewModelVerificationBadgeSrc);
                // The badge value stays boxed, so BindingAdapters.drawable receives null when
                // nothing is set, unlike the fields that are unboxed.
                if (viewModelVerificationBadgeSrc != null) {
                    viewModelVerificationBadgeSrcValue = viewModelVerificationBadgeSrc.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<java.lang.Integer> viewModelVerificationText = null;
                if (viewModel != null) {
                    // read viewModel.verificationText
                    viewModelVerificationText = viewModel.getVerificationText();
                }
                updateLiveDataRegistration(5, viewModelVerificationText);
                viewModelVerificationTextValue = ViewDataBinding.safeUnbox(viewModelVerificationText != null ? viewModelVerificationText.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsVerified = null;
                if (viewModel != null) {
                    // read viewModel.isVerified
                    viewModelIsVerified = viewModel.isVerified();
                }
                updateLiveDataRegistration(6, viewModelIsVerified);
                boolean viewModelIsVerifiedValue = ViewDataBinding.safeUnbox(viewModelIsVerified != null ? viewModelIsVerified.getValue() : null);
                if ((dirtyFlags & 0x1c0L) != 0) {
                    dirtyFlags |= viewModelIsVerifiedValue ? 0x1000L : 0x800L;
                }
                // Same colour rule as completeText, driven by isVerified.
                verifiedTextColor = getColorFromResource(verifiedText, viewModelIsVerifiedValue ? co.dorsator.app.R.color.font_black : co.dorsator.app.R.color.button_deactivated_text);
            }
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed its value.
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.loadCroppedUrl(image, photoUrlFirst, photoUrlSecond, photoUrlThird);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            mboundView8.getRoot().setVisibility(viewModelVerifyButtonVisibilityValue);
        }
        // These depend on no LiveData, so they run only on a full invalidation. The click listener
        // reads mViewModel when clicked, so it need not be reset when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {
            mboundView8.getRoot().setOnClickListener(mCallback2);
            mboundView8.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.verify_now));
            mboundView8.setListButtonIcon(verifyButtonIcon);
            editPhotosIcon.setOnClickListener(mCallback1);
        }
        // The action follows view-model swaps (0x80) as well as full invalidation.
        if ((dirtyFlags & 0x180L) != 0) {
            mboundView8.setListButtonAction(viewModelOnVerifyNowClick);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            completeText.setTextColor(completeTextColor);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            verifiedText.setTextColor(verifiedTextColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            verifiedLayout.setVisibility(viewModelVerifiedStateVisibilityValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.drawable(verificationBadge, viewModelVerificationBadgeSrcValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The int goes to TextView.setText(int), which treats it as a string resource id.
            verificationTextLabel.setText(viewModelVerificationTextValue);
        }
        // Flushes the include's pending title, icon, visibility and action changes in the same
        // pass.
        executeBindingsOn(mboundView8);
    }

    /**
     * Routes clicks by the id given to each OnClickListener: 1 is the edit-photos icon and 2 is
     * the included verify row. The view model is read once into a local and null-checked, so a
     * click with no view model does nothing.
     */
    @Override
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.dorsator.app.ui.editProfile.photos.EditProfilePhotosViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::onEditPhotosClick
                    viewModel.onEditPhotosClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::onVerifyNowClick
                    viewModel.onVerifyNowClick();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * View model that invoke calls; re-pointed on each bind that has a non-null view model.
         */
        private co.dorsator.app.ui.editProfile.photos.EditProfilePhotosViewModel value;
        /**
         * Returns null for a null view model, so the caller gets no action instead of an adapter
         * with nothing to call.
         */
        public Function0Impl setValue(co.dorsator.app.ui.editProfile.photos.EditProfilePhotosViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onVerifyNowClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifiedStateVisibility
        flag 1 (0x2L): viewModel.photosComplete
        flag 2 (0x4L): viewModel.verifyButtonVisibility
        flag 3 (0x8L): viewModel.photoUrl
        flag 4 (0x10L): viewModel.verificationBadgeSrc
        flag 5 (0x20L): viewModel.verificationText
        flag 6 (0x40L): viewModel.isVerified
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
