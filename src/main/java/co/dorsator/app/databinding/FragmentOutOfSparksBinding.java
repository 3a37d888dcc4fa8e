/*
 * Gives typed access to the fragment_out_of_sparks layout, exposing no views, only a bindable
 * OutOfSparksViewModel. Each static factory ends in inflateInternal or bind with that layout id,
 * and the overloads that take no component supply DataBindingUtil.getDefaultComponent().
 * FragmentOutOfSparksBindingImpl and FragmentOutOfSparksBindingSw600dpImpl both extend it, store
 * the model here in setViewModel and read it back when a button is clicked.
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
import co.dorsator.app.ui.paywall.spark.outOfSparks.OutOfSparksViewModel;

public abstract class FragmentOutOfSparksBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; both subclasses read it at click time, not at bind time.
   */
  @Bindable
  protected OutOfSparksViewModel mViewModel;

  /**
   * Takes no view parameters because none of the layout's views are exposed as fields.
   */
  protected FragmentOutOfSparksBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OutOfSparksViewModel viewModel);

  @Nullable
  public OutOfSparksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOutOfSparksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutOfSparksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component variant; the non-deprecated overload above reaches it with the
    // default component.
    return ViewDataBinding.<FragmentOutOfSparksBinding>inflateInternal(inflater, R.layout.fragment_out_of_sparks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutOfSparksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutOfSparksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOutOfSparksBinding>inflateInternal(inflater, R.layout.fragment_out_of_sparks, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_out_of_sparks instead of inflating a new one.
   */
  public static FragmentOutOfSparksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutOfSparksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOutOfSparksBinding)bind(component, view, R.layout.fragment_out_of_sparks);
  }
}
