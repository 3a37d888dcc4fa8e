/*
 * Binds the actions_overlay layout, a ConstraintLayout root with a single action TextView, to
 * typed fields. inflate builds the tree, and bind looks up the child before constructing the
 * instance.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ActionsOverlayBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvAction;

    private ActionsOverlayBinding(ConstraintLayout rootView, TextView tvAction) {
        this.rootView = rootView;
        this.tvAction = tvAction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActionsOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so parent only shapes layout params. Attaching happens
     * here and needs a non-null parent when attachToParent is true.
     */
    public static ActionsOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.actions_overlay, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionsOverlayBinding bind(View rootView) {
        int id;
        missingId:
        {
            TextView tvAction = ViewBindings.findChildViewById(rootView, R.id.tv_action);
            if (tvAction == null) {
                id = R.id.tv_action;
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. A root of another type
            // passed to bind fails here with ClassCastException.
            return new ActionsOverlayBinding((ConstraintLayout) rootView, tvAction);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
