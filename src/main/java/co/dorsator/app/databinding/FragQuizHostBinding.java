/*
 * Typed view holder for the frag_quiz_host layout, exposing two ImageView controls, a ProgressBar
 * and a ViewPager2, plus a bindable QuizViewModel. Its binding logic lives in a subclass that
 * implements setViewModel. Instances come from the inflate overloads through
 * ViewDataBinding.inflateInternal, or from bind on an existing view. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.dorsator.app.R;
import co.dorsator.app.ui.shared.quiz.QuizViewModel;

@SuppressWarnings("all")
public abstract class FragQuizHostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected QuizViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's table of observed fields.
   */
  protected FragQuizHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, ImageView close, ProgressBar progressBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.close = close;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views reflect
   * it.
   */
  public abstract void setViewModel(@Nullable QuizViewModel viewModel);

  @Nullable
  public QuizViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragQuizHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragQuizHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null.
    return ViewDataBinding.<FragQuizHostBinding>inflateInternal(inflater, R.layout.frag_quiz_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragQuizHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragQuizHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout without a parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<FragQuizHostBinding>inflateInternal(inflater, R.layout.frag_quiz_host, null, false, component);
  }

  public static FragQuizHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragQuizHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated frag_quiz_host layout.
    return (FragQuizHostBinding)bind(component, view, R.layout.frag_quiz_host);
  }
}
