/*
 * Declares the typed view fields and the bindable viewModel variable for the add contact layout.
 * The concrete subclass supplies setViewModel and the code that applies bindings. The static
 * inflate and bind methods go through ViewDataBinding, which creates the concrete binding for
 * R.layout.add_contact_fragment. The overloads without a component argument pass DataBindingUtil's
 * default component. A caller inflates or binds, then sets a view model, which the subclass's
 * click handlers read when a click arrives.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.hideContacts.addContact.AddContactViewModel;

import com.google.android.material.card.MaterialCardView;
import com.hbb20.CountryCodePicker;

public abstract class AddContactFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialCardView cvName;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AddContactViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The subclass passes 0 because it observes no
   * observable fields.
   */
  protected AddContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, ImageView closeBtn, MaterialCardView cvName, TextView doneBtn,
      EditText etName, EditText etNumber, LinearLayout phoneLl, RelativeLayout toolbar,
      TextView tvNameTitle, TextView tvNumberTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.closeBtn = closeBtn;
    this.cvName = cvName;
    this.doneBtn = doneBtn;
    this.etName = etName;
    this.etNumber = etNumber;
    this.phoneLl = phoneLl;
    this.toolbar = toolbar;
    this.tvNameTitle = tvNameTitle;
    this.tvNumberTitle = tvNumberTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can mark the variable dirty and schedule a rebind whenever it
   * is replaced.
   */
  public abstract void setViewModel(@Nullable AddContactViewModel viewModel);

  /**
   * Returns null until setViewModel is called with a non-null value, or again after it is called
   * with null.
   */
  @Nullable
  public AddContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the given component. The type
    // argument assumes this layout id maps to this binding class.
    return ViewDataBinding.<AddContactFragmentBinding>inflateInternal(inflater, R.layout.add_contact_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddContactFragmentBinding>inflateInternal(inflater, R.layout.add_contact_fragment, null, false, component);
  }

  /**
   * For a view already inflated from add_contact_fragment, bound with the default component.
   */
  public static AddContactFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddContactFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind choosing the binding registered for this layout id.
    return (AddContactFragmentBinding)bind(component, view, R.layout.add_contact_fragment);
  }
}
