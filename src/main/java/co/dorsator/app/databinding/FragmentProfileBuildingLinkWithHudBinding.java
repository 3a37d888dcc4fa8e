/*
 * Binding for the profile-building link layout that exposes no view fields, only two bindable view
 * models: an InstagramViewModel and a ProfileBuildingLinkWithHudViewModel. Each view model has an
 * abstract setter for the subclass and a getter that returns the stored field, which is null until
 * set. The inflate and bind overloads use the fixed layout
 * R.layout.fragment_profile_building_link_with_hud. The forms without a component argument pass
 * DataBindingUtil's default component.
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
import co.dorsator.app.ui.editProfile.profileBuilding.linkWithHud.ProfileBuildingLinkWithHudViewModel;
import co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel;

public abstract class FragmentProfileBuildingLinkWithHudBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setInstaViewModel can assign it; it is independent of mViewModel,
   * and either may be set without the other.
   */
  @Bindable
  protected InstagramViewModel mInstaViewModel;

  @Bindable
  protected ProfileBuildingLinkWithHudViewModel mViewModel;

  /**
   * No views are passed in, because the layout has no view fields; only the root and the local
   * field count reach ViewDataBinding.
   */
  protected FragmentProfileBuildingLinkWithHudBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so a concrete subclass decides how a new Instagram view model affects the layout.
   */
  public abstract void setInstaViewModel(@Nullable InstagramViewModel instaViewModel);

  @Nullable
  public InstagramViewModel getInstaViewModel() {
    return mInstaViewModel;
  }

  /**
   * Abstract for the same reason, for the profile-building view model.
   */
  public abstract void setViewModel(@Nullable ProfileBuildingLinkWithHudViewModel viewModel);

  @Nullable
  public ProfileBuildingLinkWithHudViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBuildingLinkWithHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBuildingLinkWithHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProfileBuildingLinkWithHudBinding>inflateInternal(inflater, R.layout.fragment_profile_building_link_with_hud, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBuildingLinkWithHudBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBuildingLinkWithHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentProfileBuildingLinkWithHudBinding>inflateInternal(inflater, R.layout.fragment_profile_building_link_with_hud, null, false, component);
  }

  public static FragmentProfileBuildingLinkWithHudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBuildingLinkWithHudBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, since the layout id is fixed
    // here.
    return (FragmentProfileBuildingLinkWithHudBinding)bind(component, view, R.layout.fragment_profile_building_link_with_hud);
  }
}
