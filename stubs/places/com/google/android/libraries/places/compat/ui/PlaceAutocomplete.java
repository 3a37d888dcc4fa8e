// Stand-in for com.google.android.libraries.places.compat.ui.PlaceAutocomplete: opens PlaceAutocompleteActivity and reads its result.
package com.google.android.libraries.places.compat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.Place;

public final class PlaceAutocomplete {
    public static final int MODE_OVERLAY = 2;
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;

    static final String EXTRA_LATITUDE = "places.latitude";
    static final String EXTRA_LONGITUDE = "places.longitude";
    static final String EXTRA_STATUS = "places.status";

    private PlaceAutocomplete() {}

    /** The place in a RESULT_OK intent, or null. */
    public static Place getPlace(Context context, Intent data) {
        if (data == null || !data.hasExtra(EXTRA_LATITUDE)) return null;
        return new Place(new LatLng(data.getDoubleExtra(EXTRA_LATITUDE, 0), data.getDoubleExtra(EXTRA_LONGITUDE, 0)));
    }

    public static Status getStatus(Context context, Intent data) {
        String message = data == null ? null : data.getStringExtra(EXTRA_STATUS);
        return new Status(CommonStatusCodes.ERROR, message);
    }

    /** Opens the search screen; it always shows as one screen, and the Geocoder cannot filter by place type. */
    public static class IntentBuilder {
        public IntentBuilder(int mode) {}

        public IntentBuilder setFilter(AutocompleteFilter filter) { return this; }

        public Intent build(Activity activity) { return new Intent(activity, PlaceAutocompleteActivity.class); }
    }
}
