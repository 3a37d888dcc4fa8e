/*
 * Implements the chip_item binding by tracking which variables have changed in a bit mask and
 * applying only those changes when the binding runs. Setters store the value, set their bit under
 * the object's lock, notify listeners and request a rebind. executeBindings takes the mask, clears
 * it, and then updates the background of the inner layout or the text of the label, depending on
 * which bits were set. The constructor calls invalidateAll, so the first pass always applies both
 * variables, including their null defaults.
 */
package co.dorsator.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.dorsator.app.R;

public class ChipItemBindingImpl extends ChipItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Neither includes nor id-mapped views are present, so mapBindings fills the three slots only
    // from the views tagged by data binding.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ChipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of slots in the bindings array: root, inner layout and label, at indexes 0
    // to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ChipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields are tracked, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each tag removes the binding markers that mapBindings used to locate the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is included in both masks in executeBindings, 0x5 and 0x6, so a full
        // invalidation rebinds both the background and the text.
        mDirtyFlags = 0x4L;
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
    // The ids compared here are the same ones the setters pass to notifyPropertyChanged; an
    // unknown id returns false and changes nothing.
    if (47 == variableId) {
      setIsSelected((Boolean) variable);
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
  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      // Marking only bit 0x1 means the next pass reloads just the background. For example, 0x1 &
      // 0x6 is 0, so the text is left alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the mask under the lock means a setter called during this pass sets a
    // fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isSelected = mIsSelected;
    String title = mTitle;
    Drawable isSelectedBackground = null;
    boolean isSelectedBoolean = false;

    // Entered when isSelected changed (0x1) or everything was invalidated (0x4). A null isSelected
    // unboxes to false and selects chip_item_bg.
    if ((dirtyFlags & 0x5L) != 0) {

        // read isSelected
        isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
        if((dirtyFlags & 0x5L) != 0) {
          if(isSelectedBoolean) {
                    dirtyFlags |= 0x10L;
          }
          else {
                    dirtyFlags |= 0x8L;
          }
        }

        // read isSelected ? R.drawable.chip_item_bg_selected : R.drawable.chip_item_bg
        isSelectedBackground = AppCompatResources.getDrawable(mboundView1.getContext(),
            isSelectedBoolean ? R.drawable.chip_item_bg_selected : R.drawable.chip_item_bg);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewBindingAdapter.setBackground(this.mboundView1, isSelectedBackground);
    }
    // Example: after setTitle alone the mask is 0x2. 0x2 & 0x5 is 0, so the background is skipped,
    // while 0x2 & 0x6 is nonzero, so the text is set.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flag 3 (0x8L): isSelected ? R.drawable.chip_item_bg_selected : R.drawable.chip_item_bg == false
        flag 4 (0x10L): isSelected ? R.drawable.chip_item_bg_selected : R.drawable.chip_item_bg == true
    flag mapping end*/
}
