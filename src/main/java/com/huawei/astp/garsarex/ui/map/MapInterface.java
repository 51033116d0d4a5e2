package com.huawei.astp.garsarex.ui.map;

import app.bridge.api.ResultCallback;

import org.json.JSONObject;

/**
 * @Desc 地图接口
 */
public interface MapInterface {

    /**
     * Every method here takes its arguments as a JSONObject and reports the outcome only through
     * the callback, never by return value.
     */
    void insertMap(JSONObject params, ResultCallback callback);

    void removeMap(JSONObject params, ResultCallback callback);

    void updateMap(JSONObject params, ResultCallback callback);

    /**
     * 添加标记点
     * @param params 参数
     * @param callback 回调
     */
    void addMarkers(JSONObject params, ResultCallback callback);

    /**
     * 移动到指定位置
     * @param params 参数
     * @param callback 回调
     */
    void moveToLocation(JSONObject params, ResultCallback callback);

    /**
     * 移除标记点
     * @param params 参数
     * @param callback 回调
     */
    void removeMarkers(JSONObject params, ResultCallback callback);
}
