/*
 * Carries an upload reply that holds an optional image id, and turns it into an Android Parcel and
 * back. Each nullable value is written as an int flag, 0 for null and 1 for present, followed by
 * the value. The creators read the flag first, so writing and reading must keep the same order.
 * The outer object hands the nested Data to Data's own writer and creator on the same stream.
 */
package com.soldarix.evoucher.data.remote.response

import android.os.Parcel
import android.os.Parcelable

data class UploadImageResponse (
    val data: Data?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UploadImageResponse> {
        override fun createFromParcel(parcel: Parcel): UploadImageResponse {
            // The outer flag is read before Data's own flag and value, so the stream 1, 1, 42
            // gives Data(image_id = 42) and the stream 0 gives a null data.
            return UploadImageResponse(
                if(parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UploadImageResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class Data (
        val image_id: Int?
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if(image_id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(image_id)
            }
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    if(parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
