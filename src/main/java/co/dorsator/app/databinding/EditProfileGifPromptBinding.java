/*
 * Abstract binding for the gif prompt layout. It holds the remove image view and the prompt and
 * gifUrl values, while a subclass implements the setters that push those values into the views.
 * Every static inflate and bind overload ends in a library call keyed to the
 * edit_profile_gif_prompt layout. The overloads that take no component pass DataBindingUtil's
 * default component.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EditProfileGifPromptBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivRemove;
    /**
     * The getters return these values as last stored, or null until the matching setter has stored
     * one.
     */
    @Bindable
    protected String mPrompt;
    @Bindable
    protected String mGifUrl;

    protected EditProfileGifPromptBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setGifUrl(@Nullable String GifUrl);
    @Nullable
    public String getGifUrl() {
        return mGifUrl;
    }
    @NonNull
    public static EditProfileGifPromptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component, so both
        // paths produce the same binding type.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditProfileGifPromptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EditProfileGifPromptBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, co.dorsator.app.R.layout.edit_profile_gif_prompt, root, attachToRoot, component);
    }
    @NonNull
    public static EditProfileGifPromptBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditProfileGifPromptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (EditProfileGifPromptBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, co.dorsator.app.R.layout.edit_profile_gif_prompt, null, false, component);
    }
    public static EditProfileGifPromptBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditProfileGifPromptBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for view under the gif prompt layout id and casts the result to
        // this type.
        return (EditProfileGifPromptBinding)bind(component, view, co.dorsator.app.R.layout.edit_profile_gif_prompt);
    }
}
