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
 * The address search: the predictions of the last query (LocationSearchWatcher sends it) and the
 * places they name, published to the search screen.
 */
public class MapSearchViewModel extends ViewModel {
    public final List<AutocompletePrediction> predictions = new ArrayList<>();
    public PlacesClient placesClient;
    public AutocompleteSessionToken sessionToken;
    public final MutableLiveData<Resource<List<AddressInfo>>> locations = new MutableLiveData<>();

    public void onPredictionsLoaded(FindAutocompletePredictionsResponse response) {
        predictions.addAll(response.getAutocompletePredictions());
        List<AddressInfo> list = new ArrayList<>();
        for (AutocompletePrediction prediction : predictions) {
            list.add(new AddressInfo(prediction.getPlaceId(), prediction.getFullText()));
        }
        locations.setValue(Resource.success(list));
    }

    public void onPredictionsFailed(Exception e) {
        locations.setValue(Resource.error(new BaseException(e.getMessage())));
    }
}
