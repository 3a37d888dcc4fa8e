/*
 * Builds the inbox row binding from the inflated tree. The static table gives each of the eight
 * id-bearing views a slot, mapBindings fills a nine-slot array in one walk over the views, and the
 * private constructor hands slots 1 to 8 to the base class as typed views while slot 0 keeps the
 * root. The dirty flag only marks that a pass is pending, and executeBindings has no expressions
 * to evaluate, so a pass simply clears it.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

/**
 * No binding expressions: the inbox fills every view itself, so all views are found by id.
 */
public class ConversationItemLayoutBindingImpl extends ConversationItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the order of the casts in the private constructor; slot 0 is
        // left for the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversation_active_status, 1);
        sViewsWithIds.put(R.id.conversation_iv, 2);
        sViewsWithIds.put(R.id.conversation_message_tv, 3);
        sViewsWithIds.put(R.id.conversation_name_tv, 4);
        sViewsWithIds.put(R.id.conversation_time_tv, 5);
        sViewsWithIds.put(R.id.conversation_unread_indicator, 6);
        sViewsWithIds.put(R.id.instant_chat_border, 7);
        sViewsWithIds.put(R.id.iv_convo_type, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConversationItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root plus the eight ids in the table; adding an id to the table also means
        // raising this count, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConversationItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag the root was inflated with, then calling setRootTag, leaves the root
        // tagged with this binding so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the long flag holds this object's lock, which also keeps a
        // 64-bit write from being seen half done.
        synchronized(this) {
                // The field initializer sets every bit before the constructor body runs; this call
                // narrows the flag to one bit, and any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound in the layout, the pass only resets the flag and leaves the row's
        // views as the inbox code set them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
