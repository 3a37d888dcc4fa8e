/*
 * Declares the typed view fields and the view-model slot for the fragment_my_music_selection
 * data-bound layout, and leaves setViewModel to a subclass that evaluates the layout's
 * expressions. Every inflate overload ends in ViewDataBinding.inflateInternal with that fixed
 * layout id, and both bind overloads go through ViewDataBinding.bind with the same id. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent(), and each result
 * is cast to this type.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionViewModel;

public abstract class FragmentMyMusicSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditText etSearchHiddenContacts;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever the subclass's setViewModel last stored, and getViewModel returns it unchanged,
   * so it is null until a model is set.
   */
  @Bindable
  protected EditProfileMyMusicSelectionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed sources the subclass tracks by slot.
   * The four views arrive already located by the subclass from the inflated layout.
   */
  protected FragmentMyMusicSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDone, TextView emptyView,
      EditText etSearchHiddenContacts, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.emptyView = emptyView;
    this.etSearchHiddenContacts = etSearchHiddenContacts;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable EditProfileMyMusicSelectionViewModel viewModel);

  @Nullable
  public EditProfileMyMusicSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyMusicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component overloads only fill in the default component and delegate, so the layout
    // built is the same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyMusicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so whatever component is passed, this always builds
    // fragment_my_music_selection, attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyMusicSelectionBinding>inflateInternal(inflater, R.layout.fragment_my_music_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMusicSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyMusicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as above, with no parent and no attaching.
    return ViewDataBinding.<FragmentMyMusicSelectionBinding>inflateInternal(inflater, R.layout.fragment_my_music_selection, null, false, component);
  }

  public static FragmentMyMusicSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMusicSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view, and the result is cast to
    // this type.
    return (FragmentMyMusicSelectionBinding)bind(component, view, R.layout.fragment_my_music_selection);
  }
}
