/*
 * Wraps a LinearLayout holding four ImageButtons and four LinearLayouts, each looked up by id, and
 * exposes them as final fields for the caller to wire up. inflate creates the view tree from its
 * layout resource and passes it to bind; bind checks that every view is present before building
 * the binding, so a constructed instance never holds a null view.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ProfileActionButtonsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The four buttons and four containers are separate fields, so listeners can be set on either
     * the button or its surrounding row.
     */
    @NonNull
    public final ImageButton btnChat;

    @NonNull
    public final ImageButton btnLike;

    @NonNull
    public final ImageButton btnNext;

    @NonNull
    public final ImageButton btnSpark;

    @NonNull
    public final LinearLayout llChat;

    @NonNull
    public final LinearLayout llDislike;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llSpark;

    private ProfileActionButtonsBinding(@NonNull LinearLayout rootView,@NonNull ImageButton btnChat,@NonNull ImageButton btnLike,@NonNull ImageButton btnNext,@NonNull ImageButton btnSpark,@NonNull LinearLayout llChat,@NonNull LinearLayout llDislike,@NonNull LinearLayout llLike,@NonNull LinearLayout llSpark) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.btnLike = btnLike;
        this.btnNext = btnNext;
        this.btnSpark = btnSpark;
        this.llChat = llChat;
        this.llDislike = llDislike;
        this.llLike = llLike;
        this.llSpark = llSpark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: no parent is used for layout parameters and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root by hand. With attachToParent true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.profile_action_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileActionButtonsBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order: btn_chat, btn_like, btn_next, btn_spark, ll_chat,
        // ll_dislike, ll_like, ll_spark. The first one that returns null breaks out with id still
        // holding its value. If both btn_like and ll_spark were absent, the message would name
        // btn_like only.
        missingId: {
            id = R.id.btn_chat;
            ImageButton btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.btn_like;
            ImageButton btnLike = ViewBindings.findChildViewById(rootView, id);
            if (btnLike == null) {
                break missingId;
            }

            id = R.id.btn_next;
            ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_spark;
            ImageButton btnSpark = ViewBindings.findChildViewById(rootView, id);
            if (btnSpark == null) {
                break missingId;
            }

            id = R.id.ll_chat;
            LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
            if (llChat == null) {
                break missingId;
            }

            id = R.id.ll_dislike;
            LinearLayout llDislike = ViewBindings.findChildViewById(rootView, id);
            if (llDislike == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.ll_spark;
            LinearLayout llSpark = ViewBindings.findChildViewById(rootView, id);
            if (llSpark == null) {
                break missingId;
            }

            // This is reached only when all eight lookups succeed; the root must be a LinearLayout
            // or the cast throws ClassCastException.
            return new ProfileActionButtonsBinding((LinearLayout) rootView, btnChat, btnLike,
                    btnNext, btnSpark, llChat, llDislike, llLike, llSpark);
        }
        // Converts the failing numeric id into its resource name, so the exception says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
