/*
 * Abstract binding for the fragment_web_bottom_sheet layout. It holds the back button, toolbar
 * container, scroll container, loading bar and web view, plus a bindable WebBottomSheetViewModel
 * whose setter a subclass implements. Every static inflate and bind overload resolves to this
 * layout id, using DataBindingUtil's default component unless a component is given.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.webBottomSheet.WebBottomSheetViewModel;

public abstract class FragmentWebBottomSheetBinding extends ViewDataBinding {
  public final ImageView btnBack;

  public final ConstraintLayout clToolbar;

  public final NestedScrollView nsvWebView;

  public final ProgressBar pbLoading;

  public final WebView webView;

  @Bindable
  protected WebBottomSheetViewModel mViewModel;

  /**
   * The view references are stored once here and stay fixed because the fields are final.
   */
  protected FragmentWebBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout clToolbar,
      NestedScrollView nsvWebView, ProgressBar pbLoading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clToolbar = clToolbar;
    this.nsvWebView = nsvWebView;
    this.pbLoading = pbLoading;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebBottomSheetViewModel viewModel);

  @Nullable
  public WebBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_web_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentWebBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_web_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentWebBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from fragment_web_bottom_sheet; the result of bind is cast to
    // this type.
    return (FragmentWebBottomSheetBinding)bind(component, view, R.layout.fragment_web_bottom_sheet);
  }
}
