/*
 * Serializable city record holding an id and names in English and two Myanmar encodings.
 * getNameI18n reads the saved language and encoding preferences to choose which name to return.
 * equals and hashCode use only the id, so collections treat records with the same id as
 * duplicates.
 */
package com.huawei.kbz.bean.cityinfo;

import androidx.collection.ArrayMap;

import app.util.ResourceText;
import app.util.SharedPreferencesHelper;

import java.io.Serializable;

public class CityBean implements Serializable {
    private static final long serialVersionUID = -3468605374176073611L;
    private String cityId;
    private String en;
    private String my;
    private String my_zgy;
    private String pinyin;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getMy_zgy() {
        return my_zgy;
    }

    public void setMy_zgy(String my_zgy) {
        this.my_zgy = my_zgy;
    }

    public String getMy() {
        return my;
    }

    public void setMy(String my) {
        this.my = my;
    }

    /**
     * 1、默认是取英文Name;
     * 2、当前语言为目语时：
     * 2.1、当前目语编码格式为Unicode，则取Unicode；
     * 2.2、当前目语编码格式为Zgy,则取Zgy；
     *
     * @return 英文/缅文-Unicode/缅文-zgy
     */
    public String getNameI18n() {
        // "en" is passed as the fallback, so the English branch is taken unless the saved language
        // is exactly "my".
        String language = (String) SharedPreferencesHelper.getValue("en", "language");
        if ("my".equals(language)) {
            ArrayMap<String, String> stringCache = ResourceText.stringCache;
            // The stored flag is unboxed: true returns the Unicode name and false returns the Zgy
            // name.
            if ((Boolean) SharedPreferencesHelper.getValue(Boolean.TRUE, "SupportMyUnicode")) {
                return getMy();
            } else {
                return getMy_zgy();
            }
        } else {
            return getEn();
        }
    }

    /**
     * The index getter and setter both alias the English name, so indexing or sorting by this
     * field uses en.
     */
    public String getFieldIndexBy() {
        return en;
    }

    public void setFieldIndexBy(String en) {
        this.en = en;
    }

    public void setFieldPinyinIndexBy(String en) {
        this.pinyin = en;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CityBean) {
            CityBean cityBean = (CityBean) obj;
            // Any other CityBean is equal when the ids match; this object's cityId must be
            // non-null or this call throws. Non-CityBean objects fall back to identity equality.
            return cityId.equals(cityBean.cityId);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashing by id keeps hash sets and maps consistent with equals; a null cityId throws
        // here.
        return cityId.hashCode();
    }
}
