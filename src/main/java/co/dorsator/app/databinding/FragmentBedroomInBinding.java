/*
 * Holds typed references to the views of the fragment_bedroom_in layout, to one included layout's
 * own binding, and to an observable view model slot. Callers get an instance through one of the
 * static inflate or bind methods. Each of these ends in ViewDataBinding with the same layout
 * resource. Callers then attach a BedroomInViewModel through the abstract setter. The view fields
 * are final and set once in the constructor, so they stay fixed for the binding's lifetime while
 * only the view model can change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.bedroom.inAndOut.in.BedroomInViewModel;

/**
 * Abstract because the view model setter has no body here, so a concrete subclass supplies it
 * while callers work against this type.
 */
public abstract class FragmentBedroomInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDesire1;

  @NonNull
  public final ConstraintLayout clDesire2;

  @NonNull
  public final ConstraintLayout clDesire3;

  @NonNull
  public final ConstraintLayout clDesire4;

  @NonNull
  public final ConstraintLayout clDesire5;

  @NonNull
  public final ConstraintLayout clDesire6;

  @NonNull
  public final ImageView ivInteractDesire1;

  @NonNull
  public final ImageView ivInteractDesire2;

  @NonNull
  public final ImageView ivInteractDesire3;

  @NonNull
  public final ImageView ivInteractDesire4;

  @NonNull
  public final ImageView ivInteractDesire5;

  @NonNull
  public final ImageView ivInteractDesire6;

  /**
   * Unlike the other fields this is a binding object rather than a view, so its views are reached
   * through it, for example llActionBtns.getRoot() for its top-level view.
   */
  @NonNull
  public final ProfileActionButtonsBinding llActionBtns;

  @NonNull
  public final LinearLayout llIntoDesireName1;

  @NonNull
  public final LinearLayout llIntoDesireName2;

  @NonNull
  public final LinearLayout llIntoDesireName3;

  @NonNull
  public final LinearLayout llIntoImage1;

  @NonNull
  public final LinearLayout llIntoImage2;

  @NonNull
  public final LinearLayout llIntoImage3;

  @NonNull
  public final LinearLayout llOpenToDesireName1;

  @NonNull
  public final LinearLayout llOpenToDesireName2;

  @NonNull
  public final LinearLayout llOpenToDesireName3;

  @NonNull
  public final LinearLayout llOpenToImage1;

  @NonNull
  public final LinearLayout llOpenToImage2;

  @NonNull
  public final LinearLayout llOpenToImage3;

  @NonNull
  public final NestedScrollView nsvIn;

  @NonNull
  public final TextView tvBackToTop;

  @NonNull
  public final TextView tvIntoGivingReceiving1;

  @NonNull
  public final TextView tvIntoGivingReceiving2;

  @NonNull
  public final TextView tvIntoGivingReceiving3;

  @NonNull
  public final TextView tvOpenToGivingReceiving1;

  @NonNull
  public final TextView tvOpenToGivingReceiving2;

  @NonNull
  public final TextView tvOpenToGivingReceiving3;

  @Bindable
  protected BedroomInViewModel mViewModel;

  protected FragmentBedroomInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDesire1, ConstraintLayout clDesire2, ConstraintLayout clDesire3,
      ConstraintLayout clDesire4, ConstraintLayout clDesire5, ConstraintLayout clDesire6,
      ImageView ivInteractDesire1, ImageView ivInteractDesire2, ImageView ivInteractDesire3,
      ImageView ivInteractDesire4, ImageView ivInteractDesire5, ImageView ivInteractDesire6,
      ProfileActionButtonsBinding llActionBtns, LinearLayout llIntoDesireName1,
      LinearLayout llIntoDesireName2, LinearLayout llIntoDesireName3, LinearLayout llIntoImage1,
      LinearLayout llIntoImage2, LinearLayout llIntoImage3, LinearLayout llOpenToDesireName1,
      LinearLayout llOpenToDesireName2, LinearLayout llOpenToDesireName3, LinearLayout llOpenToImage1,
      LinearLayout llOpenToImage2, LinearLayout llOpenToImage3, NestedScrollView nsvIn,
      TextView tvBackToTop, TextView tvIntoGivingReceiving1, TextView tvIntoGivingReceiving2,
      TextView tvIntoGivingReceiving3, TextView tvOpenToGivingReceiving1,
      TextView tvOpenToGivingReceiving2, TextView tvOpenToGivingReceiving3) {
    // The base class receives the binding component, root view and local field count first; all 33
    // view and binding fields below are then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDesire1 = clDesire1;
    this.clDesire2 = clDesire2;
    this.clDesire3 = clDesire3;
    this.clDesire4 = clDesire4;
    this.clDesire5 = clDesire5;
    this.clDesire6 = clDesire6;
    this.ivInteractDesire1 = ivInteractDesire1;
    this.ivInteractDesire2 = ivInteractDesire2;
    this.ivInteractDesire3 = ivInteractDesire3;
    this.ivInteractDesire4 = ivInteractDesire4;
    this.ivInteractDesire5 = ivInteractDesire5;
    this.ivInteractDesire6 = ivInteractDesire6;
    this.llActionBtns = llActionBtns;
    this.llIntoDesireName1 = llIntoDesireName1;
    this.llIntoDesireName2 = llIntoDesireName2;
    this.llIntoDesireName3 = llIntoDesireName3;
    this.llIntoImage1 = llIntoImage1;
    this.llIntoImage2 = llIntoImage2;
    this.llIntoImage3 = llIntoImage3;
    this.llOpenToDesireName1 = llOpenToDesireName1;
    this.llOpenToDesireName2 = llOpenToDesireName2;
    this.llOpenToDesireName3 = llOpenToDesireName3;
    this.llOpenToImage1 = llOpenToImage1;
    this.llOpenToImage2 = llOpenToImage2;
    this.llOpenToImage3 = llOpenToImage3;
    this.nsvIn = nsvIn;
    this.tvBackToTop = tvBackToTop;
    this.tvIntoGivingReceiving1 = tvIntoGivingReceiving1;
    this.tvIntoGivingReceiving2 = tvIntoGivingReceiving2;
    this.tvIntoGivingReceiving3 = tvIntoGivingReceiving3;
    this.tvOpenToGivingReceiving1 = tvOpenToGivingReceiving1;
    this.tvOpenToGivingReceiving2 = tvOpenToGivingReceiving2;
    this.tvOpenToGivingReceiving3 = tvOpenToGivingReceiving3;
  }

  /**
   * Abstract, so the concrete subclass decides how the view model is stored and what is rebound;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable BedroomInViewModel viewModel);

  @Nullable
  public BedroomInViewModel getViewModel() {
    // Returns whatever mViewModel currently holds, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentBedroomInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so callers
    // with no custom component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBedroomInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; otherwise root only supplies
    // layout parameters, and the caller adds the returned binding's root view itself.
    return ViewDataBinding.<FragmentBedroomInBinding>inflateInternal(inflater, R.layout.fragment_bedroom_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBedroomInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBedroomInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot inflate the layout detached, leaving the caller to
    // decide where its root view goes.
    return ViewDataBinding.<FragmentBedroomInBinding>inflateInternal(inflater, R.layout.fragment_bedroom_in, null, false, component);
  }

  @NonNull
  public static FragmentBedroomInBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated fragment_bedroom_in layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBedroomInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class tied to
    // R.layout.fragment_bedroom_in, so the view passed in must come from that layout.
    return (FragmentBedroomInBinding)bind(component, view, R.layout.fragment_bedroom_in);
  }
}
