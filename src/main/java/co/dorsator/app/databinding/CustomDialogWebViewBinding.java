/*
 * Wraps custom_dialog_web_view: a LinearLayout root with one required WebView, wv_insta_login.
 * inflate builds the tree detached, attaches it on request and passes it to bind. bind throws
 * NullPointerException naming the id when the WebView is absent.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class CustomDialogWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvInstaLogin;

  private CustomDialogWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView wvInstaLogin) {
    this.rootView = rootView;
    this.wvInstaLogin = wvInstaLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_insta_login;
      // The lookup covers only views below the root, so a root that is itself the WebView would
      // not match.
      WebView wvInstaLogin = ViewBindings.findChildViewById(rootView, id);
      if (wvInstaLogin == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the WebView is found, so a missing WebView reports
      // its id before any cast error can occur.
      return new CustomDialogWebViewBinding((LinearLayout) rootView, wvInstaLogin);
    }
    // Converts the numeric id into its resource name for the message. getResourceName itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
