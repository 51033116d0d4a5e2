/*
 * Serializable holder pairing a generic value with an int saveTime and a long currentTime, filled
 * by the three-argument constructor or the setters; serializing it succeeds only if the value is
 * itself serializable.
 */
package com.huawei.kbz.utils;

import java.io.Serializable;

public class SPCacheModel<T> implements Serializable {

    /**
     * A fixed version id keeps earlier written instances readable after recompiling, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = -5555834609086091964L;

    public SPCacheModel(int saveTime, T value, long currentTime) {
        this.saveTime = saveTime;
        this.value = value;
        this.currentTime = currentTime;
    }

    private long currentTime;

    /**
     * Leaves both numbers at 0 and value null until set.
     */
    public SPCacheModel() {

    }

    public long getCurrentTime() {
        return currentTime;
    }

    public int getSaveTime() {
        return saveTime;
    }

    public T getValue() {
        return value;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setSaveTime(int saveTime) {
        this.saveTime = saveTime;
    }

    public void setValue(T value) {
        this.value = value;
    }

    private int saveTime;
    private T value;
}
