/*
 * Declares the data-binding class for the fragment_select_genders layout, exposing its btnDone
 * button and llGiving linear layout plus a bindable SelectGendersViewModel slot. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. The class is abstract, so a
 * concrete subclass must supply setViewModel.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.basicInfo.genders.SelectGendersViewModel;

public abstract class FragmentSelectGendersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final LinearLayout llGiving;

  /**
   * Marked Bindable so data-binding expressions in the layout can observe it; it is protected, so
   * outside code reads it only through getViewModel.
   */
  @Bindable
  protected SelectGendersViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding along with the root; the two view
   * references are stored unchanged.
   */
  protected FragmentSelectGendersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDone, LinearLayout llGiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.llGiving = llGiving;
  }

  public abstract void setViewModel(@Nullable SelectGendersViewModel viewModel);

  @Nullable
  public SelectGendersViewModel getViewModel() {
    // Returns the field as it stands, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectGendersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGendersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectGendersBinding>inflateInternal(inflater, R.layout.fragment_select_genders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectGendersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGendersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectGendersBinding>inflateInternal(inflater, R.layout.fragment_select_genders, null, false, component);
  }

  public static FragmentSelectGendersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectGendersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to belong to fragment_select_genders, since bind is given that
    // layout id.
    return (FragmentSelectGendersBinding)bind(component, view, R.layout.fragment_select_genders);
  }
}
