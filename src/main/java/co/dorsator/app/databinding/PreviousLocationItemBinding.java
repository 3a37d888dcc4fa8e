/*
 * Wraps a LinearLayout row whose two ImageViews and one TextView are found by id, so callers reach
 * them as fields instead of searching the view tree. inflate builds the row from its layout
 * resource and passes it to bind, which can also wrap a row inflated elsewhere.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class PreviousLocationItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addIv;

    @NonNull
    public final ImageView deleteCrossIv;

    @NonNull
    public final TextView locationNameTv;

    private PreviousLocationItemBinding(@NonNull LinearLayout rootView,@NonNull ImageView addIv,@NonNull ImageView deleteCrossIv,@NonNull TextView locationNameTv) {
        this.rootView = rootView;
        this.addIv = addIv;
        this.deleteCrossIv = deleteCrossIv;
        this.locationNameTv = locationNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviousLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviousLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and then added by hand. When
        // attachToParent is true, parent must not be null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.previous_location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviousLocationItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id at the first view not
        // found. All three views are required, and the exception after the block names that
        // missing id.
        missingId: {
            id = R.id.add_iv;
            ImageView addIv = ViewBindings.findChildViewById(rootView, id);
            if (addIv == null) {
                break missingId;
            }

            id = R.id.delete_cross_iv;
            ImageView deleteCrossIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteCrossIv == null) {
                break missingId;
            }

            id = R.id.location_name_tv;
            TextView locationNameTv = ViewBindings.findChildViewById(rootView, id);
            if (locationNameTv == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout; any other type throws ClassCastException
            // here.
            return new PreviousLocationItemBinding((LinearLayout) rootView, addIv, deleteCrossIv,
                    locationNameTv);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
