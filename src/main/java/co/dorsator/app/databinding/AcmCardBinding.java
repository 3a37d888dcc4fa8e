/*
 * Binds the acm_card layout, a ConstraintLayout holding a reminder title and reminder text, to
 * typed fields. Both inflate overloads create the view tree and pass it to bind. bind finds each
 * child by ID and then calls the private constructor, so an instance exists only when every
 * required view was found.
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

public final class AcmCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvAcmReminderText;

    public final TextView tvAcmReminderTitle;

    private AcmCardBinding(ConstraintLayout rootView, TextView tvAcmReminderText, TextView tvAcmReminderTitle) {
        this.rootView = rootView;
        this.tvAcmReminderText = tvAcmReminderText;
        this.tvAcmReminderTitle = tvAcmReminderTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AcmCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so parent only supplies layout params, then adds the root
     * itself. With attachToParent true, parent must not be null.
     */
    public static AcmCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.acm_card, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AcmCardBinding bind(View rootView) {
        int id;
        missingId:
        {
            TextView tvAcmReminderText = ViewBindings.findChildViewById(rootView, R.id.tv_acm_reminder_text);
            if (tvAcmReminderText == null) {
                id = R.id.tv_acm_reminder_text;
                break missingId;
            }
            TextView tvAcmReminderTitle = ViewBindings.findChildViewById(rootView, R.id.tv_acm_reminder_title);
            if (tvAcmReminderTitle == null) {
                id = R.id.tv_acm_reminder_title;
                break missingId;
            }

            return new AcmCardBinding((ConstraintLayout) rootView, tvAcmReminderText, tvAcmReminderTitle);
        }
        // Reached only through break missingId, with id holding the first ID not found. If the
        // title is missing, the message ends in its full resource name, e.g.
        // package:id/tv_acm_reminder_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
