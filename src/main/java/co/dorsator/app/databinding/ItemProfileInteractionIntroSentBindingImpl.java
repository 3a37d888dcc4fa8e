/*
 * Writes a comment, an interaction message, an intro string and a spark flag onto the views of the
 * row that ItemProfileInteractionIntroSentBinding inflates. Each setter records one change bit and
 * requests a rebind. executeBindings takes and clears the bits under the object's lock, then
 * updates only the views those bits cover, and the constructor's closing invalidateAll makes the
 * first pass write all four values. Slot 5 here is the reactions RelativeLayout exposed as
 * rlReactions, and the status and read TextViews carry no expressions.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class ItemProfileInteractionIntroSentBindingImpl extends ItemProfileInteractionIntroSentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_message_status and message_read take slots 12 and 13; these indices must agree with
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_date_header_layout, 7);
        sViewsWithIds.put(R.id.message_header_date, 8);
        sViewsWithIds.put(R.id.message_header_date_2, 9);
        sViewsWithIds.put(R.id.text_message_date, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.tv_message_status, 12);
        sViewsWithIds.put(R.id.message_read, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final co.dorsator.app.databinding.ReactionsConstraintLayoutBinding mboundView5;

    public ItemProfileInteractionIntroSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemProfileInteractionIntroSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 becomes messageRead and slot 12 becomes tvMessageStatus. Both are TextViews, so
        // swapping the indices would compile and silently exchange the two fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.ivInteraction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // A missing view at slot 6 leaves mboundView5 null, so code using this nested reactions
        // binding must handle null.
        Object containedBinding_6 = (Object) bindings[6];
        this.mboundView5 = containedBinding_6 != null ? co.dorsator.app.databinding.ReactionsConstraintLayoutBinding.bind((View) containedBinding_6) : null;
        // rlReactions is inherited from slot 5, so its tag is cleared through the superclass field
        // rather than a private one.
        this.rlReactions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask that executeBindings tests, so setting only this
                // bit refreshes all four views and absorbs any earlier pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A known id with a value of the wrong type throws ClassCastException at the cast; an
        // unknown id returns false.
        if (16 == variableId) {
            setComment((String) variable);
        }
        else if (33 == variableId) {
            setInteractionMsg((String) variable);
        }
        else if (48 == variableId) {
            setIsSpark((Boolean) variable);
        }
        else if (34 == variableId) {
            setIntro((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setInteractionMsg(@Nullable String InteractionMsg) {
        this.mInteractionMsg = InteractionMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setIsSpark(@Nullable Boolean IsSpark) {
        this.mIsSpark = IsSpark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * setIntro sets 0x8. Of the masks, only 0x18 contains it, so the next pass rewrites just
     * mboundView3's text.
     */
    public void setIntro(@Nullable String Intro) {
        this.mIntro = Intro;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared in the same locked block that reads them, so a bit set after
            // this point survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String comment = mComment;
        java.lang.String interactionMsg = mInteractionMsg;
        java.lang.Boolean isSpark = mIsSpark;
        java.lang.String intro = mIntro;
        int ivInteractionVar = 0;
        int mboundView4Visibility = 0;
        boolean isSparkUnboxedBoolean = false;

        // A null comment gives GONE. An empty string is not null, so it keeps mboundView4 VISIBLE
        // with blank text.
        if((dirtyFlags & 0x11L) != 0) {
            boolean isCommentNull = comment == null;
            if(isCommentNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // read comment == null ? View.GONE : View.VISIBLE
            mboundView4Visibility = ((isCommentNull) ? ((int)(android.view.View.GONE)) : ((int)(android.view.View.VISIBLE)));
        }
        if((dirtyFlags & 0x14L) != 0) {
            // read isSpark.booleanValue()
            isSparkUnboxedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSpark);
            if(isSparkUnboxedBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // read isSpark ? @drawable/ic_spark_new : @drawable/ic_like_new
            ivInteractionVar = (isSparkUnboxedBoolean) ? (R.drawable.ic_spark_new) : (R.drawable.ic_like_new);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            co.dorsator.app.common.BindingAdapters.drawable(this.ivInteraction, ivInteractionVar);
        }
        // For example, with only 0x2 dirty, 0x2 & 0x12 is nonzero while 0x2 & 0x14, 0x2 & 0x18 and
        // 0x2 & 0x11 are zero, so only mboundView2 is written.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, interactionMsg);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, intro);
        }
        // Text and visibility share the 0x11 mask, so both always come from the same comment
        // snapshot.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, comment);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): interactionMsg
        flag 2 (0x4L): isSpark
        flag 3 (0x8L): intro
        flag 4 (0x10L): null
        flag 5 (0x20L): isSpark ? @drawable/ic_spark_new : @drawable/ic_like_new == false
        flag 6 (0x40L): isSpark ? @drawable/ic_spark_new : @drawable/ic_like_new == true
        flag 7 (0x80L): comment == null ? View.GONE : View.VISIBLE == false
        flag 8 (0x100L): comment == null ? View.GONE : View.VISIBLE == true
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is nothing to react to and the result is
        // always false.
        return false;
    }
}
