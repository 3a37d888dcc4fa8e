/*
 * Binds the video trim layout's loading container and its VideoTrimmerView to typed fields.
 * inflate builds R.layout.activity_video_trim and hands the root to bind, which returns a complete
 * binding or throws naming the first absent id.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;
import co.dorsator.app.util.videotrim.widget.VideoTrimmerView;

public final class ActivityVideoTrimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoadingUpload;

  /**
   * VideoTrimmerView is a class under util.videotrim.widget, and the view under trimmer_view must
   * be that class or the lookup in bind fails its cast.
   */
  @NonNull
  public final VideoTrimmerView trimmerView;

  private ActivityVideoTrimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoadingUpload, @NonNull VideoTrimmerView trimmerView) {
    this.rootView = rootView;
    this.clLoadingUpload = clLoadingUpload;
    this.trimmerView = trimmerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_trim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTrimBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if both ids are absent the error names cl_loading_upload.
      id = R.id.cl_loading_upload;
      ConstraintLayout clLoadingUpload = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingUpload == null) {
        break missingId;
      }

      id = R.id.trimmer_view;
      VideoTrimmerView trimmerView = ViewBindings.findChildViewById(rootView, id);
      if (trimmerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityVideoTrimBinding((ConstraintLayout) rootView, clLoadingUpload,
          trimmerView);
    }
    // getResourceName turns the failing id back into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
