/*
 * Connects the edit-profile music screen's layout to an EditProfileMyMusicViewModel. It pushes the
 * view model's LiveData text, completion flag and connection flag into a title, three included
 * info items and two sections, and routes clicks back to view-model methods. Changes arrive
 * through setViewModel or the LiveData observers handled in onFieldChange; each one ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks they hit. Included item bindings are invalidated, checked,
 * given the lifecycle owner and executed together with this one.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so that each of the five listener objects, built with a source id
 * from 1 to 5, calls back into _internalCallbackOnClick with that id.
 */
public class FragmentEditProfileMyMusicBindingImpl extends FragmentEditProfileMyMusicBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: indices 0 to 4 are the layout's own views and 5 to 8 are included
        // basic_info_item bindings. Slot 0 (the root) includes index 5, slot 2 includes 6 and 7,
        // and slot 4 includes 8, so each included item is looked up inside that container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"basic_info_item"},
            new int[] {5},
            new int[] {co.dorsator.app.R.layout.basic_info_item});
        sIncludes.setIncludes(2, 
            new String[] {"basic_info_item", "basic_info_item"},
            new int[] {6, 7},
            new int[] {co.dorsator.app.R.layout.basic_info_item,
                co.dorsator.app.R.layout.basic_info_item});
        sIncludes.setIncludes(4, 
            new String[] {"basic_info_item"},
            new int[] {8},
            new int[] {co.dorsator.app.R.layout.basic_info_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final co.dorsator.app.databinding.BasicInfoItemBinding mboundView41;
    /**
     * Bit set of pending work: 0x1, 0x2 and 0x40 for the included items, 0x4 to 0x20 and 0x80 for
     * the view-model LiveData fields, 0x100 for a new view model and 0x200 for a full refresh. It
     * starts at -1, but the constructor's invalidateAll replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback119;

    public FragmentEditProfileMyMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root with the include table and fills the nine-slot array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileMyMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, ids 0 to 7, as dispatched in onFieldChange.
        // The three included item bindings from slots 5 to 7 are handed to the base class, which
        // exposes them as the btn fields used below.
        super(bindingComponent, root, 8
            , (co.dorsator.app.databinding.BasicInfoItemBinding) bindings[5]
            , (co.dorsator.app.databinding.BasicInfoItemBinding) bindings[7]
            , (co.dorsator.app.databinding.BasicInfoItemBinding) bindings[6]
            );
        setContainedBinding(this.btnChooseSong);
        setContainedBinding(this.btnPlaylists);
        setContainedBinding(this.btnTopArtists);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (co.dorsator.app.databinding.BasicInfoItemBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        // listeners
        mCallback122 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback120 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback123 = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
        mCallback121 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback119 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass sets the titles, the listeners
        // and all view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x200 alone already passes every mask in
                // executeBindings and older bits would add nothing.
                mDirtyFlags = 512L;
        }
        // The children are invalidated as well, because the titles and content written into them
        // are only shown once their own bindings run again.
        btnChooseSong.invalidateAll();
        btnTopArtists.invalidateAll();
        btnPlaylists.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any included item still has dirty flags. Its own
        // flags are read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnChooseSong.hasPendingBindings()) {
            return true;
        }
        if (btnTopArtists.hasPendingBindings()) {
            return true;
        }
        if (btnPlaylists.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the only variable id this binding accepts and is routed to setViewModel; any other
        // id returns false, so the caller can tell the variable was not set here.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.mymusic.EditProfileMyMusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.mymusic.EditProfileMyMusicViewModel ViewModel) {
        // The field is written before bit 0x100 is set, and every view-model mask includes 0x100,
        // so the next pass reads the new view model and fetches all five LiveData getters again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged informs anything observing this binding's viewModel property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included items observe their LiveData with the same
        // lifecycle; LiveData registered through a binding is only observed while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        btnChooseSong.setLifecycleOwner(lifecycleOwner);
        btnTopArtists.setLifecycleOwner(lifecycleOwner);
        btnPlaylists.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an included item or a LiveData was registered under. Each
        // handler reacts only to fieldId 0, which stands for a change of the whole object, and
        // sets one dirty bit. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnPlaylists((co.dorsator.app.databinding.BasicInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeBtnChooseSong((co.dorsator.app.databinding.BasicInfoItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSectionComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelListeningValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelArtistsValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSpotifyConnected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBtnTopArtists((co.dorsator.app.databinding.BasicInfoItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelPlaylistsValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnPlaylists(co.dorsator.app.databinding.BasicInfoItemBinding BtnPlaylists, int fieldId) {
        // Bit 0x1, like 0x2 and 0x40 from the other item handlers, is in none of the masks in
        // executeBindings, so such a change only leads to a pass that reruns the children's
        // bindings at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnChooseSong(co.dorsator.app.databinding.BasicInfoItemBinding BtnChooseSong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSectionComplete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSectionComplete, int fieldId) {
        // Example: sectionComplete emits a value and sets 0x4. In executeBindings, 0x4 & 0x3bc and
        // 0x4 & 0x304 are non-zero, so only the title colour is recomputed, while the 0x308,
        // 0x310, 0x320 and 0x380 branches are skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListeningValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelListeningValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtistsValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelArtistsValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpotifyConnected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSpotifyConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnTopArtists(co.dorsator.app.databinding.BasicInfoItemBinding BtnTopArtists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaylistsValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlaylistsValue, int fieldId) {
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
        long dirtyFlags = 0;
        co.dorsator.app.ui.editProfile.mymusic.EditProfileMyMusicViewModel viewModel = mViewModel;
        int sectionTitleColor = 0;
        int connectedSectionVisibility = 0;
        int connectSpotifyVisibility = 0;
        // When there is no view model or a LiveData is null, these strings stay null and the info
        // items receive null content.
        java.lang.String viewModelListeningValueGetValue = null;
        java.lang.String viewModelArtistsValueGetValue = null;
        java.lang.String viewModelPlaylistsValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSectionComplete = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelListeningValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArtistsValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSpotifyConnected = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaylistsValue = null;
        boolean viewModelSectionCompleteGetValue = false;
        boolean viewModelSpotifyConnectedGetValue = false;

        // The flags are taken and cleared in one locked step, so a change that arrives during the
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3bc is the union of every mask that reads the view model (0x4, 0x8, 0x10, 0x20, 0x80,
        // 0x100, 0x200), so a pass triggered only by the item bits skips all view-model reads.
        if ((dirtyFlags & 0x3bcL) != 0) {
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    viewModelSectionComplete = viewModel.getSectionComplete();
                }
                // Points local slot 2 at the current view model's LiveData and replaces any
                // earlier observer, so after the view model is swapped the old LiveData no longer
                // triggers rebinds; null drops the observer.
                updateLiveDataRegistration(2, viewModelSectionComplete);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value picks the deactivated colour.
                viewModelSectionCompleteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSectionComplete != null ? viewModelSectionComplete.getValue() : null);
                if ((dirtyFlags & 0x304L) != 0) {
                    dirtyFlags |= viewModelSectionCompleteGetValue ? 0x800L : 0x400L;
                }
                // The colours are resolved through mboundView1's context: font_black when the
                // section is complete, button_deactivated_text otherwise.
                sectionTitleColor = viewModelSectionCompleteGetValue ? getColorFromResource(this.mboundView1, co.dorsator.app.R.color.font_black) : getColorFromResource(this.mboundView1, co.dorsator.app.R.color.button_deactivated_text);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    viewModelListeningValue = viewModel.getListeningValue();
                }
                updateLiveDataRegistration(3, viewModelListeningValue);
                if (viewModelListeningValue != null) {
                    viewModelListeningValueGetValue = viewModelListeningValue.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    viewModelArtistsValue = viewModel.getArtistsValue();
                }
                updateLiveDataRegistration(4, viewModelArtistsValue);
                if (viewModelArtistsValue != null) {
                    viewModelArtistsValueGetValue = viewModelArtistsValue.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    viewModelSpotifyConnected = viewModel.getSpotifyConnected();
                }
                updateLiveDataRegistration(5, viewModelSpotifyConnected);
                // A null or unset connection value counts as false, which hides mboundView2 and
                // shows the connect item's container mboundView4.
                viewModelSpotifyConnectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpotifyConnected != null ? viewModelSpotifyConnected.getValue() : null);
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= viewModelSpotifyConnectedGetValue ? 0xa000L : 0x5000L;
                }
                // connected sections are shown only while Spotify is connected, the connect item otherwise
                connectedSectionVisibility = viewModelSpotifyConnectedGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                connectSpotifyVisibility = viewModelSpotifyConnectedGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    viewModelPlaylistsValue = viewModel.getPlaylistsValue();
                }
                updateLiveDataRegistration(7, viewModelPlaylistsValue);
                if (viewModelPlaylistsValue != null) {
                    viewModelPlaylistsValueGetValue = viewModelPlaylistsValue.getValue();
                }
            }
        }
        // Titles and click listeners depend on no observable value, so they are set only when bit
        // 0x200 is present, which is after construction or an explicit invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnChooseSong.getRoot().setOnClickListener(mCallback119);
            this.btnChooseSong.setBasicInfoTitle(getRoot().getResources().getString(co.dorsator.app.R.string.my_music_choose_a_song));
            this.btnPlaylists.getRoot().setOnClickListener(mCallback121);
            this.btnPlaylists.setBasicInfoTitle(getRoot().getResources().getString(co.dorsator.app.R.string.my_music_playlist));
            this.btnTopArtists.getRoot().setOnClickListener(mCallback120);
            this.btnTopArtists.setBasicInfoTitle(getRoot().getResources().getString(co.dorsator.app.R.string.my_music_top_artists));
            // The layout in slot 3 is itself clickable and leads to the disconnect dialog, while
            // the connect item's root gets the connect action.
            this.mboundView3.setOnClickListener(mCallback122);
            this.mboundView41.getRoot().setOnClickListener(mCallback123);
            this.mboundView41.setBasicInfoTitle(getRoot().getResources().getString(co.dorsator.app.R.string.my_music_connect_spotify));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Each view is written under the same mask that computed its value, and that mask lies
            // inside 0x3bc, so the local read here always comes from a branch that ran in this
            // pass.
            this.mboundView1.setTextColor(sectionTitleColor);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.btnChooseSong.setBasicInfoContent(viewModelListeningValueGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.btnTopArtists.setBasicInfoContent(viewModelArtistsValueGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.btnPlaylists.setBasicInfoContent(viewModelPlaylistsValueGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView2.setVisibility(connectedSectionVisibility);
            this.mboundView4.setVisibility(connectSpotifyVisibility);
        }
        // The included items run last, so the titles, content and listeners set above take effect
        // in this same pass.
        executeBindingsOn(btnChooseSong);
        executeBindingsOn(btnTopArtists);
        executeBindingsOn(btnPlaylists);
        executeBindingsOn(mboundView41);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.mymusic.EditProfileMyMusicViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChooseASong();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.mymusic.EditProfileMyMusicViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOpenTopArtists();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.mymusic.EditProfileMyMusicViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOpenPlaylists();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.mymusic.EditProfileMyMusicViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 4 is the clickable layout in slot 3, which stays visible only while
                    // the connection flag is true.
                    viewModel.onShowDisconnectSpotifyDialog();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.editProfile.mymusic.EditProfileMyMusicViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 5 is the connect item in slot 8, whose container is shown only while
                    // the connection flag is false.
                    viewModel.onConnectSpotify();
                }
                break;
            }
        }
    }
}
