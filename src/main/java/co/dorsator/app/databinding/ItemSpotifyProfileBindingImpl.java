/*
 * Concrete binding for item_spotify_profile that loads the cover URL into the circular image view
 * and puts the name into the TextView. Each setter raises its own dirty bit and calls
 * requestRebind. executeBindings takes and clears the bits under the object lock and updates only
 * the view whose input changed. The constructor maps three views, clears their tags and calls
 * invalidateAll, so both views are bound on the first pass.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSpotifyProfileBindingImpl extends ItemSpotifyProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-only views exist here, so mapBindings is given no id table.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemSpotifyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The casts below expect index 0 to be the root LinearLayout, 1 the image view and 2 the name
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSpotifyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.artistProfileIv.setTag(null);
    this.artistProfileNameTv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls in both the 0x5 and 0x6 masks, so the first pass loads the image and sets the
        // name, with nulls if nothing was set.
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
    // Ids 6 and 70 select albumCoverUrl and name; any other id returns false.
    if (6 == variableId) {
      setAlbumCoverUrl((java.lang.String) variable);
    }
    else if (70 == variableId) {
      setName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlbumCoverUrl(@Nullable String AlbumCoverUrl) {
    this.mAlbumCoverUrl = AlbumCoverUrl;
    synchronized(this) {
      // 0x1 lies only in mask 0x5, so a new URL reloads the image without resetting the name text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      // 0x2 lies only in mask 0x6, so renaming leaves the image untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a setter that runs during this pass raise new flags instead
      // of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String albumCoverUrl = mAlbumCoverUrl;
    java.lang.String name = mName;

    if ((dirtyFlags & 0x5L) != 0) {

        // The URL is passed even when null, so an unset cover still reaches the adapter.
        co.dorsator.app.common.BindingAdapters.loadUrl(this.artistProfileIv, albumCoverUrl, null, false, false, 0);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistProfileNameTv, name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): albumCoverUrl
      flag 1 (0x2L): name
      flag 2 (0x4L): null
    flag mapping end*/
}
