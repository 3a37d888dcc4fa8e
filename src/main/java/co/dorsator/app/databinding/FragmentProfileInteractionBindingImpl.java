/*
 * Keeps the profile interaction screen in step with its view model. Four LiveData values are
 * observed and copied to views: the spark and like button labels, the tooltip visibility and a
 * bitmap. Taps and text edits are sent back as calls on the view model. Changes arrive as bits in
 * mDirtyFlags: onFieldChange sets one bit per LiveData slot 0 to 3, setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings then takes and clears these bits under the lock,
 * re-reads and re-registers only the LiveData whose mask matches, and writes only the matching
 * views. The callbacks read mViewModel when they fire and do nothing while it is null.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.dorsator.app.R;
import co.dorsator.app.generated.callback.OnClickListener;
import co.dorsator.app.generated.callback.OnTextChanged;

public class FragmentProfileInteractionBindingImpl extends FragmentProfileInteractionBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener, co.dorsator.app.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are stored at fixed slots after the
        // tagged ones: iv_tab at 8 and sv_content at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tab, 8);
        sViewsWithIds.put(R.id.sv_content, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final TextViewBindingAdapter.OnTextChanged mCallback50;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback52;

    public FragmentProfileInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 to 7 hold tagged views, and 8 and 9 hold the id-only ones above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per observed LiveData; their numbers 0 to 3 are the ids used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (EditText) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            );
        // Tags are cleared only on views found by their binding tag; ivTab and svContent are left
        // untouched.
        this.btnLike.setTag(null);
        this.btnSpark.setTag(null);
        this.etComment.setTag(null);
        this.llTooltip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 3);
        mCallback50 = new OnTextChanged(this, 1);
        mCallback51 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone still triggers every read, because each of the masks 0x31, 0x32, 0x34
                // and 0x38 includes it. A full invalidate therefore refreshes all four views and
                // also attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 92, the one setViewModel reports, is accepted; any other id returns false.
        if (92 == variableId) {
            setViewModel((co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every read mask, so a new view model re-reads all four LiveData and moves
            // the observers to the new instances. Listeners are not reattached, because 0x20 is
            // not set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets the
        // matching bit from 0x1 to 0x8. A true result asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSparkBtnText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLikeBtnText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelToolTipVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSparkBtnText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSparkBtnText, int fieldId) {
        // Only fieldId 0 marks the label dirty; any other id is ignored and returns false. The
        // three handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLikeBtnText(androidx.lifecycle.LiveData<java.lang.String> ViewModelLikeBtnText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelToolTipVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelToolTipVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelBitmap, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared in one locked step; a change arriving during the pass
            // sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData is null: text and bitmap stay
        // null and visibility stays 0.
        androidx.lifecycle.LiveData<java.lang.String> viewModelSparkBtnText = null;
        int viewModelToolTipVisibilityValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLikeBtnText = null;
        co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel viewModel = mViewModel;
        java.lang.String viewModelSparkBtnTextGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelBitmap = null;
        android.graphics.Bitmap viewModelBitmapGetValue = null;
        java.lang.String viewModelLikeBtnTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelToolTipVisibility = null;
        java.lang.Integer viewModelToolTipVisibilityGetValue = null;

        // 0x3f is the union of all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is sparkBtnText's own bit plus the view model bit and the full-invalidate bit.
            // Example: a new likeBtnText value sets only 0x2, which matches 0x32 but not 0x31,
            // 0x34 or 0x38, so only the like label is re-read and rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.sparkBtnText
                    if (viewModel != null) {
                        viewModelSparkBtnText = viewModel.getSparkBtnText();
                    }
                    // Runs even when the view model is null, so the slot's previous observer is
                    // dropped instead of staying on an old LiveData.
                    updateLiveDataRegistration(0, viewModelSparkBtnText);


                if (viewModelSparkBtnText != null) {
                    // read viewModel.sparkBtnText.getValue()
                    viewModelSparkBtnTextGetValue = viewModelSparkBtnText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.likeBtnText
                    if (viewModel != null) {
                        viewModelLikeBtnText = viewModel.getLikeBtnText();
                    }
                    updateLiveDataRegistration(1, viewModelLikeBtnText);


                if (viewModelLikeBtnText != null) {
                    // read viewModel.likeBtnText.getValue()
                    viewModelLikeBtnTextGetValue = viewModelLikeBtnText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.toolTipVisibility
                    if (viewModel != null) {
                        viewModelToolTipVisibility = viewModel.getToolTipVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelToolTipVisibility);


                if (viewModelToolTipVisibility != null) {
                    // read viewModel.toolTipVisibility.getValue()
                    viewModelToolTipVisibilityGetValue = viewModelToolTipVisibility.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.toolTipVisibility.getValue())
                viewModelToolTipVisibilityValue = ViewDataBinding.safeUnbox(viewModelToolTipVisibilityGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.bitmap
                    if (viewModel != null) {
                        viewModelBitmap = viewModel.getBitmap();
                    }
                    updateLiveDataRegistration(3, viewModelBitmap);


                if (viewModelBitmap != null) {
                    // read viewModel.bitmap.getValue()
                    viewModelBitmapGetValue = viewModelBitmap.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidate, which the constructor requests; btnLike gets
            // source id 3 and btnSpark gets id 2.
            this.btnLike.setOnClickListener(mCallback52);
            this.btnSpark.setOnClickListener(mCallback51);
            // Only the on-text-changed hook is supplied; the before, after and inverse-binding
            // hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback50, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // The write masks repeat the read masks, so each view is written only in the passes that
        // computed its value.
        if ((dirtyFlags & 0x34L) != 0) {

            this.llTooltip.setVisibility(viewModelToolTipVisibilityValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The bitmap is null when the view model, the LiveData or its value is null, and the
            // adapter receives it unchanged.
            co.dorsator.app.common.BindingAdapters.bitmap(this.mboundView2, viewModelBitmapGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSparkBtnTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLikeBtnTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Case 2 is the spark button and case 3 is the like button, matching the ids given to
        // mCallback51 and mCallback52.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSparkBtnPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLikeBtnPressed();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because mCallback50 is the only text callback. Only the new text is
     * passed to onTextChanged; the three int arguments are dropped.
     */
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sparkBtnText
        flag 1 (0x2L): viewModel.likeBtnText
        flag 2 (0x4L): viewModel.toolTipVisibility
        flag 3 (0x8L): viewModel.bitmap
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
