/*
 * Inflates the item_video_msg_sent layout, or wraps a tree already inflated from it, and keeps
 * typed references to its LinearLayout root and eleven descendant views. inflate always delegates
 * to bind, and bind is the sole caller of the private constructor, so a returned instance has all
 * twelve references set. bind searches for the children in a fixed order and stops at the first
 * one missing, throwing instead of returning a partial binding.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

@SuppressWarnings({"all", "warnings"})
public final class ItemVideoMsgSentBinding implements ViewBinding {
    // Returned by getRoot. Because of the cast in bind, only a LinearLayout root can reach this
    // field.
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout messageDateHeaderLayout;
    @NonNull
    public final TextView messageHeaderDate;
    @NonNull
    public final TextView messageHeaderDate2;
    @NonNull
    public final TextView messageRead;
    @NonNull
    public final RelativeLayout reactionsRl;
    @NonNull
    public final TextView tvMessageStatus;
    // Declared as plain ImageView, so any ImageView subclass under video_message_iv binds here.
    // The received-message binding instead requires a ShapeableImageView for the same id.
    @NonNull
    public final ImageView videoMessageIv;
    @NonNull
    public final ProgressBar videoMessagePb;
    @NonNull
    public final LinearLayout videoMsgLl;
    @NonNull
    public final RelativeLayout videoMsgRl;

    // Called only from bind, once every view has been found.
    private ItemVideoMsgSentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
            @NonNull LinearLayout messageDateHeaderLayout, @NonNull TextView messageHeaderDate,
            @NonNull TextView messageHeaderDate2, @NonNull TextView messageRead,
            @NonNull RelativeLayout reactionsRl, @NonNull TextView tvMessageStatus,
            @NonNull ImageView videoMessageIv, @NonNull ProgressBar videoMessagePb,
            @NonNull LinearLayout videoMsgLl, @NonNull RelativeLayout videoMsgRl) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.messageDateHeaderLayout = messageDateHeaderLayout;
        this.messageHeaderDate = messageHeaderDate;
        this.messageHeaderDate2 = messageHeaderDate2;
        this.messageRead = messageRead;
        this.reactionsRl = reactionsRl;
        this.tvMessageStatus = tvMessageStatus;
        this.videoMessageIv = videoMessageIv;
        this.videoMessagePb = videoMessagePb;
        this.videoMsgLl = videoMsgLl;
        this.videoMsgRl = videoMsgRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoMsgSentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no LayoutParams from its layout_ attributes until the
        // caller places it in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoMsgSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root instead of the
        // parent, while the parent still decides the LayoutParams class. Attaching happens by hand
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_video_msg_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoMsgSentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first records its id, so breaking out after a failed search leaves id
        // pointing at the missing view for the message built after the block.
        missingId: {
            id = R.id.iv_play;
            // Looks only among the descendants of rootView. The generic result is checked by the
            // assignment, so a view of a different class under iv_play throws ClassCastException
            // here.
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.message_date_header_layout;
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

            id = R.id.message_read;
            TextView messageRead = ViewBindings.findChildViewById(rootView, id);
            if (messageRead == null) {
                break missingId;
            }

            id = R.id.reactions_rl;
            RelativeLayout reactionsRl = ViewBindings.findChildViewById(rootView, id);
            if (reactionsRl == null) {
                break missingId;
            }

            id = R.id.tv_message_status;
            TextView tvMessageStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageStatus == null) {
                break missingId;
            }

            id = R.id.video_message_iv;
            ImageView videoMessageIv = ViewBindings.findChildViewById(rootView, id);
            if (videoMessageIv == null) {
                break missingId;
            }

            id = R.id.video_message_pb;
            ProgressBar videoMessagePb = ViewBindings.findChildViewById(rootView, id);
            if (videoMessagePb == null) {
                break missingId;
            }

            id = R.id.video_msg_ll;
            LinearLayout videoMsgLl = ViewBindings.findChildViewById(rootView, id);
            if (videoMsgLl == null) {
                break missingId;
            }

            id = R.id.video_msg_rl;
            RelativeLayout videoMsgRl = ViewBindings.findChildViewById(rootView, id);
            if (videoMsgRl == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if bind was handed a root that is not a
            // LinearLayout.
            return new ItemVideoMsgSentBinding((LinearLayout) rootView, ivPlay,
                    messageDateHeaderLayout, messageHeaderDate, messageHeaderDate2, messageRead,
                    reactionsRl, tvMessageStatus, videoMessageIv, videoMessagePb, videoMsgLl,
                    videoMsgRl);
        }
        // If video_msg_rl were the absent view, for example, the message would end with
        // :id/video_msg_rl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
