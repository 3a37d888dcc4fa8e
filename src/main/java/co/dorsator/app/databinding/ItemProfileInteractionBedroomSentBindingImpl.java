/*
 * Binds seven nullable values into the bedroom-sent interaction row: text into four TextViews,
 * icon resources into two ImageViews, and a background drawable chosen from the colour code. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs changed. Bit 0x80 means everything is dirty; invalidateAll sets it and the constructor
 * calls invalidateAll, so the first pass fills every view. Bits from 0x100 upward are only scratch
 * flags inside executeBindings, recording which side of each conditional was taken.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class ItemProfileInteractionBedroomSentBindingImpl extends ItemProfileInteractionBedroomSentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 16 of the array that mapBindings fills. The lower slots are
        // found through their binding tags, and 17 slots in all are requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_date_header_layout, 10);
        sViewsWithIds.put(R.id.message_header_date, 11);
        sViewsWithIds.put(R.id.message_header_date_2, 12);
        sViewsWithIds.put(R.id.text_message_date, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.tv_message_status, 15);
        sViewsWithIds.put(R.id.message_read, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Null when slot 9 of the bindings array is empty, so any use of it must check first.
     */
    @Nullable
    private final co.dorsator.app.databinding.ReactionsConstraintLayoutBinding mboundView8;

    public ItemProfileInteractionBedroomSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the found views in an array of 17, indexed
        // exactly as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemProfileInteractionBedroomSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing the tag removes the marker mapBindings used to locate each view, so the view no
        // longer carries that binding value.
        this.ivInteraction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The reactions layout is bound only when slot 9 holds a view; otherwise mboundView8 stays
        // null.
        Object containedBinding_8 = bindings[9];
        this.mboundView8 = containedBinding_8 != null ? co.dorsator.app.databinding.ReactionsConstraintLayoutBinding.bind((android.view.View) containedBinding_8) : null;
        this.rlReactions.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then marks everything
        // dirty, so the first executeBindings writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every mask tested in executeBindings,
                // so this one bit covers all seven variables.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id not listed leaves variableSet false, telling the caller this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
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

    @Override
    public void setName(@Nullable String Name) {
        // Each setter follows the same order: store the field, set its own bit (here 0x1), notify
        // listeners of its id (here 70), then request a rebind. The bit must be set before
        // requestRebind so the scheduled pass sees it.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setColorCode(@Nullable Integer ColorCode) {
        // Bit 0x2 drives the background choice for mboundView3.
        this.mColorCode = ColorCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setInteractionMsg(@Nullable String InteractionMsg) {
        this.mInteractionMsg = InteractionMsg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable Integer Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsSpark(@Nullable Boolean IsSpark) {
        // Bit 0x20 drives the like or spark icon on ivInteraction.
        this.mIsSpark = IsSpark;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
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
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits that trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view written in this pass sees the same
        // value.
        java.lang.String name = mName;
        java.lang.Integer colorCode = mColorCode;
        java.lang.String comment = mComment;
        java.lang.String interactionMsg = mInteractionMsg;
        java.lang.Integer drawable = mDrawable;
        java.lang.Boolean isSpark = mIsSpark;
        java.lang.String givingReceiving = mGivingReceiving;
        int colorCodeInt = 0;
        boolean colorCodeIsOne = false;
        boolean isSparkSafeUnbox = false;
        int commentIntVisibilityGone1 = 0;
        int isSparkIcon = 0;
        android.graphics.drawable.Drawable colorCodeTwoOrThreeBackground = null;
        android.graphics.drawable.Drawable colorCodeBackground = null;

        // A null colorCode unboxes to 0 and behaves like any value other than 1. Bit 0x2000 marks
        // the code-1 branch and 0x1000 marks the other branch, which the block below resolves.
        if ((dirtyFlags & 0x82L) != 0) {

                // read ViewDataBinding.safeUnbox(colorCode) == 1
                colorCodeInt = ViewDataBinding.safeUnbox(colorCode);
                colorCodeIsOne = colorCodeInt == 1;
            if(colorCodeIsOne) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // A null comment hides mboundView7 with GONE. Any non-null string, even an empty one,
        // shows it.
        if ((dirtyFlags & 0x84L) != 0) {

                // read comment == null
                boolean commentIsNull = comment == null;
            if(commentIsNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

                // read comment == null ? View.GONE : View.VISIBLE
                commentIntVisibilityGone1 = ((commentIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null isSpark unboxes to false, so the like icon is chosen. Bits 0x200 and 0x100 record
        // the spark and like branches.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read safeUnbox(isSpark)
                isSparkSafeUnbox = ViewDataBinding.safeUnbox(isSpark);
            if(isSparkSafeUnbox) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // Runs only when colorCode is not 1. For example, colorCode 2 loads
        // bedroom_interaction_sent_2, while 5 or null loads bedroom_interaction_sent_3.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read ViewDataBinding.safeUnbox(colorCode) == 2
                boolean colorCodeIsTwo = colorCodeInt == 2;
            if(colorCodeIsTwo) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

                // read colorCode == 2 ? R.drawable.bedroom_interaction_sent_2 : R.drawable.bedroom_interaction_sent_3
                colorCodeTwoOrThreeBackground = AppCompatResources.getDrawable(mboundView3.getContext(), ((colorCodeIsTwo) ? (R.drawable.bedroom_interaction_sent_2) : (R.drawable.bedroom_interaction_sent_3)));
        }
        // Each icon id is taken only if its branch bit was set, otherwise it is 0. Whenever the
        // isSpark block ran, exactly one of the two is nonzero.
        int likeIcon = ((dirtyFlags & 0x100L) != 0) ? (R.drawable.ic_like_new) : (0);
        int sparkIcon = ((dirtyFlags & 0x200L) != 0) ? (R.drawable.ic_spark_new) : (0);
        if ((dirtyFlags & 0xa0L) != 0) {

                // read safeUnbox(isSpark) ? R.drawable.ic_spark_new : R.drawable.ic_like_new
                isSparkIcon = ((isSparkSafeUnbox) ? (sparkIcon) : (likeIcon));
        }
        // For example, colorCode 1 loads bedroom_interaction_sent_1 here, and the two-or-three
        // drawable was never computed.
        if ((dirtyFlags & 0x82L) != 0) {

                // read colorCode == 1 ? R.drawable.bedroom_interaction_sent_1 : (colorCode == 2 ? R.drawable.bedroom_interaction_sent_2 : R.drawable.bedroom_interaction_sent_3)
                colorCodeBackground = ((colorCodeIsOne) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bedroom_interaction_sent_1)) : (colorCodeTwoOrThreeBackground));
        }
        // Both ImageViews go through BindingAdapters.drawable, but mboundView4 receives the raw
        // Integer, which may be null.
        if ((dirtyFlags & 0xa0L) != 0) {

            co.dorsator.app.common.BindingAdapters.drawable(this.ivInteraction, isSparkIcon);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Each view write from here on is guarded by its variable's bit plus 0x80, so only
            // views whose inputs changed are touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, interactionMsg);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, colorCodeBackground);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            co.dorsator.app.common.BindingAdapters.drawable(this.mboundView4, drawable);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, name);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, givingReceiving);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, comment);
            // Text and visibility share one mask, so visibility always matches the comment just
            // written.
            this.mboundView7.setVisibility(commentIntVisibilityGone1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
