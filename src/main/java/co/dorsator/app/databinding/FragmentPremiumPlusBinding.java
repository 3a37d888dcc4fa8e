/*
 * Declares the abstract data-binding type for the fragment_premium_plus layout. It holds final
 * references to the layout's named views, the included subscription-options binding and the
 * bindable PremiumPlusViewModel. The static inflate methods create that layout, and the bind
 * methods wrap an already inflated view of it. The overloads without a component argument fall
 * back to DataBindingUtil's default component. setViewModel is abstract, so the subclass decides
 * how a new model reaches the views.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel;

public abstract class FragmentPremiumPlusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final ImageView ivNoFeature;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final LinearLayout llHelperText;

  @NonNull
  public final TextView recurringBillingTv;

  @NonNull
  public final PremiumPlusSubscriptionOptionsBinding subOptions;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvSavings;

  @NonNull
  public final TextView tvSubheading;

  /**
   * Holds the model assigned through the subclass's setViewModel. getViewModel returns it
   * unchanged, so it is null until a model is set.
   */
  @Bindable
  protected PremiumPlusViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, and each view argument is stored unchanged in its
   * matching public field.
   */
  protected FragmentPremiumPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, ConstraintLayout clHeader, ImageView ivFeature,
      ImageView ivNoFeature, LinearLayout linearLayoutBottom, LinearLayout llHelperText,
      TextView recurringBillingTv, PremiumPlusSubscriptionOptionsBinding subOptions,
      TextView tvFeature, TextView tvSavings, TextView tvSubheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clHeader = clHeader;
    this.ivFeature = ivFeature;
    this.ivNoFeature = ivNoFeature;
    this.linearLayoutBottom = linearLayoutBottom;
    this.llHelperText = llHelperText;
    this.recurringBillingTv = recurringBillingTv;
    this.subOptions = subOptions;
    this.tvFeature = tvFeature;
    this.tvSavings = tvSavings;
    this.tvSubheading = tvSubheading;
  }

  public abstract void setViewModel(@Nullable PremiumPlusViewModel viewModel);

  @Nullable
  public PremiumPlusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument inflate, using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentPremiumPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_premium_plus, attaches it to root only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<FragmentPremiumPlusBinding>inflateInternal(inflater, R.layout.fragment_premium_plus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root view to a hierarchy.
    return ViewDataBinding.<FragmentPremiumPlusBinding>inflateInternal(inflater, R.layout.fragment_premium_plus, null, false, component);
  }

  @NonNull
  public static FragmentPremiumPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPlusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_premium_plus; the cast relies on the
    // view coming from that layout.
    return (FragmentPremiumPlusBinding)bind(component, view, R.layout.fragment_premium_plus);
  }
}
