/*
 * Gives typed access to the fragment_select_languages layout: six named views, held in final
 * fields, plus a SelectLanguagesViewModel reference that only a subclass assigns through the
 * abstract setViewModel. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which call the base class with this
 * layout's id and return the result as this type.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.basicInfo.languages.SelectLanguagesViewModel;

/**
 * Abstract because setViewModel has no body here; a concrete subclass turns a model change into
 * view updates.
 */
public abstract class FragmentSelectLanguagesBinding extends ViewDataBinding {

    /**
     * Views the layout exposes by id, fixed once at construction, so code can reach them without
     * looking them up.
     */
    @NonNull
    public final AppCompatButton btnDone;
    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    public final LinearLayout llTooltip;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView tvStepCount;

    /**
     * Null until setViewModel is called on a subclass; getViewModel returns it without checks.
     */
    @Bindable
    protected SelectLanguagesViewModel mViewModel;

    /**
     * _localFieldCount is passed through to the base class and sets how many observable fields it
     * tracks; the six views are stored in the order given.
     */
    protected FragmentSelectLanguagesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnDone, LinearLayout llToolbar, LinearLayout llTooltip,
        ProgressBar pb, TextView tvHeading, TextView tvStepCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.llToolbar = llToolbar;
        this.llTooltip = llTooltip;
        this.pb = pb;
        this.tvHeading = tvHeading;
        this.tvStepCount = tvStepCount;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SelectLanguagesViewModel viewModel);

    @Nullable
    public SelectLanguagesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSelectLanguagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectLanguagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true, returning the binding
        // the library creates for this layout.
        return ViewDataBinding.<FragmentSelectLanguagesBinding>inflateInternal(inflater, R.layout.fragment_select_languages, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectLanguagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false give a detached view tree that the caller adds to a hierarchy
        // itself.
        return ViewDataBinding.<FragmentSelectLanguagesBinding>inflateInternal(inflater, R.layout.fragment_select_languages, null, false, component);
    }

    public static FragmentSelectLanguagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectLanguagesBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a fragment_select_languages layout, since the result is
        // cast to this binding type.
        return (FragmentSelectLanguagesBinding)bind(component, view, R.layout.fragment_select_languages);
    }
}
