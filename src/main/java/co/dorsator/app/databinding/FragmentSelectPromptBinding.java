/*
 * Declares the binding type for the fragment_select_prompt layout. It exposes the close icon, the
 * prompt list and the title view, holds the bound SelectPromptViewModel, and provides static
 * inflate and bind factories that build instances through ViewDataBinding and DataBindingUtil. The
 * subclass supplies setViewModel and the change tracking.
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
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt.SelectPromptViewModel;

public abstract class FragmentSelectPromptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPrompts;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SelectPromptViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The three
   * views are stored as passed in from the subclass's mapped bindings array.
   */
  protected FragmentSelectPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvPrompts, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvPrompts = rvPrompts;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SelectPromptViewModel viewModel);

  @Nullable
  public SelectPromptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so callers never
    // supply a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_select_prompt into root and attaches the result
    // only when attachToRoot is true. The type argument fixes the returned binding type.
    return ViewDataBinding.<FragmentSelectPromptBinding>inflateInternal(inflater, R.layout.fragment_select_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentSelectPromptBinding>inflateInternal(inflater, R.layout.fragment_select_prompt, null, false, component);
  }

  @NonNull
  public static FragmentSelectPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_select_prompt layout.
    return (FragmentSelectPromptBinding)bind(component, view, R.layout.fragment_select_prompt);
  }
}
