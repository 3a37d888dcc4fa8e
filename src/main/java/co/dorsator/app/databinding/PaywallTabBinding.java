/*
 * Holds typed references to the paywall tab layout: a LinearLayout root containing an indicator
 * view and a text label. Both inflate overloads end in bind, which looks each child up by id. If a
 * child is absent, bind throws a NullPointerException naming the first id it cannot find, so a
 * layout that lacks either view fails at bind time instead of later.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class PaywallTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View indicatorView;

    @NonNull
    public final TextView tvPaywall;

    private PaywallTabBinding(@NonNull LinearLayout rootView, @NonNull View indicatorView,
            @NonNull TextView tvPaywall) {
        this.rootView = rootView;
        this.indicatorView = indicatorView;
        this.tvPaywall = tvPaywall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaywallTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaywallTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that the returned View is the tab root rather than parent.
        // It is added by hand afterwards, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.paywall_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaywallTabBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.indicator_view;
            // findChildViewById searches only below rootView, so the root's own id never matches
            // here.
            View indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.tv_paywall;
            TextView tvPaywall = ViewBindings.findChildViewById(rootView, id);
            if (tvPaywall == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new PaywallTabBinding((LinearLayout) rootView, indicatorView, tvPaywall);
        }
        // Reached only through break, so id holds the last id tried, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
