/*
 * Holds typed references to the views of the contacts-permission layout and the two variables it
 * binds, a photo URL string and an EnableContactsPermissionViewModel. Callers get an instance
 * through one of the static inflate or bind methods, and every overload hands the layout to
 * ViewDataBinding, which builds the concrete subclass. Callers then supply the variables through
 * the abstract setters. The subclass's setters decide whether a change triggers a rebind.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.ui.hideContacts.enableContactsPermission.EnableContactsPermissionViewModel;

public abstract class FragmentEnableContactsPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final LinearLayout llTooltip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value passed to setPhotoUrl; it is null until one is set, and getPhotoUrl returns this
   * field as it stands.
   */
  @Bindable
  protected String mPhotoUrl;

  /**
   * Last view model passed to setViewModel; while it is null, the click handlers in the subclass
   * do nothing.
   */
  @Bindable
  protected EnableContactsPermissionViewModel mViewModel;

  protected FragmentEnableContactsPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAllow, Button btnNotNow, LinearLayout llTooltip,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnNotNow = btnNotNow;
    this.llTooltip = llTooltip;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setPhotoUrl(@Nullable String photoUrl);

  public abstract void setViewModel(@Nullable EnableContactsPermissionViewModel viewModel);

  @Nullable
  public EnableContactsPermissionViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public String getPhotoUrl() {
    return mPhotoUrl;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so root and
   * attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static FragmentEnableContactsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentEnableContactsPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnableContactsPermissionBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_enable_contacts_permission, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned binding's root
   * to a view hierarchy itself.
   */
  @NonNull
  public static FragmentEnableContactsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentEnableContactsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnableContactsPermissionBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_enable_contacts_permission, null, false, component);
  }

  @NonNull
  public static FragmentEnableContactsPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from
   * fragment_enable_contacts_permission.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentEnableContactsPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEnableContactsPermissionBinding)bind(component, view, co.dorsator.app.R.layout.fragment_enable_contacts_permission);
  }
}
