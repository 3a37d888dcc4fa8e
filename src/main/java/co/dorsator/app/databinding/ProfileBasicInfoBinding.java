/*
 * Wraps a LinearLayout root and its single RecyclerView child, found by id, so callers can attach
 * an adapter through a field. inflate creates the view from its layout resource and passes it to
 * bind, which fails if the RecyclerView is missing.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ProfileBasicInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvBasicInfo;

    private ProfileBasicInfoBinding(@NonNull LinearLayout rootView,@NonNull RecyclerView rvBasicInfo) {
        this.rootView = rootView;
        this.rvBasicInfo = rvBasicInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root by hand; attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.profile_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBasicInfoBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break always names rv_basic_info in the exception.
        missingId: {
            id = R.id.rv_basic_info;
            RecyclerView rvBasicInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvBasicInfo == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ProfileBasicInfoBinding((LinearLayout) rootView, rvBasicInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
