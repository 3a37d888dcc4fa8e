/*
 * Wraps a location-prompt layout whose root is a ConstraintLayout, giving typed, final references
 * to its buttons, text views, image views and nested containers. inflate builds the view tree and
 * hands the root to bind, which looks up each child by id in a fixed order and stops at the first
 * one absent. On success every reference is non-null; on failure bind throws a
 * NullPointerException naming the missing id's resource name. transparentCl is never looked up: it
 * is the root itself.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class LocationPromptActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout actionButtonsLl;

    @NonNull
    public final ImageView addIv;

    @NonNull
    public final ConstraintLayout allowLocButtonsCl;

    @NonNull
    public final AppCompatButton allowLocationBtn;

    @NonNull
    public final ConstraintLayout chooseACityCl;

    @NonNull
    public final LinearLayout chooseCityButtonsLl;

    @NonNull
    public final ImageView deleteCrossIv;

    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final TextView locationNameTv;

    @NonNull
    public final AppCompatButton myCurrentLocBtn;

    @NonNull
    public final AppCompatButton notNowBtn;

    @NonNull
    public final ConstraintLayout onboardingCardCl;

    @NonNull
    public final AppCompatButton openGmapsBtn;

    @NonNull
    public final LinearLayout openGmapsLl;

    @NonNull
    public final TextView subtitleTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Refers to the root view, not a child; bind assigns it by casting rootView.
     */
    @NonNull
    public final ConstraintLayout transparentCl;

    @NonNull
    public final AppCompatButton tryAgainBtn;

    @NonNull
    public final LinearLayout userAlreadyBoostingLl;

    private LocationPromptActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButtonsLl, @NonNull ImageView addIv,
      @NonNull ConstraintLayout allowLocButtonsCl, @NonNull AppCompatButton allowLocationBtn,
      @NonNull ConstraintLayout chooseACityCl, @NonNull LinearLayout chooseCityButtonsLl,
      @NonNull ImageView deleteCrossIv, @NonNull ConstraintLayout loadingLayout,
      @NonNull TextView locationNameTv, @NonNull AppCompatButton myCurrentLocBtn,
      @NonNull AppCompatButton notNowBtn, @NonNull ConstraintLayout onboardingCardCl,
      @NonNull AppCompatButton openGmapsBtn, @NonNull LinearLayout openGmapsLl,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv,
      @NonNull ConstraintLayout transparentCl, @NonNull AppCompatButton tryAgainBtn,
      @NonNull LinearLayout userAlreadyBoostingLl) {
        // Stores references only; the constructor is private, so instances come from bind, which
        // has already checked that every view is present.
        this.rootView = rootView;
        this.actionButtonsLl = actionButtonsLl;
        this.addIv = addIv;
        this.allowLocButtonsCl = allowLocButtonsCl;
        this.allowLocationBtn = allowLocationBtn;
        this.chooseACityCl = chooseACityCl;
        this.chooseCityButtonsLl = chooseCityButtonsLl;
        this.deleteCrossIv = deleteCrossIv;
        this.loadingLayout = loadingLayout;
        this.locationNameTv = locationNameTv;
        this.myCurrentLocBtn = myCurrentLocBtn;
        this.notNowBtn = notNowBtn;
        this.onboardingCardCl = onboardingCardCl;
        this.openGmapsBtn = openGmapsBtn;
        this.openGmapsLl = openGmapsLl;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.transparentCl = transparentCl;
        this.tryAgainBtn = tryAgainBtn;
        this.userAlreadyBoostingLl = userAlreadyBoostingLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view the binding was made from, typed as ConstraintLayout rather than View.
        return rootView;
    }

    @NonNull
    public static LocationPromptActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root gets no container layout params and the
        // caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationPromptActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build layout params for the root, but false so the
        // call returns the inflated root rather than parent; bind needs that root.
        View root = inflater.inflate(R.layout.location_prompt_activity, parent, false);
        if (attachToParent) {
            // Attaches only after inflating; if attachToParent is true, parent must be non-null or
            // this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationPromptActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that, after a break out of the labeled block, the
        // error names the view that was missing.
        int id;
        missingId: {
            // Lookups run in this order and the first missing one ends the search, so when several
            // ids are absent only the earliest in this list is reported.
            id = R.id.action_buttons_ll;
            // findChildViewById searches below rootView; the result is assigned to the declared
            // type, so a view of another class under this id fails here with ClassCastException.
            LinearLayout actionButtonsLl = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonsLl == null) {
                break missingId;
            }

            id = R.id.add_iv;
            ImageView addIv = ViewBindings.findChildViewById(rootView, id);
            if (addIv == null) {
                break missingId;
            }

            id = R.id.allow_loc_buttons_cl;
            ConstraintLayout allowLocButtonsCl = ViewBindings.findChildViewById(rootView, id);
            if (allowLocButtonsCl == null) {
                break missingId;
            }

            id = R.id.allow_location_btn;
            AppCompatButton allowLocationBtn = ViewBindings.findChildViewById(rootView, id);
            if (allowLocationBtn == null) {
                break missingId;
            }

            id = R.id.choose_a_city_cl;
            ConstraintLayout chooseACityCl = ViewBindings.findChildViewById(rootView, id);
            if (chooseACityCl == null) {
                break missingId;
            }

            id = R.id.choose_city_buttons_ll;
            LinearLayout chooseCityButtonsLl = ViewBindings.findChildViewById(rootView, id);
            if (chooseCityButtonsLl == null) {
                break missingId;
            }

            id = R.id.delete_cross_iv;
            ImageView deleteCrossIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteCrossIv == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.location_name_tv;
            TextView locationNameTv = ViewBindings.findChildViewById(rootView, id);
            if (locationNameTv == null) {
                break missingId;
            }

            id = R.id.my_current_loc_btn;
            AppCompatButton myCurrentLocBtn = ViewBindings.findChildViewById(rootView, id);
            if (myCurrentLocBtn == null) {
                break missingId;
            }

            id = R.id.not_now_btn;
            AppCompatButton notNowBtn = ViewBindings.findChildViewById(rootView, id);
            if (notNowBtn == null) {
                break missingId;
            }

            id = R.id.onboarding_card_cl;
            ConstraintLayout onboardingCardCl = ViewBindings.findChildViewById(rootView, id);
            if (onboardingCardCl == null) {
                break missingId;
            }

            id = R.id.open_gmaps_btn;
            AppCompatButton openGmapsBtn = ViewBindings.findChildViewById(rootView, id);
            if (openGmapsBtn == null) {
                break missingId;
            }

            id = R.id.open_gmaps_ll;
            LinearLayout openGmapsLl = ViewBindings.findChildViewById(rootView, id);
            if (openGmapsLl == null) {
                break missingId;
            }

            id = R.id.subtitle_tv;
            TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // No lookup and no null check: the root itself serves as transparentCl and id keeps
            // its previous value, so this step can never be the one reported missing. The cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout transparentCl = (ConstraintLayout) rootView;

            id = R.id.try_again_btn;
            AppCompatButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainBtn == null) {
                break missingId;
            }

            id = R.id.user_already_boosting_ll;
            LinearLayout userAlreadyBoostingLl = ViewBindings.findChildViewById(rootView, id);
            if (userAlreadyBoostingLl == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView is cast again and passed twice,
            // as the root and as transparentCl.
            return new LocationPromptActivityBinding((ConstraintLayout) rootView, actionButtonsLl,
                addIv, allowLocButtonsCl, allowLocationBtn, chooseACityCl, chooseCityButtonsLl,
                deleteCrossIv, loadingLayout, locationNameTv, myCurrentLocBtn, notNowBtn,
                onboardingCardCl, openGmapsBtn, openGmapsLl, subtitleTv, titleTv, transparentCl,
                tryAgainBtn, userAlreadyBoostingLl);
        }
        // Reached only through a break; getResourceName turns the saved int id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
