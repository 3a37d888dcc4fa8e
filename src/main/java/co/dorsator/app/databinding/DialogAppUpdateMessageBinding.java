/*
 * Declares the data-binding surface for the dialog_app_update_message layout: three TextView
 * fields plus a bindable message of type UpdateAppMessageResult.UpdateAppMessage. Every inflate
 * and bind overload goes through ViewDataBinding's inflateInternal or bind with this layout's id.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so any instance returned is a subclass that implements setMessage.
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
import co.dorsator.app.model.models.UpdateAppMessageResult;

public abstract class DialogAppUpdateMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppUpdateButton;

  @NonNull
  public final TextView tvAppUpdateDesc;

  @NonNull
  public final TextView tvAppUpdateTitle;

  /**
   * Written by the subclass's setMessage. getMessage returns null until a message has been set.
   */
  @Bindable
  protected UpdateAppMessageResult.UpdateAppMessage mMessage;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0.
   */
  protected DialogAppUpdateMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppUpdateButton, TextView tvAppUpdateDesc, TextView tvAppUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppUpdateButton = tvAppUpdateButton;
    this.tvAppUpdateDesc = tvAppUpdateDesc;
    this.tvAppUpdateTitle = tvAppUpdateTitle;
  }

  public abstract void setMessage(@Nullable UpdateAppMessageResult.UpdateAppMessage message);

  @Nullable
  public UpdateAppMessageResult.UpdateAppMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static DialogAppUpdateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The layout id decides which
    // concrete binding is built.
    return ViewDataBinding.<DialogAppUpdateMessageBinding>inflateInternal(inflater, R.layout.dialog_app_update_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpdateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached, so the caller must place the root
    // itself.
    return ViewDataBinding.<DialogAppUpdateMessageBinding>inflateInternal(inflater, R.layout.dialog_app_update_message, null, false, component);
  }

  @NonNull
  public static DialogAppUpdateMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_app_update_message layout.
    return (DialogAppUpdateMessageBinding)bind(component, view, R.layout.dialog_app_update_message);
  }
}
