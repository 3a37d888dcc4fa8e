package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.activity.ActivityViewModel;

/**
 * This class provides access to the variables and the Views without { @code findViewById}, if there are any.
 * <p>
 * It is also able to listen to state changes of the Views and variables including LiveData objects and { @link Observable}.
 * <p>
 * When a variable or observable changes, the binding requests for a rebind with the
 * implementation of the rebind method.
 */
public abstract class BoostTimerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ConstraintLayout clTimerOverlay;
    @NonNull
    public final LinearLayout timerContainer;
    // variables
    @Bindable
    protected ActivityViewModel mViewModel;

/**
 * The subclass passes in the three views from its bindings array. _localFieldCount is the number
 * of LiveData slots it observes.
 */
protected BoostTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View backgroundView, ConstraintLayout clTimerOverlay, LinearLayout timerContainer
    ) {
    super(_bindingComponent, _root, _localFieldCount
        );
      this.backgroundView = backgroundView;
      this.clTimerOverlay = clTimerOverlay;
      this.timerContainer = timerContainer;
  }

    /**
     * The subclass also schedules a rebind here. getViewModel returns whatever was last set, which
     * may be null.
     */
    public abstract void setViewModel(@Nullable ActivityViewModel ViewModel);
  @Nullable
  public ActivityViewModel getViewModel() {
      return mViewModel;
  }
  @NonNull
  public static BoostTimerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BoostTimerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<BoostTimerBinding>inflateInternal(inflater, R.layout.boost_timer, root, attachToRoot, component);
  }
  @NonNull
  public static BoostTimerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BoostTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is given, so the root's layout_* attributes are not applied and the view is
      // returned unattached.
      return ViewDataBinding.<BoostTimerBinding>inflateInternal(inflater, R.layout.boost_timer, null, false, component);
  }
  /**
   * view must be the root of an inflated boost_timer layout.
   */
  public static BoostTimerBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static BoostTimerBinding bind(@NonNull View view, @Nullable Object component) {
      return (BoostTimerBinding)bind(component, view, R.layout.boost_timer);
  }
}
