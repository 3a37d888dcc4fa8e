/*
 * Keeps the received Spotify interaction item's views in step with three variables. isSpark picks
 * the like or spark icon, interactionMsg fills one text view, and comment fills another that is
 * hidden when comment is null. The setters record one dirty bit each (0x1 comment, 0x2
 * interactionMsg, 0x4 isSpark) and request a rebind, while bit 0x8 means a full refresh.
 * executeBindings takes and clears the bits under the lock and writes only the views whose inputs
 * changed.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class ItemProfileInteractionSpotifyReceivedBindingImpl extends ItemProfileInteractionSpotifyReceivedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-located views take slots 6 to 12 of the 13-slot bindings array, and all of them go to
        // the superclass as its public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_date_header_layout, 6);
        sViewsWithIds.put(R.id.message_header_date, 7);
        sViewsWithIds.put(R.id.message_header_date_2, 8);
        sViewsWithIds.put(R.id.text_message_date, 9);
        sViewsWithIds.put(R.id.message_profile_pic_iv, 10);
        sViewsWithIds.put(R.id.placeholder_view, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
    }
    // views
    @Nullable
    private final co.dorsator.app.databinding.ReactionsConstraintLayoutBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4 only has its tag cleared; no variable changes it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    /**
     * Collects the item's views into a 13-slot array with mapBindings and hands it to the private
     * constructor.
     */
    public ItemProfileInteractionSpotifyReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemProfileInteractionSpotifyReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 5 may be empty, which leaves mboundView41 null. When the slot is filled, the view
        // gets its own binding, and no variable of this class is passed to it.
        this.mboundView41 = bindings[5] != null ? co.dorsator.app.databinding.ReactionsConstraintLayoutBinding.bind((android.view.View) bindings[5]) : null;
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 so that the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (16 == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setInteractionMsg((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setIsSpark((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setInteractionMsg(@Nullable java.lang.String InteractionMsg) {
        this.mInteractionMsg = InteractionMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsSpark(@Nullable java.lang.Boolean IsSpark) {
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
        synchronized(this) {
            // Clearing the bits inside the lock lets a setter that runs during this pass mark a
            // fresh change, which then gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comment = mComment;
        java.lang.String interactionMsg = mInteractionMsg;
        java.lang.Boolean isSpark = mIsSpark;
        boolean ifIsSpark = false;
        boolean androidxDatabindingViewDataBindingIfCommentNull = false;
        int ifCommentNullGoneVISIBLE = 0;
        int likeDrawable = 0;
        int sparkDrawable = 0;
        int androidxDatabindingViewDataBindingIfIsSparkR_drawable_ic_spark_newR_drawable_ic_like_new = 0;

        if (((dirtyFlags & 0x9L)) != 0) {
                // Only null hides mboundView3; an empty comment stays VISIBLE.
                androidxDatabindingViewDataBindingIfCommentNull = (comment) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingIfCommentNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            ifCommentNullGoneVISIBLE = ((androidxDatabindingViewDataBindingIfCommentNull) ? (View.GONE) : (View.VISIBLE));
        }
        if (((dirtyFlags & 0xcL)) != 0) {
                ifIsSpark = ViewDataBinding.safeUnbox(isSpark);
            if((dirtyFlags & 0xcL) != 0) {
                if(ifIsSpark) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        likeDrawable = (((dirtyFlags & 0x10L)) != 0) ? (co.dorsator.app.R.drawable.ic_like_new) : (0);
        sparkDrawable = (((dirtyFlags & 0x20L)) != 0) ? (co.dorsator.app.R.drawable.ic_spark_new) : (0);
        if (((dirtyFlags & 0xcL)) != 0) {
            androidxDatabindingViewDataBindingIfIsSparkR_drawable_ic_spark_newR_drawable_ic_like_new = ((ifIsSpark) ? (sparkDrawable) : (likeDrawable));
        }

        // A change to comment or interactionMsg alone does not reach this call, because mask 0xc
        // needs the isSpark bit or the full-refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {
            co.dorsator.app.common.BindingAdapters.drawable(this.ivInteraction, androidxDatabindingViewDataBindingIfIsSparkR_drawable_ic_spark_newR_drawable_ic_like_new);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, interactionMsg);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, comment);
            this.mboundView3.setVisibility(ifCommentNullGoneVISIBLE);
        }
    }
    /**
     * Every read and write after construction happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
