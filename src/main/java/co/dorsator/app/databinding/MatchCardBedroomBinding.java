/*
 * Wraps a match-card layout with a ConstraintLayout root holding a CircularImageView, a question
 * TextView, a skip control that is a plain TextView and an add-preferences AppCompatButton. bind
 * resolves all four by id and builds the binding only when every one is found; inflate creates the
 * tree and delegates to bind. A missing child is reported by resource name through a
 * NullPointerException.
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

public final class MatchCardBedroomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnAddPreferences;

    /**
     * Declared as a TextView, not a button, so only TextView members are reachable through it.
     */
    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final CircularImageView civProfilePic;

    @NonNull
    public final TextView tvQuestion;

    private MatchCardBedroomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddPreferences, @NonNull TextView btnSkip,
      @NonNull CircularImageView civProfilePic, @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.btnAddPreferences = btnAddPreferences;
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
    public static MatchCardBedroomBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the card detached; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchCardBedroomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the card root even when parent is given; parent only
        // shapes the layout params.
        View root = inflater.inflate(R.layout.match_card_bedroom, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchCardBedroomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run top to bottom and stop at the first null; for example, with both btn_skip
            // and tv_question absent only btn_skip is named.
            id = R.id.btn_add_preferences;
            AppCompatButton btnAddPreferences = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPreferences == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.civ_profile_pic;
            // The view under civ_profile_pic must be a CircularImageView, or this assignment
            // throws ClassCastException.
            CircularImageView civProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (civProfilePic == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            return new MatchCardBedroomBinding((ConstraintLayout) rootView, btnAddPreferences,
                btnSkip, civProfilePic, tvQuestion);
        }
        // Reached only through a break, with id set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
