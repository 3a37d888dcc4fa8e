/*
 * Declares the typed view holder for the frag_acm_toggle layout: nine non-null view references
 * plus the bindable ACMToggleViewModel, with the rebinding logic left to a subclass that
 * implements setViewModel. Callers get an instance in one of two ways. The inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal, and bind attaches to a view that is
 * already inflated. The overloads that take no component argument only fill in DataBindingUtil's
 * default component before delegating.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.acm.toggle.ACMToggleViewModel;

@SuppressWarnings("all")
public abstract class FragAcmToggleBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat acmModToggle;

  @NonNull
  public final SwitchCompat acmProfileToggle;

  @NonNull
  public final ImageView backArrowIv;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final ImageView subtitleImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel, so it reads null
   * until a model has been set.
   */
  @Bindable
  protected ACMToggleViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved; _localFieldCount tells the base class how
   * many observable fields it may register for this layout.
   */
  protected FragAcmToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat acmModToggle, SwitchCompat acmProfileToggle, ImageView backArrowIv,
      LinearLayout bottomSheet, FragmentContainerView fragmentHost, TextView label,
      TextView learnMore, ImageView subtitleImage, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acmModToggle = acmModToggle;
    this.acmProfileToggle = acmProfileToggle;
    this.backArrowIv = backArrowIv;
    this.bottomSheet = bottomSheet;
    this.fragmentHost = fragmentHost;
    this.label = label;
    this.learnMore = learnMore;
    this.subtitleImage = subtitleImage;
    this.subtitleText = subtitleText;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views pick up
   * its values.
   */
  public abstract void setViewModel(@Nullable ACMToggleViewModel viewModel);

  @Nullable
  public ACMToggleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragAcmToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAcmToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<FragAcmToggleBinding>inflateInternal(inflater, R.layout.frag_acm_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static FragAcmToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAcmToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragAcmToggleBinding>inflateInternal(inflater, R.layout.frag_acm_toggle, null, false, component);
  }

  public static FragAcmToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAcmToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated frag_acm_toggle layout.
    return (FragAcmToggleBinding)bind(component, view, R.layout.frag_acm_toggle);
  }
}
