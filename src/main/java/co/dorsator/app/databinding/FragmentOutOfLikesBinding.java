/*
 * Gives typed access to the fragment_out_of_likes layout: three text views as final fields and a
 * bindable OutOfLikesViewModel for subclasses to hold. Every static factory ends in the library's
 * inflateInternal or bind with R.layout.fragment_out_of_likes. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the subclass
 * decides how the stored model reaches the views. getViewModel returns whatever was stored last,
 * or null before any set.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.outOfLikes.OutOfLikesViewModel;

public abstract class FragmentOutOfLikesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  /**
   * Written by the subclass's setViewModel and read at click time by
   * FragmentOutOfLikesBindingImpl, so it can change without re-inflating.
   */
  @Bindable
  protected OutOfLikesViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in; FragmentOutOfLikesBindingImpl gives 0 as
   * _localFieldCount because it observes no fields.
   */
  protected FragmentOutOfLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountdown, TextView tvDescription, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountdown = tvCountdown;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  public abstract void setViewModel(@Nullable OutOfLikesViewModel viewModel);

  @Nullable
  public OutOfLikesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOutOfLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component variant that the non-deprecated overloads reach with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentOutOfLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutOfLikesBinding>inflateInternal(inflater, R.layout.fragment_out_of_likes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutOfLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutOfLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOutOfLikesBinding>inflateInternal(inflater, R.layout.fragment_out_of_likes, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_out_of_likes instead of inflating a new one.
   */
  public static FragmentOutOfLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutOfLikesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOutOfLikesBinding)bind(component, view, R.layout.fragment_out_of_likes);
  }
}
