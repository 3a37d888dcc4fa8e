/*
 * Declares the abstract binding for the add-bio step of profile building: typed fields for the
 * next button, the bio EditText and the step-count TextView, plus the bound
 * ProfileBuildingAddBioViewModel. FragmentProfileBuildingAddBioBindingImpl supplies those views
 * through the protected constructor and implements setViewModel, while callers obtain instances
 * through the static inflate and bind overloads, all tied to
 * R.layout.fragment_profile_building_add_bio.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.profileBuilding.addBio.ProfileBuildingAddBioViewModel;

public abstract class FragmentProfileBuildingAddBioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etMyBio;

  @NonNull
  public final TextView tvStepCount;

  /**
   * Assigned by the subclass's setViewModel before it requests a rebind; the subclass's click and
   * text callbacks read it at event time and do nothing while it is null.
   */
  @Bindable
  protected ProfileBuildingAddBioViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount, one slot for each LiveData it observes.
   */
  protected FragmentProfileBuildingAddBioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, EditText etMyBio, TextView tvStepCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etMyBio = etMyBio;
    this.tvStepCount = tvStepCount;
  }

  public abstract void setViewModel(@Nullable ProfileBuildingAddBioViewModel viewModel);

  @Nullable
  public ProfileBuildingAddBioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBuildingAddBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot follows LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBuildingAddBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBuildingAddBioBinding>inflateInternal(inflater, R.layout.fragment_profile_building_add_bio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBuildingAddBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBuildingAddBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBuildingAddBioBinding>inflateInternal(inflater, R.layout.fragment_profile_building_add_bio, null, false, component);
  }

  public static FragmentProfileBuildingAddBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBuildingAddBioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentProfileBuildingAddBioBinding)bind(component, view, R.layout.fragment_profile_building_add_bio);
  }
}
