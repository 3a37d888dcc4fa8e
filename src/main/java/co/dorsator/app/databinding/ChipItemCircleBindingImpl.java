/*
 * Implements the chip_item_circle binding. It resolves the root, icon and text views into three
 * slots and hands icon and text to the superclass. The class keeps a dirty mask only to report
 * pending work. setTitle stores the title, and executeBindings only clears the mask, so no view
 * content is written from here. Callers fill icon and text directly through the public fields.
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

import co.dorsator.app.R;

import com.google.android.material.imageview.ShapeableImageView;

public class ChipItemCircleBindingImpl extends ChipItemCircleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expression are mapped here to their slots, so mapBindings
    // puts icon at index 1 and text at index 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.text, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ChipItemCircleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ChipItemCircleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index order matters: slot 1 must hold the ShapeableImageView and slot 2 the TextView, or
    // these casts throw.
    super(bindingComponent, root, 0
      , (ShapeableImageView) bindings[1]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0x2 makes hasPendingBindings true until the next executeBindings clears it.
        mDirtyFlags = 0x2L;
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
    if (90 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    // Only stores the value. It sets no dirty bit, sends no notification and requests no rebind.
    this.mTitle = Title;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
