/*
 * Wraps the match_card_height layout so callers can reach its views through typed fields. Both
 * inflate overloads build the view tree from that layout and then hand the root to bind. bind
 * finds the four required children by ID and stores them, along with the ConstraintLayout root, in
 * final fields. Because every path ends in bind, the same missing-view check applies whether the
 * card is freshly inflated or already exists.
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

public final class MatchCardHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddHeight;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final CircularImageView civProfilePic;

  @NonNull
  public final TextView tvQuestion;

  private MatchCardHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddHeight, @NonNull TextView btnSkip,
      @NonNull CircularImageView civProfilePic, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnAddHeight = btnAddHeight;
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
  public static MatchCardHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCardHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params, while the
    // explicit addView below does the attaching. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.match_card_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCardHeightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_add_height;
      AppCompatButton btnAddHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHeight == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new MatchCardHeightBinding((ConstraintLayout) rootView, btnAddHeight, btnSkip,
          civProfilePic, tvQuestion);
    }
    // id still holds the ID of the failed lookup, because each break comes right after its
    // assignment. getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
