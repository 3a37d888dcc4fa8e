/*
 * Inflates the item_video_msg_received layout, or wraps a tree already inflated from it, and holds
 * typed references to its LinearLayout root and twelve descendant views. Among these views are a
 * Material ShapeableImageView, a ProgressBar and a circular image view from an outside library.
 * Callers reach the tree either through an inflate overload or straight through bind; every path
 * ends in bind, which alone calls the private constructor. Lookups run in a fixed order, and the
 * first absent view aborts the binding with an exception, so no partly filled instance is
 * returned.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

@SuppressWarnings({"all", "warnings"})
public final class ItemVideoMsgReceivedBinding implements ViewBinding {
    // Only exposed through getRoot. bind casts the view it is given to LinearLayout, so a layout
    // whose root is another class fails there.
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout llTapToReveal;
    @NonNull
    public final LinearLayout messageDateHeaderLayout;
    @NonNull
    public final TextView messageHeaderDate;
    @NonNull
    public final TextView messageHeaderDate2;
    @NonNull
    public final RelativeLayout reactionsRl;
    @NonNull
    public final TextView tvTapToReveal;
    // Typed as ShapeableImageView, so the layout must declare that class or a subclass under
    // video_message_iv. The sent-message binding types the same id as plain ImageView.
    @NonNull
    public final ShapeableImageView videoMessageIv;
    @NonNull
    public final LinearLayout videoMessageLl;
    @NonNull
    public final ProgressBar videoMessagePb;
    @NonNull
    public final CircularImageView videoMessageProfilePicIv;
    @NonNull
    public final RelativeLayout videoMessageReceivedRl;

    // Private, so each instance comes from bind with all thirteen references already checked.
    private ItemVideoMsgReceivedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
            @NonNull LinearLayout llTapToReveal, @NonNull LinearLayout messageDateHeaderLayout,
            @NonNull TextView messageHeaderDate, @NonNull TextView messageHeaderDate2,
            @NonNull RelativeLayout reactionsRl, @NonNull TextView tvTapToReveal,
            @NonNull ShapeableImageView videoMessageIv, @NonNull LinearLayout videoMessageLl,
            @NonNull ProgressBar videoMessagePb,
            @NonNull CircularImageView videoMessageProfilePicIv,
            @NonNull RelativeLayout videoMessageReceivedRl) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.llTapToReveal = llTapToReveal;
        this.messageDateHeaderLayout = messageDateHeaderLayout;
        this.messageHeaderDate = messageHeaderDate;
        this.messageHeaderDate2 = messageHeaderDate2;
        this.reactionsRl = reactionsRl;
        this.tvTapToReveal = tvTapToReveal;
        this.videoMessageIv = videoMessageIv;
        this.videoMessageLl = videoMessageLl;
        this.videoMessagePb = videoMessagePb;
        this.videoMessageProfilePicIv = videoMessageProfilePicIv;
        this.videoMessageReceivedRl = videoMessageReceivedRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoMsgReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment. The root then has no LayoutParams from
        // its layout_ attributes until someone adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoMsgReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent but with attachToRoot false lets the parent shape the
        // LayoutParams, while the layout root itself is returned and passed on to bind. When
        // attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_video_msg_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoMsgReceivedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label lets any failed lookup jump past the return to the error lines below, with id
        // still holding the resource id of the view that was not found.
        missingId: {
            id = R.id.iv_play;
            // Searches the children of rootView and their descendants; rootView itself is not
            // matched. Not finding the id ends the whole binding rather than leaving this field
            // empty.
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ll_tap_to_reveal;
            LinearLayout llTapToReveal = ViewBindings.findChildViewById(rootView, id);
            if (llTapToReveal == null) {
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

            id = R.id.reactions_rl;
            RelativeLayout reactionsRl = ViewBindings.findChildViewById(rootView, id);
            if (reactionsRl == null) {
                break missingId;
            }

            id = R.id.tv_tap_to_reveal;
            TextView tvTapToReveal = ViewBindings.findChildViewById(rootView, id);
            if (tvTapToReveal == null) {
                break missingId;
            }

            id = R.id.video_message_iv;
            ShapeableImageView videoMessageIv = ViewBindings.findChildViewById(rootView, id);
            if (videoMessageIv == null) {
                break missingId;
            }

            id = R.id.video_message_ll;
            LinearLayout videoMessageLl = ViewBindings.findChildViewById(rootView, id);
            if (videoMessageLl == null) {
                break missingId;
            }

            id = R.id.video_message_pb;
            ProgressBar videoMessagePb = ViewBindings.findChildViewById(rootView, id);
            if (videoMessagePb == null) {
                break missingId;
            }

            id = R.id.video_message_profile_pic_iv;
            // The generic result is cast by the assignment, so a view under
            // video_message_profile_pic_iv that is not a CircularImageView throws
            // ClassCastException rather than breaking out.
            CircularImageView videoMessageProfilePicIv = ViewBindings.findChildViewById(rootView, id);
            if (videoMessageProfilePicIv == null) {
                break missingId;
            }

            id = R.id.video_message_received_rl;
            RelativeLayout videoMessageReceivedRl = ViewBindings.findChildViewById(rootView, id);
            if (videoMessageReceivedRl == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new ItemVideoMsgReceivedBinding((LinearLayout) rootView, ivPlay, llTapToReveal,
                    messageDateHeaderLayout, messageHeaderDate, messageHeaderDate2, reactionsRl,
                    tvTapToReveal, videoMessageIv, videoMessageLl, videoMessagePb,
                    videoMessageProfilePicIv, videoMessageReceivedRl);
        }
        // getResourceName gives the full package:type/entry form of the failed id, such as one
        // ending in :id/reactions_rl when reactions_rl is absent, and that name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
