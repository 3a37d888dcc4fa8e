/*
 * Declares the features screen's binding: typed references to the premium button, the memberships
 * heading, two guidelines and the memberships list, plus one bindable FeaturesViewModel. Instances
 * come from the static inflate and bind methods, which pass layout fragment_features to
 * ViewDataBinding so it can build the concrete subclass. setViewModel is left to that subclass,
 * which decides how a new view model reaches the views.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.ui.features.FeaturesViewModel;

public abstract class FragmentFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPremiumPlus;

  @NonNull
  public final ConstraintLayout clMembershipsHeading;

  @NonNull
  public final Guideline guidePremium;

  @NonNull
  public final Guideline guidePremiumPlus;

  @NonNull
  public final RecyclerView rvMemberships;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected FeaturesViewModel mViewModel;

  protected FragmentFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPremiumPlus, ConstraintLayout clMembershipsHeading, Guideline guidePremium,
      Guideline guidePremiumPlus, RecyclerView rvMemberships) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPremiumPlus = btnPremiumPlus;
    this.clMembershipsHeading = clMembershipsHeading;
    this.guidePremium = guidePremium;
    this.guidePremiumPlus = guidePremiumPlus;
    this.rvMemberships = rvMemberships;
  }

  public abstract void setViewModel(@Nullable FeaturesViewModel viewModel);

  @Nullable
  public FeaturesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the deprecated overload below, but with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeaturesBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_features, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment: the caller must add the returned binding's root to a view
   * hierarchy.
   */
  @NonNull
  public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeaturesBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_features, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_features, using the default component.
   */
  @NonNull
  public static FragmentFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast to this type, so the view must come from
   * fragment_features.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeaturesBinding)bind(component, view, co.dorsator.app.R.layout.fragment_features);
  }
}
