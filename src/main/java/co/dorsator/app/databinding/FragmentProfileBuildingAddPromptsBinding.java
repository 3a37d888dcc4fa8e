/*
 * Binding for the add-prompts layout: it holds public references to the done button, the toolbar
 * and tooltip layouts, the prompts list and the heading text, plus a bindable view model field.
 * Each of the static inflate and bind overloads targets the fixed layout
 * R.layout.fragment_profile_building_add_prompts. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. The concrete
 * subclass passes the views to the constructor and implements setViewModel, which writes
 * mViewModel for getViewModel to return.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.profileBuilding.addPrompts.ProfileBuildingAddPromptsViewModel;

public abstract class FragmentProfileBuildingAddPromptsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llTooltip;

  @NonNull
  public final RecyclerView rvPrompts;

  @NonNull
  public final TextView tvHeading;

  /**
   * Protected so the subclass's setViewModel can assign it; getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected ProfileBuildingAddPromptsViewModel mViewModel;

  /**
   * The views arrive already looked up; _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass will register.
   */
  protected FragmentProfileBuildingAddPromptsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDone, LinearLayout llToolbar, LinearLayout llTooltip,
      RecyclerView rvPrompts, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.llToolbar = llToolbar;
    this.llTooltip = llTooltip;
    this.rvPrompts = rvPrompts;
    this.tvHeading = tvHeading;
  }

  /**
   * Implementations store the model and schedule a rebind, so the UI follows it on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable ProfileBuildingAddPromptsViewModel viewModel);

  @Nullable
  public ProfileBuildingAddPromptsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBuildingAddPromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; the same path is used
    // whether or not the view is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBuildingAddPromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProfileBuildingAddPromptsBinding>inflateInternal(inflater, R.layout.fragment_profile_building_add_prompts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBuildingAddPromptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBuildingAddPromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentProfileBuildingAddPromptsBinding>inflateInternal(inflater, R.layout.fragment_profile_building_add_prompts, null, false, component);
  }

  public static FragmentProfileBuildingAddPromptsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBuildingAddPromptsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, since the layout id is fixed
    // here.
    return (FragmentProfileBuildingAddPromptsBinding)bind(component, view, R.layout.fragment_profile_building_add_prompts);
  }
}
