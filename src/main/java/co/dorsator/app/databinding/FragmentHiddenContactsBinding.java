/*
 * Holds the views and the two view models of the hidden-contacts layout. It offers static entry
 * points that either inflate that layout or attach to a view that is already inflated. The public
 * final view fields are filled once by the constructor. The view-model fields stay null until a
 * setter is called, and the setters are abstract, so the concrete subclass decides what each
 * assignment triggers. The getters only return what the last setter stored.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import co.dorsator.app.ui.hideContacts.hiddenContacts.HiddenContactsViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentHiddenContactsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchHiddenContacts;

  @NonNull
  public final MaterialCardView mcvSearchHiddenContacts;

  @Bindable
  protected HideContactsViewModel mParentViewModel;

  @Bindable
  protected HiddenContactsViewModel mViewModel;

  @NonNull
  public final RecyclerView rvHiddenContacts;

  @NonNull
  public final TextView tvNoContactsFound;

  /**
   * The view arguments arrive already located in the inflated tree. _localFieldCount is the number
   * of observable slots the subclass registers.
   */
  protected FragmentHiddenContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchHiddenContacts, MaterialCardView mcvSearchHiddenContacts,
      RecyclerView rvHiddenContacts, TextView tvNoContactsFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchHiddenContacts = etSearchHiddenContacts;
    this.mcvSearchHiddenContacts = mcvSearchHiddenContacts;
    this.rvHiddenContacts = rvHiddenContacts;
    this.tvNoContactsFound = tvNoContactsFound;
  }

  /**
   * Implementations store the value and may set dirty bits and schedule a rebind.
   */
  public abstract void setParentViewModel(@Nullable HideContactsViewModel parentViewModel);

  @Nullable
  public HideContactsViewModel getParentViewModel() {
    return mParentViewModel;
  }

  public abstract void setViewModel(@Nullable HiddenContactsViewModel viewModel);

  @Nullable
  public HiddenContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHiddenContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHiddenContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentHiddenContactsBinding>inflateInternal(inflater, R.layout.fragment_hidden_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHiddenContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHiddenContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no parent layout parameters.
    return ViewDataBinding.<FragmentHiddenContactsBinding>inflateInternal(inflater, R.layout.fragment_hidden_contacts, null, false, component);
  }

  public static FragmentHiddenContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHiddenContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated elsewhere. The layout id selects which binding to build, and the
    // cast expects the view to come from fragment_hidden_contacts.
    return (FragmentHiddenContactsBinding)bind(component, view, R.layout.fragment_hidden_contacts);
  }
}
