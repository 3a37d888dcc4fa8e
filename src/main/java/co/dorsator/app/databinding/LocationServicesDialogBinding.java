/*
 * Wraps a dialog layout with a LinearLayout root holding two AppCompatButtons and a title
 * TextView. inflate builds the tree and bind looks up the three children by id, returning a
 * binding only when all are present and otherwise throwing a NullPointerException that names the
 * first missing id.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class LocationServicesDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton noThanksBtn;

    @NonNull
    public final AppCompatButton openSettingsBtn;

    @NonNull
    public final TextView title;

    private LocationServicesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton noThanksBtn, @NonNull AppCompatButton openSettingsBtn,
      @NonNull TextView title) {
        this.rootView = rootView;
        this.noThanksBtn = noThanksBtn;
        this.openSettingsBtn = openSettingsBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationServicesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationServicesDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root, which bind needs; parent is used only for
        // layout params until it is attached below.
        View root = inflater.inflate(R.layout.location_services_dialog, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationServicesDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which id the error reports when more than one is absent:
            // no_thanks_btn is checked first, then open_settings_btn, then title.
            id = R.id.no_thanks_btn;
            AppCompatButton noThanksBtn = ViewBindings.findChildViewById(rootView, id);
            if (noThanksBtn == null) {
                break missingId;
            }

            id = R.id.open_settings_btn;
            AppCompatButton openSettingsBtn = ViewBindings.findChildViewById(rootView, id);
            if (openSettingsBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new LocationServicesDialogBinding((LinearLayout) rootView, noThanksBtn,
                openSettingsBtn, title);
        }
        // id still holds the lookup that failed, so the message names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
