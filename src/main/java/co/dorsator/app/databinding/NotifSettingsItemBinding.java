/*
 * Binds the notification settings row layout (a LinearLayout holding a SwitchCompat and a
 * TextView) to three typed final fields, and offers static factories that either inflate that
 * layout or attach to an existing root through the data binding runtime. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. As a result, every inflate path ends in ViewDataBinding.inflateInternal and every
 * bind path in ViewDataBinding.bind, always with R.layout.notif_settings_item. The three fields
 * are assigned once, by the subclass constructor through this constructor.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public abstract class NotifSettingsItemBinding extends ViewDataBinding {

    public final LinearLayout notifItemLl;

    public final SwitchCompat notifItemTb;

    public final TextView notifItemTv;

    /**
     * The three views are stored once and never reassigned. The local field count goes up to
     * ViewDataBinding, which sizes its bookkeeping for observed fields from it.
     */
    protected NotifSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout notifItemLl, SwitchCompat notifItemTb, TextView notifItemTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notifItemLl = notifItemLl;
        this.notifItemTb = notifItemTb;
        this.notifItemTv = notifItemTv;
    }

    @NonNull
    public static NotifSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root, so root must be non-null in
        // that case. The returned binding still refers to the row, not to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static NotifSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotifSettingsItemBinding>inflateInternal(inflater, R.layout.notif_settings_item, root, attachToRoot, component);
    }

    @NonNull
    public static NotifSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the row gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static NotifSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<NotifSettingsItemBinding>inflateInternal(inflater, R.layout.notif_settings_item, null, false, component);
    }

    /**
     * view must be the root of a notif_settings_item layout, since the runtime resolves the
     * binding class from that layout id.
     */
    public static NotifSettingsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static NotifSettingsItemBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The cast relies on the runtime creating the binding type registered for
        // R.layout.notif_settings_item.
        return (NotifSettingsItemBinding)bind(component, view, R.layout.notif_settings_item);
    }
}
