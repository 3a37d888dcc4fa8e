/*
 * Implements the chip_item_pink binding with a bit mask of changed variables. Setters store the
 * value, set their bit under the lock, notify and request a rebind. executeBindings takes the mask
 * and clears it. It then sets the selected state on the llGiving layout and the label when
 * isSelected changed, and sets the label text when title changed. invalidateAll in the constructor
 * makes the first pass apply both variables.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChipItemPinkBindingImpl extends ChipItemPinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No includes and no id-only views, so all three slots come from the views tagged by data
    // binding.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;

  public ChipItemPinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ChipItemPinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[1]
      );
    // llGiving is assigned by the superclass constructor, so its tag can only be cleared after
    // super returns.
    this.llGiving.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is included in both masks in executeBindings, 0x5 and 0x6, so a full
        // invalidation updates the selected state and the text.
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
      // Sets only bit 0x1. Because 0x1 & 0x6 is 0, the next pass leaves the text unchanged.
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
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change made during the pass schedules another
    // pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isSelected = mIsSelected;
    String title = mTitle;
    boolean isSelectedBoolean = false;

    // A null isSelected unboxes to false, which clears the selected state on both views.
    if ((dirtyFlags & 0x5L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
        isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Styling follows from the views' selected state rather than from a swapped drawable, so
      // both the container and the label must be updated to stay in step.
      this.llGiving.setSelected(isSelectedBoolean);
      this.mboundView2.setSelected(isSelectedBoolean);
    }
    // Example: setTitle alone leaves the mask at 0x2. 0x2 & 0x5 is 0, so the selected state is
    // untouched, and 0x2 & 0x6 is nonzero, so the text is set.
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
    flag mapping end*/
}
