/*
 * Declares the typed binding for the photos-deleted layout. It exposes the tab image and holds the
 * PhotosDeletedViewModel that the layout's expressions read. Every static inflate and bind method
 * ends in the data-binding library with R.layout.fragment_photos_deleted and casts the result to
 * this type. The concrete subclass therefore decides how a view model is applied. The
 * non-deprecated overloads fill in DataBindingUtil's default component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.photosDeleted.PhotosDeletedViewModel;

public abstract class FragmentPhotosDeletedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab;

  @Bindable
  protected PhotosDeletedViewModel mViewModel;

  protected FragmentPhotosDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
  }

  public abstract void setViewModel(@Nullable PhotosDeletedViewModel viewModel);

  @Nullable
  public PhotosDeletedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhotosDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotosDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view tree is built standalone and the caller adds it
    // wherever it is needed.
    return (FragmentPhotosDeletedBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_photos_deleted, null, false, component);
  }

  @NonNull
  public static FragmentPhotosDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotosDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPhotosDeletedBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_photos_deleted, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotosDeletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotosDeletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is then
    // cast to this type.
    return (FragmentPhotosDeletedBinding)bind(component, view, R.layout.fragment_photos_deleted);
  }
}
