/*
 * Declares the data-bound holder for the quiz answer item layout: it exposes the single button and
 * a bindable AnswerUi value. The concrete subclass supplies setData and the logic that pushes that
 * value onto the button. The inflate and bind overloads that take no component fetch the default
 * component from DataBindingUtil. They delegate to the deprecated overloads that take one, which
 * go through ViewDataBinding with this layout's resource.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel;

public abstract class ViewQuizQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  /**
   * Holds the last value passed to setData; it is null until set, and getData returns it
   * unchanged.
   */
  @Bindable
  protected QuizUiModel.AnswerUi mData;

  protected ViewQuizQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Implementations store the value and schedule a rebind instead of updating the button at once.
   */
  public abstract void setData(@Nullable QuizUiModel.AnswerUi data);

  @Nullable
  public QuizUiModel.AnswerUi getData() {
    return mData;
  }

  @NonNull
  public static ViewQuizQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuizQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewQuizQuestionItemBinding>inflateInternal(inflater, R.layout.view_quiz_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuizQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuizQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ViewQuizQuestionItemBinding>inflateInternal(inflater, R.layout.view_quiz_question_item, null, false, component);
  }

  public static ViewQuizQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuizQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving this layout to a ViewQuizQuestionItemBinding
    // instance.
    return (ViewQuizQuestionItemBinding)bind(component, view, R.layout.view_quiz_question_item);
  }
}
