/*
 * Drives a screen whose Spotify and Instagram sections are shown, hidden and filled from LiveData
 * held by an EditProfileLinkWithHudViewModel, with an InstagramViewModel adding one extra
 * visibility value. The setters and the LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the values whose bits are set, and writes visibility, text color, adapters, a
 * layout manager and item decorations into the views. Eleven LiveData slots are observed, and each
 * slot number matches one case of onFieldChange. Four click listeners, attached on the first full
 * bind, route through _internalCallbackOnClick to the view model's two connect actions.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.BR;
import co.dorsator.app.common.BindingAdapters;
import co.dorsator.app.ui.editProfile.linkWithHud.EditProfileLinkWithHudViewModel;
import co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel;

/**
 * Implements the callback Listener so that each of the four OnClickListener objects built in the
 * constructor reports back here with its own source id, letting one method handle every click.
 */
public class FragmentEditProfileLinkWithHudBindingImpl extends FragmentEditProfileLinkWithHudBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables stay null: there are no included layouts and no views looked up by id
     * alone, so mapBindings fills the view array only from the tagged views of the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text whose color follows getLinkWithHudWeightTextColor.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Spotify list: receives the view model's Spotify adapter, layout manager and item decoration,
     * and is visible only while getSpotifyArtistsSize is above zero.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    /**
     * Shown only when the Spotify artists size is exactly zero; a click calls
     * onConnectSpotifyPressed through source id 4.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * GONE while Instagram is connected; otherwise takes the unboxed visibility value from the
     * InstagramViewModel.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * A click calls onConnectInstagramPressed through source id 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    /**
     * Visible only while isSpotifyConnected is false, null or missing.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * A click calls onConnectSpotifyPressed through source id 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    /**
     * GONE while Instagram is not connected; otherwise takes the unboxed InstagramViewModel
     * visibility value.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    /**
     * Instagram list: receives the view model's Instagram adapter and item decoration and is
     * visible only while getInstagramPhotosSize is above zero; no layout manager is set on it
     * here.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    /**
     * Shown only when the Instagram photos size is exactly zero; a click calls
     * onConnectInstagramPressed through source id 3.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Visible only while isSpotifyConnected is true.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener carries the source id given to it in the constructor: mCallback37 is 1,
     * mCallback38 is 2, mCallback39 is 3 and mCallback40 is 4.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;

    /**
     * mapBindings walks the root view and returns an array of 12 views indexed by their tag
     * number, which the private constructor casts into the mboundView fields.
     */
    public FragmentEditProfileLinkWithHudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileLinkWithHudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData slots this binding observes, matching cases 0 to 10 of
        // onFieldChange.
        super(bindingComponent, root, 11
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the view, so the view no longer carries binding
        // data; the same step follows every cast below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback37 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback40 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback38 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-bind bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2000 alone is enough, because every mask tested in
                // executeBindings either contains 0x2000 or is reached from a block that does, so
                // all views are rewritten and the click listeners attached. Bits already pending
                // are a subset of that work, so dropping them loses nothing.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value before the constructor's invalidateAll,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 32 and 92 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false and leaves both view models untouched, while an object of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (32 == variableId) {
            setInstaViewModel((InstagramViewModel) variable);
        }
        else if (92 == variableId) {
            setViewModel((EditProfileLinkWithHudViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstaViewModel(@Nullable InstagramViewModel InstaViewModel) {
        // Assigned before the dirty bit is set, so the rebind that follows always reads the new
        // object.
        this.mInstaViewModel = InstaViewModel;
        synchronized(this) {
            // 0x800 is in the 0x3809 mask only, so a new InstagramViewModel recomputes just the
            // two Instagram section visibilities and leaves the Spotify views alone.
            mDirtyFlags |= 0x800L;
        }
        // Reports variable id 32 to callbacks registered on this binding, then asks for a rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditProfileLinkWithHudViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every view-model mask (0x3002 through 0x3809), so a new view model
            // re-reads all ten of its LiveData and re-registers their slots, and through the
            // Instagram block also re-reads the InstagramViewModel value.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // slots 0 to 10 set dirty bits 0x1 through 0x400, one bit each in order, while 0x800 and
        // 0x1000 come from the two setters and 0x2000 from invalidateAll. An unknown slot returns
        // false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInstaViewModelInstagramVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSpotifyConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSpotifyAdapter((androidx.lifecycle.LiveData<co.dorsator.app.util.adapter.SpotifyProfileAdapter>) object, fieldId);
            case 3 :
                return onChangeViewModelIsInstagramConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSpotifyItemDecoration((androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator>) object, fieldId);
            case 5 :
                return onChangeViewModelSpotifyLayoutManager((androidx.lifecycle.LiveData<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 6 :
                return onChangeViewModelInstagramAdapter((androidx.lifecycle.LiveData<co.dorsator.app.util.adapter.InstagramProfileAdapter>) object, fieldId);
            case 7 :
                return onChangeViewModelInstagramItemDecoration((androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator>) object, fieldId);
            case 8 :
                return onChangeViewModelInstagramPhotosSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelLinkWithHudWeightTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSpotifyArtistsSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the bit and returns true so the library schedules
     * a rebind; any other field id returns false and changes nothing. The ten methods below follow
     * the same rule.
     */
    private boolean onChangeInstaViewModelInstagramVisibility(androidx.lifecycle.LiveData<java.lang.Integer> InstaViewModelInstagramVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both Spotify section visibilities, mboundView4 and mboundView9, which always
     * take opposite values.
     */
    private boolean onChangeViewModelIsSpotifyConnected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSpotifyConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpotifyAdapter(androidx.lifecycle.LiveData<co.dorsator.app.util.adapter.SpotifyProfileAdapter> ViewModelSpotifyAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in the 0x3809 mask, so a change of connection state also re-reads the
     * InstagramViewModel visibility that the two Instagram sections combine with it.
     */
    private boolean onChangeViewModelIsInstagramConnected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInstagramConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpotifyItemDecoration(androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator> ViewModelSpotifyItemDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpotifyLayoutManager(androidx.lifecycle.LiveData<androidx.recyclerview.widget.LinearLayoutManager> ViewModelSpotifyLayoutManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstagramAdapter(androidx.lifecycle.LiveData<co.dorsator.app.util.adapter.InstagramProfileAdapter> ViewModelInstagramAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstagramItemDecoration(androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator> ViewModelInstagramItemDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstagramPhotosSize(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInstagramPhotosSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkWithHudWeightTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLinkWithHudWeightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 recomputes the visibility of both mboundView10 and mboundView11.
     */
    private boolean onChangeViewModelSpotifyArtistsSize(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSpotifyArtistsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears mDirtyFlags in one locked step; a change that arrives
            // while the views are being written sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        InstagramViewModel instaViewModel = mInstaViewModel;
        EditProfileLinkWithHudViewModel viewModel = mViewModel;
        // Every local starts as null, 0 or false; a skipped block leaves its value unread, because
        // each view write at the end is guarded by the same mask as the block that computes its
        // value.
        int instaViewModelInstagramVisibilityUnboxViewInstagramLayoutVISIBLEViewGONE = 0;
        co.dorsator.app.util.adapter.SpotifyProfileAdapter viewModelSpotifyAdapterGetValue = null;
        androidx.lifecycle.LiveData<co.dorsator.app.util.adapter.InstagramProfileAdapter> viewModelInstagramAdapter = null;
        int viewModelIsInstagramConnectedViewInstagramLayoutGONEViewINSTAItemsVISIBLEViewGONEViewINSTAEmptyVISIBLE = 0;
        co.dorsator.app.view.SpaceItemDecorator viewModelInstagramItemDecorationGetValue = null;
        androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator> viewModelSpotifyItemDecoration = null;
        androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator> viewModelInstagramItemDecoration = null;
        androidx.lifecycle.LiveData<androidx.recyclerview.widget.LinearLayoutManager> viewModelSpotifyLayoutManager = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSpotifyConnected = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInstagramPhotosSize = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelSpotifyLayoutManagerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLinkWithHudWeightTextColor = null;
        java.lang.Boolean viewModelIsInstagramConnectedGetValue = null;
        co.dorsator.app.view.SpaceItemDecorator viewModelSpotifyItemDecorationGetValue = null;
        int viewModelIsSpotifyConnectedViewSpotifyLayoutGONEViewAppearsMoreVISIBLE = 0;
        co.dorsator.app.util.adapter.InstagramProfileAdapter viewModelInstagramAdapterGetValue = null;
        java.lang.Integer viewModelLinkWithHudWeightTextColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLinkWithHudWeightTextColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSpotifyArtistsSize = null;
        int viewModelSpotifyArtistsSizeGetValueViewGONEViewVISIBLE = 0;
        int viewModelSpotifyArtistsSizeGetValueUnboxed = 0;
        java.lang.Integer instaViewModelInstagramVisibilityGetValue = null;
        java.lang.Integer viewModelSpotifyArtistsSizeGetValue = null;
        int viewModelIsSpotifyConnectedViewSpotifyCardVISIBLEViewGONE = 0;
        int viewModelSpotifyArtistsSizeGet0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> instaViewModelInstagramVisibility = null;
        java.lang.Boolean viewModelIsSpotifyConnectedGetValue = null;
        boolean viewModelIsSpotifyConnectedGetValueUnboxed = false;
        int viewModelInstagramPhotosSizeGet0ViewVISIBLEViewGONE = 0;
        int viewModelInstagramPhotosSizeGetValueViewGONEViewVISIBLE = 0;
        int viewModelInstagramPhotosSizeGetValueUnboxed = 0;
        androidx.lifecycle.LiveData<co.dorsator.app.util.adapter.SpotifyProfileAdapter> viewModelSpotifyAdapter = null;
        boolean viewModelIsInstagramConnectedGetValueUnboxed = false;
        java.lang.Integer viewModelInstagramPhotosSizeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInstagramConnected = null;
        int instaViewModelInstagramVisibilityViewModelIsInstagramConnectedGetValueGONEViewModelIsInstagramConnectedGetValueVISIBLEGetDefaultVISIBILITYVISIBLE = 0;
        java.lang.Integer viewModelIsInstagramConnectedViewModelInstagramVisibilityGetValueGONE = null;

        // 0x3fff covers the fourteen low bits set by onFieldChange, the two setters and
        // invalidateAll; the higher bits tested later are only added inside this block.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Runs on a change to isSpotifyConnected (0x2), a new view model (0x1000) or a full
            // bind (0x2000); each later block uses the same pattern with its own slot bit.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSpotifyConnected()
                        viewModelIsSpotifyConnected = viewModel.isSpotifyConnected();
                    }
                    // Keeps slot 1 pointed at whichever LiveData the current view model returns,
                    // passing null when there is no view model, so a later change to that value
                    // comes back as onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelIsSpotifyConnected);


                    if (viewModelIsSpotifyConnected != null) {
                        // read viewModel.isSpotifyConnected().getValue()
                        viewModelIsSpotifyConnectedGetValue = viewModelIsSpotifyConnected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSpotifyConnected().getValue())
                    viewModelIsSpotifyConnectedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSpotifyConnectedGetValue);
                if((dirtyFlags & 0x3002L) != 0) {
                    // A null view model, LiveData or value unboxes to false. With true,
                    // mboundView4 becomes GONE and mboundView9 VISIBLE; with false or any null on
                    // the way, the two swap.
                    if(viewModelIsSpotifyConnectedGetValueUnboxed) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.isSpotifyConnected().getValue() ? View.GONE : View.VISIBLE
                    viewModelIsSpotifyConnectedViewSpotifyLayoutGONEViewAppearsMoreVISIBLE = ((viewModelIsSpotifyConnectedGetValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isSpotifyConnected().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsSpotifyConnectedViewSpotifyCardVISIBLEViewGONE = ((viewModelIsSpotifyConnectedGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The Spotify adapter value may end up null when the view model or its LiveData is
            // null, and that null is still written to mboundView10.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSpotifyAdapter()
                        viewModelSpotifyAdapter = viewModel.getSpotifyAdapter();
                    }
                    updateLiveDataRegistration(2, viewModelSpotifyAdapter);


                    if (viewModelSpotifyAdapter != null) {
                        // read viewModel.getSpotifyAdapter().getValue()
                        viewModelSpotifyAdapterGetValue = viewModelSpotifyAdapter.getValue();
                    }
            }
            // The mask also includes 0x800 and 0x1, so this block reruns when the
            // InstagramViewModel or its visibility value changes, not only when
            // isInstagramConnected does, because both Instagram section visibilities depend on all
            // three.
            if ((dirtyFlags & 0x3809L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInstagramConnected()
                        viewModelIsInstagramConnected = viewModel.isInstagramConnected();
                    }
                    updateLiveDataRegistration(3, viewModelIsInstagramConnected);


                    if (viewModelIsInstagramConnected != null) {
                        // read viewModel.isInstagramConnected().getValue()
                        viewModelIsInstagramConnectedGetValue = viewModelIsInstagramConnected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInstagramConnected().getValue())
                    viewModelIsInstagramConnectedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInstagramConnectedGetValue);
                if((dirtyFlags & 0x3809L) != 0) {
                    // The branches add 0x800000 or 0x4000; either passes the 0x804000 test below,
                    // so the InstagramViewModel visibility is read after every pass through this
                    // block, and 0x4000 alone marks the not-connected case.
                    if(viewModelIsInstagramConnectedGetValueUnboxed) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Spotify list decoration, read into its own local and applied separately from the
            // adapter and layout manager.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSpotifyItemDecoration()
                        viewModelSpotifyItemDecoration = viewModel.getSpotifyItemDecoration();
                    }
                    updateLiveDataRegistration(4, viewModelSpotifyItemDecoration);


                    if (viewModelSpotifyItemDecoration != null) {
                        // read viewModel.getSpotifyItemDecoration().getValue()
                        viewModelSpotifyItemDecorationGetValue = viewModelSpotifyItemDecoration.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInstagramItemDecoration()
                        viewModelInstagramItemDecoration = viewModel.getInstagramItemDecoration();
                    }
                    updateLiveDataRegistration(7, viewModelInstagramItemDecoration);


                    if (viewModelInstagramItemDecoration != null) {
                        // read viewModel.getInstagramItemDecoration().getValue()
                        viewModelInstagramItemDecorationGetValue = viewModelInstagramItemDecoration.getValue();
                    }
            }
            // Only the Spotify list gets a layout manager from the view model.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSpotifyLayoutManager()
                        viewModelSpotifyLayoutManager = viewModel.getSpotifyLayoutManager();
                    }
                    updateLiveDataRegistration(5, viewModelSpotifyLayoutManager);


                    if (viewModelSpotifyLayoutManager != null) {
                        // read viewModel.getSpotifyLayoutManager().getValue()
                        viewModelSpotifyLayoutManagerGetValue = viewModelSpotifyLayoutManager.getValue();
                    }
            }
            // Instagram adapter for mboundView7, registered in slot 6.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInstagramAdapter()
                        viewModelInstagramAdapter = viewModel.getInstagramAdapter();
                    }
                    updateLiveDataRegistration(6, viewModelInstagramAdapter);


                    if (viewModelInstagramAdapter != null) {
                        // read viewModel.getInstagramAdapter().getValue()
                        viewModelInstagramAdapterGetValue = viewModelInstagramAdapter.getValue();
                    }
            }
            // The photos size chooses between the Instagram list mboundView7 and the text
            // mboundView8.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInstagramPhotosSize()
                        viewModelInstagramPhotosSize = viewModel.getInstagramPhotosSize();
                    }
                    updateLiveDataRegistration(8, viewModelInstagramPhotosSize);


                    if (viewModelInstagramPhotosSize != null) {
                        // read viewModel.getInstagramPhotosSize().getValue()
                        viewModelInstagramPhotosSizeGetValue = viewModelInstagramPhotosSize.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getInstagramPhotosSize().getValue())
                    viewModelInstagramPhotosSizeGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInstagramPhotosSizeGetValue);
                if((dirtyFlags & 0x3100L) != 0) {
                    // Worked cases: size 3 shows mboundView7 and hides mboundView8; size 0, or a
                    // null value that unboxes to 0, does the reverse; a negative size fails both
                    // tests and hides both views.
                    if(viewModelInstagramPhotosSizeGetValueUnboxed > 0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelInstagramPhotosSizeGetValueUnboxed == 0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getInstagramPhotosSize().getValue()) > 0 ? View.VISIBLE : View.GONE
                    viewModelInstagramPhotosSizeGet0ViewVISIBLEViewGONE = ((viewModelInstagramPhotosSizeGetValueUnboxed > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getInstagramPhotosSize().getValue()) == 0 ? View.VISIBLE : View.GONE
                    viewModelInstagramPhotosSizeGetValueViewGONEViewVISIBLE = ((viewModelInstagramPhotosSizeGetValueUnboxed == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null color value, or no view model, unboxes to 0, which setTextColor takes as a
            // fully transparent color.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLinkWithHudWeightTextColor()
                        viewModelLinkWithHudWeightTextColor = viewModel.getLinkWithHudWeightTextColor();
                    }
                    updateLiveDataRegistration(9, viewModelLinkWithHudWeightTextColor);


                    if (viewModelLinkWithHudWeightTextColor != null) {
                        // read viewModel.getLinkWithHudWeightTextColor().getValue()
                        viewModelLinkWithHudWeightTextColorGetValue = viewModelLinkWithHudWeightTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLinkWithHudWeightTextColor().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLinkWithHudWeightTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLinkWithHudWeightTextColorGetValue);
            }
            // The artists size chooses between the Spotify list mboundView10 and the text
            // mboundView11.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSpotifyArtistsSize()
                        viewModelSpotifyArtistsSize = viewModel.getSpotifyArtistsSize();
                    }
                    updateLiveDataRegistration(10, viewModelSpotifyArtistsSize);


                    if (viewModelSpotifyArtistsSize != null) {
                        // read viewModel.getSpotifyArtistsSize().getValue()
                        viewModelSpotifyArtistsSizeGetValue = viewModelSpotifyArtistsSize.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSpotifyArtistsSize().getValue())
                    viewModelSpotifyArtistsSizeGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpotifyArtistsSizeGetValue);
                if((dirtyFlags & 0x3400L) != 0) {
                    // Same rule as the Instagram size: above 0 shows mboundView10, exactly 0 or
                    // null shows mboundView11, and a negative size hides both.
                    if(viewModelSpotifyArtistsSizeGetValueUnboxed == 0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelSpotifyArtistsSizeGetValueUnboxed > 0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSpotifyArtistsSize().getValue()) > 0 ? View.VISIBLE : View.GONE
                    viewModelSpotifyArtistsSizeGetValueViewGONEViewVISIBLE = ((viewModelSpotifyArtistsSizeGetValueUnboxed > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSpotifyArtistsSize().getValue()) == 0 ? View.VISIBLE : View.GONE
                    viewModelSpotifyArtistsSizeGet0ViewVISIBLEViewGONE = ((viewModelSpotifyArtistsSizeGetValueUnboxed == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x804000L) != 0) {

                // Reached only after the Instagram block ran; a null InstagramViewModel passes
                // null to slot 0 and leaves the visibility value null.
                if (instaViewModel != null) {
                    // read instaViewModel.getInstagramVisibility()
                    instaViewModelInstagramVisibility = instaViewModel.getInstagramVisibility();
                }
                updateLiveDataRegistration(0, instaViewModelInstagramVisibility);


                if (instaViewModelInstagramVisibility != null) {
                    // read instaViewModel.getInstagramVisibility().getValue()
                    instaViewModelInstagramVisibilityGetValue = instaViewModelInstagramVisibility.getValue();
                }

            // The unboxed value is computed only on the not-connected branch (0x4000), the one
            // case in which mboundView2 uses it.
            if ((dirtyFlags & 0x4000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(instaViewModel.getInstagramVisibility().getValue())
                instaViewModelInstagramVisibilityUnboxViewInstagramLayoutVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(instaViewModelInstagramVisibilityGetValue);
            }
        }
        // Worked example: connected false with an InstagramViewModel value of View.INVISIBLE gives
        // mboundView2 INVISIBLE and mboundView6 GONE; connected true gives mboundView2 GONE and
        // mboundView6 the InstagramViewModel value.
        if ((dirtyFlags & 0x3809L) != 0) {

                // read viewModel.isInstagramConnected().getValue() ? View.GONE : instaViewModel.getInstagramVisibility().getValue()
                viewModelIsInstagramConnectedViewInstagramLayoutGONEViewINSTAItemsVISIBLEViewGONEViewINSTAEmptyVISIBLE = ((viewModelIsInstagramConnectedGetValueUnboxed) ? (android.view.View.GONE) : (instaViewModelInstagramVisibilityUnboxViewInstagramLayoutVISIBLEViewGONE));

                // read viewModel.isInstagramConnected().getValue() ? instaViewModel.getInstagramVisibility().getValue() : View.GONE
                viewModelIsInstagramConnectedViewModelInstagramVisibilityGetValueGONE = ((viewModelIsInstagramConnectedGetValueUnboxed) ? (instaViewModelInstagramVisibilityGetValue) : (java.lang.Integer.valueOf(android.view.View.GONE)));

            // safeUnbox turns a null Integer into 0, so a connected state with no
            // InstagramViewModel or no value leaves mboundView6 at View.VISIBLE.
            instaViewModelInstagramVisibilityViewModelIsInstagramConnectedGetValueGONEViewModelIsInstagramConnectedGetValueVISIBLEGetDefaultVISIBILITYVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInstagramConnectedViewModelInstagramVisibilityGetValueGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3200L) != 0) {

            // Each write below is guarded by the mask of the block that computed its value, so a
            // view is touched only when one of its own inputs changed.
            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelLinkWithHudWeightTextColorGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Adapter, layout manager and decoration of mboundView10 are applied in separate
            // guarded steps, so a change to one does not reset the others.
            this.mboundView10.setAdapter(viewModelSpotifyAdapterGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.mboundView10.setLayoutManager(viewModelSpotifyLayoutManagerGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // BindingAdapters.itemDecoration receives the current decoration value, which is null
            // when the view model or its LiveData is missing.
            BindingAdapters.itemDecoration(this.mboundView10, viewModelSpotifyItemDecorationGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.mboundView10.setVisibility(viewModelSpotifyArtistsSizeGetValueViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelSpotifyArtistsSizeGet0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Listeners are attached only on a full bind; they read mViewModel at click time, so a
            // later setViewModel needs no new listeners.
            this.mboundView11.setOnClickListener(mCallback40);
            this.mboundView3.setOnClickListener(mCallback37);
            this.mboundView5.setOnClickListener(mCallback38);
            this.mboundView8.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x3809L) != 0) {

            // Both Instagram section visibilities are written together because they come from the
            // same connection value and InstagramViewModel value.
            this.mboundView2.setVisibility(viewModelIsInstagramConnectedViewInstagramLayoutGONEViewINSTAItemsVISIBLEViewGONEViewINSTAEmptyVISIBLE);
            this.mboundView6.setVisibility(instaViewModelInstagramVisibilityViewModelIsInstagramConnectedGetValueGONEViewModelIsInstagramConnectedGetValueVISIBLEGetDefaultVISIBILITYVISIBLE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.mboundView4.setVisibility(viewModelIsSpotifyConnectedViewSpotifyLayoutGONEViewAppearsMoreVISIBLE);
            this.mboundView9.setVisibility(viewModelIsSpotifyConnectedViewSpotifyCardVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mboundView7.setAdapter(viewModelInstagramAdapterGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The Instagram list gets only adapter and decoration here, each under its own mask.
            BindingAdapters.itemDecoration(this.mboundView7, viewModelInstagramItemDecorationGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.mboundView7.setVisibility(viewModelInstagramPhotosSizeGet0ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelInstagramPhotosSizeGetValueViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 and 3 call
        // onConnectInstagramPressed, 2 and 4 call onConnectSpotifyPressed; a click while no view
        // model is set does nothing, and any other id falls through the switch.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                EditProfileLinkWithHudViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read at click time, so the view model set most recently, not the
                // one present at bind time, receives the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConnectInstagramPressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                EditProfileLinkWithHudViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConnectInstagramPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                EditProfileLinkWithHudViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConnectSpotifyPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                EditProfileLinkWithHudViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConnectSpotifyPressed();
                }
                break;
            }
        }
    }
}
