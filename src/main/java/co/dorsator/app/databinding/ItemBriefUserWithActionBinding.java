/*
 * Declares the binding for the item_brief_user_with_action layout. It exposes the action text
 * view, the profile image and the loader as public fields, and holds four bindable strings: first
 * name, location-and-age text, photo URL and button text. The implementing class supplies the
 * setters. The static inflate and bind overloads all go through the data binding library with this
 * layout id, using the default component unless one is passed.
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
import co.dorsator.app.common.ShimmerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBriefUserWithActionBinding extends ViewDataBinding {
  /**
   * View fields are set once in the constructor from the views the subclass finds.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final ShapeableImageView ivProfileImg;

  @NonNull
  public final ShimmerView loader;

  /**
   * Bindable fields are protected so the implementing class can store into them; callers read them
   * through the getters.
   */
  @Bindable
  protected String mFirstName;

  @Bindable
  protected String mLocationAgeStr;

  @Bindable
  protected String mPhotoUrl;

  @Bindable
  protected String mBtnText;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may track.
   */
  protected ItemBriefUserWithActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn, ShapeableImageView ivProfileImg, ShimmerView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivProfileImg = ivProfileImg;
    this.loader = loader;
  }

  public abstract void setFirstName(String FirstName);

  public String getFirstName() {
    return mFirstName;
  }

  public abstract void setLocationAgeStr(String LocationAgeStr);

  public String getLocationAgeStr() {
    return mLocationAgeStr;
  }

  public abstract void setPhotoUrl(String PhotoUrl);

  public String getPhotoUrl() {
    return mPhotoUrl;
  }

  public abstract void setBtnText(String BtnText);

  public String getBtnText() {
    return mBtnText;
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ItemBriefUserWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBriefUserWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBriefUserWithActionBinding)inflateInternal(inflater, R.layout.item_brief_user_with_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBriefUserWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass an explicit component; the inflated view has no parent.
   */
  @NonNull
  @Deprecated
  public static ItemBriefUserWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBriefUserWithActionBinding)inflateInternal(inflater, R.layout.item_brief_user_with_action, null, false, component);
  }

  /**
   * The view passed in must be the root of item_brief_user_with_action.
   */
  public static ItemBriefUserWithActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBriefUserWithActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBriefUserWithActionBinding)bind(component, view, R.layout.item_brief_user_with_action);
  }
}
