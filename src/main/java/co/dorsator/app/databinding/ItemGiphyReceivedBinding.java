/*
 * Gives typed access to the views of the item_giphy_received layout, whose LinearLayout root holds
 * a Giphy GPHMediaView, a circular profile image, date header texts and a failure text. Both
 * inflate overloads build the layout and pass its root to bind. bind finds each required view
 * beneath that root and hands them all to the private constructor, so a returned binding has every
 * public field set. If the layout lacks any required id, bind throws instead of returning a
 * partial binding.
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
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemGiphyReceivedBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; gifLayout refers to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failedGifTv;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so it is the same
   * LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout gifLayout;

  @NonNull
  public final LinearLayout gifMessageLl;

  @NonNull
  public final CircularImageView gifMessageProfilePicIv;

  @NonNull
  public final RelativeLayout gifReactionsCl;

  @NonNull
  public final CardView gifReceivedCv;

  @NonNull
  public final RelativeLayout gifReceivedRl;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout messageDateHeaderLayout;

  @NonNull
  public final TextView messageHeaderDate;

  @NonNull
  public final TextView messageHeaderDate2;

  @NonNull
  public final GPHMediaView receivedGiphyView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null.
   */
  private ItemGiphyReceivedBinding(@NonNull LinearLayout rootView, @NonNull TextView failedGifTv,
      @NonNull LinearLayout gifLayout, @NonNull LinearLayout gifMessageLl,
      @NonNull CircularImageView gifMessageProfilePicIv, @NonNull RelativeLayout gifReactionsCl,
      @NonNull CardView gifReceivedCv, @NonNull RelativeLayout gifReceivedRl,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout messageDateHeaderLayout,
      @NonNull TextView messageHeaderDate, @NonNull TextView messageHeaderDate2,
      @NonNull GPHMediaView receivedGiphyView) {
    this.rootView = rootView;
    this.failedGifTv = failedGifTv;
    this.gifLayout = gifLayout;
    this.gifMessageLl = gifMessageLl;
    this.gifMessageProfilePicIv = gifMessageProfilePicIv;
    this.gifReactionsCl = gifReactionsCl;
    this.gifReceivedCv = gifReceivedCv;
    this.gifReceivedRl = gifReceivedRl;
    this.imageView = imageView;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.receivedGiphyView = receivedGiphyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiphyReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params derived from a parent;
    // the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiphyReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is the
    // layout root that bind needs; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_giphy_received, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, because it is cast for both gifLayout and the
   * constructor; any other view type ends in a ClassCastException, not the missing-id message.
   */
  @NonNull
  public static ItemGiphyReceivedBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception naming its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the id just tried, which the code after the block reports.
    missingId: {
      id = R.id.failed_gif_tv;
      TextView failedGifTv = ViewBindings.findChildViewById(rootView, id);
      if (failedGifTv == null) {
        break missingId;
      }

      // gifLayout is the root rather than a descendant, so it needs no null check.
      LinearLayout gifLayout = (LinearLayout) rootView;

      id = R.id.gif_message_ll;
      LinearLayout gifMessageLl = ViewBindings.findChildViewById(rootView, id);
      if (gifMessageLl == null) {
        break missingId;
      }

      id = R.id.gif_message_profile_pic_iv;
      CircularImageView gifMessageProfilePicIv = ViewBindings.findChildViewById(rootView, id);
      if (gifMessageProfilePicIv == null) {
        break missingId;
      }

      id = R.id.gif_reactions_cl;
      RelativeLayout gifReactionsCl = ViewBindings.findChildViewById(rootView, id);
      if (gifReactionsCl == null) {
        break missingId;
      }

      id = R.id.gif_received_cv;
      CardView gifReceivedCv = ViewBindings.findChildViewById(rootView, id);
      if (gifReceivedCv == null) {
        break missingId;
      }

      id = R.id.gif_received_rl;
      RelativeLayout gifReceivedRl = ViewBindings.findChildViewById(rootView, id);
      if (gifReceivedRl == null) {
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

      id = R.id.received_giphy_view;
      GPHMediaView receivedGiphyView = ViewBindings.findChildViewById(rootView, id);
      if (receivedGiphyView == null) {
        break missingId;
      }

      return new ItemGiphyReceivedBinding((LinearLayout) rootView, failedGifTv, gifLayout,
          gifMessageLl, gifMessageProfilePicIv, gifReactionsCl, gifReceivedCv, gifReceivedRl,
          imageView, messageDateHeaderLayout, messageHeaderDate, messageHeaderDate2,
          receivedGiphyView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // received_giphy_view yields a message ending in id/received_giphy_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
