/*
 * Declares the typed view fields and the view-model slot of the boost paywall layout, with static
 * methods that inflate or bind that layout and return the binding. The concrete subclass supplies
 * setViewModel and the rebinding logic.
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

import co.dorsator.app.ui.paywall.boost.BoostViewModel;

public abstract class FragmentBoostBinding extends ViewDataBinding {
    /**
     * The continue button and the recurring-billing text are public so the fragment can reach them
     * directly; the subclass constructor fills them from its mapped view array.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnContinue;
    @NonNull
    public final TextView recurringBillingTv;
    @Bindable
    protected BoostViewModel mViewModel;

    protected FragmentBoostBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnContinue, TextView recurringBillingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.recurringBillingTv = recurringBillingTv;
    }

    public abstract void setViewModel(@Nullable BoostViewModel viewModel);

    @Nullable
    public BoostViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_boost under root and returns its binding as
        // this type.
        return ViewDataBinding.<FragmentBoostBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_boost, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBoostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<FragmentBoostBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_boost, null, false, component);
    }

    @NonNull
    public static FragmentBoostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentBoostBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id selects the binding class for
        // fragment_boost.
        return (FragmentBoostBinding)bind(component, view, co.dorsator.app.R.layout.fragment_boost);
    }
}
