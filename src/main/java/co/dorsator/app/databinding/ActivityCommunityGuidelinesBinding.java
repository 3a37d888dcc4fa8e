/*
 * Binds the activity_community_guidelines layout, a ConstraintLayout root with a back ImageView, a
 * Toolbar and a WebView, to typed fields. inflate builds the tree and delegates to bind. bind
 * finds each of the three children by ID and builds the instance only when all are present;
 * otherwise it throws with the missing view's resource name.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ActivityCommunityGuidelinesBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView btnBackCommunity;

    public final Toolbar toolbarCommunity;

    public final WebView wvCommGuidlns;

    private ActivityCommunityGuidelinesBinding(ConstraintLayout rootView, ImageView btnBackCommunity,
            Toolbar toolbarCommunity, WebView wvCommGuidlns) {
        this.rootView = rootView;
        this.btnBackCommunity = btnBackCommunity;
        this.toolbarCommunity = toolbarCommunity;
        this.wvCommGuidlns = wvCommGuidlns;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form inflates with no parent and no attaching, so the root gets no
     * layout params from a container.
     */
    public static ActivityCommunityGuidelinesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent only supplies layout params, then calls addView itself.
     * attachToParent true with a null parent fails at addView.
     */
    public static ActivityCommunityGuidelinesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_community_guidelines, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go in field order: back button, toolbar, then WebView. The first one not found is
     * the one reported.
     */
    public static ActivityCommunityGuidelinesBinding bind(View rootView) {
        int id;
        missingId:
        {
            ImageView btnBackCommunity = ViewBindings.findChildViewById(rootView, R.id.btn_back_community);
            if (btnBackCommunity == null) {
                id = R.id.btn_back_community;
                break missingId;
            }
            Toolbar toolbarCommunity = ViewBindings.findChildViewById(rootView, R.id.toolbar_community);
            if (toolbarCommunity == null) {
                id = R.id.toolbar_community;
                break missingId;
            }
            WebView wvCommGuidlns = ViewBindings.findChildViewById(rootView, R.id.wv_comm_guidlns);
            if (wvCommGuidlns == null) {
                id = R.id.wv_comm_guidlns;
                break missingId;
            }

            return new ActivityCommunityGuidelinesBinding((ConstraintLayout) rootView, btnBackCommunity, toolbarCommunity, wvCommGuidlns);
        }
        // getResourceName turns the int ID into its package:id/name form, e.g.
        // package:id/wv_comm_guidlns when only the WebView is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
