/*
 * Wraps an inflated activity_main layout so callers reach fifteen of its views through typed final
 * fields instead of repeated lookups. Both inflate methods end in bind, and callers holding an
 * already-inflated root can call bind directly. bind resolves each required id in a fixed order.
 * It constructs the object only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.dorsator.app.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. getRoot returns it so the caller can attach
   * or display the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found for its matching id under the root. bind never builds
   * an instance with a lookup missing, so none of these fields is null.
   */
  @NonNull
  public final ConstraintLayout clBottomNav;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivDashboard;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivInbox;

  @NonNull
  public final LinearLayout llMatchesOnboarding;

  @NonNull
  public final LinearLayout llOnboardingSlide1;

  @NonNull
  public final LinearLayout llOnboardingSlide2;

  @NonNull
  public final ViewPager2 mainVp;

  @NonNull
  public final View navBarOverlay;

  @NonNull
  public final View navBarScrim;

  @NonNull
  public final TextView tvActivityCount;

  @NonNull
  public final TextView tvDashboardCount;

  @NonNull
  public final TextView tvInboxCount;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor stores references and checks nothing itself.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomNav, @NonNull FrameLayout container,
      @NonNull ImageView ivActivity, @NonNull ImageView ivDashboard, @NonNull ImageView ivHome,
      @NonNull ImageView ivInbox, @NonNull LinearLayout llMatchesOnboarding,
      @NonNull LinearLayout llOnboardingSlide1, @NonNull LinearLayout llOnboardingSlide2,
      @NonNull ViewPager2 mainVp, @NonNull View navBarOverlay, @NonNull View navBarScrim,
      @NonNull TextView tvActivityCount, @NonNull TextView tvDashboardCount,
      @NonNull TextView tvInboxCount) {
    this.rootView = rootView;
    this.clBottomNav = clBottomNav;
    this.container = container;
    this.ivActivity = ivActivity;
    this.ivDashboard = ivDashboard;
    this.ivHome = ivHome;
    this.ivInbox = ivInbox;
    this.llMatchesOnboarding = llMatchesOnboarding;
    this.llOnboardingSlide1 = llOnboardingSlide1;
    this.llOnboardingSlide2 = llOnboardingSlide2;
    this.mainVp = mainVp;
    this.navBarOverlay = navBarOverlay;
    this.navBarScrim = navBarScrim;
    this.tvActivityCount = tvActivityCount;
    this.tvDashboardCount = tvDashboardCount;
    this.tvInboxCount = tvInboxCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The tree stays detached, and its root gets no
   * LayoutParams derived from a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes become LayoutParams suited to that parent.
    // Attachment is always false here because with true inflate would return parent instead of the
    // layout's own top view, and bind would then cast and search the wrong view; attaching is done
    // by hand below instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing-id failure leaves the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any tree with this layout's ids. It fails fast instead of returning a partial binding.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // A labeled block: every failed lookup breaks out to the error path after it, and only a run
    // in which all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.cl_bottom_nav;
      // The generic result is cast to the declared type, so a view with this id but an unrelated
      // class throws ClassCastException rather than taking the missing-id path.
      ConstraintLayout clBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNav == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_dashboard;
      ImageView ivDashboard = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboard == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_inbox;
      ImageView ivInbox = ViewBindings.findChildViewById(rootView, id);
      if (ivInbox == null) {
        break missingId;
      }

      id = R.id.ll_matches_onboarding;
      LinearLayout llMatchesOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (llMatchesOnboarding == null) {
        break missingId;
      }

      id = R.id.ll_onboarding_slide_1;
      LinearLayout llOnboardingSlide1 = ViewBindings.findChildViewById(rootView, id);
      if (llOnboardingSlide1 == null) {
        break missingId;
      }

      id = R.id.ll_onboarding_slide_2;
      LinearLayout llOnboardingSlide2 = ViewBindings.findChildViewById(rootView, id);
      if (llOnboardingSlide2 == null) {
        break missingId;
      }

      id = R.id.main_vp;
      ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      id = R.id.nav_bar_overlay;
      View navBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (navBarOverlay == null) {
        break missingId;
      }

      id = R.id.nav_bar_scrim;
      View navBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (navBarScrim == null) {
        break missingId;
      }

      id = R.id.tv_activity_count;
      TextView tvActivityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCount == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_count;
      TextView tvDashboardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardCount == null) {
        break missingId;
      }

      id = R.id.tv_inbox_count;
      TextView tvInboxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxCount == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ActivityMainBinding((ConstraintLayout) rootView, clBottomNav, container,
          ivActivity, ivDashboard, ivHome, ivInbox, llMatchesOnboarding, llOnboardingSlide1,
          llOnboardingSlide2, mainVp, navBarOverlay, navBarScrim, tvActivityCount, tvDashboardCount,
          tvInboxCount);
    }
    // getResourceName gives "package:type/entry", e.g. "co.dorsator.app:id/main_vp" when main_vp is
    // missing. It throws Resources.NotFoundException instead if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
