/*
 * Binds three nullable values, an interaction message, a comment and a spark flag, onto the views
 * of the received interaction row. The public constructor resolves the views into a 13-slot array,
 * passes the typed ones to the superclass, keeps the rest privately and then marks everything
 * dirty. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values to views.
 * Every read and write of mDirtyFlags here happens inside synchronized(this).
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class ItemProfileInteractionInstagramReceivedBindingImpl extends ItemProfileInteractionInstagramReceivedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 12 of the bindings array come from these view ids; slots 0 to 5 are the
        // tagged views read by position in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_date_header_layout, 6);
        sViewsWithIds.put(R.id.message_header_date, 7);
        sViewsWithIds.put(R.id.message_header_date_2, 8);
        sViewsWithIds.put(R.id.text_message_date, 9);
        sViewsWithIds.put(R.id.message_profile_pic_iv, 10);
        sViewsWithIds.put(R.id.placeholder_view, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @Nullable
    private final co.dorsator.app.databinding.ReactionsConstraintLayoutBinding mboundView41;

    public ItemProfileInteractionInstagramReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array size, one slot for each index 0 through 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemProfileInteractionInstagramReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.ivInteraction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 5 holds the root of the included reactions layout; it is wrapped in its own binding
        // only when present, so mboundView41 may be null.
        Object temp_mboundView41 = bindings[5];
        this.mboundView41 = (temp_mboundView41 != null) ? co.dorsator.app.databinding.ReactionsConstraintLayoutBinding.bind((android.view.View) temp_mboundView41) : null;
        // The root is tagged with this binding, and invalidateAll runs last so that the first pass
        // writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because every update mask in
                // executeBindings (0x9, 0xa, 0xc) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits left by a setter since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed return false so the caller can tell the variable is not part of this
        // layout; a value of the wrong type for a listed id fails on the cast.
        if (16 == variableId) {
            setComment((String) variable);
        }
        else if (33 == variableId) {
            setInteractionMsg((String) variable);
        }
        else if (48 == variableId) {
            setIsSpark((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable String Comment) {
        this.mComment = Comment;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a setter that runs during this pass
        // sets its bit afresh for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set after the snapshot can
        // show now and again on the next pass.
        java.lang.String comment = mComment;
        java.lang.String interactionMsg = mInteractionMsg;
        java.lang.Boolean isSpark = mIsSpark;
        int commentIsNullViewGoneViewVisible = 0;
        boolean isSpark_ = false;
        int isSparkIconLike = 0;
        int isSparkIconSpark = 0;
        int isSparkIcon = 0;

        // Mask 0x9 is comment or invalidate-all. For example, setComment(null) leaves flags 0x1,
        // commentIsNull is true, bit 0x80 is recorded and the comment view becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read comment == null
                boolean commentIsNull = comment == null;
            if((dirtyFlags & 0x9L) != 0) {
                if(commentIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read comment == null ? View.GONE : View.VISIBLE
            commentIsNullViewGoneViewVisible = ((commentIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns a null isSpark into false, so an unset flag shows the like icon. For
        // example, setIsSpark(true) gives flags 0x4, 0x4 & 0xc is non-zero, bit 0x20 is set and
        // ivInteraction gets ic_spark_new.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isSpark
                isSpark_ = androidx.databinding.ViewDataBinding.safeUnbox(isSpark);
            if((dirtyFlags & 0xcL) != 0) {
                if(isSpark_) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The 0x10 and 0x20 bits recorded above pick which drawable id is loaded; only the chosen
        // one is assigned, and the other stays 0.
        if ((dirtyFlags & 0x10L) != 0) {
            isSparkIconLike = R.drawable.ic_like_new;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            isSparkIconSpark = R.drawable.ic_spark_new;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read isSpark ? R.drawable.ic_spark_new : R.drawable.ic_like_new
            isSparkIcon = ((isSpark_) ? (isSparkIconSpark) : (isSparkIconLike));
        }
        // The app's drawable adapter receives the resource id; when neither isSpark nor
        // invalidate-all is dirty, the icon is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {

            co.dorsator.app.common.BindingAdapters.drawable(this.ivInteraction, isSparkIcon);
        }
        // The message text is rewritten only when interactionMsg changed or everything was
        // invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, interactionMsg);
        }
        // Text and visibility of the comment view change in the same pass under the same 0x9 mask.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, comment);
            this.mboundView3.setVisibility(commentIsNullViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: comment
        0x2L: interactionMsg
        0x4L: isSpark
        0x8L: invalidate all
        0x10L: isSpark is false
        0x20L: isSpark is true
        0x40L: comment is not null
        0x80L: comment is null
    */
}
