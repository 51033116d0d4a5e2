/*
 * Holds one capsule-menu entry as immutable values and carries it across processes as a
 * Parcelable, writing id, name and icon resource in a fixed order that CREATOR reads back into the
 * constructor.
 */
package com.huawei.astp.garsarex.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A host-defined entry of the mini-app capsule menu: its id (the key of its click handler), name
 * and icon.
 */
public class GarsarexMenuItem implements Parcelable {
    private final int menuId;
    private final String menuName;
    private final int menuIconResourceId;

    public GarsarexMenuItem(int menuId, String menuName, int menuIconResourceId) {
        this.menuId = menuId;
        this.menuName = menuName;
        this.menuIconResourceId = menuIconResourceId;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuIconResourceId() {
        return menuIconResourceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These three writes make up the parcel layout, so CREATOR must read an int, a string and
        // an int in exactly this order.
        dest.writeInt(menuId);
        dest.writeString(menuName);
        dest.writeInt(menuIconResourceId);
    }

    public static final Creator<GarsarexMenuItem> CREATOR = new Creator<GarsarexMenuItem>() {
        @Override
        public GarsarexMenuItem createFromParcel(Parcel source) {
            // Java evaluates the arguments left to right, so the reads run id, name, icon to match
            // writeToParcel; a null name is read back as null.
            return new GarsarexMenuItem(source.readInt(), source.readString(), source.readInt());
        }

        @Override
        public GarsarexMenuItem[] newArray(int size) {
            return new GarsarexMenuItem[size];
        }
    };
}
