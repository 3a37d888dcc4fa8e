/*
 * Inflates the item_unsend_sent layout, or wraps a tree already inflated from it, and keeps typed
 * references to its LinearLayout root and eight descendant views. Both inflate overloads end in
 * bind, which is the only caller of the private constructor, so an instance exists only once all
 * nine references were found. The references are final, so a binding stays tied to the tree it was
 * built from.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

@SuppressWarnings({"all", "warnings"})
public final class ItemUnsendSentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout messageDateHeaderLayout;
    @NonNull
    public final TextView messageHeaderDate;
    @NonNull
    public final TextView messageHeaderDate2;
    @NonNull
    public final LinearLayout textBodyLl;
    @NonNull
    public final RelativeLayout textMessageBodyRl;
    @NonNull
    public final TextView textMessageBodyUnsentSent;
    @NonNull
    public final TextView textMessageDate;
    @NonNull
    public final TextView tvMessageStatus;

    // Reached only from bind after every lookup returned non-null, which is what keeps the
    // @NonNull fields true.
    private ItemUnsendSentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout messageDateHeaderLayout, @NonNull TextView messageHeaderDate,
            @NonNull TextView messageHeaderDate2, @NonNull LinearLayout textBodyLl,
            @NonNull RelativeLayout textMessageBodyRl, @NonNull TextView textMessageBodyUnsentSent,
            @NonNull TextView textMessageDate, @NonNull TextView tvMessageStatus) {
        this.rootView = rootView;
        this.messageDateHeaderLayout = messageDateHeaderLayout;
        this.messageHeaderDate = messageHeaderDate;
        this.messageHeaderDate2 = messageHeaderDate2;
        this.textBodyLl = textBodyLl;
        this.textMessageBodyRl = textMessageBodyRl;
        this.textMessageBodyUnsentSent = textMessageBodyUnsentSent;
        this.textMessageDate = textMessageDate;
        this.tvMessageStatus = tvMessageStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnsendSentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater cannot build LayoutParams for the root, so its layout_
        // attributes stay unapplied until a caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnsendSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the LayoutParams type. attachToRoot stays false so the layout
        // root, not the parent, comes back and reaches bind. A true attachToParent with a null
        // parent makes parent.addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_unsend_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnsendSentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the view that was
        // missing. The block is left without a break only by the return.
        missingId: {
            id = R.id.message_date_header_layout;
            // findChildViewById searches below rootView, not rootView itself. Its result type is
            // inferred from the variable, so a view of the wrong class under this id throws
            // ClassCastException here.
            LinearLayout messageDateHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageDateHeaderLayout == null) {
                break missingId;
            }

            id = R.id.message_header_date;
            TextView messageHeaderDate = ViewBindings.findChildViewById(rootView, id);
            if (messageHeaderDate == null) {
                break missingId;
            }

            id = R.id.message_header_date_2;
            TextView messageHeaderDate2 = ViewBindings.findChildViewById(rootView, id);
            if (messageHeaderDate2 == null) {
                break missingId;
            }

            id = R.id.text_body_ll;
            LinearLayout textBodyLl = ViewBindings.findChildViewById(rootView, id);
            if (textBodyLl == null) {
                break missingId;
            }

            id = R.id.text_message_body_rl;
            RelativeLayout textMessageBodyRl = ViewBindings.findChildViewById(rootView, id);
            if (textMessageBodyRl == null) {
                break missingId;
            }

            id = R.id.text_message_body_unsent_sent;
            TextView textMessageBodyUnsentSent = ViewBindings.findChildViewById(rootView, id);
            if (textMessageBodyUnsentSent == null) {
                break missingId;
            }

            id = R.id.text_message_date;
            TextView textMessageDate = ViewBindings.findChildViewById(rootView, id);
            if (textMessageDate == null) {
                break missingId;
            }

            id = R.id.tv_message_status;
            TextView tvMessageStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageStatus == null) {
                break missingId;
            }

            return new ItemUnsendSentBinding((LinearLayout) rootView, messageDateHeaderLayout,
                    messageHeaderDate, messageHeaderDate2, textBodyLl, textMessageBodyRl,
                    textMessageBodyUnsentSent, textMessageDate, tvMessageStatus);
        }
        // A missing text_message_date, for example, gives a resource name ending in
        // :id/text_message_date, so the exception names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
