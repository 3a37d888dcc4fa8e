/*
 * Binds a comment, an interaction message, an intro string and a spark flag onto the views of one
 * inflated row. The constructor gets the views from mapBindings, then invalidateAll schedules a
 * first pass. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits under the object's lock and writes only the
 * views whose bits are set.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class ItemProfileInteractionIntroReceivedBindingImpl extends ItemProfileInteractionIntroReceivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 7–13 of the bindings array;
        // mapBindings fills slots 0–6 from the layout without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_date_header_layout, 7);
        sViewsWithIds.put(R.id.message_header_date, 8);
        sViewsWithIds.put(R.id.message_header_date_2, 9);
        sViewsWithIds.put(R.id.text_message_date, 10);
        sViewsWithIds.put(R.id.message_profile_pic_iv, 11);
        sViewsWithIds.put(R.id.placeholder_view, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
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
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @Nullable
    private final co.dorsator.app.databinding.ReactionsConstraintLayoutBinding mboundView51;

    public ItemProfileInteractionIntroReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, so every slot index used in the private
        // constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemProfileInteractionIntroReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to. Slot 5 stays private here, while the superclass receives slot 1 and slots
        // 7–13.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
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
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        Object containedBinding_6 = (Object) bindings[6];
        // Slot 6 is the root of a nested reactions layout. When no view sits there the nested
        // binding stays null, so any use of mboundView51 must check for null.
        this.mboundView51 = containedBinding_6 != null ? co.dorsator.app.databinding.ReactionsConstraintLayoutBinding.bind((View) containedBinding_6) : null;
        setRootTag(root);
        // Called last so that all view fields exist before a pass can run; it also replaces the
        // all-ones starting value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough because every mask tested in executeBindings
                // (0x11, 0x12, 0x14, 0x18) contains it, so this one bit forces all four view
                // updates.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false and changes nothing. A value of the wrong type for a known
        // id fails at the cast with ClassCastException.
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

    /**
     * Each setter runs in this order: store the field, set its bit under the lock, notify with the
     * same id that setVariable matches, then request a rebind. For example, setComment sets 0x1,
     * which only the 0x11 mask matches, so the next pass touches only mboundView4.
     */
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
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets its bit again for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comment = mComment;
        java.lang.String interactionMsg = mInteractionMsg;
        java.lang.Boolean isSpark = mIsSpark;
        java.lang.String intro = mIntro;
        int ivInteractionVar = 0;
        int mboundView4Visibility = 0;
        boolean isSparkUnboxedBoolean = false;

        // Only null hides mboundView4 with GONE; any non-null comment, including an empty one,
        // leaves it VISIBLE.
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
        // safeUnbox maps a null isSpark to false. For example, after setIsSpark(null) the snapshot
        // is 0x4, 0x4 & 0x14 is nonzero, and ic_like_new is chosen.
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

        // This test uses the same mask as the computation above, so the placeholder 0 in
        // ivInteractionVar is never handed to the adapter.
        if ((dirtyFlags & 0x14L) != 0) {
            co.dorsator.app.common.BindingAdapters.drawable(this.ivInteraction, ivInteractionVar);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, interactionMsg);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, intro);
        }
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
        // Zero local fields were registered, so nothing observed can call here, and it always
        // reports that no rebind is needed.
        return false;
    }
}
