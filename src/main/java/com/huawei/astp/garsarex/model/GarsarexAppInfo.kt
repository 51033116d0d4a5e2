/*
 * Carries one app's descriptive fields and lets Android pass them between components through a
 * Parcel. writeToParcel writes seven values in a fixed order, and Creator reads them back in that
 * same order, so the two must change together.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

data class GarsarexAppInfo(
    var id: String = "",
    var name: String = "",
    var instanceId: String = "",
    var version: String = "",
    var logo: String = "",
    var packageUrl: String = "",
    var isExperience: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(instanceId)
        out.writeString(version)
        out.writeString(logo)
        out.writeString(packageUrl)
        // The Boolean is written as an Int: true becomes 1, and on reading any nonzero value gives
        // true.
        out.writeInt(if (isExperience) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GarsarexAppInfo> {
        /**
         * Each !! throws if a string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): GarsarexAppInfo {
            return GarsarexAppInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GarsarexAppInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarsarexAppInfo> = Creator()
    }
}
