/*
 * Declares the data binding type for the sort list layout, holding a bindable SortListViewModel
 * that subclasses update through setViewModel. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.fragment_sort_list, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.sortList.SortListViewModel;

public abstract class FragmentSortListBinding extends ViewDataBinding {

  /**
   * getViewModel reads this field, and writing it is left to subclasses through the abstract
   * setViewModel, which decides how a new value triggers a rebind.
   */
  @Bindable
  protected SortListViewModel mViewModel;




  protected FragmentSortListBinding(Object _bindingComponent, View _root, int _localFieldCount


  ) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount
    );
  }


  public abstract void setViewModel( @Nullable SortListViewModel viewModel);


  @Nullable
  public SortListViewModel getViewModel() {
    return mViewModel;
  }


  @NonNull
  public static FragmentSortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sort_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sort_list, null, false, component);
  }

  @NonNull
  public static FragmentSortListBinding bind( @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortListBinding bind( @NonNull View view, @Nullable Object component) {
    // The result is cast to FragmentSortListBinding, so the view must be the root of a
    // fragment_sort_list layout.
    return (FragmentSortListBinding)bind(component, view, R.layout.fragment_sort_list);
  }

  
}
