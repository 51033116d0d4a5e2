package region;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The vehicle screen's plate regions are the top-level regions of the app's area data, read once.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionDataHolderTest {
    @Test
    public void regionsAreTheAreaDataTopLevel() {
        List<String> regions = RegionDataHolder.Holder.regions.getValue();

        assertTrue(regions.contains("Addis Ababa"));
        assertTrue(regions.contains("Oromia"));
        assertTrue(!regions.contains("Bole"));
        assertSame(regions, RegionDataHolder.Companion.provinceNames.getValue());
    }
}
