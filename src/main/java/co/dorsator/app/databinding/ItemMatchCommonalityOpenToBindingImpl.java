/*
 * Binds two profile photos and the adapter and layout manager of a RecyclerView in the open-to
 * item. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and reapplies only the views tied to
 * set bits. Bit 0x10 from invalidateAll is part of every mask, so it forces all four updates.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.common.BindingAdapters;
import co.dorsator.app.util.adapter.ChipGroupAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ItemMatchCommonalityOpenToBindingImpl extends ItemMatchCommonalityOpenToBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ll_commonality is stored at slot 4; slots 0 to 3 are found through binding tags in the
    // layout.
    sViewsWithIds.put(R.id.ll_commonality, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView3;

  public ItemMatchCommonalityOpenToBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots, matching the highest index, 4, that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMatchCommonalityOpenToBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the match photo and slot 1 the user's own photo; no observable fields are tracked,
    // hence the count of 0.
    super(bindingComponent, root, 0
        , (CircularImageView) bindings[2]
        , (CircularImageView) bindings[1]
        , (LinearLayout) bindings[4]
        );
    // Clearing the tags removes the markers mapBindings used to locate these views.
    this.civMatchPhoto.setTag(null);
    this.civMyPhoto.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is included in the masks 0x18, 0x14, 0x12 and 0x11, so this single bit rebinds both
        // photos, the layout manager and the adapter.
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
    // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id returns
    // false and leaves state untouched.
    if (4 == variableId) {
      setAdapter((ChipGroupAdapter) variable);
    }
    else if (55 == variableId) {
      setLayoutManager((FlexboxLayoutManager) variable);
    }
    else if (69 == variableId) {
      setMyPhotoUrl((String) variable);
    }
    else if (67 == variableId) {
      setMatchPhotoUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable ChipGroupAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLayoutManager(@Nullable FlexboxLayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setMyPhotoUrl(@Nullable String MyPhotoUrl) {
    this.mMyPhotoUrl = MyPhotoUrl;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void setMatchPhotoUrl(@Nullable String MatchPhotoUrl) {
    this.mMatchPhotoUrl = MatchPhotoUrl;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing under the lock means a setter that runs mid-pass sets a new bit and
      // triggers another rebind instead of being lost.
      mDirtyFlags = 0;
    }
    ChipGroupAdapter adapter = mAdapter;
    FlexboxLayoutManager layoutManager = mLayoutManager;
    String myPhotoUrl = mMyPhotoUrl;
    String matchPhotoUrl = mMatchPhotoUrl;
    // Each mask pairs one input's bit with 0x10: here 0x8 for the match URL, so 0x18; then 0x4 for
    // the user's URL, 0x2 for the layout manager and 0x1 for the adapter.
    if ((dirtyFlags & 0x18L) != 0) {
        BindingAdapters.loadUrl(this.civMatchPhoto, matchPhotoUrl, null, false, true, 0);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        BindingAdapters.loadUrl(this.civMyPhoto, myPhotoUrl, null, false, true, 0);
    }
    // When both are dirty the layout manager is set before the adapter, so on the first pass the
    // RecyclerView has its layout manager before it receives items.
    if ((dirtyFlags & 0x12L) != 0) {
        this.mboundView3.setLayoutManager(layoutManager);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.mboundView3.setAdapter(adapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): myPhotoUrl
        flag 3 (0x8L): matchPhotoUrl
        flag 4 (0x10L): null
    flag mapping end*/
}
