/*
 * Binds the screenshot-taken list item. inflate expands item_message_screenshot_taken and passes
 * its root to bind, which resolves the date header layout, both header date texts and
 * screenshotTakenTv by id. A missing id ends binding with a NullPointerException that names it, so
 * a returned instance has all four views.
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

public final class ItemMessageScreenshotTakenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageDateHeaderLayout;

  @NonNull
  public final TextView messageHeaderDate;

  @NonNull
  public final TextView messageHeaderDate2;

  @NonNull
  public final TextView screenshotTakenTv;

  private ItemMessageScreenshotTakenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageDateHeaderLayout, @NonNull TextView messageHeaderDate,
      @NonNull TextView messageHeaderDate2, @NonNull TextView screenshotTakenTv) {
    this.rootView = rootView;
    this.messageDateHeaderLayout = messageDateHeaderLayout;
    this.messageHeaderDate = messageHeaderDate;
    this.messageHeaderDate2 = messageHeaderDate2;
    this.screenshotTakenTv = screenshotTakenTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageScreenshotTakenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageScreenshotTakenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params. Adding to parent is done separately, so
    // the returned root is always the item view.
    View root = inflater.inflate(R.layout.item_message_screenshot_taken, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageScreenshotTakenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks here with id left at the failing id.
    missingId: {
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

      id = R.id.screenshot_taken_tv;
      TextView screenshotTakenTv = ViewBindings.findChildViewById(rootView, id);
      if (screenshotTakenTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ItemMessageScreenshotTakenBinding((LinearLayout) rootView, messageDateHeaderLayout,
          messageHeaderDate, messageHeaderDate2, screenshotTakenTv);
    }
    // Resource name of the id that broke out of the block, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
