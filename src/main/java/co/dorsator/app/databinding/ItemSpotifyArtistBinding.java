/*
 * Abstract binding for the item_spotify_artist layout, exposing five views and three nullable
 * Boolean inputs named isSelected, odd and isDarkMode. The views are an image, a radio button, a
 * ConstraintLayout, a text view and a card. The setters are abstract, so a subclass decides how
 * each input reaches the views, while each getter returns the stored field unchanged. Every
 * inflate and bind overload ends in the base class with layout id item_spotify_artist. The short
 * forms supply DataBindingUtil's default component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public abstract class ItemSpotifyArtistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView artistIv;

  @NonNull
  public final android.widget.RadioButton artistSelectRb;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout artistTickCl;

  @NonNull
  public final android.widget.TextView artistTv;

  /**
   * Card view reference; like the other view fields it is final and set only in the constructor.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardview;

  /**
   * Boxed Boolean so null is kept apart from false until a subclass unboxes it.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Boolean mOdd;

  @Bindable
  protected Boolean mIsDarkMode;

  /**
   * Stores each view in the order given; the caller must pass them to match their types, as the
   * constructor cannot check which layout view each one came from.
   */
  protected ItemSpotifyArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView artistIv, android.widget.RadioButton artistSelectRb,
      androidx.constraintlayout.widget.ConstraintLayout artistTickCl,
      android.widget.TextView artistTv, androidx.cardview.widget.CardView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistIv = artistIv;
    this.artistSelectRb = artistSelectRb;
    this.artistTickCl = artistTickCl;
    this.artistTv = artistTv;
    this.cardview = cardview;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setOdd(@Nullable Boolean odd);

  @Nullable
  public Boolean getOdd() {
    return mOdd;
  }

  public abstract void setIsDarkMode(@Nullable Boolean isDarkMode);

  @Nullable
  public Boolean getIsDarkMode() {
    return mIsDarkMode;
  }

  @NonNull
  public static ItemSpotifyArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes through the four-argument form, so inflation is the
    // same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotifyArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form; attachToRoot decides whether the inflated root is added to root or only
    // uses it for layout parameters.
    return ViewDataBinding.<ItemSpotifyArtistBinding>inflateInternal(inflater, R.layout.item_spotify_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpotifyArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotifyArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root still has to be placed in a
    // container by the caller.
    return ViewDataBinding.<ItemSpotifyArtistBinding>inflateInternal(inflater, R.layout.item_spotify_artist, null, false, component);
  }

  public static ItemSpotifyArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpotifyArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_spotify_artist layout, since bind resolves by
    // that layout id.
    return (ItemSpotifyArtistBinding)bind(component, view, R.layout.item_spotify_artist);
  }
}
