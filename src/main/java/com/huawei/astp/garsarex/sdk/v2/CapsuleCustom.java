/*
 * Parcelable holder for capsule themes and for menu click handlers keyed by menu item id. The
 * constructor copies both inputs into the object's own collections, writeToParcel writes the list
 * and then the map, and CREATOR reads them back in that same order to rebuild an instance.
 */
package com.huawei.astp.garsarex.sdk.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.astp.garsarex.sdk.CapsuleTheme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CapsuleCustom implements Parcelable {
    // 胶囊主题
    private List<CapsuleTheme> capsuleThemes = new ArrayList<>();

    // 菜单点击处理 key：菜单项id
    private Map<Integer, Object> menuClickHandlers = new HashMap<>();

    /**
     * Copies rather than keeps the arguments, so later changes to the caller's list or map do not
     * reach this object; a null argument makes addAll or putAll throw NullPointerException.
     */
    public CapsuleCustom(List<CapsuleTheme> capsuleThemes, Map<Integer, Object> menuClickHandlers) {
        this.capsuleThemes.addAll(capsuleThemes);
        this.menuClickHandlers.putAll(menuClickHandlers);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel contents hold no file descriptors.
        return 0;
    }

    /**
     * Returns the internal list itself, so edits made through it change this instance.
     */
    public List<CapsuleTheme> getCapsuleThemes() {
        return capsuleThemes;
    }

    public Map<Integer, Object> getMenuClickHandlers() {
        return menuClickHandlers;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(capsuleThemes);
        // Each map value must be a type Parcel can write, or writeMap fails at runtime.
        dest.writeMap(menuClickHandlers);
    }

    public static final Creator<CapsuleCustom> CREATOR = new Creator<CapsuleCustom>() {
        @Override
        public CapsuleCustom createFromParcel(Parcel source) {
            // 读取顺序与 writeToParcel 的写入顺序一致
            List<CapsuleTheme> tmpList = source.readArrayList(CapsuleTheme.class.getClassLoader());
            Map<Integer, Object> tmpMap = source.readHashMap(HashMap.class.getClassLoader());
            return new CapsuleCustom(tmpList, tmpMap);
        }

        @Override
        public CapsuleCustom[] newArray(int size) {
            return new CapsuleCustom[size];
        }
    };
}
