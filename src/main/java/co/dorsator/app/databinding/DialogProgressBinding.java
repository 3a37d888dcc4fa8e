/*
 * Base type for the progress dialog binding. It supplies the static entry points: every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_progress, and the bind
 * overloads wrap a view that has already been inflated. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent, and the deprecated ones take the component explicitly.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

/**
 * Base type for the dialog_progress layout, which binds nothing.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed fields, and the base class sizes its listener
     * storage from it.
     */
    protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen together, and attachToRoot is passed through unchanged.
        return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
    }
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller has to place the returned root in a dialog or
        // window itself.
        return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
    }
    public static DialogProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to create, and the cast holds only for a view
        // inflated from dialog_progress.
        return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
    }
}
