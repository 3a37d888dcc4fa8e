/*
 * Declares the data-binding class for the no_membership_active layout, exposing its RecyclerView
 * and a bindable Boolean isVisible. The isVisible setter is abstract;
 * NoMembershipActiveBindingImpl implements it and applies the value to the views. Every inflate
 * and bind overload routes into ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking variants.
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
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;

public abstract class NoMembershipActiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPremiumOptions;

  /**
   * May be null; getIsVisible returns it unchanged, while the implementation treats null as false
   * when applying visibility.
   */
  @Bindable
  protected Boolean mIsVisible;

  protected NoMembershipActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPremiumOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPremiumOptions = rvPremiumOptions;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static NoMembershipActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoMembershipActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates no_membership_active through data binding and returns the binding
    // typed as this class.
    return ViewDataBinding.<NoMembershipActiveBinding>inflateInternal(inflater, R.layout.no_membership_active, root, attachToRoot, component);
  }

  @NonNull
  public static NoMembershipActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoMembershipActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and false attach flag, with the caller's component.
    return ViewDataBinding.<NoMembershipActiveBinding>inflateInternal(inflater, R.layout.no_membership_active, null, false, component);
  }

  @NonNull
  public static NoMembershipActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoMembershipActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind creates the binding for an existing view of this layout; the cast narrows
    // the result to this class.
    return (NoMembershipActiveBinding)bind(component, view, R.layout.no_membership_active);
  }
}
