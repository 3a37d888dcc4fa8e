/*
 * Holds the bindable state and entry points for the fragment_quiz_landing layout: an
 * OnboardingPage and a QuizViewModel in protected fields that subclasses set through the abstract
 * setters and that the getters return. The static inflate methods inflate
 * R.layout.fragment_quiz_landing. The overloads without a component pass DataBindingUtil's default
 * one, and bind attaches to a view already inflated from that layout.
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
import co.dorsator.app.ui.shared.quiz.QuizViewModel;
import co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel;

public abstract class FragmentQuizLandingBinding extends ViewDataBinding {
  @Bindable
  protected QuizUiModel.QuizPage.OnboardingPage mOnboarding;

  @Bindable
  protected QuizViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed-field slots the subclass uses, passed on unchanged
   * to the base class.
   */
  protected FragmentQuizLandingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the subclass, which decides which dirty bits a new page sets and whether a rebind
   * follows.
   */
  public abstract void setOnboarding(@Nullable QuizUiModel.QuizPage.OnboardingPage onboarding);

  @Nullable
  public QuizUiModel.QuizPage.OnboardingPage getOnboarding() {
    return mOnboarding;
  }

  public abstract void setViewModel(@Nullable QuizViewModel viewModel);

  @Nullable
  public QuizViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuizLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentQuizLandingBinding>inflateInternal(inflater, R.layout.fragment_quiz_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentQuizLandingBinding>inflateInternal(inflater, R.layout.fragment_quiz_landing, null, false, component);
  }

  @NonNull
  public static FragmentQuizLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the cast relies
    // on that view coming from fragment_quiz_landing.
    return (FragmentQuizLandingBinding)bind(component, view, R.layout.fragment_quiz_landing);
  }
}
