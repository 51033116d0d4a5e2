// Stands in for Google Places SDK for Android (com.google.android.libraries.places:places, not served by the
// registries here): Places, the entry point that makes a PlacesClient. The stand-in client answers
// every query with no places (the machines have no maps service).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Collections;

public final class Places {
    private Places() {}

    public static PlacesClient createClient(Context context) {
        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
                return Tasks.forResult(new FindAutocompletePredictionsResponse(Collections.emptyList()));
            }
        };
    }
}
