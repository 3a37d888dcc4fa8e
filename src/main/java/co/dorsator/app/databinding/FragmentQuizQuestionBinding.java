/*
 * Holds the bindable state and entry points for the fragment_quiz_question layout: a QuestionsPage
 * and a QuizViewModel in protected fields that a subclass sets. It also exposes two views as
 * public final fields, a progress TextView and a RecyclerView. The constructor receives those
 * views from the subclass once. The inflate and bind methods resolve
 * R.layout.fragment_quiz_question and use DataBindingUtil's default component unless one is
 * passed.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.shared.quiz.QuizViewModel;
import co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel;

public abstract class FragmentQuizQuestionBinding extends ViewDataBinding {
  /**
   * Public and final: set once by the constructor and read by callers directly, without going
   * through bindable state.
   */
  @NonNull
  public final TextView progress;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected QuizUiModel.QuizPage.QuestionsPage mData;

  @Bindable
  protected QuizViewModel mViewModel;

  /**
   * The subclass supplies both views after locating them in the inflated layout, and the base
   * keeps them for the binding's lifetime.
   */
  protected FragmentQuizQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  /**
   * Left to the subclass, which decides what a new page marks dirty and when the views are
   * refreshed.
   */
  public abstract void setData(@Nullable QuizUiModel.QuizPage.QuestionsPage data);

  @Nullable
  public QuizUiModel.QuizPage.QuestionsPage getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable QuizViewModel viewModel);

  @Nullable
  public QuizViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root, and root may be null.
    return ViewDataBinding.<FragmentQuizQuestionBinding>inflateInternal(inflater, R.layout.fragment_quiz_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentQuizQuestionBinding>inflateInternal(inflater, R.layout.fragment_quiz_question, null, false, component);
  }

  @NonNull
  public static FragmentQuizQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the cast relies on the view
    // coming from fragment_quiz_question.
    return (FragmentQuizQuestionBinding)bind(component, view, R.layout.fragment_quiz_question);
  }
}
