/*
 * Holds typed references to the views of the simple selection bottom sheet layout: a LinearLayout
 * root, a FrameLayout header container and a RecyclerView. Each inflate overload inflates the
 * layout and passes the root to bind, which looks up both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentSimpleSelectionBottomSheetDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout headerViewContainer;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentSimpleSelectionBottomSheetDialogBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout headerViewContainer, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.headerViewContainer = headerViewContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSimpleSelectionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSimpleSelectionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so parent may be null only when
        // attachToParent is false; with true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.fragment_simple_selection_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSimpleSelectionBottomSheetDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so breaking out of this block reports the view
        // that was not found; the header container is checked before the recycler view.
        missingId: {
            id = R.id.header_view_container;
            FrameLayout headerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerViewContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view whose root is of another type
            // throws ClassCastException.
            return new FragmentSimpleSelectionBottomSheetDialogBinding((LinearLayout) rootView, headerViewContainer,
                    recyclerView);
        }
        // getResourceName turns the missing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
