/*
 * Binds four nullable values, an interaction message, a title, a comment and a spark flag, onto
 * the sent interaction row. Views are gathered into a 14-slot array, passed partly to the
 * superclass and partly kept here, and every value starts dirty. Each setter sets one bit of
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits and updates
 * only the views whose inputs changed. Compared with the received row, the bit layout shifts
 * because title takes 0x8 and invalidate-all moves to 0x10.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class ItemProfileInteractionInstagramSentBindingImpl extends ItemProfileInteractionInstagramSentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 13 come from these ids; slots 0 to 6 are read by position in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_date_header_layout, 7);
        sViewsWithIds.put(R.id.message_header_date, 8);
        sViewsWithIds.put(R.id.message_header_date_2, 9);
        sViewsWithIds.put(R.id.text_message_date, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.tv_message_status, 12);
        sViewsWithIds.put(R.id.message_read, 13);
    }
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

    public ItemProfileInteractionInstagramSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the highest index used, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemProfileInteractionInstagramSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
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
        // Slot 6 holds the included reactions layout, separate from slot 5, which is rlReactions;
        // the included binding is created only if that view was found.
        Object temp_mboundView5 = bindings[6];
        this.mboundView5 = (temp_mboundView5 != null) ? co.dorsator.app.databinding.ReactionsConstraintLayoutBinding.bind((android.view.View) temp_mboundView5) : null;
        this.rlReactions.setTag(null);
        // The root is tagged with this binding, and invalidateAll runs last so the first
        // executeBindings writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every update mask below (0x11, 0x12, 0x14, 0x18)
                // includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, from a setter or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 90 routes to setTitle, which the received row's setVariable lacks. Unknown ids return
        // false, and a value of the wrong type for a known id fails on the cast.
        if (16 == variableId) {
            setComment((String) variable);
        }
        else if (33 == variableId) {
            setInteractionMsg((String) variable);
        }
        else if (48 == variableId) {
            setIsSpark((Boolean) variable);
        }
        else if (90 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable String Comment) {
        this.mComment = Comment;
        // Each setter sets its bit under the lock before notifying and scheduling, so the
        // scheduled pass is sure to see it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setInteractionMsg(@Nullable String InteractionMsg) {
        this.mInteractionMsg = InteractionMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsSpark(@Nullable Boolean IsSpark) {
        this.mIsSpark = IsSpark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setter that runs during
        // this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comment = mComment;
        java.lang.String interactionMsg = mInteractionMsg;
        java.lang.Boolean isSpark = mIsSpark;
        java.lang.String title = mTitle;
        int commentIsNullViewGoneViewVisible = 0;
        boolean isSpark_ = false;
        int isSparkIconLike = 0;
        int isSparkIconSpark = 0;
        int isSparkIcon = 0;

        // Mask 0x11 is comment or invalidate-all. For example, setComment("hi") sets 0x1,
        // commentIsNull is false, bit 0x80 is recorded and mboundView4 shows the text as VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {

                // read comment == null
                boolean commentIsNull = comment == null;
            if((dirtyFlags & 0x11L) != 0) {
                if(commentIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read comment == null ? View.GONE : View.VISIBLE
            commentIsNullViewGoneViewVisible = ((commentIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null isSpark unboxes to false, so the like icon is chosen. For example, flags 0x4 &
        // 0x14 is non-zero, isSpark false sets 0x20, and ivInteraction gets ic_like_new.
        if ((dirtyFlags & 0x14L) != 0) {

                // read isSpark
                isSpark_ = androidx.databinding.ViewDataBinding.safeUnbox(isSpark);
            if((dirtyFlags & 0x14L) != 0) {
                if(isSpark_) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            isSparkIconLike = R.drawable.ic_like_new;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            isSparkIconSpark = R.drawable.ic_spark_new;
        }
        // Only the drawable id matching the recorded bit is non-zero; the ternary then picks it.
        if ((dirtyFlags & 0x14L) != 0) {
            // read isSpark ? R.drawable.ic_spark_new : R.drawable.ic_like_new
            isSparkIcon = ((isSpark_) ? (isSparkIconSpark) : (isSparkIconLike));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            co.dorsator.app.common.BindingAdapters.drawable(this.ivInteraction, isSparkIcon);
        }
        // Each update runs when its own bit or invalidate-all is set: mask 0x12 puts the message
        // into mboundView2, and mask 0x18 puts the title into mboundView3.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, interactionMsg);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        // Comment text and visibility share mask 0x11, so a null comment hides mboundView4 in the
        // same pass that writes the null text.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, comment);
            this.mboundView4.setVisibility(commentIsNullViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: comment
        0x2L: interactionMsg
        0x4L: isSpark
        0x8L: title
        0x10L: invalidate all
        0x20L: isSpark is false
        0x40L: isSpark is true
        0x80L: comment is not null
        0x100L: comment is null
    */
}
