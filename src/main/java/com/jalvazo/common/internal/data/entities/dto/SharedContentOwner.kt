/*
 * Describes the owner of shared content by id, name, login and pic, and passes it through an
 * Android Parcel with writeToParcel and the nested Creator, exposed as the static CREATOR.
 */
package com.jalvazo.common.internal.data.entities.dto

import android.os.Parcel
import android.os.Parcelable

data class SharedContentOwner(val userId: Int,
                              val firstName: String,
                              val lastName: String,
                              val login: String,
                              val pic: String) : Parcelable {

    /**
     * One int followed by four strings is written here, and createFromParcel reads them in that
     * same order. If the order changed on one side only, firstName and lastName, both strings,
     * would silently trade places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(login)
        parcel.writeString(pic)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SharedContentOwner> {
        override fun createFromParcel(parcel: Parcel): SharedContentOwner {
            return SharedContentOwner(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SharedContentOwner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharedContentOwner> = Creator()
    }

}
