// Stands in for Google Places SDK for Android (com.google.android.libraries.places:places, not served by the
// registries here): PlacesClient, the
// client that looks places up (see Places.createClient).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);
}
