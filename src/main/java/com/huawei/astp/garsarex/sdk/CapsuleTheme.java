/*
 * Holds a fixed set of capsule resources under a theme id and is Parcelable, so the set travels
 * whole. The getters return the constructor values unchanged. writeToParcel and CREATOR move them
 * as one string followed by four ints in constructor order.
 */
package com.huawei.astp.garsarex.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One look of the mini-app capsule (menu and exit buttons), picked by its theme id. Each value is
 * a resource id; -1 keeps the layout's default.
 */
public class CapsuleTheme implements Parcelable {
    private final String themeId;
    private final int miniAppMenuIcon;
    private final int miniAppExitIcon;
    private final int capsuleBackGroundColor;
    private final int capsuleBorderColor;

    public CapsuleTheme(String themeId, int miniAppMenuIcon, int miniAppExitIcon, int capsuleBackGroundColor, int capsuleBorderColor) {
        this.themeId = themeId;
        this.miniAppMenuIcon = miniAppMenuIcon;
        this.miniAppExitIcon = miniAppExitIcon;
        this.capsuleBackGroundColor = capsuleBackGroundColor;
        this.capsuleBorderColor = capsuleBorderColor;
    }

    public String getThemeId() {
        return themeId;
    }

    public int getMiniAppMenuIcon() {
        return miniAppMenuIcon;
    }

    public int getMiniAppExitIcon() {
        return miniAppExitIcon;
    }

    public int getCapsuleBackGroundColor() {
        return capsuleBackGroundColor;
    }

    public int getCapsuleBorderColor() {
        return capsuleBorderColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in createFromParcel: theme id, menu icon, exit icon,
        // background color, border color. Swapping two of them would silently exchange those
        // resources, since all four are plain ints.
        dest.writeString(themeId);
        dest.writeInt(miniAppMenuIcon);
        dest.writeInt(miniAppExitIcon);
        dest.writeInt(capsuleBackGroundColor);
        dest.writeInt(capsuleBorderColor);
    }

    /**
     * CREATOR is the public static field the Parcelable runtime looks up by name to rebuild this
     * class.
     */
    public static final Creator<CapsuleTheme> CREATOR = new Creator<CapsuleTheme>() {
        @Override
        public CapsuleTheme createFromParcel(Parcel source) {
            return new CapsuleTheme(source.readString(), source.readInt(), source.readInt(), source.readInt(), source.readInt());
        }

        @Override
        public CapsuleTheme[] newArray(int size) {
            return new CapsuleTheme[size];
        }
    };
}
