/*
 * Holds the views of the fragment_bedroom_existing_user_onboarding layout: a ConstraintLayout
 * root, a FrameLayout named container and a ViewPager2. inflate builds the view tree and hands it
 * to bind, which looks up each child by id and throws if one is absent.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

@SuppressWarnings("unused")
public final class FragmentBedroomExistingUserOnboardingBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpBedroomOnboarding;

  private FragmentBedroomExistingUserOnboardingBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.FrameLayout container,
      @NonNull androidx.viewpager2.widget.ViewPager2 vpBedroomOnboarding) {
    this.rootView = rootView;
    this.container = container;
    this.vpBedroomOnboarding = vpBedroomOnboarding;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBedroomExistingUserOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBedroomExistingUserOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so bind receives the layout's own root. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(co.dorsator.app.R.layout.fragment_bedroom_existing_user_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBedroomExistingUserOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.container;
      android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.vp_bedroom_onboarding;
      androidx.viewpager2.widget.ViewPager2 vpBedroomOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (vpBedroomOnboarding == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentBedroomExistingUserOnboardingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, container,
          vpBedroomOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error message gives the resource name of the first missing view rather than the raw
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
