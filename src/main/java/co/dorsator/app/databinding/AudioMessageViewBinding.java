/*
 * Wraps the inflated audio_message_view layout, a LinearLayout root, in typed references to its
 * two image views, two progress bars and a seek bar. The root is also exposed as
 * collectorLinearLayout. bind looks up the other five in a fixed order and throws on the first one
 * absent. The binding therefore always holds the full set, and collectorLinearLayout and getRoot
 * return the same view object.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class AudioMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectorLinearLayout;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ProgressBar pbPlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  private AudioMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectorLinearLayout, @NonNull ImageView imgPause,
      @NonNull ImageView imgPlay, @NonNull ProgressBar pbPlay, @NonNull ProgressBar progressBar,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.collectorLinearLayout = collectorLinearLayout;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.pbPlay = pbPlay;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build fitting layout params; attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.audio_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMessageViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // The root itself carries this id, so it is taken by a cast rather than by a lookup and can
      // never be the missing view. Because the cast comes first, a root that is not a LinearLayout
      // throws a ClassCastException before any child is searched for.
      LinearLayout collectorLinearLayout = (LinearLayout) rootView;

      // The lookups run in the order imgPause, imgPlay, pb_play, progressBar, seekBar, and the
      // error reports the first of these that is absent.
      id = R.id.imgPause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.pb_play;
      ProgressBar pbPlay = ViewBindings.findChildViewById(rootView, id);
      if (pbPlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as collectorLinearLayout, so both
      // fields refer to one view.
      return new AudioMessageViewBinding((LinearLayout) rootView, collectorLinearLayout, imgPause,
          imgPlay, pbPlay, progressBar, seekBar);
    }
    // Reached only through a break above, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
