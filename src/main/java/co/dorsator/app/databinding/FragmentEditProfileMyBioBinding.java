/*
 * Declares the binding type for the fragment_edit_profile_my_bio layout: it exposes two text views
 * and a bindable EditProfileMyBioViewModel, and leaves setViewModel to a concrete subclass. Static
 * inflate and bind factories resolve to that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly.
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
import co.dorsator.app.ui.editProfile.myBio.EditProfileMyBioViewModel;

public abstract class FragmentEditProfileMyBioBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBedroomPercentVal;

  @NonNull
  public final TextView tvMyBedroom;

  /**
   * Written by the concrete setViewModel and read back by getViewModel.
   */
  @Bindable
  protected EditProfileMyBioViewModel mViewModel;

  protected FragmentEditProfileMyBioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBedroomPercentVal, TextView tvMyBedroom) {
    // _localFieldCount sizes the superclass's table of observed fields, one slot per LiveData the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBedroomPercentVal = tvBedroomPercentVal;
    this.tvMyBedroom = tvMyBedroom;
  }

  public abstract void setViewModel(@Nullable EditProfileMyBioViewModel viewModel);

  @Nullable
  public EditProfileMyBioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditProfileMyBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileMyBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules; the generic call casts the result to this
    // type.
    return ViewDataBinding.<FragmentEditProfileMyBioBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_my_bio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileMyBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileMyBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentEditProfileMyBioBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_my_bio, null, false, component);
  }

  public static FragmentEditProfileMyBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileMyBioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // fragment_edit_profile_my_bio.
    return (FragmentEditProfileMyBioBinding)bind(component, view, R.layout.fragment_edit_profile_my_bio);
  }
}
