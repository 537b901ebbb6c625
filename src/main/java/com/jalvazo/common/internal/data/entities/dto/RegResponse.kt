/*
 * Holds one registration record and round-trips it through an Android Parcel: writeToParcel
 * flattens the six fields, and the nested Creator, exposed as the static CREATOR, rebuilds them in
 * the same order.
 */
package com.jalvazo.common.internal.data.entities.dto

import android.os.Parcel
import android.os.Parcelable

data class RegResponse(val id: Int,
                       val userId: Int,
                       val udid: String,
                       val platform: Int,
                       val systemApp: Int,
                       val model: String) : Parcelable {

    /**
     * The sequence int, int, string, int, int, string is the format createFromParcel expects, so
     * changing one side alone misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(udid)
        parcel.writeInt(platform)
        parcel.writeInt(systemApp)
        parcel.writeString(model)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RegResponse> {
        override fun createFromParcel(parcel: Parcel): RegResponse {
            // The !! on each readString throws if the parcel holds a null string at that position.
            return RegResponse(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RegResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegResponse> = Creator()
    }

}
