/*
 * Holds the views and view model of the hide-contacts screen: three image buttons, a tab strip, a
 * divider, two text views and a pager. It offers static entry points that inflate that layout or
 * attach to an existing view. The view fields are filled once in the constructor. The view model
 * stays null until the abstract setter, implemented by the concrete subclass, stores it.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.dorsator.app.R;
import co.dorsator.app.ui.hideContacts.HideContactsViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHideContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAddContact;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnOptions;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHideContacts;

  @NonNull
  public final TextView tvHideContactsDesc;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass's click callbacks read this field at click time, so the listeners never hold a
   * copy of it.
   */
  @Bindable
  protected HideContactsViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree. _localFieldCount is how many observable
   * slots the subclass uses.
   */
  protected FragmentHideContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddContact, ImageView btnClose, ImageView btnOptions, View dividerView,
      TabLayout tabLayout, TextView tvHideContacts, TextView tvHideContactsDesc,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddContact = btnAddContact;
    this.btnClose = btnClose;
    this.btnOptions = btnOptions;
    this.dividerView = dividerView;
    this.tabLayout = tabLayout;
    this.tvHideContacts = tvHideContacts;
    this.tvHideContactsDesc = tvHideContactsDesc;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and may schedule a rebind. Whether the listeners change
   * depends on the subclass.
   */
  public abstract void setViewModel(@Nullable HideContactsViewModel viewModel);

  @Nullable
  public HideContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHideContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the same layout as the other inflate forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHideContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentHideContactsBinding>inflateInternal(inflater, R.layout.fragment_hide_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHideContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHideContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached.
    return ViewDataBinding.<FragmentHideContactsBinding>inflateInternal(inflater, R.layout.fragment_hide_contacts, null, false, component);
  }

  public static FragmentHideContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHideContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for the given view, and the cast expects that
    // view to come from fragment_hide_contacts.
    return (FragmentHideContactsBinding)bind(component, view, R.layout.fragment_hide_contacts);
  }
}
