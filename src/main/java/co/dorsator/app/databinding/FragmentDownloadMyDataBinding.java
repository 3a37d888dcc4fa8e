/*
 * Declares the typed binding for the fragment_download_my_data layout. It exposes public fields
 * for the three id'd controls, a bindable view model slot, and static factories that either
 * inflate the layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which call the
 * ViewDataBinding helpers with the layout id. setViewModel is abstract, so a subclass decides how
 * a new view model triggers rebinding.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.downloadMyData.DownloadMyDataViewModel;

public abstract class FragmentDownloadMyDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddEmail;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnDownloadData;

  /**
   * Written only through a subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected DownloadMyDataViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class and sizes its slots for observed fields; the views
   * arrive already located by the subclass.
   */
  protected FragmentDownloadMyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddEmail, ImageView btnBack, AppCompatButton btnDownloadData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEmail = btnAddEmail;
    this.btnBack = btnBack;
    this.btnDownloadData = btnDownloadData;
  }

  @Nullable
  public DownloadMyDataViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DownloadMyDataViewModel viewModel);

  @NonNull
  public static FragmentDownloadMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params, but the inflated view is
    // returned without being added to it.
    return ViewDataBinding.<FragmentDownloadMyDataBinding>inflateInternal(inflater, R.layout.fragment_download_my_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentDownloadMyDataBinding>inflateInternal(inflater, R.layout.fragment_download_my_data, null, false, component);
  }

  @NonNull
  public static FragmentDownloadMyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadMyDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_download_my_data; the base bind looks
    // up the binding for that layout id.
    return (FragmentDownloadMyDataBinding)bind(component, view, R.layout.fragment_download_my_data);
  }
}
