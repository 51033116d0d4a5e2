/*
 * Sends custom-emoticon requests through EmotIconSrvClient: adding one icon, deleting a batch by
 * id, and fetching all. Each response passes through CYCommonUtils.handleCommonCode and, when
 * accepted, CustomSmileVo results are built inside CyHandlers.postMain and delivered through
 * helpers that skip a null callback. No state is kept beyond the lazily created singleton.
 */
package com.belrebex.base.util;

import com.belrebex.base.model.CustomSmileVo;
import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.customsmile.AddEmotIconCallback;
import com.belrebex.protocol.customsmile.DelEmotIconCallback;
import com.belrebex.protocol.customsmile.EmotIconSrvClient;
import com.belrebex.protocol.customsmile.GetAllEmotIconCallback;
import com.belrebex.protocol.customsmile.IconDetail;

import java.util.ArrayList;
import java.util.List;

public class CustomSmileManager {

    public static final String CUSTOM_SMILE_VERSION = "CUSTOM_SMILE_VERSION";

    private static volatile CustomSmileManager singleton;

    private CustomSmileManager() {
    }

    /**
     * Double-checked locking on the volatile singleton field creates at most one instance across
     * threads.
     */
    public static CustomSmileManager getInstance() {
        if (singleton == null) {
            synchronized (CustomSmileManager.class) {
                if (singleton == null) {
                    singleton = new CustomSmileManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 添加用户表情
     */
    public void addSmileIcon(String url, int width, int height, boolean isGif,final CYCallback<CustomSmileVo> callback) {
        IconDetail iconDetail = new IconDetail();
        iconDetail.setHigh(height);
        iconDetail.setWidth(width);
        iconDetail.setUrl(url);
        // The request carries -1 as its icon id; the value object later takes its id from the
        // result passed to process.
        iconDetail.setIconId(-1);
        iconDetail.setIsGif(isGif);
        EmotIconSrvClient.get().async_addEmotIcon(iconDetail, new AddEmotIconCallback() {
            @Override
            public void process(int retCode, long result) {
                if (CYCommonUtils.handleCommonCode(retCode, callback)) {
                    CyHandlers.postMain(() -> {
                        // The value object echoes the caller's own url, size and gif flag; only
                        // iconId comes from the response.
                        CustomSmileVo vo = new CustomSmileVo();
                        vo.setIconId(result);
                        vo.setGif(isGif);
                        vo.setWidth(width);
                        vo.setHeight(height);
                        vo.setUrl(url);
                        onSmileSuccess(callback,vo);
                    });
                }
            }
        });
    }

    /**
     * 删除用户表情
     */
    public void delSmileIcon(ArrayList<Long> iconIds,final CYCallback<Void> callback) {
        // The ids are passed on as given; an accepted response is reported as success with null.
        EmotIconSrvClient.get().async_delEmotIcon(iconIds, new DelEmotIconCallback() {
            @Override
            public void process(int retCode) {
                if (CYCommonUtils.handleCommonCode(retCode, callback)) {
                    CyHandlers.postMain(() -> onDelSmileSuccess(callback));
                }
            }
        });
    }

    /**
     * 获取用户所有表情
     */
    public void getALlSmileIcon(final CYCallback<List<CustomSmileVo>> callback){

        EmotIconSrvClient.get().async_getAllEmotIcon(0, new GetAllEmotIconCallback() {
            @Override
            public void process(int retCode, int logo, ArrayList<IconDetail> icons) {
                if (CYCommonUtils.handleCommonCode(retCode, callback)) {
                    CyHandlers.postMain(()->{
                        ArrayList<CustomSmileVo> iconDetails = new ArrayList<>();
                        // A null or empty icons list still succeeds, delivering an empty list
                        // rather than null.
                        if (icons != null && icons.size() > 0) {
                            for (IconDetail iconDetail : icons) {
                                CustomSmileVo vo = new CustomSmileVo();
                                vo.setIconId(iconDetail.getIconId());
                                vo.setGif(iconDetail.getIsGif());
                                vo.setWidth(iconDetail.getWidth());
                                // The protocol's "high" value maps to height.
                                vo.setHeight(iconDetail.getHigh());
                                vo.setUrl(iconDetail.getUrl());
                                iconDetails.add(vo);
                            }
                        }
                        // iconDetails has static type ArrayList<CustomSmileVo>, so Java picks the
                        // List overload of onSmileSuccess, not the single-object one.
                        onSmileSuccess(callback, iconDetails);
                    });
                }
            }
        });
    }

    /**
     * Overloaded by argument type: one for the newly added icon, one for the full list; both
     * ignore a null callback.
     */
    private static void onSmileSuccess(CYCallback callback, CustomSmileVo vo) {
        if (callback != null) {
            callback.onSuccess(vo);
        }
    }

    private static void onSmileSuccess(CYCallback callback, List<CustomSmileVo> vos) {
        if (callback != null) {
            callback.onSuccess(vos);
        }
    }

    static void onDelSmileSuccess(CYCallback callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
