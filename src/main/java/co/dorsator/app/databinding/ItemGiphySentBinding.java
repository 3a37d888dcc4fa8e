/*
 * Gives typed access to the views of the item_giphy_sent layout: a LinearLayout root holding a
 * Giphy GPHMediaView, date header texts, read and status texts, and a failure text. The inflate
 * overloads build that layout and pass its root to bind. bind finds all twelve child views beneath
 * the root and passes them, with the root, to the private constructor. An exception is thrown for
 * the first required id that is not found, so a returned binding always has every field set.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.giphy.sdk.ui.views.GPHMediaView;

public final class ItemGiphySentBinding implements ViewBinding {
  /**
   * Not exposed as a public field; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failedSentGifTv;

  @NonNull
  public final CardView gifSentCv;

  @NonNull
  public final RelativeLayout gifSentRl;

  @NonNull
  public final GPHMediaView giphyView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout messageDateHeaderLayout;

  @NonNull
  public final TextView messageHeaderDate;

  @NonNull
  public final TextView messageHeaderDate2;

  @NonNull
  public final TextView messageRead;

  @NonNull
  public final LinearLayout photoSentLl;

  @NonNull
  public final RelativeLayout reactionsCl;

  @NonNull
  public final TextView tvMessageStatus;

  /**
   * Private, so instances come only from bind, after all twelve lookups have returned non-null
   * views.
   */
  private ItemGiphySentBinding(@NonNull LinearLayout rootView, @NonNull TextView failedSentGifTv,
      @NonNull CardView gifSentCv, @NonNull RelativeLayout gifSentRl,
      @NonNull GPHMediaView giphyView, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout messageDateHeaderLayout, @NonNull TextView messageHeaderDate,
      @NonNull TextView messageHeaderDate2, @NonNull TextView messageRead,
      @NonNull LinearLayout photoSentLl, @NonNull RelativeLayout reactionsCl,
      @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.failedSentGifTv = failedSentGifTv;
    this.gifSentCv = gifSentCv;
    this.gifSentRl = gifSentRl;
    this.giphyView = giphyView;
    this.imageView = imageView;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.messageRead = messageRead;
    this.photoSentLl = photoSentLl;
    this.reactionsCl = reactionsCl;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiphySentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiphySentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root, which bind
    // requires; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_giphy_sent, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout because the constructor call casts it; a wrong root type fails
   * with ClassCastException rather than the missing-id message.
   */
  @NonNull
  public static ItemGiphySentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception naming its id.
    int id;
    // Breaking out of this block skips the return and leaves id holding the id of the lookup that
    // failed.
    missingId: {
      id = R.id.failed_sent_gif_tv;
      TextView failedSentGifTv = ViewBindings.findChildViewById(rootView, id);
      if (failedSentGifTv == null) {
        break missingId;
      }

      id = R.id.gif_sent_cv;
      CardView gifSentCv = ViewBindings.findChildViewById(rootView, id);
      if (gifSentCv == null) {
        break missingId;
      }

      id = R.id.gif_sent_rl;
      RelativeLayout gifSentRl = ViewBindings.findChildViewById(rootView, id);
      if (gifSentRl == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing: if both giphy_view
      // and message_read are absent, the message names giphy_view, since it is checked first.
      id = R.id.giphy_view;
      GPHMediaView giphyView = ViewBindings.findChildViewById(rootView, id);
      if (giphyView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.photo_sent_ll;
      LinearLayout photoSentLl = ViewBindings.findChildViewById(rootView, id);
      if (photoSentLl == null) {
        break missingId;
      }

      id = R.id.reactions_cl;
      RelativeLayout reactionsCl = ViewBindings.findChildViewById(rootView, id);
      if (reactionsCl == null) {
        break missingId;
      }

      id = R.id.tv_message_status;
      TextView tvMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      return new ItemGiphySentBinding((LinearLayout) rootView, failedSentGifTv, gifSentCv,
          gifSentRl, giphyView, imageView, messageDateHeaderLayout, messageHeaderDate,
          messageHeaderDate2, messageRead, photoSentLl, reactionsCl, tvMessageStatus);
    }
    // Converts the failing numeric id into its full resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
