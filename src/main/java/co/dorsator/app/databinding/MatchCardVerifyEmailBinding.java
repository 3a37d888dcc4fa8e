/*
 * Wraps the match_card_verify_email layout, giving typed final access to an add-email button, a
 * skip TextView, a circular profile image and a question TextView. Both inflate overloads inflate
 * that layout and pass the root to bind. bind resolves each child by ID, and it throws on the
 * first one missing instead of returning a partial binding.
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

import com.mikhaellopez.circularimageview.CircularImageView;

public final class MatchCardVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddEmail;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final CircularImageView civProfilePic;

  @NonNull
  public final TextView tvQuestion;

  private MatchCardVerifyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddEmail, @NonNull TextView btnSkip,
      @NonNull CircularImageView civProfilePic, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnAddEmail = btnAddEmail;
    this.btnSkip = btnSkip;
    this.civProfilePic = civProfilePic;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCardVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the card is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCardVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.match_card_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCardVerifyEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The add-email control is typed AppCompatButton, so a view of another type under this ID
      // fails with ClassCastException at assignment.
      id = R.id.btn_add_email;
      AppCompatButton btnAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmail == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.civ_profile_pic;
      CircularImageView civProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (civProfilePic == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new MatchCardVerifyEmailBinding((ConstraintLayout) rootView, btnAddEmail, btnSkip,
          civProfilePic, tvQuestion);
    }
    // id was assigned just before the failed lookup, so the message names exactly that child, e.g.
    // btn_skip if only the skip view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
