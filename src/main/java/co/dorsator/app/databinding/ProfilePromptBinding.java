/*
 * Binds the profile_prompt layout: a ConstraintLayout root plus nine child views, among them image
 * and text views, LinearLayout containers and a WaveformSeekBar. The inflate overloads inflate
 * that layout and delegate to bind, which resolves the nine IDs in a fixed order and returns a
 * binding only when all of them are found. A single absent ID stops the chain and raises a
 * NullPointerException naming it, and the IDs listed after it are never looked up.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.masoudss.lib.WaveformSeekBar;

public final class ProfilePromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnInteract;

  /**
   * Declared as a LinearLayout despite its btn prefix, so only LinearLayout and View APIs are
   * available on it. ivPausePlay is a separate view.
   */
  @NonNull
  public final LinearLayout btnPausePlay;

  @NonNull
  public final ShapeableImageView ivGifPrompt;

  @NonNull
  public final ImageView ivPausePlay;

  @NonNull
  public final LinearLayout llAudioPrompt;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTextPrompt;

  @NonNull
  public final WaveformSeekBar wfsbAudioPrompt;

  private ProfilePromptBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnInteract,
      @NonNull LinearLayout btnPausePlay, @NonNull ShapeableImageView ivGifPrompt,
      @NonNull ImageView ivPausePlay, @NonNull LinearLayout llAudioPrompt,
      @NonNull LinearLayout llContent, @NonNull TextView tvPrompt, @NonNull TextView tvTextPrompt,
      @NonNull WaveformSeekBar wfsbAudioPrompt) {
    this.rootView = rootView;
    this.btnInteract = btnInteract;
    this.btnPausePlay = btnPausePlay;
    this.ivGifPrompt = ivGifPrompt;
    this.ivPausePlay = ivPausePlay;
    this.llAudioPrompt = llAudioPrompt;
    this.llContent = llContent;
    this.tvPrompt = tvPrompt;
    this.tvTextPrompt = tvTextPrompt;
    this.wfsbAudioPrompt = wfsbAudioPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The resulting root has no container-derived
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_prompt, parent, false);
    // Passing true together with a null parent makes addView throw a NullPointerException, so
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePromptBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first. When one returns null, the break leaves that ID in place for
    // the error message below.
    missingId: {
      id = R.id.btn_interact;
      // findChildViewById returns a generic type inferred from the variable. A view with this ID
      // but a different class fails here with ClassCastException, not with the missing-view error.
      ImageView btnInteract = ViewBindings.findChildViewById(rootView, id);
      if (btnInteract == null) {
        break missingId;
      }

      id = R.id.btn_pause_play;
      LinearLayout btnPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPausePlay == null) {
        break missingId;
      }

      id = R.id.iv_gif_prompt;
      ShapeableImageView ivGifPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivGifPrompt == null) {
        break missingId;
      }

      id = R.id.iv_pause_play;
      ImageView ivPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPausePlay == null) {
        break missingId;
      }

      id = R.id.ll_audio_prompt;
      LinearLayout llAudioPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llAudioPrompt == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_text_prompt;
      TextView tvTextPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPrompt == null) {
        break missingId;
      }

      id = R.id.wfsb_audio_prompt;
      WaveformSeekBar wfsbAudioPrompt = ViewBindings.findChildViewById(rootView, id);
      if (wfsbAudioPrompt == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the top of profile_prompt
      // to be a ConstraintLayout.
      return new ProfilePromptBinding((ConstraintLayout) rootView, btnInteract, btnPausePlay,
          ivGifPrompt, ivPausePlay, llAudioPrompt, llContent, tvPrompt, tvTextPrompt,
          wfsbAudioPrompt);
    }
    // Error path. For example, if iv_gif_prompt is absent, id still holds R.id.iv_gif_prompt and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
