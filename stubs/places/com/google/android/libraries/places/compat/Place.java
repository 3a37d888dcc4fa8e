// Stand-in for com.google.android.libraries.places.compat.Place: a picked place and its coordinates.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final LatLng latLng;

    public Place(LatLng latLng) { this.latLng = latLng; }

    public LatLng getLatLng() { return latLng; }
}
