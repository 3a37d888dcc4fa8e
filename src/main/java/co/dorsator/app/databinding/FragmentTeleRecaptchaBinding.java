/*
 * Binds the fragment_tele_recaptcha layout, whose root is a LinearLayout, to typed references for
 * its back arrow image and its WebView. Both inflate overloads inflate the layout and then hand
 * its root to bind, and callers with an already inflated view call bind directly. bind looks up
 * every required child by id and fails fast if one is absent.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentTeleRecaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrowIv;

  @NonNull
  public final WebView webview;

  private FragmentTeleRecaptchaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrowIv, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backArrowIv = backArrowIv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeleRecaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeleRecaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tele_recaptcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeleRecaptchaBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so when a lookup returns null the exception names the first
    // missing view.
    int id;
    missingId: {
      id = R.id.back_arrow_iv;
      ImageView backArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIv == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentTeleRecaptchaBinding((LinearLayout) rootView, backArrowIv, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
