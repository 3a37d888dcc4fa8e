/*
 * Abstract binding for the fragment_bedroom_out layout. It exposes the included action-buttons
 * binding, the scroll view and the back-to-top text, plus a bindable BedroomOutViewModel that a
 * subclass stores through setViewModel. Every static inflate and bind method resolves to the same
 * layout id, and the overloads without a component use DataBindingUtil's default component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.bedroom.inAndOut.out.BedroomOutViewModel;

public abstract class FragmentBedroomOutBinding extends ViewDataBinding {
  @NonNull
  public final ProfileActionButtonsBinding llActionBtns;

  @NonNull
  public final NestedScrollView nsvOut;

  @NonNull
  public final TextView tvBackToTop;

  @Bindable
  protected BedroomOutViewModel mViewModel;

  protected FragmentBedroomOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileActionButtonsBinding llActionBtns, NestedScrollView nsvOut, TextView tvBackToTop) {
    // _localFieldCount is the number of observed fields the subclass tracks, and it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llActionBtns = llActionBtns;
    this.nsvOut = nsvOut;
    this.tvBackToTop = tvBackToTop;
  }

  public abstract void setViewModel(@Nullable BedroomOutViewModel viewModel);

  @Nullable
  public BedroomOutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBedroomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used as the parent view. When attachToRoot is false, the inflated view is not added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBedroomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBedroomOutBinding>inflateInternal(inflater, R.layout.fragment_bedroom_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBedroomOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the view is inflated unattached, the same as passing null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBedroomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBedroomOutBinding>inflateInternal(inflater, R.layout.fragment_bedroom_out, null, false, component);
  }

  @NonNull
  public static FragmentBedroomOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBedroomOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bedroom_out.
    return (FragmentBedroomOutBinding)bind(component, view, R.layout.fragment_bedroom_out);
  }
}
