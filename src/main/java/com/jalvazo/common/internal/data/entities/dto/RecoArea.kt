/*
 * Describes a recognition area and marshals it through a Parcel as two strings followed by four
 * floats, in declaration order.
 */
package com.jalvazo.common.internal.data.entities.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so RecoArea() yields a placeholder, which MarkerConverter uses when
 * no reco area was sent.
 */
data class RecoArea(
    val areaTargetId: String  = "",
    val image: String  = "",
    val cx: Float  = 0f,
    val cy: Float  = 0f,
    val width: Float  = 0f,
    val height: Float  = 0f
):  Parcelable {
    /**
     * Reads back in writeToParcel's order, because swapping any two reads would misassign fields
     * of the same type without error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaTargetId)
        parcel.writeString(image)
        parcel.writeFloat(cx)
        parcel.writeFloat(cy)
        parcel.writeFloat(width)
        parcel.writeFloat(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecoArea> {
        override fun createFromParcel(parcel: Parcel): RecoArea {
            return RecoArea(parcel)
        }

        override fun newArray(size: Int): Array<RecoArea?> {
            return arrayOfNulls(size)
        }
    }
}
