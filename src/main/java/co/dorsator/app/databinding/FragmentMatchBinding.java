/*
 * Declares typed fields for the match screen: two toolbar button containers, rewind and filter
 * icons, a toolbar, tabs, a pager and an overlay view. It also holds the bindable MatchViewModel,
 * whose setter a subclass supplies. The constructor only stores the views it is handed. The static
 * inflate and bind overloads go through ViewDataBinding with R.layout.fragment_match, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.dorsator.app.R;
import co.dorsator.app.ui.match.MatchViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  public final LinearLayout filtersButton;

  public final ImageView ivFilters;

  public final ImageView ivRewind;

  public final LinearLayout llToolbar;

  public final LinearLayout rewindButton;

  public final TabLayout tlMatches;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  public final View toolbarActionsOverlay;

  public final ViewPager2 vpMatches;

  /**
   * The subclass's click and checked-change handlers read this field when each event fires, so
   * replacing it redirects events without re-attaching listeners.
   */
  @Bindable
  protected MatchViewModel mViewModel;

  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filtersButton, ImageView ivFilters, ImageView ivRewind, LinearLayout llToolbar,
      LinearLayout rewindButton, TabLayout tlMatches, View toolbarActionsOverlay,
      ViewPager2 vpMatches) {
    // _localFieldCount is the number of observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersButton = filtersButton;
    this.ivFilters = ivFilters;
    this.ivRewind = ivRewind;
    this.llToolbar = llToolbar;
    this.rewindButton = rewindButton;
    this.tlMatches = tlMatches;
    this.toolbarActionsOverlay = toolbarActionsOverlay;
    this.vpMatches = vpMatches;
  }

  public abstract void setViewModel(MatchViewModel viewModel);

  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMatchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  public static FragmentMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view is never attached and the layout's root params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }

  public static FragmentMatchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(View view, Object component) {
    // The cast assumes the view is the root of an inflated fragment_match layout.
    return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
  }
}
