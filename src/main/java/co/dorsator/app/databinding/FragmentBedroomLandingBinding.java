/*
 * Holds typed references to the views of the fragment_bedroom_landing layout, including the
 * binding of an included in-and-out layout, plus an observable BedroomLandingViewModel slot. The
 * static inflate and bind methods pair a default-component form with an explicit-component form.
 * Each one ends in ViewDataBinding with that one layout resource. The view fields are fixed at
 * construction, while the view model is set later through the abstract setter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.bedroom.landing.BedroomLandingViewModel;

public abstract class FragmentBedroomLandingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBedroom;

  /**
   * A nested binding rather than a view; its views are reached through this object, for example
   * layoutInAndOut.getRoot().
   */
  @NonNull
  public final FragmentBedroomInAndOutBinding layoutInAndOut;

  @NonNull
  public final LinearLayout llArchetype;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDesires;

  @NonNull
  public final TextView tvArchetype;

  @Bindable
  protected BedroomLandingViewModel mViewModel;

  protected FragmentBedroomLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBedroom, FragmentBedroomInAndOutBinding layoutInAndOut,
      LinearLayout llArchetype, LinearLayout llContainer, LinearLayout llDesires,
      TextView tvArchetype) {
    // Base class state is set first, then the six references are each stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBedroom = ivBedroom;
    this.layoutInAndOut = layoutInAndOut;
    this.llArchetype = llArchetype;
    this.llContainer = llContainer;
    this.llDesires = llDesires;
    this.tvArchetype = tvArchetype;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable BedroomLandingViewModel viewModel);

  @Nullable
  public BedroomLandingViewModel getViewModel() {
    // Returns the current field value, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentBedroomLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBedroomLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_bedroom_landing; attachToRoot decides whether the result is added
    // to root or root only supplies layout parameters.
    return ViewDataBinding.<FragmentBedroomLandingBinding>inflateInternal(inflater, R.layout.fragment_bedroom_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBedroomLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBedroomLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot give a detached inflation for callers that place the root
    // view themselves.
    return ViewDataBinding.<FragmentBedroomLandingBinding>inflateInternal(inflater, R.layout.fragment_bedroom_landing, null, false, component);
  }

  @NonNull
  public static FragmentBedroomLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBedroomLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_bedroom_landing layout for this cast to match.
    return (FragmentBedroomLandingBinding)bind(component, view, R.layout.fragment_bedroom_landing);
  }
}
