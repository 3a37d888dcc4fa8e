/*
 * Binds a DashboardViewModel to the dashboard views. Six LiveData values feed the name text, the
 * completion text, the progress indicator, the verified badge image, the profile photo and the
 * visibility of one notice. Three click listeners send taps back to the view model. Changes are
 * kept as bits in mDirtyFlags. setViewModel, invalidateAll and the onChange handlers set bits
 * under a lock, and executeBindings takes and clears them. It then re-reads only the affected
 * LiveData, re-registers their observers and writes the values into the views.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Implements the click Listener so that each OnClickListener built in the constructor can call
 * back into this object with its own source id.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids cl_profile_info, tl_dashboard and pager to slots 8, 9 and 10 of the
        // bindings array, so mapBindings can find these views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_profile_info, 8);
        sViewsWithIds.put(R.id.tl_dashboard, 9);
        sViewsWithIds.put(R.id.pager, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The TextView in slot 6 is held privately here; its visibility follows
     * freeBoostNoticeVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback312;
    /**
     * The three listeners are created once in the constructor but attached to views only during a
     * full rebind (flag 0x80).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback313;
    @Nullable
    private final android.view.View.OnClickListener mCallback311;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 11 slots: 0 to 7 for the bound views and 8
        // to 10 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 5 in onFieldChange; the remaining arguments hand the cast array entries to the
        // superclass fields.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Each view found during mapping has its tag reset to null; the views found by id in slots
        // 8 to 10 are left as they are.
        this.btnCompleteProfile.setTag(null);
        this.civProfileImage.setTag(null);
        this.ivVerifiedBadge.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pbProfileCompletion.setTag(null);
        this.tvName.setTag(null);
        this.tvProfileCompletion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback312 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Source ids pick the branch in _internalCallbackOnClick: mCallback311 is id 1,
        // mCallback312 is id 2 and mCallback313 is id 3.
        mCallback313 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback311 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Must follow the listener setup, because the first binding pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone forces a full pass, because every mask tested in executeBindings
                // (0xc1 through 0xe0) includes it, and only this bit attaches the listeners.
                // Assigning instead of OR-ing drops other pending bits, and those values are
                // re-read anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the id that setViewModel also announces; any other id returns false and changes
        // nothing.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.dashboard.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every per-value mask, so a new or null view model makes the next pass
            // re-read all six LiveData. For example, 0x40 & 0xd0 = 0x40, so the completion text
            // block runs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1 << n (slot 3 sets 0x8). An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFreeBoostNoticeVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileCompletionPercentage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelVerifiedBadgeSrc((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelProfileCompletionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhotoUrl((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFreeBoostNoticeVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFreeBoostNoticeVisibility, int fieldId) {
        // Only fieldId 0, a change of the held value, marks the bit and reports true; any other
        // fieldId returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileCompletionPercentage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProfileCompletionPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifiedBadgeSrc(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVerifiedBadgeSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileCompletionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfileCompletionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoUrl(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> ViewModelPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives while the
        // views are updating sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These values remain when the view model or a LiveData is null: the strings and the badge
        // id stay null, while visibility and progress stay 0.
        java.lang.String viewModelProfileCompletionTextGetValue = null;
        java.lang.String viewModelPhotoUrlGetValueFirst = null;
        java.lang.Integer viewModelVerifiedBadgeSrcGetValue = null;
        java.lang.String viewModelPhotoUrlGetValueSecond = null;
        java.lang.String viewModelFirstNameGetValue = null;
        int viewModelFreeBoostNoticeVisibilityGetValue = 0;
        int viewModelProfileCompletionPercentageGetValue = 0;
        co.dorsator.app.ui.dashboard.DashboardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> viewModelPhotoUrl = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFreeBoostNoticeVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProfileCompletionPercentage = null;
        kotlin.Pair<java.lang.String, java.lang.String> viewModelPhotoUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVerifiedBadgeSrc = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfileCompletionText = null;

        // 0xff covers all eight flags; each block below tests its own bit plus 0x40 (view model)
        // and 0x80 (full rebind).
        if ((dirtyFlags & 0xffL) != 0) {


            // With dirtyFlags 0x1, only this block and the visibility update further down run;
            // with 0x40, every block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.freeBoostNoticeVisibility
                        viewModelFreeBoostNoticeVisibility = viewModel.getFreeBoostNoticeVisibility();
                    }
                    // Runs whether or not a LiveData was found, so slot 0 stays in step with what
                    // this pass read; changes to the registered LiveData come back as localFieldId
                    // 0.
                    updateLiveDataRegistration(0, viewModelFreeBoostNoticeVisibility);

                    // read viewModel.freeBoostNoticeVisibility.getValue()
                    viewModelFreeBoostNoticeVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreeBoostNoticeVisibility != null ? viewModelFreeBoostNoticeVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(1, viewModelFirstName);

                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileCompletionPercentage
                        viewModelProfileCompletionPercentage = viewModel.getProfileCompletionPercentage();
                    }
                    updateLiveDataRegistration(2, viewModelProfileCompletionPercentage);

                    // read viewModel.profileCompletionPercentage.getValue()
                    viewModelProfileCompletionPercentageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileCompletionPercentage != null ? viewModelProfileCompletionPercentage.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifiedBadgeSrc
                        viewModelVerifiedBadgeSrc = viewModel.getVerifiedBadgeSrc();
                    }
                    updateLiveDataRegistration(3, viewModelVerifiedBadgeSrc);

                    // Unlike visibility and progress, the badge value stays a nullable Integer, so
                    // a null reaches BindingAdapters.drawable unchanged.
                    if (viewModelVerifiedBadgeSrc != null) {
                        // read viewModel.verifiedBadgeSrc.getValue()
                        viewModelVerifiedBadgeSrcGetValue = viewModelVerifiedBadgeSrc.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileCompletionText
                        viewModelProfileCompletionText = viewModel.getProfileCompletionText();
                    }
                    updateLiveDataRegistration(4, viewModelProfileCompletionText);

                    if (viewModelProfileCompletionText != null) {
                        // read viewModel.profileCompletionText.getValue()
                        viewModelProfileCompletionTextGetValue = viewModelProfileCompletionText.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoUrl
                        viewModelPhotoUrl = viewModel.getPhotoUrl();
                    }
                    updateLiveDataRegistration(5, viewModelPhotoUrl);

                    if (viewModelPhotoUrl != null) {
                        // read viewModel.photoUrl.getValue()
                        viewModelPhotoUrlGetValue = viewModelPhotoUrl.getValue();
                    }
                    // A null Pair, from a missing LiveData or a missing value, leaves both strings
                    // null, and loadUrl then receives two nulls.
                    if ((viewModelPhotoUrlGetValue) != null) {
                        // read kotlin.Pair(first, second)
                        viewModelPhotoUrlGetValueFirst = viewModelPhotoUrlGetValue.getFirst();
                        viewModelPhotoUrlGetValueSecond = viewModelPhotoUrlGetValue.getSecond();
                    }
            }
        }
        // The listeners read mViewModel when clicked, so a later setViewModel needs no
        // reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnCompleteProfile.setOnClickListener(mCallback313);
            this.civProfileImage.setOnClickListener(mCallback311);
            this.ivVerifiedBadge.setOnClickListener(mCallback312);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // Runs on a photoUrl change (0x20), a new view model (0x40) or a full rebind
                // (0x80).
                co.dorsator.app.common.BindingAdapters.loadUrl(this.civProfileImage, viewModelPhotoUrlGetValueFirst, viewModelPhotoUrlGetValueSecond, false, true, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                co.dorsator.app.common.BindingAdapters.drawable(this.ivVerifiedBadge, viewModelVerifiedBadgeSrcGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // safeUnbox turns a null Integer into 0, so with no value the notice gets visibility
            // 0, which is View.VISIBLE.
            this.mboundView6.setVisibility(viewModelFreeBoostNoticeVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A missing percentage reaches the indicator as 0.
            this.pbProfileCompletion.setProgress(viewModelProfileCompletionPercentageGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileCompletion, viewModelProfileCompletionTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.dashboard.DashboardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reading mViewModel once keeps the null check and the call on the same object. With a
        // null model the click is ignored, and an unknown sourceId does nothing.
        switch(sourceId) {
            // Id 2 comes from mCallback312, which is attached to ivVerifiedBadge.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onVerifyBadgeClick();
                }
                break;
            }
            // Id 3 comes from mCallback313 on btnCompleteProfile.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditProfileClick();
                }
                break;
            }
            // Id 1 comes from mCallback311 on civProfileImage.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewPreviewClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.freeBoostNoticeVisibility
        flag 1 (0x2L): viewModel.firstName
        flag 2 (0x4L): viewModel.profileCompletionPercentage
        flag 3 (0x8L): viewModel.verifiedBadgeSrc
        flag 4 (0x10L): viewModel.profileCompletionText
        flag 5 (0x20L): viewModel.photoUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
