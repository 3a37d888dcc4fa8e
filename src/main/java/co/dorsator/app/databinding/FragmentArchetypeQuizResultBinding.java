/*
 * Abstract binding for the archetype quiz result layout, holding its ArchetypeQuizResultViewModel
 * and offering static ways to build it. Every inflate and bind method resolves to
 * R.layout.fragment_archetype_quiz_result, either through inflateInternal or through bind with the
 * layout id. The overloads without a component use DataBindingUtil's default component.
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
import co.dorsator.app.ui.bedroom.archetypeQuiz.result.ArchetypeQuizResultViewModel;

public abstract class FragmentArchetypeQuizResultBinding extends ViewDataBinding {
  /**
   * Subclasses store the value here in their setViewModel; getViewModel returns it, so it is null
   * until set.
   */
  @Bindable
  protected ArchetypeQuizResultViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass reserves for its bound LiveData
   * or observable fields.
   */
  protected FragmentArchetypeQuizResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ArchetypeQuizResultViewModel viewModel);

  @Nullable
  public ArchetypeQuizResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArchetypeQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, so both paths build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentArchetypeQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<FragmentArchetypeQuizResultBinding>inflateInternal(inflater, R.layout.fragment_archetype_quiz_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchetypeQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentArchetypeQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a layout
    // itself.
    return ViewDataBinding.<FragmentArchetypeQuizResultBinding>inflateInternal(inflater, R.layout.fragment_archetype_quiz_result, null, false, component);
  }

  @NonNull
  public static FragmentArchetypeQuizResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentArchetypeQuizResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast is valid only if the view came from
    // fragment_archetype_quiz_result.
    return (FragmentArchetypeQuizResultBinding)bind(component, view, R.layout.fragment_archetype_quiz_result);
  }
}
