/*
 * Binds a report dialog layout to a ReportViewModel: a root column holding two groups of included
 * list buttons (four in the first group, two in the second) and a text view. A bitmask of dirty
 * flags records what has changed: either visibility LiveData, the view model, or a full
 * invalidation. executeBindings reads and clears that mask, updates only the views whose flags are
 * set, and then runs each included binding. Clicks reach _internalCallbackOnClick by numeric
 * source id and call the matching view model handler, while the Function0Impl holders give the
 * same handlers to the included buttons as actions. Every read or write of the flag mask happens
 * under the instance lock.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.BR;
import co.dorsator.app.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so that each OnClickListener created in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentDialogReportNewBindingImpl extends FragmentDialogReportNewBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 10 matches the ten binding slots that mapBindings fills in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Layout slot 1, the first button group, takes four list_button includes placed in binding
        // slots 4 to 7. The constructor reads these slots back as mboundView11 to mboundView14.
        sIncludes.setIncludes(1, 
            new String[] {"list_button", "list_button", "list_button", "list_button"},
            new int[] {4, 5, 6, 7},
            new int[] {co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button});
        // Layout slot 2, the second group, takes two list_button includes in binding slots 8 and
        // 9, which become mboundView21 and mboundView22.
        sIncludes.setIncludes(2, 
            new String[] {"list_button", "list_button"},
            new int[] {8, 9},
            new int[] {co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button});
        // Null means no views outside the ten binding slots are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Wrapper of the first button group; its visibility follows reportOptionsVisibility whenever
     * flag mask 0xd is dirty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The four first-group buttons, in order, are offensive content, scammer, underage and other.
     * The two second-group buttons are nude profile photos and nude chat photos.
     */
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView11;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView12;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView13;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView14;
    /**
     * Wrapper of the second button group; its visibility follows offensiveContentOptionsVisibility
     * whenever flag mask 0xe is dirty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView21;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView22;
    /**
     * The text view whose clicks go to onCancelClick through source id 7.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback291;
    /**
     * The numbers in these field names are not the source ids: mCallback289 to mCallback295 carry
     * ids 1 to 7 in that order.
     */
    private final android.view.View.OnClickListener mCallback295;
    private final android.view.View.OnClickListener mCallback293;
    private final android.view.View.OnClickListener mCallback289;
    private final android.view.View.OnClickListener mCallback294;
    private final android.view.View.OnClickListener mCallback292;
    private final android.view.View.OnClickListener mCallback290;
    // cached list button actions
    private Function0Impl5 mViewModelOnOffensiveContentClickKotlinJvmFunctionsFunction0;
    /**
     * Each holder is created the first time a view model is bound, then kept and reused. Later
     * passes only swap the view model it points at.
     */
    private Function0Impl4 mViewModelOnScammerClickKotlinJvmFunctionsFunction0;
    private Function0Impl mViewModelOnUnderageClickKotlinJvmFunctionsFunction0;
    private Function0Impl1 mViewModelOnOtherClickKotlinJvmFunctionsFunction0;
    private Function0Impl2 mViewModelOnNudeProfilePhotosClickKotlinJvmFunctionsFunction0;
    private Function0Impl3 mViewModelOnNudeChatPhotosClickKotlinJvmFunctionsFunction0;

    /**
     * mapBindings walks the root view and fills a ten-slot array, using sIncludes to find the
     * included layouts. The private constructor then reads views from that array by slot.
     */
    public FragmentDialogReportNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDialogReportNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observable slots that executeBindings registers as ids 0
        // and 1 for the two visibility LiveData.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once the view has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (co.dorsator.app.databinding.ListButtonBinding) bindings[4];
        // Registers the included button binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (co.dorsator.app.databinding.ListButtonBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (co.dorsator.app.databinding.ListButtonBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (co.dorsator.app.databinding.ListButtonBinding) bindings[7];
        setContainedBinding(this.mboundView14);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (co.dorsator.app.databinding.ListButtonBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (co.dorsator.app.databinding.ListButtonBinding) bindings[9];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties the root view to this binding instance.
        setRootTag(root);
        // listeners
        mCallback289 = new OnClickListener(this, 1);
        mCallback295 = new OnClickListener(this, 7);
        mCallback293 = new OnClickListener(this, 5);
        mCallback291 = new OnClickListener(this, 3);
        mCallback294 = new OnClickListener(this, 6);
        mCallback292 = new OnClickListener(this, 4);
        mCallback290 = new OnClickListener(this, 2);
        // Runs last so that every view and callback field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask instead of OR-ing into it, and it also
                // overwrites the all-ones initial value. 0x8 alone is enough because every mask
                // tested in executeBindings (0xf, 0xd, 0xc, 0xe) contains it, so the next pass
                // redoes everything.
                mDirtyFlags = 0x8L;
        }
        // The included buttons are invalidated too, so their own values are reapplied when
        // executeBindingsOn runs them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then each included binding in
            // turn, and returns true at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the only variable id this binding accepts, and it is the same id later passed to
        // notifyPropertyChanged. Any other id returns false so the caller can tell the variable
        // was not used. With id 92, an object that is not a ReportViewModel throws
        // ClassCastException.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.reportBlock.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.reportBlock.report.ReportViewModel ViewModel) {
        // The field is written before the flag is raised, so a pass that sees 0x4 reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside masks 0xd, 0xc and 0xe. Both LiveData are re-read and re-registered
            // and all six actions are rebound, but the fixed titles, fonts and icons under 0x8 are
            // not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included button binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used in updateLiveDataRegistration: 0 is report options
        // visibility and 1 is offensive content visibility. Any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReportOptionsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOffensiveContentOptionsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReportOptionsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReportOptionsVisibility, int fieldId) {
        // Only a change reported as BR._all raises 0x1. The next pass then re-reads report options
        // visibility and updates only mboundView1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffensiveContentOptionsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOffensiveContentOptionsVisibility, int fieldId) {
        // Raises 0x2, which only mask 0xe tests, so the next pass updates only mboundView2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives while views are
        // being updated sets fresh flags for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets applied when the view model is null: visibility 0, which is
        // View.VISIBLE, and null actions.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOffensiveContentOptionsVisibility = null;
        Function0Impl viewModelOnUnderageClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl5 viewModelOnOffensiveContentClickKotlinJvmFunctionsFunction0 = null;
        int viewModelReportOptionsVisibility = 0;
        Function0Impl3 viewModelOnNudeChatPhotosClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl2 viewModelOnNudeProfilePhotosClickKotlinJvmFunctionsFunction0 = null;
        // mViewModel is read once so the whole pass uses one view model, even if setViewModel runs
        // in the middle of it.
        co.dorsator.app.ui.reportBlock.report.ReportViewModel viewModel = mViewModel;
        int viewModelOffensiveContentVisibility = 0;
        Function0Impl4 viewModelOnScammerClickKotlinJvmFunctionsFunction0 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelReportOptionsVisibility1 = null;
        Function0Impl1 viewModelOnOtherClickKotlinJvmFunctionsFunction0 = null;

        // 0xf is true if any of the four flags is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8: the report options value changed, a new view model was set,
            // or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.reportOptionsVisibility
                    viewModelReportOptionsVisibility1 = viewModel.getReportOptionsVisibility();
                }
                // Re-registers slot 0 on the current LiveData; a null view model passes null here.
                // safeUnbox turns a null LiveData or a null value into 0. For example, with no
                // view model mboundView1 gets 0 and shows.
                updateLiveDataRegistration(0, viewModelReportOptionsVisibility1);

                // read viewModel.reportOptionsVisibility.getValue()
                viewModelReportOptionsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReportOptionsVisibility1 != null ? viewModelReportOptionsVisibility1.getValue() : null);
            }
            // 0xc is 0x4 and 0x8: only a new view model or a full invalidation needs new actions,
            // so a LiveData change alone skips this block.
            if ((dirtyFlags & 0xcL) != 0) {
                // For each action, the cached holder is created if its field is still null and
                // stored there. setValue then points it at viewModel and returns that same holder.
                if (viewModel != null) {
                    // cached actions are rebound to the current view model
                    viewModelOnUnderageClickKotlinJvmFunctionsFunction0 = (((mViewModelOnUnderageClickKotlinJvmFunctionsFunction0) == (null)) ? (mViewModelOnUnderageClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnUnderageClickKotlinJvmFunctionsFunction0).setValue(viewModel);
                    viewModelOnOtherClickKotlinJvmFunctionsFunction0 = (((mViewModelOnOtherClickKotlinJvmFunctionsFunction0) == (null)) ? (mViewModelOnOtherClickKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelOnOtherClickKotlinJvmFunctionsFunction0).setValue(viewModel);
                    viewModelOnNudeProfilePhotosClickKotlinJvmFunctionsFunction0 = (((mViewModelOnNudeProfilePhotosClickKotlinJvmFunctionsFunction0) == (null)) ? (mViewModelOnNudeProfilePhotosClickKotlinJvmFunctionsFunction0 = new Function0Impl2()) : mViewModelOnNudeProfilePhotosClickKotlinJvmFunctionsFunction0).setValue(viewModel);
                    viewModelOnNudeChatPhotosClickKotlinJvmFunctionsFunction0 = (((mViewModelOnNudeChatPhotosClickKotlinJvmFunctionsFunction0) == (null)) ? (mViewModelOnNudeChatPhotosClickKotlinJvmFunctionsFunction0 = new Function0Impl3()) : mViewModelOnNudeChatPhotosClickKotlinJvmFunctionsFunction0).setValue(viewModel);
                    viewModelOnScammerClickKotlinJvmFunctionsFunction0 = (((mViewModelOnScammerClickKotlinJvmFunctionsFunction0) == (null)) ? (mViewModelOnScammerClickKotlinJvmFunctionsFunction0 = new Function0Impl4()) : mViewModelOnScammerClickKotlinJvmFunctionsFunction0).setValue(viewModel);
                    viewModelOnOffensiveContentClickKotlinJvmFunctionsFunction0 = (((mViewModelOnOffensiveContentClickKotlinJvmFunctionsFunction0) == (null)) ? (mViewModelOnOffensiveContentClickKotlinJvmFunctionsFunction0 = new Function0Impl5()) : mViewModelOnOffensiveContentClickKotlinJvmFunctionsFunction0).setValue(viewModel);
                }
            }
            // 0xe is 0x2, 0x4 and 0x8, mirroring the 0xd block for the offensive content group.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.offensiveContentOptionsVisibility
                    viewModelOffensiveContentOptionsVisibility = viewModel.getOffensiveContentOptionsVisibility();
                }
                // Registers slot 1 on the offensive content LiveData; a null LiveData or value
                // unboxes to 0 in the next step.
                updateLiveDataRegistration(1, viewModelOffensiveContentOptionsVisibility);

                // read viewModel.offensiveContentOptionsVisibility.getValue()
                viewModelOffensiveContentVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOffensiveContentOptionsVisibility != null ? viewModelOffensiveContentOptionsVisibility.getValue() : null);
            }
        }
        // Only a full invalidation sets 0x8. Titles, fonts, icons and click listeners are
        // therefore applied in the first pass and after each invalidateAll, not on view model or
        // LiveData changes. The two second-group buttons get a title and font here but no icon.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView11.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.reportFragment_offensive_content));
            this.mboundView11.setListButtonFontFamily(co.dorsator.app.R.font.inter_medium);
            this.mboundView11.setListButtonIcon(co.dorsator.app.R.drawable.ic_offensive_content);
            this.mboundView12.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.reportFragment_scammer));
            this.mboundView12.setListButtonFontFamily(co.dorsator.app.R.font.inter_medium);
            this.mboundView12.setListButtonIcon(co.dorsator.app.R.drawable.ic_catfish);
            this.mboundView13.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.reportFragment_underage));
            this.mboundView13.setListButtonFontFamily(co.dorsator.app.R.font.inter_medium);
            this.mboundView13.setListButtonIcon(co.dorsator.app.R.drawable.ic_underage);
            this.mboundView14.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.settings_fragment_title_other));
            this.mboundView14.setListButtonFontFamily(co.dorsator.app.R.font.inter_medium);
            this.mboundView14.setListButtonIcon(co.dorsator.app.R.drawable.ic_stop);
            this.mboundView21.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.nude_or_inappropriate_profile_photos));
            this.mboundView21.setListButtonFontFamily(co.dorsator.app.R.font.inter_medium);
            this.mboundView22.setListButtonTitle(getRoot().getResources().getString(co.dorsator.app.R.string.sending_nude_photos_without_consent));
            this.mboundView22.setListButtonFontFamily(co.dorsator.app.R.font.inter_medium);

            // Click listeners go on each included button's root view and on the text view, routing
            // source ids 1 to 7 to the handlers chosen in _internalCallbackOnClick.
            this.mboundView11.getRoot().setOnClickListener(mCallback289);
            this.mboundView12.getRoot().setOnClickListener(mCallback290);
            this.mboundView13.getRoot().setOnClickListener(mCallback291);
            this.mboundView14.getRoot().setOnClickListener(mCallback292);
            this.mboundView21.getRoot().setOnClickListener(mCallback293);
            this.mboundView22.getRoot().setOnClickListener(mCallback294);
            this.mboundView3.setOnClickListener(mCallback295);
        }
        // With a null view model all six locals stay null, so each button's action is set to null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView11.setListButtonAction(viewModelOnOffensiveContentClickKotlinJvmFunctionsFunction0);
            this.mboundView12.setListButtonAction(viewModelOnScammerClickKotlinJvmFunctionsFunction0);
            this.mboundView13.setListButtonAction(viewModelOnUnderageClickKotlinJvmFunctionsFunction0);
            this.mboundView14.setListButtonAction(viewModelOnOtherClickKotlinJvmFunctionsFunction0);
            this.mboundView21.setListButtonAction(viewModelOnNudeProfilePhotosClickKotlinJvmFunctionsFunction0);
            this.mboundView22.setListButtonAction(viewModelOnNudeChatPhotosClickKotlinJvmFunctionsFunction0);
        }
        // Takes the int unboxed above; 0 shows the group.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelOffensiveContentVisibility);
        }
        // Updated whenever the report options value, the view model, or the whole binding changed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(viewModelReportOptionsVisibility);
        }
        // The included bindings run last, so the titles, icons and actions set on them above take
        // effect in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Cases 1 to 6
        // are the six list buttons and case 7 is the text view. Each case reads mViewModel once
        // into a local and skips the call when it is null, so a click before a view model is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.reportBlock.report.ReportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOffensiveContentClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.reportBlock.report.ReportViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onScammerClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.reportBlock.report.ReportViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUnderageClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.reportBlock.report.ReportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOtherClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.reportBlock.report.ReportViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNudeProfilePhotosClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.reportBlock.report.ReportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNudeChatPhotosClick();
                }
                break;
            }
            // Reached only from mboundView3, the text view, whose listener carries id 7.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.reportBlock.report.ReportViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    // List button actions
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model that invoke calls into, set through setValue.
         */
        private co.dorsator.app.ui.reportBlock.report.ReportViewModel value;
        /**
         * Returns this holder when the value is non-null, and null otherwise. A caller therefore
         * gets either a ready action or no action at all.
         */
        public Function0Impl1 setValue(co.dorsator.app.ui.reportBlock.report.ReportViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // No null check here, because the only holder handed out is one whose value setValue
            // has just set to a non-null view model.
            this.value.onOtherClick();
            return null;
        }
    }public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Same pattern as Function0Impl1, but invoke calls onNudeProfilePhotosClick; it is the
         * action of mboundView21.
         */
        private co.dorsator.app.ui.reportBlock.report.ReportViewModel value;
        public Function0Impl2 setValue(co.dorsator.app.ui.reportBlock.report.ReportViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onNudeProfilePhotosClick();
            return null;
        }
    }public static class Function0Impl3 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Same pattern; invoke calls onNudeChatPhotosClick and is the action of mboundView22.
         */
        private co.dorsator.app.ui.reportBlock.report.ReportViewModel value;
        public Function0Impl3 setValue(co.dorsator.app.ui.reportBlock.report.ReportViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onNudeChatPhotosClick();
            return null;
        }
    }public static class Function0Impl4 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Same pattern; invoke calls onScammerClick and is the action of mboundView12.
         */
        private co.dorsator.app.ui.reportBlock.report.ReportViewModel value;
        public Function0Impl4 setValue(co.dorsator.app.ui.reportBlock.report.ReportViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onScammerClick();
            return null;
        }
    }public static class Function0Impl5 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Same pattern; invoke calls onOffensiveContentClick and is the action of mboundView11.
         */
        private co.dorsator.app.ui.reportBlock.report.ReportViewModel value;
        public Function0Impl5 setValue(co.dorsator.app.ui.reportBlock.report.ReportViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onOffensiveContentClick();
            return null;
        }
    }public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Same pattern; invoke calls onUnderageClick and is the action of mboundView13.
         */
        private co.dorsator.app.ui.reportBlock.report.ReportViewModel value;
        public Function0Impl setValue(co.dorsator.app.ui.reportBlock.report.ReportViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onUnderageClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reportOptionsVisibility
        flag 1 (0x2L): viewModel.offensiveContentOptionsVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
