/*
 * Builds and sends click-tracking events. trackEventColumns and trackEventArgs put string values
 * into a dimensions map under COLUMN1, COLUMN2 and so on, then call trackEvent. trackEvent turns
 * the request into a map through a JSON round trip, merges it into the shared commonParams, adds
 * page and client details, and hands commonParams to the static ReportViewModel. commonParams is
 * kept between calls, so keys from earlier events stay until they are overwritten.
 */
package app.report;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.csm.requet.ReportRequest;
import com.huawei.csm.viewmodel.ReportViewModel;

import app.crypto.TrackerReportListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReportTracker {
    /**
     * Reused by every trackEvent call and never cleared here; clientInfo in particular is built
     * once and then reused.
     */
    public final HashMap<String, Object> commonParams = new HashMap<>();
    public static final ReportViewModel reportViewModel = new ReportViewModel();

    /**
     * Holds the shared instance.
     */
    public static final class InstanceHolder {
        public static final ReportTracker INSTANCE = new ReportTracker();
    }

    /**
     * Reports the event together with page and client information.
     *
     * @param request Request parameters
     */
    public void trackEvent(ReportRequest request) {
        // Events without an id are dropped before any state changes.
        if (TextUtils.isEmpty(request.getEventId())) {
            return;
        }
        // Serializing the request and parsing it back turns the request bean into a plain map
        // keyed by its JSON field names.
        String jsonStr = GsonUtils.toJson(request);
        HashMap<String, Object> argsMap;
        if (!TextUtils.isEmpty(jsonStr)) {
            Map<String, Object> map =
                    GsonUtils.fromJson(jsonStr, new MapTypeToken().getType());
            if (map != null) {
                argsMap = new HashMap<>();
                for (String key : map.keySet()) {
                    // Null values are skipped so that putAll below cannot overwrite an earlier
                    // entry with null.
                    if (map.get(key) == null) {
                        continue;
                    }
                    argsMap.put(key, map.get(key));
                }

            } else {
                argsMap = null;
            }
        } else {
            argsMap = null;
        }
        if (argsMap == null) {
            return;
        }
        // Merging instead of replacing keeps keys from previous events that this request does not
        // set.
        commonParams.putAll(argsMap);

        commonParams.put("bpType", "trackEvent");
        commonParams.put("eventType", "click");

        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        ReportRequest.PageInfoBean pageInfoBean = new ReportRequest.PageInfoBean();
        // Both the url and the referring url are set to the top activity's local class name, and
        // the time zone is a fixed string rather than one read from the device.
        pageInfoBean.setUrl(activity.getLocalClassName());
        pageInfoBean.setRefUrl(activity.getLocalClassName());
        pageInfoBean.setVistLocalTime(String.valueOf(System.currentTimeMillis()));
        pageInfoBean.setTimeZone("GMT+0300");
        commonParams.put("pageInfo", pageInfoBean);

        // Fills in a default only when no dimensions are present, including dimensions left over
        // from an earlier event.
        if (commonParams.get("dimensions") == null) {
            ReportRequest reportRequest = new ReportRequest();
            commonParams.put("dimensions", reportRequest.getDimensions());
        }
        if (commonParams.get("clientInfo") == null) {
            ReportRequest.ClientInfoBean clientInfoBean = new ReportRequest.ClientInfoBean();
            clientInfoBean.setClientType("examplepay customer app");
            String packageName = Utils.getApp().getPackageName();
            // Stays empty if the package name is blank or the lookup fails.
            String versionName = "";
            if (!StringUtils.isTrimEmpty(packageName)) {
                try {
                    PackageInfo pi =
                            Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
                    versionName = pi != null ? pi.versionName : versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            clientInfoBean.setAppVersion(versionName);
            clientInfoBean.setManufacturer(Build.MANUFACTURER);
            String model = Build.MODEL;
            if (model != null) {
                // The \\s* pattern removes all whitespace, so "AB 12 C" becomes "AB12C".
                model = model.trim().replaceAll("\\s*", "");
            } else {
                model = "";
            }
            clientInfoBean.setModel(model);
            clientInfoBean.setOsName("Android");
            clientInfoBean.setOsVersion("Android " + Build.VERSION.SDK_INT);
            commonParams.put("clientInfo", clientInfoBean);
        }
        reportViewModel.loadReport(commonParams, new TrackerReportListener());
    }

    /**
     * Track parameter events
     *
     * @param eventId Event id
     * @param params Parameter list
     */
    public void trackEventColumns(String eventId, List<String> params) {
        ReportRequest request = new ReportRequest();
        request.setEventId(eventId);
        HashMap<String, Object> dimensionsMaps = new HashMap<>();
        // index is incremented before use, so keys start at COLUMN1: ["a", "b"] gives COLUMN1=a
        // and COLUMN2=b, and an empty list gives an empty dimensions map.
        int index = 0;
        for (String param : params) {
            index++;
            dimensionsMaps.put("COLUMN" + index, param);
        }
        request.setDimensions(dimensionsMaps);
        trackEvent(request);
    }

    /**
     * Track parameter events
     *
     * @param eventId Event id
     * @param params Parameter array
     */
    public void trackEventArgs(String eventId, String... params) {
        ReportRequest request = new ReportRequest();
        request.setEventId(eventId);
        HashMap<String, Object> dimensionsMaps = new HashMap<>();
        // Keys are 1-based to match trackEventColumns, so params[0] is stored as COLUMN1.
        for (int i = 0; i < params.length; i++) {
            dimensionsMaps.put("COLUMN" + (i + 1), params[i]);
        }
        request.setDimensions(dimensionsMaps);
        trackEvent(request);
    }
}
