package com.huawei.album;

/**
 * Which items the album picker starts from: the ones already selected.
 */
public enum Strategy {
    SELECTED
}
