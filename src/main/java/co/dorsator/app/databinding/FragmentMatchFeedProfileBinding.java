/*
 * Gives typed access to the views of the fragment_match_feed_profile layout and holds one bindable
 * MatchFeedProfileViewModel. Callers get an instance through the static inflate or bind factories.
 * These pass the layout id to ViewDataBinding, which builds a concrete subclass. That subclass
 * hands every view to the protected constructor and implements setViewModel. Each view field is
 * final and is assigned once in the constructor, so the set of reachable views is fixed for the
 * life of the binding. The only mutable state here is mViewModel.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import co.dorsator.app.R;
import co.dorsator.app.common.ShimmerView;
import co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentMatchFeedProfileBinding extends ViewDataBinding {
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
  public final AppCompatButton btnDistanceDone;

  @NonNull
  public final AppCompatButton btnEditFilters;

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

  @NonNull
  public final ConstraintLayout clIncreaseDistance;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * This is a binding for a nested layout, not a bare view. Its own variables and pending bindings
   * belong to that object. floatingActionBtns has the same type, so two instances of one nested
   * layout exist side by side in this screen.
   */
  @NonNull
  public final FloatingProfileActionsBinding dummyActionBtns;

  @NonNull
  public final ProgressBar enableAccountLoading;

  /**
   * This is the only non-final field. The concrete subclass's setViewModel writes it, and
   * getViewModel reads it back. It stays null until a view model is set.
   */
  @Bindable
  protected MatchFeedProfileViewModel mViewModel;

  @NonNull
  public final FloatingProfileActionsBinding floatingActionBtns;

  /**
   * These are fourteen numbered LinearLayout handles. They are declared in string order, not
   * numeric order: 1, 10, 11, 12, 13, 14, then 2 through 9. The constructor parameters follow the
   * same sequence.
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
   * The type is plain View, not ImageView, so only the base View API is available through this
   * handle despite its name.
   */
  @NonNull
  public final View ivPhotoGradient;

  /**
   * These are five ShapeableImageView handles numbered 1 to 5. Unlike the info blocks,
   * single-digit numbers keep string and numeric order the same here.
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

  @NonNull
  public final LinearLayout llCoupled;

  @NonNull
  public final LinearLayout llDesireMatches;

  @NonNull
  public final LinearLayout llFeelsASpark;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNoMatches;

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

  /**
   * ShimmerView is the app's own widget type. Its behaviour is defined in the common package, not
   * by this binding.
   */
  @NonNull
  public final ShimmerView loaderProfile;

  @NonNull
  public final LinearLayout locationServicesOffLl;

  @NonNull
  public final CardView notification;

  @NonNull
  public final CircularImageView notificationImageView;

  @NonNull
  public final TextView notificationMsg;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final NestedScrollView nsvProfile;

  @NonNull
  public final AppCompatButton openSettingsBtn;

  @NonNull
  public final LinearLayout pausedAccountLl;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final CircularProgressIndicator pbProfileCompletion;

  /**
   * This is a CrystalSeekbar from the crystalrangeseekbar library, not a platform SeekBar.
   * Listener and value APIs come from that library.
   */
  @NonNull
  public final CrystalSeekbar sbDistance;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionBottom;

  @NonNull
  public final TextView tvBackToTop;

  @NonNull
  public final TextView tvChangeFilters;

  @NonNull
  public final TextView tvDesireMatches;

  @NonNull
  public final TextView tvEditFilters;

  @NonNull
  public final TextView tvExpandDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvVerifiedStatus;

  @NonNull
  public final AppCompatButton unpauseAccBtn;

  /**
   * A ViewStubProxy wraps a stub whose layout is not inflated with the rest of the tree. getRoot
   * and getBinding return null until the stub inflates, so callers check isInflated before
   * touching its contents.
   */
  @NonNull
  public final ViewStubProxy vsFillerCard;

  /**
   * These are fourteen stubs, numbered like the info blocks and declared in the same string order.
   * Each follows the same rule: nothing inside exists until that particular stub is inflated.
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

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. The remaining
   * parameters mirror the field declarations one to one. A positional caller must keep the string
   * ordering of numbered names: after infoBlockLayout1 comes infoBlockLayout10, and after vsInfo1
   * comes vsInfo10, not 2.
   */
  protected FragmentMatchFeedProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout acmBadge, ImageView btnAction, ImageButton btnActionChat,
      ImageButton btnActionLike, ImageButton btnActionNext, ImageButton btnActionSpark,
      AppCompatButton btnDistanceDone, AppCompatButton btnEditFilters,
      AppCompatButton btnReportBlock, AppCompatButton btnShareProfile,
      CircularImageView civPartner, ConstraintLayout clActionsInnerOverlay,
      ConstraintLayout clActionsOverlay, ConstraintLayout clIncreaseDistance,
      ConstraintLayout clMain, FloatingProfileActionsBinding dummyActionBtns,
      ProgressBar enableAccountLoading, FloatingProfileActionsBinding floatingActionBtns,
      LinearLayout infoBlockLayout1, LinearLayout infoBlockLayout10, LinearLayout infoBlockLayout11,
      LinearLayout infoBlockLayout12, LinearLayout infoBlockLayout13,
      LinearLayout infoBlockLayout14, LinearLayout infoBlockLayout2, LinearLayout infoBlockLayout3,
      LinearLayout infoBlockLayout4, LinearLayout infoBlockLayout5, LinearLayout infoBlockLayout6,
      LinearLayout infoBlockLayout7, LinearLayout infoBlockLayout8, LinearLayout infoBlockLayout9,
      ImageView ivActiveStatus, View ivPhotoGradient, ShapeableImageView ivProfilePic1,
      ShapeableImageView ivProfilePic2, ShapeableImageView ivProfilePic3,
      ShapeableImageView ivProfilePic4, ShapeableImageView ivProfilePic5, ImageView ivVDayBadge,
      ImageView ivVerifiedStatus, LinearLayout llCoupled, LinearLayout llDesireMatches,
      LinearLayout llFeelsASpark, LinearLayout llName, LinearLayout llNoMatches,
      LinearLayout llPhotoOverlay1, LinearLayout llPhotoOverlay2, LinearLayout llPhotoOverlay3,
      LinearLayout llVerificationDesires, LinearLayout llVerifiedStatus,
      ShimmerView loaderProfile, LinearLayout locationServicesOffLl, CardView notification,
      CircularImageView notificationImageView, TextView notificationMsg,
      TextView notificationTitle, NestedScrollView nsvProfile, AppCompatButton openSettingsBtn,
      LinearLayout pausedAccountLl, ProgressBar pbLoading,
      CircularProgressIndicator pbProfileCompletion, CrystalSeekbar sbDistance, TextView tvAction,
      TextView tvActionBottom, TextView tvBackToTop, TextView tvChangeFilters,
      TextView tvDesireMatches, TextView tvEditFilters, TextView tvExpandDistance, TextView tvName,
      TextView tvPartnerName, TextView tvVerifiedStatus, AppCompatButton unpauseAccBtn,
      ViewStubProxy vsFillerCard, ViewStubProxy vsInfo1, ViewStubProxy vsInfo10,
      ViewStubProxy vsInfo11, ViewStubProxy vsInfo12, ViewStubProxy vsInfo13,
      ViewStubProxy vsInfo14, ViewStubProxy vsInfo2, ViewStubProxy vsInfo3, ViewStubProxy vsInfo4,
      ViewStubProxy vsInfo5, ViewStubProxy vsInfo6, ViewStubProxy vsInfo7, ViewStubProxy vsInfo8,
      ViewStubProxy vsInfo9) {
    // Java requires the superclass constructor first. It records the root view and binding
    // component before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acmBadge = acmBadge;
    this.btnAction = btnAction;
    this.btnActionChat = btnActionChat;
    this.btnActionLike = btnActionLike;
    this.btnActionNext = btnActionNext;
    this.btnActionSpark = btnActionSpark;
    this.btnDistanceDone = btnDistanceDone;
    this.btnEditFilters = btnEditFilters;
    this.btnReportBlock = btnReportBlock;
    this.btnShareProfile = btnShareProfile;
    this.civPartner = civPartner;
    this.clActionsInnerOverlay = clActionsInnerOverlay;
    this.clActionsOverlay = clActionsOverlay;
    this.clIncreaseDistance = clIncreaseDistance;
    this.clMain = clMain;
    this.dummyActionBtns = dummyActionBtns;
    this.enableAccountLoading = enableAccountLoading;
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
    this.llCoupled = llCoupled;
    this.llDesireMatches = llDesireMatches;
    this.llFeelsASpark = llFeelsASpark;
    this.llName = llName;
    this.llNoMatches = llNoMatches;
    this.llPhotoOverlay1 = llPhotoOverlay1;
    this.llPhotoOverlay2 = llPhotoOverlay2;
    this.llPhotoOverlay3 = llPhotoOverlay3;
    this.llVerificationDesires = llVerificationDesires;
    this.llVerifiedStatus = llVerifiedStatus;
    this.loaderProfile = loaderProfile;
    this.locationServicesOffLl = locationServicesOffLl;
    this.notification = notification;
    this.notificationImageView = notificationImageView;
    this.notificationMsg = notificationMsg;
    this.notificationTitle = notificationTitle;
    this.nsvProfile = nsvProfile;
    this.openSettingsBtn = openSettingsBtn;
    this.pausedAccountLl = pausedAccountLl;
    this.pbLoading = pbLoading;
    this.pbProfileCompletion = pbProfileCompletion;
    this.sbDistance = sbDistance;
    this.tvAction = tvAction;
    this.tvActionBottom = tvActionBottom;
    this.tvBackToTop = tvBackToTop;
    this.tvChangeFilters = tvChangeFilters;
    this.tvDesireMatches = tvDesireMatches;
    this.tvEditFilters = tvEditFilters;
    this.tvExpandDistance = tvExpandDistance;
    this.tvName = tvName;
    this.tvPartnerName = tvPartnerName;
    this.tvVerifiedStatus = tvVerifiedStatus;
    this.unpauseAccBtn = unpauseAccBtn;
    this.vsFillerCard = vsFillerCard;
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
   * The method is abstract, so the concrete subclass decides how a new view model is stored and
   * when views are rebound. Null is accepted. getViewModel reflects only what that implementation
   * writes into mViewModel.
   */
  public abstract void setViewModel(@Nullable MatchFeedProfileViewModel viewModel);

  @Nullable
  public MatchFeedProfileViewModel getViewModel() {
    // Returns null when no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentMatchFeedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered through DataBindingUtil.setDefaultComponent. That may
    // be null, in which case no custom component is involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchFeedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. With attachToRoot true, the new
    // tree is added to root. With false, root only supplies layout parameters, following
    // LayoutInflater rules.
    return ViewDataBinding.<FragmentMatchFeedProfileBinding>inflateInternal(inflater, R.layout.fragment_match_feed_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchFeedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This is for inflation without a parent view group, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchFeedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached. It carries no
    // parent-derived layout parameters until someone adds it to a container.
    return ViewDataBinding.<FragmentMatchFeedProfileBinding>inflateInternal(inflater, R.layout.fragment_match_feed_profile, null, false, component);
  }

  @NonNull
  public static FragmentMatchFeedProfileBinding bind(@NonNull View view) {
    // This wraps an already inflated view, so no inflation happens on this path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchFeedProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The result is cast
    // to this type, so the view should be the root of fragment_match_feed_profile.
    return (FragmentMatchFeedProfileBinding)bind(component, view, R.layout.fragment_match_feed_profile);
  }
}
