/*
 * Declares the data-binding holder for the rewind-dislikes layout: public references to its eleven
 * views plus a bindable view-model slot whose setter a concrete subclass must supply. Each inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_rewind_dislikes layout id. When no component is given, DataBindingUtil's default
 * component is used, and the result is cast to this type.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.rewindDislikes.RewindDislikesViewModel;

public abstract class FragmentRewindDislikesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ImageView leftCloud;

  @NonNull
  public final TextView noDislikes;

  @NonNull
  public final ImageView rightCloud;

  @NonNull
  public final RecyclerView rvDislikes;

  @NonNull
  public final ImageView smiley;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvRewindCount;

  @NonNull
  public final TextView whenYouDi;

  /**
   * getViewModel reads this field, and the implementing class's setViewModel writes it, which also
   * marks every binding section dirty.
   */
  @Bindable
  protected RewindDislikesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the base class reserves for the subclass; the
   * implementation passes 8, one per LiveData it watches.
   */
  protected FragmentRewindDislikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnUpgrade, LinearLayout emptyState, ImageView leftCloud,
      TextView noDislikes, ImageView rightCloud, RecyclerView rvDislikes, ImageView smiley,
      TextView tvHeading, TextView tvRewindCount, TextView whenYouDi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnUpgrade = btnUpgrade;
    this.emptyState = emptyState;
    this.leftCloud = leftCloud;
    this.noDislikes = noDislikes;
    this.rightCloud = rightCloud;
    this.rvDislikes = rvDislikes;
    this.smiley = smiley;
    this.tvHeading = tvHeading;
    this.tvRewindCount = tvRewindCount;
    this.whenYouDi = whenYouDi;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable RewindDislikesViewModel viewModel);

  @Nullable
  public RewindDislikesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRewindDislikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewindDislikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to produce;
    // component is passed through to that binding.
    return ViewDataBinding.<FragmentRewindDislikesBinding>inflateInternal(inflater, R.layout.fragment_rewind_dislikes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewindDislikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewindDislikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentRewindDislikesBinding>inflateInternal(inflater, R.layout.fragment_rewind_dislikes, null, false, component);
  }

  @NonNull
  public static FragmentRewindDislikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewindDislikesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the binding for this view and layout id; the cast
    // relies on that layout producing this type.
    return (FragmentRewindDislikesBinding)bind(component, view, R.layout.fragment_rewind_dislikes);
  }
}
