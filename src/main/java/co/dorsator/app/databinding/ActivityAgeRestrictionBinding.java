/*
 * Binds the activity_age_restriction layout, a LinearLayout root with a title, a description, a
 * close Button and a contact-us TextView, to typed fields. inflate creates the views and hands
 * them to bind. bind resolves the four children in field order and only then constructs the
 * instance. Any missing child ends in an exception instead of a null field.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ActivityAgeRestrictionBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Declared as TextView, not Button, so the view with ID buttonContactUs only has to be a
     * TextView or a subclass of it.
     */
    public final TextView buttonContactUs;

    public final Button close;

    public final TextView description;

    public final TextView title;

    private ActivityAgeRestrictionBinding(LinearLayout rootView, TextView buttonContactUs, Button close,
            TextView description, TextView title) {
        this.rootView = rootView;
        this.buttonContactUs = buttonContactUs;
        this.close = close;
        this.description = description;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAgeRestrictionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAgeRestrictionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_age_restriction, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order buttonContactUs, close, description, title, and the first null stops
     * the block. If both close and title were missing, only close is named in the exception.
     */
    public static ActivityAgeRestrictionBinding bind(View rootView) {
        int id;
        missingId:
        {
            TextView buttonContactUs = ViewBindings.findChildViewById(rootView, R.id.buttonContactUs);
            if (buttonContactUs == null) {
                id = R.id.buttonContactUs;
                break missingId;
            }
            Button close = ViewBindings.findChildViewById(rootView, R.id.close);
            if (close == null) {
                id = R.id.close;
                break missingId;
            }
            TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
            if (description == null) {
                id = R.id.description;
                break missingId;
            }
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }

            // The root is cast to LinearLayout, so bind must receive the root of this layout, not
            // one of its children.
            return new ActivityAgeRestrictionBinding((LinearLayout) rootView, buttonContactUs, close, description, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
