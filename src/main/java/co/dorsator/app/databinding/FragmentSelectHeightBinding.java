/*
 * Base type for the height-selection screen binding. It exposes the number picker, progress bar
 * and step-count text as public fields and keeps the view model in mViewModel for the concrete
 * subclass to fill. The static inflate and bind methods build instances from the
 * fragment_select_height layout. The overloads without a component argument pass the default
 * binding component.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightViewModel;

public abstract class FragmentSelectHeightBinding extends ViewDataBinding {

    @NonNull
    public final NumberPicker npHeight;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextView tvStepCount;

    /**
     * Stays null until setViewModel runs, and getViewModel returns it as it is.
     */
    @Bindable
    protected SelectHeightViewModel mViewModel;

    protected FragmentSelectHeightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NumberPicker npHeight
        , ProgressBar pb
        , TextView tvStepCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.npHeight = npHeight;
        this.pb = pb;
        this.tvStepCount = tvStepCount;
    }

    /**
     * The subclass implements this; besides storing the model it marks the binding dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable SelectHeightViewModel viewModel);

    @Nullable
    public SelectHeightViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSelectHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit component; the others pass
     * DataBindingUtil.getDefaultComponent() through to them.
     */
    @NonNull
    @Deprecated
    public static FragmentSelectHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectHeightBinding>inflateInternal(inflater, R.layout.fragment_select_height, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentSelectHeightBinding>inflateInternal(inflater, R.layout.fragment_select_height, null, false, component);
    }
    @NonNull
    public static FragmentSelectHeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectHeightBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectHeightBinding)bind(component, view, R.layout.fragment_select_height);
    }
}
