/*
 * Carries a marker's social data and marshals it through a Parcel, storing the owner list as a
 * count followed by one record per owner.
 */
package com.jalvazo.common.internal.data.entities.dto

import android.os.Parcel
import android.os.Parcelable

data class MarkerSocialInfo(
    val isUserHasSocialContent: Boolean,
    val mySharedContentCode: String,
    val sharedContentOwners: List<SharedContentOwner>
): Parcelable {
    /**
     * Fields must be read in writeToParcel's order, and any non-zero int means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        ArrayList<SharedContentOwner>().apply {
            // With a count of 2, two owner records are read back in order.
            val size = parcel.readInt()
            for (i in 0 until size) {
                this.add(SharedContentOwner.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isUserHasSocialContent) 1 else 0)
        dest.writeString(mySharedContentCode)
        dest.writeInt(sharedContentOwners.size)
        for (s in sharedContentOwners) {
            // Owners are written inline, so SharedContentOwner's reader must consume exactly what
            // its writeToParcel writes.
            s.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarkerSocialInfo> {
        override fun createFromParcel(parcel: Parcel): MarkerSocialInfo {
            return MarkerSocialInfo(parcel)
        }

        override fun newArray(size: Int): Array<MarkerSocialInfo?> {
            return arrayOfNulls(size)
        }
    }
}
