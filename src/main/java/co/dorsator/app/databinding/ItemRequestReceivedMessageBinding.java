/*
 * Looks up fourteen views of the item_request_received_message layout (the root plus thirteen
 * children) once and keeps them as final fields for direct access. inflate creates the layout and
 * hands the root to bind, which searches for each required child by ID in turn and builds the
 * holder only when all of them are found. There are no observable values and no rebinding, and the
 * fields never change after construction.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Implements ViewBinding, whose getRoot returns the LinearLayout the holder was built from.
 */
public final class ItemRequestReceivedMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAcceptRequest;

  @NonNull
  public final AppCompatButton btnRejectRequest;

  @NonNull
  public final LinearLayout llRequest;

  @NonNull
  public final LinearLayout messageDateHeaderLayout;

  @NonNull
  public final TextView messageHeaderDate;

  @NonNull
  public final TextView messageHeaderDate2;

  @NonNull
  public final CircularImageView messageProfilePicIv;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvRequestSubtitle;

  @NonNull
  public final TextView tvRequestTitle;

  @NonNull
  public final TextView tvResponse;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemRequestReceivedMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAcceptRequest, @NonNull AppCompatButton btnRejectRequest,
      @NonNull LinearLayout llRequest, @NonNull LinearLayout messageDateHeaderLayout,
      @NonNull TextView messageHeaderDate, @NonNull TextView messageHeaderDate2,
      @NonNull CircularImageView messageProfilePicIv, @NonNull View placeholderView,
      @NonNull TextView textMessageDate, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvRequestSubtitle, @NonNull TextView tvRequestTitle,
      @NonNull TextView tvResponse) {
    this.rootView = rootView;
    this.btnAcceptRequest = btnAcceptRequest;
    this.btnRejectRequest = btnRejectRequest;
    this.llRequest = llRequest;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.messageProfilePicIv = messageProfilePicIv;
    this.placeholderView = placeholderView;
    this.textMessageDate = textMessageDate;
    this.tvAnnouncement = tvAnnouncement;
    this.tvRequestSubtitle = tvRequestSubtitle;
    this.tvRequestTitle = tvRequestTitle;
    this.tvResponse = tvResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemRequestReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout parameters and attaching
    // is done separately afterward; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_request_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestReceivedMessageBinding bind(@NonNull View rootView) {
    // id holds the ID currently being searched for, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all thirteen children exist.
    missingId: {
      id = R.id.btn_accept_request;
      // ViewBindings.findChildViewById searches only below rootView, so a matching ID on the root
      // itself is not found here.
      AppCompatButton btnAcceptRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptRequest == null) {
        break missingId;
      }

      id = R.id.btn_reject_request;
      AppCompatButton btnRejectRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectRequest == null) {
        break missingId;
      }

      id = R.id.ll_request;
      LinearLayout llRequest = ViewBindings.findChildViewById(rootView, id);
      if (llRequest == null) {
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

      id = R.id.placeholder_view;
      // placeholderView is typed as a plain View, so any view class with this ID satisfies the
      // lookup.
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.text_message_date;
      TextView textMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (textMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_request_subtitle;
      TextView tvRequestSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_request_title;
      TextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      id = R.id.tv_response;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ItemRequestReceivedMessageBinding((LinearLayout) rootView, btnAcceptRequest,
          btnRejectRequest, llRequest, messageDateHeaderLayout, messageHeaderDate,
          messageHeaderDate2, messageProfilePicIv, placeholderView, textMessageDate,
          tvAnnouncement, tvRequestSubtitle, tvRequestTitle, tvResponse);
    }
    // getResourceName turns the numeric ID into its resource name for the message; for example, a
    // layout lacking tv_response fails with a message naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
