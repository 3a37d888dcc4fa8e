/*
 * Binds one list row to four values: a list of Integer codes, a comment, an interaction message
 * and a spark flag. Each setter stores its value, sets one dirty bit under the instance lock and
 * asks for a rebind. executeBindings later copies and clears those bits, then refreshes only the
 * views whose bit, or the full-refresh bit 0x10, is set. Six LinearLayout rows are shown or hidden
 * by whether the list holds a matching code. The comment TextView hides on a null comment, and the
 * interaction icon switches between two drawables on the spark flag.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.common.BindingAdapters;

import com.mikhaellopez.circularimageview.CircularImageView;

public class ItemProfileInteractionLookingForReceivedBindingImpl extends ItemProfileInteractionLookingForReceivedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have a layout id but no binding expression get fixed slots 12 to 18 in the
        // array built by mapBindings; the lower slots 0 to 11 hold the bound views and the
        // included layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_date_header_layout, 12);
        sViewsWithIds.put(R.id.message_header_date, 13);
        sViewsWithIds.put(R.id.message_header_date_2, 14);
        sViewsWithIds.put(R.id.text_message_date, 15);
        sViewsWithIds.put(R.id.message_profile_pic_iv, 16);
        sViewsWithIds.put(R.id.placeholder_view, 17);
        sViewsWithIds.put(R.id.ll_content, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @Nullable
    private final ReactionsConstraintLayoutBinding mboundView101;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Bit 0x1 is lookingFor, 0x2 comment, 0x4 interactionMsg, 0x8 isSpark and 0x10 a full refresh;
     * starting at all ones keeps hasPendingBindings true until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemProfileInteractionLookingForReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one slot for each view index read below, from 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemProfileInteractionLookingForReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable is watched, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (CircularImageView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view's tag is cleared once its reference is stored here, since the tag only
        // served to locate it during mapBindings.
        this.ivInteraction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 11 is the root of an included reactions layout; it gets its own binding only when
        // that view exists, so mboundView101 may be null and any use of it must check first.
        this.mboundView101 = bindings[11] != null ? ReactionsConstraintLayoutBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view, then invalidateAll schedules the first full
        // pass so every view gets its initial state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 rather than OR-ing is enough because 0x10 alone passes every mask tested
        // in executeBindings (0x11, 0x12, 0x14, 0x18).
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 66, 16, 33 and 48 each route to one typed setter. An unknown id changes nothing and
        // returns false, while a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (66 == variableId) {
            setLookingFor((java.util.List) variable);
        }
        else if (16 == variableId) {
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
    public void setLookingFor(@Nullable java.util.List LookingFor) {
        // The field is written before its bit is set. executeBindings reads the fields only after
        // copying and clearing the bits, so a value set during a pass keeps its bit for the
        // following pass.
        this.mLookingFor = LookingFor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the variable changed; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setInteractionMsg(@Nullable java.lang.String InteractionMsg) {
        this.mInteractionMsg = InteractionMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsSpark(@Nullable java.lang.Boolean IsSpark) {
        this.mIsSpark = IsSpark;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock that the setters use keeps a bit set by another
        // thread mid-pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List lookingFor = mLookingFor;
        java.lang.String comment = mComment;
        java.lang.String interactionMsg = mInteractionMsg;
        java.lang.Boolean isSpark = mIsSpark;
        boolean isSparkBoolean = false;
        boolean lookingForContains1 = false;
        boolean lookingForContains3 = false;
        boolean lookingForContains4 = false;
        boolean lookingForContains5 = false;
        boolean lookingForContains6 = false;
        boolean lookingForContains7 = false;
        int lookingForContains1Visibility = 0;
        int lookingForContains3Visibility = 0;
        int lookingForContains4Visibility = 0;
        int lookingForContains5Visibility = 0;
        int lookingForContains6Visibility = 0;
        int lookingForContains7Visibility = 0;
        int commentVisibility = 0;
        int ivInteractionDrawable = 0;

        // 0x11 means lookingFor changed or a full refresh is due. A null list leaves all six
        // checks false, so every row becomes GONE. contains compares against boxed Integer values,
        // so a Long 3 in the list does not match. Example: [1, 5] makes the rows for 1 and 5
        // VISIBLE and the other four GONE, while codes such as 2 or 8 affect no row.
        if ((dirtyFlags & 0x11L) != 0) {
                if (lookingFor != null) {
                    lookingForContains3 = lookingFor.contains(3);
                    lookingForContains7 = lookingFor.contains(7);
                    lookingForContains4 = lookingFor.contains(4);
                    lookingForContains5 = lookingFor.contains(5);
                    lookingForContains1 = lookingFor.contains(1);
                    lookingForContains6 = lookingFor.contains(6);
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(lookingForContains3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(lookingForContains7) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(lookingForContains4) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(lookingForContains5) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(lookingForContains1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(lookingForContains6) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // GONE, unlike INVISIBLE, also frees the row's space in the layout, so absent
                // codes leave no gap.
                lookingForContains3Visibility = lookingForContains3 ? android.view.View.VISIBLE : android.view.View.GONE;
                lookingForContains7Visibility = lookingForContains7 ? android.view.View.VISIBLE : android.view.View.GONE;
                lookingForContains4Visibility = lookingForContains4 ? android.view.View.VISIBLE : android.view.View.GONE;
                lookingForContains5Visibility = lookingForContains5 ? android.view.View.VISIBLE : android.view.View.GONE;
                lookingForContains1Visibility = lookingForContains1 ? android.view.View.VISIBLE : android.view.View.GONE;
                lookingForContains6Visibility = lookingForContains6 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x12 means the comment changed or a full refresh is due.
        if ((dirtyFlags & 0x12L) != 0) {
                boolean commentNull = comment == null;
            if((dirtyFlags & 0x12L) != 0) {
                if(commentNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // the comment view is hidden only when there is no comment at all
                commentVisibility = commentNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // A null isSpark is never unboxed and leaves the flag false. Example: Boolean.TRUE
                // picks ic_spark_new, while null or Boolean.FALSE picks ic_like_new.
                if (isSpark != null) {
                    isSparkBoolean = isSpark;
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(isSparkBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                ivInteractionDrawable = isSparkBoolean ? R.drawable.ic_spark_new : R.drawable.ic_like_new;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The chosen resource id goes to the app's drawable adapter together with the
            // interaction ImageView, only when bit 0x8 or 0x10 was set.
            BindingAdapters.drawable(this.ivInteraction, ivInteractionDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The message is written only on bit 0x4 or 0x10, and a null message is passed through
            // to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, interactionMsg);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Row mapping: mboundView3 follows code 1, mboundView4 code 3, mboundView5 code 4,
            // mboundView6 code 5, mboundView7 code 6 and mboundView8 code 7.
            this.mboundView3.setVisibility(lookingForContains1Visibility);
            this.mboundView4.setVisibility(lookingForContains3Visibility);
            this.mboundView5.setVisibility(lookingForContains4Visibility);
            this.mboundView6.setVisibility(lookingForContains5Visibility);
            this.mboundView7.setVisibility(lookingForContains6Visibility);
            this.mboundView8.setVisibility(lookingForContains7Visibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Text and visibility share one mask, so a null comment is passed as the text and the
            // same pass hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, comment);
            this.mboundView9.setVisibility(commentVisibility);
        }
    }
}
