/*
 * Declares the typed views and the view-model slot for the chat-requests layout, with static
 * methods that inflate or bind that layout. The views are a progress bar, a list and an included
 * empty-state layout exposed as its own binding. The concrete subclass supplies setViewModel and
 * the binding pass.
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

import co.dorsator.app.viewmodel.ChatRequestsViewModel;

public abstract class FragmentChatRequestsBinding extends ViewDataBinding {
    /**
     * These are public so the fragment can drive the list, the progress bar and the empty state
     * directly; the subclass passes them from its mapped view array.
     */
    @NonNull
    public final android.widget.ProgressBar chatRequestsPb;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatRequestsRecyclerview;
    /**
     * This is the binding of the included empty-state layout, not a plain view, and the subclass
     * passes null when that view isn't found.
     */
    @NonNull
    public final EmptyChatRequestsBinding emptyChatRequestsLayout;
    /**
     * Set by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected ChatRequestsViewModel mViewModel;

    protected FragmentChatRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar chatRequestsPb, androidx.recyclerview.widget.RecyclerView chatRequestsRecyclerview, EmptyChatRequestsBinding emptyChatRequestsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatRequestsPb = chatRequestsPb;
        this.chatRequestsRecyclerview = chatRequestsRecyclerview;
        this.emptyChatRequestsLayout = emptyChatRequestsLayout;
    }

    public abstract void setViewModel(@Nullable ChatRequestsViewModel viewModel);

    @Nullable
    public ChatRequestsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChatRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentChatRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_chat_requests under root and returns its binding.
        return ViewDataBinding.<FragmentChatRequestsBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_chat_requests, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentChatRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller places the returned root view.
        return ViewDataBinding.<FragmentChatRequestsBinding>inflateInternal(inflater, co.dorsator.app.R.layout.fragment_chat_requests, null, false, component);
    }

    @NonNull
    public static FragmentChatRequestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentChatRequestsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast holds because the layout id
        // resolves to this binding's subclass.
        return (FragmentChatRequestsBinding)bind(component, view, co.dorsator.app.R.layout.fragment_chat_requests);
    }
}
