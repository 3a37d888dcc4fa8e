/*
 * Binds a pairing-request screen to its view model. Six LiveData fields supply a heading text,
 * three visibility ints and two photo URLs, and six buttons send clicks back to view model
 * methods. All change tracking goes through mDirtyFlags. setViewModel, the LiveData change
 * callbacks and invalidateAll set bits, and requestRebind schedules executeBindings. That method
 * takes and clears the bits, re-reads only the dirty fields, re-registers their observers and
 * pushes the values into the views. Clicks pass through the OnClickListener wrappers into
 * _internalCallbackOnClick with a source id from 1 to 6, which picks the view model method to
 * call.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

/**
 * Implements the callback Listener so each OnClickListener wrapper built in the constructor can
 * hand its source id back to _internalCallbackOnClick.
 */
public class FragmentPairingRequestBindingImpl extends FragmentPairingRequestBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in the bindings array by this
        // map; iv_tab goes to slot 15, the last of the 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tab, 15);
    }
    /**
     * Root of the layout, bindings slot 0; it only has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives viewModel.headingText in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Button wired to mCallback59, source id 4, which calls onCloseClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    /**
     * Container whose visibility follows viewModel.declinedStateVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * One of three image views loaded from requestedPartnerPhotoUrl.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView12;
    /**
     * Button wired to mCallback60, source id 5, which calls onViewProfileClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView13;
    /**
     * Button wired to mCallback61, source id 6, which calls onCloseClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView14;
    /**
     * Container whose visibility follows viewModel.pendingStateVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Also loaded from requestedPartnerPhotoUrl.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;
    /**
     * Button wired to mCallback56, source id 1, which calls onAcceptPairRequestClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    /**
     * Button wired to mCallback57, source id 2, which calls onDeclinePairRequestClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    /**
     * Container whose visibility follows viewModel.acceptedStateVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Third image view loaded from requestedPartnerPhotoUrl.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView8;
    /**
     * Button wired to mCallback58, source id 3, which calls onViewProfileClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    /**
     * The six click wrappers are created once in the constructor, each with a fixed source id, and
     * attached to buttons only on a pass where bit 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array with the tagged views and
     * those listed in sViewsWithIds, then hands it to the private constructor.
     */
    public FragmentPairingRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPairingRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one observer slot for each LiveData. ivMe comes from
        // slot 7 and the iv_tab ImageView from slot 15.
        super(bindingComponent, root, 6
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            );
        // Clearing each tag removes the marker data binding used to locate the view, so the view's
        // tag is free for other uses.
        this.ivMe.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.imageview.ShapeableImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.imageview.ShapeableImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback59 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 6 are the case labels in _internalCallbackOnClick; changing one here
        // without changing the switch would send clicks to the wrong action.
        mCallback57 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback60 = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
        mCallback58 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback56 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback61 = new co.dorsator.app.generated.callback.OnClickListener(this, 6);
        // Forces a first full pass so listeners, text, images and visibilities are all set once
        // the rebind runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, yet every mask in executeBindings includes 0x80, so a full invalidate
     * re-reads all six fields and reattaches listeners; for example 0x80 & 0xc1 = 0x80, which is
     * non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether a LiveData change, a new view model or a full invalidate, counts as
     * pending work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest.PairingRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every read mask (0xc1 to 0xe0) contains, so a new or null view model
     * re-reads all six LiveData. Listeners are not reattached because they read mViewModel when
     * clicked.
     */
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest.PairingRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPendingStateVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRequestedPartnerPhotoUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAcceptedStateVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMyPhotoUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDeclinedStateVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelHeadingText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks a change to the LiveData value itself; the handler then sets the slot's own
     * bit (0x1 here) so only views depending on it are refreshed.
     */
    private boolean onChangeViewModelPendingStateVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPendingStateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, bit 0x2, which drives the three partner image views.
     */
    private boolean onChangeViewModelRequestedPartnerPhotoUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelRequestedPartnerPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, which drives mboundView6's visibility.
     */
    private boolean onChangeViewModelAcceptedStateVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAcceptedStateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, which drives ivMe.
     */
    private boolean onChangeViewModelMyPhotoUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelMyPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, which drives mboundView11's visibility.
     */
    private boolean onChangeViewModelDeclinedStateVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDeclinedStateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, which drives the heading text.
     */
    private boolean onChangeViewModelHeadingText(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeadingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass scheduled by requestRebind. The read phase resolves each dirty LiveData to
     * a plain value, and the write phase applies those values to views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets a
        // fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData is null: text and URLs become
        // null and visibilities become 0, which is View.VISIBLE.
        java.lang.String viewModelMyPhotoUrl = null;
        java.lang.String viewModelHeadingText = null;
        co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest.PairingRequestViewModel viewModel = mViewModel;
        int viewModelPendingStateVisibilityGetValue = 0;
        java.lang.String viewModelRequestedPartnerPhotoUrl = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPendingStateVisibility = null;
        int viewModelAcceptedStateVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRequestedPartnerPhotoUrl1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAcceptedStateVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMyPhotoUrl1 = null;
        int viewModelDeclinedStateVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDeclinedStateVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeadingText1 = null;

        // 0xff covers all eight flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is flag 0 (pendingStateVisibility) plus the view model bit 0x40 and the
            // full-invalidate bit 0x80. The other five blocks follow the same pattern with their
            // own low bit.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pendingStateVisibility
                        viewModelPendingStateVisibility = viewModel.getPendingStateVisibility();
                    }
                    // Called even with a null LiveData, so a replaced or cleared view model also
                    // drops the old observer in slot 0.
                    updateLiveDataRegistration(0, viewModelPendingStateVisibility);


                    // safeUnbox turns a null Integer into 0, so an unset LiveData shows the
                    // container.
                    if (viewModelPendingStateVisibility != null) {
                        // read viewModel.pendingStateVisibility.getValue()
                        viewModelPendingStateVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelPendingStateVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.requestedPartnerPhotoUrl
                        viewModelRequestedPartnerPhotoUrl1 = viewModel.getRequestedPartnerPhotoUrl();
                    }
                    // Slot 1 must match the case in onFieldChange that sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelRequestedPartnerPhotoUrl1);


                    if (viewModelRequestedPartnerPhotoUrl1 != null) {
                        // read viewModel.requestedPartnerPhotoUrl.getValue()
                        viewModelRequestedPartnerPhotoUrl = viewModelRequestedPartnerPhotoUrl1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.acceptedStateVisibility
                        viewModelAcceptedStateVisibility = viewModel.getAcceptedStateVisibility();
                    }
                    // Slot 2, matching onChangeViewModelAcceptedStateVisibility.
                    updateLiveDataRegistration(2, viewModelAcceptedStateVisibility);


                    if (viewModelAcceptedStateVisibility != null) {
                        // read viewModel.acceptedStateVisibility.getValue()
                        viewModelAcceptedStateVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelAcceptedStateVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.myPhotoUrl
                        viewModelMyPhotoUrl1 = viewModel.getMyPhotoUrl();
                    }
                    // Slot 3, matching onChangeViewModelMyPhotoUrl.
                    updateLiveDataRegistration(3, viewModelMyPhotoUrl1);


                    if (viewModelMyPhotoUrl1 != null) {
                        // read viewModel.myPhotoUrl.getValue()
                        viewModelMyPhotoUrl = viewModelMyPhotoUrl1.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.declinedStateVisibility
                        viewModelDeclinedStateVisibility = viewModel.getDeclinedStateVisibility();
                    }
                    // Slot 4, matching onChangeViewModelDeclinedStateVisibility.
                    updateLiveDataRegistration(4, viewModelDeclinedStateVisibility);


                    if (viewModelDeclinedStateVisibility != null) {
                        // read viewModel.declinedStateVisibility.getValue()
                        viewModelDeclinedStateVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDeclinedStateVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.headingText
                        viewModelHeadingText1 = viewModel.getHeadingText();
                    }
                    // Slot 5, matching onChangeViewModelHeadingText.
                    updateLiveDataRegistration(5, viewModelHeadingText1);


                    if (viewModelHeadingText1 != null) {
                        // read viewModel.headingText.getValue()
                        viewModelHeadingText = viewModelHeadingText1.getValue();
                    }
            }
        }
        // Same mask as the myPhotoUrl read, so the value passed here is always one read on this
        // pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            co.dorsator.app.common.BindingAdapters.loadUrl(this.ivMe, viewModelMyPhotoUrl, null, false, true, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHeadingText);
        }
        // Only the full-invalidate bit attaches listeners, which happens on the first pass and
        // after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView10.setOnClickListener(mCallback59);
            this.mboundView13.setOnClickListener(mCallback60);
            this.mboundView14.setOnClickListener(mCallback61);
            this.mboundView4.setOnClickListener(mCallback56);
            this.mboundView5.setOnClickListener(mCallback57);
            this.mboundView9.setOnClickListener(mCallback58);
        }
        // Uses the same mask as its read block; if the two masks drift apart, the view would get
        // the default 0 instead of the real value.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView11.setVisibility(viewModelDeclinedStateVisibilityGetValue);
        }
        // One URL value is loaded into all three partner image views.
        if ((dirtyFlags & 0xc2L) != 0) {

            co.dorsator.app.common.BindingAdapters.loadUrl(this.mboundView12, viewModelRequestedPartnerPhotoUrl, null, false, true, 0);
            co.dorsator.app.common.BindingAdapters.loadUrl(this.mboundView3, viewModelRequestedPartnerPhotoUrl, null, false, true, 0);
            co.dorsator.app.common.BindingAdapters.loadUrl(this.mboundView8, viewModelRequestedPartnerPhotoUrl, null, false, true, 0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView2.setVisibility(viewModelPendingStateVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView6.setVisibility(viewModelAcceptedStateVisibilityGetValue);
        }
    }
    /**
     * Each case copies mViewModel into a local so a concurrent setViewModel cannot change it
     * between the null check and the call. With no view model the click is ignored. Ids 3 and 5
     * share onViewProfileClick, and ids 4 and 6 share onCloseClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest.PairingRequestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAcceptPairRequestClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest.PairingRequestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeclinePairRequestClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest.PairingRequestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewProfileClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest.PairingRequestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest.PairingRequestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewProfileClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest.PairingRequestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pendingStateVisibility
        flag 1 (0x2L): viewModel.requestedPartnerPhotoUrl
        flag 2 (0x4L): viewModel.acceptedStateVisibility
        flag 3 (0x8L): viewModel.myPhotoUrl
        flag 4 (0x10L): viewModel.declinedStateVisibility
        flag 5 (0x20L): viewModel.headingText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
