/*
 * Binds a bottom-sheet form layout to 18 typed child views: three EditTexts, several TextViews, an
 * ImageView, a RecyclerView, a ProgressBar, an AppCompatButton, a LinearLayout and a nested
 * ConstraintLayout. inflate builds the tree and hands its root to bind. bind resolves every child
 * by id in a fixed order and constructs the binding only when all are present. The fields are
 * assigned once in the private constructor, so an instance always refers to one view tree, and
 * inflating again yields a new instance.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentReportOtherBottomSheetBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddAttachments;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final AppCompatButton sendBtn;

  /**
   * A ConstraintLayout nested under the root. Although it shares rootView's type, it is a separate
   * view, found by its own id in bind.
   */
  @NonNull
  public final ConstraintLayout sendingReportCl;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final TextView tvAttachmentSub;

  @NonNull
  public final TextView tvAttachments;

  @NonNull
  public final TextView tvCharsLeft;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvNoOfAttachments;

  /**
   * Receives every child already resolved by bind. Because the constructor is private, inflate and
   * bind are the only ways to get an instance, and they reach it only after all 18 lookups return
   * non-null.
   */
  private FragmentReportOtherBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddAttachments, @NonNull TextView disclaimerTv,
      @NonNull TextView emailTv, @NonNull EditText etEmail, @NonNull EditText etMessage,
      @NonNull EditText etSubject, @NonNull ImageView ivTab, @NonNull TextView messageTv,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAttachments,
      @NonNull AppCompatButton sendBtn, @NonNull ConstraintLayout sendingReportCl,
      @NonNull TextView subjectTv, @NonNull TextView tvAttachmentSub, @NonNull TextView tvAttachments,
      @NonNull TextView tvCharsLeft, @NonNull TextView tvHeading,
      @NonNull TextView tvNoOfAttachments) {
    this.rootView = rootView;
    this.btnAddAttachments = btnAddAttachments;
    this.disclaimerTv = disclaimerTv;
    this.emailTv = emailTv;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etSubject = etSubject;
    this.ivTab = ivTab;
    this.messageTv = messageTv;
    this.progressBar = progressBar;
    this.rvAttachments = rvAttachments;
    this.sendBtn = sendBtn;
    this.sendingReportCl = sendingReportCl;
    this.subjectTv = subjectTv;
    this.tvAttachmentSub = tvAttachmentSub;
    this.tvAttachments = tvAttachments;
    this.tvCharsLeft = tvCharsLeft;
    this.tvHeading = tvHeading;
    this.tvNoOfAttachments = tvNoOfAttachments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportOtherBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportOtherBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the layout's
    // own root. Inflating with attach set to true would return the parent, and bind would then
    // search and cast the wrong view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_other_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout, such as a fragment's view. A tree lacking
   * any of the ids throws rather than returning a partial binding.
   */
  @NonNull
  public static FragmentReportOtherBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, so when several views are missing the exception names only the
    // earliest. For example, a tree lacking both et_email and send_btn reports et_email, and
    // restoring it then surfaces send_btn on the next bind.
    missingId: {
      id = R.id.btn_add_attachments;
      LinearLayout btnAddAttachments = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachments == null) {
        break missingId;
      }

      id = R.id.disclaimer_tv;
      TextView disclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_subject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_attachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppCompatButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sending_report_cl;
      ConstraintLayout sendingReportCl = ViewBindings.findChildViewById(rootView, id);
      if (sendingReportCl == null) {
        break missingId;
      }

      id = R.id.subject_tv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.tv_attachment_sub;
      TextView tvAttachmentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentSub == null) {
        break missingId;
      }

      id = R.id.tv_attachments;
      TextView tvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachments == null) {
        break missingId;
      }

      id = R.id.tv_chars_left;
      TextView tvCharsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCharsLeft == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_no_of_attachments;
      TextView tvNoOfAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfAttachments == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentReportOtherBottomSheetBinding((ConstraintLayout) rootView,
          btnAddAttachments, disclaimerTv, emailTv, etEmail, etMessage, etSubject, ivTab, messageTv,
          progressBar, rvAttachments, sendBtn, sendingReportCl, subjectTv, tvAttachmentSub,
          tvAttachments, tvCharsLeft, tvHeading, tvNoOfAttachments);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName
    // converts it to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never hold a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
