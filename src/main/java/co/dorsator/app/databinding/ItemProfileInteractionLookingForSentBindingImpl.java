/*
 * Keeps the sent-row views in step with four values: a list of Integer codes, a comment, an
 * interaction message and a spark flag. Setters record a dirty bit under the instance lock and
 * request a rebind. executeBindings copies and clears the bits, then updates only the views tied
 * to bits that were set, or every view when the full-refresh bit 0x10 is set. Six rows show or
 * hide by code membership, the comment view hides when the comment is null, and the icon switches
 * between two drawables on the spark flag.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.common.BindingAdapters;

public class ItemProfileInteractionLookingForSentBindingImpl extends ItemProfileInteractionLookingForSentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unbound views with layout ids get fixed slots 12 to 18 in the array that mapBindings
        // fills; the bound views and the included layout take slots 0 to 11.
        sViewsWithIds.put(R.id.message_date_header_layout, 12);
        sViewsWithIds.put(R.id.message_header_date, 13);
        sViewsWithIds.put(R.id.message_header_date_2, 14);
        sViewsWithIds.put(R.id.text_message_date, 15);
        sViewsWithIds.put(R.id.ll_content, 16);
        sViewsWithIds.put(R.id.tv_message_status, 17);
        sViewsWithIds.put(R.id.message_read, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included reactions layout found in slot 11; it stays null when that view is
     * absent.
     */
    @Nullable
    private final ReactionsConstraintLayoutBinding mboundView10;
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
     * One bit per variable (0x1 lookingFor, 0x2 comment, 0x4 interactionMsg, 0x8 isSpark) plus
     * 0x10 for a full refresh; the all-ones start value reports pending work until invalidateAll
     * sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemProfileInteractionLookingForSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots, enough for every view index read in the constructor, from 0 to
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemProfileInteractionLookingForSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Besides the header and content views, the base type here receives the reactions
        // RelativeLayout from slot 10 and the two status TextViews from slots 17 and 18; no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Tags on bound views only help mapBindings find them, so each one is cleared once the
        // reference is held.
        this.ivInteraction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 11 holds the root of the included reactions layout; it is wrapped in its own
        // binding only when present, so callers must handle a null.
        this.mboundView10 = bindings[11] != null ? ReactionsConstraintLayoutBinding.bind((android.view.View) bindings[11]) : null;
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
        // The reactions container from slot 10 is a bound view too, so its mapping tag is cleared
        // like the others.
        this.rlReactions.setTag(null);
        // Links this binding to its root view, then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 by itself satisfies every mask checked in executeBindings, so one
                // full-refresh bit replaces all variable bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each of the ids 66, 16, 33 and 48 maps to one setter. Any other id returns false with no
        // effect, and a value of the wrong type throws ClassCastException at the cast.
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
        // The value is stored before the bit is raised, so any pass that copies this bit also sees
        // the new value.
        this.mLookingFor = LookingFor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is reported to observers of this binding, and requestRebind queues
        // executeBindings rather than binding right away.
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
        // No observables are registered, so field callbacks never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the setters' lock, so a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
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

        // Runs when lookingFor changed or a full refresh is due. A null list keeps all six flags
        // false and hides every row. contains uses boxed Integer equality, so the codes must be
        // stored as Integer. Example: [3, 7] shows the rows for 3 and 7 and hides the rows for 1,
        // 4, 5 and 6.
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
                // Absent codes become GONE, which also removes the row's space from the layout.
                lookingForContains3Visibility = lookingForContains3 ? android.view.View.VISIBLE : android.view.View.GONE;
                lookingForContains7Visibility = lookingForContains7 ? android.view.View.VISIBLE : android.view.View.GONE;
                lookingForContains4Visibility = lookingForContains4 ? android.view.View.VISIBLE : android.view.View.GONE;
                lookingForContains5Visibility = lookingForContains5 ? android.view.View.VISIBLE : android.view.View.GONE;
                lookingForContains1Visibility = lookingForContains1 ? android.view.View.VISIBLE : android.view.View.GONE;
                lookingForContains6Visibility = lookingForContains6 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x12 fires on a comment change or a full refresh.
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
                // Null isSpark keeps the flag false and is never unboxed. Example: Boolean.TRUE
                // selects ic_spark_new, while null or Boolean.FALSE selects ic_like_new.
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
            // The resource id is passed with the interaction ImageView to the app's drawable
            // adapter, only on bit 0x8 or 0x10.
            BindingAdapters.drawable(this.ivInteraction, ivInteractionDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Bit 0x4 or 0x10 rewrites the message text, and a null message is handed to the
            // adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, interactionMsg);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Row mapping: mboundView3 shows for code 1, mboundView4 for 3, mboundView5 for 4,
            // mboundView6 for 5, mboundView7 for 6 and mboundView8 for 7.
            this.mboundView3.setVisibility(lookingForContains1Visibility);
            this.mboundView4.setVisibility(lookingForContains3Visibility);
            this.mboundView5.setVisibility(lookingForContains4Visibility);
            this.mboundView6.setVisibility(lookingForContains5Visibility);
            this.mboundView7.setVisibility(lookingForContains6Visibility);
            this.mboundView8.setVisibility(lookingForContains7Visibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Text and visibility update on the same mask, so a null comment is set as the text
            // and the view is hidden in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, comment);
            this.mboundView9.setVisibility(commentVisibility);
        }
    }
}
