/*
 * Declares the data-binding surface for the dialog_edit_username_email layout: nine view fields
 * plus a bindable EditUserNameEmailViewModel. The views are two EditTexts, a toolbar
 * RelativeLayout, an AppCompatButton and five TextViews. Every inflate and bind overload passes
 * this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The class is abstract, so any
 * instance returned is a subclass that implements setViewModel and does the actual binding.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailViewModel;

public abstract class DialogEditUsernameEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendEmail;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvConfirmHeading;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationStatus;

  /**
   * Readable through getViewModel, which returns null until a view model has been stored.
   */
  @Bindable
  protected EditUserNameEmailViewModel mViewModel;

  /**
   * Receives views the subclass has already found. The argument order must match the field order
   * given here, or views land in the wrong fields.
   */
  protected DialogEditUsernameEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSendEmail, TextView doneBtn, EditText etConfirm, EditText etDetail,
      RelativeLayout toolbar, TextView tvConfirmHeading, TextView tvSubtitle, TextView tvTitle,
      TextView tvVerificationStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendEmail = btnSendEmail;
    this.doneBtn = doneBtn;
    this.etConfirm = etConfirm;
    this.etDetail = etDetail;
    this.toolbar = toolbar;
    this.tvConfirmHeading = tvConfirmHeading;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvVerificationStatus = tvVerificationStatus;
  }

  public abstract void setViewModel(@Nullable EditUserNameEmailViewModel viewModel);

  @Nullable
  public EditUserNameEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEditUsernameEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditUsernameEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The layout id selects the
    // concrete binding to build.
    return ViewDataBinding.<DialogEditUsernameEmailBinding>inflateInternal(inflater, R.layout.dialog_edit_username_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditUsernameEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditUsernameEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the root detached. The component parameter can be null.
    return ViewDataBinding.<DialogEditUsernameEmailBinding>inflateInternal(inflater, R.layout.dialog_edit_username_email, null, false, component);
  }

  @NonNull
  public static DialogEditUsernameEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditUsernameEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_edit_username_email layout.
    return (DialogEditUsernameEmailBinding)bind(component, view, R.layout.dialog_edit_username_email);
  }
}
