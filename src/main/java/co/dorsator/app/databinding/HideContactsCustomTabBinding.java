/*
 * Gives typed access to the title TextView of R.layout.hide_contacts_custom_tab and holds a
 * bindable HideContactsViewModel. The overloads without a component parameter delegate to the
 * deprecated ones with the default DataBindingComponent. Those pass this layout id to the
 * ViewDataBinding helpers. setViewModel is abstract and left to the subclass.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.hideContacts.HideContactsViewModel;

/**
 * Base type for a custom tab of the hide-contacts screen; only the hidden-contacts tab gets a
 * view model.
 */
public abstract class HideContactsCustomTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * It may stay null: getViewModel returns whatever was last stored, which is null before any
     * setViewModel call.
     */
    @Bindable
    protected HideContactsViewModel mViewModel;

    /**
     * The subclass supplies tvTitle from its resolved views; the count argument goes straight to
     * ViewDataBinding.
     */
    protected HideContactsCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable HideContactsViewModel viewModel);

    @Nullable
    public HideContactsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HideContactsCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HideContactsCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated tab is added to it.
        return ViewDataBinding.<HideContactsCustomTabBinding>inflateInternal(inflater, R.layout.hide_contacts_custom_tab, root, attachToRoot, component);
    }
    @NonNull
    public static HideContactsCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HideContactsCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tab view gets no layout params until a container adds it.
        return ViewDataBinding.<HideContactsCustomTabBinding>inflateInternal(inflater, R.layout.hide_contacts_custom_tab, null, false, component);
    }
    public static HideContactsCustomTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HideContactsCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from hide_contacts_custom_tab.
        return (HideContactsCustomTabBinding)bind(component, view, R.layout.hide_contacts_custom_tab);
    }
}
