/*
 * Connects a DashboardViewModel to the dashboard views through six observed LiveData slots and
 * three click callbacks. Slot values drive the name, the completion text and percentage, the badge
 * drawable, the photo and one notice's visibility. Each observed change, a new view model or a
 * full invalidation ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * consumes the bits, refreshes only the matching views and renews observer registrations. Clicks
 * arrive at _internalCallbackOnClick with a numeric source id and are forwarded to the view model
 * current at that moment.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Acts as the Listener for its own OnClickListener instances, which pass back a source id of 1, 2
 * or 3.
 */
public class FragmentDashboardBindingSw600dpImpl extends FragmentDashboardBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bound expressions are located by id: R.id.cl_profile_info goes to slot 8,
        // tl_dashboard to 9 and pager to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_profile_info, 8);
        sViewsWithIds.put(R.id.tl_dashboard, 9);
        sViewsWithIds.put(R.id.pager, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 6 holds the TextView whose visibility tracks freeBoostNoticeVisibility; no other member
     * updates it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    /**
     * Built once in the constructor; executeBindings attaches them only when bit 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;

    public FragmentDashboardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 11 entries; slots 0 to 7 come from the mapped views and 8 to 10
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 passed here equals the number of LiveData slots, 0 to 5, that
        // executeBindings registers and onFieldChange dispatches on.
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
        // Only the views mapped into slots 0 to 7 get their tag reset; the id-mapped ones are
        // untouched.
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
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback267 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        // mCallback265 carries id 1, mCallback266 id 2 and mCallback267 id 3; these ids select the
        // case in _internalCallbackOnClick.
        mCallback265 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback266 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Called last so the listeners above exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask executeBindings checks, so this single bit re-reads
                // every value and attaches the listeners. Earlier bits are overwritten, which
                // loses nothing since all values are read again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any set bit, so a fresh instance counts as pending until its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 92 is accepted, the id setViewModel passes to notifyPropertyChanged; other ids
        // return false.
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
            // Because 0x40 is part of each per-value mask, swapping the model (even to null)
            // refreshes all six values; 0x40 & 0xe0 = 0x40, so the photo block runs, for example.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        // Queues a rebind; the views change later in executeBindings, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot n maps to dirty bit 1 << n; for example, slot 5 sets 0x20. Any slot outside 0
        // to 5 yields false.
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
        // Marks the bit and returns true only for fieldId 0; any other fieldId leaves the flags
        // alone.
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
        // Taking and zeroing the flags inside the lock means an update racing this pass sets a new
        // bit and is handled by a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model or a LiveData is missing, the strings and badge id stay null and the
        // two ints stay 0.
        java.lang.String viewModelProfileCompletionTextGetValue = null;
        java.lang.String viewModelPhotoUrlGetValueFirst = null;
        java.lang.Integer viewModelVerifiedBadgeSrcGetValue = null;
        java.lang.String viewModelPhotoUrlGetValueSecond = null;
        java.lang.String viewModelFirstNameGetValue = null;
        int viewModelFreeBoostNoticeVisibilityGetValue = 0;
        int viewModelProfileCompletionPercentageGetValue = 0;
        co.dorsator.app.ui.dashboard.DashboardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFreeBoostNoticeVisibility = null;
        kotlin.Pair<java.lang.String, java.lang.String> viewModelPhotoUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVerifiedBadgeSrc = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProfileCompletionPercentage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfileCompletionText = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> viewModelPhotoUrl = null;

        // The outer test spans bits 0 to 7; inner masks combine one value bit with 0x40 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // For dirtyFlags 0x2, this block is skipped because 0x2 & 0xc1 = 0, and only the 0xc2
            // blocks run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.freeBoostNoticeVisibility
                        viewModelFreeBoostNoticeVisibility = viewModel.getFreeBoostNoticeVisibility();
                    }
                    // Called even when no LiveData was obtained, keeping slot 0 matched to this
                    // pass's read; value changes on it return through onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelFreeBoostNoticeVisibility);

                    // read viewModel.freeBoostNoticeVisibility.getValue()
                    viewModelFreeBoostNoticeVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreeBoostNoticeVisibility != null ? viewModelFreeBoostNoticeVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    // Slot 1 holds the first-name LiveData; a null LiveData leaves the name null
                    // for tvName.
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

                    // The badge id is not unboxed, so a missing value arrives at
                    // BindingAdapters.drawable as null.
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
                    // When no Pair is available, first and second both stay null and are passed to
                    // loadUrl as such.
                    if ((viewModelPhotoUrlGetValue) != null) {
                        // read kotlin.Pair(first, second)
                        viewModelPhotoUrlGetValueFirst = viewModelPhotoUrlGetValue.getFirst();
                        viewModelPhotoUrlGetValueSecond = viewModelPhotoUrlGetValue.getSecond();
                    }
            }
        }
        // Listeners are attached on a full pass only; since they look up mViewModel per click,
        // replacing the model does not require attaching them again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnCompleteProfile.setOnClickListener(mCallback267);
            this.civProfileImage.setOnClickListener(mCallback265);
            this.ivVerifiedBadge.setOnClickListener(mCallback266);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // Triggered by bits 0x20, 0x40 or 0x80.
                co.dorsator.app.common.BindingAdapters.loadUrl(this.civProfileImage, viewModelPhotoUrlGetValueFirst, viewModelPhotoUrlGetValueSecond, false, true, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                co.dorsator.app.common.BindingAdapters.drawable(this.ivVerifiedBadge, viewModelVerifiedBadgeSrcGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // safeUnbox maps a null Integer to 0, which is View.VISIBLE, so a missing value shows
            // the notice.
            this.mboundView6.setVisibility(viewModelFreeBoostNoticeVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null percentage becomes progress 0 through safeUnbox.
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
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.dorsator.app.ui.dashboard.DashboardViewModel viewModel = mViewModel;



        // One read of mViewModel serves both the null test and the call. A null model drops the
        // click, and an id other than 1, 2 or 3 falls through with no action.
        switch(sourceId) {
            // Source id 2 belongs to mCallback266, set on ivVerifiedBadge.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onVerifyBadgeClick();
                }
                break;
            }
            // Source id 3 belongs to mCallback267, set on btnCompleteProfile.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditProfileClick();
                }
                break;
            }
            // Source id 1 belongs to mCallback265, set on civProfileImage.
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
