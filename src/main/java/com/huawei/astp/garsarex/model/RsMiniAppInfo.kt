/*
 * Describes one mini app parsed by Gson, where SerializedName maps the server's mapp-prefixed keys
 * onto the app-prefixed properties. It is Parcelable, so it can be put into an Intent or Bundle
 * whole. writeToParcel and Creator.createFromParcel must keep the same field order. The Creator
 * turns a null read for a non-null String property back into an empty string.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A mini app as the server's detail query returns it (the "data" of MiniAppResponseInfo); the
 * detail, settings and rating screens show it.
 */
data class RsMiniAppInfo(
    @SerializedName("mappId")
    var appId: String = "",
    @SerializedName("mappName")
    var appName: String = "",
    @SerializedName("mappDesc")
    var appDesc: String? = null,
    @SerializedName("mappLogo")
    var appLogo: String = "",
    var ownerName: String? = null,
    var status: String? = null,
    var version: String = "",
    var rating: Float = 0f,
    var mainPackage: RsMiniAppPackageInfo? = null,
    @SerializedName("mappSlogan")
    var appSlogan: String? = null,
    var createTime: String? = null,
    var modifyTime: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appId)
        out.writeString(appName)
        out.writeString(appDesc)
        out.writeString(appLogo)
        out.writeString(ownerName)
        out.writeString(status)
        out.writeString(version)
        out.writeFloat(rating)
        // The package is written nested, using its own Parcelable code; a null package goes in as
        // null and is read back as null.
        out.writeParcelable(mainPackage, flags)
        out.writeString(appSlogan)
        out.writeString(createTime)
        out.writeString(modifyTime)
    }

    override fun describeContents(): Int {
        // No file descriptors are among the fields, so there are no special contents to flag.
        return 0
    }

    class Creator : Parcelable.Creator<RsMiniAppInfo> {
        override fun createFromParcel(parcel: Parcel): RsMiniAppInfo {
            // Each read fills the next constructor parameter in the order written above; ?: ""
            // restores the empty default where the property type is non-null.
            return RsMiniAppInfo(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readFloat(),
                parcel.readParcelable(RsMiniAppPackageInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework fills this array of nulls when it reads a list of these.
         */
        override fun newArray(size: Int): Array<RsMiniAppInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RsMiniAppInfo> = Creator()
    }
}
