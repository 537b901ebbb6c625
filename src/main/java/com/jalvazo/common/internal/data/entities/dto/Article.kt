/*
 * Holds one article as an immutable value that Android can marshal through a Parcel, written and
 * read field by field in one fixed order.
 */
package com.jalvazo.common.internal.data.entities.dto

import android.os.Parcel
import android.os.Parcelable

data class Article(
    val id: Int,
    val name: String,
    val status: Int,
    val url: String,
    val shortName: String,
    val order: Int
): Parcelable {
    /**
     * Reads int, string, int, string, string, int to mirror writeToParcel, and the !! throws on a
     * null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(status)
        parcel.writeString(url)
        parcel.writeString(shortName)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances, and newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            return Article(parcel)
        }

        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }
}
