/*
 * Turns place autocomplete answers into lists of AddressInfo and publishes each list, or the
 * failure, as a Resource through locations.
 */
package com.huawei.ethiopia.maplib.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.maplib.model.AddressInfo;

import java.util.ArrayList;
import java.util.List;

import app.resource.Resource;

/**
 * The address search: LocationSearchWatcher asks the places client on each keystroke; the
 * predictions found come out of {@link #locations} as addresses.
 */
public class MapSearchViewModel extends ViewModel {
    /**
     * Cleared and refilled on each answer, so it always matches the last list published.
     */
    public final List<AutocompletePrediction> predictions = new ArrayList<>();
    public PlacesClient placesClient;
    public AutocompleteSessionToken sessionToken;
    public final MutableLiveData<Resource<List<AddressInfo>>> locations = new MutableLiveData<>();

    public void onPredictionsLoaded(FindAutocompletePredictionsResponse response) {
        predictions.clear();
        predictions.addAll(response.getAutocompletePredictions());
        List<AddressInfo> found = new ArrayList<>();
        for (AutocompletePrediction prediction : predictions) {
            AddressInfo info = new AddressInfo();
            info.setPlaceId(prediction.getPlaceId());
            // A null style gives the full text with no highlight spans. That text serves as both
            // name and address, and the coordinates are left null.
            info.setName(prediction.getFullText(null).toString());
            info.setAddress(prediction.getFullText(null).toString());
            found.add(info);
        }
        locations.setValue(Resource.success(found));
    }

    public void onPredictionsFailed(Exception e) {
        // The message is null when the exception carries none; the error still reaches observers.
        locations.setValue(Resource.error(new BaseException(e.getMessage())));
    }
}
