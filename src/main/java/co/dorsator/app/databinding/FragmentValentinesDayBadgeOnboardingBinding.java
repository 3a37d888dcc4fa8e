/*
 * Declares the binding contract for the fragment_valentines_day_badge_onboarding layout: four view
 * references for the onboarding screen plus a nullable view model slot. Subclasses pass those
 * views in through the protected constructor and implement setViewModel. Callers reach an instance
 * through the static inflate and bind factories. All of them end in ViewDataBinding with this
 * layout's id and either a caller-supplied or the default binding component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.valentinesDayBadgeOnboarding.ValentinesDayBadgeOnboardingViewModel;

public abstract class FragmentValentinesDayBadgeOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddBadge;

  @NonNull
  public final ImageView ivMagnifierHeart;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it, and it is null until then.
   */
  @Bindable
  protected ValentinesDayBadgeOnboardingViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the layout; they are stored as final fields, so
   * these references never change while the binding exists.
   */
  protected FragmentValentinesDayBadgeOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddBadge, ImageView ivMagnifierHeart,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBadge = btnAddBadge;
    this.ivMagnifierHeart = ivMagnifierHeart;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ValentinesDayBadgeOnboardingViewModel viewModel);

  @Nullable
  public ValentinesDayBadgeOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentValentinesDayBadgeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pick the default component, while the deprecated ones let a
    // caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValentinesDayBadgeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValentinesDayBadgeOnboardingBinding>inflateInternal(inflater, R.layout.fragment_valentines_day_badge_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValentinesDayBadgeOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValentinesDayBadgeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching off means the root comes back detached and without
    // parent-derived layout params.
    return ViewDataBinding.<FragmentValentinesDayBadgeOnboardingBinding>inflateInternal(inflater, R.layout.fragment_valentines_day_badge_onboarding, null, false, component);
  }

  public static FragmentValentinesDayBadgeOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValentinesDayBadgeOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast back because ViewDataBinding's static bind returns the general binding type for this
    // layout id.
    return (FragmentValentinesDayBadgeOnboardingBinding)bind(component, view, R.layout.fragment_valentines_day_badge_onboarding);
  }
}
