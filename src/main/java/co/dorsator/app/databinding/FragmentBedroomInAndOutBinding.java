/*
 * Gives typed access to the views of the fragment_bedroom_in_and_out layout: a CoordinatorLayout
 * root with fourteen child views. Among them are action buttons, a toolbar, an actions overlay, a
 * TabLayout, a ViewPager2 and a PersistentBottomSheetLayout. inflate creates the view tree
 * unattached and passes it to bind. bind looks up each child by id in a fixed order, stops at the
 * first one missing and throws with its resource name; if all are found, it passes them to the
 * private constructor in one step, so a finished binding holds no null view.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.dorsator.app.R;
import co.dorsator.app.view.customviews.PersistentBottomSheetLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Every view field is final and set once, from bind.
 */
@SuppressWarnings("unused")
public final class FragmentBedroomInAndOutBinding implements ViewBinding {
    /**
     * The root is kept private and exposed through getRoot, as ViewBinding requires.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    /**
     * btnAction is an ImageView, unlike the four ImageButton actions that follow, and bind looks
     * it up with that type.
     */
    @NonNull
    public final ImageView btnAction;

    @NonNull
    public final ImageButton btnActionChat;

    @NonNull
    public final ImageButton btnActionLike;

    @NonNull
    public final ImageButton btnActionNext;

    @NonNull
    public final ImageButton btnActionSpark;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clActionsOverlay;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivTab;

    /**
     * The app's own bottom sheet view is looked up by id the same way as the library views.
     */
    @NonNull
    public final PersistentBottomSheetLayout pbslInAndOut;

    @NonNull
    public final TabLayout tlInOut;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final ViewPager2 vpInOut;

    /**
     * The constructor is private, so instances come only from bind, after every view was found.
     */
    private FragmentBedroomInAndOutBinding(
            @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            @NonNull ImageView btnAction,
            @NonNull ImageButton btnActionChat,
            @NonNull ImageButton btnActionLike,
            @NonNull ImageButton btnActionNext,
            @NonNull ImageButton btnActionSpark,
            @NonNull ImageView btnBack,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clActionsOverlay,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clToolbar,
            @NonNull FrameLayout container,
            @NonNull ImageView ivTab,
            @NonNull PersistentBottomSheetLayout pbslInAndOut,
            @NonNull TabLayout tlInOut,
            @NonNull TextView tvAction,
            @NonNull ViewPager2 vpInOut) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnActionChat = btnActionChat;
        this.btnActionLike = btnActionLike;
        this.btnActionNext = btnActionNext;
        this.btnActionSpark = btnActionSpark;
        this.btnBack = btnBack;
        this.clActionsOverlay = clActionsOverlay;
        this.clToolbar = clToolbar;
        this.container = container;
        this.ivTab = ivTab;
        this.pbslInAndOut = pbslInAndOut;
        this.tlInOut = tlInOut;
        this.tvAction = tvAction;
        this.vpInOut = vpInOut;
    }

    @Override
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBedroomInAndOutBinding inflate(@NonNull LayoutInflater inflater) {
        // This matches the three-argument form with no parent, so the root's layout params are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBedroomInAndOutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the layout's own root and
        // not the parent. The addView below then attaches it, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(co.dorsator.app.R.layout.fragment_bedroom_in_and_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBedroomInAndOutBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the code after the labelled block
        // knows which view was missing.
        int id;
        missingId: {
            id = R.id.btn_action;
            // findChildViewById searches the descendants of rootView, and its result takes the
            // variable's type. A view of another type under this id throws ClassCastException.
            ImageView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btn_action_chat;
            ImageButton btnActionChat = ViewBindings.findChildViewById(rootView, id);
            if (btnActionChat == null) {
                break missingId;
            }

            id = R.id.btn_action_like;
            ImageButton btnActionLike = ViewBindings.findChildViewById(rootView, id);
            if (btnActionLike == null) {
                break missingId;
            }

            id = R.id.btn_action_next;
            ImageButton btnActionNext = ViewBindings.findChildViewById(rootView, id);
            if (btnActionNext == null) {
                break missingId;
            }

            id = R.id.btn_action_spark;
            ImageButton btnActionSpark = ViewBindings.findChildViewById(rootView, id);
            if (btnActionSpark == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.cl_actions_overlay;
            ConstraintLayout clActionsOverlay = ViewBindings.findChildViewById(rootView, id);
            if (clActionsOverlay == null) {
                break missingId;
            }

            id = R.id.cl_toolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_tab;
            ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
            if (ivTab == null) {
                break missingId;
            }

            id = R.id.pbsl_in_and_out;
            // The custom sheet goes through the same check. If it is absent, the lookups for
            // tlInOut, tvAction and vpInOut are never attempted.
            PersistentBottomSheetLayout pbslInAndOut = ViewBindings.findChildViewById(rootView, id);
            if (pbslInAndOut == null) {
                break missingId;
            }

            id = R.id.tl_in_out;
            TabLayout tlInOut = ViewBindings.findChildViewById(rootView, id);
            if (tlInOut == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.vp_in_out;
            ViewPager2 vpInOut = ViewBindings.findChildViewById(rootView, id);
            if (vpInOut == null) {
                break missingId;
            }

            // This is reached only when all fourteen lookups succeeded. The root cast throws
            // ClassCastException if the layout root is not a CoordinatorLayout.
            return new FragmentBedroomInAndOutBinding((CoordinatorLayout) rootView, btnAction,
                    btnActionChat, btnActionLike, btnActionNext, btnActionSpark, btnBack,
                    clActionsOverlay, clToolbar, container, ivTab, pbslInAndOut, tlInOut, tvAction,
                    vpInOut);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only a failed lookup reaches here. For example, if tv_action is missing from the layout,
        // the message ends with its resource name, in the form package:id/tv_action.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
