// Stands in for blankj utilcode's shrunk UtilsBridge (n0_2): a() the live activities.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.LinkedList;

public final class n0_2 {
    private n0_2() {
    }

    public static LinkedList<Activity> a() {
        return new LinkedList<>(ActivityUtils.getActivityList());
    }
}
