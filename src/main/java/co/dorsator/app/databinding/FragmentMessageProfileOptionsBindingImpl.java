/*
 * Fills two included list_button layouts from a MessageProfileOptionsViewModel and sends their
 * clicks back to it. Changes are tracked as bits in mDirtyFlags: setViewModel, a change to the
 * view model's firstName LiveData and invalidateAll each set their own bit and request a rebind.
 * executeBindings takes and clears those bits under the lock, rewrites only the properties they
 * affect, then runs the two included bindings. Clicks go through two OnClickListener callbacks
 * that return to _internalCallbackOnClick with ids 1 and 2. Function0Impl and Function0Impl1 wrap
 * the same two view model methods as actions handed to the included bindings.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

public class FragmentMessageProfileOptionsBindingImpl extends FragmentMessageProfileOptionsBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root LinearLayout, and the root includes two
        // list_button layouts whose bindings fill slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_button", "list_button"},
            new int[] {1, 2},
            new int[] {co.dorsator.app.R.layout.list_button,
                co.dorsator.app.R.layout.list_button});
        // No plain child view needs an id lookup, so only the root and the two includes are
        // mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView1;
    @NonNull
    private final co.dorsator.app.databinding.ListButtonBinding mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private Function0Impl mViewModelOnViewProfileClickFunction0;
    @Nullable
    private Function0Impl1 mViewModelOnMoreOptionsClickFunction0;

    public FragmentMessageProfileOptionsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array that matches sIncludes. Slots 1 and 2 hold
        // ListButtonBinding objects, not views, which the private constructor casts accordingly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMessageProfileOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the firstName LiveData, registered under local id 0 in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView1 = (co.dorsator.app.databinding.ListButtonBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (co.dorsator.app.databinding.ListButtonBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // listeners
        mCallback7 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
        mCallback6 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-rebind bit, so the first
        // executeBindings sets titles, fonts, actions and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every mask in executeBindings
                // (0x4, 0x6 and 0x7) and so already means rebind everything.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, because their own state is not covered by
        // this binding's flags.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id accepted. Any other id returns false, so the caller knows
        // the value was not applied.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.message.profileOptions.MessageProfileOptionsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.message.profileOptions.MessageProfileOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects the action blocks (mask 0x6) and the firstName block (mask 0x7), but
            // not the constant title and font block under 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Fires the same id that setVariable matches, for observers of the @Bindable field.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both included bindings so they use the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, by executeBindings. Every other id
                // falls through to false and causes no rebind.
                return onChangeViewModelFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        // Only fieldId 0 sets the firstName bit. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstName = null;
        co.dorsator.app.ui.message.profileOptions.MessageProfileOptionsViewModel viewModel = mViewModel;
        int interMediumFont = 0;
        java.lang.String bindingUtilGetFirstNameViewModelFirstName = null;
        java.lang.String moreOptionsButtonListButtonTitleAndroidStringMoreOptions = null;
        Function0Impl viewModelOnViewProfileClick = null;
        Function0Impl1 viewModelOnMoreOptionsClick = null;

        // Entered for a new view model or a full rebind. With a null view model both actions stay
        // null, and the buttons get null actions below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onViewProfileClick
                    if (mViewModelOnViewProfileClickFunction0 == null) {
                        mViewModelOnViewProfileClickFunction0 = new Function0Impl();
                    }
                    viewModelOnViewProfileClick = mViewModelOnViewProfileClickFunction0.setValue(viewModel);
                    // read viewModel::onMoreOptionsClick
                    if (mViewModelOnMoreOptionsClickFunction0 == null) {
                        mViewModelOnMoreOptionsClickFunction0 = new Function0Impl1();
                    }
                    viewModelOnMoreOptionsClick = mViewModelOnMoreOptionsClickFunction0.setValue(viewModel);
                }
        }
        // Entered on any of the three bits. For example, a firstName update sets only 0x1, so 0x1
        // & 0x7 is non-zero here while the 0x6 and 0x4 blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                // Registers the current view model's LiveData under local id 0, and passes null
                // when there is no view model.
                updateLiveDataRegistration(0, viewModelFirstName);

                // A LiveData that has no value yet returns null, which leaves the first button's
                // title null.
                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    bindingUtilGetFirstNameViewModelFirstName = viewModelFirstName.getValue();
                }
        }
        // Constant values need setting only on a full rebind: the font resource and the localized
        // more_options string.
        if ((dirtyFlags & 0x4L) != 0) {
            interMediumFont = co.dorsator.app.R.font.inter_medium;
            // read R.string.more_options
            moreOptionsButtonListButtonTitleAndroidStringMoreOptions = getRoot().getResources().getString(co.dorsator.app.R.string.more_options);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both buttons get a click listener and the same font. Button 1's title comes from
            // firstName below, while button 2's title is the fixed more_options string.
            this.mboundView1.getRoot().setOnClickListener(mCallback6);
            this.mboundView1.setListButtonFontFamily(interMediumFont);
            this.mboundView2.getRoot().setOnClickListener(mCallback7);
            this.mboundView2.setListButtonTitle(moreOptionsButtonListButtonTitleAndroidStringMoreOptions);
            this.mboundView2.setListButtonFontFamily(interMediumFont);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each button also gets an action that calls the matching view model method. These are
            // the Function0 wrappers, separate from the click listeners set above.
            this.mboundView1.setListButtonAction(viewModelOnViewProfileClick);
            this.mboundView2.setListButtonAction(viewModelOnMoreOptionsClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setListButtonTitle(bindingUtilGetFirstNameViewModelFirstName);
        }
        // Included bindings run after their properties are set, so they render the values assigned
        // in this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, not bind time. A click therefore reaches the view
        // model current at that moment, or does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                co.dorsator.app.ui.message.profileOptions.MessageProfileOptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onViewProfileClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.dorsator.app.ui.message.profileOptions.MessageProfileOptionsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMoreOptionsClick();
                }
                break;
            }
        }
    }
    /**
     * Wraps onViewProfileClick as a Kotlin no-argument function. setValue returns null for a null
     * view model, so the caller hands the button null instead of a wrapper.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit>{
        private co.dorsator.app.ui.message.profileOptions.MessageProfileOptionsViewModel value;
        public Function0Impl setValue(co.dorsator.app.ui.message.profileOptions.MessageProfileOptionsViewModel value) { this.value = value; return value == null? null: this; }
        @Override
        public Unit invoke()
        {
        value.onViewProfileClick(); 
        return null; }
    }
    /**
     * Same pattern as Function0Impl, calling onMoreOptionsClick.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<Unit>{
        private co.dorsator.app.ui.message.profileOptions.MessageProfileOptionsViewModel value;
        public Function0Impl1 setValue(co.dorsator.app.ui.message.profileOptions.MessageProfileOptionsViewModel value) { this.value = value; return value == null? null: this; }
        @Override
        public Unit invoke()
        {
        value.onMoreOptionsClick(); 
        return null; }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4 before the
     * first binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
