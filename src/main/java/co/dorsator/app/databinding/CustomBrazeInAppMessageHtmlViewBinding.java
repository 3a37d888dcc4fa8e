/*
 * Binds the custom_braze_in_app_message_html_view layout, whose root is a
 * CustomInAppMessageHtmlView that holds a Braze InAppMessageWebView. inflate creates the tree
 * detached, adds it to the parent on request, then calls bind. bind casts the root and looks up
 * the web view by id. The binding is built only when that lookup succeeds; otherwise bind throws
 * NullPointerException naming the missing id.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;
import co.dorsator.app.util.braze.ui.CustomInAppMessageHtmlView;

import com.braze.ui.inappmessage.views.InAppMessageWebView;

public final class CustomBrazeInAppMessageHtmlViewBinding implements ViewBinding {
  @NonNull
  private final CustomInAppMessageHtmlView rootView;

  @NonNull
  public final CustomInAppMessageHtmlView comBrazeInappmessageHtml;

  @NonNull
  public final InAppMessageWebView comBrazeInappmessageHtmlWebview;

  private CustomBrazeInAppMessageHtmlViewBinding(@NonNull CustomInAppMessageHtmlView rootView,
      @NonNull CustomInAppMessageHtmlView comBrazeInappmessageHtml,
      @NonNull InAppMessageWebView comBrazeInappmessageHtmlWebview) {
    this.rootView = rootView;
    this.comBrazeInappmessageHtml = comBrazeInappmessageHtml;
    this.comBrazeInappmessageHtmlWebview = comBrazeInappmessageHtmlWebview;
  }

  @Override
  @NonNull
  public CustomInAppMessageHtmlView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBrazeInAppMessageHtmlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBrazeInAppMessageHtmlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_braze_in_app_message_html_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBrazeInAppMessageHtmlViewBinding bind(@NonNull View rootView) {
    // The root is cast before the child lookup, so a root of the wrong type fails with
    // ClassCastException rather than the missing-view error. The same object is stored as both
    // rootView and comBrazeInappmessageHtml.
    CustomInAppMessageHtmlView comBrazeInappmessageHtml = (CustomInAppMessageHtmlView) rootView;

    int id;
    // The labeled block gives every lookup one shared failure path. Breaking out leaves id set to
    // the failed lookup, and only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.com_braze_inappmessage_html_webview;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no descendant has the id.
      InAppMessageWebView comBrazeInappmessageHtmlWebview = ViewBindings.findChildViewById(rootView, id);
      if (comBrazeInappmessageHtmlWebview == null) {
        break missingId;
      }

      return new CustomBrazeInAppMessageHtmlViewBinding((CustomInAppMessageHtmlView) rootView,
          comBrazeInappmessageHtml, comBrazeInappmessageHtmlWebview);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // "co.dorsator.app:id/com_braze_inappmessage_html_webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
