/*
 * Concrete binding for item_spotify_artist that checks the radio button from isSelected and sets
 * the ConstraintLayout's background colour from isDarkMode and odd. Each setter raises its own
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits, then adds local
 * branch bits (0x80 for dark mode, 0x40 otherwise), so only the colours on the taken branch are
 * read from resources. Only the radio button and the ConstraintLayout are written; the image, text
 * and card views are exposed as fields only.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public class ItemSpotifyArtistBindingImpl extends ItemSpotifyArtistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three views have ids but no expressions; mapBindings puts them at indices 2, 3 and 4,
    // after the root at 0 and the radio button at 1.
    sViewsWithIds.put(R.id.cardview, 2);
    sViewsWithIds.put(R.id.artist_iv, 3);
    sViewsWithIds.put(R.id.artist_tv, 4);
  }

  public ItemSpotifyArtistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSpotifyArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RadioButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[2]
        );
    this.artistSelectRb.setTag(null);
    // Only the two views that executeBindings writes have their mapping tags cleared.
    this.artistTickCl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the flag tied to no variable; it falls in both the 0x9 and 0xe masks, so the
        // first pass sets the check state and the background with every input treated as false.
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
    // Ids 47, 37 and 71 select isSelected, isDarkMode and odd; any other id returns false.
    if (47 == variableId) {
      setIsSelected((java.lang.Boolean) variable);
    }
    else if (37 == variableId) {
      setIsDarkMode((java.lang.Boolean) variable);
    }
    else if (71 == variableId) {
      setOdd((java.lang.Boolean) variable);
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
      // 0x1 lies only in mask 0x9, so a new selection rechecks the radio button and leaves the
      // background alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setIsDarkMode(@Nullable Boolean IsDarkMode) {
    this.mIsDarkMode = IsDarkMode;
    synchronized(this) {
      // 0x2 lies in mask 0xe, so a dark-mode change recomputes the background colour.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setOdd(@Nullable Boolean Odd) {
    this.mOdd = Odd;
    synchronized(this) {
      // 0x4 also lies only in mask 0xe: odd affects the background and nothing else.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelected = mIsSelected;
    boolean isSelectedBoolean = false;
    java.lang.Boolean isDarkMode = mIsDarkMode;
    int artistTickClAndroidColorTransparentArtistTickClDarkModeLight2M1 = 0;
    boolean isDarkModeBoolean = false;
    java.lang.Boolean odd = mOdd;
    boolean oddBoolean = false;
    int artistTickClAndroidColorTransparentArtistTickClDarkModeLight2 = 0;
    int artistTickClIcWhiteFaArtistTickClAndroidColorTransparent = 0;

    if ((dirtyFlags & 0x9L) != 0) {

        // safeUnbox turns a null Boolean into false, so an unset selection unchecks the button.
        isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
    }
    // The background depends on both isDarkMode and odd, hence mask 0xe, which is 0x2, 0x4 and 0x8
    // together.
    if ((dirtyFlags & 0xeL) != 0) {

        isDarkModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDarkMode);
        if((dirtyFlags & 0xeL) != 0) {
            // Records the branch in the local flags only: 0x80 for dark mode, 0x40 for light, and
            // each later colour lookup tests these bits.
            if(isDarkModeBoolean) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    // One of 0x40 or 0x80 was set whenever mask 0xe matched, so this block runs exactly when the
    // background needs recomputing.
    if ((dirtyFlags & 0xc0L) != 0) {

        oddBoolean = androidx.databinding.ViewDataBinding.safeUnbox(odd);
        if((dirtyFlags & 0x40L) != 0) {
            if(oddBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x80L) != 0) {
            if(oddBoolean) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


        // read odd ? @color/ic_white_fa : @color/transparent
        artistTickClIcWhiteFaArtistTickClAndroidColorTransparent = ((dirtyFlags & 0x40L) != 0) ? ((oddBoolean) ? getColorFromResource(artistTickCl, R.color.ic_white_fa) : getColorFromResource(artistTickCl, R.color.transparent)) : 0;
        // read odd ? @color/dark_mode_light_2 : @color/transparent
        artistTickClAndroidColorTransparentArtistTickClDarkModeLight2 = ((dirtyFlags & 0x80L) != 0) ? ((oddBoolean) ? getColorFromResource(artistTickCl, R.color.dark_mode_light_2) : getColorFromResource(artistTickCl, R.color.transparent)) : 0;

        // Example: isDarkMode true and odd false set 0x80, so the dark-mode lookup yields
        // transparent, the light one stays 0, and this picks transparent.
        artistTickClAndroidColorTransparentArtistTickClDarkModeLight2M1 = ((isDarkModeBoolean) ? (artistTickClAndroidColorTransparentArtistTickClDarkModeLight2) : (artistTickClIcWhiteFaArtistTickClAndroidColorTransparent));
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // Applied only when flag 0x1 or 0x8 was set.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.artistSelectRb, isSelectedBoolean);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The int colour is wrapped in a drawable before being set as the background; with all
        // inputs null, odd unboxes to false on the light branch, giving transparent.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.artistTickCl, androidx.databinding.adapters.Converters.convertColorToDrawable(artistTickClAndroidColorTransparentArtistTickClDarkModeLight2M1));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSelected
      flag 1 (0x2L): isDarkMode
      flag 2 (0x4L): odd
    flag mapping end*/
}
