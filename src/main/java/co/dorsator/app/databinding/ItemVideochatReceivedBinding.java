/*
 * Inflates the item_videochat_received layout, or wraps a tree already inflated from it, and holds
 * typed references to its LinearLayout root and nine descendant views, including a
 * ConstraintLayout and a circular image view. Every path through inflate ends in bind, which alone
 * calls the private constructor, so no instance exists unless all ten references were found. bind
 * checks the children one by one in a fixed order and throws on the first that is absent.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.mikhaellopez.circularimageview.CircularImageView;

@SuppressWarnings({"all", "warnings"})
public final class ItemVideochatReceivedBinding implements ViewBinding {
    // Returned by getRoot as a LinearLayout, matching the cast that bind performs.
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout messageDateHeaderLayout;
    @NonNull
    public final TextView messageHeaderDate;
    @NonNull
    public final TextView messageHeaderDate2;
    @NonNull
    public final ConstraintLayout receivedBubbleCl;
    @NonNull
    public final TextView subtitleTv;
    @NonNull
    public final TextView textMessageDate;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final CircularImageView videoProfilePicIv;
    @NonNull
    public final ImageView videochatIconIv;

    // Private; bind calls it only after confirming that every view is present.
    private ItemVideochatReceivedBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout messageDateHeaderLayout, @NonNull TextView messageHeaderDate,
            @NonNull TextView messageHeaderDate2, @NonNull ConstraintLayout receivedBubbleCl,
            @NonNull TextView subtitleTv, @NonNull TextView textMessageDate,
            @NonNull TextView titleTv, @NonNull CircularImageView videoProfilePicIv,
            @NonNull ImageView videochatIconIv) {
        this.rootView = rootView;
        this.messageDateHeaderLayout = messageDateHeaderLayout;
        this.messageHeaderDate = messageHeaderDate;
        this.messageHeaderDate2 = messageHeaderDate2;
        this.receivedBubbleCl = receivedBubbleCl;
        this.subtitleTv = subtitleTv;
        this.textMessageDate = textMessageDate;
        this.titleTv = titleTv;
        this.videoProfilePicIv = videoProfilePicIv;
        this.videochatIconIv = videochatIconIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideochatReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes give it no LayoutParams until
        // it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideochatReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent sets the LayoutParams class, while attachToRoot false keeps the returned view
        // the layout root, which bind needs. With attachToParent true, a null parent fails in
        // addView with NullPointerException.
        View root = inflater.inflate(R.layout.item_videochat_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideochatReceivedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from any step skips the return and falls to the error code below, with id
        // holding whichever resource id failed.
        missingId: {
            id = R.id.message_date_header_layout;
            // Only views under rootView are searched, and a view of the wrong class under this id
            // throws ClassCastException at the assignment.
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

            id = R.id.received_bubble_cl;
            ConstraintLayout receivedBubbleCl = ViewBindings.findChildViewById(rootView, id);
            if (receivedBubbleCl == null) {
                break missingId;
            }

            id = R.id.subtitle_tv;
            TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }

            id = R.id.text_message_date;
            TextView textMessageDate = ViewBindings.findChildViewById(rootView, id);
            if (textMessageDate == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.video_profile_pic_iv;
            CircularImageView videoProfilePicIv = ViewBindings.findChildViewById(rootView, id);
            if (videoProfilePicIv == null) {
                break missingId;
            }

            id = R.id.videochat_icon_iv;
            ImageView videochatIconIv = ViewBindings.findChildViewById(rootView, id);
            if (videochatIconIv == null) {
                break missingId;
            }

            // Reached once all nine lookups succeeded. It throws ClassCastException if the root is
            // not a LinearLayout.
            return new ItemVideochatReceivedBinding((LinearLayout) rootView, messageDateHeaderLayout,
                    messageHeaderDate, messageHeaderDate2, receivedBubbleCl, subtitleTv,
                    textMessageDate, titleTv, videoProfilePicIv, videochatIconIv);
        }
        // For a missing title_tv, for example, the resource name ends in :id/title_tv, and that
        // name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
