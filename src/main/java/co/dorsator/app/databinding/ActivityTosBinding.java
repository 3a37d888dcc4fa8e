/*
 * Gives typed access to the activity_tos layout: an ImageView, an androidx Toolbar and a WebView
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind returns a binding only
 * after finding all three children, and otherwise throws a NullPointerException naming the first
 * missing one.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ActivityTosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackTos;

  @NonNull
  public final Toolbar toolbarTos;

  @NonNull
  public final WebView wvTos;

  private ActivityTosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBackTos,
      @NonNull Toolbar toolbarTos, @NonNull WebView wvTos) {
    this.rootView = rootView;
    this.btnBackTos = btnBackTos;
    this.toolbarTos = toolbarTos;
    this.wvTos = wvTos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_tos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTosBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_back_tos;
      ImageView btnBackTos = ViewBindings.findChildViewById(rootView, id);
      if (btnBackTos == null) {
        break missingId;
      }

      id = R.id.toolbar_tos;
      // Typed as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under
      // toolbar_tos would fail this assignment with ClassCastException.
      Toolbar toolbarTos = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTos == null) {
        break missingId;
      }

      id = R.id.wv_tos;
      WebView wvTos = ViewBindings.findChildViewById(rootView, id);
      if (wvTos == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup, so a wrong root type shows
      // up as ClassCastException rather than as a missing-id error.
      return new ActivityTosBinding((ConstraintLayout) rootView, btnBackTos, toolbarTos, wvTos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
