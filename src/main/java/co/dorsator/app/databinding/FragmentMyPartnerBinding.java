/*
 * Declares the binding type for the R.layout.fragment_my_partner layout. It holds the current
 * MyPartnerViewModel in mViewModel and exposes the ivMe image view. A concrete subclass supplies
 * setViewModel and the view updates. Callers get an instance from the inflate overloads, which
 * inflate that layout, or from bind, which wraps a view that was already inflated. The overloads
 * without a component pass DataBindingUtil's default component on to their deprecated
 * counterparts, so every path ends in inflateInternal or the base bind.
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
import co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.MyPartnerViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentMyPartnerBinding extends ViewDataBinding {
  @Bindable
  protected MyPartnerViewModel mViewModel;

  public final ShapeableImageView ivMe;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * subclass passes 10, one for each LiveData it registers.
   */
  protected FragmentMyPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMe = ivMe;
  }

  public abstract void setViewModel(@Nullable MyPartnerViewModel viewModel);

  @Nullable
  public MyPartnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root only when attachToRoot is true; otherwise root serves only as the parent
    // for layout parameters.
    return ViewDataBinding.<FragmentMyPartnerBinding>inflateInternal(inflater, R.layout.fragment_my_partner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must add the returned
    // root view to a container.
    return ViewDataBinding.<FragmentMyPartnerBinding>inflateInternal(inflater, R.layout.fragment_my_partner, null, false, component);
  }

  public static FragmentMyPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_my_partner, since bind looks up the
    // binding class by that layout id.
    return (FragmentMyPartnerBinding)bind(component, view, R.layout.fragment_my_partner);
  }
}
