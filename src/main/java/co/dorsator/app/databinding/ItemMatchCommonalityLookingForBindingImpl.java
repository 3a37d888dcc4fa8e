/*
 * Binds a row of up to three looking-for entries and two profile photos to the views of the item
 * layout. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the object lock and touches only the
 * views whose inputs changed. The list decides which slots show: the first slot always receives
 * entry 0, the middle slot is visible when the list has more than one entry, and the right slot
 * when it has more than two. Photo loading is handed to BindingAdapters.loadUrl.
 */
package co.dorsator.app.databinding;

import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.dorsator.app.R;
import co.dorsator.app.common.BindingAdapters;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class ItemMatchCommonalityLookingForBindingImpl extends ItemMatchCommonalityLookingForBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ll_commonality has an id, so mapBindings stores it at slot 11; the other bound views are
    // found by their binding tags at slots 0 to 10.
    sViewsWithIds.put(R.id.ll_commonality, 11);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final ImageView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final LinearLayout mboundView5;

  @NonNull
  private final ImageView mboundView6;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final LinearLayout mboundView8;

  @NonNull
  private final ImageView mboundView9;

  public ItemMatchCommonalityLookingForBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the bindings array, covering slots 0 through 11 that the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemMatchCommonalityLookingForBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 2 is the match photo and slot 1 the user's own photo; the local field count is 0
    // because no observable fields are tracked.
    super(bindingComponent, root, 0
        , (CircularImageView) bindings[2]
        , (CircularImageView) bindings[1]
        , (LinearLayout) bindings[11]
        );
    // Clearing the tags removes the binding markers mapBindings used to find the views.
    this.civMatchPhoto.setTag(null);
    this.civMyPhoto.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (ImageView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is part of every mask executeBindings tests (0x9, 0xa, 0xc), so setting only
        // this bit forces the list, both photos and all slot views to rebind.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit set by a setter or invalidateAll has not yet been consumed by
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id returns
    // false and changes nothing.
    if (66 == variableId) {
      setLookingFor((List<Pair<Integer, java.lang.String>>) variable);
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
  public void setLookingFor(@Nullable List<Pair<Integer, java.lang.String>> LookingFor) {
    // The field is written outside the lock; the dirty bit set next is what tells executeBindings
    // to read it.
    this.mLookingFor = LookingFor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void setMyPhotoUrl(@Nullable String MyPhotoUrl) {
    this.mMyPhotoUrl = MyPhotoUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void setMatchPhotoUrl(@Nullable String MatchPhotoUrl) {
    this.mMatchPhotoUrl = MatchPhotoUrl;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind here.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a setter that runs during this pass sets a
      // fresh bit and causes another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<Pair<Integer, String>> lookingFor = mLookingFor;
    String myPhotoUrl = mMyPhotoUrl;
    String matchPhotoUrl = mMatchPhotoUrl;
    int lookingForSize = 0;
    boolean lookingForSizeAbove1 = false;
    boolean lookingForSizeAbove2 = false;
    int middleCommonalityVisibility = 0;
    int rightCommonalityVisibility = 0;
    Pair<Integer, String> leftCommonality = null;
    Integer leftCommonalityIcon = null;
    String leftCommonalityDescription = null;
    Pair<Integer, String> middleCommonality = null;
    Integer middleCommonalityIcon = null;
    String middleCommonalityDescription = null;
    Pair<Integer, String> rightCommonality = null;
    Integer rightCommonalityIcon = null;
    String rightCommonalityDescription = null;

    // 0x9 is the list bit or the full-invalidate bit; either one means all slot views must be
    // recomputed.
    if ((dirtyFlags & 0x9L) != 0) {
        if (lookingFor != null) {
            // read lookingFor.size()
            lookingForSize = lookingFor.size();
            // read lookingFor.get(0)
            leftCommonality = getFromList(lookingFor, 0);
        }
        // read lookingFor.size() > 1
        lookingForSizeAbove1 = lookingForSize > 1;
        // read lookingFor.size() > 2
        lookingForSizeAbove2 = lookingForSize > 2;
        // The branch bits recorded here gate which later blocks read list entries: 0x800 and
        // 0x2000 for more than one entry, 0x200 and 0x8000 for more than two. Example: a two-entry
        // list sets 0x80, 0x800, 0x2000 and then 0x10, 0x100, 0x4000, so entry 1 is read and entry
        // 2 is not.
        if ((dirtyFlags & 0x9L) != 0) {
            if(lookingForSizeAbove1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if(lookingForSizeAbove2) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
            }
        }
        // A null list leaves leftCommonality null, so the first slot gets a null icon and
        // description.
        if (leftCommonality != null) {
            // read lookingFor.get(0).first
            leftCommonalityIcon = leftCommonality.first;
            // read lookingFor.get(0).second
            leftCommonalityDescription = leftCommonality.second;
        }
        // read lookingFor.size() > 1 ? View.VISIBLE : View.GONE
        middleCommonalityVisibility = lookingForSizeAbove1 ? View.VISIBLE : View.GONE;
        // read lookingFor.size() > 2 ? View.VISIBLE : View.GONE
        rightCommonalityVisibility = lookingForSizeAbove2 ? View.VISIBLE : View.GONE;
    }
    // Entered only when the list has more than one entry, so index 1 is read only from a list long
    // enough to hold it.
    if ((dirtyFlags & 0x2800L) != 0) {
        if (lookingFor != null) {
            // read lookingFor.get(1)
            middleCommonality = getFromList(lookingFor, 1);
        }
        if ((dirtyFlags & 0x2000L) != 0 && middleCommonality != null) {
            // read lookingFor.get(1).first
            middleCommonalityIcon = middleCommonality.first;
        }
        if ((dirtyFlags & 0x800L) != 0 && middleCommonality != null) {
            // read lookingFor.get(1).second
            middleCommonalityDescription = middleCommonality.second;
        }
    }
    // Entered only when the list has more than two entries, which guards the read at index 2.
    if ((dirtyFlags & 0x8200L) != 0) {
        if (lookingFor != null) {
            // read lookingFor.get(2)
            rightCommonality = getFromList(lookingFor, 2);
        }
        if ((dirtyFlags & 0x8000L) != 0 && rightCommonality != null) {
            // read lookingFor.get(2).first
            rightCommonalityIcon = rightCommonality.first;
        }
        if ((dirtyFlags & 0x200L) != 0 && rightCommonality != null) {
            // read lookingFor.get(2).second
            rightCommonalityDescription = rightCommonality.second;
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // the middle and right commonality only show when the list is long enough
        middleCommonalityIcon = lookingForSizeAbove1 ? middleCommonalityIcon : null;
        middleCommonalityDescription = lookingForSizeAbove1 ? middleCommonalityDescription : null;
        rightCommonalityIcon = lookingForSizeAbove2 ? rightCommonalityIcon : null;
        rightCommonalityDescription = lookingForSizeAbove2 ? rightCommonalityDescription : null;
    }
    else {
        // When neither the list nor the full-invalidate bit is dirty these values are never
        // applied, because the slot view updates below also require 0x9.
        middleCommonalityIcon = null;
        middleCommonalityDescription = null;
        rightCommonalityIcon = null;
        rightCommonalityDescription = null;
    }
    // 0xc is the match URL bit or the full-invalidate bit, and 0xa below pairs the user's URL bit
    // with it, so changing one URL reloads only that image.
    if ((dirtyFlags & 0xcL) != 0) {
        BindingAdapters.loadUrl(this.civMatchPhoto, matchPhotoUrl, null, false, true, 0);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        BindingAdapters.loadUrl(this.civMyPhoto, myPhotoUrl, null, false, true, 0);
    }
    // Views 3 and 4 are the first entry; 5, 6 and 7 are the middle container, icon and text; 8, 9
    // and 10 the right container, icon and text. Example: a one-entry list sets both containers to
    // View.GONE and passes null icons and text to their children.
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView10, rightCommonalityDescription);
        BindingAdapters.drawable(this.mboundView3, leftCommonalityIcon);
        TextViewBindingAdapter.setText(this.mboundView4, leftCommonalityDescription);
        this.mboundView5.setVisibility(middleCommonalityVisibility);
        BindingAdapters.drawable(this.mboundView6, middleCommonalityIcon);
        TextViewBindingAdapter.setText(this.mboundView7, middleCommonalityDescription);
        this.mboundView8.setVisibility(rightCommonalityVisibility);
        BindingAdapters.drawable(this.mboundView9, rightCommonalityIcon);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): lookingFor
        flag 1 (0x2L): myPhotoUrl
        flag 2 (0x3L): matchPhotoUrl
        flag 3 (0x8L): null
        flags 4-15: branches taken for lookingFor.size() > 1 and lookingFor.size() > 2
    flag mapping end*/
}
