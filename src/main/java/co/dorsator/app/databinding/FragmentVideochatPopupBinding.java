/*
 * Holds direct references to the views of the video chat popup layout, without data binding.
 * inflate creates the layout and hands it to bind, which looks up each required child by id and
 * builds the instance. If any lookup fails, bind throws with the name of the missing resource. The
 * root ConstraintLayout is stored twice: as rootView, which getRoot returns, and as
 * clVideochatReport.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentVideochatPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clVideochatReport.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideochatReport;

  @NonNull
  public final MaterialCardView dialogChatOptions;

  @NonNull
  public final ConstraintLayout videoChatPopup;

  @NonNull
  public final TextView videoChatPopupDescTv;

  @NonNull
  public final AppCompatButton videoChatPopupMoreInfoBtn;

  @NonNull
  public final AppCompatButton videoChatPopupPositiveBtn;

  @NonNull
  public final TextView videoChatPopupSecondDescTv;

  @NonNull
  public final TextView videoChatPopupTitleTv;

  private FragmentVideochatPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideochatReport, @NonNull MaterialCardView dialogChatOptions,
      @NonNull ConstraintLayout videoChatPopup, @NonNull TextView videoChatPopupDescTv,
      @NonNull AppCompatButton videoChatPopupMoreInfoBtn,
      @NonNull AppCompatButton videoChatPopupPositiveBtn,
      @NonNull TextView videoChatPopupSecondDescTv, @NonNull TextView videoChatPopupTitleTv) {
    this.rootView = rootView;
    this.clVideochatReport = clVideochatReport;
    this.dialogChatOptions = dialogChatOptions;
    this.videoChatPopup = videoChatPopup;
    this.videoChatPopupDescTv = videoChatPopupDescTv;
    this.videoChatPopupMoreInfoBtn = videoChatPopupMoreInfoBtn;
    this.videoChatPopupPositiveBtn = videoChatPopupPositiveBtn;
    this.videoChatPopupSecondDescTv = videoChatPopupSecondDescTv;
    this.videoChatPopupTitleTv = videoChatPopupTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideochatPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root unattached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideochatPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the popup root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_videochat_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideochatPopupBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      // The root itself serves as clVideochatReport. The cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      ConstraintLayout clVideochatReport = (ConstraintLayout) rootView;

      id = R.id.dialog_chat_options;
      // findChildViewById searches rootView's children, and a null result breaks out of the
      // labeled block.
      MaterialCardView dialogChatOptions = ViewBindings.findChildViewById(rootView, id);
      if (dialogChatOptions == null) {
        break missingId;
      }

      id = R.id.video_chat_popup;
      ConstraintLayout videoChatPopup = ViewBindings.findChildViewById(rootView, id);
      if (videoChatPopup == null) {
        break missingId;
      }

      id = R.id.video_chat_popup_desc_tv;
      TextView videoChatPopupDescTv = ViewBindings.findChildViewById(rootView, id);
      if (videoChatPopupDescTv == null) {
        break missingId;
      }

      id = R.id.video_chat_popup_more_info_btn;
      AppCompatButton videoChatPopupMoreInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoChatPopupMoreInfoBtn == null) {
        break missingId;
      }

      id = R.id.video_chat_popup_positive_btn;
      AppCompatButton videoChatPopupPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoChatPopupPositiveBtn == null) {
        break missingId;
      }

      id = R.id.video_chat_popup_second_desc_tv;
      TextView videoChatPopupSecondDescTv = ViewBindings.findChildViewById(rootView, id);
      if (videoChatPopupSecondDescTv == null) {
        break missingId;
      }

      id = R.id.video_chat_popup_title_tv;
      TextView videoChatPopupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (videoChatPopupTitleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new FragmentVideochatPopupBinding((ConstraintLayout) rootView, clVideochatReport,
          dialogChatOptions, videoChatPopup, videoChatPopupDescTv, videoChatPopupMoreInfoBtn,
          videoChatPopupPositiveBtn, videoChatPopupSecondDescTv, videoChatPopupTitleTv);
    }
    // getResourceName turns the failing id into its full resource name for the message. For
    // example, if the dialog_chat_options child is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
