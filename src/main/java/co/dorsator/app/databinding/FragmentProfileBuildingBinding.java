package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingViewModel;

/**
 * Holder for fragment_profile_building. The ViewPager2 is its only view with an id, and viewModel
 * is its only variable.
 */
public abstract class FragmentProfileBuildingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vpProfileBuilding;

  @Bindable
  protected ProfileBuildingViewModel mViewModel;

  /**
   * vpProfileBuilding is fixed at construction. _localFieldCount is how many observables the
   * subclass tracks.
   */
  protected FragmentProfileBuildingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 vpProfileBuilding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpProfileBuilding = vpProfileBuilding;
  }

  /**
   * The implementation decides whether setting the model triggers any rebind.
   */
  public abstract void setViewModel(@Nullable ProfileBuildingViewModel viewModel);

  @Nullable
  public ProfileBuildingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<FragmentProfileBuildingBinding>inflateInternal(inflater, R.layout.fragment_profile_building, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root.
    return ViewDataBinding.<FragmentProfileBuildingBinding>inflateInternal(inflater, R.layout.fragment_profile_building, null, false, component);
  }

  public static FragmentProfileBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBuildingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of fragment_profile_building.
    return (FragmentProfileBuildingBinding)bind(component, view, R.layout.fragment_profile_building);
  }
}
