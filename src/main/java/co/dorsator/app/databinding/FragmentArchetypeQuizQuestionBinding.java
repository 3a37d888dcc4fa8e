/*
 * Defines the abstract data-binding type for the archetype quiz question layout. It exposes no
 * view fields and only holds the bound ArchetypeQuizQuestionViewModel in mViewModel. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_archetype_quiz_question. The overloads without a component add
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setViewModel to store the model
 * and schedule a rebind.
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
import co.dorsator.app.ui.bedroom.archetypeQuiz.question.ArchetypeQuizQuestionViewModel;

public abstract class FragmentArchetypeQuizQuestionBinding extends ViewDataBinding {
  @Bindable
  protected ArchetypeQuizQuestionViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of fields the binding may observe.
   */
  protected FragmentArchetypeQuizQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations update mViewModel. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ArchetypeQuizQuestionViewModel viewModel);

  @Nullable
  public ArchetypeQuizQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArchetypeQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchetypeQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentArchetypeQuizQuestionBinding>inflateInternal(inflater, R.layout.fragment_archetype_quiz_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchetypeQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchetypeQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout comes back detached.
    return ViewDataBinding.<FragmentArchetypeQuizQuestionBinding>inflateInternal(inflater, R.layout.fragment_archetype_quiz_question, null, false, component);
  }

  public static FragmentArchetypeQuizQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchetypeQuizQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the question layout id passed here.
    return (FragmentArchetypeQuizQuestionBinding)bind(component, view, R.layout.fragment_archetype_quiz_question);
  }
}
