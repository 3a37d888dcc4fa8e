/*
 * Gives typed access to a dating-prompts match card: a ConstraintLayout root containing a
 * CircularImageView, a question TextView, a TextView used as the skip control and an
 * AppCompatButton for adding prompts. inflate produces the tree and calls bind, which either finds
 * all four children by id or throws a NullPointerException carrying the resource name of the first
 * one it could not find.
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

public final class MatchCardDatingPromptsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnAddPrompts;

    /**
     * Typed as TextView, so only TextView members are reachable through it.
     */
    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final CircularImageView civProfilePic;

    @NonNull
    public final TextView tvQuestion;

    private MatchCardDatingPromptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddPrompts, @NonNull TextView btnSkip,
      @NonNull CircularImageView civProfilePic, @NonNull TextView tvQuestion) {
        // Only stores references; instances come from bind, which has already checked that every
        // view is present.
        this.rootView = rootView;
        this.btnAddPrompts = btnAddPrompts;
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
    public static MatchCardDatingPromptsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root is free and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchCardDatingPromptsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the card root rather than parent, which is what
        // bind expects.
        View root = inflater.inflate(R.layout.match_card_dating_prompts, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchCardDatingPromptsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters for the message: btn_add_prompts is tried first, so if it and later
            // ids are absent only btn_add_prompts is reported.
            id = R.id.btn_add_prompts;
            AppCompatButton btnAddPrompts = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPrompts == null) {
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

            // The root is cast to ConstraintLayout; a layout with another root class throws
            // ClassCastException here.
            return new MatchCardDatingPromptsBinding((ConstraintLayout) rootView, btnAddPrompts,
                btnSkip, civProfilePic, tvQuestion);
        }
        // id keeps the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
