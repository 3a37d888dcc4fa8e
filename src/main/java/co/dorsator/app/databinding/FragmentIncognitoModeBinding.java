/*
 * Holds the incognito screen's SwitchCompat and its IncognitoModeViewModel, and provides static
 * ways to build the binding. The inflate overloads without a component delegate to those taking
 * DataBindingUtil's default component. Those call ViewDataBinding.inflateInternal with
 * R.layout.fragment_incognito_mode. bind wraps a view already inflated from that layout. A
 * concrete subclass implements setViewModel and decides whether a new model starts a rebind.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.incognitoMode.IncognitoModeViewModel;

/**
 * Base type for the fragment_incognito_mode layout.
 */
public abstract class FragmentIncognitoModeBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat incognitoTb;
    @Bindable
    protected IncognitoModeViewModel mViewModel;

    /**
     * The switch must already be resolved from the layout. It is passed in and assigned unchanged.
     */
    protected FragmentIncognitoModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat incognitoTb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incognitoTb = incognitoTb;
    }

    public abstract void setViewModel(@Nullable IncognitoModeViewModel viewModel);

    @Nullable
    public IncognitoModeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentIncognitoModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIncognitoModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and receives the inflated view only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentIncognitoModeBinding>inflateInternal(inflater, R.layout.fragment_incognito_mode, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentIncognitoModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIncognitoModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent, so it comes back detached.
        return ViewDataBinding.<FragmentIncognitoModeBinding>inflateInternal(inflater, R.layout.fragment_incognito_mode, null, false, component);
    }
    public static FragmentIncognitoModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIncognitoModeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding by layout id. The cast assumes the view came from
        // fragment_incognito_mode.
        return (FragmentIncognitoModeBinding)bind(component, view, R.layout.fragment_incognito_mode);
    }
}
