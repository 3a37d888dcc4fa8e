/*
 * Turns the five bound onboarding values into view updates. Every setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views whose bits were set. Button clicks go through one
 * listener object that calls back into this class, which runs whatever callback is stored at that
 * moment. invalidateAll in the constructor forces the first full pass.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOnboardingBindingImpl extends ItemOnboardingBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views captured only by id.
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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 5 is the number of views mapBindings collects; indices 0 to 4 in the returned array
     * become mboundView0 through mboundView4.
     */
    public ItemOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x20, which every mask in executeBindings includes, so the first pass
        // writes all views and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x20 alone already covers every binding, so
                // other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (29 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setOnButtonClick((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (14 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setBody((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconRes(@Nullable java.lang.Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            // Bit 0x1 belongs to iconRes; the field is written before the bit, so a rebind sees
            // the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setOnButtonClick(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnButtonClick) {
        this.mOnButtonClick = OnButtonClick;
        synchronized(this) {
            // No mask in executeBindings checks bit 0x4. The click handler reads mOnButtonClick on
            // each click, so a new callback takes effect without rebinding views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBody(@Nullable java.lang.String Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setter bits added during this pass trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconRes = mIconRes;
        java.lang.String title = mTitle;
        kotlin.jvm.functions.Function0<kotlin.Unit> onButtonClick = mOnButtonClick;
        java.lang.String buttonText = mButtonText;
        java.lang.String body = mBody;
        // Mask 0x22 is title's bit 0x2 plus 0x20. For example, after setTitle alone dirtyFlags is
        // 0x2, and only the title text is rewritten.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView1, iconRes);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, buttonText);
        }
        // The listener is set only on a full invalidation because it never changes; only the
        // callback it dispatches to does.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView4.setOnClickListener(mCallback26);
        }
        // 0x30 covers body's bit 0x10 plus the full-pass bit.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, body);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onButtonClick
        kotlin.jvm.functions.Function0<kotlin.Unit> onButtonClick = mOnButtonClick;
        // onButtonClick != null
        boolean onButtonClickJavaLangObjectNull = false;
        // onButtonClick.invoke()
        java.lang.Object onButtonClickInvokeResult = null;



        // A null callback makes the click do nothing.
        onButtonClickJavaLangObjectNull = (onButtonClick) != (null);
        if (onButtonClickJavaLangObjectNull) {



            onButtonClickInvokeResult = onButtonClick.invoke();
        }
    }
}
