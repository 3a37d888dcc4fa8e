/*
 * Declares the abstract binding for the profile bottom-sheet layout, with one final field for each
 * view that has an id in that layout, plus the bound ProfileBottomSheetViewModel. A concrete
 * subclass finds every view first and passes it into the protected constructor, which stores each
 * one unchanged; setViewModel stays abstract for that subclass to fill in. Each static inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_profile_bottom_new, and
 * the bind overloads wrap a view that already exists, so callers get typed access to each view
 * without findViewById. Three fields hold bindings of other layouts instead of single views, and
 * fourteen hold ViewStubProxy wrappers whose content appears only once its stub is inflated.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import co.dorsator.app.R;
import co.dorsator.app.common.ShimmerView;
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentProfileBottomNewBinding extends ViewDataBinding {
  /**
   * Fields follow the ids in name order, and the constructor takes its parameters in that same
   * order; the subclass must keep the two aligned.
   */
  @NonNull
  public final LinearLayout acmBadge;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageButton btnActionChat;

  @NonNull
  public final ImageButton btnActionLike;

  @NonNull
  public final ImageButton btnActionNext;

  @NonNull
  public final ImageButton btnActionSpark;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnReportBlock;

  @NonNull
  public final AppCompatButton btnShareProfile;

  @NonNull
  public final CircularImageView civPartner;

  @NonNull
  public final ConstraintLayout clActionsInnerOverlay;

  @NonNull
  public final ConstraintLayout clActionsOverlay;

  /**
   * A nested binding, not a view: its views are reached through its own fields and its top view
   * through getRoot(). It has the same type as floatingActionBtns, so both expose the same set of
   * view fields.
   */
  @NonNull
  public final FloatingProfileActionsBinding dummyActionBtns;

  @NonNull
  public final FloatingProfileActionsBinding floatingActionBtns;

  /**
   * Fourteen LinearLayouts numbered by name; because ordering is by text, 10 through 14 sit
   * between 1 and 2 here and in the constructor. Many neighbouring parameters share a type, so a
   * swapped argument would still compile and silently bind the wrong view.
   */
  @NonNull
  public final LinearLayout infoBlockLayout1;

  @NonNull
  public final LinearLayout infoBlockLayout10;

  @NonNull
  public final LinearLayout infoBlockLayout11;

  @NonNull
  public final LinearLayout infoBlockLayout12;

  @NonNull
  public final LinearLayout infoBlockLayout13;

  @NonNull
  public final LinearLayout infoBlockLayout14;

  @NonNull
  public final LinearLayout infoBlockLayout2;

  @NonNull
  public final LinearLayout infoBlockLayout3;

  @NonNull
  public final LinearLayout infoBlockLayout4;

  @NonNull
  public final LinearLayout infoBlockLayout5;

  @NonNull
  public final LinearLayout infoBlockLayout6;

  @NonNull
  public final LinearLayout infoBlockLayout7;

  @NonNull
  public final LinearLayout infoBlockLayout8;

  @NonNull
  public final LinearLayout infoBlockLayout9;

  @NonNull
  public final ImageView ivActiveStatus;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivPhotoGradient;

  /**
   * Five ShapeableImageView slots, numbered 1 to 5; the loaderProfilePic fields use the same
   * numbers 1 to 5.
   */
  @NonNull
  public final ShapeableImageView ivProfilePic1;

  @NonNull
  public final ShapeableImageView ivProfilePic2;

  @NonNull
  public final ShapeableImageView ivProfilePic3;

  @NonNull
  public final ShapeableImageView ivProfilePic4;

  @NonNull
  public final ShapeableImageView ivProfilePic5;

  @NonNull
  public final ImageView ivVDayBadge;

  @NonNull
  public final ImageView ivVerifiedStatus;

  /**
   * Despite the ll prefix this is a ProfileActionButtonsBinding, not a LinearLayout; use its
   * fields for the inner views and getRoot() for its top view.
   */
  @NonNull
  public final ProfileActionButtonsBinding llActionBtns;

  @NonNull
  public final LinearLayout llCoupled;

  @NonNull
  public final LinearLayout llDesireMatches;

  @NonNull
  public final LinearLayout llFeelsASpark;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhotoOverlay1;

  @NonNull
  public final LinearLayout llPhotoOverlay2;

  @NonNull
  public final LinearLayout llPhotoOverlay3;

  @NonNull
  public final LinearLayout llVerificationDesires;

  @NonNull
  public final LinearLayout llVerifiedStatus;

  @NonNull
  public final ShimmerView loaderProfilePic1;

  @NonNull
  public final ShimmerView loaderProfilePic2;

  @NonNull
  public final ShimmerView loaderProfilePic3;

  @NonNull
  public final ShimmerView loaderProfilePic4;

  @NonNull
  public final ShimmerView loaderProfilePic5;

  @NonNull
  public final View navBarScrim;

  @NonNull
  public final NestedScrollView nsvProfile;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FrameLayout profileContainer;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionBottom;

  @NonNull
  public final TextView tvBackToTop;

  @NonNull
  public final TextView tvDesireMatches;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvVerifiedStatus;

  /**
   * Each ViewStubProxy wraps a stub whose layout is not inflated yet; getRoot() and getBinding()
   * return null until isInflated() is true, so callers must check before touching the content.
   */
  @NonNull
  public final ViewStubProxy vsInfo1;

  @NonNull
  public final ViewStubProxy vsInfo10;

  @NonNull
  public final ViewStubProxy vsInfo11;

  @NonNull
  public final ViewStubProxy vsInfo12;

  @NonNull
  public final ViewStubProxy vsInfo13;

  @NonNull
  public final ViewStubProxy vsInfo14;

  @NonNull
  public final ViewStubProxy vsInfo2;

  @NonNull
  public final ViewStubProxy vsInfo3;

  @NonNull
  public final ViewStubProxy vsInfo4;

  @NonNull
  public final ViewStubProxy vsInfo5;

  @NonNull
  public final ViewStubProxy vsInfo6;

  @NonNull
  public final ViewStubProxy vsInfo7;

  @NonNull
  public final ViewStubProxy vsInfo8;

  @NonNull
  public final ViewStubProxy vsInfo9;

  @Bindable
  protected ProfileBottomSheetViewModel mViewModel;

  /**
   * The base class sizes its table of observed fields from _localFieldCount. Every other argument
   * is stored exactly as given, so the caller alone decides which view ends up in which field.
   */
  protected FragmentProfileBottomNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acmBadge, ImageView btnAction, ImageButton btnActionChat,
      ImageButton btnActionLike, ImageButton btnActionNext, ImageButton btnActionSpark,
      ImageView btnBack, AppCompatButton btnReportBlock, AppCompatButton btnShareProfile,
      CircularImageView civPartner, ConstraintLayout clActionsInnerOverlay,
      ConstraintLayout clActionsOverlay, FloatingProfileActionsBinding dummyActionBtns,
      FloatingProfileActionsBinding floatingActionBtns, LinearLayout infoBlockLayout1,
      LinearLayout infoBlockLayout10, LinearLayout infoBlockLayout11,
      LinearLayout infoBlockLayout12, LinearLayout infoBlockLayout13,
      LinearLayout infoBlockLayout14, LinearLayout infoBlockLayout2,
      LinearLayout infoBlockLayout3, LinearLayout infoBlockLayout4,
      LinearLayout infoBlockLayout5, LinearLayout infoBlockLayout6,
      LinearLayout infoBlockLayout7, LinearLayout infoBlockLayout8,
      LinearLayout infoBlockLayout9, ImageView ivActiveStatus, View ivPhotoGradient,
      ShapeableImageView ivProfilePic1, ShapeableImageView ivProfilePic2,
      ShapeableImageView ivProfilePic3, ShapeableImageView ivProfilePic4,
      ShapeableImageView ivProfilePic5, ImageView ivVDayBadge, ImageView ivVerifiedStatus,
      ProfileActionButtonsBinding llActionBtns, LinearLayout llCoupled,
      LinearLayout llDesireMatches, LinearLayout llFeelsASpark, LinearLayout llName,
      LinearLayout llPhotoOverlay1, LinearLayout llPhotoOverlay2, LinearLayout llPhotoOverlay3,
      LinearLayout llVerificationDesires, LinearLayout llVerifiedStatus,
      ShimmerView loaderProfilePic1, ShimmerView loaderProfilePic2,
      ShimmerView loaderProfilePic3, ShimmerView loaderProfilePic4,
      ShimmerView loaderProfilePic5, View navBarScrim, NestedScrollView nsvProfile,
      ProgressBar pbLoading, FrameLayout profileContainer, TextView tvAction,
      TextView tvActionBottom, TextView tvBackToTop, TextView tvDesireMatches, TextView tvName,
      TextView tvPartnerName, TextView tvVerifiedStatus, ViewStubProxy vsInfo1,
      ViewStubProxy vsInfo10, ViewStubProxy vsInfo11, ViewStubProxy vsInfo12,
      ViewStubProxy vsInfo13, ViewStubProxy vsInfo14, ViewStubProxy vsInfo2,
      ViewStubProxy vsInfo3, ViewStubProxy vsInfo4, ViewStubProxy vsInfo5,
      ViewStubProxy vsInfo6, ViewStubProxy vsInfo7, ViewStubProxy vsInfo8,
      ViewStubProxy vsInfo9) {
    // Must run before any field assignment, since Java requires the super call first and the base
    // class records the root view and component there.
    super(_bindingComponent, _root, _localFieldCount);
    this.acmBadge = acmBadge;
    this.btnAction = btnAction;
    this.btnActionChat = btnActionChat;
    this.btnActionLike = btnActionLike;
    this.btnActionNext = btnActionNext;
    this.btnActionSpark = btnActionSpark;
    this.btnBack = btnBack;
    this.btnReportBlock = btnReportBlock;
    this.btnShareProfile = btnShareProfile;
    this.civPartner = civPartner;
    this.clActionsInnerOverlay = clActionsInnerOverlay;
    this.clActionsOverlay = clActionsOverlay;
    this.dummyActionBtns = dummyActionBtns;
    this.floatingActionBtns = floatingActionBtns;
    this.infoBlockLayout1 = infoBlockLayout1;
    this.infoBlockLayout10 = infoBlockLayout10;
    this.infoBlockLayout11 = infoBlockLayout11;
    this.infoBlockLayout12 = infoBlockLayout12;
    this.infoBlockLayout13 = infoBlockLayout13;
    this.infoBlockLayout14 = infoBlockLayout14;
    this.infoBlockLayout2 = infoBlockLayout2;
    this.infoBlockLayout3 = infoBlockLayout3;
    this.infoBlockLayout4 = infoBlockLayout4;
    this.infoBlockLayout5 = infoBlockLayout5;
    this.infoBlockLayout6 = infoBlockLayout6;
    this.infoBlockLayout7 = infoBlockLayout7;
    this.infoBlockLayout8 = infoBlockLayout8;
    this.infoBlockLayout9 = infoBlockLayout9;
    this.ivActiveStatus = ivActiveStatus;
    this.ivPhotoGradient = ivPhotoGradient;
    this.ivProfilePic1 = ivProfilePic1;
    this.ivProfilePic2 = ivProfilePic2;
    this.ivProfilePic3 = ivProfilePic3;
    this.ivProfilePic4 = ivProfilePic4;
    this.ivProfilePic5 = ivProfilePic5;
    this.ivVDayBadge = ivVDayBadge;
    this.ivVerifiedStatus = ivVerifiedStatus;
    this.llActionBtns = llActionBtns;
    this.llCoupled = llCoupled;
    this.llDesireMatches = llDesireMatches;
    this.llFeelsASpark = llFeelsASpark;
    this.llName = llName;
    this.llPhotoOverlay1 = llPhotoOverlay1;
    this.llPhotoOverlay2 = llPhotoOverlay2;
    this.llPhotoOverlay3 = llPhotoOverlay3;
    this.llVerificationDesires = llVerificationDesires;
    this.llVerifiedStatus = llVerifiedStatus;
    this.loaderProfilePic1 = loaderProfilePic1;
    this.loaderProfilePic2 = loaderProfilePic2;
    this.loaderProfilePic3 = loaderProfilePic3;
    this.loaderProfilePic4 = loaderProfilePic4;
    this.loaderProfilePic5 = loaderProfilePic5;
    this.navBarScrim = navBarScrim;
    this.nsvProfile = nsvProfile;
    this.pbLoading = pbLoading;
    this.profileContainer = profileContainer;
    this.tvAction = tvAction;
    this.tvActionBottom = tvActionBottom;
    this.tvBackToTop = tvBackToTop;
    this.tvDesireMatches = tvDesireMatches;
    this.tvName = tvName;
    this.tvPartnerName = tvPartnerName;
    this.tvVerifiedStatus = tvVerifiedStatus;
    this.vsInfo1 = vsInfo1;
    this.vsInfo10 = vsInfo10;
    this.vsInfo11 = vsInfo11;
    this.vsInfo12 = vsInfo12;
    this.vsInfo13 = vsInfo13;
    this.vsInfo14 = vsInfo14;
    this.vsInfo2 = vsInfo2;
    this.vsInfo3 = vsInfo3;
    this.vsInfo4 = vsInfo4;
    this.vsInfo5 = vsInfo5;
    this.vsInfo6 = vsInfo6;
    this.vsInfo7 = vsInfo7;
    this.vsInfo8 = vsInfo8;
    this.vsInfo9 = vsInfo9;
  }

  /**
   * Left abstract so the concrete binding decides how a new model is stored and applied to the
   * views; the annotation allows null, which detaches the model.
   */
  public abstract void setViewModel(@Nullable ProfileBottomSheetViewModel viewModel);

  @Nullable
  public ProfileBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBottomNewBinding>inflateInternal(inflater, R.layout.fragment_profile_bottom_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBottomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBottomNewBinding>inflateInternal(inflater, R.layout.fragment_profile_bottom_new, null, false, component);
  }

  public static FragmentProfileBottomNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBottomNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast relies on the view coming from
    // this layout.
    return (FragmentProfileBottomNewBinding)bind(component, view, R.layout.fragment_profile_bottom_new);
  }
}
