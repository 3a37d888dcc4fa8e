/*
 * Binds a screen with a prompt text and three answer-choice rows to a
 * SelectPromptAnswerTypeViewModel through the Android data binding library, and sends taps on the
 * close icon and on each row back to that view model. The long mask mDirtyFlags records what
 * changed: bits 0x1 to 0x100 stand for the nine observed LiveData sources (local field ids 0 to
 * 8), 0x200 for a new view model and 0x400 for a full invalidation. setViewModel and the onChange
 * handlers set bits and request a rebind. executeBindings then takes and clears the mask, re-reads
 * only the sources whose bits are set and writes them into the views, while clicks reach
 * _internalCallbackOnClick with a source id from 1 to 4.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the four click listeners built in the constructor
 * call back into _internalCallbackOnClick on this instance.
 */
public class FragmentSelectPromptAnswerTypeBindingImpl extends FragmentSelectPromptAnswerTypeBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views located by id alone, every view below comes from
        // its own slot in the array that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x400 before
     * any binding pass. All reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The answer views are wired by executeBindings: mboundView4 and mboundView5 show the first
     * answer's drawable and text, mboundView7 and mboundView8 the second, and mboundView10 and
     * mboundView11 the third. mboundView2 shows the prompt text.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root view and fills a 12-slot array (indices 0 to 11), which the
     * private constructor casts to the concrete view types.
     */
    public FragmentSelectPromptAnswerTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPromptAnswerTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 is the number of LiveData slots this binding can observe, matching local
        // field ids 0 to 8 in onFieldChange. bindings[1] is handed to the base class as ivClose.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            );
        // Each mapped view has its tag cleared once it has been taken from the bindings array, so
        // the tag left for mapping does not stay on the view.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new OnClickListener(this, 4);
        mCallback154 = new OnClickListener(this, 2);
        mCallback155 = new OnClickListener(this, 3);
        mCallback153 = new OnClickListener(this, 1);
        // Schedules the first full pass, which attaches the click listeners and reads every
        // LiveData source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced. Nothing is lost,
                // because every mask tested in executeBindings includes 0x400 and a full pass
                // therefore covers all of them.
                mDirtyFlags = 0x400L;
        }
        // Only schedules a later executeBindings pass; the views do not change during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x400 left by the constructor before the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the only variable id this binding accepts, and it maps to the view model. Any
        // other id returns false so the caller can tell the variable was not taken.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.editProfile.profilePrompts.selectAnswerType.SelectPromptAnswerTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.profilePrompts.selectAnswerType.SelectPromptAnswerTypeViewModel ViewModel) {
        // Bit 0x200 appears in every read mask in executeBindings, so a new view model makes all
        // nine sources be re-read from it. Bit 0x400 stays clear, so the click listeners are not
        // attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case sets the bit 1 << localFieldId, for example slot 2 sets 0x4 for the prompt text,
        // and returning true requests a rebind. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswerType2Drawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAnswerType2Text((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPromptText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAnswerType1Text((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAnswerType2Visibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAnswerType3Drawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelAnswerType1Drawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelAnswerType3Visibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelAnswerType3Text((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswerType2Drawable(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAnswerType2Drawable, int fieldId) {
        // Only a change reported with fieldId 0 marks the bit; any other id returns false and
        // leaves the flags as they were. The eight handlers below follow the same rule and differ
        // only in the bit they set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerType2Text(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerType2Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromptText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPromptText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerType1Text(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerType1Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerType2Visibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAnswerType2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives only the visibility of the second answer row, mboundView6.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerType3Drawable(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAnswerType3Drawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerType1Drawable(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAnswerType1Drawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerType3Visibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAnswerType3Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 drives only the visibility of the third answer row, mboundView9.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerType3Text(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerType3Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being wiped by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every source in this pass comes from the same instance
        // even if setViewModel runs concurrently.
        co.dorsator.app.ui.editProfile.profilePrompts.selectAnswerType.SelectPromptAnswerTypeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAnswerType2Drawable = null;
        java.lang.Integer viewModelAnswerType2DrawableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerType2Text = null;
        java.lang.String viewModelAnswerType2TextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAnswerType2VisibilityViewGON = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAnswerType3Drawable = null;
        java.lang.Integer viewModelAnswerType3DrawableGetValue = null;
        int viewModelAnswerType3VisibilityViewGONInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerType3Text = null;
        java.lang.String viewModelAnswerType3TextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAnswerType3VisibilityViewGON = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPromptText = null;
        java.lang.String viewModelPromptTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerType1Text = null;
        java.lang.String viewModelAnswerType1TextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAnswerType1Drawable = null;
        java.lang.Integer viewModelAnswerType1DrawableGetValue = null;
        // The null and 0 defaults are what reach the views in a pass where the view model, or one
        // of its LiveData, is null.
        int viewModelAnswerType2VisibilityViewGONInt = 0;

        // 0x7ff covers all eleven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read mask is 0x600 plus the source's own bit. For example, a prompt text change
            // sets 0x4, so dirtyFlags is 0x4 and only the 0x604 blocks run, here and where
            // mboundView2 is written, while the other views are left alone.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        viewModelAnswerType2Drawable = viewModel.getAnswerType2Drawable();
                    }
                    // Moves the slot 0 observer onto the current LiveData, or drops it when the
                    // view model is null. Later value changes come back through onFieldChange case
                    // 0, provided the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelAnswerType2Drawable);


                    if (viewModelAnswerType2Drawable != null) {
                        // getValue can be null before the LiveData holds a value, and that null is
                        // passed on to the drawable adapter as is.
                        viewModelAnswerType2DrawableGetValue = viewModelAnswerType2Drawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        viewModelAnswerType2Text = viewModel.getAnswerType2Text();
                    }
                    updateLiveDataRegistration(1, viewModelAnswerType2Text);


                    if (viewModelAnswerType2Text != null) {
                        viewModelAnswerType2TextGetValue = viewModelAnswerType2Text.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        viewModelPromptText = viewModel.getPromptText();
                    }
                    updateLiveDataRegistration(2, viewModelPromptText);


                    if (viewModelPromptText != null) {
                        viewModelPromptTextGetValue = viewModelPromptText.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        viewModelAnswerType1Text = viewModel.getAnswerType1Text();
                    }
                    updateLiveDataRegistration(3, viewModelAnswerType1Text);


                    if (viewModelAnswerType1Text != null) {
                        viewModelAnswerType1TextGetValue = viewModelAnswerType1Text.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        viewModelAnswerType2VisibilityViewGON = viewModel.getAnswerType2Visibility();
                    }
                    updateLiveDataRegistration(4, viewModelAnswerType2VisibilityViewGON);


                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE. A missing view
                    // model or an unset value therefore leaves the second row shown.
                    viewModelAnswerType2VisibilityViewGONInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnswerType2VisibilityViewGON != null ? viewModelAnswerType2VisibilityViewGON.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        viewModelAnswerType3Drawable = viewModel.getAnswerType3Drawable();
                    }
                    updateLiveDataRegistration(5, viewModelAnswerType3Drawable);


                    if (viewModelAnswerType3Drawable != null) {
                        viewModelAnswerType3DrawableGetValue = viewModelAnswerType3Drawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        viewModelAnswerType1Drawable = viewModel.getAnswerType1Drawable();
                    }
                    updateLiveDataRegistration(6, viewModelAnswerType1Drawable);


                    if (viewModelAnswerType1Drawable != null) {
                        viewModelAnswerType1DrawableGetValue = viewModelAnswerType1Drawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        viewModelAnswerType3VisibilityViewGON = viewModel.getAnswerType3Visibility();
                    }
                    updateLiveDataRegistration(7, viewModelAnswerType3VisibilityViewGON);


                    // As with the second row, a null source or value unboxes to 0, so the third
                    // row stays visible.
                    viewModelAnswerType3VisibilityViewGONInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnswerType3VisibilityViewGON != null ? viewModelAnswerType3VisibilityViewGON.getValue() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        viewModelAnswerType3Text = viewModel.getAnswerType3Text();
                    }
                    updateLiveDataRegistration(8, viewModelAnswerType3Text);


                    if (viewModelAnswerType3Text != null) {
                        viewModelAnswerType3TextGetValue = viewModelAnswerType3Text.getValue();
                    }
            }
        }
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x400L) != 0) {

            // ivClose is wired to source id 1 (back), and the rows mboundView3, mboundView6 and
            // mboundView9 to ids 2, 3 and 4, which select answers 0, 1 and 2.
            this.ivClose.setOnClickListener(mCallback153);
            this.mboundView3.setOnClickListener(mCallback154);
            this.mboundView6.setOnClickListener(mCallback155);
            this.mboundView9.setOnClickListener(mCallback156);
        }
        // Every write uses the same mask as its read block, so a value is always computed in the
        // same pass that writes it to its view.
        if ((dirtyFlags & 0x620L) != 0) {

            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView10, viewModelAnswerType3DrawableGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAnswerType3TextGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPromptTextGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView4, viewModelAnswerType1DrawableGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAnswerType1TextGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Only the second and third rows have a visibility binding. The first row,
            // mboundView3, keeps whatever visibility the layout gives it.
            this.mboundView6.setVisibility(viewModelAnswerType2VisibilityViewGONInt);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView7, viewModelAnswerType2DrawableGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAnswerType2TextGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView9.setVisibility(viewModelAnswerType3VisibilityViewGONInt);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback156;
    /**
     * These final fields are declared after their use in the constructor, but they are assigned
     * there before invalidateAll runs, so executeBindings never sees them unset.
     */
    private final android.view.View.OnClickListener mCallback154;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback153;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. The clicked view,
        // callbackArg_0, is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                co.dorsator.app.ui.editProfile.profilePrompts.selectAnswerType.SelectPromptAnswerTypeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                // A tap before any view model is set, or after it is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                co.dorsator.app.ui.editProfile.profilePrompts.selectAnswerType.SelectPromptAnswerTypeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Answer indexes are zero-based, so the first row, mboundView3, reports 0.
                    viewModel.onAnswerButtonPressed(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                co.dorsator.app.ui.editProfile.profilePrompts.selectAnswerType.SelectPromptAnswerTypeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAnswerButtonPressed(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                co.dorsator.app.ui.editProfile.profilePrompts.selectAnswerType.SelectPromptAnswerTypeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAnswerButtonPressed(2);
                }
                break;
            }
        }
    }
}
