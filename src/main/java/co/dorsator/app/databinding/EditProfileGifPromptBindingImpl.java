/*
 * Fills the gif prompt layout: the prompt string goes into a text view, and gifUrl is loaded into
 * a shapeable image view through BindingAdapters.loadUrl. Setters record a dirty bit and request a
 * rebind. executeBindings clears the bits under the lock and updates only the views whose bits are
 * set. The remove view is located but never given a value.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditProfileGifPromptBindingImpl extends EditProfileGifPromptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The remove view has no binding expression. It takes slot 3 of the four slots that
        // mapBindings fills and is passed to the superclass.
        sViewsWithIds.put(co.dorsator.app.R.id.iv_remove, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;

    public EditProfileGifPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditProfileGifPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with flag 2 so the first pass writes both views even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x5 and 0x6, so a full invalidation runs both
                // branches.
                mDirtyFlags = 0x4L;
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
        // Only ids 80 and 26 are accepted. Any other id returns false, and a non-String value
        // throws ClassCastException.
        if (80 == variableId) {
            setPrompt((String) variable);
        }
        else if (26 == variableId) {
            setGifUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrompt(@Nullable String Prompt) {
        this.mPrompt = Prompt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setGifUrl(@Nullable String GifUrl) {
        this.mGifUrl = GifUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable fields are watched
        // and this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock lets a setter that races with this
            // pass set a new bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prompt = mPrompt;
        java.lang.String gifUrl = mGifUrl;

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, prompt);
        }
        // Example: setGifUrl alone leaves dirtyFlags at 0x2. 0x2 & 0x5 is zero, so the text is
        // skipped; 0x2 & 0x6 is nonzero, so only the image is reloaded.
        if ((dirtyFlags & 0x6L) != 0) {

            // The three trailing arguments are fixed values passed to loadUrl as given, and a null
            // gifUrl is forwarded unchanged.
            co.dorsator.app.common.BindingAdapters.loadUrl(this.mboundView2, gifUrl, null, false, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prompt
        flag 1 (0x2L): gifUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
