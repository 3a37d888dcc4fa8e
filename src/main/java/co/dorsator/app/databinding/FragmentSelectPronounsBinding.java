/*
 * Declares the two pronoun NumberPickers, the progress bar of fragment_select_pronouns and the
 * SelectPronounsViewModel slot. FragmentSelectPronounsBindingImpl passes these views to the
 * constructor, implements setViewModel and performs the actual binding. The static inflate and
 * bind methods obtain that concrete binding from the data binding library by layout id.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.basicInfo.pronouns.SelectPronounsViewModel;

/**
 * Base type for the fragment_select_pronouns layout.
 */
public abstract class FragmentSelectPronounsBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor. The implementation pushes view model values into these
     * pickers and listens for their changes.
     */
    @NonNull
    public final NumberPicker npObjectPronouns;
    @NonNull
    public final NumberPicker npSubjectPronouns;
    @NonNull
    public final ProgressBar pb;
    /**
     * Written by the implementation's setViewModel; its binding pass and its picker and click
     * handlers read it.
     */
    @Bindable
    protected SelectPronounsViewModel mViewModel;

    /**
     * The implementation passes 2 as _localFieldCount, giving one slot to each observed pronoun
     * LiveData.
     */
    protected FragmentSelectPronounsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NumberPicker npObjectPronouns
        , NumberPicker npSubjectPronouns
        , ProgressBar pb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.npObjectPronouns = npObjectPronouns;
        this.npSubjectPronouns = npSubjectPronouns;
        this.pb = pb;
    }

    public abstract void setViewModel(@Nullable SelectPronounsViewModel viewModel);

    @Nullable
    public SelectPronounsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component form; attachToRoot true adds the inflated view to root.
     */
    @NonNull
    public static FragmentSelectPronounsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectPronounsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectPronounsBinding>inflateInternal(inflater, R.layout.fragment_select_pronouns, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectPronounsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectPronounsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, which leaves the caller to attach the root view.
        return ViewDataBinding.<FragmentSelectPronounsBinding>inflateInternal(inflater, R.layout.fragment_select_pronouns, null, false, component);
    }
    /**
     * Wraps an existing hierarchy of this layout, using the default component.
     */
    public static FragmentSelectPronounsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectPronounsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectPronounsBinding)bind(component, view, R.layout.fragment_select_pronouns);
    }
}
