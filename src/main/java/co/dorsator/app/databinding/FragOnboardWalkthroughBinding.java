/*
 * Typed view holder for the frag_onboard_walkthrough layout: a ConstraintLayout root with a
 * ViewPager2, a TabLayout, a LinearLayout and two AppCompatButton views. Inflating always goes
 * through bind, which checks the five children in declaration order. It throws with the resource
 * name of the first one missing, so a returned binding never holds a null field.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.dorsator.app.R;

import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("all")
public final class FragOnboardWalkthroughBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton getStartedBtn;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TabLayout pagerIndicator;

  @NonNull
  public final AppCompatButton signInBtn;

  @NonNull
  public final ViewPager2 viewPager;

  private FragOnboardWalkthroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton getStartedBtn, @NonNull LinearLayout llLogin,
      @NonNull TabLayout pagerIndicator, @NonNull AppCompatButton signInBtn,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.getStartedBtn = getStartedBtn;
    this.llLogin = llLogin;
    this.pagerIndicator = pagerIndicator;
    this.signInBtn = signInBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOnboardWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOnboardWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.frag_onboard_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOnboardWalkthroughBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: every failed lookup breaks to the shared throw below,
    // with id naming that view.
    missingId: {
      id = R.id.get_started_btn;
      AppCompatButton getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      TabLayout pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      AppCompatButton signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; all five children are
      // non-null by this point.
      return new FragOnboardWalkthroughBinding((ConstraintLayout) rootView, getStartedBtn, llLogin,
          pagerIndicator, signInBtn, viewPager);
    }
    // Thrown as a NullPointerException whose message is the fixed prefix followed by the resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
