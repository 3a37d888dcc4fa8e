/*
 * Declares the typed binding for R.layout.fragment_all_contacts: five view references (hide
 * button, search field, search card, contact list, no-contacts text) and two bindable view models.
 * Callers get an instance from the inflate or bind factories, which hand the layout id to the base
 * class and return its result as this type. View models then go in through the abstract setters,
 * which concrete subclasses implement.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.hideContacts.HideContactsViewModel;
import co.dorsator.app.ui.hideContacts.allContacts.AllContactsViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Subclasses decide how a view model change reaches the views. The getters here only return what
 * the setters last stored.
 */
public abstract class FragmentAllContactsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHideContacts;

  @NonNull
  public final EditText etSearchAllContacts;

  @NonNull
  public final MaterialCardView mcvSearchAllContacts;

  @NonNull
  public final RecyclerView rvAllContacts;

  @NonNull
  public final TextView tvNoContactsFound;

  /**
   * Stored by the subclass setter. The subclasses read it during the bind pass and when the hide
   * button is clicked.
   */
  @Bindable
  protected HideContactsViewModel mParentViewModel;

  @Bindable
  protected AllContactsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The five
   * views are assigned once here and the fields are final.
   */
  protected FragmentAllContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHideContacts, EditText etSearchAllContacts, MaterialCardView mcvSearchAllContacts,
      RecyclerView rvAllContacts, TextView tvNoContactsFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHideContacts = btnHideContacts;
    this.etSearchAllContacts = etSearchAllContacts;
    this.mcvSearchAllContacts = mcvSearchAllContacts;
    this.rvAllContacts = rvAllContacts;
    this.tvNoContactsFound = tvNoContactsFound;
  }

  public abstract void setParentViewModel(@Nullable HideContactsViewModel parentViewModel);

  @Nullable
  public HideContactsViewModel getParentViewModel() {
    return mParentViewModel;
  }

  public abstract void setViewModel(@Nullable AllContactsViewModel viewModel);

  @Nullable
  public AllContactsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentAllContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllContactsBinding>inflateInternal(inflater, R.layout.fragment_all_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left unattached and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllContactsBinding>inflateInternal(inflater, R.layout.fragment_all_contacts, null, false, component);
  }

  /**
   * Expects a view that was inflated from R.layout.fragment_all_contacts, and uses the default
   * binding component.
   */
  public static FragmentAllContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllContactsBinding)bind(component, view, R.layout.fragment_all_contacts);
  }
}
