/*
 * Declares the binding type for the fragment_spark layout. It exposes the continue button and the
 * recurring-billing text view as public fields, keeps the bound SparkViewModel, and offers static
 * inflate and bind factories that all resolve to that one layout resource. View lookup and the
 * actual binding are left to a subclass, which must implement setViewModel.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.ui.paywall.spark.SparkViewModel;

public abstract class FragmentSparkBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnContinue;
    @NonNull
    public final TextView recurringBillingTv;
    /**
     * This is written only through the subclass's setViewModel; getViewModel returns it as stored,
     * which is null until one is set.
     */
    @Bindable
    protected SparkViewModel mViewModel;

    protected FragmentSparkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   androidx.appcompat.widget.AppCompatButton btnContinue, TextView recurringBillingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.recurringBillingTv = recurringBillingTv;
    }

    /**
     * The overloads without a component pass DataBindingUtil's default component; the deprecated
     * overloads take the component explicitly.
     */
    public static FragmentSparkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSparkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSparkBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_spark, root, attachToRoot, component);
    }

    public static FragmentSparkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSparkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates without a parent and without attaching, so the caller must add the
        // returned root to a view hierarchy itself.
        return ViewDataBinding.<FragmentSparkBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_spark, null, false, component);
    }

    public static FragmentSparkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSparkBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated; the cast expects that view to have come
        // from fragment_spark.
        return (FragmentSparkBinding) bind(component, view, co.dorsator.app.R.layout.fragment_spark);
    }

    public abstract void setViewModel(@Nullable SparkViewModel viewModel);

    public SparkViewModel getViewModel() {
        return mViewModel;
    }
}
