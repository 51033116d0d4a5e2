// Stands in for Google Places SDK for Android (com.google.android.libraries.places:places, not served by the
// registries here): an autocomplete
// query (session token, origin, type filter, query text) and its builder.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

/**
 * In this stub the request exposes public fields and its builder has only four setters; the real
 * Places request gives getters such as getQuery() and more builder options.
 */
public final class FindAutocompletePredictionsRequest {
    public final AutocompleteSessionToken sessionToken;
    public final LatLng origin;
    public final TypeFilter typeFilter;
    public final String query;

    FindAutocompletePredictionsRequest(Builder b) {
        sessionToken = b.sessionToken;
        origin = b.origin;
        typeFilter = b.typeFilter;
        query = b.query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        AutocompleteSessionToken sessionToken;
        LatLng origin;
        TypeFilter typeFilter;
        String query;

        public Builder setSessionToken(AutocompleteSessionToken token) {
            sessionToken = token;
            return this;
        }

        public Builder setOrigin(LatLng origin) {
            this.origin = origin;
            return this;
        }

        public Builder setTypeFilter(TypeFilter filter) {
            typeFilter = filter;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
