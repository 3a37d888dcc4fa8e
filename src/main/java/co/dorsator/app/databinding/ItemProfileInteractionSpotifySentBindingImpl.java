/*
 * Pushes four nullable values into the item_profile_interaction_spotify_sent row: a spark flag
 * picks the icon drawable, two strings fill text views, and a comment fills a third text view that
 * is hidden when the comment is null. Each setter stores its value, ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. Bit 0x10, set by invalidateAll during construction,
 * forces every view to be written on the first pass.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.common.BindingAdapters;

public class ItemProfileInteractionSpotifySentBindingImpl extends ItemProfileInteractionSpotifySentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have IDs but no bound expression occupy binding-array slots 7 to 13, which the
    // constructor passes up as the public ID fields; slots 0 to 5 hold views found by their layout
    // tags.
    sViewsWithIds = new SparseIntArray();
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

  public ItemProfileInteractionSpotifySentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the array mapBindings fills, covering the tagged views, slot 6 and the
    // seven IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemProfileInteractionSpotifySentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // The tag mapBindings used to find this view is cleared once the view is captured.
    this.ivInteraction.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Slot 6 may be null; when present it is wrapped in its own ReactionsConstraintLayoutBinding,
    // otherwise mboundView5 stays null.
    Object childBinding = bindings[6];
    @Nullable
    ReactionsConstraintLayoutBinding reactionsBinding = childBinding != null ? ReactionsConstraintLayoutBinding.bind((View) childBinding) : null;
    this.mboundView5 = reactionsBinding;
    this.rlReactions.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them, because 0x10 alone already satisfies
        // every mask tested in executeBindings.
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
    synchronized(this) {
      // Bit 0x1 marks the comment, so executeBindings refreshes only the comment text view and its
      // visibility.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter that runs during this pass
      // sets fresh bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mComment = this.mComment;
    java.lang.String mInteractionMsg = this.mInteractionMsg;
    java.lang.Boolean mIsSpark = this.mIsSpark;
    java.lang.String mTitle = this.mTitle;

    int mboundView4VISIBLEGONE = 0;
    int drawableRes34 = 0;
    boolean mIsSpark1 = false;

    // Mask 0x11 is the comment bit or the full-refresh bit; a null comment gives View.GONE for
    // mboundView4 and any other value gives View.VISIBLE, with bit 0x100 or 0x80 recording which
    // branch was taken.
    if ((dirtyFlags & 0x11L) != 0) {
        // read mComment == null
        boolean mCommentJavaLangObjectNull = (mComment) == (null);
        if((dirtyFlags & 0x11L) != 0) {
            if(mCommentJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // read mComment == null ? View.GONE : View.VISIBLE
        mboundView4VISIBLEGONE = ((mCommentJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // read safeUnbox(isSpark)
        mIsSpark1 = androidx.databinding.ViewDataBinding.safeUnbox(mIsSpark);
        if((dirtyFlags & 0x14L) != 0) {
            if(mIsSpark1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read safeUnbox(isSpark) ? @drawable/ic_spark_new : @drawable/ic_like_new
        drawableRes34 = ((dirtyFlags & 0x40L) != 0) ? R.drawable.ic_spark_new : R.drawable.ic_like_new;
    }

    if ((dirtyFlags & 0x14L) != 0) {
        BindingAdapters.drawable(this.ivInteraction, drawableRes34);
    }
    // Each view is written only when its own bit or 0x10 is set; for example, after just setTitle
    // the flags are 0x8, so only the 0x18 test passes and only mboundView3 is updated.
    if ((dirtyFlags & 0x12L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mInteractionMsg);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mTitle);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mComment);
        this.mboundView4.setVisibility(mboundView4VISIBLEGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
