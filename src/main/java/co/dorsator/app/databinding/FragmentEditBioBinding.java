/*
 * Declares the data-binding contract for the edit-bio layout: its four views and the
 * EditBioViewModel variable, with static factories that inflate or bind against
 * R.layout.fragment_edit_bio. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work, while a concrete subclass supplies
 * setViewModel.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.myBio.editBio.EditBioViewModel;

public abstract class FragmentEditBioBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMyBio;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvStepCount;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel returns whatever was last
   * stored, or null before any call.
   */
  @Bindable
  protected EditBioViewModel mViewModel;

  protected FragmentEditBioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EditText etMyBio, @NonNull LinearLayout llToolbar, @NonNull TextView tvHelper,
      @NonNull TextView tvStepCount) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMyBio = etMyBio;
    this.llToolbar = llToolbar;
    this.tvHelper = tvHelper;
    this.tvStepCount = tvStepCount;
  }

  public abstract void setViewModel(@Nullable EditBioViewModel viewModel);

  @Nullable
  public EditBioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentEditBioBinding>inflateInternal(inflater, R.layout.fragment_edit_bio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached anywhere;
    // the caller must add it.
    return ViewDataBinding.<FragmentEditBioBinding>inflateInternal(inflater, R.layout.fragment_edit_bio, null, false, component);
  }

  @NonNull
  public static FragmentEditBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditBioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_edit_bio, so that the base bind returns
    // this layout's binding type.
    return (FragmentEditBioBinding)bind(component, view, R.layout.fragment_edit_bio);
  }
}
