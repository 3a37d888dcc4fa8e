/*
 * Declares the typed handle for the match commonality desires layout: three views exposed as
 * fields, and six bindable values (two photo URLs, a title and three drawable ids) that are stored
 * here but written only through setters an implementing subclass supplies. The static inflate and
 * bind methods all end in the data binding library's inflateInternal or bind for this same layout,
 * using the default binding component unless a caller passes one. Getters return the last stored
 * value, which stays null until its setter runs.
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

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemMatchCommonalityDesiresBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView civMatchPhoto;

  @NonNull
  public final CircularImageView civMyPhoto;

  @NonNull
  public final LinearLayout llCommonality;

  /**
   * Bindable values are protected so the subclass setters can store them before marking them
   * dirty.
   */
  @Bindable
  protected String mMatchPhotoUrl;

  @Bindable
  protected String mMyPhotoUrl;

  @Bindable
  protected String mTitle;

  /**
   * The desire values are boxed Integers so null can mean no drawable, a case the implementation
   * checks for the second and third images.
   */
  @Bindable
  protected Integer mDesire1Drawable;

  @Bindable
  protected Integer mDesire2Drawable;

  @Bindable
  protected Integer mDesire3Drawable;

  /**
   * The view arguments are whatever the subclass pulled out of the mapped layout; they are stored
   * as given after the library's own setup.
   */
  protected ItemMatchCommonalityDesiresBinding(Object _bindingComponent, View _root,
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

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDesire1Drawable(@Nullable Integer desire1Drawable);

  @Nullable
  public Integer getDesire1Drawable() {
    return mDesire1Drawable;
  }

  public abstract void setDesire2Drawable(@Nullable Integer desire2Drawable);

  @Nullable
  public Integer getDesire2Drawable() {
    return mDesire2Drawable;
  }

  public abstract void setDesire3Drawable(@Nullable Integer desire3Drawable);

  @Nullable
  public Integer getDesire3Drawable() {
    return mDesire3Drawable;
  }

  @NonNull
  public static ItemMatchCommonalityDesiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component, so a component installed through
    // DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchCommonalityDesiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the library adds the inflated root to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMatchCommonalityDesiresBinding>inflateInternal(inflater, R.layout.item_match_commonality_desires, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchCommonalityDesiresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchCommonalityDesiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no parent layout parameters.
    return ViewDataBinding.<ItemMatchCommonalityDesiresBinding>inflateInternal(inflater, R.layout.item_match_commonality_desires, null, false, component);
  }

  @NonNull
  public static ItemMatchCommonalityDesiresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchCommonalityDesiresBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind resolves the binding class from this layout id; the cast assumes view
    // really is the root of this layout.
    return (ItemMatchCommonalityDesiresBinding)bind(component, view, R.layout.item_match_commonality_desires);
  }
}
