/*
 * Declares the binding type for the fragment_edit_profile_my_music layout. It exposes three
 * included BasicInfoItemBinding rows (btnChooseSong, btnPlaylists, btnTopArtists) and a bindable
 * EditProfileMyMusicViewModel that a concrete subclass sets. Static inflate and bind factories
 * resolve to that layout. The overloads lacking a component pass DataBindingUtil's default one to
 * the deprecated overloads that take it.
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
import co.dorsator.app.ui.editProfile.mymusic.EditProfileMyMusicViewModel;

public abstract class FragmentEditProfileMyMusicBinding extends ViewDataBinding {
  /**
   * Included rows are held as bindings, not views; their views come from each binding's getRoot.
   */
  @NonNull
  public final BasicInfoItemBinding btnChooseSong;

  @NonNull
  public final BasicInfoItemBinding btnPlaylists;

  @NonNull
  public final BasicInfoItemBinding btnTopArtists;

  @Bindable
  protected EditProfileMyMusicViewModel mViewModel;

  protected FragmentEditProfileMyMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BasicInfoItemBinding btnChooseSong, BasicInfoItemBinding btnPlaylists,
      BasicInfoItemBinding btnTopArtists) {
    // The superclass receives only the root and the observed-field count; the three row bindings
    // are stored here as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseSong = btnChooseSong;
    this.btnPlaylists = btnPlaylists;
    this.btnTopArtists = btnTopArtists;
  }

  /**
   * Abstract: the concrete subclass stores the model and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable EditProfileMyMusicViewModel viewModel);

  @Nullable
  public EditProfileMyMusicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditProfileMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout params; attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<FragmentEditProfileMyMusicBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_my_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentEditProfileMyMusicBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_my_music, null, false, component);
  }

  public static FragmentEditProfileMyMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileMyMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast relies on the view having been inflated from
    // fragment_edit_profile_my_music.
    return (FragmentEditProfileMyMusicBinding)bind(component, view, R.layout.fragment_edit_profile_my_music);
  }
}
