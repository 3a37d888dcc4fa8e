/*
 * Holds typed references to the dark-mode settings views and to the view model, and gives static
 * ways to create the binding. The inflate overloads that take no component pass DataBindingUtil's
 * default component on to the forms that call ViewDataBinding.inflateInternal with
 * R.layout.fragment_dark_mode_settings. bind wraps a view that was already inflated from that
 * layout. The concrete subclass gets the view references through the constructor and decides in
 * setViewModel whether storing a model starts a rebind.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.dashboard.settings.darkmode.DarkModeSettingsViewModel;

/**
 * Base type for the fragment_dark_mode_settings layout: two included list buttons and the
 * follow-system check box.
 */
public abstract class FragmentDarkModeSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ListButtonBinding btnDark;
    @NonNull
    public final ListButtonBinding btnLight;
    @NonNull
    public final CheckBox checkboxSystemSettings;
    @Bindable
    protected DarkModeSettingsViewModel mViewModel;

    /**
     * The view arguments must already be resolved from the layout. This constructor only passes
     * its first three arguments to ViewDataBinding and assigns the final fields.
     */
    protected FragmentDarkModeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListButtonBinding btnDark
        , ListButtonBinding btnLight
        , CheckBox checkboxSystemSettings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDark = btnDark;
        this.btnLight = btnLight;
        this.checkboxSystemSettings = checkboxSystemSettings;
    }

    public abstract void setViewModel(@Nullable DarkModeSettingsViewModel viewModel);

    @Nullable
    public DarkModeSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDarkModeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDarkModeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and the inflated view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentDarkModeSettingsBinding>inflateInternal(inflater, R.layout.fragment_dark_mode_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDarkModeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDarkModeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached.
        return ViewDataBinding.<FragmentDarkModeSettingsBinding>inflateInternal(inflater, R.layout.fragment_dark_mode_settings, null, false, component);
    }
    public static FragmentDarkModeSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDarkModeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind uses the layout id to pick the binding. The cast assumes the view
        // really came from fragment_dark_mode_settings.
        return (FragmentDarkModeSettingsBinding)bind(component, view, R.layout.fragment_dark_mode_settings);
    }
}
