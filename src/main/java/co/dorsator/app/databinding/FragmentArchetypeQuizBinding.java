/*
 * Defines the abstract data-binding type for the archetype quiz screen. It exposes the back button
 * and the ViewPager2 from R.layout.fragment_archetype_quiz as public final fields, and holds the
 * bound ArchetypeQuizViewModel in mViewModel. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel, which must
 * store the model and schedule a rebind.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.dorsator.app.R;
import co.dorsator.app.ui.bedroom.archetypeQuiz.ArchetypeQuizViewModel;

public abstract class FragmentArchetypeQuizBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ViewPager2 vpArchetypeQuiz;

  @Bindable
  protected ArchetypeQuizViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding may
   * watch. The two views are assigned once here and never replaced.
   */
  protected FragmentArchetypeQuizBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ViewPager2 vpArchetypeQuiz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.vpArchetypeQuiz = vpArchetypeQuiz;
  }

  /**
   * Implementations decide which views refresh when the model changes. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ArchetypeQuizViewModel viewModel);

  @Nullable
  public ArchetypeQuizViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArchetypeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchetypeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<FragmentArchetypeQuizBinding>inflateInternal(inflater, R.layout.fragment_archetype_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchetypeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchetypeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout is returned detached.
    return ViewDataBinding.<FragmentArchetypeQuizBinding>inflateInternal(inflater, R.layout.fragment_archetype_quiz, null, false, component);
  }

  public static FragmentArchetypeQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchetypeQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to fragment_archetype_quiz, the layout id passed to
    // bind.
    return (FragmentArchetypeQuizBinding)bind(component, view, R.layout.fragment_archetype_quiz);
  }
}
