/*
 * Declares the loading-footer binding type that holds a ProgressBar and its ConstraintLayout
 * container, and routes every inflate and bind overload into ViewDataBinding with the
 * loading_footer layout id. The non-deprecated overloads only add the default component from
 * DataBindingUtil. Each result is cast to this type, so the concrete object comes from the
 * data-binding library's lookup for that layout.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

public abstract class LoadingFooterBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingPb;
    @NonNull
    public final ConstraintLayout photoUploadConstraintLayout;

    /**
     * Both views are fixed at construction and never reassigned; the local field count goes
     * straight to ViewDataBinding.
     */
    protected LoadingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loadingPb, ConstraintLayout photoUploadConstraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingPb = loadingPb;
        this.photoUploadConstraintLayout = photoUploadConstraintLayout;
    }

    @NonNull
    public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoadingFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading_footer, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching, so the caller must add the
        // returned root itself.
        return (LoadingFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading_footer, null, false, component);
    }

    public static LoadingFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves a binding for a view already inflated from loading_footer; the cast assumes the
        // lookup returns this type.
        return (LoadingFooterBinding) bind(component, view, R.layout.loading_footer);
    }
}
