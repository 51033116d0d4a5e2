/*
 * Holds state, town and township lists parsed from JSON by Gson. getCityContainer reads the JSON
 * from an app-private file whose name is stored in preferences, under a separate key for the
 * nearby variant. It falls back to a bundled asset when no name is stored or reading fails.
 * Lookups scan a list by exact id. The list methods select children by id prefix; for example,
 * state id "12" selects towns "1201" and "1205" but not "2101".
 */
package com.huawei.kbz.bean.cityinfo;

import android.text.TextUtils;

import app.util.AppUtils;
import app.util.SharedPreferencesHelper;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityInfoContainer implements Serializable {
    /**
     * The field names match the JSON keys because Gson maps keys to field names here.
     */
    List<CityBean> State; //州
    List<CityBean> Town; //镇

    public static CityInfoContainer getCityContainer() {
        return getCityContainer(false);
    }

    public CityBean getState(String id) {
        // The list must already be parsed; the result is the first exact id match, or null when
        // none matches.
        List<CityBean> states = getState();
        for (CityBean req : states) {
            if (req.getCityId().equals(id)) {
                return req;
            }
        }
        return null;
    }

    public CityBean getTown(String id) {
        List<CityBean> towns = getTown();
        for (CityBean req : towns) {
            if (req.getCityId().equals(id)) {
                return req;
            }
        }
        return null;
    }

    public static CityInfoContainer getCityContainer(boolean isNearBy) {
        String json = "";
        // The isNearBy flag picks which preference key names the downloaded file; an empty result
        // means no file was recorded.
        String cityInfoFileName = (String) SharedPreferencesHelper.getValue("", isNearBy ? "CITY_INFO_NEAR_BY_FILE_NAME" : "CITY_INFO_FILE_NAME");
        // An empty name skips the file read and goes straight to the asset.
        boolean isNeedReadAsset = TextUtils.isEmpty(cityInfoFileName);
        if (!TextUtils.isEmpty(cityInfoFileName)) {
            FileInputStream inputStream = null;
            try {
                inputStream = Utils.getApp().openFileInput(cityInfoFileName);
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                StringBuilder json2 = new StringBuilder();
                BufferedReader reader = new BufferedReader(inputStreamReader);
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line breaks, so lines are joined with none between them. JSON
                    // is unaffected because its strings cannot hold raw newlines.
                    json2.append(line);
                }
                // json is assigned only after the whole file is read, so a failure partway leaves
                // it empty rather than truncated.
                json = json2.toString();
            } catch (Exception e) {
                // Any failure, such as a missing file or a read error, switches to the bundled
                // asset.
                isNeedReadAsset = true;
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    // A close failure is only logged; JSON already read is kept.
                    ChatLogger.logError(e.toString());
                }
            }

        }

        if (isNeedReadAsset) {
            if (isNearBy) {
                json = AppUtils.readAssetFile(Utils.getApp(), "KYCCity_Nearby.json");
            } else {
                json = AppUtils.readAssetFile(Utils.getApp(), "KYCCity.json");
            }
        }
        // If json ends up empty, Gson returns null rather than an empty container.
        return new Gson().fromJson(json, CityInfoContainer.class);
    }

    public List<CityBean> getState() {
        return State;
    }

    public void setState(List<CityBean> state) {
        State = state;
    }

    public List<CityBean> getTown() {
        return Town;
    }

    public void setTown(List<CityBean> town) {
        Town = town;
    }

    public List<CityBean> getTownList(String stateCityId) {
        List<CityBean> list = new ArrayList<>();
        for (CityBean cityBean : getTown()) {
            // Prefix matching relies on a town id starting with its state id; an empty stateCityId
            // matches every town.
            if (cityBean.getCityId().startsWith(stateCityId)) {
                list.add(cityBean);
            }
        }
        return list;
    }


    /**
     * Gson fills this from the "Township" key like the two lists above.
     */
    List<CityBean> Township; //城镇

    public List<CityBean> getTownship() {
        return Township;
    }

    public void setTownship(List<CityBean> township) {
        Township = township;
    }

    /**
     * This is a linear scan by exact id that returns null when nothing matches.
     */
    public CityBean getTownShip(String id) {
        List<CityBean> townShips = getTownship();
        for (CityBean req : townShips) {
            if (req.getCityId().equals(id)) {
                return req;
            }
        }
        return null;
    }

    public List<CityBean> getTownShipList(String state_town_code) {
        List<CityBean> list = new ArrayList<>();
        for (CityBean cityBean : getTownship()) {
            // Selects townships whose id begins with the given code, such as "1201" selecting
            // "120103"; an empty code returns them all.
            if (cityBean.getCityId().startsWith(state_town_code)) {
                list.add(cityBean);
            }
        }
        return list;
    }

}
