/*
 * Fills the item_profile_looking_for row from three values: the label goes into the text view, the
 * icon value goes into the image view through BindingAdapters.drawable, and the commonality flag
 * picks the background of the root layout. Each setter sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings clears the bits under the lock and writes only the affected views. The
 * constructor's invalidateAll sets bit 0x8 so the first pass writes all three.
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

public class ItemProfileLookingForBindingImpl extends ItemProfileLookingForBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is bound by ID alone, so the three tagged views in slots 0 to 2 are all that
    // mapBindings returns.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemProfileLookingForBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemProfileLookingForBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit, and it falls inside each of the masks 0xc, 0xa and 0x9
        // tested in executeBindings.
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
      if (54 == variableId) {
        setLabel((String) variable);
      }
      else if (28 == variableId) {
        setIconDrawable((Integer) variable);
      }
      else if (36 == variableId) {
        setIsCommon((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Override
  public void setIconDrawable(@Nullable Integer IconDrawable) {
    this.mIconDrawable = IconDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public void setIsCommon(@Nullable Boolean IsCommon) {
    this.mIsCommon = IsCommon;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mLabel = this.mLabel;
    java.lang.Integer mIconDrawable = this.mIconDrawable;
    java.lang.Boolean mIsCommon = this.mIsCommon;

    android.graphics.drawable.Drawable isCommonBackground = null;
    boolean isCommon = false;

    // Mask 0xc is the isCommon bit or full refresh. safeUnbox maps null to false, so a missing
    // flag gives profile_looking_for_bg and true gives match_commonality_looking_for_bg, loaded
    // through AppCompatResources with the root view's context.
    if ((dirtyFlags & 0xcL) != 0) {
        // read safeUnbox(isCommon)
        isCommon = androidx.databinding.ViewDataBinding.safeUnbox(mIsCommon);
        if ((dirtyFlags & 0xcL) != 0) {
            if(isCommon) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read isCommon ? @drawable/match_commonality_looking_for_bg : @drawable/profile_looking_for_bg
        isCommonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), isCommon ? R.drawable.match_commonality_looking_for_bg : R.drawable.profile_looking_for_bg);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, isCommonBackground);
    }
    // For example, after only setIconDrawable the flags are 0x2, so just this 0xa test passes and
    // the background and label are left as they were.
    if ((dirtyFlags & 0xaL) != 0) {
        BindingAdapters.drawable(this.mboundView1, mIconDrawable);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mLabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
