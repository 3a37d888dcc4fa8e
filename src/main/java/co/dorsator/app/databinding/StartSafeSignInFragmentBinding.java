/*
 * Builds a typed holder for the sign-in screen layout, with a ConstraintLayout root and nine
 * required child views in public final fields. Both inflate overloads end in bind, and bind can
 * also wrap a view that was inflated elsewhere. bind looks up each child by ID in a fixed order
 * and stops at the first one it cannot find. The result is either a binding with every field set
 * or a NullPointerException, never a partly filled object.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binding Class for start_safe_sign_in_fragment.xml
 */
@SuppressWarnings("unused")
public final class StartSafeSignInFragmentBinding implements ViewBinding {
    /**
     * Held as ConstraintLayout because bind casts the root to that type; a layout with a different
     * root class makes that cast throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAddPhoneNumber;

    @NonNull
    public final TextView btnLogout;

    @NonNull
    public final TextView enterPhoneNumSubtitle;

    @NonNull
    public final TextView enterPhoneNumTitle;

    @NonNull
    public final TextView firstNameTv;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final TextView locationTv;

    @NonNull
    public final ProgressBar requestOtpPb;

    /**
     * The only field whose type comes from a third-party library, so bind needs that library's
     * class for the lookup and assignment to type-check.
     */
    @NonNull
    public final CircularImageView userPhotoCiv;

    /**
     * Private, so bind is the only way to make an instance, and it calls this only after all nine
     * lookups return non-null.
     */
    private StartSafeSignInFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnAddPhoneNumber, @NonNull TextView btnLogout,
            @NonNull TextView enterPhoneNumSubtitle, @NonNull TextView enterPhoneNumTitle,
            @NonNull TextView firstNameTv, @NonNull ImageView imageView6,
            @NonNull TextView locationTv, @NonNull ProgressBar requestOtpPb,
            @NonNull CircularImageView userPhotoCiv) {
        this.rootView = rootView;
        this.btnAddPhoneNumber = btnAddPhoneNumber;
        this.btnLogout = btnLogout;
        this.enterPhoneNumSubtitle = enterPhoneNumSubtitle;
        this.enterPhoneNumTitle = enterPhoneNumTitle;
        this.firstNameTv = firstNameTv;
        this.imageView6 = imageView6;
        this.locationTv = locationTv;
        this.requestOtpPb = requestOtpPb;
        this.userPhotoCiv = userPhotoCiv;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the binding from layout without needing to pass in a view.
     * 
     * @param inflater LayoutInflater used to inflate the layout
     * @return the binding object
     */
    @NonNull
    public static StartSafeSignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_* attributes are not resolved against any
        // container.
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
    public static StartSafeSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with false so that it returns the layout's own root rather
        // than the parent; attaching happens separately below, and bind must receive the inflated
        // root.
        View root = inflater.inflate(R.layout.start_safe_sign_in_fragment, parent, false);
        if (attachToParent) {
            // parent is marked nullable, but passing attachToParent as true with a null parent
            // throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of the given root view.
     *
     * @param rootView the root view
     * @return the StartSafeSignInFragmentBinding object
     */
    @NonNull
    public static StartSafeSignInFragmentBinding bind(@NonNull View rootView) {
        // Records the ID currently being looked up, so after a break the error names the exact
        // view that was missing.
        int id;
        // Any break leaves this labeled block, skips the return and falls through to the throw
        // below.
        missingId: {
            id = R.id.btn_add_phone_number;
            // A null result means no view with this ID exists under rootView, or the layout lacks
            // it in this configuration.
            TextView btnAddPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPhoneNumber == null) {
                break missingId;
            }

            id = R.id.btn_logout;
            TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.enter_phone_num_subtitle;
            TextView enterPhoneNumSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (enterPhoneNumSubtitle == null) {
                break missingId;
            }

            id = R.id.enter_phone_num_title;
            TextView enterPhoneNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (enterPhoneNumTitle == null) {
                break missingId;
            }

            id = R.id.first_name_tv;
            TextView firstNameTv = ViewBindings.findChildViewById(rootView, id);
            if (firstNameTv == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so only the first missing ID is reported: if both
            // btn_logout and location_tv are absent, the message names btn_logout.
            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.location_tv;
            TextView locationTv = ViewBindings.findChildViewById(rootView, id);
            if (locationTv == null) {
                break missingId;
            }

            id = R.id.request_otp_pb;
            ProgressBar requestOtpPb = ViewBindings.findChildViewById(rootView, id);
            if (requestOtpPb == null) {
                break missingId;
            }

            id = R.id.user_photo_civ;
            CircularImageView userPhotoCiv = ViewBindings.findChildViewById(rootView, id);
            if (userPhotoCiv == null) {
                break missingId;
            }

            return new StartSafeSignInFragmentBinding((ConstraintLayout) rootView, btnAddPhoneNumber,
                    btnLogout, enterPhoneNumSubtitle, enterPhoneNumTitle, firstNameTv, imageView6,
                    locationTv, requestOtpPb, userPhotoCiv);
        }
        // getResourceName returns the qualified form, for example co.dorsator.app:id/btn_logout,
        // which makes the message name a specific resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
