/*
 * Declares the binding for the fragment_edit_profile_photos layout: a ZoomImageView field named
 * image and a bindable EditProfilePhotosViewModel slot whose setter a concrete subclass supplies.
 * Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The variants without a component argument pass DataBindingUtil's default component.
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
import co.dorsator.app.ui.editProfile.photos.EditProfilePhotosViewModel;
import co.dorsator.app.view.register.photos.ZoomImageView;

public abstract class FragmentEditProfilePhotosBinding extends ViewDataBinding {
  @NonNull
  public final ZoomImageView image;

  @Bindable
  protected EditProfilePhotosViewModel mViewModel;

  protected FragmentEditProfilePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@Nullable EditProfilePhotosViewModel viewModel);

  @Nullable
  public EditProfilePhotosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditProfilePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfilePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentEditProfilePhotosBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfilePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfilePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<FragmentEditProfilePhotosBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_photos, null, false, component);
  }

  public static FragmentEditProfilePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfilePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated fragment_edit_profile_photos layout,
    // because the layout id selects which binding class is created.
    return (FragmentEditProfilePhotosBinding)bind(component, view, R.layout.fragment_edit_profile_photos);
  }
}
