/*
 * Typed binding for the fragment_dashboard_safety layout that exposes eight views as public final
 * fields and holds one view-model slot. The static inflate and bind overloads pass this layout id
 * to ViewDataBinding, and the shorter ones supply DataBindingUtil's default component.
 * FragmentDashboardSafetyBindingImpl maps the views and binds visibility and click handling.
 * Callers read view references straight from the fields and set the view model before relying on
 * bound behaviour.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.dashboard.safety.DashboardSafetyViewModel;

public abstract class FragmentDashboardSafetyBinding extends ViewDataBinding {
  /**
   * Takes the already mapped views in a fixed order, and the subclass's bindings array indices
   * must match that order.
   */
  protected FragmentDashboardSafetyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommunityGuidelines, ConstraintLayout clHideMyContacts,
      ConstraintLayout clHudSupport, ImageView ivCommunityGuidelines, ImageView ivHideMyContacts,
      ImageView ivHudSupport, LinearLayout llSafetyTips, RecyclerView rvSafetyTips) {
    super( _bindingComponent,  _root,  _localFieldCount);
    // Each field is assigned once here and never reassigned.
    this.clCommunityGuidelines = clCommunityGuidelines;
    this.clHideMyContacts = clHideMyContacts;
    this.clHudSupport = clHudSupport;
    this.ivCommunityGuidelines = ivCommunityGuidelines;
    this.ivHideMyContacts = ivHideMyContacts;
    this.ivHudSupport = ivHudSupport;
    this.llSafetyTips = llSafetyTips;
    this.rvSafetyTips = rvSafetyTips;
  }

  /**
   * The three ConstraintLayout fields are the rows that the subclass attaches click listeners to.
   */
  public final ConstraintLayout clCommunityGuidelines;

  public final ConstraintLayout clHideMyContacts;

  public final ConstraintLayout clHudSupport;

  /**
   * The image views and llSafetyTips are only referenced; the subclass binds no expressions to
   * them.
   */
  public final ImageView ivCommunityGuidelines;

  public final ImageView ivHideMyContacts;

  public final ImageView ivHudSupport;

  public final LinearLayout llSafetyTips;

  /**
   * Once bound, this list's visibility follows the view model's rvVisibility value.
   */
  public final RecyclerView rvSafetyTips;

  /**
   * Null until a view model is set, and the subclass's click handlers read it at click time and do
   * nothing while it is null.
   */
  @Bindable
  protected DashboardSafetyViewModel mViewModel;

  /**
   * The subclass implements this by storing the value, marking it dirty and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable DashboardSafetyViewModel viewModel);

  @Nullable
  public DashboardSafetyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout is inflated with no parent and left unattached.
    return (FragmentDashboardSafetyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_dashboard_safety, null, false, component);
  }

  @NonNull
  public static FragmentDashboardSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDashboardSafetyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_dashboard_safety, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardSafetyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_dashboard_safety.
    return (FragmentDashboardSafetyBinding) bind(component, view, R.layout.fragment_dashboard_safety);
  }
}
