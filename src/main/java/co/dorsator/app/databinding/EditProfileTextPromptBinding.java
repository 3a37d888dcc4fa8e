/*
 * Abstract binding for the text prompt layout. It holds the remove image view and the prompt and
 * answer strings, which a subclass pushes into views through its setters. All static inflate and
 * bind overloads resolve to library calls keyed to the edit_profile_text_prompt layout. The
 * overloads without a component use DataBindingUtil's default component.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EditProfileTextPromptBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivRemove;
    /**
     * The getters return these values as last stored, or null until the matching setter has run.
     */
    @Bindable
    protected String mPrompt;
    @Bindable
    protected String mAnswer;

    protected EditProfileTextPromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivRemove
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRemove = ivRemove;
    }
    public abstract void setPrompt(@Nullable String Prompt);
    @Nullable
    public String getPrompt() {
        return mPrompt;
    }
    public abstract void setAnswer(@Nullable String Answer);
    @Nullable
    public String getAnswer() {
        return mAnswer;
    }
    @NonNull
    public static EditProfileTextPromptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component, so both
        // produce the same binding type.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditProfileTextPromptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EditProfileTextPromptBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, co.dorsator.app.R.layout.edit_profile_text_prompt, root, attachToRoot, component);
    }
    @NonNull
    public static EditProfileTextPromptBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must place the returned root into a
        // container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditProfileTextPromptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (EditProfileTextPromptBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, co.dorsator.app.R.layout.edit_profile_text_prompt, null, false, component);
    }
    public static EditProfileTextPromptBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditProfileTextPromptBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for view under the text prompt layout id and casts the result to
        // this type.
        return (EditProfileTextPromptBinding)bind(component, view, co.dorsator.app.R.layout.edit_profile_text_prompt);
    }
}
