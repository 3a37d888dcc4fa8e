/*
 * Abstract binding for the item_spotify_profile layout, exposing a circular image view and a name
 * TextView plus two bindable strings, a name and an album cover URL. The setters are abstract and
 * left to a subclass, while the getters return the stored fields unchanged. Every inflate and bind
 * overload ends in the base class with layout id item_spotify_profile, the short forms supplying
 * DataBindingUtil's default component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemSpotifyProfileBinding extends ViewDataBinding {
  /**
   * Circular image view from the layout; final, so it is set only by the constructor.
   */
  @NonNull
  public final CircularImageView artistProfileIv;

  @NonNull
  public final TextView artistProfileNameTv;

  /**
   * Last name stored by a subclass setter; may be null.
   */
  @Bindable
  protected String mName;

  /**
   * Last cover URL stored by a subclass setter; getAlbumCoverUrl returns it unchanged, including
   * null.
   */
  @Bindable
  protected String mAlbumCoverUrl;

  /**
   * Keeps the two views given by the caller, who must pass them in this order.
   */
  protected ItemSpotifyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView artistProfileIv, TextView artistProfileNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistProfileIv = artistProfileIv;
    this.artistProfileNameTv = artistProfileNameTv;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setAlbumCoverUrl(@Nullable String AlbumCoverUrl);

  @Nullable
  public String getAlbumCoverUrl() {
    return mAlbumCoverUrl;
  }

  @NonNull
  public static ItemSpotifyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes through the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotifyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form; attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<ItemSpotifyProfileBinding>inflateInternal(inflater, R.layout.item_spotify_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpotifyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotifyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ItemSpotifyProfileBinding>inflateInternal(inflater, R.layout.item_spotify_profile, null, false, component);
  }

  public static ItemSpotifyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpotifyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_spotify_profile layout.
    return (ItemSpotifyProfileBinding)bind(component, view, R.layout.item_spotify_profile);
  }
}
