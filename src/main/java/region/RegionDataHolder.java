package region;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common2.AreaResourceLoader;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The names of the country's regions (the top level of the area data, in the app's language),
 * read once when first asked for: a vehicle's plate region is one of them.
 */
public final class RegionDataHolder {
    private RegionDataHolder() {
    }

    public static final class Holder {
        public static final Lazy<List<String>> regions = LazyKt.lazy(RegionDataHolder::loadRegionNames);

        private Holder() {
        }
    }

    /** The same names, under the name the vehicle screen reads them by. */
    public static final class Companion {
        public static final Lazy<List<String>> provinceNames = Holder.regions;

        private Companion() {
        }
    }

    private static List<String> loadRegionNames() {
        try {
            JsonArray regions = JsonParser.parseString(AreaResourceLoader.loadAreaData()).getAsJsonObject().getAsJsonArray("region");
            List<String> names = new ArrayList<>();
            for (JsonElement region : regions) {
                names.add(region.getAsJsonObject().get("name").getAsString());
            }
            return names;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }
}
