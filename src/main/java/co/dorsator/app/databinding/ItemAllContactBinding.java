/*
 * Declares the typed binding for the item_all_contact layout. It exposes public handles to an
 * unhide button, a selection radio button and a name text view, and holds two bindable values: a
 * Contact and a hidden-mode flag. Subclasses implement the setters, and the getters return
 * whatever was last stored. The static inflate and bind methods pass the item_all_contact resource
 * and use the default DataBindingUtil component when none is given.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.data.models.Contact;

public abstract class ItemAllContactBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnhide;

  @NonNull
  public final RadioButton rbSelectContact;

  @NonNull
  public final TextView tvName;

  /**
   * This stays null until setContact runs, and the subclass reads it during binding.
   */
  @Bindable
  protected Contact mContact;

  @Bindable
  protected Boolean mIsTypeHidden;

  /**
   * The view references are cast from the subclass's mapped bindings array. The local field count
   * goes straight to ViewDataBinding.
   */
  protected ItemAllContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnhide, RadioButton rbSelectContact, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnhide = btnUnhide;
    this.rbSelectContact = rbSelectContact;
    this.tvName = tvName;
  }

  public abstract void setContact(@Nullable Contact Contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  public abstract void setIsTypeHidden(@Nullable Boolean IsTypeHidden);

  @Nullable
  public Boolean getIsTypeHidden() {
    return mIsTypeHidden;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemAllContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllContactBinding>inflateInternal(inflater, R.layout.item_all_contact, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemAllContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllContactBinding>inflateInternal(inflater, R.layout.item_all_contact, null, false, component);
  }

  /**
   * The view must come from item_all_contact, because that layout id is what the lookup uses.
   */
  public static ItemAllContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllContactBinding)bind(component, view, R.layout.item_all_contact);
  }
}
