/*
 * Stores two optional icon resource ids that the host sets through the setters. As a Parcelable it
 * writes the black-bar id and then the default-bar id, and CREATOR reads them back in that order
 * into a new instance.
 */
package com.huawei.astp.garsarex.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The host's own go-home icons for the mini-app navigation bar (dark and default bar); -1 keeps
 * the built-in icon.
 */
public class NavigationBarCustom implements Parcelable {
    /**
     * Stays -1 until setIconGoHomeBlackResId is called; the setter keeps any int it is given, and
     * that value is parcelled as is.
     */
    private int iconGoHomeBlackResId = -1;
    private int iconGoHomeDefaultResId = -1;

    public int getIconGoHomeBlackResId() {
        return iconGoHomeBlackResId;
    }

    public void setIconGoHomeBlackResId(int iconGoHomeBlackResId) {
        this.iconGoHomeBlackResId = iconGoHomeBlackResId;
    }

    public int getIconGoHomeDefaultResId() {
        return iconGoHomeDefaultResId;
    }

    public void setIconGoHomeDefaultResId(int iconGoHomeDefaultResId) {
        this.iconGoHomeDefaultResId = iconGoHomeDefaultResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconGoHomeBlackResId);
        dest.writeInt(iconGoHomeDefaultResId);
    }

    public static final Creator<NavigationBarCustom> CREATOR = new Creator<NavigationBarCustom>() {
        @Override
        public NavigationBarCustom createFromParcel(Parcel source) {
            // The no-arg instance starts with both ids at -1, and the parcel's two ints then
            // overwrite them in the order writeToParcel wrote them.
            NavigationBarCustom custom = new NavigationBarCustom();
            custom.iconGoHomeBlackResId = source.readInt();
            custom.iconGoHomeDefaultResId = source.readInt();
            return custom;
        }

        @Override
        public NavigationBarCustom[] newArray(int size) {
            return new NavigationBarCustom[size];
        }
    };
}
