/*
 * Keeps the music selection screen's views in step with its view model through seven observed
 * LiveData sources. It also routes four click handlers and the search box's typed text back into
 * that model. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits under a lock, re-reads only the sources whose bits, or the view-model
 * or initial-bind bits, are set, and applies visibility, text and enabled state. setViewModel
 * marks every model-derived block stale, while only invalidateAll re-attaches the listeners.
 * Clicks arrive as source ids 1 to 4 and are dropped while no view model is set.
 */
package co.dorsator.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class FragmentMyMusicSelectionBindingImpl extends FragmentMyMusicSelectionBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the recycler view's id to slot 12 of the bindings array that mapBindings fills,
        // where the constructor reads it back as recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each view is named by its slot in the bindings array, and its role shows in executeBindings.
     * For example, slots 1, 2 and 8 get click handlers, and slot 10 follows isLoading.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // click callbacks, dispatched to _internalCallbackOnClick by source id
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchTerm().getValue(): writes the typed text back into viewModel.getSearchTerm()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchHiddenContacts);
            co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionViewModel viewModel = mViewModel;
            // A null view model or a null searchTerm source drops the typed text; nothing is kept
            // for a later attempt.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchTerm = viewModel.getSearchTerm();
                if (viewModelSearchTerm != null) {
                    viewModelSearchTerm.setValue(callbackArg_0);
                }
            }
        }
    };
    // Bits 0x1-0x40: the view model's LiveData fields, 0x80: viewModel, 0x100: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyMusicSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, indexes 0 to 12, one per bound view, for the private constructor to
        // cast into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyMusicSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData sources, matching slots 0 to 6 used by
        // onFieldChange and updateLiveDataRegistration. Slots 11, 9, 7 and 12 become the base
        // class's btnDone, emptyView, etSearchHiddenContacts and recyclerView.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clears the tag on each bound view once the view is held in a field.
        this.btnDone.setTag(null);
        this.emptyView.setTag(null);
        this.etSearchHiddenContacts.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback7 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback9 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback8 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones field default with the initial-bind bit alone, which still makes
        // the first pass read every value and wire every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask in executeBindings
                // includes 0x100, so all blocks and the listener wiring run on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any change is recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the only variable id accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in the mask of every model-derived block, 0x181 through 0x1c0, so the next
            // pass re-reads all seven sources from the new model and moves the observers onto
            // them. The click listeners are not re-attached; they read mViewModel at click time
            // instead.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(92);
        // Schedules a pass of executeBindings rather than running it inline, so the views change
        // on the next rebind, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case casts the
        // source to the type registered in that slot, so the slot numbers here and in
        // executeBindings must match. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFromProfileBuilder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchTerm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUiConfig((androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionEvent.UIConfig>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectionUpdated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelContentEmptyMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the source's whole value changed; only then is bit 0x1 set. Returning true
     * lets the base class request a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelIsFromProfileBuilder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFromProfileBuilder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern with bit 0x2. The remaining handlers use 0x4, 0x8, 0x10, 0x20 and
     * 0x40 in slot order, matching the masks in executeBindings.
     */
    private boolean onChangeViewModelIsContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsContentEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTerm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiConfig(androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionEvent.UIConfig> ViewModelUiConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectionUpdated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectionUpdated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentEmptyMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelContentEmptyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionViewModel viewModel = mViewModel;
        // Each block below computes every value it later applies, so these defaults only stand in
        // for sources that are null.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFromProfileBuilder = null;
        java.lang.Boolean viewModelIsFromProfileBuilderGet = null;
        boolean viewModelIsFromProfileBuilderJavaLangObjectNull = false;
        int viewModelIsFromProfileBuilderJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsContentEmpty = null;
        java.lang.Boolean viewModelIsContentEmptyGetValue = null;
        boolean viewModelIsContentEmptyGetValueJavaLangObjectNull = false;
        int viewModelIsContentEmptyGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchTerm = null;
        java.lang.String viewModelSearchTermGetValue = null;
        boolean viewModelSearchTermGetValueIsEmpty = false;
        int viewModelSearchTermGetValueIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueJavaLangObjectNull = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionEvent.UIConfig> viewModelUiConfig = null;
        co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionEvent.UIConfig viewModelUiConfigGetValue = null;
        java.lang.String viewModelUiConfigTooltipText = null;
        java.lang.String viewModelUiConfigHeadingText = null;
        boolean viewModelUiConfigShowSearch = false;
        int viewModelUiConfigShowSearchViewVISIBLEViewGONE = 0;
        boolean viewModelUiConfigTooltipTextIsEmpty = false;
        int viewModelUiConfigTooltipTextIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelUiConfigHeadingTextIsEmpty = false;
        int viewModelUiConfigHeadingTextIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectionUpdated = null;
        java.lang.Boolean viewModelSelectionUpdatedGetValue = null;
        boolean viewModelSelectionUpdatedGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContentEmptyMessage = null;
        java.lang.String viewModelContentEmptyMessageGetValue = null;

        // 0x1ff covers all nine recorded bits; with none set, no source is read at all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // As a worked mask, 0x181 is initial bind 0x100, view model 0x80 and
            // isFromProfileBuilder 0x1. If only isLoading changed, dirtyFlags is 0x8, this test
            // gives 0 and the block is skipped, while the 0x188 test below passes.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFromProfileBuilder()
                        viewModelIsFromProfileBuilder = viewModel.isFromProfileBuilder();
                    }
                    // This runs even with a null source, so an observer left on an earlier view
                    // model's source is dropped and slot 0 follows only the current one.
                    updateLiveDataRegistration(0, viewModelIsFromProfileBuilder);


                    // A null view model leaves both the source and its value null. safeUnbox then
                    // yields false, so btnDone and mboundView2 end up GONE.
                    if (viewModelIsFromProfileBuilder != null) {
                        // read viewModel.isFromProfileBuilder().getValue()
                        viewModelIsFromProfileBuilderGet = viewModelIsFromProfileBuilder.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFromProfileBuilder().getValue())
                    viewModelIsFromProfileBuilderJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFromProfileBuilderGet);

                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsFromProfileBuilderJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isFromProfileBuilder().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsFromProfileBuilderJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelIsFromProfileBuilderJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This value drives emptyView's visibility; a null value unboxes to false, which hides
            // the view.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isContentEmpty()
                        viewModelIsContentEmpty = viewModel.isContentEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelIsContentEmpty);


                    if (viewModelIsContentEmpty != null) {
                        // read viewModel.isContentEmpty().getValue()
                        viewModelIsContentEmptyGetValue = viewModelIsContentEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContentEmpty().getValue())
                    viewModelIsContentEmptyGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContentEmptyGetValue);

                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsContentEmptyGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.isContentEmpty().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsContentEmptyGetValueViewVISIBLEViewGONE = ((viewModelIsContentEmptyGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // TextUtils.isEmpty treats null and zero-length text alike, so mboundView8, which
            // calls clearSearch when clicked, shows only while a search term is present.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchTerm()
                        viewModelSearchTerm = viewModel.getSearchTerm();
                    }
                    updateLiveDataRegistration(2, viewModelSearchTerm);


                    if (viewModelSearchTerm != null) {
                        // read viewModel.getSearchTerm().getValue()
                        viewModelSearchTermGetValue = viewModelSearchTerm.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.getSearchTerm().getValue())
                    viewModelSearchTermGetValueIsEmpty = TextUtils.isEmpty(viewModelSearchTermGetValue);

                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelSearchTermGetValueIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.getSearchTerm().getValue()) ? View.GONE : View.VISIBLE
                    viewModelSearchTermGetValueIsEmptyViewGONEViewVISIBLE = (viewModelSearchTermGetValueIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The loading view mboundView10 is VISIBLE only for a true value; null or false hides
            // it.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    viewModelIsLoadingGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);

                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsLoadingGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One uiConfig value feeds five views. If the config is null, all three fields keep
            // their defaults, so the heading, the tooltip view and the search container all go
            // GONE.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUiConfig()
                        viewModelUiConfig = viewModel.getUiConfig();
                    }
                    updateLiveDataRegistration(4, viewModelUiConfig);


                    if (viewModelUiConfig != null) {
                        // read viewModel.getUiConfig().getValue()
                        viewModelUiConfigGetValue = viewModelUiConfig.getValue();
                    }




                    if (viewModelUiConfigGetValue != null) {
                        // read viewModel.getUiConfig().getValue().getTooltipText()
                        viewModelUiConfigTooltipText = viewModelUiConfigGetValue.getTooltipText();


                        // read viewModel.getUiConfig().getValue().getShowSearch()
                        viewModelUiConfigShowSearch = viewModelUiConfigGetValue.getShowSearch();


                        // read viewModel.getUiConfig().getValue().getHeadingText()
                        viewModelUiConfigHeadingText = viewModelUiConfigGetValue.getHeadingText();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.getUiConfig().getValue().getTooltipText())
                    viewModelUiConfigTooltipTextIsEmpty = TextUtils.isEmpty(viewModelUiConfigTooltipText);

                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelUiConfigTooltipTextIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelUiConfigShowSearch) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.getUiConfig().getValue().getShowSearch() ? View.VISIBLE : View.GONE
                    viewModelUiConfigShowSearchViewVISIBLEViewGONE = ((viewModelUiConfigShowSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read android.text.TextUtils.isEmpty(viewModel.getUiConfig().getValue().getTooltipText()) ? View.GONE : View.VISIBLE
                    viewModelUiConfigTooltipTextIsEmptyViewGONEViewVISIBLE = ((viewModelUiConfigTooltipTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read android.text.TextUtils.isEmpty(viewModel.getUiConfig().getValue().getHeadingText())
                    viewModelUiConfigHeadingTextIsEmpty = TextUtils.isEmpty(viewModelUiConfigHeadingText);

                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelUiConfigHeadingTextIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.getUiConfig().getValue().getHeadingText()) ? View.GONE : View.VISIBLE
                    viewModelUiConfigHeadingTextIsEmptyViewGONEViewVISIBLE = ((viewModelUiConfigHeadingTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // selectionUpdated sets only whether btnDone is enabled; a null value unboxes to false
            // and disables the button.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectionUpdated()
                        viewModelSelectionUpdated = viewModel.getSelectionUpdated();
                    }
                    updateLiveDataRegistration(5, viewModelSelectionUpdated);


                    if (viewModelSelectionUpdated != null) {
                        // read viewModel.getSelectionUpdated().getValue()
                        viewModelSelectionUpdatedGetValue = viewModelSelectionUpdated.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectionUpdated().getValue())
                    viewModelSelectionUpdatedGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectionUpdatedGetValue);
            }
            // The message is read without conversion, so a null value reaches emptyView.setText as
            // is.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentEmptyMessage()
                        viewModelContentEmptyMessage = viewModel.getContentEmptyMessage();
                    }
                    updateLiveDataRegistration(6, viewModelContentEmptyMessage);


                    if (viewModelContentEmptyMessage != null) {
                        // read viewModel.getContentEmptyMessage().getValue()
                        viewModelContentEmptyMessageGetValue = viewModelContentEmptyMessage.getValue();
                    }
            }
        }

        // Listener wiring runs only under the initial-bind bit, that is after construction or
        // invalidateAll. A later setViewModel leaves these listeners in place, which still works
        // because every callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnDone.setOnClickListener(mCallback10);
            // Typed text flows through searchTextListener into searchTerm. That change sets 0x4
            // and rebinds, and the setText below writes the same text back, which
            // TextViewBindingAdapter.setText skips when it equals the current text, so the round
            // trip stops there.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchHiddenContacts, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback8);
        }
        // Applies each computed value under the same mask it was computed with, so a view is
        // touched only when one of its inputs, the view model or the initial-bind bit changed.
        if ((dirtyFlags & 0x181L) != 0) {
            this.btnDone.setVisibility(viewModelIsFromProfileBuilderJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsFromProfileBuilderJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The button's enabled state comes from selectionUpdated, while its visibility above
            // comes from a separate source, isFromProfileBuilder.
            this.btnDone.setEnabled(viewModelSelectionUpdatedGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.emptyView.setVisibility(viewModelIsContentEmptyGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.emptyView.setText(viewModelContentEmptyMessageGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchHiddenContacts, viewModelSearchTermGetValue);
            this.mboundView8.setVisibility(viewModelSearchTermGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView10.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // mboundView3 takes the heading and mboundView5 the tooltip text. mboundView4's
            // visibility follows the tooltip text, and mboundView6's follows showSearch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUiConfigHeadingText);
            this.mboundView3.setVisibility(viewModelUiConfigHeadingTextIsEmptyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelUiConfigTooltipTextIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUiConfigTooltipText);
            this.mboundView6.setVisibility(viewModelUiConfigShowSearchViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 4 calls onSaveAndNextPressed
        // for btnDone, 1 onBackPressed for mboundView1, 2 onSkipPressed for mboundView2, and 3
        // clearSearch for mboundView8.
        switch(sourceId) {
            case 4: {
                // The view model is read into a local once, so the null check and the call use the
                // same reference even if setViewModel runs in between.
                co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveAndNextPressed();
                }
                break;
            }
            case 1: {
                co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSkipPressed();
                }
                break;
            }
            case 3: {
                co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearSearch();
                }
                break;
            }
        }
    }
}
