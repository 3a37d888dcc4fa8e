package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

/**
 * Binding Class for tooltip_balloon_layout.xml
 */
@SuppressWarnings("unused")
public final class TooltipBalloonLayoutBinding implements ViewBinding {
    /**
     * Binding for tooltip_balloon_layout. The root is a LinearLayout, and both text views are
     * typed AppCompatTextView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView descTv;

    @NonNull
    public final AppCompatTextView titleTv;

    private TooltipBalloonLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView descTv, @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.descTv = descTv;
        this.titleTv = titleTv;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the binding from layout without needing to pass in a view.
     * 
     * @param inflater LayoutInflater used to inflate the layout
     * @return the binding object
     */
    @NonNull
    public static TooltipBalloonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the binding from layout and optionally attaches it to a parent view.
     * 
     * @param inflater LayoutInflater used to inflate the layout
     * @param parent the parent view
     * @param attachToParent if true, the inflated view is attached to the parent view
     * @return the binding object
     */
    @NonNull
    public static TooltipBalloonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null. The inflater only reads layout params
        // from parent, and attaching happens separately.
        View root = inflater.inflate(R.layout.tooltip_balloon_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of the given root view.
     *
     * @param rootView the root view
     * @return the TooltipBalloonLayoutBinding object
     */
    @NonNull
    public static TooltipBalloonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // desc_tv is checked before title_tv. If both are missing, the exception names desc_tv.
        missingId: {
            id = R.id.desc_tv;
            // The layout must declare AppCompatTextView or a subclass here. A view of an unrelated
            // class throws ClassCastException at this assignment.
            AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new TooltipBalloonLayoutBinding((LinearLayout) rootView, descTv, titleTv);
        }
        // Turns the numeric id back into its resource name so the message names the view, for
        // example "...:id/title_tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
