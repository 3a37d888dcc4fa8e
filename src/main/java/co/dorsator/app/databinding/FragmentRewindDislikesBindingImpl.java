/*
 * Keeps the rewind-dislikes views in step with eight LiveData values read from the view model, and
 * forwards three click listeners to it. A long bitmask, mDirtyFlags, records what must be re-read:
 * LiveData observers set bits 0–7 through onFieldChange, setViewModel sets bit 8 and invalidateAll
 * sets bit 9. executeBindings takes and clears that mask under the object lock. For each section
 * whose mask intersects it, it re-reads the LiveData, moves observation onto it with
 * updateLiveDataRegistration, and pushes visibility, background or text onto the views. Clicks
 * arrive in _internalCallbackOnClick by source id.
 */
package co.dorsator.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;

/**
 * Serves as its own click target: the three OnClickListener instances hold a reference back to
 * this object.
 */
public class FragmentRewindDislikesBindingImpl extends FragmentRewindDislikesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions; mapBindings stores each at the
        // given index of the 17-slot bindings array, after slots 0–10, which hold the tagged views
        // the bindings update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_heading, 11);
        sViewsWithIds.put(R.id.smiley, 12);
        sViewsWithIds.put(R.id.left_cloud, 13);
        sViewsWithIds.put(R.id.right_cloud, 14);
        sViewsWithIds.put(R.id.no_dislikes, 15);
        sViewsWithIds.put(R.id.when_you_di, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * This and the following private views are bound but have no public field; they come from
     * slots 2 and 6 to 9 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mRewindCountPill;
    @NonNull
    private final android.widget.LinearLayout mOverlay;
    @NonNull
    private final android.widget.TextView mNoDataText;
    @NonNull
    private final android.widget.ProgressBar mProgressBar;
    @NonNull
    private final android.view.View mRvBackground;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback1 carries source id 1 and is set on btnBack; mCallback3 (id 2) goes on mNoDataText
     * and mCallback4 (id 3) on btnUpgrade, all in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated tree and returns a 17-element array, one slot per tagged or
     * id-listed view, which the private constructor unpacks.
     */
    public FragmentRewindDislikesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRewindDislikesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 reserves one observer slot per LiveData, numbered 0–7, matching the slots passed to
        // updateLiveDataRegistration and the low bits of mDirtyFlags.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to locate each view, so that only the root
        // carries binding data.
        this.btnBack.setTag(null);
        this.btnUpgrade.setTag(null);
        this.emptyState.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRewindCountPill = (android.widget.LinearLayout) bindings[2];
        this.mRewindCountPill.setTag(null);
        this.mOverlay = (android.widget.LinearLayout) bindings[6];
        this.mOverlay.setTag(null);
        this.mNoDataText = (android.widget.TextView) bindings[7];
        this.mNoDataText.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[8];
        this.mProgressBar.setTag(null);
        this.mRvBackground = (android.view.View) bindings[9];
        this.mRvBackground.setTag(null);
        this.rvDislikes.setTag(null);
        this.tvRewindCount.setTag(null);
        // Records this binding on the root so a later bind call on the same view can return it
        // instead of building another.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 3);
        // Field initialisation left mDirtyFlags at -1; invalidateAll replaces that with bit 9
        // alone and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 9 lies inside every section mask in executeBindings, so on
        // its own it makes the next pass re-read all LiveData and reattach the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change since the last pass, means the
            // views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92, the same id setViewModel announces through notifyPropertyChanged,
        // is accepted; for any other id nothing changes and false is returned.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.rewindDislikes.RewindDislikesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.rewindDislikes.RewindDislikesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is part of every section mask, so a new model makes the next pass re-read all
            // eight LiveData and move each observer from the old model's LiveData to the new
            // one's; unlike invalidateAll, it leaves the click listeners as they are.
            mDirtyFlags |= 0x100L;
        }
        // Notifies property-change callbacks registered on this binding, under id 92.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under, and each case sets bit 1 <<
        // slot; for example, slot 3 (pbVisibility) sets 0x8. Returning true tells the base class
        // to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpgradeButtonVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRemainingRewindCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOverlayVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPbVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRemainingRewindsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelNoDataVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelRemainingRewindsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRvVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpgradeButtonVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelUpgradeButtonVisibility, int fieldId) {
        // LiveData changes are reported with fieldId 0; any other field id is ignored and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingRewindCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemainingRewindCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverlayVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOverlayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPbVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPbVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingRewindsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemainingRewindsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDataVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingRewindsText(androidx.lifecycle.LiveData<java.lang.String> ViewModelRemainingRewindsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRvVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock: a change that arrives while the views are being updated
        // sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRemainingRewindCountGetValue = null;
        // Locals start at 0 and null; a section skipped this pass leaves its views untouched,
        // because the apply steps below test the same masks.
        int viewModelUpgradeButtonVisibilityGetValue = 0;
        int viewModelRemainingRewindsVisibilityGetValue = 0;
        int viewModelOverlayVisibilityGetValue = 0;
        Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableMRewindCountPillAndroidContentContextMRewindCountPillRewindCountPillDisabledViewModelRemainingRewindCountGetValueInt0 = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelUpgradeButtonVisibility = null;
        int viewModelNoDataVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOverlayVisibility = null;
        int viewModelRvVisibilityGetValue = 0;
        java.lang.String viewModelRemainingRewindsTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPbVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainingRewindCount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRemainingRewindsText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainingRewindsVisibility = null;
        int viewModelPbVisibility1 = 0;
        co.dorsator.app.ui.rewindDislikes.RewindDislikesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNoDataVisibility = null;
        java.lang.String viewModelRemainingRewindsTextGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRvVisibility = null;

        // 0x3ff covers bits 0–9, so if none is set there is nothing to read. With a null viewModel
        // every LiveData stays null, each updateLiveDataRegistration call drops its old observer,
        // and the values fall back to 0 and null.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section's mask is its own bit plus bits 8 and 9, so it runs when its LiveData
            // changed, the model was replaced, or everything was invalidated; for example, 0x301 =
            // 0x1 | 0x100 | 0x200.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeButtonVisibility
                        viewModelUpgradeButtonVisibility = viewModel.getUpgradeButtonVisibility();
                    }
                    // Observes the current LiveData in slot 0, replacing whatever was observed
                    // there before; with null it only removes the old observer.
                    updateLiveDataRegistration(0, viewModelUpgradeButtonVisibility);


                    // safeUnbox turns a null value into 0, which setVisibility treats as
                    // View.VISIBLE.
                    if (viewModelUpgradeButtonVisibility != null) {
                        // read viewModel.upgradeButtonVisibility.getValue()
                        viewModelUpgradeButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpgradeButtonVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingRewindCount
                        viewModelRemainingRewindCount = viewModel.getRemainingRewindCount();
                    }
                    updateLiveDataRegistration(1, viewModelRemainingRewindCount);


                    // The raw Integer stays boxed here and is unboxed below, where null counts as
                    // 0. A count of 3 selects rewind_count_pill_enabled, while 0, a negative count
                    // or no value selects rewind_count_pill_disabled.
                    if (viewModelRemainingRewindCount != null) {
                        // read viewModel.remainingRewindCount.getValue()
                        viewModelRemainingRewindCountGetValue = viewModelRemainingRewindCount.getValue();
                    }


                    // read safeUnbox(viewModel.remainingRewindCount.getValue()) > 0
                    boolean viewModelRemainingRewindCountGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainingRewindCountGetValue) > 0;
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelRemainingRewindCountGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.remainingRewindCount.getValue()) > 0 ? @drawable/rewind_count_pill_enabled : @drawable/rewind_count_pill_disabled
                    androidxAppcompatContentResAppCompatResourcesGetDrawableMRewindCountPillAndroidContentContextMRewindCountPillRewindCountPillDisabledViewModelRemainingRewindCountGetValueInt0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mRewindCountPill.getContext(), viewModelRemainingRewindCountGetValueBoolean ? R.drawable.rewind_count_pill_enabled : R.drawable.rewind_count_pill_disabled);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overlayVisibility
                        viewModelOverlayVisibility = viewModel.getOverlayVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelOverlayVisibility);


                    if (viewModelOverlayVisibility != null) {
                        // read viewModel.overlayVisibility.getValue()
                        viewModelOverlayVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOverlayVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pbVisibility
                        viewModelPbVisibility = viewModel.getPbVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelPbVisibility);


                    if (viewModelPbVisibility != null) {
                        // read viewModel.pbVisibility.getValue()
                        viewModelPbVisibility1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPbVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingRewindsVisibility
                        viewModelRemainingRewindsVisibility = viewModel.getRemainingRewindsVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelRemainingRewindsVisibility);


                    if (viewModelRemainingRewindsVisibility != null) {
                        // read viewModel.remainingRewindsVisibility.getValue()
                        viewModelRemainingRewindsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainingRewindsVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDataVisibility
                        viewModelNoDataVisibility = viewModel.getNoDataVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelNoDataVisibility);


                    if (viewModelNoDataVisibility != null) {
                        // read viewModel.noDataVisibility.getValue()
                        viewModelNoDataVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingRewindsText
                        viewModelRemainingRewindsText = viewModel.getRemainingRewindsText();
                    }
                    updateLiveDataRegistration(6, viewModelRemainingRewindsText);


                    // The text stays null when the model or its value is null, and setText then
                    // leaves the TextView empty.
                    if (viewModelRemainingRewindsText != null) {
                        // read viewModel.remainingRewindsText.getValue()
                        viewModelRemainingRewindsTextGetValue1 = viewModelRemainingRewindsText.getValue();
                    }
                    viewModelRemainingRewindsTextGetValue = viewModelRemainingRewindsTextGetValue1;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rvVisibility
                        viewModelRvVisibility = viewModel.getRvVisibility();
                    }
                    // Slot 7 and bit 0x80 belong to rvVisibility; the same index pairing holds for
                    // every LiveData above, for example slot 6 with 0x40 for remainingRewindsText.
                    updateLiveDataRegistration(7, viewModelRvVisibility);


                    if (viewModelRvVisibility != null) {
                        // read viewModel.rvVisibility.getValue()
                        viewModelRvVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRvVisibility.getValue());
                    }
            }
        }
        // Only a full invalidation attaches the listeners; they are final and never change, so a
        // model change alone does not need to reattach them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnBack.setOnClickListener(mCallback1);
            this.btnUpgrade.setOnClickListener(mCallback4);
            this.mNoDataText.setOnClickListener(mCallback3);
        }
        // Visibility values go straight to setVisibility, so these LiveData are expected to hold
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x301L) != 0) {

            this.btnUpgrade.setVisibility(viewModelUpgradeButtonVisibilityGetValue);
        }
        // emptyState and mNoDataText share one value, so they show and hide together.
        if ((dirtyFlags & 0x320L) != 0) {

            this.emptyState.setVisibility(viewModelNoDataVisibilityGetValue);
            this.mNoDataText.setVisibility(viewModelNoDataVisibilityGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Sets the pill background from the drawable chosen above; the pill's own visibility
            // is bound separately through bit 4.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mRewindCountPill, androidxAppcompatContentResAppCompatResourcesGetDrawableMRewindCountPillAndroidContentContextMRewindCountPillRewindCountPillDisabledViewModelRemainingRewindCountGetValueInt0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mRewindCountPill.setVisibility(viewModelRemainingRewindsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The overlay and the progress bar follow slots 2 and 3 independently; nothing here
            // ties their visibility together.
            this.mOverlay.setVisibility(viewModelOverlayVisibilityGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mProgressBar.setVisibility(viewModelPbVisibility1);
        }
        // rvDislikes and its background view share rvVisibility.
        if ((dirtyFlags & 0x380L) != 0) {

            this.mRvBackground.setVisibility(viewModelRvVisibilityGetValue);
            this.rvDislikes.setVisibility(viewModelRvVisibilityGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewindCount, viewModelRemainingRewindsTextGetValue);
        }
    }
    /**
     * Reads mViewModel once into a local, so a concurrent setViewModel cannot swap it between the
     * null check and the call. Source ids 1 (btnBack) and 2 (mNoDataText) both call onBackPressed,
     * and id 3 (btnUpgrade) calls onGetUnlimitedRewindsClick. With a null model, clicks do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            co.dorsator.app.ui.rewindDislikes.RewindDislikesViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 2: {
                // viewModel.onBackPressed()
                if (viewModel != null) {

                    viewModel.onBackPressed();
                }
                break;
            }
            case 1: {
                // viewModel.onBackPressed()
                if (viewModel != null) {

                    viewModel.onBackPressed();
                }
                break;
            }
            case 3: {
                // viewModel.onGetUnlimitedRewindsClick()
                if (viewModel != null) {

                    viewModel.onGetUnlimitedRewindsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.upgradeButtonVisibility
        flag 1 (0x2L): viewModel.remainingRewindCount
        flag 2 (0x4L): viewModel.overlayVisibility
        flag 3 (0x8L): viewModel.pbVisibility
        flag 4 (0x10L): viewModel.remainingRewindsVisibility
        flag 5 (0x20L): viewModel.noDataVisibility
        flag 6 (0x40L): viewModel.remainingRewindsText
        flag 7 (0x80L): viewModel.rvVisibility
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): safeUnbox(viewModel.remainingRewindCount.getValue()) > 0 is false
        flag 11 (0x800L): safeUnbox(viewModel.remainingRewindCount.getValue()) > 0 is true
    flag mapping end*/
}
