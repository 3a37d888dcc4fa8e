/*
 * Binds a sort-option list layout of five clickable rows and their indicator views to a
 * SortListViewModel. Six LiveData<Integer> properties drive the visibility of views, and each row
 * click is routed back to one view-model method. All change state lives in the mDirtyFlags
 * bitmask: bits 0x1 to 0x20 mark one LiveData each, 0x40 marks a new view model and 0x80 marks a
 * full rebind. setViewModel and the LiveData observers only set bits and request a rebind.
 * executeBindings later takes and clears the bits, re-reads only the affected LiveData and writes
 * only the views tied to them, while clicks come back through _internalCallbackOnClick with a
 * fixed source id from 1 to 5.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSortListBindingImpl extends FragmentSortListBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all twelve views by
     * their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each name is the bindings[] slot the view is read from; rows 1, 3, 5, 7 and 10
     * receive click listeners, and views 2, 4, 6, 7, 8, 9 and 11 receive visibility values.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The five listeners are created once in the constructor and attached only on a full rebind;
     * each carries the source id that _internalCallbackOnClick switches on.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll narrows it to 0x80
     * before the first bind; every read and write is under synchronized(this), so a bit set while
     * executeBindings copies and clears the flags is not lost.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's hierarchy and returns an array of 12 entries, one per indexed
     * view, which the private constructor unpacks by index.
     */
    public FragmentSortListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSortListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching the LiveData slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            );
        // Each view's tag is cleared once it has been looked up, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
        // Source ids follow row order: mboundView1 gets id 1, mboundView3 id 2, mboundView5 id 3,
        // mboundView7 id 4 and mboundView10 id 5.
        mCallback12 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback14 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        mCallback13 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback11 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // This must come after every field is set, because it schedules executeBindings, which
        // reads these views and listeners.
        invalidateAll();
    }

    /**
     * Setting exactly 0x80 is enough for a full bind because every mask tested in executeBindings
     * includes 0x80; the assignment replaces any bits already pending instead of OR-ing into them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, that is, between a change being recorded and
     * executeBindings clearing the flags.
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

    /**
     * Only variable id 92 is accepted and handed to setViewModel; any other id returns false so
     * the caller knows this layout has no such variable. A value of the wrong type for id 92 fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.sortList.SortListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40 without comparing against the old model, so setting the same model again still
     * re-reads all six LiveData. Null is allowed and makes every visibility value fall back to 0.
     */
    public void setViewModel(@Nullable co.dorsator.app.ui.sortList.SortListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs observers of this binding's own properties, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, so slot n maps to the
     * LiveData tracked by flag bit 1 << n. Unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesiresTickVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLastActiveTickVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRecentTickVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelInstantChatsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelNearbyTickVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelInstantChatsTickVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData emission arrives with fieldId BR._all; only then is bit 0x1 set and true
     * returned, which lets the base class request a rebind. The next five handlers do the same for
     * bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelDesiresTickVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDesiresTickVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastActiveTickVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLastActiveTickVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentTickVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRecentTickVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstantChatsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInstantChatsVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNearbyTickVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNearbyTickVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstantChatsTickVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInstantChatsTickVisibility, int fieldId) {
        if (fieldId == co.dorsator.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each LiveData block below runs when its own bit, 0x40 or 0x80 is set; for example, 0xc1 =
     * 0x80 | 0x40 | 0x1 for desiresTickVisibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change recorded during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values that are not read stay 0, which is View.VISIBLE, so a null view model or a null
        // LiveData value leaves the view shown.
        int viewModelDesiresTickVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLastActiveTickVisibility = null;
        int viewModelLastActiveTickVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDesiresTickVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInstantChatsTickVisibility = null;
        int viewModelInstantChatsTickVisibilityGetValue = 0;
        int viewModelRecentTickVisibilityGetValue = 0;
        int viewModelInstantChatsVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInstantChatsVisibility = null;
        int viewModelNearbyTickVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNearbyTickVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRecentTickVisibility = null;
        co.dorsator.app.ui.sortList.SortListViewModel viewModel = mViewModel;

        // 0xff covers bits 0 to 7; if no bit is set, nothing below is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, after setViewModel the flags are 0x40, so this block and the five
            // others all run. If only desiresTickVisibility emits, the flags are 0x1, and only
            // this block and the mboundView11 write below run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desiresTickVisibility
                        viewModelDesiresTickVisibility = viewModel.getDesiresTickVisibility();
                    }
                    // This is called even when the LiveData is null so that slot 0 follows
                    // whatever the current view model returns, rather than staying on the previous
                    // model's LiveData.
                    updateLiveDataRegistration(0, viewModelDesiresTickVisibility);


                    // safeUnbox turns a null Integer into 0.
                    if (viewModelDesiresTickVisibility != null) {
                        // read viewModel.desiresTickVisibility.getValue()
                        viewModelDesiresTickVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDesiresTickVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastActiveTickVisibility
                        viewModelLastActiveTickVisibility = viewModel.getLastActiveTickVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelLastActiveTickVisibility);


                    if (viewModelLastActiveTickVisibility != null) {
                        // read viewModel.lastActiveTickVisibility.getValue()
                        viewModelLastActiveTickVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelLastActiveTickVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recentTickVisibility
                        viewModelRecentTickVisibility = viewModel.getRecentTickVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelRecentTickVisibility);


                    if (viewModelRecentTickVisibility != null) {
                        // read viewModel.recentTickVisibility.getValue()
                        viewModelRecentTickVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelRecentTickVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instantChatsVisibility
                        viewModelInstantChatsVisibility = viewModel.getInstantChatsVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelInstantChatsVisibility);


                    if (viewModelInstantChatsVisibility != null) {
                        // read viewModel.instantChatsVisibility.getValue()
                        viewModelInstantChatsVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelInstantChatsVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nearbyTickVisibility
                        viewModelNearbyTickVisibility = viewModel.getNearbyTickVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelNearbyTickVisibility);


                    if (viewModelNearbyTickVisibility != null) {
                        // read viewModel.nearbyTickVisibility.getValue()
                        viewModelNearbyTickVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelNearbyTickVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instantChatsTickVisibility
                        viewModelInstantChatsTickVisibility = viewModel.getInstantChatsTickVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelInstantChatsTickVisibility);


                    if (viewModelInstantChatsTickVisibility != null) {
                        // read viewModel.instantChatsTickVisibility.getValue()
                        viewModelInstantChatsTickVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelInstantChatsTickVisibility.getValue());
                    }
            }
        }
        // Only a full rebind attaches the click listeners; a new view model does not need them
        // again because each click reads mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
            this.mboundView7.setOnClickListener(mCallback14);
            this.mboundView10.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView11.setVisibility(viewModelDesiresTickVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView2.setVisibility(viewModelRecentTickVisibilityGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView4.setVisibility(viewModelNearbyTickVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView6.setVisibility(viewModelLastActiveTickVisibilityGetValue);
        }
        // One LiveData drives both mboundView7, which is also the row bound to click id 4, and
        // mboundView9, so hiding it hides that row and its companion view together.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView7.setVisibility(viewModelInstantChatsVisibilityGetValue);
            this.mboundView9.setVisibility(viewModelInstantChatsVisibilityGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView8.setVisibility(viewModelInstantChatsTickVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch: 1 calls onRecentClick, 2 onNearbyClick, 3 onLastActiveClick, 4
        // onInstantChatsClick and 5 onDesiresClick. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.sortList.SortListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local so the null check and the call use the same
                // object; a click made while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRecentClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.sortList.SortListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNearbyClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.sortList.SortListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLastActiveClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.sortList.SortListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onInstantChatsClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.sortList.SortListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDesiresClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.desiresTickVisibility
        flag 1 (0x2L): viewModel.lastActiveTickVisibility
        flag 2 (0x4L): viewModel.recentTickVisibility
        flag 3 (0x8L): viewModel.instantChatsVisibility
        flag 4 (0x10L): viewModel.nearbyTickVisibility
        flag 5 (0x20L): viewModel.instantChatsTickVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
