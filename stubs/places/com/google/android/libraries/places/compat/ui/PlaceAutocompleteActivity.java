// Stand-in for the Places autocomplete screen: the typed place name is looked up with the framework's Geocoder.
package com.google.android.libraries.places.compat.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import java.util.List;

public class PlaceAutocompleteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText query = new EditText(this);
        query.setSingleLine(true);
        query.setHint(android.R.string.search_go);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((view, actionId, event) -> {
            search(view.getText().toString().trim());
            return true;
        });
        setContentView(query);
    }

    /** Looks [name] up off the main thread and finishes with the first match, or with RESULT_ERROR. */
    void search(String name) {
        new Thread(() -> {
            Intent result = new Intent();
            int code = PlaceAutocomplete.RESULT_ERROR;
            try {
                // Only the first Geocoder match is kept and only its coordinates are returned,
                // whereas the Places screen lists predictions and returns a Place with its name
                // and address.
                List<Address> found = Geocoder.isPresent() ? new Geocoder(this).getFromLocationName(name, 1) : null;
                if (found != null && !found.isEmpty()) {
                    result.putExtra(PlaceAutocomplete.EXTRA_LATITUDE, found.get(0).getLatitude())
                        .putExtra(PlaceAutocomplete.EXTRA_LONGITUDE, found.get(0).getLongitude());
                    code = RESULT_OK;
                } else {
                    result.putExtra(PlaceAutocomplete.EXTRA_STATUS, "No place found for: " + name);
                }
            } catch (Exception e) {
                result.putExtra(PlaceAutocomplete.EXTRA_STATUS, String.valueOf(e.getMessage()));
            }
            int resultCode = code;
            runOnUiThread(() -> {
                setResult(resultCode, result);
                finish();
            });
        }).start();
    }
}
