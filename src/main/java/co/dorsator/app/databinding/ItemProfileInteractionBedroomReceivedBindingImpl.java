/*
 * Implements the received-interaction binding. It maps seventeen view slots from the inflated
 * layout, keeps seven variables, and on each bind pass turns them into text, visibility, icon and
 * background updates. Each setter sets one of the seven low dirty bits, and bit 0x80 stands for
 * full invalidation. During a pass, executeBindings adds derived bits from 0x100 to 0x8000 to
 * record which branch of a condition applies, and later steps read some of them to pick a
 * resource. Only views whose masks overlap the taken flags are updated.
 */
package co.dorsator.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.dorsator.app.R;
import co.dorsator.app.common.BindingAdapters;

public class ItemProfileInteractionBedroomReceivedBindingImpl extends ItemProfileInteractionBedroomReceivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 10 to 16, after the
        // tagged views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_date_header_layout, 10);
        sViewsWithIds.put(R.id.message_header_date, 11);
        sViewsWithIds.put(R.id.message_header_date_2, 12);
        sViewsWithIds.put(R.id.text_message_date, 13);
        sViewsWithIds.put(R.id.message_profile_pic_iv, 14);
        sViewsWithIds.put(R.id.placeholder_view, 15);
        sViewsWithIds.put(R.id.ll_content, 16);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView interactionMsgView;
    @NonNull
    private final android.widget.LinearLayout bubbleLayout;
    @NonNull
    private final android.widget.ImageView drawableView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView givingReceivingView;
    @NonNull
    private final android.widget.TextView commentView;
    @NonNull
    private final android.widget.RelativeLayout reactionsContainer;
    @Nullable
    private final co.dorsator.app.databinding.ReactionsConstraintLayoutBinding reactionsBinding;

    public ItemProfileInteractionBedroomReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indices 0 through 16, covering both the tagged views and the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemProfileInteractionBedroomReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class fields are filled from slot 1 and slots 10 to 16, while slots 0 and 2 to
        // 9 stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.ivInteraction.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.interactionMsgView = (android.widget.TextView) bindings[2];
        this.interactionMsgView.setTag(null);
        this.bubbleLayout = (android.widget.LinearLayout) bindings[3];
        this.bubbleLayout.setTag(null);
        this.drawableView = (android.widget.ImageView) bindings[4];
        this.drawableView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[5];
        this.nameView.setTag(null);
        this.givingReceivingView = (android.widget.TextView) bindings[6];
        this.givingReceivingView.setTag(null);
        this.commentView = (android.widget.TextView) bindings[7];
        this.commentView.setTag(null);
        this.reactionsContainer = (android.widget.RelativeLayout) bindings[8];
        this.reactionsContainer.setTag(null);
        // Slot 9 holds the root of an included reactions layout; if that slot is empty, the nested
        // binding stays null rather than being created.
        this.reactionsBinding = (bindings[9] != null) ? co.dorsator.app.databinding.ReactionsConstraintLayoutBinding.bind((android.view.View) bindings[9]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings (0x81, 0x82, 0x84, 0x88, 0x90,
                // 0xa0, 0xc0), so a full invalidation recomputes every view.
                mDirtyFlags = 0x80L;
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
        // Each id pairs with the one the matching setter passes to notifyPropertyChanged; an
        // unknown id returns false and changes nothing.
        if (70 == variableId) {
            setName((String) variable);
        }
        else if (15 == variableId) {
            setColorCode((Integer) variable);
        }
        else if (16 == variableId) {
            setComment((String) variable);
        }
        else if (33 == variableId) {
            setInteractionMsg((String) variable);
        }
        else if (23 == variableId) {
            setDrawable((Integer) variable);
        }
        else if (48 == variableId) {
            setIsSpark((Boolean) variable);
        }
        else if (27 == variableId) {
            setGivingReceiving((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Each setter owns one bit: name 0x1, colorCode 0x2, comment 0x4, interactionMsg 0x8,
            // drawable 0x10, isSpark 0x20 and givingReceiving 0x40.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setColorCode(@Nullable Integer ColorCode) {
        this.mColorCode = ColorCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setComment(@Nullable String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setInteractionMsg(@Nullable String InteractionMsg) {
        this.mInteractionMsg = InteractionMsg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setDrawable(@Nullable Integer Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setIsSpark(@Nullable Boolean IsSpark) {
        this.mIsSpark = IsSpark;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setGivingReceiving(@Nullable String GivingReceiving) {
        this.mGivingReceiving = GivingReceiving;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a setter called during this pass marks bits
            // for the next pass instead of having them lost.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Integer colorCode = mColorCode;
        java.lang.String comment = mComment;
        java.lang.String interactionMsg = mInteractionMsg;
        java.lang.Integer drawable = mDrawable;
        java.lang.Boolean isSpark = mIsSpark;
        java.lang.String givingReceiving = mGivingReceiving;

        long dirtyFlagsColorCode = dirtyFlags & 0x82L;
        int interactionIcon = 0;
        int colorCodeValue;
        boolean isColorCode1;
        if (dirtyFlagsColorCode != 0) {
            // safeUnbox turns a null colorCode into 0, so null takes the not-1 path; the branch
            // bit set here (0x2000 or 0x1000) tells the background step below which case applies.
            colorCodeValue = ViewDataBinding.safeUnbox(colorCode);
            isColorCode1 = colorCodeValue == 1;
            if (isColorCode1) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        else {
            // These defaults are never read, because every later use of colorCodeValue and
            // isColorCode1 is guarded by 0x82 or by 0x1000, which is only set inside the branch
            // above.
            colorCodeValue = 0;
            isColorCode1 = false;
        }

        long dirtyFlagsComment = dirtyFlags & 0x84L;
        int commentVisibility;
        if (dirtyFlagsComment != 0) {
            boolean commentIsNull = comment == null;
            dirtyFlags |= commentIsNull ? 0x8000L : 0x4000L;
            // Only null hides the view; an empty string still counts as present and stays VISIBLE.
            commentVisibility = commentIsNull ? View.GONE : View.VISIBLE;
        }
        else {
            commentVisibility = 0;
        }

        long dirtyFlagsIsSpark = dirtyFlags & 0xa0L;
        boolean isSparkValue;
        if (dirtyFlagsIsSpark != 0) {
            // A null isSpark unboxes to false and takes the like branch, bit 0x100.
            isSparkValue = ViewDataBinding.safeUnbox(isSpark);
            if (isSparkValue) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        else {
            isSparkValue = false;
        }

        // background for every color code other than 1
        Drawable otherBubbleBackground = null;
        // Example: colorCode 2 sets 0x1000 above, isColorCode2 is true, and the bubble gets
        // bedroom_interaction_received_2; colorCode 5 or null gives
        // bedroom_interaction_received_3. When colorCode is 1 this block is skipped and the
        // drawable stays null.
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean isColorCode2 = colorCodeValue == 2;
            dirtyFlags |= isColorCode2 ? 0x800L : 0x400L;
            otherBubbleBackground = AppCompatResources.getDrawable(bubbleLayout.getContext(),
                    isColorCode2 ? R.drawable.bedroom_interaction_received_2 : R.drawable.bedroom_interaction_received_3);
        }

        // Each resource id is nonzero only when its branch bit was set in this pass. For example,
        // isSpark false sets 0x100, so likeIcon is ic_like_new, sparkIcon is 0, and
        // interactionIcon takes ic_like_new.
        int likeIcon = (dirtyFlags & 0x100L) != 0 ? R.drawable.ic_like_new : 0;
        int sparkIcon = (dirtyFlags & 0x200L) != 0 ? R.drawable.ic_spark_new : 0;
        if (dirtyFlagsIsSpark != 0) {
            interactionIcon = isSparkValue ? sparkIcon : likeIcon;
        }

        Drawable bubbleBackground = null;
        if (dirtyFlagsColorCode != 0) {
            // colorCode 1 loads bedroom_interaction_received_1 here; every other value reuses the
            // drawable chosen in the block above.
            bubbleBackground = isColorCode1
                    ? AppCompatResources.getDrawable(bubbleLayout.getContext(), R.drawable.bedroom_interaction_received_1)
                    : otherBubbleBackground;
        }

        if (dirtyFlagsIsSpark != 0) {
            // interactionIcon stays 0 when isSpark is not dirty, and this same guard keeps the
            // icon view untouched in that case.
            BindingAdapters.drawable(this.ivInteraction, interactionIcon);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.interactionMsgView, interactionMsg);
        }
        if (dirtyFlagsColorCode != 0) {
            // The background is applied only on a colorCode change or a full invalidation, so
            // setting any other variable keeps the current bubble drawable.
            ViewBindingAdapter.setBackground(this.bubbleLayout, bubbleBackground);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Unlike the interaction icon, the boxed drawable id is passed straight through, so a
            // null reaches BindingAdapters.drawable unchanged.
            BindingAdapters.drawable(this.drawableView, drawable);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.givingReceivingView, givingReceiving);
        }
        // Text and visibility are set under the same mask, so a comment change always updates both
        // in the same pass.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.commentView, comment);
            this.commentView.setVisibility(commentVisibility);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x80 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): colorCode
        flag 2 (0x4L): comment
        flag 3 (0x8L): interactionMsg
        flag 4 (0x10L): drawable
        flag 5 (0x20L): isSpark
        flag 6 (0x40L): givingReceiving
        flag 7 (0x80L): null
        flag 8 (0x100L): isSpark is false
        flag 9 (0x200L): isSpark is true
        flag 10 (0x400L): colorCode != 2
        flag 11 (0x800L): colorCode == 2
        flag 12 (0x1000L): colorCode != 1
        flag 13 (0x2000L): colorCode == 1
        flag 14 (0x4000L): comment != null
        flag 15 (0x8000L): comment == null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0, so field change
        // callbacks never apply here.
        return false;
    }
}
