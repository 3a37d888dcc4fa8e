/*
 * Binds the activity_faq layout, a ConstraintLayout root with a back ImageView, a Toolbar and a
 * WebView, to typed fields. inflate creates the tree and hands it to bind. bind finds each child
 * by ID and constructs the instance, or throws naming the first missing view.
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

public final class ActivityFaqBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView btnBackFaq;

    public final Toolbar toolbarFaq;

    public final WebView wvFaq;

    private ActivityFaqBinding(ConstraintLayout rootView, ImageView btnBackFaq, Toolbar toolbarFaq, WebView wvFaq) {
        this.rootView = rootView;
        this.btnBackFaq = btnBackFaq;
        this.toolbarFaq = toolbarFaq;
        this.wvFaq = wvFaq;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root has no layout params from a container
     * until one adds it.
     */
    public static ActivityFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater limits parent to supplying layout params. The explicit addView
     * when attachToParent is true needs a non-null parent.
     */
    public static ActivityFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_faq, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up btn_back_faq, toolbar_faq, then wv_faq. With only the toolbar absent, the message
     * ends in package:id/toolbar_faq.
     */
    public static ActivityFaqBinding bind(View rootView) {
        int id;
        missingId:
        {
            ImageView btnBackFaq = ViewBindings.findChildViewById(rootView, R.id.btn_back_faq);
            if (btnBackFaq == null) {
                id = R.id.btn_back_faq;
                break missingId;
            }
            Toolbar toolbarFaq = ViewBindings.findChildViewById(rootView, R.id.toolbar_faq);
            if (toolbarFaq == null) {
                id = R.id.toolbar_faq;
                break missingId;
            }
            WebView wvFaq = ViewBindings.findChildViewById(rootView, R.id.wv_faq);
            if (wvFaq == null) {
                id = R.id.wv_faq;
                break missingId;
            }

            return new ActivityFaqBinding((ConstraintLayout) rootView, btnBackFaq, toolbarFaq, wvFaq);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
