/*
 * Gives typed access to the fragment_pairing_request layout: a ShapeableImageView and an ImageView
 * as final fields, plus a bindable PairingRequestViewModel. All static factories end in
 * inflateInternal or bind with that layout id. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so a subclass decides how the
 * model reaches the views. getViewModel returns the stored value, or null before one is set.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest.PairingRequestViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentPairingRequestBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivMe;

  @NonNull
  public final ImageView ivTab;

  /**
   * Only a subclass's setViewModel writes this; getViewModel returns it unchanged.
   */
  @Bindable
  protected PairingRequestViewModel mViewModel;

  /**
   * The subclass finds ivMe and ivTab and passes them in, so both fields are set once and never
   * reassigned.
   */
  protected FragmentPairingRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivMe, ImageView ivTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMe = ivMe;
    this.ivTab = ivTab;
  }

  public abstract void setViewModel(@Nullable PairingRequestViewModel viewModel);

  @Nullable
  public PairingRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPairingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component variant that the non-deprecated overload reaches with the default
    // component.
    return ViewDataBinding.<FragmentPairingRequestBinding>inflateInternal(inflater, R.layout.fragment_pairing_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPairingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPairingRequestBinding>inflateInternal(inflater, R.layout.fragment_pairing_request, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_pairing_request instead of inflating a new
   * one.
   */
  public static FragmentPairingRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPairingRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPairingRequestBinding)bind(component, view, R.layout.fragment_pairing_request);
  }
}
