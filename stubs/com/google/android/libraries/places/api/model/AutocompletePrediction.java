// Stands in for Google Places SDK for Android (com.google.android.libraries.places:places, not served by the
// registries here): one autocomplete
// prediction: a place id and its text.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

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

    public SpannableString getFullText(CharacterStyle style) {
        return new SpannableString(fullText);
    }
}
