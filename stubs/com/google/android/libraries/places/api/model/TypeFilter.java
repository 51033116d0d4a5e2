// Stands in for Google Places SDK for Android (com.google.android.libraries.places:places, not served by the
// registries here): the kinds of place an
// autocomplete query may be limited to.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
