/*
 * Holds typed references to the views of the item_timed_media_received layout, either by inflating
 * it or by wrapping a root that is already inflated. inflate hands the new root to bind. bind
 * finds each of the six children by id and then either builds the holder or throws an exception
 * that names the first absent id. The constructor only stores what bind found. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemTimedMediaReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llViewMedia;

  @NonNull
  public final LinearLayout messageDateHeaderLayout;

  @NonNull
  public final TextView messageHeaderDate;

  @NonNull
  public final TextView messageHeaderDate2;

  @NonNull
  public final CircularImageView messageProfilePicIv;

  @NonNull
  public final TextView tvViewMedia;

  private ItemTimedMediaReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llViewMedia, @NonNull LinearLayout messageDateHeaderLayout,
      @NonNull TextView messageHeaderDate, @NonNull TextView messageHeaderDate2,
      @NonNull CircularImageView messageProfilePicIv, @NonNull TextView tvViewMedia) {
    this.rootView = rootView;
    this.llViewMedia = llViewMedia;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.messageProfilePicIv = messageProfilePicIv;
    this.tvViewMedia = tvViewMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimedMediaReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimedMediaReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching happens below, so bind always receives the layout's own root and
    // not the parent. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_timed_media_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimedMediaReceivedBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends up in the exception below.
    int id;
    missingId: {
      id = R.id.ll_view_media;
      // findChildViewById searches the root's descendants, so a match on the root's own id does
      // not count.
      LinearLayout llViewMedia = ViewBindings.findChildViewById(rootView, id);
      if (llViewMedia == null) {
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

      id = R.id.message_profile_pic_iv;
      CircularImageView messageProfilePicIv = ViewBindings.findChildViewById(rootView, id);
      if (messageProfilePicIv == null) {
        break missingId;
      }

      id = R.id.tv_view_media;
      TextView tvViewMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMedia == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemTimedMediaReceivedBinding((LinearLayout) rootView, llViewMedia,
          messageDateHeaderLayout, messageHeaderDate, messageHeaderDate2, messageProfilePicIv,
          tvViewMedia);
    }
    // getResourceName turns the numeric id into its name for the message; for example, a failure
    // at the fourth lookup reports message_header_date_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
