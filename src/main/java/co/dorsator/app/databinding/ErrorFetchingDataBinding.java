/*
 * Binds the error_fetching_data layout, a LinearLayout root with an error title and a retry
 * control. inflate creates the views and passes the root to bind, which finds both children by id
 * and builds the holder or throws naming the first one not found.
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

public final class ErrorFetchingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTitleTv;

  @NonNull
  public final LinearLayout retryBtn;

  private ErrorFetchingDataBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTitleTv,
      @NonNull LinearLayout retryBtn) {
    this.rootView = rootView;
    this.errorTitleTv = errorTitleTv;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorFetchingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorFetchingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when given; addView then attaches the root and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.error_fetching_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorFetchingDataBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Title is looked up before retry control, so when both are absent the error names
    // error_title_tv.
    missingId: {
      id = R.id.error_title_tv;
      TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      // The retry control is typed as a LinearLayout, so the view with this id must be one or the
      // assignment fails.
      LinearLayout retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast.
      return new ErrorFetchingDataBinding((LinearLayout) rootView, errorTitleTv, retryBtn);
    }
    // The id's full resource name is used so the message points to the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
