/*
 * Declares the base binding for the add-text-prompt layout. It holds the add-to-profile button and
 * the bindable view model, and it offers static inflate and bind helpers that all resolve to
 * R.layout.fragment_add_text_prompt. A concrete subclass supplies setViewModel and the view
 * updates.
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

public abstract class FragmentAddTextPromptBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAddToProfile;

    @Bindable
    protected co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt.AddTextPromptViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and the button
     * arrives already cast from the subclass's bindings array.
     */
    protected FragmentAddTextPromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnAddToProfile
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToProfile = btnAddToProfile;
    }

    public abstract void setViewModel(@Nullable co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt.AddTextPromptViewModel viewModel);

    @Nullable
    public co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt.AddTextPromptViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
     * ones, which do the inflation.
     */
    @NonNull
    public static FragmentAddTextPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddTextPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAddTextPromptBinding>inflateInternal(inflater,
                co.dorsator.app.R.layout.fragment_add_text_prompt, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentAddTextPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddTextPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAddTextPromptBinding>inflateInternal(inflater,
                co.dorsator.app.R.layout.fragment_add_text_prompt, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAddTextPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so view must come from fragment_add_text_prompt.
     */
    @Deprecated
    @NonNull
    public static FragmentAddTextPromptBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentAddTextPromptBinding)bind(bindingComponent, view, co.dorsator.app.R.layout.fragment_add_text_prompt);
    }
}
