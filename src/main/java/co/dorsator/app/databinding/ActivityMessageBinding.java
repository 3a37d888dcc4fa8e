/*
 * Wraps an inflated activity_message layout, exposing its views and a nested AcmCardBinding
 * through typed final fields. Both inflate methods end in bind, which also accepts an existing
 * root directly. bind walks the required ids in a fixed order and hands the acm_card view to
 * AcmCardBinding.bind. It reuses the root itself as messageRootLl rather than looking it up. The
 * object is constructed only after every lookup succeeds; otherwise a NullPointerException names
 * the first id that was not found.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * The same object as messageRootLl, because bind passes the cast root for both. So getRoot() and
   * messageRootLl are one reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of AcmCardBinding.bind applied to the acm_card view, not that view itself.
   */
  @NonNull
  public final AcmCardBinding acmCard;

  /**
   * Like every public field, this is non-null on any instance, because bind throws before
   * construction if its id is absent under the root.
   */
  @NonNull
  public final ImageView btnSendIceBreaker;

  @NonNull
  public final ImageView btnShuffleIcebreakers;

  @NonNull
  public final ImageView btnVideoChat;

  @NonNull
  public final ConstraintLayout clIceBreakers;

  @NonNull
  public final ConstraintLayout clIceBreakersInner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView gifBtn;

  /**
   * imageView333 and imageView37 are required exactly like the named views, so bind fails if the
   * layout drops either id.
   */
  @NonNull
  public final ImageView imageView333;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView ivLockRecording;

  @NonNull
  public final LinearLayout llAudioLock;

  @NonNull
  public final LinearLayout llAudioMsgCancel;

  @NonNull
  public final LinearLayout llMsgEditTxt;

  @NonNull
  public final LinearLayout llPhotoName;

  @NonNull
  public final LinearLayout llRecordingState;

  @NonNull
  public final View lockAudioEmptyView;

  @NonNull
  public final ImageView messageAttachmentBtnNew;

  @NonNull
  public final ImageView messageBackBtn;

  /**
   * messageInputBtn is typed as ImageButton while messageInputBtn2 is a plain ImageView. Turning
   * message_input_btn into a plain ImageView in the layout would make its lookup throw
   * ClassCastException.
   */
  @NonNull
  public final ImageButton messageInputBtn;

  @NonNull
  public final ImageView messageInputBtn2;

  @NonNull
  public final ConstraintLayout messageInputContainer;

  @NonNull
  public final EditText messageInputEt;

  @NonNull
  public final LinearLayout messageInputLayout;

  /**
   * This field is never looked up. bind assigns the root view itself, so it can never be the id
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout messageRootLl;

  @NonNull
  public final RecyclerView messageRv;

  /**
   * Views of library types such as CircularImageView and LottieAnimationView are cast like
   * platform ones. The layout must declare these classes or subclasses of them, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircularImageView messageToolbarIv;

  @NonNull
  public final TextView messageToolbarTv;

  @NonNull
  public final LottieAnimationView messageTypingAnim;

  @NonNull
  public final TextView messageTypingTv;

  @NonNull
  public final View navBarScrim;

  @NonNull
  public final FrameLayout profileContainer;

  @NonNull
  public final CircularImageView profilePicTypingIv;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvAudioMsgCancel;

  @NonNull
  public final TextView tvAudioMsgCancelLocked;

  /**
   * Typed as Chronometer despite the tv prefix. tv_audio_msg_timer in the layout must therefore be
   * a Chronometer or a subclass of it.
   */
  @NonNull
  public final Chronometer tvAudioMsgTimer;

  @NonNull
  public final TextView tvHideIceBreakers;

  @NonNull
  public final TextView tvIceBreaker;

  @NonNull
  public final TextView tvInstantChatsRemaining;

  @NonNull
  public final TextView tvShuffleIceBreakers;

  @NonNull
  public final LinearLayout userTypingAnimLl;

  /**
   * Only bind calls this, after finding every argument. Arguments follow the field order, and the
   * same root arrives as both rootView and messageRootLl.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcmCardBinding acmCard, @NonNull ImageView btnSendIceBreaker,
      @NonNull ImageView btnShuffleIcebreakers, @NonNull ImageView btnVideoChat,
      @NonNull ConstraintLayout clIceBreakers, @NonNull ConstraintLayout clIceBreakersInner,
      @NonNull FrameLayout container, @NonNull ImageView gifBtn, @NonNull ImageView imageView333,
      @NonNull ImageView imageView37, @NonNull ImageView ivLockRecording,
      @NonNull LinearLayout llAudioLock, @NonNull LinearLayout llAudioMsgCancel,
      @NonNull LinearLayout llMsgEditTxt, @NonNull LinearLayout llPhotoName,
      @NonNull LinearLayout llRecordingState, @NonNull View lockAudioEmptyView,
      @NonNull ImageView messageAttachmentBtnNew, @NonNull ImageView messageBackBtn,
      @NonNull ImageButton messageInputBtn, @NonNull ImageView messageInputBtn2,
      @NonNull ConstraintLayout messageInputContainer, @NonNull EditText messageInputEt,
      @NonNull LinearLayout messageInputLayout, @NonNull ConstraintLayout messageRootLl,
      @NonNull RecyclerView messageRv, @NonNull CircularImageView messageToolbarIv,
      @NonNull TextView messageToolbarTv, @NonNull LottieAnimationView messageTypingAnim,
      @NonNull TextView messageTypingTv, @NonNull View navBarScrim,
      @NonNull FrameLayout profileContainer, @NonNull CircularImageView profilePicTypingIv,
      @NonNull LinearLayout toolbar, @NonNull TextView tvAudioMsgCancel,
      @NonNull TextView tvAudioMsgCancelLocked, @NonNull Chronometer tvAudioMsgTimer,
      @NonNull TextView tvHideIceBreakers, @NonNull TextView tvIceBreaker,
      @NonNull TextView tvInstantChatsRemaining, @NonNull TextView tvShuffleIceBreakers,
      @NonNull LinearLayout userTypingAnimLl) {
    this.rootView = rootView;
    this.acmCard = acmCard;
    this.btnSendIceBreaker = btnSendIceBreaker;
    this.btnShuffleIcebreakers = btnShuffleIcebreakers;
    this.btnVideoChat = btnVideoChat;
    this.clIceBreakers = clIceBreakers;
    this.clIceBreakersInner = clIceBreakersInner;
    this.container = container;
    this.gifBtn = gifBtn;
    this.imageView333 = imageView333;
    this.imageView37 = imageView37;
    this.ivLockRecording = ivLockRecording;
    this.llAudioLock = llAudioLock;
    this.llAudioMsgCancel = llAudioMsgCancel;
    this.llMsgEditTxt = llMsgEditTxt;
    this.llPhotoName = llPhotoName;
    this.llRecordingState = llRecordingState;
    this.lockAudioEmptyView = lockAudioEmptyView;
    this.messageAttachmentBtnNew = messageAttachmentBtnNew;
    this.messageBackBtn = messageBackBtn;
    this.messageInputBtn = messageInputBtn;
    this.messageInputBtn2 = messageInputBtn2;
    this.messageInputContainer = messageInputContainer;
    this.messageInputEt = messageInputEt;
    this.messageInputLayout = messageInputLayout;
    this.messageRootLl = messageRootLl;
    this.messageRv = messageRv;
    this.messageToolbarIv = messageToolbarIv;
    this.messageToolbarTv = messageToolbarTv;
    this.messageTypingAnim = messageTypingAnim;
    this.messageTypingTv = messageTypingTv;
    this.navBarScrim = navBarScrim;
    this.profileContainer = profileContainer;
    this.profilePicTypingIv = profilePicTypingIv;
    this.toolbar = toolbar;
    this.tvAudioMsgCancel = tvAudioMsgCancel;
    this.tvAudioMsgCancelLocked = tvAudioMsgCancelLocked;
    this.tvAudioMsgTimer = tvAudioMsgTimer;
    this.tvHideIceBreakers = tvHideIceBreakers;
    this.tvIceBreaker = tvIceBreaker;
    this.tvInstantChatsRemaining = tvInstantChatsRemaining;
    this.tvShuffleIceBreakers = tvShuffleIceBreakers;
    this.userTypingAnimLl = userTypingAnimLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The tree stays detached, and its root gets no
   * parent-derived LayoutParams.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams, but attachment is always false here. With true, inflate would
    // return parent rather than the layout's own root, and bind would cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing-id failure leaves the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree with this layout's ids and never returns a partial binding.
   */
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still names the view that was not found.
    // When several views are missing, only the first in this order is reported; for example, with
    // both message_rv and toolbar missing, the message names message_rv.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it; only a run
    // that finds every view reaches the return inside.
    missingId: {
      id = R.id.acm_card;
      // acm_card is found as a plain View and null-checked before AcmCardBinding.bind sees it. A
      // missing acm_card is therefore reported through this class's own message.
      View acmCard = ViewBindings.findChildViewById(rootView, id);
      if (acmCard == null) {
        break missingId;
      }
      // Anything AcmCardBinding.bind throws propagates straight out of this method, bypassing the
      // missingId path. It happens before any later id here is checked.
      AcmCardBinding binding_acmCard = AcmCardBinding.bind(acmCard);

      id = R.id.btn_send_ice_breaker;
      // The generic result is cast to the declared type. A view with this id but an unrelated
      // class throws ClassCastException instead of taking the missing-id path.
      ImageView btnSendIceBreaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSendIceBreaker == null) {
        break missingId;
      }

      id = R.id.btn_shuffle_icebreakers;
      ImageView btnShuffleIcebreakers = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffleIcebreakers == null) {
        break missingId;
      }

      id = R.id.btnVideoChat;
      ImageView btnVideoChat = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoChat == null) {
        break missingId;
      }

      id = R.id.cl_ice_breakers;
      ConstraintLayout clIceBreakers = ViewBindings.findChildViewById(rootView, id);
      if (clIceBreakers == null) {
        break missingId;
      }

      id = R.id.cl_ice_breakers_inner;
      ConstraintLayout clIceBreakersInner = ViewBindings.findChildViewById(rootView, id);
      if (clIceBreakersInner == null) {
        break missingId;
      }

      // R.id.container and R.id.nav_bar_scrim are also bound by ActivityMainBinding. Each binding
      // searches only under the root it is given, so sharing the ids causes no clash between the
      // two.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gif_btn;
      ImageView gifBtn = ViewBindings.findChildViewById(rootView, id);
      if (gifBtn == null) {
        break missingId;
      }

      id = R.id.imageView333;
      ImageView imageView333 = ViewBindings.findChildViewById(rootView, id);
      if (imageView333 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.iv_lock_recording;
      ImageView ivLockRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivLockRecording == null) {
        break missingId;
      }

      id = R.id.ll_audio_lock;
      LinearLayout llAudioLock = ViewBindings.findChildViewById(rootView, id);
      if (llAudioLock == null) {
        break missingId;
      }

      id = R.id.ll_audio_msg_cancel;
      LinearLayout llAudioMsgCancel = ViewBindings.findChildViewById(rootView, id);
      if (llAudioMsgCancel == null) {
        break missingId;
      }

      id = R.id.ll_msg_edit_txt;
      LinearLayout llMsgEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (llMsgEditTxt == null) {
        break missingId;
      }

      id = R.id.ll_photo_name;
      LinearLayout llPhotoName = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoName == null) {
        break missingId;
      }

      id = R.id.ll_recording_state;
      LinearLayout llRecordingState = ViewBindings.findChildViewById(rootView, id);
      if (llRecordingState == null) {
        break missingId;
      }

      id = R.id.lock_audio_empty_view;
      View lockAudioEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (lockAudioEmptyView == null) {
        break missingId;
      }

      id = R.id.message_attachment_btn_new;
      ImageView messageAttachmentBtnNew = ViewBindings.findChildViewById(rootView, id);
      if (messageAttachmentBtnNew == null) {
        break missingId;
      }

      id = R.id.message_back_btn;
      ImageView messageBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBackBtn == null) {
        break missingId;
      }

      id = R.id.message_input_btn;
      ImageButton messageInputBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageInputBtn == null) {
        break missingId;
      }

      id = R.id.message_input_btn2;
      ImageView messageInputBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (messageInputBtn2 == null) {
        break missingId;
      }

      id = R.id.message_input_container;
      ConstraintLayout messageInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageInputContainer == null) {
        break missingId;
      }

      id = R.id.message_input_et;
      EditText messageInputEt = ViewBindings.findChildViewById(rootView, id);
      if (messageInputEt == null) {
        break missingId;
      }

      id = R.id.message_input_layout;
      LinearLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      // The root is cast here, between lookups, without updating id. A root that is not a
      // ConstraintLayout throws ClassCastException before message_rv and the later ids are ever
      // checked.
      ConstraintLayout messageRootLl = (ConstraintLayout) rootView;

      // From here on, lookups again set id first, so a failure from this point reports one of the
      // remaining ids.
      id = R.id.message_rv;
      RecyclerView messageRv = ViewBindings.findChildViewById(rootView, id);
      if (messageRv == null) {
        break missingId;
      }

      id = R.id.message_toolbar_iv;
      CircularImageView messageToolbarIv = ViewBindings.findChildViewById(rootView, id);
      if (messageToolbarIv == null) {
        break missingId;
      }

      id = R.id.message_toolbar_tv;
      TextView messageToolbarTv = ViewBindings.findChildViewById(rootView, id);
      if (messageToolbarTv == null) {
        break missingId;
      }

      id = R.id.message_typing_anim;
      LottieAnimationView messageTypingAnim = ViewBindings.findChildViewById(rootView, id);
      if (messageTypingAnim == null) {
        break missingId;
      }

      id = R.id.message_typing_tv;
      TextView messageTypingTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTypingTv == null) {
        break missingId;
      }

      id = R.id.nav_bar_scrim;
      View navBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (navBarScrim == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      FrameLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profile_pic_typing_iv;
      CircularImageView profilePicTypingIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePicTypingIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_audio_msg_cancel;
      TextView tvAudioMsgCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioMsgCancel == null) {
        break missingId;
      }

      id = R.id.tv_audio_msg_cancel_locked;
      TextView tvAudioMsgCancelLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioMsgCancelLocked == null) {
        break missingId;
      }

      id = R.id.tv_audio_msg_timer;
      Chronometer tvAudioMsgTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioMsgTimer == null) {
        break missingId;
      }

      id = R.id.tv_hide_ice_breakers;
      TextView tvHideIceBreakers = ViewBindings.findChildViewById(rootView, id);
      if (tvHideIceBreakers == null) {
        break missingId;
      }

      id = R.id.tv_ice_breaker;
      TextView tvIceBreaker = ViewBindings.findChildViewById(rootView, id);
      if (tvIceBreaker == null) {
        break missingId;
      }

      id = R.id.tv_instant_chats_remaining;
      TextView tvInstantChatsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantChatsRemaining == null) {
        break missingId;
      }

      id = R.id.tv_shuffle_ice_breakers;
      TextView tvShuffleIceBreakers = ViewBindings.findChildViewById(rootView, id);
      if (tvShuffleIceBreakers == null) {
        break missingId;
      }

      id = R.id.user_typing_anim_ll;
      LinearLayout userTypingAnimLl = ViewBindings.findChildViewById(rootView, id);
      if (userTypingAnimLl == null) {
        break missingId;
      }

      // messageRootLl is passed twice: first as rootView behind getRoot, then as the public
      // messageRootLl field.
      return new ActivityMessageBinding(messageRootLl, binding_acmCard, btnSendIceBreaker,
          btnShuffleIcebreakers, btnVideoChat, clIceBreakers, clIceBreakersInner, container, gifBtn,
          imageView333, imageView37, ivLockRecording, llAudioLock, llAudioMsgCancel, llMsgEditTxt,
          llPhotoName, llRecordingState, lockAudioEmptyView, messageAttachmentBtnNew,
          messageBackBtn, messageInputBtn, messageInputBtn2, messageInputContainer, messageInputEt,
          messageInputLayout, messageRootLl, messageRv, messageToolbarIv, messageToolbarTv,
          messageTypingAnim, messageTypingTv, navBarScrim, profileContainer, profilePicTypingIv,
          toolbar, tvAudioMsgCancel, tvAudioMsgCancelLocked, tvAudioMsgTimer, tvHideIceBreakers,
          tvIceBreaker, tvInstantChatsRemaining, tvShuffleIceBreakers, userTypingAnimLl);
    }
    // getResourceName yields "package:type/entry", e.g. "co.dorsator.app:id/message_rv" when message_rv
    // is missing. An id with no resource name makes this line throw Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind for every caller,
    // including both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
