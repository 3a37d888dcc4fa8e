/*
 * Holds typed references to the item_attachments_contact_us layout, with no bindable data: a
 * ConstraintLayout root, a delete icon and a name text view. inflate always inflates without
 * attaching, adds the view to the parent only when asked, and then hands the result to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ItemAttachmentsContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachmentDeleteBtn;

  @NonNull
  public final TextView attachmentNameTv;

  private ItemAttachmentsContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachmentDeleteBtn, @NonNull TextView attachmentNameTv) {
    this.rootView = rootView;
    this.attachmentDeleteBtn = attachmentDeleteBtn;
    this.attachmentNameTv = attachmentNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentsContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentsContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters, and the view is
    // added explicitly. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_attachments_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentsContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id set to the missing view, so one throw covers
    // both children.
    missingId: {
      id = R.id.attachment_delete_btn;
      ImageView attachmentDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDeleteBtn == null) {
        break missingId;
      }

      id = R.id.attachment_name_tv;
      TextView attachmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemAttachmentsContactUsBinding((ConstraintLayout) rootView, attachmentDeleteBtn,
          attachmentNameTv);
    }
    // The id is turned into its resource name so that the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
