/*
 * Declares the bindable state of the onboarding item: title, body, button text, an icon resource
 * and a click callback. Each setter is abstract, and the getters read the protected fields, which
 * a concrete subclass fills and turns into view updates. The inflate and bind factories all end in
 * ViewDataBinding with the item_onboarding layout, using the default component when none is given.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ItemOnboardingBinding extends ViewDataBinding {
  @Bindable
  protected String mBody;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected Integer mIconRes;

  /**
   * Kotlin no-argument function run when the button is clicked; null is allowed and means no
   * action.
   */
  @Bindable
  protected Function0<Unit> mOnButtonClick;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBody(@Nullable String Body);

  @Nullable
  public String getBody() {
    return mBody;
  }

  public abstract void setButtonText(@Nullable String ButtonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setIconRes(@Nullable Integer IconRes);

  @Nullable
  public Integer getIconRes() {
    return mIconRes;
  }

  public abstract void setOnButtonClick(@Nullable Function0<Unit> OnButtonClick);

  @Nullable
  public Function0<Unit> getOnButtonClick() {
    return mOnButtonClick;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal expands item_onboarding and returns the binding tied to it; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, null, false, component);
  }

  public static ItemOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_onboarding.
    return (ItemOnboardingBinding)bind(component, view, R.layout.item_onboarding);
  }
}
