/*
 * Binds a root layout with two text views and three included list_button rows to a
 * ProfileReportBlockViewModel. The view model supplies the rows' actions and two visibility
 * values, while the rows' titles and font come from resources. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and
 * re-applies just the groups whose masks they touch, then flushes the three row bindings. Clicks
 * on the rows and on the second text view reach _internalCallbackOnClick through numbered
 * listeners, which call the matching view-model method, so nothing reacts until a view model is
 * set.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileReportBlockBindingImpl extends FragmentProfileReportBlockBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all: slots 0 to 2 hold the root and the two text views found in the
        // layout, and slots 3 to 5 hold the included rows.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // All three rows include the same list_button layout inside the root (index 0), and each
        // gets its own row binding in slots 3, 4 and 5, which the constructor reads as
        // mboundView01 to mboundView03.
        sIncludes.setIncludes(0, 
            new String[] {"list_button", "list_button", "list_button"},
            new int[] {3, 4, 5},
            new int[] {co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button, co.dorsator.app.R.layout.list_button});
        // No extra views are collected by id alone, so mapBindings fills only the tagged and
        // included slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView01;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView02;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView03;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Four click listeners, each carrying the source id that _internalCallbackOnClick switches on:
     * 1 for the report row, 2 for the block row, 3 for the unmatch row and 4 for the second text
     * view; they are built once in the constructor.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback349;
    @NonNull
    private final android.view.View.OnClickListener mCallback348;
    @NonNull
    private final android.view.View.OnClickListener mCallback350;
    @NonNull
    private final android.view.View.OnClickListener mCallback351;
    /**
     * Function0 adapters kept between passes: each is created on first need and then re-pointed at
     * the current view model by setValue, so a new view model reuses the same adapter objects.
     */
    private Function0Impl mViewModelOnBlockClickKotlinJvmFunctionsFunction0;
    private Function0Impl1 mViewModelOnReportClickKotlinJvmFunctionsFunction0;
    private Function0Impl2 mViewModelOnUnmatchClickKotlinJvmFunctionsFunction0;
    /**
     * Dirty bits: 0x1 unmatchVisibility changed, 0x2 messageComponentsVisibility changed, 0x4 view
     * model replaced, 0x8 full rebind. It starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileReportBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileReportBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, which are the LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view, now that a field
        // holds it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (co.dorsator.app.databinding.ListButtonBinding) bindings[3];
        // Marks each included row binding as contained in this one, so its pending work is driven
        // from this binding's passes.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (co.dorsator.app.databinding.ListButtonBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (co.dorsator.app.databinding.ListButtonBinding) bindings[5];
        setContainedBinding(this.mboundView03);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback349 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback348 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        mCallback350 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
        mCallback351 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass. With flags at 0x8 every block in executeBindings runs, because
        // 0x8 is part of each mask (0xc, 0xd and 0xe).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every group, so any
                // other pending bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        // The rows are invalidated too, since their own state is bound in their own passes and
        // would otherwise keep its last values.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or any of the three rows still
            // has some; the lock pairs with every writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted, and any other id returns false so the caller knows
        // nothing was set. A value of the wrong type fails the cast with ClassCastException.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings pass,
        // which reads mViewModel, sees the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects the action block (mask 0xc) and both visibility blocks (0xd and
            // 0xe), but not the titles, fonts and listeners, which depend only on 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row gets the same lifecycle owner as this binding, so any LiveData the rows observe
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for
        // unmatchVisibility and 1 for messageComponentsVisibility. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnmatchVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageComponentsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnmatchVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUnmatchVisibility, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true tells the base class to schedule a rebind,
        // and that rebind runs the 0xd block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageComponentsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMessageComponentsVisibility, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUnmatchVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMessageComponentsVisibility = null;
        java.lang.Integer viewModelUnmatchVisibilityGetValue = null;
        co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMessageComponentsVisibilityGetValue = null;
        Function0Impl viewModelOnBlockClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl1 viewModelOnReportClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl2 viewModelOnUnmatchClickKotlinJvmFunctionsFunction0 = null;
        java.lang.String stringOfListButtonButtonReportReport = null;
        java.lang.String stringBlock = null;
        java.lang.String stringUnmatch = null;
        int safeUnboxViewModelUnmatchVisibilityGetValue = 0;
        int safeUnboxViewModelMessageComponentsVisibilityGetValue = 0;
        int fontFamilySrcFontInterMediumInt0 = 0;

        // The three strings and the font id depend only on resources, so they are read only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // read @string/chatOptionsFragment_report_text
            stringOfListButtonButtonReportReport = getRoot().getResources().getString(co.dorsator.app.R.string.chatOptionsFragment_report_text);
            // read @string/block
            stringBlock = getRoot().getResources().getString(co.dorsator.app.R.string.block);
            // read @string/unmatch
            stringUnmatch = getRoot().getResources().getString(co.dorsator.app.R.string.unmatch);

            fontFamilySrcFontInterMediumInt0 = co.dorsator.app.R.font.inter_medium;
        }
        // Example: after setViewModel, dirtyFlags is 0x4 and 0x4 & 0xc is 0x4, so this block runs.
        // With a null view model the three locals stay null and each row later receives a null
        // action.
        if ((dirtyFlags & 0xcL) != 0) {
            if(viewModel != null) {
                // read viewModel::onBlockClick
                viewModelOnBlockClickKotlinJvmFunctionsFunction0 = (((mViewModelOnBlockClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnBlockClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnBlockClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                // read viewModel::onReportClick
                viewModelOnReportClickKotlinJvmFunctionsFunction0 = (((mViewModelOnReportClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnReportClickKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelOnReportClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                // read viewModel::onUnmatchClick
                viewModelOnUnmatchClickKotlinJvmFunctionsFunction0 = (((mViewModelOnUnmatchClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnUnmatchClickKotlinJvmFunctionsFunction0 = new Function0Impl2()) : mViewModelOnUnmatchClickKotlinJvmFunctionsFunction0).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if(viewModel != null) {
                // read viewModel.unmatchVisibility
                viewModelUnmatchVisibility = viewModel.getUnmatchVisibility();
            }
            // Points slot 0 at the current LiveData, so the old view model's LiveData stops
            // marking this binding dirty once the view model is replaced.
            updateLiveDataRegistration(0, viewModelUnmatchVisibility);
        
        
            // A null LiveData or a null value leaves the Integer null, and safeUnbox turns that
            // into 0, which is View.VISIBLE, so the unmatch row shows by default.
            if(viewModelUnmatchVisibility != null) {
                // read viewModel.unmatchVisibility.getValue()
                viewModelUnmatchVisibilityGetValue = viewModelUnmatchVisibility.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unmatchVisibility.getValue())
            safeUnboxViewModelUnmatchVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnmatchVisibilityGetValue);
        }
        // Example: a messageComponentsVisibility change sets only 0x2. Then 0x2 & 0xe is nonzero
        // while 0x2 & 0xd and 0x2 & 0xc are 0, so only this block and its setVisibility run.
        if ((dirtyFlags & 0xeL) != 0) {
            if(viewModel != null) {
                // read viewModel.messageComponentsVisibility
                viewModelMessageComponentsVisibility = viewModel.getMessageComponentsVisibility();
            }
            updateLiveDataRegistration(1, viewModelMessageComponentsVisibility);
        
        
            // As with the unmatch value, a missing LiveData or value unboxes to 0, which leaves
            // the first text view visible.
            if(viewModelMessageComponentsVisibility != null) {
                // read viewModel.messageComponentsVisibility.getValue()
                viewModelMessageComponentsVisibilityGetValue = viewModelMessageComponentsVisibility.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.messageComponentsVisibility.getValue())
            safeUnboxViewModelMessageComponentsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageComponentsVisibilityGetValue);
        }
        // Listeners, titles and font are applied only on a full rebind. The listeners read
        // mViewModel when clicked, so they need no rebinding when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView01.getRoot().setOnClickListener(mCallback348);
            this.mboundView01.setListButtonTitle(stringOfListButtonButtonReportReport);
            this.mboundView01.setListButtonFontFamily(fontFamilySrcFontInterMediumInt0
            );
            this.mboundView02.getRoot().setOnClickListener(mCallback349);
            this.mboundView02.setListButtonTitle(stringBlock);
            this.mboundView02.setListButtonFontFamily(fontFamilySrcFontInterMediumInt0
            );
            this.mboundView03.getRoot().setOnClickListener(mCallback350);
            this.mboundView03.setListButtonTitle(stringUnmatch);
            this.mboundView03.setListButtonFontFamily(fontFamilySrcFontInterMediumInt0
            );
        
        
            // The fourth listener goes on the second text view rather than on a row, and its
            // clicks reach onCancelClick.
            this.mboundView2.setOnClickListener(mCallback351);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The rows receive their actions in the same order as listener ids 1, 2 and 3: report,
            // block, unmatch.
            this.mboundView01.setListButtonAction(viewModelOnReportClickKotlinJvmFunctionsFunction0);
            this.mboundView02.setListButtonAction(viewModelOnBlockClickKotlinJvmFunctionsFunction0);
            this.mboundView03.setListButtonAction(viewModelOnUnmatchClickKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The unmatch value is set on the row's root view, so it governs the whole row, while
            // messageComponentsVisibility goes to the first text view.
            this.mboundView03.getRoot().setVisibility(safeUnboxViewModelUnmatchVisibilityGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(safeUnboxViewModelMessageComponentsVisibilityGetValue);
        }
        // The rows are flushed last so the titles, fonts and actions set above reach their views
        // in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor; an id not listed here
        // does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A null view model means the click is dropped without any call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBlockClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReportClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onUnmatchClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The text view's listener, id 4, is the only route to onCancelClick here, and
                    // no row action calls it.
                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * The view model this adapter forwards to, replaced by setValue on each pass that rebinds
         * actions.
         */
        private co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel value;
        public Function0Impl setValue(co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the row receives no action rather than an
            // adapter with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
                // Forwards the row's action to onBlockClick on the view model given at the last
                // setValue.
                this.value.onBlockClick();

            return null;
        }
    }
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel value;
        public Function0Impl1 setValue(co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
                // Forwards the report row's action to onReportClick on the view model given at the
                // last setValue.
                this.value.onReportClick();

            return null;
        }
    }
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel value;
        public Function0Impl2 setValue(co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
                // Forwards the unmatch row's action to onUnmatchClick on the view model given at
                // the last setValue.
                this.value.onUnmatchClick();

            return null;
        }
    }
}
