/*
 * Holds one package's download details, all nullable, and round-trips them through a Parcel so
 * RsMiniAppInfo can nest it. The four strings are written and read in the same order, and a null
 * comes back as null.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A mini-app package the server names: its version id, download url, and the key and digest that
 * verify the download.
 */
data class RsMiniAppPackageInfo(
    var mappVersionId: String? = null,
    var url: String? = null,
    var publicKey: String? = null,
    var digest: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mappVersionId)
        out.writeString(url)
        out.writeString(publicKey)
        out.writeString(digest)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RsMiniAppPackageInfo> {
        override fun createFromParcel(parcel: Parcel): RsMiniAppPackageInfo {
            return RsMiniAppPackageInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RsMiniAppPackageInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RsMiniAppPackageInfo> = Creator()
    }
}
