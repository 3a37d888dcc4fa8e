/*
 * Declares the binding for the premium_options_item layout. It exposes the learn-more button and
 * the option's ConstraintLayout, and holds four bindable inputs (isPremiumPlus, imageUrl, title,
 * description) whose setters a subclass implements. Every static inflate and bind factory ends in
 * inflateInternal or bind with R.layout.premium_options_item, using the default
 * DataBindingComponent unless a component is passed.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public abstract class PremiumOptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLearnMore;

  @NonNull
  public final ConstraintLayout llPremiumOption;

  @Bindable
  protected Boolean mIsPremiumPlus;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * _localFieldCount tells the base class how many observable slots the implementation uses. The
   * two views come from its mapped binding array.
   */
  protected PremiumOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLearnMore, ConstraintLayout llPremiumOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearnMore = btnLearnMore;
    this.llPremiumOption = llPremiumOption;
  }

  /**
   * The setters are abstract because storing a value must also mark the implementation's dirty
   * bits and request a rebind.
   */
  public abstract void setIsPremiumPlus(@Nullable Boolean isPremiumPlus);

  @Nullable
  public Boolean getIsPremiumPlus() {
    return mIsPremiumPlus;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static PremiumOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumOptionsItemBinding>inflateInternal(inflater, R.layout.premium_options_item, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<PremiumOptionsItemBinding>inflateInternal(inflater, R.layout.premium_options_item, null, false, component);
  }

  public static PremiumOptionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumOptionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated premium_options_item for this cast to hold.
    return (PremiumOptionsItemBinding)bind(component, view, R.layout.premium_options_item);
  }
}
