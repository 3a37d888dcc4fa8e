/*
 * Declares the close image view and the bindable view-model variable of the
 * fragment_select_prompt_answer_type layout's binding, with static factories that inflate that
 * layout or bind an existing view and cast the result to this type. The constructor sets the view
 * field once. mViewModel changes only through the abstract setViewModel, which a subclass
 * implements.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.editProfile.profilePrompts.selectAnswerType.SelectPromptAnswerTypeViewModel;

public abstract class FragmentSelectPromptAnswerTypeBinding extends ViewDataBinding {


    protected FragmentSelectPromptAnswerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        ) {
        // _localFieldCount tells the base class how many observable slots a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }
    // variables
    @Bindable
    protected SelectPromptAnswerTypeViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView ivClose;

    public abstract void setViewModel(@Nullable SelectPromptAnswerTypeViewModel viewModel);
    @Nullable
    public SelectPromptAnswerTypeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component; the
     * deprecated ones take it explicitly.
     */
    @NonNull
    public static FragmentSelectPromptAnswerTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectPromptAnswerTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSelectPromptAnswerTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_prompt_answer_type, root, attachToRoot, component);
    }
    /**
     * No parent and no attachment, so the caller places getRoot() in a view hierarchy itself.
     */
    @NonNull
    public static FragmentSelectPromptAnswerTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectPromptAnswerTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSelectPromptAnswerTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_prompt_answer_type, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static FragmentSelectPromptAnswerTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectPromptAnswerTypeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSelectPromptAnswerTypeBinding)bind(component, view, R.layout.fragment_select_prompt_answer_type);
    }
}
