/*
 * Binds a screen of fourteen views to two layout variables: a ProfileBuildingLinkWithHudViewModel
 * that supplies ten LiveData values, and an InstagramViewModel that supplies one. Setters and
 * LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only the LiveData groups whose bits are
 * set, re-registers their observers, derives visibilities and pushes the results to the views in a
 * single pass. Seven click listeners are created once in the constructor, attached on the first
 * full pass, and all funnel into _internalCallbackOnClick, which calls the current viewModel
 * according to the source id. The isInstagramConnected value from viewModel decides whether
 * instagramVisibility from instaViewModel is applied to mboundView3 or to mboundView7.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so that each OnClickListener wrapper built in the constructor
 * calls back into _internalCallbackOnClick with its own source id. The fields mViewModel and
 * mInstaViewModel are assigned through this but not declared here, so they come from the
 * superclass.
 */
public class FragmentProfileBuildingLinkWithHudBindingImpl extends FragmentProfileBuildingLinkWithHudBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings in the public constructor receives neither an
     * included-layout table nor a view-id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN holds slot N of the array returned by mapBindings. For example,
     * mboundView11 is the RecyclerView that receives the spotify adapter, layout manager, item
     * decoration and artists visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback358;
    /**
     * The numeric suffixes do not match the source ids passed to the wrappers: mCallback358 is
     * built with id 1 and mCallback364 with id 7. The constructor holds the full mapping.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback362;
    @Nullable
    private final android.view.View.OnClickListener mCallback359;
    @Nullable
    private final android.view.View.OnClickListener mCallback363;
    @Nullable
    private final android.view.View.OnClickListener mCallback364;
    @Nullable
    private final android.view.View.OnClickListener mCallback360;
    @Nullable
    private final android.view.View.OnClickListener mCallback361;

    /**
     * Collects the root's views into an array of 14 entries, indexes 0 to 13, which the private
     * constructor then casts into the mboundView fields.
     */
    public FragmentProfileBuildingLinkWithHudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBuildingLinkWithHudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed LiveData slots. It matches localFieldId 0 to 10 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 11
            );
        // Each cast assumes the view in that slot has exactly this class, so a layout that puts a
        // different view type at an index fails here with a ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag is cleared as soon as the view is held in a field, and the same is done for
        // every captured slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view after all fields are assigned, so the binding
        // can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback358 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback362 = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
        mCallback359 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback363 = new co.dorsator.app.generated.callback.OnClickListener(this, 6);
        mCallback364 = new co.dorsator.app.generated.callback.OnClickListener(this, 7);
        mCallback360 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback361 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass. Until that pass runs, no listener, adapter or visibility has
        // been applied to any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is the same monitor that executeBindings, the setters and the change handlers
        // use around mDirtyFlags.
        synchronized(this) {
                // Plain assignment rather than OR. It replaces the all-ones starting value of the
                // field, and 0x2000 alone is enough because every group mask in executeBindings
                // includes that bit and the listener block checks for it.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed. For example, after a LiveData change sets
        // 0x4, this returns true until executeBindings has taken the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the variable by id: 32 goes to setInstaViewModel and 92 goes to setViewModel, the
        // same ids those setters pass to notifyPropertyChanged. Any other id is ignored and false
        // is returned. A value of the wrong class throws ClassCastException.
        boolean variableSet = true;
        if (32 == variableId) {
            setInstaViewModel((co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel) variable);
        }
        else if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.profileBuilding.linkWithHud.ProfileBuildingLinkWithHudViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstaViewModel(@Nullable co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel InstaViewModel) {
        // The field is stored before the bit is set, so a pass triggered by the bit sees the new
        // model. Bit 0x800 appears only in the 0x3811 mask, so replacing instaViewModel recomputes
        // only the two instagram visibilities and re-registers slot 0.
        this.mInstaViewModel = InstaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.profileBuilding.linkWithHud.ProfileBuildingLinkWithHudViewModel ViewModel) {
        // Bit 0x1000 is part of every group mask in executeBindings, so a new viewModel causes all
        // ten of its LiveData values to be re-read and re-registered. That in turn reaches slot 0
        // through the 0x3811 group. Passing null unregisters those observers and leaves each value
        // at its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Slot N sets bit 1
        // << N, so slot 0 sets 0x1 and slot 10 sets 0x400. An unknown slot returns false and sets
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInstaViewModelInstagramVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSpotifyConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSpotifyAdapter((androidx.lifecycle.LiveData<co.dorsator.app.util.adapter.SpotifyProfileAdapter>) object, fieldId);
            case 3 :
                return onChangeViewModelNextBtnVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsInstagramConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSpotifyItemDecoration((androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator>) object, fieldId);
            case 6 :
                return onChangeViewModelSpotifyLayoutManager((androidx.lifecycle.LiveData<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 7 :
                return onChangeViewModelInstagramAdapter((androidx.lifecycle.LiveData<co.dorsator.app.util.adapter.InstagramProfileAdapter>) object, fieldId);
            case 8 :
                return onChangeViewModelInstagramItemDecoration((androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator>) object, fieldId);
            case 9 :
                return onChangeViewModelInstagramPhotosSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSpotifyArtistsSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstaViewModelInstagramVisibility(androidx.lifecycle.LiveData<Integer> InstaViewModelInstagramVisibility, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true. Any other fieldId returns false
        // and leaves mDirtyFlags unchanged. The ten handlers that follow apply the same rule to
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSpotifyConnected(androidx.lifecycle.LiveData<Boolean> ViewModelIsSpotifyConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpotifyAdapter(androidx.lifecycle.LiveData<co.dorsator.app.util.adapter.SpotifyProfileAdapter> ViewModelSpotifyAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextBtnVisibility(androidx.lifecycle.LiveData<Integer> ViewModelNextBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInstagramConnected(androidx.lifecycle.LiveData<Boolean> ViewModelIsInstagramConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpotifyItemDecoration(androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator> ViewModelSpotifyItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpotifyLayoutManager(androidx.lifecycle.LiveData<androidx.recyclerview.widget.LinearLayoutManager> ViewModelSpotifyLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstagramAdapter(androidx.lifecycle.LiveData<co.dorsator.app.util.adapter.InstagramProfileAdapter> ViewModelInstagramAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstagramItemDecoration(androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator> ViewModelInstagramItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstagramPhotosSize(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInstagramPhotosSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpotifyArtistsSize(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSpotifyArtistsSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags. Because the shared field is cleared under the lock,
        // a change that arrives during this pass sets fresh bits and gets its own pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read into locals once, so a setter running on another thread cannot swap
        // a model halfway through the pass.
        co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel InstaViewModel = mInstaViewModel;
        // These defaults apply when a source is null: a null LiveData or a null value unboxes to
        // false or 0. Each view update below uses the same mask as the group that computes its
        // value, so a skipped group never pushes a default to its view.
        androidx.lifecycle.LiveData<java.lang.Integer> InstaViewModelInstagramVisibility = null;
        java.lang.Integer InstaViewModelInstagramVisibilityGetValue = null;
        co.dorsator.app.ui.editProfile.profileBuilding.linkWithHud.ProfileBuildingLinkWithHudViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSpotifyConnected = null;
        boolean ViewModelIsSpotifyConnectedSafeUnboxViewModelIsSpotifyConnected = false;
        int spotifyCardVisibility = 0;
        int spotifyConnectVisibility = 0;
        androidx.lifecycle.LiveData<co.dorsator.app.util.adapter.SpotifyProfileAdapter> ViewModelSpotifyAdapter = null;
        co.dorsator.app.util.adapter.SpotifyProfileAdapter ViewModelSpotifyAdapterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNextBtnVisibility = null;
        int ViewModelNextBtnVisibilitySafeUnboxViewModelNextBtnVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInstagramConnected = null;
        boolean ViewModelIsInstagramConnectedSafeUnboxViewModelIsInstagramConnected = false;
        int instagramContainerVisibility = 0;
        int instagramCardVisibility = 0;
        androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator> ViewModelSpotifyItemDecoration = null;
        co.dorsator.app.view.SpaceItemDecorator ViewModelSpotifyItemDecorationGetValue = null;
        androidx.lifecycle.LiveData<androidx.recyclerview.widget.LinearLayoutManager> ViewModelSpotifyLayoutManager = null;
        androidx.recyclerview.widget.LinearLayoutManager ViewModelSpotifyLayoutManagerGetValue = null;
        androidx.lifecycle.LiveData<co.dorsator.app.util.adapter.InstagramProfileAdapter> ViewModelInstagramAdapter = null;
        co.dorsator.app.util.adapter.InstagramProfileAdapter ViewModelInstagramAdapterGetValue = null;
        androidx.lifecycle.LiveData<co.dorsator.app.view.SpaceItemDecorator> ViewModelInstagramItemDecoration = null;
        co.dorsator.app.view.SpaceItemDecorator ViewModelInstagramItemDecorationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInstagramPhotosSize = null;
        int ViewModelInstagramPhotosSizeInt0 = 0;
        int instagramPhotosVisibility = 0;
        int instagramNoPhotosVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSpotifyArtistsSize = null;
        int ViewModelSpotifyArtistsSizeInt0 = 0;
        int spotifyArtistsVisibility = 0;
        int spotifyNoArtistsVisibility = 0;

        // 0x3fff covers bits 0x1 to 0x2000: the eleven slots, both variables and the full
        // invalidation.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Runs when isSpotifyConnected changed (0x2), viewModel was replaced (0x1000) or
            // everything was invalidated (0x2000).
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isSpotifyConnected
                        ViewModelIsSpotifyConnected = ViewModel.isSpotifyConnected();
                    }
                    // Called even when the LiveData is null, so an old observer on slot 1 is
                    // dropped when viewModel becomes null or returns null.
                    updateLiveDataRegistration(1, ViewModelIsSpotifyConnected);


                    // A null LiveData, or a null Boolean through safeUnbox, leaves the flag false.
                    // In that case spotifyConnectVisibility is VISIBLE and spotifyCardVisibility
                    // is GONE.
                    if (ViewModelIsSpotifyConnected != null) {
                        // read viewModel.isSpotifyConnected.getValue()
                        ViewModelIsSpotifyConnectedSafeUnboxViewModelIsSpotifyConnected = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsSpotifyConnected.getValue());
                    }
                // These bits go into the local copy only. mDirtyFlags has already been cleared and
                // is not touched here.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(ViewModelIsSpotifyConnectedSafeUnboxViewModelIsSpotifyConnected) {
                            dirtyFlags |= 0x2200000L;
                    }
                    else {
                            dirtyFlags |= 0x1100000L;
                    }
                }


                    // read viewModel.isSpotifyConnected.getValue() ? View.GONE : View.VISIBLE
                    spotifyConnectVisibility = ((ViewModelIsSpotifyConnectedSafeUnboxViewModelIsSpotifyConnected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isSpotifyConnected.getValue() ? View.VISIBLE : View.GONE
                    spotifyCardVisibility = ((ViewModelIsSpotifyConnectedSafeUnboxViewModelIsSpotifyConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.spotifyAdapter
                        ViewModelSpotifyAdapter = ViewModel.getSpotifyAdapter();
                    }
                    updateLiveDataRegistration(2, ViewModelSpotifyAdapter);


                    if (ViewModelSpotifyAdapter != null) {
                        // read viewModel.spotifyAdapter.getValue()
                        ViewModelSpotifyAdapterGetValue = ViewModelSpotifyAdapter.getValue();
                    }
            }
            // nextBtnVisibility is used directly as a View visibility constant. A null LiveData or
            // null value unboxes to 0, which is View.VISIBLE, so the next button shows by default.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.nextBtnVisibility
                        ViewModelNextBtnVisibility = ViewModel.getNextBtnVisibility();
                    }
                    updateLiveDataRegistration(3, ViewModelNextBtnVisibility);


                    // read safeUnbox(viewModel.nextBtnVisibility.getValue())
                    ViewModelNextBtnVisibilitySafeUnboxViewModelNextBtnVisibility = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNextBtnVisibility != null ? ViewModelNextBtnVisibility.getValue() : null);
            }
            // The mask 0x3811 adds 0x800 (instaViewModel replaced) and 0x1 (instagramVisibility
            // changed), because both visibilities computed from this flag also depend on
            // instaViewModel.
            if ((dirtyFlags & 0x3811L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isInstagramConnected
                        ViewModelIsInstagramConnected = ViewModel.isInstagramConnected();
                    }
                    updateLiveDataRegistration(4, ViewModelIsInstagramConnected);


                    if (ViewModelIsInstagramConnected != null) {
                        // read viewModel.isInstagramConnected.getValue()
                        ViewModelIsInstagramConnectedSafeUnboxViewModelIsInstagramConnected = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsInstagramConnected.getValue());
                    }
                if((dirtyFlags & 0x3811L) != 0) {
                    // marks which read of instaViewModel.instagramVisibility is needed below
                    if(ViewModelIsInstagramConnectedSafeUnboxViewModelIsInstagramConnected) {
                            // With the flag true, bit 0x800000 satisfies the 0x804000 check below,
                            // but 0x4000 stays clear. instagramVisibility is still read for the
                            // card, while the container is later forced to GONE.
                            dirtyFlags |= 0x808000L;
                    }
                    else {
                            // With the flag false, bit 0x4000 satisfies both the 0x804000 check
                            // and the 0x4000 check, so the container takes instagramVisibility as
                            // its visibility.
                            dirtyFlags |= 0x404000L;
                    }
                }
            }
            // Only the LiveData value is fetched here. It is passed unchanged to
            // BindingAdapters.itemDecoration in the update step.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.spotifyItemDecoration
                        ViewModelSpotifyItemDecoration = ViewModel.getSpotifyItemDecoration();
                    }
                    updateLiveDataRegistration(5, ViewModelSpotifyItemDecoration);


                    if (ViewModelSpotifyItemDecoration != null) {
                        // read viewModel.spotifyItemDecoration.getValue()
                        ViewModelSpotifyItemDecorationGetValue = ViewModelSpotifyItemDecoration.getValue();
                    }
            }
            // A null layout manager value is passed to setLayoutManager as it is.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.spotifyLayoutManager
                        ViewModelSpotifyLayoutManager = ViewModel.getSpotifyLayoutManager();
                    }
                    updateLiveDataRegistration(6, ViewModelSpotifyLayoutManager);


                    if (ViewModelSpotifyLayoutManager != null) {
                        // read viewModel.spotifyLayoutManager.getValue()
                        ViewModelSpotifyLayoutManagerGetValue = ViewModelSpotifyLayoutManager.getValue();
                    }
            }
            // Feeds mboundView8. This RecyclerView gets an adapter and a decoration in this pass,
            // but no layout manager.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.instagramAdapter
                        ViewModelInstagramAdapter = ViewModel.getInstagramAdapter();
                    }
                    updateLiveDataRegistration(7, ViewModelInstagramAdapter);


                    if (ViewModelInstagramAdapter != null) {
                        // read viewModel.instagramAdapter.getValue()
                        ViewModelInstagramAdapterGetValue = ViewModelInstagramAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.instagramItemDecoration
                        ViewModelInstagramItemDecoration = ViewModel.getInstagramItemDecoration();
                    }
                    updateLiveDataRegistration(8, ViewModelInstagramItemDecoration);


                    if (ViewModelInstagramItemDecoration != null) {
                        // read viewModel.instagramItemDecoration.getValue()
                        ViewModelInstagramItemDecorationGetValue = ViewModelInstagramItemDecoration.getValue();
                    }
            }
            // The photo count drives two complementary visibilities. With 3, photos are VISIBLE
            // and the no-photos text is GONE. With 0 or a null value, the reverse applies. With
            // -1, both are GONE, because neither > 0 nor == 0 holds.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.instagramPhotosSize
                        ViewModelInstagramPhotosSize = ViewModel.getInstagramPhotosSize();
                    }
                    updateLiveDataRegistration(9, ViewModelInstagramPhotosSize);


                    // read safeUnbox(viewModel.instagramPhotosSize.getValue())
                    ViewModelInstagramPhotosSizeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelInstagramPhotosSize != null ? ViewModelInstagramPhotosSize.getValue() : null);
                // Like the branch bits above, these go only into the local copy of the flags.
                if((dirtyFlags & 0x3200L) != 0) {
                    if((ViewModelInstagramPhotosSizeInt0) > (0)) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3200L) != 0) {
                    if(((ViewModelInstagramPhotosSizeInt0) == (0))) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.instagramPhotosSize.getValue() > 0 ? View.VISIBLE : View.GONE
                    instagramPhotosVisibility = ((ViewModelInstagramPhotosSizeInt0) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read viewModel.instagramPhotosSize.getValue() == 0 ? View.VISIBLE : View.GONE
                    instagramNoPhotosVisibility = (((ViewModelInstagramPhotosSizeInt0) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same rule as instagramPhotosSize. A count of 5 shows mboundView11 and hides
            // mboundView12, a count of 0 or null does the reverse, and a negative count hides
            // both.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.spotifyArtistsSize
                        ViewModelSpotifyArtistsSize = ViewModel.getSpotifyArtistsSize();
                    }
                    updateLiveDataRegistration(10, ViewModelSpotifyArtistsSize);


                    // read safeUnbox(viewModel.spotifyArtistsSize.getValue())
                    ViewModelSpotifyArtistsSizeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSpotifyArtistsSize != null ? ViewModelSpotifyArtistsSize.getValue() : null);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(((ViewModelSpotifyArtistsSizeInt0) == (0))) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x3400L) != 0) {
                    if((ViewModelSpotifyArtistsSizeInt0) > (0)) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.spotifyArtistsSize.getValue() == 0 ? View.VISIBLE : View.GONE
                    spotifyNoArtistsVisibility = (((ViewModelSpotifyArtistsSizeInt0) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.spotifyArtistsSize.getValue() > 0 ? View.VISIBLE : View.GONE
                    spotifyArtistsVisibility = (((ViewModelSpotifyArtistsSizeInt0) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Outside the 0x3fff block, this check can only pass when the 0x3811 group has just set
        // one of its branch bits. Slot 0 is therefore re-registered whenever that group ran.
        if ((dirtyFlags & 0x804000L) != 0) {

                if (InstaViewModel != null) {
                    // read instaViewModel.instagramVisibility
                    InstaViewModelInstagramVisibility = InstaViewModel.getInstagramVisibility();
                }
            // A null instaViewModel passes null and drops the slot 0 observer. instagramVisibility
            // then unboxes to 0, which is View.VISIBLE.
            updateLiveDataRegistration(0, InstaViewModelInstagramVisibility);


                if (InstaViewModelInstagramVisibility != null) {
                    // read instaViewModel.instagramVisibility.getValue()
                    InstaViewModelInstagramVisibilityGetValue = InstaViewModelInstagramVisibility.getValue();
                }
            // Reached only when isInstagramConnected is false. The container then shows whatever
            // visibility instaViewModel publishes, with 0 if that value is null.
            if ((dirtyFlags & 0x4000L) != 0) {
                // read safeUnbox(instaViewModel.instagramVisibility.getValue())
                instagramContainerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(InstaViewModelInstagramVisibilityGetValue);
            }
        }
        // Example: connected true with instagramVisibility 8 gives a GONE container and a card
        // visibility of 8. Connected false with 8 gives a container visibility of 8 and a GONE
        // card.
        if ((dirtyFlags & 0x3811L) != 0) {
            // read viewModel.isInstagramConnected.getValue() ? View.GONE : instagramVisibility
            if (ViewModelIsInstagramConnectedSafeUnboxViewModelIsInstagramConnected) {
                // Overrides the default of 0. When connected is true, the 0x4000 read above never
                // ran.
                instagramContainerVisibility = android.view.View.GONE;
            }
            // read viewModel.isInstagramConnected.getValue() ? instagramVisibility : View.GONE
            instagramCardVisibility = ViewModelIsInstagramConnectedSafeUnboxViewModelIsInstagramConnected ? androidx.databinding.ViewDataBinding.safeUnbox(InstaViewModelInstagramVisibilityGetValue) : android.view.View.GONE;
        }
        // Listeners are attached only on a full invalidation, which happens in the constructor's
        // invalidateAll. Setting a new viewModel later does not re-attach them, and none are
        // needed because each wrapper reads mViewModel when it is clicked.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback358);
            this.mboundView12.setOnClickListener(mCallback363);
            this.mboundView13.setOnClickListener(mCallback364);
            this.mboundView2.setOnClickListener(mCallback359);
            this.mboundView4.setOnClickListener(mCallback360);
            this.mboundView6.setOnClickListener(mCallback361);
            this.mboundView9.setOnClickListener(mCallback362);
        }
        // Exactly one of mboundView10 and mboundView5 is VISIBLE, chosen by isSpotifyConnected.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.mboundView10.setVisibility(spotifyCardVisibility);
            this.mboundView5.setVisibility(spotifyConnectVisibility);
        }
        // When several of the 0x4, 0x40 and 0x20 bits are dirty together, the adapter is set
        // before the layout manager, which is set before the decoration.
        if ((dirtyFlags & 0x3004L) != 0) {

            this.mboundView11.setAdapter(ViewModelSpotifyAdapterGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mboundView11.setLayoutManager(ViewModelSpotifyLayoutManagerGetValue);
        }
        // The decoration value may be null. It is passed to BindingAdapters.itemDecoration
        // unchanged.
        if ((dirtyFlags & 0x3020L) != 0) {

            co.dorsator.app.common.BindingAdapters.itemDecoration(this.mboundView11, ViewModelSpotifyItemDecorationGetValue);
        }
        // mboundView11 and mboundView12 both take their visibility from the spotifyArtistsSize
        // count computed above.
        if ((dirtyFlags & 0x3400L) != 0) {

            this.mboundView11.setVisibility(spotifyArtistsVisibility);
            this.mboundView12.setVisibility(spotifyNoArtistsVisibility);
        }
        // The unboxed integer goes straight to setVisibility, so the LiveData must hold a valid
        // View visibility constant.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.mboundView13.setVisibility(ViewModelNextBtnVisibilitySafeUnboxViewModelNextBtnVisibility);
        }
        // mboundView3 and mboundView7 are updated together whenever either view model or either of
        // the two connection or visibility values changed.
        if ((dirtyFlags & 0x3811L) != 0) {

            this.mboundView3.setVisibility(instagramContainerVisibility);
            this.mboundView7.setVisibility(instagramCardVisibility);
        }
        // The instagram adapter may be null. It is set as it is.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView8.setAdapter(ViewModelInstagramAdapterGetValue);
        }
        // Applies the instagram decoration to mboundView8 through the same adapter method used for
        // mboundView11.
        if ((dirtyFlags & 0x3100L) != 0) {

            co.dorsator.app.common.BindingAdapters.itemDecoration(this.mboundView8, ViewModelInstagramItemDecorationGetValue);
        }
        // mboundView8 shows photos and mboundView9 shows the no-photos text, following the
        // instagramPhotosSize rule above.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.mboundView8.setVisibility(instagramPhotosVisibility);
            this.mboundView9.setVisibility(instagramNoPhotosVisibility);
        }
    }
    /**
     * Called by each wrapper with the id it was built with. The current mViewModel is read at
     * click time, so clicks follow the latest setViewModel even though the listeners were attached
     * once. A click while viewModel is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.profileBuilding.linkWithHud.ProfileBuildingLinkWithHudViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 3 and 5 both connect instagram (mboundView4 and mboundView9). Ids 4 and 6 both
        // connect spotify (mboundView6 and mboundView12). An unknown id falls through with no
        // call.
        switch(sourceId) {
            // Id 1 comes from mboundView1.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            // Id 2 comes from mboundView2 and passes false. Id 7, from mboundView13, calls the
            // same method with true.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextPressed(false);
                }
                break;
            }
            // Id 3 comes from the button mboundView4.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConnectInstagramPressed();
                }
                break;
            }
            // Id 4 comes from the button mboundView6.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConnectSpotifyPressed();
                }
                break;
            }
            // Id 5 comes from mboundView9, the text that is visible when instagramPhotosSize is 0.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConnectInstagramPressed();
                }
                break;
            }
            // Id 6 comes from mboundView12, the text that is visible when spotifyArtistsSize is 0.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConnectSpotifyPressed();
                }
                break;
            }
            // Id 7 comes from mboundView13, the button whose visibility follows nextBtnVisibility.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextPressed(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
