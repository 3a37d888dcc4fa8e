/*
 * Binds the activity_debug layout, a LinearLayout root with three Buttons, a ComposeView, a
 * FrameLayout container and a ShimmerView, to typed fields. inflate creates the tree, and bind
 * resolves all six children by ID in field order, building the instance only when each is found.
 * The ComposeView and FrameLayout are exposed as plain fields, so whatever fills them is set up by
 * callers through this binding.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;
import co.dorsator.app.common.ShimmerView;

public final class ActivityDebugBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button button;

    public final Button button2;

    public final ComposeView composeView;

    public final FrameLayout fragmentContainer;

    public final ShimmerView shimmerView;

    public final Button start;

    private ActivityDebugBinding(LinearLayout rootView, Button button, Button button2, ComposeView composeView,
            FrameLayout fragmentContainer, ShimmerView shimmerView, Button start) {
        this.rootView = rootView;
        this.button = button;
        this.button2 = button2;
        this.composeView = composeView;
        this.fragmentContainer = fragmentContainer;
        this.shimmerView = shimmerView;
        this.start = start;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDebugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so parent only provides layout params, then adds the root itself.
     * A null parent with attachToParent true fails at addView.
     */
    public static ActivityDebugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_debug, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six lookups run in the order button, button2, compose_view, fragment_container,
     * shimmer_view, start. The block exits at the first null, so if shimmer_view and start are
     * both missing, the exception names shimmer_view.
     */
    public static ActivityDebugBinding bind(View rootView) {
        int id;
        missingId:
        {
            Button button = ViewBindings.findChildViewById(rootView, R.id.button);
            if (button == null) {
                id = R.id.button;
                break missingId;
            }
            Button button2 = ViewBindings.findChildViewById(rootView, R.id.button2);
            if (button2 == null) {
                id = R.id.button2;
                break missingId;
            }
            ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.compose_view);
            if (composeView == null) {
                id = R.id.compose_view;
                break missingId;
            }
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
            if (fragmentContainer == null) {
                id = R.id.fragment_container;
                break missingId;
            }
            // The lookup result is assigned straight to ShimmerView, so the view with this ID must
            // be that custom type or a subclass of it.
            ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, R.id.shimmer_view);
            if (shimmerView == null) {
                id = R.id.shimmer_view;
                break missingId;
            }
            Button start = ViewBindings.findChildViewById(rootView, R.id.start);
            if (start == null) {
                id = R.id.start;
                break missingId;
            }

            // The root cast requires a LinearLayout; passing a different view to bind throws
            // ClassCastException.
            return new ActivityDebugBinding((LinearLayout) rootView, button, button2, composeView, fragmentContainer, shimmerView, start);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
