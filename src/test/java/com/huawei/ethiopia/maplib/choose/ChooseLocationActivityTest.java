/*
 * Starts the location chooser with an initial point given as string extras, taps confirm and
 * checks that the activity ends with RESULT_OK and returns the point as text formatted to six
 * decimal places.
 */
package com.huawei.ethiopia.maplib.choose;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.huawei.ethiopia.maplib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ChooseLocationActivityTest {
    @Test
    public void confirmReturnsTheGivenPointWithSixPlaces() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseLocationActivity.class);
        intent.putExtra("initLat", "9.0312345");
        intent.putExtra("initLng", "38.7469");
        // The coordinates are strings, not doubles, since the chooser reads them as text extras.
        ChooseLocationActivity activity = Robolectric.buildActivity(ChooseLocationActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_confirm).performClick();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Six places: 9.0312345 rounds to 9.031235 and 38.7469 is padded to 38.746900, so the
        // result is reformatted rather than echoed.
        assertEquals("9.031235", shadow.getResultIntent().getStringExtra("lat"));
        assertEquals("38.746900", shadow.getResultIntent().getStringExtra("lng"));
    }
}
