/*
 * Binds the activity_edit_profile layout, a ConstraintLayout root with a back ImageView, a
 * NestedScrollView, a general FrameLayout container and eight numbered FrameLayout containers, to
 * typed fields. inflate builds the tree and passes it to bind. bind resolves all eleven children
 * by ID in field order and only then calls the private constructor. Any missing child makes bind
 * throw instead of leaving a field null, so callers can use every field without null checks.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ActivityEditProfileBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView btnBack;

    public final FrameLayout container;

    /**
     * meContainer1 to meContainer8 map one to one to me_container_1 through me_container_8; the
     * number in the field name matches the number in the ID.
     */
    public final FrameLayout meContainer1;

    public final FrameLayout meContainer2;

    public final FrameLayout meContainer3;

    public final FrameLayout meContainer4;

    public final FrameLayout meContainer5;

    public final FrameLayout meContainer6;

    public final FrameLayout meContainer7;

    public final FrameLayout meContainer8;

    public final NestedScrollView meSv;

    /**
     * Takes twelve arguments in the same order bind passes them. Because the FrameLayout
     * parameters share one type, a swapped pair would still compile, so keep the argument order
     * aligned with the field order.
     */
    private ActivityEditProfileBinding(ConstraintLayout rootView, ImageView btnBack, FrameLayout container,
            FrameLayout meContainer1, FrameLayout meContainer2, FrameLayout meContainer3, FrameLayout meContainer4,
            FrameLayout meContainer5, FrameLayout meContainer6, FrameLayout meContainer7, FrameLayout meContainer8,
            NestedScrollView meSv) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.container = container;
        this.meContainer1 = meContainer1;
        this.meContainer2 = meContainer2;
        this.meContainer3 = meContainer3;
        this.meContainer4 = meContainer4;
        this.meContainer5 = meContainer5;
        this.meContainer6 = meContainer6;
        this.meContainer7 = meContainer7;
        this.meContainer8 = meContainer8;
        this.meSv = meSv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false so parent only determines layout params. The root is added to parent
     * here when attachToParent is true, which requires a non-null parent.
     */
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs eleven lookups in the order btn_back, container, me_container_1 to me_container_8,
     * me_sv. The first null breaks out, so if me_container_3 and me_sv were both missing, the
     * message names only me_container_3.
     */
    public static ActivityEditProfileBinding bind(View rootView) {
        int id;
        missingId:
        {
            ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
            if (btnBack == null) {
                id = R.id.btn_back;
                break missingId;
            }
            FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                id = R.id.container;
                break missingId;
            }
            FrameLayout meContainer1 = ViewBindings.findChildViewById(rootView, R.id.me_container_1);
            if (meContainer1 == null) {
                id = R.id.me_container_1;
                break missingId;
            }
            FrameLayout meContainer2 = ViewBindings.findChildViewById(rootView, R.id.me_container_2);
            if (meContainer2 == null) {
                id = R.id.me_container_2;
                break missingId;
            }
            FrameLayout meContainer3 = ViewBindings.findChildViewById(rootView, R.id.me_container_3);
            if (meContainer3 == null) {
                id = R.id.me_container_3;
                break missingId;
            }
            FrameLayout meContainer4 = ViewBindings.findChildViewById(rootView, R.id.me_container_4);
            if (meContainer4 == null) {
                id = R.id.me_container_4;
                break missingId;
            }
            FrameLayout meContainer5 = ViewBindings.findChildViewById(rootView, R.id.me_container_5);
            if (meContainer5 == null) {
                id = R.id.me_container_5;
                break missingId;
            }
            FrameLayout meContainer6 = ViewBindings.findChildViewById(rootView, R.id.me_container_6);
            if (meContainer6 == null) {
                id = R.id.me_container_6;
                break missingId;
            }
            FrameLayout meContainer7 = ViewBindings.findChildViewById(rootView, R.id.me_container_7);
            if (meContainer7 == null) {
                id = R.id.me_container_7;
                break missingId;
            }
            FrameLayout meContainer8 = ViewBindings.findChildViewById(rootView, R.id.me_container_8);
            if (meContainer8 == null) {
                id = R.id.me_container_8;
                break missingId;
            }
            NestedScrollView meSv = ViewBindings.findChildViewById(rootView, R.id.me_sv);
            if (meSv == null) {
                id = R.id.me_sv;
                break missingId;
            }

            // Reached only after all eleven lookups succeeded. The cast requires the passed view
            // to be this layout's ConstraintLayout root.
            return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnBack, container, meContainer1, meContainer2, meContainer3, meContainer4, meContainer5, meContainer6, meContainer7, meContainer8, meSv);
        }
        // id is always assigned before each break, so it names the first missing view.
        // getResourceName renders it as package:id/name, e.g. package:id/me_container_3.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
