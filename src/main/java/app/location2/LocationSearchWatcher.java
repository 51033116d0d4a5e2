/*
 * Runs a Places autocomplete address search on every change of the search field and shows or hides
 * the clear button. afterTextChanged lazily creates the Places client and session token on the
 * shared view model, then clears its predictions. It sends a request biased to a fixed origin and
 * filtered to addresses. A result reaches the view model only if the field still holds the query
 * that was sent, and failures go to the view model's failure handler.
 */
package app.location2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.huawei.ethiopia.maplib.databinding.ActivityLocationSearchBinding;
import com.huawei.ethiopia.maplib.register.LocationSearchActivity;
import com.huawei.ethiopia.maplib.viewmodel.MapSearchViewModel;

/** 地址搜索. */
public final class LocationSearchWatcher implements TextWatcher {

    /**
     * The activity whose view model and binding are read and written on each text change.
     */
    public final LocationSearchActivity activity;

    public LocationSearchWatcher(LocationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {

        LocationSearchActivity target = activity;
        MapSearchViewModel viewModel = (MapSearchViewModel) target.viewModel;
        String query = ((ActivityLocationSearchBinding) target.binding).searchEdit.getText().toString();
        // Old predictions are cleared before the request is sent, so stale entries are gone even
        // if the request fails.
        viewModel.predictions.clear();
        if (viewModel.placesClient == null) {
            viewModel.placesClient = Places.createClient(target);
        }
        if (viewModel.sessionToken == null) {
            // The token is created once and then reused for every later query, so successive
            // keystrokes share one autocomplete session.
            viewModel.sessionToken = AutocompleteSessionToken.newInstance();
        }
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(viewModel.sessionToken)
                .setOrigin(new LatLng(28.22779569381056, 112.93827630579472))
                .setTypeFilter(TypeFilter.ADDRESS)
                .setQuery(query)
                .build();
        viewModel.placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener(response -> {
                    // A response is dropped if the field text has changed since it was sent. This
                    // keeps an older, slower request from overwriting results for newer text.
                    if (query.equals(((ActivityLocationSearchBinding) target.binding).searchEdit.getText().toString())) {
                        viewModel.onPredictionsLoaded(response);
                    }
                })
                .addOnFailureListener(e -> viewModel.onPredictionsFailed(e));

        // 是否显示清空按钮
        if (TextUtils.isEmpty(
                ((ActivityLocationSearchBinding) activity.binding).searchEdit.getText().toString())) {
            ((ActivityLocationSearchBinding) activity.binding).clearButton.setVisibility(View.GONE);
        } else {
            ((ActivityLocationSearchBinding) activity.binding).clearButton.setVisibility(View.VISIBLE);
        }
    }
}
