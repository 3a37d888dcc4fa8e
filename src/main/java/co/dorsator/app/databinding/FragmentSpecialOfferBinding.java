/*
 * Holds typed references to the special-offer screen's views and the bindable
 * SpecialOfferViewModel, and provides static entry points that either inflate
 * R.layout.fragment_special_offer or attach to a view already inflated from it. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the matching
 * component-taking overload, which hands the layout id to ViewDataBinding's inflateInternal or
 * bind. The concrete subclass implements setViewModel and writes mViewModel, and getViewModel
 * simply reads that shared field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.paywall.specialOffer.SpecialOfferViewModel;

/**
 * Abstract because setViewModel, and the choice of which views receive which model values, belong
 * to the concrete subclass.
 */
public abstract class FragmentSpecialOfferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final TextView recurringBillingTv;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns whatever was stored
   * last, including null.
   */
  @Bindable
  protected SpecialOfferViewModel mViewModel;

  /**
   * The subclass looks these views up in the inflated hierarchy and passes them in;
   * _localFieldCount sizes the base class's table of observed values, and the subclass passes 10,
   * one per LiveData slot it registers.
   */
  protected FragmentSpecialOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, Guideline gl, ImageView ivPromo, LinearLayout linearLayoutBottom,
      TextView recurringBillingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.gl = gl;
    this.ivPromo = ivPromo;
    this.linearLayoutBottom = linearLayoutBottom;
    this.recurringBillingTv = recurringBillingTv;
  }

  public abstract void setViewModel(@Nullable SpecialOfferViewModel viewModel);

  @Nullable
  public SpecialOfferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the overload without a component, which uses
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Null root with false means the returned root view has no parent and no parent layout params
    // are applied; the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentSpecialOfferBinding>inflateInternal(inflater, R.layout.fragment_special_offer, null, false, component);
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the overload without a component, which uses
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentSpecialOfferBinding>inflateInternal(inflater, R.layout.fragment_special_offer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the overload without a component, which uses
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentSpecialOfferBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view was inflated from fragment_special_offer, since bind looks
    // up the binding by that layout id.
    return (FragmentSpecialOfferBinding)bind(component, view, R.layout.fragment_special_offer);
  }
}
