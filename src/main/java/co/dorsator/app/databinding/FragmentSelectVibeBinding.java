/*
 * Declares the binding type for the vibe selection layout. It keeps final references to six views
 * from that layout, among them llTooltip, and holds the bound SelectVibeViewModel in mViewModel.
 * It also provides static inflate and bind factories that create a binding from the layout or
 * attach one to an existing view. A concrete subclass must implement setViewModel, and instances
 * come from the factories because the constructor is protected.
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
import co.dorsator.app.ui.editProfile.basicInfo.vibe.SelectVibeViewModel;

public abstract class FragmentSelectVibeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDone;
    @NonNull
    public final android.widget.LinearLayout llToolbar;
    @NonNull
    public final android.widget.LinearLayout llTooltip;
    @NonNull
    public final android.widget.ProgressBar pb;
    @NonNull
    public final android.widget.TextView tvHeading;
    @NonNull
    public final android.widget.TextView tvStepCount;
    /**
     * Set through the subclass's setViewModel and returned by getViewModel. It stays null until a
     * view model is set.
     */
    @Bindable
    protected SelectVibeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The six views
     * are passed in already located.
     */
    protected FragmentSelectVibeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnDone
        , android.widget.LinearLayout llToolbar
        , android.widget.LinearLayout llTooltip
        , android.widget.ProgressBar pb
        , android.widget.TextView tvHeading
        , android.widget.TextView tvStepCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.llToolbar = llToolbar;
        this.llTooltip = llTooltip;
        this.pb = pb;
        this.tvHeading = tvHeading;
        this.tvStepCount = tvStepCount;
    }
    public abstract void setViewModel(@Nullable SelectVibeViewModel viewModel);
    @Nullable
    public SelectVibeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSelectVibeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads forward to the deprecated ones, filling in
        // DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectVibeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_select_vibe under root, attaching the result only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentSelectVibeBinding>inflateInternal(inflater, R.layout.fragment_select_vibe, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectVibeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectVibeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the returned root is detached.
        return ViewDataBinding.<FragmentSelectVibeBinding>inflateInternal(inflater, R.layout.fragment_select_vibe, null, false, component);
    }
    @NonNull
    public static FragmentSelectVibeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectVibeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a fragment_select_vibe layout, and the result is
        // cast to this type.
        return (FragmentSelectVibeBinding)bind(component, view, R.layout.fragment_select_vibe);
    }
}
