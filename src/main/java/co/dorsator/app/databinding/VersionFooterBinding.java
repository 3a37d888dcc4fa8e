package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

/**
 * Binding Class for version_footer.xml
 */
@SuppressWarnings("unused")
public final class VersionFooterBinding implements ViewBinding {
    /**
     * Binding for version_footer. The root is a RelativeLayout holding one required text view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView versionFooterTv;

    private VersionFooterBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView versionFooterTv) {
        this.rootView = rootView;
        this.versionFooterTv = versionFooterTv;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the binding from layout without needing to pass in a view.
     * 
     * @param inflater LayoutInflater used to inflate the layout
     * @return the binding object
     */
    @NonNull
    public static VersionFooterBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static VersionFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since the inflater itself never
        // attaches.
        View root = inflater.inflate(R.layout.version_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of the given root view.
     *
     * @param rootView the root view
     * @return the VersionFooterBinding object
     */
    @NonNull
    public static VersionFooterBinding bind(@NonNull View rootView) {
        // There is only one required view, so the check throws directly without the labeled-block
        // pattern used for several views.
        int id = R.id.version_footer_tv;
        TextView versionFooterTv = ViewBindings.findChildViewById(rootView, id);
        if (versionFooterTv == null) {
            // The message names the view by full resource name, ending in "id/version_footer_tv".
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException unless rootView is a RelativeLayout.
        return new VersionFooterBinding((RelativeLayout) rootView, versionFooterTv);
    }
}
