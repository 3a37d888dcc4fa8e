/*
 * Declares the typed binding for the open-to commonality item. The two circular photo views and
 * the commonality row are exposed as final fields, and four bindable values (a flexbox layout
 * manager, a chip adapter and two photo URLs) feed the layout. Setters are abstract so the
 * subclass can record which value changed and schedule a rebind. The static inflate and bind
 * helpers return the concrete binding for the layout resource through the data binding library.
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

public abstract class ItemMatchCommonalityOpenToBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView civMatchPhoto;

  @NonNull
  public final CircularImageView civMyPhoto;

  @NonNull
  public final LinearLayout llCommonality;

  /**
   * The implementation applies this to the layout's RecyclerView on the next binding pass, not
   * while the setter runs.
   */
  @Bindable
  protected FlexboxLayoutManager mLayoutManager;

  /**
   * The implementation sets this as the RecyclerView's adapter; passing null clears the adapter.
   */
  @Bindable
  protected ChipGroupAdapter mAdapter;

  @Bindable
  protected String mMyPhotoUrl;

  @Bindable
  protected String mMatchPhotoUrl;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount is passed
   * to ViewDataBinding unchanged.
   */
  protected ItemMatchCommonalityOpenToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImageView civMatchPhoto, CircularImageView civMyPhoto,
      LinearLayout llCommonality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civMatchPhoto = civMatchPhoto;
    this.civMyPhoto = civMyPhoto;
    this.llCommonality = llCommonality;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind.
   */
  public abstract void setLayoutManager(@Nullable FlexboxLayoutManager LayoutManager);

  @Nullable
  public FlexboxLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable ChipGroupAdapter Adapter);

  @Nullable
  public ChipGroupAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMyPhotoUrl(@Nullable String MyPhotoUrl);

  @Nullable
  public String getMyPhotoUrl() {
    return mMyPhotoUrl;
  }

  public abstract void setMatchPhotoUrl(@Nullable String MatchPhotoUrl);

  @Nullable
  public String getMatchPhotoUrl() {
    return mMatchPhotoUrl;
  }

  @NonNull
  public static ItemMatchCommonalityOpenToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchCommonalityOpenToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchCommonalityOpenToBinding>inflateInternal(inflater, R.layout.item_match_commonality_open_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchCommonalityOpenToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchCommonalityOpenToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemMatchCommonalityOpenToBinding>inflateInternal(inflater, R.layout.item_match_commonality_open_to, null, false, component);
  }

  public static ItemMatchCommonalityOpenToBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchCommonalityOpenToBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMatchCommonalityOpenToBinding)bind(component, view, R.layout.item_match_commonality_open_to);
  }
}
