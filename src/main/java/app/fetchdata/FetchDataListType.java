/*
 * TypeToken capturing ArrayList<FetchData> so Gson can parse that generic list type.
 */
package app.fetchdata;

import com.google.gson.reflect.TypeToken;
import com.huawei.astp.garsarex.model.FetchData;

import java.util.ArrayList;

public final class FetchDataListType extends TypeToken<ArrayList<FetchData>> {
}
