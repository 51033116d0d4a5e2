// Stands in for Google Places SDK for Android (com.google.android.libraries.places:places, not served by the
// registries here): one autocomplete
// prediction: a place id and its text.
package com.google.android.libraries.places.api.model;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;

    public AutocompletePrediction(String placeId, String fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getFullText() {
        return fullText;
    }
}
