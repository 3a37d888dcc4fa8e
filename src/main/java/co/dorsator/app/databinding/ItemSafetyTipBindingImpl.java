/*
 * Concrete binding for item_safety_tip that pushes a SafetyTip's image link and title into the
 * image view and the title TextView. setSafetyTip records a change in mDirtyFlags and calls
 * requestRebind. executeBindings later takes and clears those flags under the object lock and
 * refreshes the views when a matching bit is set. The constructor maps three views, clears their
 * tags and calls invalidateAll, so the first pass binds even with no tip set.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSafetyTipBindingImpl extends ItemSafetyTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemSafetyTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns 3 views; as the casts below expect, index 0 is the root
    // ConstraintLayout, 1 the image view and 2 the title TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSafetyTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    // Clears the tags the views carried for mapping; setRootTag then marks the root so a later
    // bind on it finds this binding.
    this.iv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the flag tied to no variable, yet 0x4 & 0x5 is nonzero, so the first
        // executeBindings still runs loadUrl and setText, with nulls if no tip was set.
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
    // Ids 83 and 38 select safetyTip and isFirstItem; any other id returns false, telling the
    // caller this layout has no such variable.
    if (83 == variableId) {
      setSafetyTip((co.dorsator.app.data.models.SafetyTip) variable);
    }
    else if (38 == variableId) {
      setIsFirstItem((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSafetyTip(@Nullable co.dorsator.app.data.models.SafetyTip SafetyTip) {
    this.mSafetyTip = SafetyTip;
    synchronized(this) {
      // Flag 0x1 lies inside mask 0x5, so the next executeBindings reloads both the image and the
      // title.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  @Override
  public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
    this.mIsFirstItem = IsFirstItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the same lock as the setters means a set that lands during this pass raises
      // fresh flags and another rebind instead of being lost.
      mDirtyFlags = 0;
    }
    co.dorsator.app.data.models.SafetyTip safetyTip = mSafetyTip;
    java.lang.String safetyTipImageLink = null;
    java.lang.String safetyTipTitle = null;

    if ((dirtyFlags & 0x5L) != 0) {



                // A null tip leaves both strings null, so loadUrl receives a null link and the
                // title text is set to null.
                if (safetyTip != null) {
                    // read safetyTip.imageLink
                    safetyTipImageLink = safetyTip.getImageLink();
                    // read safetyTip.title
                    safetyTipTitle = safetyTip.getTitle();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Image and title are refreshed together, since both come from the one safetyTip bit.
        co.dorsator.app.common.BindingAdapters.loadUrl(this.iv, safetyTipImageLink, null, false, false, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, safetyTipTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): safetyTip
      flag 1 (0x2L): isFirstItem
      flag 2 (0x4L): null
    flag mapping end*/
}
