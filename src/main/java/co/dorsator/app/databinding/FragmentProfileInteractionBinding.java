/*
 * Declares the typed binding for fragment_profile_interaction, exposing six of its views as final
 * fields along with a nullable ProfileInteractionViewModel. A subclass passes the views into the
 * protected constructor, which only stores them, and it supplies setViewModel. The inflate and
 * bind factories mirror each other. The short forms add DataBindingUtil's default component, and
 * the component forms inflate or bind R.layout.fragment_profile_interaction through
 * ViewDataBinding. The one-argument inflate builds the tree with no parent and leaves it
 * unattached.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;
import co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel;

public abstract class FragmentProfileInteractionBinding extends ViewDataBinding {

    /**
     * This field, like the five below it, is assigned once in the constructor; the subclass
     * attaches a click listener to this one and to btnSpark.
     */
    @NonNull
    public final LinearLayout btnLike;

    @NonNull
    public final LinearLayout btnSpark;

    /**
     * The subclass installs a text watcher on this field that forwards each change to the view
     * model.
     */
    @NonNull
    public final EditText etComment;

    /**
     * ivTab and svContent carry no bindings; they are located by id and exposed only for direct
     * use.
     */
    @NonNull
    public final ImageView ivTab;

    @NonNull
    public final LinearLayout llTooltip;

    @NonNull
    public final NestedScrollView svContent;

    @Bindable
    protected ProfileInteractionViewModel mViewModel;

    /**
     * Parameter order matters: the subclass passes views by position, and swapping two parameters
     * of the same type would still compile but would store the wrong view.
     */
    protected FragmentProfileInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnLike, LinearLayout btnSpark
        , EditText etComment, ImageView ivTab
        , LinearLayout llTooltip, NestedScrollView svContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLike = btnLike;
        this.btnSpark = btnSpark;
        this.etComment = etComment;
        this.ivTab = ivTab;
        this.llTooltip = llTooltip;
        this.svContent = svContent;
    }

    public abstract void setViewModel(@Nullable ProfileInteractionViewModel viewModel);

    @Nullable
    public ProfileInteractionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProfileInteractionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so globally set binding adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileInteractionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileInteractionBinding>inflateInternal(
                inflater, R.layout.fragment_profile_interaction, root, attachToRoot, component);
    }

    /**
     * Creates the tree with no parent and unattached; the caller adds getRoot() to its container.
     */
    @NonNull
    public static FragmentProfileInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileInteractionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileInteractionBinding>inflateInternal(
                inflater, R.layout.fragment_profile_interaction, null, false, component);
    }

    /**
     * Expects the root view of an inflated fragment_profile_interaction layout, which is cast to
     * this type.
     */
    public static FragmentProfileInteractionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileInteractionBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        return (FragmentProfileInteractionBinding)bind(component, view, R.layout.fragment_profile_interaction);
    }
}
