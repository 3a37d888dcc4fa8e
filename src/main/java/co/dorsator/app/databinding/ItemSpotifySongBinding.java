/*
 * Abstract binding for the item_spotify_song layout. It holds a check box, an image, a ShimmerView
 * named loader and subtitle and title TextViews, plus one bindable input of type
 * EditProfileMyMusicSelectionEvent.Data.SpotifyItem. setItem is abstract, so how the item reaches
 * the views is left to a subclass, and getItem returns the last stored value. Every inflate and
 * bind overload ends in the base class with layout id item_spotify_song, the short forms supplying
 * DataBindingUtil's default component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.common.ShimmerView;
import co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionEvent;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSpotifySongBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final ShapeableImageView image;

  /**
   * ShimmerView from the layout, exposed so callers can reach it directly.
   */
  @NonNull
  public final ShimmerView loader;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Last item stored by a subclass setter; getItem returns it unchanged, including null.
   */
  @Bindable
  protected EditProfileMyMusicSelectionEvent.Data.SpotifyItem mItem;

  /**
   * Keeps the five views given by the caller in this order: check box, image, loader, subtitle,
   * title.
   */
  protected ItemSpotifySongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, ShapeableImageView image, ShimmerView loader, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.image = image;
    this.loader = loader;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable EditProfileMyMusicSelectionEvent.Data.SpotifyItem Item);

  @Nullable
  public EditProfileMyMusicSelectionEvent.Data.SpotifyItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSpotifySongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes through the four-argument form, so both inflate
    // paths match.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotifySongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form; attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<ItemSpotifySongBinding>inflateInternal(inflater, R.layout.item_spotify_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpotifySongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotifySongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root in a container.
    return ViewDataBinding.<ItemSpotifySongBinding>inflateInternal(inflater, R.layout.item_spotify_song, null, false, component);
  }

  public static ItemSpotifySongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpotifySongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_spotify_song layout, since bind resolves by
    // that layout id.
    return (ItemSpotifySongBinding)bind(component, view, R.layout.item_spotify_song);
  }
}
