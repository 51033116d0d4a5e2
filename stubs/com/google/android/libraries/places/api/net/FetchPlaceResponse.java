// Stands in for Google Places SDK for Android (com.google.android.libraries.places:places, not served by the
// registries here): the answer to a place
// fetch: the place found.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {
    private final Place place;

    public FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
