package com.huawei.digitalpayment.customer.baselib.utils.upgrade.provider;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the update dialog shows: its layout, title, version text and description, and whether the
 * update is forced (1) or may be postponed (0).
 */
public class AppUpdate implements Parcelable {
    public static final class Builder {
        public int layoutRes;
        public String versionText;
        public int titleRes;
        public String description;
        public int forceUpdate;
    }

    public final int layoutRes;
    public final String versionText;
    public final int titleRes;
    public final String description;
    public final int forceUpdate;

    /** The number is the builder form's marker; the values all come from the builder. */
    public AppUpdate(Builder builder, int unused) {
        this.layoutRes = builder.layoutRes;
        this.versionText = builder.versionText;
        this.titleRes = builder.titleRes;
        this.description = builder.description;
        this.forceUpdate = builder.forceUpdate;
    }

    protected AppUpdate(Parcel in) {
        layoutRes = in.readInt();
        versionText = in.readString();
        titleRes = in.readInt();
        description = in.readString();
        forceUpdate = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(layoutRes);
        dest.writeString(versionText);
        dest.writeInt(titleRes);
        dest.writeString(description);
        dest.writeInt(forceUpdate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppUpdate> CREATOR = new Creator<AppUpdate>() {
        @Override
        public AppUpdate createFromParcel(Parcel in) {
            return new AppUpdate(in);
        }

        @Override
        public AppUpdate[] newArray(int size) {
            return new AppUpdate[size];
        }
    };
}
