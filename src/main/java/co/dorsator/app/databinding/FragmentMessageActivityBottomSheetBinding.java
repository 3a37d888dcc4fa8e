/*
 * Holds direct references to the views of R.layout.fragment_message_activity_bottom_sheet so
 * callers can reach them without repeated lookups. A caller either inflates the layout through an
 * inflate overload, and both end in bind, or passes an already inflated view straight to bind.
 * bind looks up all 26 child views by resource id and constructs the object only once every one is
 * found, so each public field is non-null for the life of the instance. A missing view ends the
 * lookup with a NullPointerException that names that view's resource.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentMessageActivityBottomSheetBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts the passed
   * view to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor. Callers can change a view's
   * state but cannot change which view a field refers to.
   */
  @NonNull
  public final SwitchCompat allowPhotosSwitch;

  @NonNull
  public final SwitchCompat allowVideoCallsSwitch;

  @NonNull
  public final ConstraintLayout clAllowMedia;

  @NonNull
  public final ConstraintLayout clAllowVideoCalls;

  @NonNull
  public final View copySeparatorView;

  @NonNull
  public final View deleteSeparatorView;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivHeartEyes;

  @NonNull
  public final ImageView ivLaughter;

  @NonNull
  public final ImageView ivStartVideoCall;

  @NonNull
  public final ImageView ivSweatDrops;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final ImageView ivUploadPhoto;

  @NonNull
  public final LinearLayout llCopyReceived;

  @NonNull
  public final LinearLayout llCopySent;

  @NonNull
  public final LinearLayout llCopyUnsend;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llLibrary;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llReactions;

  @NonNull
  public final LinearLayout llReceivedMsgActions;

  @NonNull
  public final LinearLayout llStartVideoCall;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final LinearLayout llUnsend;

  @NonNull
  public final LinearLayout llVideoCall;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this call only after
   * every lookup has returned a view. That is what keeps each argument non-null.
   */
  private FragmentMessageActivityBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat allowPhotosSwitch, @NonNull SwitchCompat allowVideoCallsSwitch,
      @NonNull ConstraintLayout clAllowMedia, @NonNull ConstraintLayout clAllowVideoCalls,
      @NonNull View copySeparatorView, @NonNull View deleteSeparatorView,
      @NonNull ImageView ivFire, @NonNull ImageView ivHeartEyes, @NonNull ImageView ivLaughter,
      @NonNull ImageView ivStartVideoCall, @NonNull ImageView ivSweatDrops,
      @NonNull ImageView ivTakePhoto, @NonNull ImageView ivThumbsUp,
      @NonNull ImageView ivUploadPhoto, @NonNull LinearLayout llCopyReceived,
      @NonNull LinearLayout llCopySent, @NonNull LinearLayout llCopyUnsend,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llLibrary,
      @NonNull LinearLayout llMedia, @NonNull LinearLayout llReactions,
      @NonNull LinearLayout llReceivedMsgActions, @NonNull LinearLayout llStartVideoCall,
      @NonNull LinearLayout llTakePhoto, @NonNull LinearLayout llUnsend,
      @NonNull LinearLayout llVideoCall) {
    this.rootView = rootView;
    this.allowPhotosSwitch = allowPhotosSwitch;
    this.allowVideoCallsSwitch = allowVideoCallsSwitch;
    this.clAllowMedia = clAllowMedia;
    this.clAllowVideoCalls = clAllowVideoCalls;
    this.copySeparatorView = copySeparatorView;
    this.deleteSeparatorView = deleteSeparatorView;
    this.ivFire = ivFire;
    this.ivHeartEyes = ivHeartEyes;
    this.ivLaughter = ivLaughter;
    this.ivStartVideoCall = ivStartVideoCall;
    this.ivSweatDrops = ivSweatDrops;
    this.ivTakePhoto = ivTakePhoto;
    this.ivThumbsUp = ivThumbsUp;
    this.ivUploadPhoto = ivUploadPhoto;
    this.llCopyReceived = llCopyReceived;
    this.llCopySent = llCopySent;
    this.llCopyUnsend = llCopyUnsend;
    this.llDelete = llDelete;
    this.llLibrary = llLibrary;
    this.llMedia = llMedia;
    this.llReactions = llReactions;
    this.llReceivedMsgActions = llReceivedMsgActions;
    this.llStartVideoCall = llStartVideoCall;
    this.llTakePhoto = llTakePhoto;
    this.llUnsend = llUnsend;
    this.llVideoCall = llVideoCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageActivityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater cannot resolve the root's layout_ attributes against
    // a container. Use the three-argument form when those attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the new root
    // rather than the parent. A non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_message_activity_bottom_sheet, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the views are already inside the parent when the lookups
    // start.
    return bind(root);
  }

  @NonNull
  public static FragmentMessageActivityBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Labeled block in which any failed lookup breaks out to the throw below, and only a run where
    // all 26 lookups succeed reaches the return. Lookups run in the order written, so when several
    // views are missing the error names the first one, for example allow_photos_switch before
    // ll_delete.
    missingId: {
      id = R.id.allow_photos_switch;
      // findChildViewById returns null when no child carries the id. If a view with that id has
      // another class, the generic return fails the assignment with ClassCastException instead of
      // taking the missing-view path.
      SwitchCompat allowPhotosSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowPhotosSwitch == null) {
        break missingId;
      }

      id = R.id.allow_video_calls_switch;
      SwitchCompat allowVideoCallsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowVideoCallsSwitch == null) {
        break missingId;
      }

      id = R.id.cl_allow_media;
      ConstraintLayout clAllowMedia = ViewBindings.findChildViewById(rootView, id);
      if (clAllowMedia == null) {
        break missingId;
      }

      id = R.id.cl_allow_video_calls;
      ConstraintLayout clAllowVideoCalls = ViewBindings.findChildViewById(rootView, id);
      if (clAllowVideoCalls == null) {
        break missingId;
      }

      id = R.id.copy_separator_view;
      View copySeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (copySeparatorView == null) {
        break missingId;
      }

      id = R.id.delete_separator_view;
      View deleteSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (deleteSeparatorView == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_heart_eyes;
      ImageView ivHeartEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartEyes == null) {
        break missingId;
      }

      id = R.id.iv_laughter;
      ImageView ivLaughter = ViewBindings.findChildViewById(rootView, id);
      if (ivLaughter == null) {
        break missingId;
      }

      id = R.id.iv_start_video_call;
      ImageView ivStartVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivStartVideoCall == null) {
        break missingId;
      }

      id = R.id.iv_sweat_drops;
      ImageView ivSweatDrops = ViewBindings.findChildViewById(rootView, id);
      if (ivSweatDrops == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_thumbs_up;
      ImageView ivThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsUp == null) {
        break missingId;
      }

      id = R.id.iv_upload_photo;
      ImageView ivUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPhoto == null) {
        break missingId;
      }

      id = R.id.ll_copy_received;
      LinearLayout llCopyReceived = ViewBindings.findChildViewById(rootView, id);
      if (llCopyReceived == null) {
        break missingId;
      }

      id = R.id.ll_copy_sent;
      LinearLayout llCopySent = ViewBindings.findChildViewById(rootView, id);
      if (llCopySent == null) {
        break missingId;
      }

      id = R.id.ll_copy_unsend;
      LinearLayout llCopyUnsend = ViewBindings.findChildViewById(rootView, id);
      if (llCopyUnsend == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_library;
      LinearLayout llLibrary = ViewBindings.findChildViewById(rootView, id);
      if (llLibrary == null) {
        break missingId;
      }

      id = R.id.ll_media;
      LinearLayout llMedia = ViewBindings.findChildViewById(rootView, id);
      if (llMedia == null) {
        break missingId;
      }

      id = R.id.ll_reactions;
      LinearLayout llReactions = ViewBindings.findChildViewById(rootView, id);
      if (llReactions == null) {
        break missingId;
      }

      id = R.id.ll_received_msg_actions;
      LinearLayout llReceivedMsgActions = ViewBindings.findChildViewById(rootView, id);
      if (llReceivedMsgActions == null) {
        break missingId;
      }

      id = R.id.ll_start_video_call;
      LinearLayout llStartVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (llStartVideoCall == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_unsend;
      LinearLayout llUnsend = ViewBindings.findChildViewById(rootView, id);
      if (llUnsend == null) {
        break missingId;
      }

      id = R.id.ll_video_call;
      LinearLayout llVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCall == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root of another type therefore fails
      // here with ClassCastException rather than with the missing-view error.
      return new FragmentMessageActivityBottomSheetBinding((LinearLayout) rootView, allowPhotosSwitch,
          allowVideoCallsSwitch, clAllowMedia, clAllowVideoCalls, copySeparatorView,
          deleteSeparatorView, ivFire, ivHeartEyes, ivLaughter, ivStartVideoCall, ivSweatDrops,
          ivTakePhoto, ivThumbsUp, ivUploadPhoto, llCopyReceived, llCopySent, llCopyUnsend,
          llDelete, llLibrary, llMedia, llReactions, llReceivedMsgActions, llStartVideoCall,
          llTakePhoto, llUnsend, llVideoCall);
    }
    // getResourceName gives "package:type/entry", for example "co.dorsator.app:id/ll_delete", which
    // reads more easily than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the block above; a successful bind returns inside it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
