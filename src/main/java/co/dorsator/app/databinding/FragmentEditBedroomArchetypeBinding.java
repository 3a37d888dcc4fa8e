/*
 * Declares the typed binding for the fragment_edit_bedroom_archetype layout. It holds final fields
 * for the named views, the binding of an included item layout and the bindable view model, plus
 * static inflate and bind factories tied to that layout id. A subclass supplies setViewModel and
 * passes the views into the constructor. The overloads using the default component delegate to the
 * deprecated ones that take an explicit component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeViewModel;

public abstract class FragmentEditBedroomArchetypeBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included item layout rather than a view; reach its views through that
   * binding's own fields.
   */
  @NonNull
  public final ItemArchetypeBinding btnArchetypeQuiz;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llTooltip;

  @NonNull
  public final RecyclerView rvSelectArchetype;

  @NonNull
  public final TextView tvArchetypeHeading;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvStepCount;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected EditBedroomArchetypeViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields they fill; _localFieldCount goes to the base
   * class to size its observed-field slots.
   */
  protected FragmentEditBedroomArchetypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemArchetypeBinding btnArchetypeQuiz, ImageView btnBack,
      AppCompatButton btnDone, FrameLayout container, LinearLayout llToolbar,
      LinearLayout llTooltip, RecyclerView rvSelectArchetype, TextView tvArchetypeHeading,
      TextView tvHeading, TextView tvStepCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArchetypeQuiz = btnArchetypeQuiz;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.container = container;
    this.llToolbar = llToolbar;
    this.llTooltip = llTooltip;
    this.rvSelectArchetype = rvSelectArchetype;
    this.tvArchetypeHeading = tvArchetypeHeading;
    this.tvHeading = tvHeading;
    this.tvStepCount = tvStepCount;
  }

  @Nullable
  public EditBedroomArchetypeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EditBedroomArchetypeViewModel viewModel);

  @NonNull
  public static FragmentEditBedroomArchetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBedroomArchetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return ViewDataBinding.<FragmentEditBedroomArchetypeBinding>inflateInternal(inflater, R.layout.fragment_edit_bedroom_archetype, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBedroomArchetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBedroomArchetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout params are applied to the root.
    return ViewDataBinding.<FragmentEditBedroomArchetypeBinding>inflateInternal(inflater, R.layout.fragment_edit_bedroom_archetype, null, false, component);
  }

  @NonNull
  public static FragmentEditBedroomArchetypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBedroomArchetypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_edit_bedroom_archetype, since the base
    // bind looks up the binding by that layout id.
    return (FragmentEditBedroomArchetypeBinding)bind(component, view, R.layout.fragment_edit_bedroom_archetype);
  }
}
