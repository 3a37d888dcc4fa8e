/*
 * Binds the inbox thread-list layout without data binding. bind finds the RecyclerView and the
 * empty-state include by id, wraps the include in its own EmptyInboxBinding, and returns both with
 * the root cast to ConstraintLayout. A missing view stops the lookup at that id and throws a
 * NullPointerException carrying the view's resource name. inflate always inflates detached and
 * adds the root to the parent only when asked.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

/**
 * Views of R.layout.fragment_inbox_message_threads: the thread list and the included empty state.
 */
public final class FragmentInboxMessageThreadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView inboxDialogs;

  @NonNull
  public final EmptyInboxBinding inboxEmptyChatsLayout;

  private FragmentInboxMessageThreadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView inboxDialogs,
      @NonNull EmptyInboxBinding inboxEmptyChatsLayout) {
    this.rootView = rootView;
    this.inboxDialogs = inboxDialogs;
    this.inboxEmptyChatsLayout = inboxEmptyChatsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxMessageThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxMessageThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added with addView, so there is a single attach path.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inbox_message_threads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxMessageThreadsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and id holds the latest one tried, so the error names the first
    // view found missing.
    missingId: {
      id = R.id.inbox_dialogs;
      RecyclerView inboxDialogs = ViewBindings.findChildViewById(rootView, id);
      if (inboxDialogs == null) {
        break missingId;
      }

      id = R.id.inbox_empty_chats_layout;
      View inboxEmptyChatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inboxEmptyChatsLayout == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding, so its children are reached through
      // inboxEmptyChatsLayout.
      EmptyInboxBinding binding_inboxEmptyChatsLayout = EmptyInboxBinding.bind(inboxEmptyChatsLayout);

      // This is reached only when both lookups succeeded.
      return new FragmentInboxMessageThreadsBinding((ConstraintLayout) rootView, inboxDialogs, binding_inboxEmptyChatsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
