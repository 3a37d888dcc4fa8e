/*
 * Binds the profile_spotify layout, whose LinearLayout root doubles as the spotifyView field, and
 * exposes eighteen public references in total. These include buttons, image and text views,
 * LinearLayout sections, two ShimmerView loaders, a FlexboxLayout and a PlayPauseView. inflate
 * builds the tree and hands it to bind, which resolves seventeen child IDs in a fixed order and
 * stops at the first absent one with a NullPointerException naming it. The root is never looked
 * up, so it can never be the reported missing view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;
import co.dorsator.app.common.ShimmerView;
import co.dorsator.app.view.customviews.PlayPauseView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileSpotifyBinding implements ViewBinding {
  /**
   * Same object as spotifyView; both are set from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout artists;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final ImageView btnInteract;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final LinearLayout listening;

  @NonNull
  public final ShapeableImageView listeningImage;

  /**
   * ShimmerView and PlayPauseView are classes in this project. bind requires the views at these
   * IDs to be instances of them, otherwise the generic lookup throws ClassCastException.
   */
  @NonNull
  public final ShimmerView listeningLoader;

  @NonNull
  public final TextView listeningSubtitle;

  @NonNull
  public final TextView listeningTitle;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInteract;

  @NonNull
  public final PlayPauseView playPause;

  @NonNull
  public final LinearLayout playlist;

  @NonNull
  public final ShapeableImageView playlistImage;

  @NonNull
  public final ShimmerView playlistLoader;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final LinearLayout spotifyView;

  /**
   * Nineteen parameters in the same order as the fields. The argument order in bind's constructor
   * call must match exactly, because neighbouring parameters often share a type and a swap would
   * still compile.
   */
  private ProfileSpotifyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout artists,
      @NonNull AppCompatButton btnConnect, @NonNull ImageView btnInteract,
      @NonNull FlexboxLayout flexboxLayout, @NonNull LinearLayout listening,
      @NonNull ShapeableImageView listeningImage, @NonNull ShimmerView listeningLoader,
      @NonNull TextView listeningSubtitle, @NonNull TextView listeningTitle,
      @NonNull LinearLayout llConnect, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llInteract, @NonNull PlayPauseView playPause,
      @NonNull LinearLayout playlist, @NonNull ShapeableImageView playlistImage,
      @NonNull ShimmerView playlistLoader, @NonNull TextView playlistTitle,
      @NonNull LinearLayout spotifyView) {
    this.rootView = rootView;
    this.artists = artists;
    this.btnConnect = btnConnect;
    this.btnInteract = btnInteract;
    this.flexboxLayout = flexboxLayout;
    this.listening = listening;
    this.listeningImage = listeningImage;
    this.listeningLoader = listeningLoader;
    this.listeningSubtitle = listeningSubtitle;
    this.listeningTitle = listeningTitle;
    this.llConnect = llConnect;
    this.llContent = llContent;
    this.llInteract = llInteract;
    this.playPause = playPause;
    this.playlist = playlist;
    this.playlistImage = playlistImage;
    this.playlistLoader = playlistLoader;
    this.playlistTitle = playlistTitle;
    this.spotifyView = spotifyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSpotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSpotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call because inflating with attach set to true
    // returns the parent rather than the inflated root, and bind would then receive the wrong
    // view. When the flag is true, the caller's parent, which must be non-null, receives the root
    // afterwards.
    View root = inflater.inflate(R.layout.profile_spotify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSpotifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed. When several IDs are absent, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.artists;
      LinearLayout artists = ViewBindings.findChildViewById(rootView, id);
      if (artists == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_interact;
      ImageView btnInteract = ViewBindings.findChildViewById(rootView, id);
      if (btnInteract == null) {
        break missingId;
      }

      // This ID and several below are camelCase, unlike the ll_ and btn_ IDs. The R.id names must
      // match the layout exactly, so renaming either side breaks the lookup.
      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.listening;
      LinearLayout listening = ViewBindings.findChildViewById(rootView, id);
      if (listening == null) {
        break missingId;
      }

      id = R.id.listeningImage;
      ShapeableImageView listeningImage = ViewBindings.findChildViewById(rootView, id);
      if (listeningImage == null) {
        break missingId;
      }

      id = R.id.listeningLoader;
      ShimmerView listeningLoader = ViewBindings.findChildViewById(rootView, id);
      if (listeningLoader == null) {
        break missingId;
      }

      id = R.id.listeningSubtitle;
      TextView listeningSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (listeningSubtitle == null) {
        break missingId;
      }

      id = R.id.listeningTitle;
      TextView listeningTitle = ViewBindings.findChildViewById(rootView, id);
      if (listeningTitle == null) {
        break missingId;
      }

      id = R.id.ll_connect;
      LinearLayout llConnect = ViewBindings.findChildViewById(rootView, id);
      if (llConnect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_interact;
      LinearLayout llInteract = ViewBindings.findChildViewById(rootView, id);
      if (llInteract == null) {
        break missingId;
      }

      id = R.id.playPause;
      PlayPauseView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.playlist;
      LinearLayout playlist = ViewBindings.findChildViewById(rootView, id);
      if (playlist == null) {
        break missingId;
      }

      id = R.id.playlistImage;
      ShapeableImageView playlistImage = ViewBindings.findChildViewById(rootView, id);
      if (playlistImage == null) {
        break missingId;
      }

      id = R.id.playlistLoader;
      ShimmerView playlistLoader = ViewBindings.findChildViewById(rootView, id);
      if (playlistLoader == null) {
        break missingId;
      }

      id = R.id.playlistTitle;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as spotifyView, so this step cannot fail. A root
      // that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout spotifyView = (LinearLayout) rootView;

      // Argument positions follow the constructor. For example, listeningSubtitle comes before
      // listeningTitle, and both are TextViews, so swapping them would compile but bind the wrong
      // views.
      return new ProfileSpotifyBinding((LinearLayout) rootView, artists, btnConnect, btnInteract,
          flexboxLayout, listening, listeningImage, listeningLoader, listeningSubtitle,
          listeningTitle, llConnect, llContent, llInteract, playPause, playlist, playlistImage,
          playlistLoader, playlistTitle, spotifyView);
    }
    // Error path. For example, a missing playPause leaves id equal to R.id.playPause, and
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
