/*
 * Carries the SDK's app credentials, service URLs and feature switches across an Android Parcel.
 * writeToParcel flattens all twelve values, and the nested Creator, published as the static
 * CREATOR, reads them back in the same order to build an equal instance.
 */
package com.jalvazo.common.internal.data.entities.dto

import android.os.Parcel
import android.os.Parcelable

data class SdkJsonConfig(override val appID: Int,
                         override val appEmail: String,
                         override val appPassword: String,
                         override val apiUrl: String,
                         override val contentUrl: String,
                         override val endpoint: String,
                         override val isGeolocationEnabled: Boolean,
                         override val isImageLogEnabled: Boolean,
                         override val imageLogPeriod: Float,
                         override val isQRRecoEnabled: Boolean,
                         override val isBarcodeRecoEnabled: Boolean,
                         override val isAdIdEnabled: Boolean) : Parcelable, IJsonConfig {

    /**
     * Field order here must mirror the constructor arguments in createFromParcel. A swap between
     * two string fields, such as apiUrl and contentUrl, would not fail but would silently exchange
     * their values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appID)
        parcel.writeString(appEmail)
        parcel.writeString(appPassword)
        parcel.writeString(apiUrl)
        parcel.writeString(contentUrl)
        parcel.writeString(endpoint)
        // No boolean is written to the Parcel here, so each flag travels as an int, 1 for true and
        // 0 for false, and the reader turns it back with != 0.
        parcel.writeInt(if (isGeolocationEnabled) 1 else 0)
        parcel.writeInt(if (isImageLogEnabled) 1 else 0)
        // The period goes as a float between two flag ints, so the reader must call readFloat at
        // exactly this position.
        parcel.writeFloat(imageLogPeriod)
        parcel.writeInt(if (isQRRecoEnabled) 1 else 0)
        parcel.writeInt(if (isBarcodeRecoEnabled) 1 else 0)
        parcel.writeInt(if (isAdIdEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SdkJsonConfig> {
        override fun createFromParcel(parcel: Parcel): SdkJsonConfig {
            return SdkJsonConfig(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readFloat(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SdkJsonConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SdkJsonConfig> = Creator()
    }

}
