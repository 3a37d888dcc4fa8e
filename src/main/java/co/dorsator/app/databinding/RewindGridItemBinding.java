/*
 * Declares the public surface of the rewind_grid_item data-binding layout: six view references
 * fixed at construction, seven @Bindable variables with their getters, and abstract setters whose
 * implementation decides how each change reaches the views. Callers supply a name, a location/age
 * string, a photo URL, an online-status code and visibility, and two click listeners. The static
 * inflate and bind overloads resolve the layout through ViewDataBinding. The shorter forms fill in
 * DataBindingUtil's default component before delegating to the deprecated ones.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.common.ShimmerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class RewindGridItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView gridItemNameTv;

  @NonNull
  public final ShapeableImageView gridPic;

  @NonNull
  public final View gridPicGradient;

  @NonNull
  public final AppCompatImageView onlineStatusIv;

  @NonNull
  public final ImageView rewindButton;

  @NonNull
  public final ShimmerView shimmerView;

  /**
   * The getters return these fields directly, so they reflect the last setter call even before a
   * binding pass has updated the views.
   */
  @Bindable
  protected String mFirstName;

  @Bindable
  protected String mLocationAgeStr;

  /**
   * Boxed Integer allows null; a null here is handled where the value is used rather than rejected
   * by the setter.
   */
  @Bindable
  protected Integer mOnlineStatusCode;

  @Bindable
  protected Integer mOnlineStatusVisibility;

  @Bindable
  protected String mPhotoUrl;

  @Bindable
  protected View.OnClickListener mPhotoClickListener;

  @Bindable
  protected View.OnClickListener mRewindClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments are
   * the views a subclass resolved from the inflated layout, stored here once and never reassigned.
   */
  protected RewindGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gridItemNameTv, ShapeableImageView gridPic, View gridPicGradient,
      AppCompatImageView onlineStatusIv, ImageView rewindButton, ShimmerView shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridItemNameTv = gridItemNameTv;
    this.gridPic = gridPic;
    this.gridPicGradient = gridPicGradient;
    this.onlineStatusIv = onlineStatusIv;
    this.rewindButton = rewindButton;
    this.shimmerView = shimmerView;
  }

  public abstract void setFirstName(@Nullable String FirstName);

  @Nullable
  public String getFirstName() {
    return mFirstName;
  }

  public abstract void setLocationAgeStr(@Nullable String LocationAgeStr);

  @Nullable
  public String getLocationAgeStr() {
    return mLocationAgeStr;
  }

  public abstract void setPhotoUrl(@Nullable String PhotoUrl);

  @Nullable
  public String getPhotoUrl() {
    return mPhotoUrl;
  }

  public abstract void setOnlineStatusVisibility(@Nullable Integer OnlineStatusVisibility);

  @Nullable
  public Integer getOnlineStatusVisibility() {
    return mOnlineStatusVisibility;
  }

  public abstract void setOnlineStatusCode(@Nullable Integer OnlineStatusCode);

  @Nullable
  public Integer getOnlineStatusCode() {
    return mOnlineStatusCode;
  }

  public abstract void setRewindClickListener(
      @Nullable View.OnClickListener RewindClickListener);

  @Nullable
  public View.OnClickListener getRewindClickListener() {
    return mRewindClickListener;
  }

  public abstract void setPhotoClickListener(
      @Nullable View.OnClickListener PhotoClickListener);

  @Nullable
  public View.OnClickListener getPhotoClickListener() {
    return mPhotoClickListener;
  }

  @NonNull
  public static RewindGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewindGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates rewind_grid_item and returns its binding. It attaches to root only
    // when attachToRoot is true, and root may be null when it is false.
    return ViewDataBinding.<RewindGridItemBinding>inflateInternal(inflater, R.layout.rewind_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static RewindGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewindGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, so the caller places the root view.
    return ViewDataBinding.<RewindGridItemBinding>inflateInternal(inflater, R.layout.rewind_grid_item, null, false, component);
  }

  public static RewindGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewindGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast requires the view to have come from
    // rewind_grid_item.
    return (RewindGridItemBinding)bind(component, view, R.layout.rewind_grid_item);
  }
}
