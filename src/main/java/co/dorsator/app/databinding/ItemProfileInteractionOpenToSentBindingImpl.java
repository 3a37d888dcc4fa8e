/*
 * Pushes the sent row's five bindable values into its views and skips views whose inputs did not
 * change. Setters store a value, OR in a bit (comment 0x1, layout manager 0x2, message 0x4, spark
 * 0x8, adapter 0x10) and request a rebind. executeBindings swaps the flags to zero under the lock
 * and applies only the updates whose mask meets a set bit. Every mask includes 0x20, the value
 * invalidateAll writes, so the constructor's final invalidateAll fills every view on the first
 * pass.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class ItemProfileInteractionOpenToSentBindingImpl extends ItemProfileInteractionOpenToSentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without expressions are located by id into slots 7 to 13. Slots 0 to 6 are the views
    // found by tag, with slot 5 being rlReactions.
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

  /**
   * mboundView2 holds the message text, mboundView3 the chip list and mboundView4 the comment.
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * This is null when no view sits in slot 6; otherwise it wraps the reactions subview.
   */
  @Nullable
  private final co.dorsator.app.databinding.ReactionsConstraintLayoutBinding mboundView5;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ItemProfileInteractionOpenToSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 14-slot array covers every index from 0 to 13 used in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemProfileInteractionOpenToSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 watched fields, and casts each public view from its fixed slot.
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
    // Clearing tags removes the markers that mapBindings used to locate these views.
    this.ivInteraction.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // The reactions binding is created only when slot 6 holds a view.
    this.mboundView5 = (bindings[6] != null) ? co.dorsator.app.databinding.ReactionsConstraintLayoutBinding.bind((android.view.View) bindings[6]) : null;
    this.rlReactions.setTag(null);
    // Associates this binding with the root so that a later bind on the same view can reuse it.
    setRootTag(root);
    // Replaces the all-ones start value with 0x20 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting pending bits is harmless, because 0x20 is part of every mask tested below.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Remains true until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // These ids match those reported by the setters through notifyPropertyChanged. An unknown id
      // returns false, and a wrongly typed value throws ClassCastException.
      if (16 == variableId) {
          setComment((String) variable);
      }
      else if (55 == variableId) {
          setLayoutManager((com.google.android.flexbox.FlexboxLayoutManager) variable);
      }
      else if (33 == variableId) {
          setInteractionMsg((String) variable);
      }
      else if (48 == variableId) {
          setIsSpark((Boolean) variable);
      }
      else if (4 == variableId) {
          setAdapter((co.dorsator.app.util.adapter.ChipGroupAdapter) variable);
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
        // Bit 0x1 covers both the comment text and its visibility.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setLayoutManager(@Nullable com.google.android.flexbox.FlexboxLayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
        // Bit 0x2 reapplies only the layout manager.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  @Override
  public void setInteractionMsg(@Nullable String InteractionMsg) {
    this.mInteractionMsg = InteractionMsg;
    synchronized(this) {
        // Bit 0x4 resets only the message text.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setIsSpark(@Nullable Boolean IsSpark) {
    this.mIsSpark = IsSpark;
    synchronized(this) {
        // Bit 0x8 reselects only the icon.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable co.dorsator.app.util.adapter.ChipGroupAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // Bit 0x10 reassigns only the adapter.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false in every case, because no observable fields are watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock keeps a bit raised by a concurrent
      // setter for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int commentVisibility = 0;
    // Values are read into locals once; a change made after this point waits for the next pass.
    com.google.android.flexbox.FlexboxLayoutManager layoutManager = mLayoutManager;
    java.lang.String interactionMsg = mInteractionMsg;
    java.lang.Boolean isSpark = mIsSpark;
    int interactionIcon = 0;
    boolean commentJavaLangObjectNull = false;
    java.lang.String comment = mComment;
    co.dorsator.app.util.adapter.ChipGroupAdapter adapter = mAdapter;

    // Example: setComment("Thanks") raises 0x1, and 0x1 & 0x21 is nonzero. The comment is then not
    // null, so mboundView4 shows "Thanks" and is VISIBLE.
    if ((dirtyFlags & 0x21L) != 0) {

            // read comment == null
            commentJavaLangObjectNull = (comment) == (null);
        if ((dirtyFlags & 0x21L) != 0) {
            if(commentJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // the comment view is hidden when there is no comment
        commentVisibility = ((commentJavaLangObjectNull) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
    // Example: setIsSpark(true) raises 0x8, and 0x8 & 0x28 is nonzero, so ic_spark_new is chosen;
    // null or false chooses ic_like_new.
    if ((dirtyFlags & 0x28L) != 0) {

        // read safeUnbox(isSpark)
        boolean isSparkBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSpark);
        if ((dirtyFlags & 0x28L) != 0) {
            if(isSparkBoolean) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // read safeUnbox(isSpark) ? ic_spark_new : ic_like_new
        interactionIcon = ((isSparkBoolean) ? (R.drawable.ic_spark_new) : (R.drawable.ic_like_new));
    }
    // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // Skipped when only the message or comment changed, because their bits are outside
            // mask 0x28.
            co.dorsator.app.common.BindingAdapters.drawable(this.ivInteraction, interactionIcon);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, interactionMsg);
        }
        // The layout manager and the adapter are guarded by different bits, so each is reapplied
        // only when its own value changes.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView3.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView3.setAdapter(adapter);
        }
        // Text and visibility share mask 0x21, so they are always updated together.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, comment);
            this.mboundView4.setVisibility(commentVisibility);
        }
  }
}
