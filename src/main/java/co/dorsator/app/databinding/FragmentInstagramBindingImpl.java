/*
 * Keeps a fragment layout in step with an InstagramViewModel: eleven views take their visibility
 * from Integer LiveData values, one text view takes its text from a String LiveData, and five
 * buttons forward clicks to view model methods. Change notifications and setViewModel only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and clears them, re-reads only the flagged LiveData values, re-registers their observers and
 * writes the results to the views. Bit 12 marks a new view model and bit 13 a full invalidation,
 * and either one makes every value be re-read, but click listeners are attached only under bit 13.
 * Click handlers read mViewModel at the moment of the click and do nothing while it is null.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * Implements the callback Listener interface so that the five click listeners built in the
 * constructor can route clicks back into _internalCallbackOnClick on this binding.
 */
public class FragmentInstagramBindingImpl extends FragmentInstagramBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null and has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no expression to fixed slots 14 to 19 of the
     * bindings array; the private constructor casts exactly those slots into the parent's view
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor reads, for example
        // slot 16 is cast to WebView and slot 19 to RecyclerView; a mismatch would give a
        // ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.cl_toolbar, 14);
        sViewsWithIds.put(R.id.tv_insta_heading, 15);
        sViewsWithIds.put(R.id.wv_insta_login, 16);
        sViewsWithIds.put(R.id.tv_insta_title, 17);
        sViewsWithIds.put(R.id.tv_choose_up_to_15, 18);
        sViewsWithIds.put(R.id.rv_insta_photos, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This button has no field in the parent class, so it is held here: it gets click listener
     * source 3 and its visibility comes from choosePhotosButtonTopVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each click listener wraps this binding together with a source id that picks the case in
     * _internalCallbackOnClick: mCallback76 is id 1 on btnClose, 77 is id 2 on btnMore, 78 is id 3
     * on mboundView9, 79 is id 4 on btnChoosePhotos and 80 is id 5 on btnDone.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    /**
     * mapBindings walks the inflated tree into a 20-entry array (slots 0 to 19), with
     * sViewsWithIds supplying slots 14 to 19, and hands that array to the private constructor.
     */
    public FragmentInstagramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and passes the views in the order of the parent
     * constructor's parameters; the 12 is the number of observed local fields, matching LiveData
     * slots 0 to 11 used by updateLiveDataRegistration and onFieldChange.
     */
    private FragmentInstagramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.webkit.WebView) bindings[16]
            );
        // Resets the tag of each bound view to null now that the view is held in a field.
        this.btnChoosePhotos.setTag(null);
        this.btnClose.setTag(null);
        this.btnDone.setTag(null);
        this.btnMore.setTag(null);
        this.clChoosePhotos.setTag(null);
        this.clRearrangePhotos.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        this.pbLoading.setTag(null);
        this.rvSavedPhotos.setTag(null);
        this.tvNoPhotosChosen.setTag(null);
        this.tvRearrangeHint.setTag(null);
        this.tvSelectedPhotosCount.setTag(null);
        this.webviewCl.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback76 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback77 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback80 = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
        mCallback78 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        // Sets only bit 13, so the first pending pass reads every value and attaches the click
        // listeners. The listeners must already exist at this point, or that pass would attach
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After construction, every read and write of mDirtyFlags in this class happens under this
        // binding's monitor.
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones field initializer is replaced by bit 13
                // alone. This still reaches every block in executeBindings, because each mask
                // there includes 0x2000.
                mDirtyFlags = 0x2000L;
        }
        // Schedules a later executeBindings pass instead of writing the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including from construction until the first
            // executeBindings pass clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; any other id leaves the binding untouched and returns
        // false, telling the caller the variable does not belong to this layout.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel ViewModel) {
        // Bit 12 (0x1000) makes the next pass call all twelve LiveData getters on the new view
        // model and move the observers onto them. It does not re-attach click listeners, which
        // read mViewModel when clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies callbacks registered on this binding that property 92 changed, then asks for a
        // rebind.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n sets dirty bit n: slot 5 sets 0x20 and slot 11 sets 0x800. An unknown slot marks
        // nothing and returns false.
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked; they hold because each slot is registered with only one
                // view model getter, and only slot 7 carries a String.
                return onChangeViewModelRecyclerViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDoneButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelChoosePhotosVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRearrangeHintVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelChoosePhotosButtonBottomVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelNoChosenPhotosVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPhotosSelectedCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelWebViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelChoosePhotosButtonTopVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelRearrangePhotosVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelOptionsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 (rvSavedPhotos visibility) only when fieldId is 0; any other fieldId returns
     * false without marking. A true result means the caller should rebind.
     */
    private boolean onChangeViewModelRecyclerViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRecyclerViewVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 1 drives btnDone's visibility.
     */
    private boolean onChangeViewModelDoneButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDoneButtonVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 2 drives clChoosePhotos' visibility.
     */
    private boolean onChangeViewModelChoosePhotosVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChoosePhotosVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 3 drives pbLoading's visibility.
     */
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 4 drives tvRearrangeHint's visibility.
     */
    private boolean onChangeViewModelRearrangeHintVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRearrangeHintVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 5 drives btnChoosePhotos' visibility.
     */
    private boolean onChangeViewModelChoosePhotosButtonBottomVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChoosePhotosButtonBottomVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Bit 6 drives tvNoPhotosChosen's visibility.
     */
    private boolean onChangeViewModelNoChosenPhotosVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoChosenPhotosVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Bit 7 drives the text of tvSelectedPhotosCount.
     */
    private boolean onChangeViewModelPhotosSelectedCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhotosSelectedCountText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Bit 8 drives webviewCl's visibility.
     */
    private boolean onChangeViewModelWebViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWebViewVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Bit 9 drives mboundView9's visibility.
     */
    private boolean onChangeViewModelChoosePhotosButtonTopVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChoosePhotosButtonTopVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Bit 10 drives clRearrangePhotos' visibility.
     */
    private boolean onChangeViewModelRearrangePhotosVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRearrangePhotosVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * Bit 11 drives btnMore's visibility.
     */
    private boolean onChangeViewModelOptionsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOptionsVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Works in two phases: it first reads the view model values whose bits are set, then writes
     * each result to its view. A view is therefore touched only when its own bit, bit 12 or bit 13
     * is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while the views are being written sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or 0; when a block's bit is clear the local stays unused,
        // because the matching write below is skipped by the same mask.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRecyclerViewVisibility = null;
        java.lang.Integer viewModelRecyclerViewVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneButtonVisibility = null;
        java.lang.Integer viewModelDoneButtonVisibilityGetValue = null;
        int viewModelDoneButtonVisibilityBindingAdapterInt0 = 0;
        // Reads mViewModel once, so every getter in this pass works on the same view model.
        co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChoosePhotosVisibility = null;
        java.lang.Integer viewModelWebViewVisibilityGetValue = null;
        int viewModelWebViewVisibilityBindingAdapterInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNoChosenPhotosVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressBarVisibility = null;
        java.lang.Integer viewModelProgressBarVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRearrangeHintVisibility = null;
        java.lang.Integer viewModelNoChosenPhotosVisibilityGetValue = null;
        int viewModelNoChosenPhotosVisibilityBindingAdapterInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhotosSelectedCountText = null;
        java.lang.Integer viewModelRearrangePhotosVisibilityGetValue = null;
        int viewModelRearrangePhotosVisibilityBindingAdapterInt0 = 0;
        java.lang.Integer viewModelChoosePhotosVisibilityGetValue = null;
        int viewModelChoosePhotosVisibilityBindingAdapterInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOptionsVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRearrangePhotosVisibility = null;
        java.lang.Integer viewModelChoosePhotosButtonBottomVisibilityGetValue = null;
        int viewModelChoosePhotosButtonBottomVisibilityBindingAdapterInt0 = 0;
        java.lang.Integer viewModelChoosePhotosButtonTopVisibilityGetValue = null;
        int viewModelChoosePhotosButtonTopVisibilityBindingAdapterInt0 = 0;
        java.lang.Integer viewModelOptionsVisibilityGetValue = null;
        int viewModelOptionsVisibilityBindingAdapterInt0 = 0;
        java.lang.Integer viewModelRearrangeHintVisibilityGetValue = null;
        int viewModelRearrangeHintVisibilityBindingAdapterInt0 = 0;
        java.lang.String viewModelPhotosSelectedCountTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChoosePhotosButtonBottomVisibility = null;
        int viewModelRecyclerViewVisibilityBindingAdapterInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWebViewVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChoosePhotosButtonTopVisibility = null;
        int viewModelProgressBarVisibilityBindingAdapterInt0 = 0;

        // 0x3fff covers bits 0 to 13, every bit this class ever sets, so the read phase runs
        // whenever anything is pending.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 is bit 13 (0x2000) plus bit 12 (0x1000) plus bit 0 (0x1), so this value is
            // re-read after invalidateAll, after a new view model, or after its own LiveData
            // changes. Every block below follows the same pattern with its own slot bit.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRecyclerViewVisibility()
                        viewModelRecyclerViewVisibility = viewModel.getRecyclerViewVisibility();
                    }
                    // Runs even when viewModel is null. Passing null stops observing whatever
                    // LiveData slot 0 held before, and a non-null LiveData starts being observed,
                    // so its later changes reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelRecyclerViewVisibility);


                    // With no view model, no LiveData or no value yet, the Integer stays null and
                    // safeUnbox turns it into 0, which is View.VISIBLE, so the view is shown in
                    // those cases.
                    if (viewModelRecyclerViewVisibility != null) {
                        // read viewModel.getRecyclerViewVisibility().getValue()
                        viewModelRecyclerViewVisibilityGetValue = viewModelRecyclerViewVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRecyclerViewVisibility().getValue())
                    viewModelRecyclerViewVisibilityBindingAdapterInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecyclerViewVisibilityGetValue);
            }
            // For example, setViewModel sets only 0x1000; 0x1000 & 0x3002 is non-zero, so the
            // done-button value is re-read even though its LiveData did not change.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDoneButtonVisibility()
                        viewModelDoneButtonVisibility = viewModel.getDoneButtonVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelDoneButtonVisibility);


                    if (viewModelDoneButtonVisibility != null) {
                        // read viewModel.getDoneButtonVisibility().getValue()
                        viewModelDoneButtonVisibilityGetValue = viewModelDoneButtonVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDoneButtonVisibility().getValue())
                    viewModelDoneButtonVisibilityBindingAdapterInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneButtonVisibilityGetValue);
            }
            // Slot 2 feeds clChoosePhotos.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChoosePhotosVisibility()
                        viewModelChoosePhotosVisibility = viewModel.getChoosePhotosVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelChoosePhotosVisibility);


                    if (viewModelChoosePhotosVisibility != null) {
                        // read viewModel.getChoosePhotosVisibility().getValue()
                        viewModelChoosePhotosVisibilityGetValue = viewModelChoosePhotosVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getChoosePhotosVisibility().getValue())
                    viewModelChoosePhotosVisibilityBindingAdapterInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChoosePhotosVisibilityGetValue);
            }
            // A change to the progress-bar LiveData alone leaves flags at 0x8; only this block and
            // the pbLoading write below match, and every other block is skipped.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressBarVisibility()
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.getProgressBarVisibility().getValue()
                        viewModelProgressBarVisibilityGetValue = viewModelProgressBarVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgressBarVisibility().getValue())
                    viewModelProgressBarVisibilityBindingAdapterInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityGetValue);
            }
            // Slot 4 feeds tvRearrangeHint.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRearrangeHintVisibility()
                        viewModelRearrangeHintVisibility = viewModel.getRearrangeHintVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelRearrangeHintVisibility);


                    if (viewModelRearrangeHintVisibility != null) {
                        // read viewModel.getRearrangeHintVisibility().getValue()
                        viewModelRearrangeHintVisibilityGetValue = viewModelRearrangeHintVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRearrangeHintVisibility().getValue())
                    viewModelRearrangeHintVisibilityBindingAdapterInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRearrangeHintVisibilityGetValue);
            }
            // Slot 5 feeds btnChoosePhotos while slot 9 feeds mboundView9; both buttons call
            // onChoosePhotosClicked, but their visibilities come from separate LiveData values.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChoosePhotosButtonBottomVisibility()
                        viewModelChoosePhotosButtonBottomVisibility = viewModel.getChoosePhotosButtonBottomVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelChoosePhotosButtonBottomVisibility);


                    if (viewModelChoosePhotosButtonBottomVisibility != null) {
                        // read viewModel.getChoosePhotosButtonBottomVisibility().getValue()
                        viewModelChoosePhotosButtonBottomVisibilityGetValue = viewModelChoosePhotosButtonBottomVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getChoosePhotosButtonBottomVisibility().getValue())
                    viewModelChoosePhotosButtonBottomVisibilityBindingAdapterInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChoosePhotosButtonBottomVisibilityGetValue);
            }
            // Slot 6 feeds tvNoPhotosChosen.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNoChosenPhotosVisibility()
                        viewModelNoChosenPhotosVisibility = viewModel.getNoChosenPhotosVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelNoChosenPhotosVisibility);


                    if (viewModelNoChosenPhotosVisibility != null) {
                        // read viewModel.getNoChosenPhotosVisibility().getValue()
                        viewModelNoChosenPhotosVisibilityGetValue = viewModelNoChosenPhotosVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNoChosenPhotosVisibility().getValue())
                    viewModelNoChosenPhotosVisibilityBindingAdapterInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoChosenPhotosVisibilityGetValue);
            }
            // The selected-count value is a String, so it is not unboxed; a null from a missing
            // view model or an unset value is passed as is to TextViewBindingAdapter.setText.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhotosSelectedCountText()
                        viewModelPhotosSelectedCountText = viewModel.getPhotosSelectedCountText();
                    }
                    updateLiveDataRegistration(7, viewModelPhotosSelectedCountText);


                    if (viewModelPhotosSelectedCountText != null) {
                        // read viewModel.getPhotosSelectedCountText().getValue()
                        viewModelPhotosSelectedCountTextGetValue = viewModelPhotosSelectedCountText.getValue();
                    }
            }
            // Slot 8 feeds webviewCl.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWebViewVisibility()
                        viewModelWebViewVisibility = viewModel.getWebViewVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelWebViewVisibility);


                    if (viewModelWebViewVisibility != null) {
                        // read viewModel.getWebViewVisibility().getValue()
                        viewModelWebViewVisibilityGetValue = viewModelWebViewVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getWebViewVisibility().getValue())
                    viewModelWebViewVisibilityBindingAdapterInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWebViewVisibilityGetValue);
            }
            // Slot 9 feeds mboundView9.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChoosePhotosButtonTopVisibility()
                        viewModelChoosePhotosButtonTopVisibility = viewModel.getChoosePhotosButtonTopVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelChoosePhotosButtonTopVisibility);


                    if (viewModelChoosePhotosButtonTopVisibility != null) {
                        // read viewModel.getChoosePhotosButtonTopVisibility().getValue()
                        viewModelChoosePhotosButtonTopVisibilityGetValue = viewModelChoosePhotosButtonTopVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getChoosePhotosButtonTopVisibility().getValue())
                    viewModelChoosePhotosButtonTopVisibilityBindingAdapterInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChoosePhotosButtonTopVisibilityGetValue);
            }
            // Slot 10 feeds clRearrangePhotos.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRearrangePhotosVisibility()
                        viewModelRearrangePhotosVisibility = viewModel.getRearrangePhotosVisibility();
                    }
                    updateLiveDataRegistration(10, viewModelRearrangePhotosVisibility);


                    if (viewModelRearrangePhotosVisibility != null) {
                        // read viewModel.getRearrangePhotosVisibility().getValue()
                        viewModelRearrangePhotosVisibilityGetValue = viewModelRearrangePhotosVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRearrangePhotosVisibility().getValue())
                    viewModelRearrangePhotosVisibilityBindingAdapterInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRearrangePhotosVisibilityGetValue);
            }
            // Slot 11 feeds btnMore.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOptionsVisibility()
                        viewModelOptionsVisibility = viewModel.getOptionsVisibility();
                    }
                    updateLiveDataRegistration(11, viewModelOptionsVisibility);


                    if (viewModelOptionsVisibility != null) {
                        // read viewModel.getOptionsVisibility().getValue()
                        viewModelOptionsVisibilityGetValue = viewModelOptionsVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getOptionsVisibility().getValue())
                    viewModelOptionsVisibilityBindingAdapterInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOptionsVisibilityGetValue);
            }
        }
        // Only bit 13 gates listener wiring, so listeners are attached on the first pass and after
        // invalidateAll but not on a view model change. They need no refresh then, because each
        // click reads mViewModel itself.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btnChoosePhotos.setOnClickListener(mCallback79);
            this.btnClose.setOnClickListener(mCallback76);
            this.btnDone.setOnClickListener(mCallback80);
            this.btnMore.setOnClickListener(mCallback77);
            this.mboundView9.setOnClickListener(mCallback78);
        }
        // Each write uses the same mask as its read, so a view is written only with a value
        // computed in this same pass and never with a stale default.
        if ((dirtyFlags & 0x3020L) != 0) {

            // btnChoosePhotos follows the bottom choose-photos visibility, whereas
            // choosePhotosVisibility drives the clChoosePhotos container.
            this.btnChoosePhotos.setVisibility(viewModelChoosePhotosButtonBottomVisibilityBindingAdapterInt0);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.btnDone.setVisibility(viewModelDoneButtonVisibilityBindingAdapterInt0);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.btnMore.setVisibility(viewModelOptionsVisibilityBindingAdapterInt0);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.clChoosePhotos.setVisibility(viewModelChoosePhotosVisibilityBindingAdapterInt0);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.clRearrangePhotos.setVisibility(viewModelRearrangePhotosVisibilityBindingAdapterInt0);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // mboundView9 follows the top choose-photos visibility.
            this.mboundView9.setVisibility(viewModelChoosePhotosButtonTopVisibilityBindingAdapterInt0);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.pbLoading.setVisibility(viewModelProgressBarVisibilityBindingAdapterInt0);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.rvSavedPhotos.setVisibility(viewModelRecyclerViewVisibilityBindingAdapterInt0);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.tvNoPhotosChosen.setVisibility(viewModelNoChosenPhotosVisibilityBindingAdapterInt0);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.tvRearrangeHint.setVisibility(viewModelRearrangeHintVisibilityBindingAdapterInt0);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedPhotosCount, viewModelPhotosSelectedCountTextGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.webviewCl.setVisibility(viewModelWebViewVisibilityBindingAdapterInt0);
        }
    }
    /**
     * Receives clicks from the five listeners. sourceId is the id each listener was built with,
     * and the clicked view in callbackArg_0 is not used. Each case reads mViewModel at click time
     * and does nothing while it is null; an unknown sourceId is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from btnClose.
            case 1: {
                // viewModel
                co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDismissClicked();
                }
                break;
            }
            // Source 2 comes from btnMore.
            case 2: {
                // viewModel
                co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOptionsClicked();
                }
                break;
            }
            // Source 3 comes from mboundView9. Sources 3 and 4 both call onChoosePhotosClicked, so
            // the two choose-photos buttons have the same effect.
            case 3: {
                // viewModel
                co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChoosePhotosClicked();
                }
                break;
            }
            // Source 4 comes from btnChoosePhotos.
            case 4: {
                // viewModel
                co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChoosePhotosClicked();
                }
                break;
            }
            // Source 5 comes from btnDone.
            case 5: {
                // viewModel
                co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDoneClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recyclerViewVisibility
        flag 1 (0x2L): viewModel.doneButtonVisibility
        flag 2 (0x4L): viewModel.choosePhotosVisibility
        flag 3 (0x8L): viewModel.progressBarVisibility
        flag 4 (0x10L): viewModel.rearrangeHintVisibility
        flag 5 (0x20L): viewModel.choosePhotosButtonBottomVisibility
        flag 6 (0x40L): viewModel.noChosenPhotosVisibility
        flag 7 (0x80L): viewModel.photosSelectedCountText
        flag 8 (0x100L): viewModel.webViewVisibility
        flag 9 (0x200L): viewModel.choosePhotosButtonTopVisibility
        flag 10 (0x400L): viewModel.rearrangePhotosVisibility
        flag 11 (0x800L): viewModel.optionsVisibility
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
