/*
 * Declares the typed handle for the match commonality interests layout, which shows both users'
 * photos and a list driven by a chip adapter and a flexbox layout manager. Four bindable values
 * are stored here and written through abstract setters that the implementing subclass supplies,
 * while getters return the last stored value, null until set. The static inflate and bind methods
 * all reach the data binding library's inflateInternal or bind for this layout, using the default
 * component unless a caller passes one.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.util.adapter.ChipGroupAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemMatchCommonalityInterestsBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView civMatchPhoto;

  @NonNull
  public final CircularImageView civMyPhoto;

  @NonNull
  public final LinearLayout llCommonality;

  @Bindable
  protected String mMatchPhotoUrl;

  @Bindable
  protected String mMyPhotoUrl;

  /**
   * The adapter and layout manager are held as bindable values rather than set on the list
   * directly, so they reach the list view in the next binding pass.
   */
  @Bindable
  protected ChipGroupAdapter mAdapter;

  @Bindable
  protected FlexboxLayoutManager mLayoutManager;

  /**
   * The three views arrive already cast from the mapped layout by the subclass; the constructor
   * only stores them after the library's own setup.
   */
  protected ItemMatchCommonalityInterestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImageView civMatchPhoto, CircularImageView civMyPhoto,
      LinearLayout llCommonality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civMatchPhoto = civMatchPhoto;
    this.civMyPhoto = civMyPhoto;
    this.llCommonality = llCommonality;
  }

  public abstract void setMatchPhotoUrl(@Nullable String matchPhotoUrl);

  @Nullable
  public String getMatchPhotoUrl() {
    return mMatchPhotoUrl;
  }

  public abstract void setMyPhotoUrl(@Nullable String myPhotoUrl);

  @Nullable
  public String getMyPhotoUrl() {
    return mMyPhotoUrl;
  }

  public abstract void setAdapter(@Nullable ChipGroupAdapter adapter);

  @Nullable
  public ChipGroupAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable FlexboxLayoutManager layoutManager);

  @Nullable
  public FlexboxLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static ItemMatchCommonalityInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so a component installed through DataBindingUtil
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchCommonalityInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the library adds the inflated root to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMatchCommonalityInterestsBinding>inflateInternal(inflater, R.layout.item_match_commonality_interests, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchCommonalityInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchCommonalityInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ItemMatchCommonalityInterestsBinding>inflateInternal(inflater, R.layout.item_match_commonality_interests, null, false, component);
  }

  @NonNull
  public static ItemMatchCommonalityInterestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchCommonalityInterestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind resolves the binding class from this layout id; the cast assumes view is
    // the root of this layout.
    return (ItemMatchCommonalityInterestsBinding)bind(component, view, R.layout.item_match_commonality_interests);
  }
}
